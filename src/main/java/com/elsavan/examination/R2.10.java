package com.elsavan.examination;

import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

// Resource ID constants, grouped by resource type.
public final class R2 {
  /**
   * Layout IDs. Each entry is exactly one above the entry before it, in the order listed, running
   * from 0x1564 to 0x1675. That gives 0x1675 - 0x1564 + 1 = 0x112 = 274 distinct IDs. Entries are
   * sorted by name in character order, so numeric order follows name order. That is why
   * layout_live_detail_part2 comes before layout_live_detail_part_1: the character 2 sorts before
   * the underscore.
   */
  public static final class layout {
    /**
     * Every field here is a static final int set to a literal, so it is a compile-time constant.
     * The compiler copies the number into each class that uses it, and a changed value reaches
     * those callers only once they are recompiled. The same property lets these fields appear as
     * case labels and annotation arguments.
     */
    @LayoutRes
    public static final int layout_fragment_home_konwledge = 0x1564;

    @LayoutRes
    public static final int layout_fragment_home_practice = 0x1565;

    @LayoutRes
    public static final int layout_fragment_home_recommend = 0x1566;

    @LayoutRes
    public static final int layout_fragment_info = 0x1567;

    @LayoutRes
    public static final int layout_fragment_main_exam = 0x1568;

    @LayoutRes
    public static final int layout_fragment_main_learning = 0x1569;

    @LayoutRes
    public static final int layout_fragment_mine = 0x156a;

    @LayoutRes
    public static final int layout_fragment_study_tasks = 0x156b;

    @LayoutRes
    public static final int layout_fragment_task = 0x156c;

    @LayoutRes
    public static final int layout_fragment_vacation_records = 0x156d;

    @LayoutRes
    public static final int layout_gv_honesty_record_item = 0x156e;

    @LayoutRes
    public static final int layout_hint = 0x156f;

    @LayoutRes
    public static final int layout_hybird_train_selector_window = 0x1570;

    @LayoutRes
    public static final int layout_ifly_jz_video = 0x1571;

    @LayoutRes
    public static final int layout_ifly_location_video = 0x1572;

    @LayoutRes
    public static final int layout_info_item = 0x1573;

    @LayoutRes
    public static final int layout_item_live_more = 0x1574;

    @LayoutRes
    public static final int layout_live_detail_part2 = 0x1575;

    @LayoutRes
    public static final int layout_live_detail_part_1 = 0x1576;

    @LayoutRes
    public static final int layout_live_detail_part_3 = 0x1577;

    @LayoutRes
    public static final int layout_live_empty = 0x1578;

    @LayoutRes
    public static final int layout_live_msgs_left = 0x1579;

    @LayoutRes
    public static final int layout_live_msgs_right = 0x157a;

    @LayoutRes
    public static final int layout_live_notify_message = 0x157b;

    @LayoutRes
    public static final int layout_location_player = 0x157c;

    @LayoutRes
    public static final int layout_lv_honesty_record_list_item = 0x157d;

    @LayoutRes
    public static final int layout_lv_practice_item = 0x157e;

    @LayoutRes
    public static final int layout_lv_todo_item = 0x157f;

    @LayoutRes
    public static final int layout_lv_todo_item_new = 0x1580;

    @LayoutRes
    public static final int layout_member_list_fragment = 0x1581;

    @LayoutRes
    public static final int layout_more = 0x1582;

    @LayoutRes
    public static final int layout_my_live_class_item = 0x1583;

    @LayoutRes
    public static final int layout_one_px_divider = 0x1584;

    @LayoutRes
    public static final int layout_phone_login = 0x1585;

    @LayoutRes
    public static final int layout_positions_item = 0x1586;

    @LayoutRes
    public static final int layout_postion_list = 0x1587;

    @LayoutRes
    public static final int layout_practice_rank_window = 0x1588;

    @LayoutRes
    public static final int layout_progress = 0x1589;

