package com.privoto;

public final class R {
    private R() {}
}
