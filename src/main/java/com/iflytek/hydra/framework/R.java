package com.iflytek.hydra.framework;

/**
 * The hydra library's resources; they are merged into the app, so each id is the app's.
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int croods_image_count_overstep = com.elsavan.examination.R.string.croods_image_count_overstep;
        public static final int download_dir_unavailable = com.elsavan.examination.R.string.download_dir_unavailable;
        public static final int download_fail = com.elsavan.examination.R.string.download_fail;
        public static final int download_has_stopped = com.elsavan.examination.R.string.download_has_stopped;
        public static final int download_listen_for_nothing = com.elsavan.examination.R.string.download_listen_for_nothing;
        public static final int duplicate_download_task = com.elsavan.examination.R.string.duplicate_download_task;
        public static final int in_processing = com.elsavan.examination.R.string.in_processing;
        public static final int input_password = com.elsavan.examination.R.string.input_password;
        public static final int no_file_choose_activity = com.elsavan.examination.R.string.no_file_choose_activity;

        private string() {
        }
    }
}