    @LayoutRes
    public static final int layout_public_selector_window = 0x158a;

    @LayoutRes
    public static final int layout_pwd_check_window = 0x158b;

    @LayoutRes
    public static final int layout_q_a_item = 0x158c;

    @LayoutRes
    public static final int layout_qa_foot = 0x158d;

    @LayoutRes
    public static final int layout_qa_header = 0x158e;

    @LayoutRes
    public static final int layout_qa_item = 0x158f;

    @LayoutRes
    public static final int layout_question_fill_blank = 0x1590;

    @LayoutRes
    public static final int layout_question_selector_window = 0x1591;

    @LayoutRes
    public static final int layout_recommend_live_class_item = 0x1592;

    @LayoutRes
    public static final int layout_recommend_live_item = 0x1593;

    @LayoutRes
    public static final int layout_reset_phone_window = 0x1594;

    @LayoutRes
    public static final int layout_reset_pwd_window = 0x1595;

    @LayoutRes
    public static final int layout_room_member_item = 0x1596;

    @LayoutRes
    public static final int layout_sign_in_window = 0x1597;

    @LayoutRes
    public static final int layout_simple_nav = 0x1598;

    @LayoutRes
    public static final int layout_skill_category_item = 0x1599;

    @LayoutRes
    public static final int layout_skills_item = 0x159a;

    @LayoutRes
    public static final int layout_speaking = 0x159b;

    @LayoutRes
    public static final int layout_study_map_item = 0x159c;

    @LayoutRes
    public static final int layout_study_public_item = 0x159d;

    @LayoutRes
    public static final int layout_study_selector_window = 0x159e;

    @LayoutRes
    public static final int layout_study_task_more = 0x159f;

    @LayoutRes
    public static final int layout_study_task_search_category = 0x15a0;

    @LayoutRes
    public static final int layout_study_task_search_more = 0x15a1;

    @LayoutRes
    public static final int layout_tab_activity = 0x15a2;

    @LayoutRes
    public static final int layout_todo_selector_window = 0x15a3;

    @LayoutRes
    public static final int layout_train_selector_window = 0x15a4;

    @LayoutRes
    public static final int layout_vacation_records_item = 0x15a5;

    @LayoutRes
    public static final int layout_video_control = 0x15a6;

    @LayoutRes
    public static final int layout_window_course_classify = 0x15a7;

    @LayoutRes
    public static final int layout_window_excellent_homework_classify = 0x15a8;

    @LayoutRes
    public static final int layout_work_number_login = 0x15a9;

    /**
     * The layout_ prefix stops here, but the numbering carries straight on from 0x15A9 to 0x15AA.
     * Names are compared letter by letter, and the prefix has no special role in the order.
     */
    @LayoutRes
    public static final int listview_item = 0x15aa;

    @LayoutRes
    public static final int live_player_layout = 0x15ab;

    @LayoutRes
    public static final int live_rate_window = 0x15ac;

    @LayoutRes
    public static final int lv_msg_item = 0x15ad;

    @LayoutRes
    public static final int lv_study_records_item = 0x15ae;

    /**
     * From here the names take a library prefix, yet the values continue the same single sequence
     * as the application's own layouts. Library layouts and application layouts therefore share
     * one ID space, and no number is repeated between them.
     */
    @LayoutRes
    public static final int material_chip_input_combo = 0x15af;

    @LayoutRes
    public static final int material_clock_display = 0x15b0;

    @LayoutRes
    public static final int material_clock_display_divider = 0x15b1;

    @LayoutRes
    public static final int material_clock_period_toggle = 0x15b2;

    @LayoutRes
    public static final int material_clock_period_toggle_land = 0x15b3;

    @LayoutRes
    public static final int material_clockface_textview = 0x15b4;

    @LayoutRes
    public static final int material_clockface_view = 0x15b5;

    @LayoutRes
    public static final int material_radial_view_group = 0x15b6;

