package com.iflytek.im_gateway;

public final class R {
    private R(){}
    public static final class style {
        public static final int upsdkDlDialog = 2131952403;
        private style() {
        }
    }

    public static final class string {
        public static final int alipayerr = 2131886108;
        public static final int app_name = 2131886117;
        public static final int hms_abort = 2131886257;
        public static final int hms_abort_message = 2131886258;
        public static final int hms_bindfaildlg_message = 2131886261;
        public static final int hms_bindfaildlg_title = 2131886262;
        public static final int hms_cancel = 2131886263;
        public static final int hms_check_failure = 2131886264;
        public static final int hms_check_no_update = 2131886265;
        public static final int hms_checking = 2131886266;
        public static final int hms_confirm = 2131886267;
        public static final int hms_download_failure = 2131886268;
        public static final int hms_download_no_space = 2131886269;
        public static final int hms_download_retry = 2131886270;
        public static final int hms_downloading = 2131886271;
        public static final int hms_downloading_loading = 2131886272;
        public static final int hms_downloading_new = 2131886273;
        public static final int hms_gamebox_name = 2131886274;
        public static final int hms_install = 2131886275;
        public static final int hms_install_message = 2131886276;
        public static final int hms_push_channel = 2131886277;
        public static final int hms_retry = 2131886280;
        public static final int hms_update = 2131886281;
        public static final int hms_update_message = 2131886283;
        public static final int hms_update_message_new = 2131886284;
        public static final int hms_update_title = 2131886286;
        public static final int upsdk_app_dl_installing = 2131886571;
        public static final int upsdk_app_download_info_new = 2131886572;
        public static final int upsdk_app_size = 2131886573;
        public static final int upsdk_app_version = 2131886574;
        public static final int upsdk_cancel = 2131886575;
        public static final int upsdk_checking_update_prompt = 2131886576;
        public static final int upsdk_choice_update = 2131886577;
        public static final int upsdk_detail = 2131886579;
        public static final int upsdk_install = 2131886581;
        public static final int upsdk_ota_app_name = 2131886583;
        public static final int upsdk_ota_cancel = 2131886584;
        public static final int upsdk_ota_force_cancel_new = 2131886585;
        public static final int upsdk_ota_notify_updatebtn = 2131886586;
        public static final int upsdk_ota_title = 2131886587;
        public static final int upsdk_update_check_no_new_version = 2131886593;
        public static final int upsdk_updating = 2131886594;
        public static final int wechaterr = 2131886600;

        private string() {
        }
    }

    public static final class layout {
        public static final int hms_download_progress = 2131558580;
        public static final int push_expandable_big_image_notification = 2131558844;
        public static final int push_expandable_big_text_notification = 2131558845;
        public static final int push_pure_pic_notification = 2131558846;
        public static final int upsdk_app_dl_progress_dialog = 2131558885;
        public static final int upsdk_ota_update_view = 2131558886;

        private layout() {
        }
    }

    public static final class id {
        public static final int action = 2131361853;
        public static final int appsize_textview = 2131361898;
        public static final int cancel_imageview = 2131362005;
        public static final int content_layout = 2131362058;
        public static final int content_textview = 2131362059;
        public static final int divider = 2131362114;
        public static final int download_info_progress = 2131362117;
        public static final int hms_message_text = 2131362318;
        public static final int hms_progress_bar = 2131362319;
        public static final int hms_progress_text = 2131362320;
        public static final int icon = 2131362327;
        public static final int line1 = 2131362515;
        public static final int line3 = 2131362516;
        public static final int name_layout = 2131362727;
        public static final int name_textview = 2131362728;
        public static final int push_big_bigtext_defaultView = 2131362810;
        public static final int push_big_bigview_defaultView = 2131362811;
        public static final int push_big_defaultView = 2131362812;
        public static final int push_big_notification = 2131362813;
        public static final int push_big_notification_content = 2131362814;
        public static final int push_big_notification_date = 2131362815;
        public static final int push_big_notification_icon = 2131362816;
        public static final int push_big_notification_icon2 = 2131362817;
        public static final int push_big_notification_title = 2131362818;
        public static final int push_big_pic_default_Content = 2131362819;
        public static final int push_big_text_notification_area = 2131362820;
        public static final int push_pure_bigview_banner = 2131362821;
        public static final int push_pure_bigview_expanded = 2131362822;
        public static final int size_layout = 2131362951;
        public static final int status_bar_latest_event_content = 2131362997;
        public static final int text = 2131363031;
        public static final int third_app_dl_progress_text = 2131363056;
        public static final int third_app_dl_progressbar = 2131363057;
        public static final int third_app_warn_text = 2131363058;
        public static final int title = 2131363063;
        public static final int version_layout = 2131363546;
        public static final int version_textview = 2131363547;

        private id() {
        }
    }

    public static final class drawable {
        public static final int divider = 2131230857;
        public static final int stat_sys_third_app_notify = 2131231279;
        public static final int upsdk_btn_emphasis_normal_layer = 2131231330;
        public static final int upsdk_cancel_normal = 2131231332;
        public static final int upsdk_third_download_bg = 2131231334;
        public static final int upsdk_update_all_button = 2131231335;

        private drawable() {
        }
    }

    public static final class color {
        public static final int upsdk_blue_text_007dff = 2131100025;
        public static final int upsdk_category_button_select_pressed = 2131100026;
        public static final int upsdk_white = 2131100027;

        private color() {
        }
    }
}
