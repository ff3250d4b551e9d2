package com.iflytek.mobilex.logger;

public final class R {
    private R() {
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131886117;
    }
}
