package com.iflytek.drippush;

/**
 * The push library's resources; they are merged into the app, so each id is the app's.
 */
public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_detail = com.elsavan.examination.R.layout.activity_detail;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = com.elsavan.examination.R.mipmap.ic_launcher;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int novioce_cai = com.elsavan.examination.R.raw.novioce_cai;

        private raw() {
        }
    }
}
