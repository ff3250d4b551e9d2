package com.elsavan.examination;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Each field below is a static final int with a literal initializer, so it is a compile-time
 * constant. That is what lets these ids appear where Java accepts only constant expressions, such
 * as annotation arguments and switch case labels. The price is that javac copies the number into
 * every class that reads it. Changing a value here has no effect on already-compiled callers until
 * they are compiled again.
 */
public final class R2 {
  /**
   * Dimension ids run from 1769 to 1793 without gaps, which gives 1793 - 1769 + 1 = 25 entries.
   * The numbers rise in the same order as the names sort. Within the shown code, no value repeats
   * and this range does not overlap the drawable range. A caller comparing ids therefore cannot
   * mistake a dimen for a drawable.
   */
  public static final class dimen {
    @DimenRes public static final int abc_action_bar_content_inset_material = 1769;
    @DimenRes public static final int abc_action_bar_content_inset_with_nav = 1770;
    @DimenRes public static final int abc_action_bar_default_height_material = 1771;
    @DimenRes public static final int abc_action_bar_default_padding_end_material = 1772;
    @DimenRes public static final int abc_action_bar_default_padding_start_material = 1773;
    @DimenRes public static final int abc_action_bar_elevation_material = 1774;
    @DimenRes public static final int abc_action_bar_icon_vertical_padding_material = 1775;
    @DimenRes public static final int abc_action_bar_overflow_padding_end_material = 1776;
    @DimenRes public static final int abc_action_bar_overflow_padding_start_material = 1777;
    @DimenRes public static final int abc_action_bar_stacked_max_height = 1778;
    @DimenRes public static final int abc_action_bar_stacked_tab_max_width = 1779;
    @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material = 1780;
    @DimenRes public static final int abc_action_bar_subtitle_top_margin_material = 1781;
    @DimenRes public static final int abc_action_button_min_height_material = 1782;
    @DimenRes public static final int abc_action_button_min_width_material = 1783;
    @DimenRes public static final int abc_action_button_min_width_overflow_material = 1784;
    @DimenRes public static final int abc_alert_dialog_button_bar_height = 1785;
    @DimenRes public static final int abc_alert_dialog_button_dimen = 1786;
    @DimenRes public static final int abc_button_inset_horizontal_material = 1787;
    @DimenRes public static final int abc_button_inset_vertical_material = 1788;
    @DimenRes public static final int abc_button_padding_horizontal_material = 1789;
    @DimenRes public static final int abc_button_padding_vertical_material = 1790;
    @DimenRes public static final int abc_cascading_menus_min_smallest_width = 1791;
    @DimenRes public static final int abc_config_prefDialogWidth = 1792;
    /**
     * This is the last dimen and 1793 is the top of the range. Keeping the block dense and
     * name-ordered means a name added between two existing ones moves every later number up by
     * one. For example, an entry slotted after abc_button_inset_vertical_material would take 1789
     * and push abc_control_corner_material to 1794. Every compiled reader of the moved constants
     * would then hold a stale number until rebuilt.
     */
    @DimenRes public static final int abc_control_corner_material = 1793;
  }