    @LayoutRes
    public static final int material_textinput_timepicker = 0x15b7;

    @LayoutRes
    public static final int material_time_chip = 0x15b8;

    @LayoutRes
    public static final int material_time_input = 0x15b9;

    @LayoutRes
    public static final int material_timepicker = 0x15ba;

    @LayoutRes
    public static final int material_timepicker_dialog = 0x15bb;

    @LayoutRes
    public static final int material_timepicker_textinput_display = 0x15bc;

    @LayoutRes
    public static final int media_selector_window = 0x15bd;

    @LayoutRes
    public static final int member_list_header = 0x15be;

    @LayoutRes
    public static final int mic_connecting_loading = 0x15bf;

    @LayoutRes
    public static final int mobpush_ad_banner = 0x15c0;

    @LayoutRes
    public static final int mobpush_ad_banner_huawei = 0x15c1;

    @LayoutRes
    public static final int mobpush_ad_banner_item_vivo = 0x15c2;

    @LayoutRes
    public static final int mobpush_ad_banner_meizu = 0x15c3;

    @LayoutRes
    public static final int mobpush_ad_banner_oppo = 0x15c4;

    @LayoutRes
    public static final int mobpush_ad_banner_ui10_xiaomi = 0x15c5;

    @LayoutRes
    public static final int mobpush_ad_banner_ui3_huawei = 0x15c6;

    @LayoutRes
    public static final int mobpush_ad_banner_ui3_oppo = 0x15c7;

    @LayoutRes
    public static final int mobpush_ad_banner_ui7_meizu = 0x15c8;

    @LayoutRes
    public static final int mobpush_ad_banner_vivo = 0x15c9;

    @LayoutRes
    public static final int mobpush_ad_banner_xiaomi = 0x15ca;

    @LayoutRes
    public static final int mobpush_ad_gif_banner = 0x15cb;

    @LayoutRes
    public static final int mobpush_ad_gif_banner_huawei = 0x15cc;

    @LayoutRes
    public static final int mobpush_ad_gif_banner_meizu = 0x15cd;

    @LayoutRes
    public static final int mobpush_ad_gif_banner_oppo = 0x15ce;

    @LayoutRes
    public static final int mobpush_ad_gif_banner_vivo = 0x15cf;

    @LayoutRes
    public static final int mobpush_ad_gif_banner_xiaomi = 0x15d0;

    @LayoutRes
    public static final int mobpush_ad_icon_content = 0x15d1;

    @LayoutRes
    public static final int mobpush_ad_icon_content_huawei = 0x15d2;

    @LayoutRes
    public static final int mobpush_ad_icon_content_meizu = 0x15d3;

    @LayoutRes
    public static final int mobpush_ad_icon_content_oppo = 0x15d4;

    @LayoutRes
    public static final int mobpush_ad_icon_content_ui3_huawei = 0x15d5;

    @LayoutRes
    public static final int mobpush_ad_icon_content_vivo = 0x15d6;

    @LayoutRes
    public static final int mobpush_ad_icon_content_xiaomi = 0x15d7;

    @LayoutRes
    public static final int mobpush_ad_titlecontent = 0x15d8;

    @LayoutRes
    public static final int mobpush_ad_titlecontent_huawei = 0x15d9;

    @LayoutRes
    public static final int mobpush_ad_titlecontent_meizu = 0x15da;

    @LayoutRes
    public static final int mobpush_ad_titlecontent_n_meizu = 0x15db;

    @LayoutRes
    public static final int mobpush_ad_titlecontent_oppo = 0x15dc;

    @LayoutRes
    public static final int mobpush_ad_titlecontent_ui10_xiaomi = 0x15dd;

    @LayoutRes
    public static final int mobpush_ad_titlecontent_ui3_huawei = 0x15de;

    @LayoutRes
    public static final int mobpush_ad_titlecontent_vivo = 0x15df;

