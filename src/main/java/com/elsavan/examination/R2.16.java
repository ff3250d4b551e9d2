package com.elsavan.examination;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Every field below is static, final and set from a constant, so Java copies its value into each
 * class that reads it. A changed number therefore has no effect on callers that were compiled
 * earlier until they are rebuilt. Being compile-time constants, these values can also serve as
 * switch case labels and annotation arguments. The class and its nested classes hold no state and
 * declare no methods.
 */
public final class R2 {

    /**
     * The values shown never repeat across the nested classes. anim takes 1 to 76, array continues
     * at 77, and attr starts at 1132. A constant added here needs a number no other group uses.
     * Otherwise two different resources would be indistinguishable wherever ids are compared,
     * switched on or used as map keys.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int bottom_in = 13;
        @AnimRes
        public static final int bottom_out = 14;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 27;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 28;
        @AnimRes
        public static final int design_snackbar_in = 29;
        @AnimRes
        public static final int design_snackbar_out = 30;
        /**
         * fade_in (31) and fade_out (32) are different constants from abc_fade_in (1) and
         * abc_fade_out (2). Their names differ, so they sort to different places and get different
         * numbers.
         */
        @AnimRes
        public static final int fade_in = 31;
        @AnimRes
        public static final int fade_out = 32;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 33;
        @AnimRes
        public static final int h_fragment_enter = 34;
        @AnimRes
        public static final int h_fragment_exit = 35;
        @AnimRes
        public static final int h_fragment_pop_enter = 36;
        @AnimRes
        public static final int h_fragment_pop_exit = 37;
        @AnimRes
        public static final int hide_to_bottom = 38;
        @AnimRes
        public static final int left_in = 39;
        @AnimRes
        public static final int left_out = 40;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 41;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 42;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 43;
        /**
         * no_anim (44) and pop_exit_no_anim (57) are ordinary entries with their own ids. Neither
         * is zero, so nothing here uses 0 as a "no animation" value.
         */
        @AnimRes
        public static final int no_anim = 44;
        @AnimRes
        public static final int picture_anim_album_dismiss = 45;
        @AnimRes
        public static final int picture_anim_album_show = 46;
        @AnimRes
        public static final int picture_anim_anticipate_interpolator = 47;
        @AnimRes
        public static final int picture_anim_down_out = 48;
        @AnimRes
        public static final int picture_anim_enter = 49;
        @AnimRes
        public static final int picture_anim_exit = 50;
        @AnimRes
        public static final int picture_anim_fade_in = 51;
        @AnimRes
        public static final int picture_anim_fade_out = 52;
        @AnimRes
        public static final int picture_anim_modal_in = 53;
        @AnimRes
        public static final int picture_anim_modal_out = 54;
        @AnimRes
        public static final int picture_anim_overshoot_interpolator = 55;
        @AnimRes
        public static final int picture_anim_up_in = 56;
        @AnimRes
        public static final int pop_exit_no_anim = 57;
        @AnimRes
        public static final int pop_from_bottom_anim_in = 58;
        @AnimRes
        public static final int pop_from_bottom_anim_out = 59;
        @AnimRes
        public static final int right_in = 60;
        @AnimRes
        public static final int right_out = 61;
        @AnimRes
        public static final int scale_in = 62;
        @AnimRes
        public static final int scale_out = 63;
        @AnimRes
        public static final int show_from_bottom = 64;
        @AnimRes
        public static final int top_in = 65;
        @AnimRes
        public static final int top_out = 66;
        @AnimRes
        public static final int ucrop_anim_fade_in = 67;
        @AnimRes
        public static final int ucrop_close = 68;
        @AnimRes
        public static final int ucrop_item_animation_fall_down = 69;
        @AnimRes
        public static final int ucrop_layout_animation_fall_down = 70;
        @AnimRes
        public static final int ucrop_loader_circle_path = 71;
        @AnimRes
        public static final int ucrop_loader_circle_scale = 72;
        @AnimRes
        public static final int v_fragment_enter = 73;
        @AnimRes
        public static final int v_fragment_exit = 74;
        @AnimRes
        public static final int v_fragment_pop_enter = 75;
        @AnimRes
        public static final int v_fragment_pop_exit = 76;
    }

    /**
     * array continues directly after anim, holding nine entries numbered 77 through 85.
     */
    public static final class array {
        /**
         * The speed, language, media-type and voicer arrays are plain ids here. Nothing in this
         * class ties one array to another or fixes their lengths.
         */
        @ArrayRes
        public static final int exo_playback_speeds = 77;
        @ArrayRes
        public static final int exo_speed_multiplied_by_100 = 78;
        @ArrayRes
        public static final int iat_language_entries = 79;
        @ArrayRes
        public static final int iat_language_value = 80;
        @ArrayRes
        public static final int media_types_display_names = 81;
        @ArrayRes
        public static final int media_types_mime_types = 82;
        @ArrayRes
        public static final int server_spinner = 83;
        @ArrayRes
        public static final int voicer_cloud_entries = 84;
        @ArrayRes
        public static final int voicer_cloud_values = 85;
    }

    /**
     * attr starts at 1132 rather than at 86, right after array. No constant in this file uses 86
     * to 1131. The group runs from 1132 through 1378, which is 247 entries.
     */
    public static final class attr {
        /**
         * Within each group, names are sorted by plain character code, not case-insensitively, and
         * values rise by one in that order. For example, startIconCheckable (1146) follows
         * starStep (1145) because 'S' is 83 and 't' is 116. Likewise strokeWidth (1162) comes
         * before stroke_color (1163) because 'W' is 87 and '_' is 95. Keeping this order lets a
         * name's neighbours be found from its number and the reverse.
         */
        @AttrRes
        public static final int srlTextSecondary = 1132;
        @AttrRes
        public static final int srlTextSizeTime = 1133;
        @AttrRes
        public static final int srlTextSizeTitle = 1134;
        @AttrRes
        public static final int srlTextTimeMarginTop = 1135;
        @AttrRes
        public static final int srlTextUpdate = 1136;
        @AttrRes
        public static final int stackFromEnd = 1137;
        @AttrRes
        public static final int staggered = 1138;
        @AttrRes
        public static final int starCount = 1139;
        @AttrRes
        public static final int starEmpty = 1140;
        @AttrRes
        public static final int starFill = 1141;
        @AttrRes
        public static final int starHalf = 1142;
        @AttrRes
        public static final int starImageSize = 1143;
        @AttrRes
        public static final int starPadding = 1144;
        @AttrRes
        public static final int starStep = 1145;
        @AttrRes
        public static final int startIconCheckable = 1146;
        @AttrRes
        public static final int startIconContentDescription = 1147;
        @AttrRes
        public static final int startIconDrawable = 1148;
        @AttrRes
        public static final int startIconTint = 1149;
        @AttrRes
        public static final int startIconTintMode = 1150;
        @AttrRes
        public static final int state_above_anchor = 1151;
        @AttrRes
        public static final int state_collapsed = 1152;
        @AttrRes
        public static final int state_collapsible = 1153;
        @AttrRes
        public static final int state_dragged = 1154;
        @AttrRes
        public static final int state_liftable = 1155;
        @AttrRes
        public static final int state_lifted = 1156;
        @AttrRes
        public static final int statusBarBackground = 1157;
        @AttrRes
        public static final int statusBarForeground = 1158;
        @AttrRes
        public static final int statusBarScrim = 1159;
        @AttrRes
        public static final int stepSize = 1160;
        @AttrRes
        public static final int strokeColor = 1161;
        @AttrRes
        public static final int strokeWidth = 1162;
        /**
         * stroke_color and strokeColor (1161) are separate constants with different values, as are
         * stroke_width and strokeWidth (1162). Swapping one for the other compiles without error
         * but refers to a different attribute.
         */
        @AttrRes
        public static final int stroke_color = 1163;
        @AttrRes
        public static final int stroke_width = 1164;
        /**
         * The stv_ prefix keeps these three apart from the unprefixed strokeColor and strokeWidth
         * above. They are distinct ids: 1165 to 1167 against 1161 and 1162.
         */
        @AttrRes
        public static final int stv_strokeColor = 1165;
        @AttrRes
        public static final int stv_strokeTextColor = 1166;
        @AttrRes
        public static final int stv_strokeWidth = 1167;
        @AttrRes
        public static final int subMenuArrow = 1168;
        @AttrRes
        public static final int submitBackground = 1169;
        @AttrRes
        public static final int subtitle = 1170;
        @AttrRes
        public static final int subtitleCentered = 1171;
        @AttrRes
        public static final int subtitleTextAppearance = 1172;
        @AttrRes
        public static final int subtitleTextColor = 1173;
        @AttrRes
        public static final int subtitleTextStyle = 1174;
        @AttrRes
        public static final int suffixText = 1175;
        @AttrRes
        public static final int suffixTextAppearance = 1176;
        @AttrRes
        public static final int suffixTextColor = 1177;
        @AttrRes
        public static final int suggestionRowLayout = 1178;
        @AttrRes
        public static final int surface_type = 1179;
        @AttrRes
        public static final int switchMinWidth = 1180;
        @AttrRes
        public static final int switchPadding = 1181;
        @AttrRes
        public static final int switchStyle = 1182;
        @AttrRes
        public static final int switchTextAppearance = 1183;
        @AttrRes
        public static final int tabBackground = 1184;
        @AttrRes
        public static final int tabContentStart = 1185;
        @AttrRes
        public static final int tabGravity = 1186;
        @AttrRes
        public static final int tabIconTint = 1187;
        @AttrRes
        public static final int tabIconTintMode = 1188;
        @AttrRes
        public static final int tabIndicator = 1189;
        @AttrRes
        public static final int tabIndicatorAnimationDuration = 1190;
        @AttrRes
        public static final int tabIndicatorAnimationMode = 1191;
        @AttrRes
        public static final int tabIndicatorColor = 1192;
        @AttrRes
        public static final int tabIndicatorFullWidth = 1193;
        @AttrRes
        public static final int tabIndicatorGravity = 1194;
        @AttrRes
        public static final int tabIndicatorHeight = 1195;
        @AttrRes
        public static final int tabInlineLabel = 1196;
        @AttrRes
        public static final int tabMaxWidth = 1197;
        @AttrRes
        public static final int tabMinWidth = 1198;
        @AttrRes
        public static final int tabMode = 1199;
        @AttrRes
        public static final int tabPadding = 1200;
        @AttrRes
        public static final int tabPaddingBottom = 1201;
        @AttrRes
        public static final int tabPaddingEnd = 1202;
        @AttrRes
        public static final int tabPaddingStart = 1203;
        @AttrRes
        public static final int tabPaddingTop = 1204;
        @AttrRes
        public static final int tabRippleColor = 1205;
        @AttrRes
        public static final int tabSelectedTextColor = 1206;
        @AttrRes
        public static final int tabStyle = 1207;
        @AttrRes
        public static final int tabTextAppearance = 1208;
        @AttrRes
        public static final int tabTextColor = 1209;
        @AttrRes
        public static final int tabUnboundedRipple = 1210;
        @AttrRes
        public static final int targetId = 1211;
        @AttrRes
        public static final int telltales_tailColor = 1212;
        @AttrRes
        public static final int telltales_tailScale = 1213;
        @AttrRes
        public static final int telltales_velocityMode = 1214;
        @AttrRes
        public static final int textAllCaps = 1215;
        @AttrRes
        public static final int textAppearanceBody1 = 1216;
        @AttrRes
        public static final int textAppearanceBody2 = 1217;
        @AttrRes
        public static final int textAppearanceButton = 1218;
        @AttrRes
        public static final int textAppearanceCaption = 1219;
        @AttrRes
        public static final int textAppearanceHeadline1 = 1220;
        @AttrRes
        public static final int textAppearanceHeadline2 = 1221;
        @AttrRes
        public static final int textAppearanceHeadline3 = 1222;
        @AttrRes
        public static final int textAppearanceHeadline4 = 1223;
        @AttrRes
        public static final int textAppearanceHeadline5 = 1224;
        @AttrRes
        public static final int textAppearanceHeadline6 = 1225;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 1226;
        @AttrRes
        public static final int textAppearanceLineHeightEnabled = 1227;
        @AttrRes
        public static final int textAppearanceListItem = 1228;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 1229;
        @AttrRes
        public static final int textAppearanceListItemSmall = 1230;
        @AttrRes
        public static final int textAppearanceOverline = 1231;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 1232;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 1233;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 1234;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 1235;
        @AttrRes
        public static final int textAppearanceSubtitle1 = 1236;
        @AttrRes
        public static final int textAppearanceSubtitle2 = 1237;
        @AttrRes
        public static final int textBackground = 1238;
        @AttrRes
        public static final int textBackgroundPanX = 1239;
        @AttrRes
        public static final int textBackgroundPanY = 1240;
        @AttrRes
        public static final int textBackgroundRotate = 1241;
        @AttrRes
        public static final int textBackgroundZoom = 1242;
        @AttrRes
        public static final int textColorAlertDialogListItem = 1243;
        @AttrRes
        public static final int textColorSearchUrl = 1244;
        @AttrRes
        public static final int textEndPadding = 1245;
        @AttrRes
        public static final int textFillColor = 1246;
        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 1247;
        @AttrRes
        public static final int textInputStyle = 1248;
        @AttrRes
        public static final int textLocale = 1249;
        @AttrRes
        public static final int textOutlineColor = 1250;
        @AttrRes
        public static final int textOutlineThickness = 1251;
        @AttrRes
        public static final int textPanX = 1252;
        @AttrRes
        public static final int textPanY = 1253;
        @AttrRes
        public static final int textStartPadding = 1254;
        @AttrRes
        public static final int textureBlurFactor = 1255;
        @AttrRes
        public static final int textureEffect = 1256;
        @AttrRes
        public static final int textureHeight = 1257;
        @AttrRes
        public static final int textureWidth = 1258;
        /**
         * theme, title, type and values are bare single-word names. Each is still a distinct
         * constant, at 1259, 1281, 1324 and 1348.
         */
        @AttrRes
        public static final int theme = 1259;
        @AttrRes
        public static final int themeLineHeight = 1260;
        @AttrRes
        public static final int thickness = 1261;
        @AttrRes
        public static final int thumbColor = 1262;
        @AttrRes
        public static final int thumbElevation = 1263;
        @AttrRes
        public static final int thumbRadius = 1264;
        @AttrRes
        public static final int thumbStrokeColor = 1265;
        @AttrRes
        public static final int thumbStrokeWidth = 1266;
        @AttrRes
        public static final int thumbTextPadding = 1267;
        @AttrRes
        public static final int thumbTint = 1268;
        @AttrRes
        public static final int thumbTintMode = 1269;
        @AttrRes
        public static final int tickColor = 1270;
        @AttrRes
        public static final int tickColorActive = 1271;
        @AttrRes
        public static final int tickColorInactive = 1272;
        @AttrRes
        public static final int tickMark = 1273;
        @AttrRes
        public static final int tickMarkTint = 1274;
        @AttrRes
        public static final int tickMarkTintMode = 1275;
        @AttrRes
        public static final int tickVisible = 1276;
        @AttrRes
        public static final int tileBackgroundColor = 1277;
        /**
         * time_bar_min_update_interval keeps its underscores and sorts after tileBackgroundColor
         * (1277) because 'm' (109) comes after 'l' (108). That places it at 1278.
         */
        @AttrRes
        public static final int time_bar_min_update_interval = 1278;
        @AttrRes
        public static final int tint = 1279;
        @AttrRes
        public static final int tintMode = 1280;
        @AttrRes
        public static final int title = 1281;
        @AttrRes
        public static final int titleCentered = 1282;
        @AttrRes
        public static final int titleCollapseMode = 1283;
        @AttrRes
        public static final int titleEnabled = 1284;
        @AttrRes
        public static final int titleMargin = 1285;
        @AttrRes
        public static final int titleMarginBottom = 1286;
        @AttrRes
        public static final int titleMarginEnd = 1287;
        @AttrRes
        public static final int titleMarginStart = 1288;
        @AttrRes
        public static final int titleMarginTop = 1289;
        @AttrRes
        public static final int titleMargins = 1290;
        @AttrRes
        public static final int titleTextAppearance = 1291;
        @AttrRes
        public static final int titleTextColor = 1292;
        @AttrRes
        public static final int titleTextStyle = 1293;
        @AttrRes
        public static final int toolbarId = 1294;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 1295;
        @AttrRes
        public static final int toolbarStyle = 1296;
        @AttrRes
        public static final int tooltipForegroundColor = 1297;
        @AttrRes
        public static final int tooltipFrameBackground = 1298;
        @AttrRes
        public static final int tooltipStyle = 1299;
        @AttrRes
        public static final int tooltipText = 1300;
        @AttrRes
        public static final int touchAnchorId = 1301;
        @AttrRes
        public static final int touchAnchorSide = 1302;
        @AttrRes
        public static final int touchRegionId = 1303;
        /**
         * touch_target_height (1304) sorts after touchRegionId (1303) because '_' (95) is greater
         * than 'R' (82).
         */
        @AttrRes
        public static final int touch_target_height = 1304;
        @AttrRes
        public static final int track = 1305;
        @AttrRes
        public static final int trackColor = 1306;
        @AttrRes
        public static final int trackColorActive = 1307;
        @AttrRes
        public static final int trackColorInactive = 1308;
        @AttrRes
        public static final int trackCornerRadius = 1309;
        @AttrRes
        public static final int trackHeight = 1310;
        @AttrRes
        public static final int trackThickness = 1311;
        @AttrRes
        public static final int trackTint = 1312;
        @AttrRes
        public static final int trackTintMode = 1313;
        @AttrRes
        public static final int transformPivotTarget = 1314;
        @AttrRes
        public static final int transitionDisable = 1315;
        @AttrRes
        public static final int transitionEasing = 1316;
        @AttrRes
        public static final int transitionFlags = 1317;
        @AttrRes
        public static final int transitionPathRotate = 1318;
        @AttrRes
        public static final int transitionShapeAppearance = 1319;
        @AttrRes
        public static final int triggerId = 1320;
        @AttrRes
        public static final int triggerReceiver = 1321;
        @AttrRes
        public static final int triggerSlack = 1322;
        @AttrRes
        public static final int ttcIndex = 1323;
        @AttrRes
        public static final int type = 1324;
        /**
         * The ucrop_ attributes take sixteen consecutive values, 1325 to 1340, because they share
         * a prefix in the ordering. Ratio and aspect-ratio pairs sit next to each other, with x
         * before y.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 1325;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 1326;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 1327;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 1328;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 1329;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 1330;
        @AttrRes
        public static final int ucrop_dimmed_color = 1331;
        @AttrRes
        public static final int ucrop_frame_color = 1332;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 1333;
        @AttrRes
        public static final int ucrop_grid_color = 1334;
        @AttrRes
        public static final int ucrop_grid_column_count = 1335;
        @AttrRes
        public static final int ucrop_grid_row_count = 1336;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 1337;
        @AttrRes
        public static final int ucrop_show_frame = 1338;
        @AttrRes
        public static final int ucrop_show_grid = 1339;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 1340;
        @AttrRes
        public static final int unplayed_color = 1341;
        @AttrRes
        public static final int upDuration = 1342;
        @AttrRes
        public static final int useCompatPadding = 1343;
        @AttrRes
        public static final int useMaterialThemeColors = 1344;
        /**
         * use_artwork, use_controller and use_sensor_rotation (1345 to 1347) follow
         * useMaterialThemeColors (1344) for the same reason: '_' sorts after any capital letter.
         */
        @AttrRes
        public static final int use_artwork = 1345;
        @AttrRes
        public static final int use_controller = 1346;
        @AttrRes
        public static final int use_sensor_rotation = 1347;
        @AttrRes
        public static final int values = 1348;
        @AttrRes
        public static final int verticalOffset = 1349;
        @AttrRes
        public static final int viewInflaterClass = 1350;
        @AttrRes
        public static final int viewTransitionMode = 1351;
        @AttrRes
        public static final int viewTransitionOnCross = 1352;
        @AttrRes
        public static final int viewTransitionOnNegativeCross = 1353;
        @AttrRes
        public static final int viewTransitionOnPositiveCross = 1354;
        @AttrRes
        public static final int visibilityMode = 1355;
        @AttrRes
        public static final int voiceIcon = 1356;
        @AttrRes
        public static final int warmth = 1357;
        @AttrRes
        public static final int waveDecay = 1358;
        @AttrRes
        public static final int waveOffset = 1359;
        @AttrRes
        public static final int wavePeriod = 1360;
        @AttrRes
        public static final int wavePhase = 1361;
        @AttrRes
        public static final int waveShape = 1362;
        @AttrRes
        public static final int waveVariesBy = 1363;
        @AttrRes
        public static final int windowActionBar = 1364;
        @AttrRes
        public static final int windowActionBarOverlay = 1365;
        @AttrRes
        public static final int windowActionModeOverlay = 1366;
        @AttrRes
        public static final int windowFixedHeightMajor = 1367;
        @AttrRes
        public static final int windowFixedHeightMinor = 1368;
        @AttrRes
        public static final int windowFixedWidthMajor = 1369;
        @AttrRes
        public static final int windowFixedWidthMinor = 1370;
        @AttrRes
        public static final int windowMinWidthMajor = 1371;
        @AttrRes
        public static final int windowMinWidthMinor = 1372;
        @AttrRes
        public static final int windowNoTitle = 1373;
        @AttrRes
        public static final int wordMargin = 1374;
        @AttrRes
        public static final int yearSelectedStyle = 1375;
        @AttrRes
        public static final int yearStyle = 1376;
        @AttrRes
        public static final int yearTodayStyle = 1377;
        @AttrRes
        public static final int zoomEnabled = 1378;
    }
}
