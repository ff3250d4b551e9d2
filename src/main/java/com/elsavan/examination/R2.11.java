package com.elsavan.examination;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a constant
 * expression. Each reading class gets the number compiled into it rather than looking the field up
 * at run time. A changed value takes effect in a caller only after that caller is recompiled.
 * Because they are constants, the fields can also be used as annotation arguments and as switch
 * case labels, which a plain static field cannot.
 */
public final class R2 {
  /**
   * Drawable constants run from 0xa85 to 0xae1, one apart in ascending name order. That gives
   * 0xae1 - 0xa85 + 1 = 93 entries, all distinct within this class. The ranges of this class and
   * the id class do not overlap, so no drawable value here equals an id value here.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0xa85;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0xa86;

    @DrawableRes
    public static final int abc_btn_borderless_material = 0xa87;

    @DrawableRes
    public static final int abc_btn_check_material = 0xa88;

    @DrawableRes
    public static final int abc_btn_check_material_anim = 0xa89;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0xa8a;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0xa8b;

    @DrawableRes
    public static final int abc_btn_colored_material = 0xa8c;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0xa8d;

    @DrawableRes
    public static final int abc_btn_radio_material = 0xa8e;

    @DrawableRes
    public static final int abc_btn_radio_material_anim = 0xa8f;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0xa90;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0xa91;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0xa92;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0xa93;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0xa94;

    @DrawableRes
    public static final int abc_cab_background_top_material = 0xa95;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0xa96;

    @DrawableRes
    public static final int abc_control_background_material = 0xa97;

    @DrawableRes
    public static final int abc_dialog_material_background = 0xa98;

    @DrawableRes
    public static final int abc_edit_text_material = 0xa99;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 0xa9a;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0xa9b;

    @DrawableRes
    public static final int abc_ic_clear_material = 0xa9c;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0xa9d;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0xa9e;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0xa9f;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0xaa0;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0xaa1;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0xaa2;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0xaa3;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0xaa4;

    @DrawableRes
    public static final int abc_ic_search_api_material = 0xaa5;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 0xaa6;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 0xaa7;

    @DrawableRes
    public static final int abc_item_background_holo_light = 0xaa8;

    @DrawableRes
    public static final int abc_list_divider_material = 0xaa9;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 0xaaa;

    @DrawableRes
    public static final int abc_list_focused_holo = 0xaab;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 0xaac;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 0xaad;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 0xaae;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 0xaaf;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 0xab0;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 0xab1;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 0xab2;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 0xab3;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 0xab4;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0xab5;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 0xab6;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 0xab7;

    @DrawableRes
    public static final int abc_ratingbar_material = 0xab8;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 0xab9;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 0xaba;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0xabb;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0xabc;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 0xabd;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 0xabe;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0xabf;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0xac0;

    @DrawableRes
    public static final int abc_seekbar_track_material = 0xac1;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0xac2;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0xac3;

    @DrawableRes
    public static final int abc_star_black_48dp = 0xac4;

    @DrawableRes
    public static final int abc_star_half_black_48dp = 0xac5;

    @DrawableRes
    public static final int abc_switch_thumb_material = 0xac6;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0xac7;

    @DrawableRes
    public static final int abc_tab_indicator_material = 0xac8;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0xac9;

    @DrawableRes
    public static final int abc_text_cursor_material = 0xaca;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl = 0xacb;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl = 0xacc;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl = 0xacd;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0xace;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0xacf;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0xad0;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0xad1;

    @DrawableRes
    public static final int abc_textfield_search_material = 0xad2;

    @DrawableRes
    public static final int abc_vector_test = 0xad3;

    @DrawableRes
    public static final int ai_msg_content_bg_left = 0xad4;

    @DrawableRes
    public static final int ai_msg_content_bg_right = 0xad5;

    @DrawableRes
    public static final int ai_qa_content_bg = 0xad6;

    @DrawableRes
    public static final int avd_hide_password = 0xad7;

    @DrawableRes
    public static final int avd_show_password = 0xad8;

    @DrawableRes
    public static final int bg_btn_dis = 0xad9;

    @DrawableRes
    public static final int bg_btn_nor = 0xada;

    @DrawableRes
    public static final int bg_btn_pre = 0xadb;

    @DrawableRes
    public static final int bg_invite_qr = 0xadc;

    @DrawableRes
    public static final int bg_invite_user_num = 0xadd;

    @DrawableRes
    public static final int bg_item_progress = 0xade;

    @DrawableRes
    public static final int bg_msg_bubble = 0xadf;

    @DrawableRes
    public static final int bg_progress = 0xae0;

    /**
     * This is the highest drawable value, 0xae1 = 2785. The first drawable is 0xa85 = 2693, and
     * 2785 - 2693 = 92 steps after it.
     */
    @DrawableRes
    public static final int block_bg_r4 = 0xae1;
  }

  /**
   * Id constants run from 0x1353 to 0x1452, one apart in ascending name order. That covers 0x1452
   * - 0x1353 + 1 = 256 entries, all distinct within this class. Because they are distinct, any set
   * of them can appear together as case labels in one switch. A repeated value would stop that
   * switch from compiling.
   */
  public static final class id {
    @IdRes
    public static final int tvRefreshPage = 0x1353;

    @IdRes
    public static final int tvRequirement = 0x1354;

    @IdRes
    public static final int tvRequirements = 0x1355;

    @IdRes
    public static final int tvReset = 0x1356;

    @IdRes
    public static final int tvResult = 0x1357;

    @IdRes
    public static final int tvResultQuestion = 0x1358;

    @IdRes
    public static final int tvReward = 0x1359;

    @IdRes
    public static final int tvRight = 0x135a;

    @IdRes
    public static final int tvRightDetail = 0x135b;

    @IdRes
    public static final int tvRole = 0x135c;

    @IdRes
    public static final int tvSTime = 0x135d;

    @IdRes
    public static final int tvScore = 0x135e;

    @IdRes
    public static final int tvSearch = 0x135f;

    @IdRes
    public static final int tvSearchCategory = 0x1360;

    @IdRes
    public static final int tvSearchMore = 0x1361;

    @IdRes
    public static final int tvSecondCounts = 0x1362;

    @IdRes
    public static final int tvSecondName = 0x1363;

    @IdRes
    public static final int tvSecondSkill = 0x1364;

    @IdRes
    public static final int tvSelectedCounter = 0x1365;

    @IdRes
    public static final int tvSign = 0x1366;

    @IdRes
    public static final int tvSignInNumber = 0x1367;

    @IdRes
    public static final int tvSignInRate = 0x1368;

    @IdRes
    public static final int tvSignInSuccess = 0x1369;

    @IdRes
    public static final int tvSignOutNumber = 0x136a;

    @IdRes
    public static final int tvSignOutRate = 0x136b;

    @IdRes
    public static final int tvSkill = 0x136c;

    @IdRes
    public static final int tvSkillName = 0x136d;

    @IdRes
    public static final int tvSmooth = 0x136e;

    @IdRes
    public static final int tvSort = 0x136f;

    @IdRes
    public static final int tvSortName = 0x1370;

    @IdRes
    public static final int tvSpeed = 0x1371;

    @IdRes
    public static final int tvStage = 0x1372;

    @IdRes
    public static final int tvStageHint = 0x1373;

    @IdRes
    public static final int tvStartDate = 0x1374;

    @IdRes
    public static final int tvStartExam = 0x1375;

    @IdRes
    public static final int tvStartTime = 0x1376;

    @IdRes
    public static final int tvStateCondition = 0x1377;

    @IdRes
    public static final int tvStatics = 0x1378;

    @IdRes
    public static final int tvStation = 0x1379;

    @IdRes
    public static final int tvStatus = 0x137a;

    @IdRes
    public static final int tvStdAnswer = 0x137b;

    @IdRes
    public static final int tvStdAnswerAudio = 0x137c;

    @IdRes
    public static final int tvStdAnswerTime = 0x137d;

    @IdRes
    public static final int tvStickTag = 0x137e;

    @IdRes
    public static final int tvStuNumber = 0x137f;

    @IdRes
    public static final int tvStudy = 0x1380;

    @IdRes
    public static final int tvStudyTaskCount = 0x1381;

    @IdRes
    public static final int tvStudyTitle = 0x1382;

    @IdRes
    public static final int tvSubFormat = 0x1383;

    @IdRes
    public static final int tvSubProfiles = 0x1384;

    @IdRes
    public static final int tvSubRequirements = 0x1385;

    @IdRes
    public static final int tvSwitch = 0x1386;

    @IdRes
    public static final int tvSwitchOrg = 0x1387;

    @IdRes
    public static final int tvTDCTime = 0x1388;

    @IdRes
    public static final int tvTDContent = 0x1389;

    @IdRes
    public static final int tvTDType = 0x138a;

    @IdRes
    public static final int tvTName = 0x138b;

    @IdRes
    public static final int tvTag = 0x138c;

    @IdRes
    public static final int tvTalkMsg = 0x138d;

    @IdRes
    public static final int tvTask = 0x138e;

    @IdRes
    public static final int tvTaskStage = 0x138f;

    @IdRes
    public static final int tvTaskTitle = 0x1390;

    @IdRes
    public static final int tvTeacherName = 0x1391;

    @IdRes
    public static final int tvThirdName = 0x1392;

    @IdRes
    public static final int tvTime = 0x1393;

    @IdRes
    public static final int tvTimeCondition = 0x1394;

    @IdRes
    public static final int tvTitle = 0x1395;

    @IdRes
    public static final int tvToday = 0x1396;

    @IdRes
    public static final int tvTodoCount = 0x1397;

    @IdRes
    public static final int tvTone = 0x1398;

    @IdRes
    public static final int tvTotal = 0x1399;

    @IdRes
    public static final int tvTotalCount = 0x139a;

    @IdRes
    public static final int tvTotalMember = 0x139b;

    @IdRes
    public static final int tvTotalScore = 0x139c;

    @IdRes
    public static final int tvTotalSize = 0x139d;

    @IdRes
    public static final int tvTrainAddress = 0x139e;

    @IdRes
    public static final int tvTrainDuration = 0x139f;

    @IdRes
    public static final int tvTrainState = 0x13a0;

    @IdRes
    public static final int tvTranslateData = 0x13a1;

    @IdRes
    public static final int tvTutor = 0x13a2;

    @IdRes
    public static final int tvType = 0x13a3;

    @IdRes
    public static final int tvTypeClassify = 0x13a4;

    @IdRes
    public static final int tvTypeConditions = 0x13a5;

    @IdRes
    public static final int tvUnit = 0x13a6;

    @IdRes
    public static final int tvUnitName = 0x13a7;

    @IdRes
    public static final int tvUpdateContent = 0x13a8;

    @IdRes
    public static final int tvUpdateTitle = 0x13a9;

    @IdRes
    public static final int tvUserName = 0x13aa;

    @IdRes
    public static final int tvUserNum = 0x13ab;

    @IdRes
    public static final int tvVacReason = 0x13ac;

    @IdRes
    public static final int tvVacate = 0x13ad;

    @IdRes
    public static final int tvVacated = 0x13ae;

    @IdRes
    public static final int tvVacationState = 0x13af;

    @IdRes
    public static final int tvValidity = 0x13b0;

    @IdRes
    public static final int tvVideoName = 0x13b1;

    @IdRes
    public static final int tvViewCount = 0x13b2;

    @IdRes
    public static final int tvVoiceHint = 0x13b3;

    @IdRes
    public static final int tvWarning = 0x13b4;

    @IdRes
    public static final int tvWaterMark = 0x13b5;

    @IdRes
    public static final int tvWeek = 0x13b6;

    @IdRes
    public static final int tvWinTitle = 0x13b7;

    /**
     * Names beginning "tv_" come after all "tvX" names because the sort is by character code,
     * where capital letters come before '_'. For example, tvWinTitle is 0x13b7 and tv_AIBroadcast
     * follows it at 0x13b8. Within "tv_", tv_TTS (0x13bf) likewise comes before tv_aboutUs
     * (0x13c1).
     */
    @IdRes
    public static final int tv_AIBroadcast = 0x13b8;

    @IdRes
    public static final int tv_AICommunication = 0x13b9;

    @IdRes
    public static final int tv_AITest = 0x13ba;

    @IdRes
    public static final int tv_PlayPause = 0x13bb;

    @IdRes
    public static final int tv_Quit = 0x13bc;

    @IdRes
    public static final int tv_STT = 0x13bd;

    @IdRes
    public static final int tv_Stop = 0x13be;

    @IdRes
    public static final int tv_TTS = 0x13bf;

    @IdRes
    public static final int tv_Tenant = 0x13c0;

    @IdRes
    public static final int tv_aboutUs = 0x13c1;

    @IdRes
    public static final int tv_agree = 0x13c2;

    @IdRes
    public static final int tv_aiPractice = 0x13c3;

    @IdRes
    public static final int tv_anchor = 0x13c4;

    @IdRes
    public static final int tv_brightness = 0x13c5;

    @IdRes
    public static final int tv_cancel = 0x13c6;

    @IdRes
    public static final int tv_cancleVerify = 0x13c7;

    @IdRes
    public static final int tv_checkState = 0x13c8;

    @IdRes
    public static final int tv_closeRegister = 0x13c9;

    @IdRes
    public static final int tv_confirm = 0x13ca;

    @IdRes
    public static final int tv_content = 0x13cb;

    @IdRes
    public static final int tv_current = 0x13cc;

    @IdRes
    public static final int tv_des = 0x13cd;

    @IdRes
    public static final int tv_disagree = 0x13ce;

    @IdRes
    public static final int tv_down_name = 0x13cf;

    @IdRes
    public static final int tv_down_size = 0x13d0;

    @IdRes
    public static final int tv_down_speed = 0x13d1;

    @IdRes
    public static final int tv_duration = 0x13d2;

    @IdRes
    public static final int tv_empty = 0x13d3;

    @IdRes
    public static final int tv_entrollCenter = 0x13d4;

    @IdRes
    public static final int tv_errorBook = 0x13d5;

    @IdRes
    public static final int tv_fileinfo = 0x13d6;

    @IdRes
    public static final int tv_folder_name = 0x13d7;

    @IdRes
    public static final int tv_folder_size = 0x13d8;

    @IdRes
    public static final int tv_getCredit = 0x13d9;

    @IdRes
    public static final int tv_getPoint = 0x13da;

    @IdRes
    public static final int tv_getProgress = 0x13db;

    @IdRes
    public static final int tv_gif = 0x13dc;

    @IdRes
    public static final int tv_hasdown = 0x13dd;

    @IdRes
    public static final int tv_hint = 0x13de;

    @IdRes
    public static final int tv_idcard = 0x13df;

    @IdRes
    public static final int tv_image_count = 0x13e0;

    @IdRes
    public static final int tv_indicator = 0x13e1;

    @IdRes
    public static final int tv_isGif = 0x13e2;

    @IdRes
    public static final int tv_knowlegeTest = 0x13e3;

    @IdRes
    public static final int tv_long_chart = 0x13e4;

    @IdRes
    public static final int tv_media_num = 0x13e5;

    @IdRes
    public static final int tv_musicStatus = 0x13e6;

    @IdRes
    public static final int tv_musicTime = 0x13e7;

    @IdRes
    public static final int tv_musicTotal = 0x13e8;

    @IdRes
    public static final int tv_name = 0x13e9;

    @IdRes
    public static final int tv_organization = 0x13ea;

    @IdRes
    public static final int tv_phoneTitle = 0x13eb;

    @IdRes
    public static final int tv_preview = 0x13ec;

    @IdRes
    public static final int tv_privacy = 0x13ed;

    @IdRes
    public static final int tv_privacyTitle = 0x13ee;

    @IdRes
    public static final int tv_privacy_tips = 0x13ef;

    @IdRes
    public static final int tv_privacy_tips1 = 0x13f0;

    @IdRes
    public static final int tv_progress = 0x13f1;

    @IdRes
    public static final int tv_question = 0x13f2;

    @IdRes
    public static final int tv_reTakePhoto = 0x13f3;

    @IdRes
    public static final int tv_registerHint = 0x13f4;

    @IdRes
    public static final int tv_result = 0x13f5;

    @IdRes
    public static final int tv_selctFromAlbums = 0x13f6;

    @IdRes
    public static final int tv_select = 0x13f7;

    @IdRes
    public static final int tv_selectFromFile = 0x13f8;

    @IdRes
    public static final int tv_selected = 0x13f9;

    @IdRes
    public static final int tv_showBigPhoto = 0x13fa;

    @IdRes
    public static final int tv_sign = 0x13fb;

    @IdRes
    public static final int tv_start = 0x13fc;

    @IdRes
    public static final int tv_takePhoto = 0x13fd;

    @IdRes
    public static final int tv_talk = 0x13fe;

    @IdRes
    public static final int tv_time = 0x13ff;

    @IdRes
    public static final int tv_timeHint = 0x1400;

    @IdRes
    public static final int tv_title = 0x1401;

    @IdRes
    public static final int tv_uploadPhoto = 0x1402;

    @IdRes
    public static final int tv_userName = 0x1403;

    @IdRes
    public static final int tv_volume = 0x1404;

    /**
     * "txt_" sorts after every "tv" name because 'x' comes after 'v', so it picks up the next
     * value, 0x1405.
     */
    @IdRes
    public static final int txt_show_msg = 0x1405;

    @IdRes
    public static final int txt_thresh = 0x1406;

    @IdRes
    public static final int ucrop = 0x1407;

    @IdRes
    public static final int ucrop_frame = 0x1408;

    @IdRes
    public static final int ucrop_photobox = 0x1409;

    @IdRes
    public static final int unchecked = 0x140a;

    @IdRes
    public static final int uniform = 0x140b;

    @IdRes
    public static final int unlabeled = 0x140c;

    @IdRes
    public static final int up = 0x140d;

    @IdRes
    public static final int upload_block = 0x140e;

    @IdRes
    public static final int upload_container = 0x140f;

    @IdRes
    public static final int useLogo = 0x1410;

    /**
     * vBtnPlayNext (0x1411) is placed before v_line (0x1417) and version_layout (0x1418) because
     * capital letters sort before '_' and '_' before lowercase letters.
     */
    @IdRes
    public static final int vBtnPlayNext = 0x1411;

    @IdRes
    public static final int vBtnReplay = 0x1412;

    @IdRes
    public static final int vDivider = 0x1413;

    @IdRes
    public static final int vFlagLine = 0x1414;

    @IdRes
    public static final int vLine = 0x1415;

    @IdRes
    public static final int vPlayController = 0x1416;

    @IdRes
    public static final int v_line = 0x1417;

    @IdRes
    public static final int version_layout = 0x1418;

    @IdRes
    public static final int version_textview = 0x1419;

    @IdRes
    public static final int vertical = 0x141a;

    @IdRes
    public static final int vertical_only = 0x141b;

    @IdRes
    public static final int video = 0x141c;

    @IdRes
    public static final int video_current_time = 0x141d;

    @IdRes
    public static final int video_decoder_gl_surface_view = 0x141e;

    @IdRes
    public static final int video_item = 0x141f;

    @IdRes
    public static final int video_line = 0x1420;

    @IdRes
    public static final int video_play_preview = 0x1421;

    @IdRes
    public static final int video_quality_wrapper_area = 0x1422;

    @IdRes
    public static final int video_view = 0x1423;

    @IdRes
    public static final int viewBorder = 0x1424;

    @IdRes
    public static final int viewClickMask = 0x1425;

    @IdRes
    public static final int viewDivider = 0x1426;

    @IdRes
    public static final int view_count_tag = 0x1427;

    @IdRes
    public static final int view_de = 0x1428;

    @IdRes
    public static final int view_index_tag = 0x1429;

    @IdRes
    public static final int view_offset_helper = 0x142a;

    @IdRes
    public static final int view_overlay = 0x142b;

    @IdRes
    public static final int view_tag = 0x142c;

    @IdRes
    public static final int view_transition = 0x142d;

    @IdRes
    public static final int view_tree_lifecycle_owner = 0x142e;

    @IdRes
    public static final int view_tree_saved_state_registry_owner = 0x142f;

    @IdRes
    public static final int view_tree_view_model_store_owner = 0x1430;

    @IdRes
    public static final int viewpager = 0x1431;

    @IdRes
    public static final int visible = 0x1432;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 0x1433;

    @IdRes
    public static final int volume_image_tip = 0x1434;

    @IdRes
    public static final int volume_progressbar = 0x1435;

    @IdRes
    public static final int vp = 0x1436;

    @IdRes
    public static final int vpDetail = 0x1437;

    @IdRes
    public static final int vpExam = 0x1438;

    @IdRes
    public static final int vpLive = 0x1439;

    @IdRes
    public static final int vpLogin = 0x143a;

    @IdRes
    public static final int vpRank = 0x143b;

    @IdRes
    public static final int vpStudyTask = 0x143c;

    @IdRes
    public static final int vpVacation = 0x143d;

    @IdRes
    public static final int vp_enrollList = 0x143e;

    @IdRes
    public static final int vp_image = 0x143f;

    @IdRes
    public static final int west = 0x1440;

    @IdRes
    public static final int when_playing = 0x1441;

    @IdRes
    public static final int widget_container = 0x1442;

    @IdRes
    public static final int width = 0x1443;

    @IdRes
    public static final int winBg = 0x1444;

    @IdRes
    public static final int withText = 0x1445;

    @IdRes
    public static final int withinBounds = 0x1446;

    @IdRes
    public static final int wrap = 0x1447;

    @IdRes
    public static final int wrap_content = 0x1448;

    @IdRes
    public static final int wrap_content_constrained = 0x1449;

    @IdRes
    public static final int wrapper_controls = 0x144a;

    @IdRes
    public static final int wrapper_reset_rotate = 0x144b;

    @IdRes
    public static final int wrapper_rotate_by_angle = 0x144c;

    @IdRes
    public static final int wrapper_states = 0x144d;

    @IdRes
    public static final int x_left = 0x144e;

    @IdRes
    public static final int x_right = 0x144f;

    @IdRes
    public static final int zBarView = 0x1450;

    @IdRes
    public static final int zero_corner_chip = 0x1451;

    /**
     * This is the highest id value, 0x1452 = 5202. The first id is 0x1353 = 4947, and 5202 - 4947
     * = 255 steps after it.
     */
    @IdRes
    public static final int zoom = 0x1452;
  }
}