    @LayoutRes
    public static final int mobpush_ad_titlecontent_xiaomi = 0x15e0;

    @LayoutRes
    public static final int mobpush_notification_layout = 0x15e1;

    @LayoutRes
    public static final int mtrl_alert_dialog = 0x15e2;

    @LayoutRes
    public static final int mtrl_alert_dialog_actions = 0x15e3;

    @LayoutRes
    public static final int mtrl_alert_dialog_title = 0x15e4;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_item = 0x15e5;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_multichoice = 0x15e6;

    @LayoutRes
    public static final int mtrl_alert_select_dialog_singlechoice = 0x15e7;

    @LayoutRes
    public static final int mtrl_calendar_day = 0x15e8;

    @LayoutRes
    public static final int mtrl_calendar_day_of_week = 0x15e9;

    @LayoutRes
    public static final int mtrl_calendar_days_of_week = 0x15ea;

    @LayoutRes
    public static final int mtrl_calendar_horizontal = 0x15eb;

    @LayoutRes
    public static final int mtrl_calendar_month = 0x15ec;

    @LayoutRes
    public static final int mtrl_calendar_month_labeled = 0x15ed;

    @LayoutRes
    public static final int mtrl_calendar_month_navigation = 0x15ee;

    @LayoutRes
    public static final int mtrl_calendar_months = 0x15ef;

    @LayoutRes
    public static final int mtrl_calendar_vertical = 0x15f0;

    @LayoutRes
    public static final int mtrl_calendar_year = 0x15f1;

    @LayoutRes
    public static final int mtrl_layout_snackbar = 0x15f2;

    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 0x15f3;

    @LayoutRes
    public static final int mtrl_navigation_rail_item = 0x15f4;

    @LayoutRes
    public static final int mtrl_picker_actions = 0x15f5;

    @LayoutRes
    public static final int mtrl_picker_dialog = 0x15f6;

    @LayoutRes
    public static final int mtrl_picker_fullscreen = 0x15f7;

    @LayoutRes
    public static final int mtrl_picker_header_dialog = 0x15f8;

    @LayoutRes
    public static final int mtrl_picker_header_fullscreen = 0x15f9;

    @LayoutRes
    public static final int mtrl_picker_header_selection_text = 0x15fa;

    @LayoutRes
    public static final int mtrl_picker_header_title_text = 0x15fb;

    @LayoutRes
    public static final int mtrl_picker_header_toggle = 0x15fc;

    @LayoutRes
    public static final int mtrl_picker_text_input_date = 0x15fd;

    @LayoutRes
    public static final int mtrl_picker_text_input_date_range = 0x15fe;

    /**
     * Callers refer to these fields as R2.layout.<name>. Renaming or removing a field stops every
     * caller that uses that name from compiling, even when the value itself is unchanged.
     */
    @LayoutRes
    public static final int notification_action = 0x15ff;

    @LayoutRes
    public static final int notification_action_tombstone = 0x1600;

    @LayoutRes
    public static final int notification_media_action = 0x1601;

    @LayoutRes
    public static final int notification_media_cancel_action = 0x1602;

    @LayoutRes
    public static final int notification_template_big_media = 0x1603;

    @LayoutRes
    public static final int notification_template_big_media_custom = 0x1604;

    @LayoutRes
    public static final int notification_template_big_media_narrow = 0x1605;

    @LayoutRes
    public static final int notification_template_big_media_narrow_custom = 0x1606;

    @LayoutRes
    public static final int notification_template_custom_big = 0x1607;

    @LayoutRes
    public static final int notification_template_icon_group = 0x1608;

    @LayoutRes
    public static final int notification_template_lines_media = 0x1609;

    @LayoutRes
    public static final int notification_template_media = 0x160a;

    @LayoutRes
    public static final int notification_template_media_custom = 0x160b;

    @LayoutRes
    public static final int notification_template_part_chronometer = 0x160c;

