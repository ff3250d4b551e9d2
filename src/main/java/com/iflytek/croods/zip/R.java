package com.iflytek.croods.zip;

public final class R {
  private R() {
  }

  public static final class xml {
    public static final int file_path = 2132082688;

    private xml() {
    }
  }

  public static final class string {
    public static final int app_name = 2131886117;

    private string() {
    }
  }
}
