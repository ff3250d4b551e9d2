package com.iflytek.plugin.upload;

/**
 * The upload plugin's resources; they are merged into the app, so each id is the app's.
 */
public final class R {
    private R() {
    }

    public static final class color {
        public static final int title_bar_backgroud = com.elsavan.examination.R.color.title_bar_backgroud;

        private color() {
        }
    }

    public static final class dimen {
        public static final int title_bar_height = com.elsavan.examination.R.dimen.title_bar_height;

        private dimen() {
        }
    }

    public static final class id {
        public static final int btn_all_select = com.elsavan.examination.R.id.btn_all_select;
        public static final int btn_back = com.elsavan.examination.R.id.btn_back;
        public static final int btn_cancel = com.elsavan.examination.R.id.btn_cancel;
        public static final int btn_pause = com.elsavan.examination.R.id.btn_pause;
        public static final int btn_select_file = com.elsavan.examination.R.id.btn_select_file;
        public static final int btn_start = com.elsavan.examination.R.id.btn_start;
        public static final int cancel_view = com.elsavan.examination.R.id.cancel_view;
        public static final int check_view = com.elsavan.examination.R.id.check_view;
        public static final int file_name = com.elsavan.examination.R.id.file_name;
        public static final int file_type = com.elsavan.examination.R.id.file_type;
        public static final int listview = com.elsavan.examination.R.id.listview;
        public static final int pause_view = com.elsavan.examination.R.id.pause_view;
        public static final int progress = com.elsavan.examination.R.id.progress;
        public static final int progress_bar = com.elsavan.examination.R.id.progress_bar;
        public static final int size_info = com.elsavan.examination.R.id.size_info;
        public static final int start_view = com.elsavan.examination.R.id.start_view;
        public static final int state = com.elsavan.examination.R.id.state;
        public static final int tv_fileinfo = com.elsavan.examination.R.id.tv_fileinfo;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_upload = com.elsavan.examination.R.layout.activity_upload;
        public static final int item_task_layout = com.elsavan.examination.R.layout.item_task_layout;
        public static final int top_bar = com.elsavan.examination.R.layout.top_bar;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int audio = com.elsavan.examination.R.mipmap.audio;
        public static final int excel = com.elsavan.examination.R.mipmap.excel;
        public static final int image = com.elsavan.examination.R.mipmap.image;
        public static final int other = com.elsavan.examination.R.mipmap.other;
        public static final int pdf = com.elsavan.examination.R.mipmap.pdf;
        public static final int ppt = com.elsavan.examination.R.mipmap.ppt;
        public static final int txt = com.elsavan.examination.R.mipmap.txt;
        public static final int video = com.elsavan.examination.R.mipmap.video;
        public static final int word = com.elsavan.examination.R.mipmap.word;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int no_file_choose_activity = com.elsavan.examination.R.string.no_file_choose_activity;
        public static final int tip_select_task = com.elsavan.examination.R.string.tip_select_task;
        public static final int upload_cancel = com.elsavan.examination.R.string.upload_cancel;
        public static final int upload_complete = com.elsavan.examination.R.string.upload_complete;
        public static final int upload_error = com.elsavan.examination.R.string.upload_error;
        public static final int upload_file_info = com.elsavan.examination.R.string.upload_file_info;
        public static final int upload_info = com.elsavan.examination.R.string.upload_info;
        public static final int upload_pause = com.elsavan.examination.R.string.upload_pause;
        public static final int upload_pending = com.elsavan.examination.R.string.upload_pending;
        public static final int uploading = com.elsavan.examination.R.string.uploading;

        private string() {
        }
    }
}