    @LayoutRes
    public static final int notification_template_part_time = 0x160d;

    @LayoutRes
    public static final int offline_edu_item = 0x160e;

    @LayoutRes
    public static final int partial_resolve_infos = 0x160f;

    @LayoutRes
    public static final int picture_activity_external_preview = 0x1610;

    @LayoutRes
    public static final int picture_activity_video_play = 0x1611;

    @LayoutRes
    public static final int picture_album_folder_item = 0x1612;

    @LayoutRes
    public static final int picture_alert_dialog = 0x1613;

    @LayoutRes
    public static final int picture_audio_dialog = 0x1614;

    @LayoutRes
    public static final int picture_bottom_bar = 0x1615;

    @LayoutRes
    public static final int picture_camera_view = 0x1616;

    @LayoutRes
    public static final int picture_dialog_camera_selected = 0x1617;

    @LayoutRes
    public static final int picture_empty = 0x1618;

    @LayoutRes
    public static final int picture_image_grid_item = 0x1619;

    @LayoutRes
    public static final int picture_image_preview = 0x161a;

    @LayoutRes
    public static final int picture_item_camera = 0x161b;

    @LayoutRes
    public static final int picture_new_bottom_bar = 0x161c;

    @LayoutRes
    public static final int picture_new_title_bar = 0x161d;

    @LayoutRes
    public static final int picture_play_audio = 0x161e;

    @LayoutRes
    public static final int picture_preview = 0x161f;

    @LayoutRes
    public static final int picture_prompt_dialog = 0x1620;

    @LayoutRes
    public static final int picture_selector = 0x1621;

    @LayoutRes
    public static final int picture_title_bar = 0x1622;

    @LayoutRes
    public static final int picture_wechat_preview_gallery = 0x1623;

    @LayoutRes
    public static final int picture_wechat_style_preview = 0x1624;

    @LayoutRes
    public static final int picture_wechat_style_selector = 0x1625;

    @LayoutRes
    public static final int picture_wind_base_dialog = 0x1626;

    @LayoutRes
    public static final int picture_window_folder = 0x1627;

    @LayoutRes
    public static final int pop_cancel = 0x1628;

    @LayoutRes
    public static final int pop_folder = 0x1629;

    @LayoutRes
    public static final int progress_layout = 0x162a;

    @LayoutRes
    public static final int public_second_selector_item = 0x162b;

    @LayoutRes
    public static final int public_selector_item = 0x162c;

    @LayoutRes
    public static final int public_thrid_selector_item = 0x162d;

    @LayoutRes
    public static final int push_expandable_big_image_notification = 0x162e;

    @LayoutRes
    public static final int push_expandable_big_text_notification = 0x162f;

    @LayoutRes
    public static final int push_pure_pic_notification = 0x1630;

    @LayoutRes
    public static final int question_demo_item = 0x1631;

    @LayoutRes
    public static final int question_resource_item = 0x1632;

    @LayoutRes
    public static final int rating_item = 0x1633;

    @LayoutRes
    public static final int select_dialog_item_material = 0x1634;

    @LayoutRes
    public static final int select_dialog_multichoice_material = 0x1635;

    @LayoutRes
    public static final int select_dialog_singlechoice_material = 0x1636;

    @LayoutRes
    public static final int skill_status_item = 0x1637;

    @LayoutRes
    public static final int srl_classics_footer = 0x1638;

    @LayoutRes
    public static final int srl_classics_header = 0x1639;

    @LayoutRes
    public static final int study_tasks_item = 0x163a;

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 0x163b;

    @LayoutRes
    public static final int test_action_chip = 0x163c;

    @LayoutRes
    public static final int test_chip_zero_corner_radius = 0x163d;

    @LayoutRes
    public static final int test_design_checkbox = 0x163e;

    @LayoutRes
    public static final int test_design_radiobutton = 0x163f;