  /**
   * Drawable ids run from 3099 to 3389 without gaps, which gives 3389 - 3099 + 1 = 291 entries. As
   * in the dimen block, each number is one more than the previous field's. The names are in
   * ascending character order.
   */
  public static final class drawable {
    /**
     * The first drawable sits at 3099, and the block holds no number below that. The gap after the
     * last dimen (1793) belongs to no field in this file.
     */
    @DrawableRes public static final int notification_template_icon_low_bg = 3099;
    @DrawableRes public static final int notification_tile_bg = 3100;
    @DrawableRes public static final int notify_panel_notification_icon_bg = 3101;
    @DrawableRes public static final int oppo_ad_bg = 3102;
    @DrawableRes public static final int orange_gradient_bg = 3103;
    @DrawableRes public static final int picture_album_bg = 3104;
    @DrawableRes public static final int picture_anim_progress = 3105;
    @DrawableRes public static final int picture_audio_placeholder = 3106;
    @DrawableRes public static final int picture_btn_bottom_selector = 3107;
    @DrawableRes public static final int picture_btn_left_bottom_selector = 3108;
    @DrawableRes public static final int picture_btn_left_false = 3109;
    @DrawableRes public static final int picture_btn_left_true = 3110;
    @DrawableRes public static final int picture_btn_music_shape = 3111;
    @DrawableRes public static final int picture_btn_right_bottom_selector = 3112;
    @DrawableRes public static final int picture_btn_right_false = 3113;
    @DrawableRes public static final int picture_btn_right_true = 3114;
    @DrawableRes public static final int picture_check_green = 3115;
    @DrawableRes public static final int picture_checkbox_num_selector = 3116;
    @DrawableRes public static final int picture_checkbox_selector = 3117;
    @DrawableRes public static final int picture_dialog_custom_bg = 3118;
    @DrawableRes public static final int picture_dialog_shadow = 3119;
    @DrawableRes public static final int picture_gif_tag = 3120;
    @DrawableRes public static final int picture_ic_camera = 3121;
    @DrawableRes public static final int picture_ic_flash_auto = 3122;
    @DrawableRes public static final int picture_ic_flash_off = 3123;
    @DrawableRes public static final int picture_ic_flash_on = 3124;
    @DrawableRes public static final int picture_icon_arrow_down = 3125;
    @DrawableRes public static final int picture_icon_arrow_up = 3126;
    @DrawableRes public static final int picture_icon_audio = 3127;
    @DrawableRes public static final int picture_icon_audio_bg = 3128;
    @DrawableRes public static final int picture_icon_back = 3129;
    @DrawableRes public static final int picture_icon_back_arrow = 3130;
    @DrawableRes public static final int picture_icon_black_delete = 3131;
    @DrawableRes public static final int picture_icon_blue_org_normal = 3132;
    @DrawableRes public static final int picture_icon_camera = 3133;
    @DrawableRes public static final int picture_icon_check = 3134;
    @DrawableRes public static final int picture_icon_checked = 3135;
    @DrawableRes public static final int picture_icon_close = 3136;
    @DrawableRes public static final int picture_icon_data_error = 3137;
    @DrawableRes public static final int picture_icon_def = 3138;
    @DrawableRes public static final int picture_icon_def_qq = 3139;
    @DrawableRes public static final int picture_icon_delete = 3140;
    @DrawableRes public static final int picture_icon_delete_photo = 3141;
    @DrawableRes public static final int picture_icon_grey_org_normal = 3142;
    @DrawableRes public static final int picture_icon_more = 3143;
    @DrawableRes public static final int picture_icon_no_data = 3144;
    @DrawableRes public static final int picture_icon_orange_arrow_down = 3145;
    @DrawableRes public static final int picture_icon_orange_arrow_up = 3146;
    @DrawableRes public static final int picture_icon_org_normal = 3147;
    @DrawableRes public static final int picture_icon_org_selected = 3148;
    @DrawableRes public static final int picture_icon_placeholder = 3149;
    @DrawableRes public static final int picture_icon_progress = 3150;
    @DrawableRes public static final int picture_icon_sel = 3151;
    @DrawableRes public static final int picture_icon_sel_qq = 3152;
    @DrawableRes public static final int picture_icon_shadow_bg = 3153;
    @DrawableRes public static final int picture_icon_video = 3154;
    @DrawableRes public static final int picture_icon_video_play = 3155;
    @DrawableRes public static final int picture_icon_warning = 3156;
    @DrawableRes public static final int picture_icon_wechat_check = 3157;
    @DrawableRes public static final int picture_icon_wechat_down = 3158;
    @DrawableRes public static final int picture_icon_wechat_up = 3159;
    @DrawableRes public static final int picture_image_placeholder = 3160;
    @DrawableRes public static final int picture_item_select_bg = 3161;
    @DrawableRes public static final int picture_layer_progress = 3162;
    @DrawableRes public static final int picture_num_oval = 3163;
    @DrawableRes public static final int picture_num_oval_blue = 3164;
    @DrawableRes public static final int picture_num_oval_blue_def = 3165;
    @DrawableRes public static final int picture_orange_oval = 3166;
    @DrawableRes public static final int picture_original_blue_checkbox = 3167;
    @DrawableRes public static final int picture_original_checkbox = 3168;
    @DrawableRes public static final int picture_original_wechat_checkbox = 3169;
    @DrawableRes public static final int picture_original_wechat_normal = 3170;
    @DrawableRes public static final int picture_original_wechat_selected = 3171;
    @DrawableRes public static final int picture_preview_gallery_border_bg = 3172;
    @DrawableRes public static final int picture_sb_thumb = 3173;
    @DrawableRes public static final int picture_seek_bar_thumb_normal = 3174;
    @DrawableRes public static final int picture_seek_bar_thumb_pressed = 3175;
    @DrawableRes public static final int picture_send_button_bg = 3176;
    @DrawableRes public static final int picture_send_button_default_bg = 3177;
    @DrawableRes public static final int picture_view_normal = 3178;
    @DrawableRes public static final int picture_view_press = 3179;
    @DrawableRes public static final int picture_wechat_num_oval_normal = 3180;
    @DrawableRes public static final int picture_wechat_num_oval_selected = 3181;
    @DrawableRes public static final int picture_wechat_num_selector = 3182;
    @DrawableRes public static final int picture_wechat_select_cb = 3183;
    @DrawableRes public static final int points_bg = 3184;
    @DrawableRes public static final int preview_mp3_seek_progress = 3185;
    /**
     * The ordering compares names character by character, not by word. The bare prefix "progress"
     * sorts before every longer name that starts with it, so it comes ahead of progress_bar. In
     * the same way, picture_icon_def comes before picture_icon_def_qq, and tag_ing before
     * tag_ing_blue.
     */
    @DrawableRes public static final int progress = 3186;
    @DrawableRes public static final int progress_bar = 3187;
    @DrawableRes public static final int progress_green_r4 = 3188;
    @DrawableRes public static final int progress_loading2 = 3189;
    /**
     * progressbar follows progress_loading2 because '_' has a lower character code than 'b'. Any
     * name containing an underscore after "progress" sorts ahead of the ones that continue with a
     * letter.
     */
    @DrawableRes public static final int progressbar = 3190;
    @DrawableRes public static final int qa_check_slt = 3191;
    @DrawableRes public static final int qa_radio_slt = 3192;
    @DrawableRes public static final int raise_hand = 3193;
    @DrawableRes public static final int rated_button = 3194;
    @DrawableRes public static final int rating_container_bg = 3195;
    @DrawableRes public static final int red_border_cancel_btn_bg = 3196;
    @DrawableRes public static final int red_counter_point = 3197;
    @DrawableRes public static final int red_counter_point_r6 = 3198;
    @DrawableRes public static final int red_gradient_bg = 3199;
    @DrawableRes public static final int red_point = 3200;
    @DrawableRes public static final int reset_pwd_button_bg = 3201;
    @DrawableRes public static final int reset_pwd_input_border = 3202;
    @DrawableRes public static final int round_green = 3203;
    /**
     * search_edit_bg and search_edit_gray_bg differ only after "search_edit_". 'b' sorts before
     * 'g', so the shorter name gets the lower id (3204 vs 3205).
     */
    @DrawableRes public static final int search_edit_bg = 3204;
    @DrawableRes public static final int search_edit_gray_bg = 3205;
    @DrawableRes public static final int seekbar_green_drawable = 3206;
    @DrawableRes public static final int seekbar_progress = 3207;
    @DrawableRes public static final int seekbar_thumb = 3208;
    @DrawableRes public static final int selector_back_press = 3209;
    @DrawableRes public static final int selector_grid_camera_bg = 3210;
    @DrawableRes public static final int selector_item_checked = 3211;
    @DrawableRes public static final int selector_item_unchecked = 3212;
    @DrawableRes public static final int selector_top_ok = 3213;
    @DrawableRes public static final int setting_resolution_item_background = 3214;
    @DrawableRes public static final int shape_circle_grey = 3215;
    @DrawableRes public static final int shape_gold_gradient = 3216;
    @DrawableRes public static final int shape_knowledge_button_bg = 3217;
    @DrawableRes public static final int shape_next_button_bg = 3218;
    @DrawableRes public static final int shape_rect_round_bg_ebfaf8 = 3219;
    @DrawableRes public static final int shape_rect_round_bg_grey = 3220;
    @DrawableRes public static final int shape_rect_round_black = 3221;
    @DrawableRes public static final int shape_rect_round_bottom_white = 3222;
    @DrawableRes public static final int shape_rect_round_green = 3223;
    @DrawableRes public static final int shape_rect_round_green_disable = 3224;
    /**
     * The three radius_5dp variants sit in character order, not in the order a reader might group
     * them. The bare name gets 3225, then _disable gets 3226, then _enable gets 3227, because "d"
     * sorts before "e".
     */
    @DrawableRes public static final int shape_rect_round_green_radius_5dp = 3225;
    @DrawableRes public static final int shape_rect_round_green_radius_5dp_disable = 3226;
    @DrawableRes public static final int shape_rect_round_green_radius_5dp_enable = 3227;
    @DrawableRes public static final int shape_rect_round_grey = 3228;
    @DrawableRes public static final int shape_rect_round_grey_ececec_radius_2dp = 3229;
    @DrawableRes public static final int shape_rect_round_grey_ececec_radius_5dp = 3230;
    @DrawableRes public static final int shape_rect_round_grey_radius_5dp = 3231;
    @DrawableRes public static final int shape_rect_round_red_disable = 3232;
    @DrawableRes public static final int shape_rect_round_up_white = 3233;
    @DrawableRes public static final int shape_rect_round_up_white_10dp = 3234;
    @DrawableRes public static final int shape_rect_round_white = 3235;
    @DrawableRes public static final int shape_rect_round_white_shadow_5dp = 3236;
    @DrawableRes public static final int shape_rect_round_yellow_disable = 3237;
    @DrawableRes public static final int shape_rule_selector = 3238;
    @DrawableRes public static final int shape_shadow = 3239;
    @DrawableRes public static final int shape_white_button_bg_with_green = 3240;
    @DrawableRes public static final int sign_btn = 3241;
    @DrawableRes public static final int sign_btn_disabled = 3242;
    @DrawableRes public static final int sign_btn_enabled = 3243;
    @DrawableRes public static final int start_exam_bg = 3244;
    @DrawableRes public static final int start_practice_bg = 3245;
    @DrawableRes public static final int stat_sys_third_app_notify = 3246;
    @DrawableRes public static final int stick_top_bg = 3247;
    @DrawableRes public static final int study_task_tag = 3248;
    @DrawableRes public static final int support_exam_tag_bg = 3249;
    @DrawableRes public static final int tag_bg_green = 3250;
    @DrawableRes public static final int tag_bg_red = 3251;
    @DrawableRes public static final int tag_end = 3252;
    @DrawableRes public static final int tag_evaluate = 3253;
    @DrawableRes public static final int tag_fail_red = 3254;
    @DrawableRes public static final int tag_finished = 3255;
    @DrawableRes public static final int tag_ing = 3256;
    @DrawableRes public static final int tag_ing_blue = 3257;
    @DrawableRes public static final int tag_pre = 3258;
    @DrawableRes public static final int tag_success_green = 3259;
    @DrawableRes public static final int tag_waiting_yellow = 3260;
    @DrawableRes public static final int teacher_role_bg = 3261;
    @DrawableRes public static final int test_custom_background = 3262;
    @DrawableRes public static final int text_gray_unselected = 3263;
    @DrawableRes public static final int text_indicator = 3264;
    @DrawableRes public static final int toast_bg = 3265;
    @DrawableRes public static final int tooltip_frame_dark = 3266;
    @DrawableRes public static final int tooltip_frame_light = 3267;
    @DrawableRes public static final int train_state_bg = 3268;
    @DrawableRes public static final int train_tag_bg = 3269;
    @DrawableRes public static final int type_exam_todo_bg = 3270;
    @DrawableRes public static final int type_info_todo_bg = 3271;
    @DrawableRes public static final int type_qa_todo_bg = 3272;
    @DrawableRes public static final int ucrop_crop = 3273;
    @DrawableRes public static final int ucrop_gif_bg = 3274;
    @DrawableRes public static final int ucrop_ic_angle = 3275;
    @DrawableRes public static final int ucrop_ic_crop = 3276;
    @DrawableRes public static final int ucrop_ic_crop_unselected = 3277;
    @DrawableRes public static final int ucrop_ic_cross = 3278;
    @DrawableRes public static final int ucrop_ic_default_video = 3279;
    @DrawableRes public static final int ucrop_ic_done = 3280;
    @DrawableRes public static final int ucrop_ic_next = 3281;
    @DrawableRes public static final int ucrop_ic_reset = 3282;
    @DrawableRes public static final int ucrop_ic_rotate = 3283;
    @DrawableRes public static final int ucrop_ic_rotate_unselected = 3284;
    @DrawableRes public static final int ucrop_ic_scale = 3285;
    @DrawableRes public static final int ucrop_ic_scale_unselected = 3286;
    @DrawableRes public static final int ucrop_oval_true = 3287;
    @DrawableRes public static final int ucrop_rotate = 3288;
    @DrawableRes public static final int ucrop_scale = 3289;
    @DrawableRes public static final int ucrop_shadow_upside = 3290;
    @DrawableRes public static final int ucrop_vector_ic_crop = 3291;
    @DrawableRes public static final int ucrop_vector_loader = 3292;
    @DrawableRes public static final int ucrop_vector_loader_animated = 3293;
    @DrawableRes public static final int ucrop_wrapper_controls_shape = 3294;
    @DrawableRes public static final int under_line = 3295;
    @DrawableRes public static final int unlock = 3296;
    @DrawableRes public static final int upsdk_btn_emphasis_normal_layer = 3297;
    @DrawableRes public static final int upsdk_cancel_bg = 3298;
    @DrawableRes public static final int upsdk_cancel_normal = 3299;
    @DrawableRes public static final int upsdk_cancel_pressed_bg = 3300;
    @DrawableRes public static final int upsdk_third_download_bg = 3301;
    @DrawableRes public static final int upsdk_update_all_button = 3302;
    @DrawableRes public static final int video_back = 3303;
    @DrawableRes public static final int video_backward_icon = 3304;
    @DrawableRes public static final int video_brightness_6_white_36dp = 3305;
    @DrawableRes public static final int video_click_error_selector = 3306;
    @DrawableRes public static final int video_click_pause_selector = 3307;
    @DrawableRes public static final int video_click_play_selector = 3308;
    @DrawableRes public static final int video_dialog_progress = 3309;
    @DrawableRes public static final int video_dialog_progress_bg = 3310;
    @DrawableRes public static final int video_enlarge = 3311;
    @DrawableRes public static final int video_error_normal = 3312;
    @DrawableRes public static final int video_error_pressed = 3313;
    @DrawableRes public static final int video_forward_icon = 3314;
    @DrawableRes public static final int video_jump_btn_bg = 3315;
    @DrawableRes public static final int video_loading = 3316;
    @DrawableRes public static final int video_loading_bg = 3317;
    @DrawableRes public static final int video_pause_normal = 3318;
    @DrawableRes public static final int video_pause_pressed = 3319;
    @DrawableRes public static final int video_play_normal = 3320;
    @DrawableRes public static final int video_play_pressed = 3321;
    @DrawableRes public static final int video_progress = 3322;
    @DrawableRes public static final int video_seek_progress = 3323;
    @DrawableRes public static final int video_seek_thumb = 3324;
    @DrawableRes public static final int video_seek_thumb_normal = 3325;
    @DrawableRes public static final int video_seek_thumb_pressed = 3326;
    @DrawableRes public static final int video_shrink = 3327;
    @DrawableRes public static final int video_small_close = 3328;
    @DrawableRes public static final int video_title_bg = 3329;
    @DrawableRes public static final int video_volume_icon = 3330;
    @DrawableRes public static final int video_volume_progress_bg = 3331;
    @DrawableRes public static final int voice_input = 3332;
    /**
     * Two numbered voice_input series are interleaved by character order, not by numeric suffix.
     * voice_input_00 (3333) is followed by the five-digit names voice_input_00000 to
     * voice_input_00019 (3334 to 3353). The two-digit series resumes only after those, at
     * voice_input_01 (3354). Code that steps through either series must look each name up. It
     * cannot add a frame index to one base id.
     */
    @DrawableRes public static final int voice_input_00 = 3333;
    @DrawableRes public static final int voice_input_00000 = 3334;
    @DrawableRes public static final int voice_input_00001 = 3335;
    @DrawableRes public static final int voice_input_00002 = 3336;
    @DrawableRes public static final int voice_input_00003 = 3337;
    @DrawableRes public static final int voice_input_00004 = 3338;
    @DrawableRes public static final int voice_input_00005 = 3339;
    @DrawableRes public static final int voice_input_00006 = 3340;
    @DrawableRes public static final int voice_input_00007 = 3341;
    @DrawableRes public static final int voice_input_00008 = 3342;
    @DrawableRes public static final int voice_input_00009 = 3343;
    @DrawableRes public static final int voice_input_00010 = 3344;
    @DrawableRes public static final int voice_input_00011 = 3345;
    @DrawableRes public static final int voice_input_00012 = 3346;
    @DrawableRes public static final int voice_input_00013 = 3347;
    @DrawableRes public static final int voice_input_00014 = 3348;
    @DrawableRes public static final int voice_input_00015 = 3349;
    @DrawableRes public static final int voice_input_00016 = 3350;
    @DrawableRes public static final int voice_input_00017 = 3351;
    @DrawableRes public static final int voice_input_00018 = 3352;
    @DrawableRes public static final int voice_input_00019 = 3353;
    /**
     * The two-digit series restarts here. voice_input_01 to voice_input_19 occupy 3354 to 3372, so
     * together with voice_input_00 it has 20 names. Adding 1 to voice_input_00's id gives
     * voice_input_00000, not voice_input_01.
     */
    @DrawableRes public static final int voice_input_01 = 3354;
    @DrawableRes public static final int voice_input_02 = 3355;
    @DrawableRes public static final int voice_input_03 = 3356;
    @DrawableRes public static final int voice_input_04 = 3357;
    @DrawableRes public static final int voice_input_05 = 3358;
    @DrawableRes public static final int voice_input_06 = 3359;
    @DrawableRes public static final int voice_input_07 = 3360;
    @DrawableRes public static final int voice_input_08 = 3361;
    @DrawableRes public static final int voice_input_09 = 3362;
    /**
     * From voice_input_10 onward the two-digit names line up with their ids again, one step per
     * name. voice_input_10 is 3363 and voice_input_19 is 3372, which is 9 steps for 9 names.
     */
    @DrawableRes public static final int voice_input_10 = 3363;
    @DrawableRes public static final int voice_input_11 = 3364;
    @DrawableRes public static final int voice_input_12 = 3365;
    @DrawableRes public static final int voice_input_13 = 3366;
    @DrawableRes public static final int voice_input_14 = 3367;
    @DrawableRes public static final int voice_input_15 = 3368;
    @DrawableRes public static final int voice_input_16 = 3369;
    @DrawableRes public static final int voice_input_17 = 3370;
    @DrawableRes public static final int voice_input_18 = 3371;
    @DrawableRes public static final int voice_input_19 = 3372;
    /**
     * voice_input_communicate follows voice_input_19 because a letter sorts after every digit. Any
     * named voice_input_ variant lands after both numbered series.
     */
    @DrawableRes public static final int voice_input_communicate = 3373;
    @DrawableRes public static final int voice_progressing = 3374;
    @DrawableRes public static final int white_block_bg = 3375;
    @DrawableRes public static final int white_block_bg_r10 = 3376;
    @DrawableRes public static final int white_block_bg_r12 = 3377;
    @DrawableRes public static final int white_block_bg_r5dp = 3378;
    @DrawableRes public static final int white_block_bg_shadow = 3379;
    @DrawableRes public static final int white_border_item_bg = 3380;
    @DrawableRes public static final int white_button_bg = 3381;
    @DrawableRes public static final int window_content_bg = 3382;
    @DrawableRes public static final int window_float_bg = 3383;
    @DrawableRes public static final int window_half_ra_bg = 3384;
    @DrawableRes public static final int work_file_item_bg = 3385;
    @DrawableRes public static final int yellow_button_bg = 3386;
    @DrawableRes public static final int yellow_button_disable = 3387;
    @DrawableRes public static final int yellow_button_enable = 3388;
    /**
     * This is the last drawable and 3389 is the top of the range. Any value above 3389 or below
     * 3099 does not name a field in this nested class. The same holds for the dimen class outside
     * 1769 to 1793.
     */
    @DrawableRes public static final int yellow_under_line = 3389;
  }
}