    @LayoutRes
    public static final int test_navigation_bar_item_layout = 0x1640;

    @LayoutRes
    public static final int test_reflow_chipgroup = 0x1641;

    @LayoutRes
    public static final int test_toolbar = 0x1642;

    @LayoutRes
    public static final int test_toolbar_custom_background = 0x1643;

    @LayoutRes
    public static final int test_toolbar_elevation = 0x1644;

    @LayoutRes
    public static final int test_toolbar_surface = 0x1645;

    @LayoutRes
    public static final int text_view_with_line_height_from_appearance = 0x1646;

    @LayoutRes
    public static final int text_view_with_line_height_from_layout = 0x1647;

    @LayoutRes
    public static final int text_view_with_line_height_from_style = 0x1648;

    @LayoutRes
    public static final int text_view_with_theme_line_height = 0x1649;

    @LayoutRes
    public static final int text_view_without_line_height = 0x164a;

    @LayoutRes
    public static final int toast_layout = 0x164b;

    @LayoutRes
    public static final int top_bar = 0x164c;

    @LayoutRes
    public static final int train_files_item = 0x164d;

    @LayoutRes
    public static final int trtcliveroom_dialog_input_text = 0x164e;

    @LayoutRes
    public static final int ucrop_activity_photobox = 0x164f;

    @LayoutRes
    public static final int ucrop_aspect_ratio = 0x1650;

    @LayoutRes
    public static final int ucrop_controls = 0x1651;

    @LayoutRes
    public static final int ucrop_layout_rotate_wheel = 0x1652;

    @LayoutRes
    public static final int ucrop_layout_scale_wheel = 0x1653;

    @LayoutRes
    public static final int ucrop_picture_gf_adapter_edit_list = 0x1654;

    @LayoutRes
    public static final int ucrop_view = 0x1655;

    @LayoutRes
    public static final int uploading_file_window = 0x1656;

    @LayoutRes
    public static final int upsdk_app_dl_progress_dialog = 0x1657;

    @LayoutRes
    public static final int upsdk_ota_update_view = 0x1658;

    @LayoutRes
    public static final int user_attach_info_item = 0x1659;

    @LayoutRes
    public static final int user_extends_info_item = 0x165a;

    @LayoutRes
    public static final int user_info_header = 0x165b;

    @LayoutRes
    public static final int user_item = 0x165c;

    @LayoutRes
    public static final int user_popup_select_item = 0x165d;

    @LayoutRes
    public static final int user_title_item = 0x165e;

    @LayoutRes
    public static final int video_brightness = 0x165f;

    @LayoutRes
    public static final int video_layout_ad = 0x1660;

    @LayoutRes
    public static final int video_layout_cover = 0x1661;

    @LayoutRes
    public static final int video_layout_custom = 0x1662;

    @LayoutRes
    public static final int video_layout_normal = 0x1663;

    @LayoutRes
    public static final int video_layout_sample_ad = 0x1664;

    @LayoutRes
    public static final int video_layout_standard = 0x1665;

    @LayoutRes
    public static final int video_progress_dialog = 0x1666;

    @LayoutRes
    public static final int video_volume_dialog = 0x1667;

    @LayoutRes
    public static final int view_error_book_header = 0x1668;

    @LayoutRes
    public static final int view_excellent_homework_list_item = 0x1669;

    @LayoutRes
    public static final int view_float_camera = 0x166a;

    @LayoutRes
    public static final int view_home_entrance_page_1 = 0x166b;

    @LayoutRes
    public static final int view_home_entrance_page_2 = 0x166c;

    @LayoutRes
    public static final int view_home_quick_enter_config = 0x166d;

    @LayoutRes
    public static final int view_homework_list_item_item = 0x166e;

    @LayoutRes
    public static final int view_hydra_splash = 0x166f;

    @LayoutRes
    public static final int view_popup_select_item = 0x1670;

    @LayoutRes
    public static final int view_popup_select_tenant = 0x1671;

    @LayoutRes
    public static final int view_popup_select_tenant_item = 0x1672;

    @LayoutRes
    public static final int view_question_type_item = 0x1673;

    @LayoutRes
    public static final int window_update_layout = 0x1674;

    /**
     * Last layout entry, at 0x1675. The layout range ends here and does not reach down into the
     * integer range below, which stops at 0x1471.
     */
    @LayoutRes
    public static final int work_files_item = 0x1675;
  }

  /**
   * Integer resource IDs from 0x1453 to 0x1471. Like the layout IDs they step by one in name
   * order, giving 0x1471 - 0x1453 + 1 = 0x1F = 31 entries. This range lies entirely below the
   * layout range, so no value in this class equals a value in the layout class.
   */
  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 0x1453;

    @IntegerRes
    public static final int abc_config_activityShortDur = 0x1454;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 0x1455;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 0x1456;

    @IntegerRes
    public static final int cancel_button_image_alpha = 0x1457;

    @IntegerRes
    public static final int config_tooltipAnimTime = 0x1458;

    @IntegerRes
    public static final int design_snackbar_text_max_lines = 0x1459;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 0x145a;

    /**
     * The name mentions a percentage, but the field holds only the resource ID 0x145B. Checking it
     * against 0 to 100 or using it as an opacity has no meaning. The actual value has to be read
     * from the resources, for example with Resources.getInteger.
     */
    @IntegerRes
    public static final int exo_media_button_opacity_percentage_disabled = 0x145b;

    /**
     * This ID is exactly one above the disabled variant just before it. The gap between the two
     * IDs says nothing about the opacities they stand for.
     */
    @IntegerRes
    public static final int exo_media_button_opacity_percentage_enabled = 0x145c;

    @IntegerRes
    public static final int hide_password_duration = 0x145d;

    /**
     * The material_motion_duration entries also hold resource IDs, not durations. They sit in
     * plain name order, long before medium before short, and that order says nothing about which
     * duration is greater.
     */
    @IntegerRes
    public static final int material_motion_duration_long_1 = 0x145e;

    @IntegerRes
    public static final int material_motion_duration_long_2 = 0x145f;

    @IntegerRes
    public static final int material_motion_duration_medium_1 = 0x1460;

    @IntegerRes
    public static final int material_motion_duration_medium_2 = 0x1461;

    @IntegerRes
    public static final int material_motion_duration_short_1 = 0x1462;

    @IntegerRes
    public static final int material_motion_duration_short_2 = 0x1463;

    @IntegerRes
    public static final int material_motion_path = 0x1464;

    @IntegerRes
    public static final int mtrl_badge_max_character_count = 0x1465;

    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 0x1466;

    /**
     * The field holds the resource ID 0x1467, not milliseconds, despite the _ms suffix. Passing
     * the constant straight to an animator as a duration would give a time of 0x1467 = 5223 ms,
     * unrelated to the stored value. Resolve it through the resources first.
     */
    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 0x1467;

    @IntegerRes
    public static final int mtrl_calendar_header_orientation = 0x1468;

    @IntegerRes
    public static final int mtrl_calendar_selection_text_lines = 0x1469;

    @IntegerRes
    public static final int mtrl_calendar_year_selector_span = 0x146a;

    @IntegerRes
    public static final int mtrl_card_anim_delay_ms = 0x146b;

    @IntegerRes
    public static final int mtrl_card_anim_duration_ms = 0x146c;

    @IntegerRes
    public static final int mtrl_chip_anim_duration = 0x146d;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x146e;

    @IntegerRes
    public static final int show_password_duration = 0x146f;

    /**
     * The value is an ID, so it cannot be used as a count limit until the integer it refers to has
     * been read from the resources.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 0x1470;

    @IntegerRes
    public static final int ucrop_progress_loading_anim_time = 0x1471;
  }
}
