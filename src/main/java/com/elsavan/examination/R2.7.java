package com.elsavan.examination;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field below is a public static final int set from a literal, so each is a compile-time
 * constant that javac copies into any class reading it. A changed value reaches a caller only when
 * that caller is recompiled, and two classes built against different copies of this file can hold
 * different numbers for the same name. The class is final and holds only the nested holders.
 */
public final class R2 {

    public static final class style {
        @StyleRes
        public static final int AiTextHighLight = 6279;
        @StyleRes
        public static final int AlertDialog_AppCompat = 6280;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 6281;
        @StyleRes
        public static final int AndroidThemeColorAccentYellow = 6282;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 6283;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 6284;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 6285;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 6286;
        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 6287;
        @StyleRes
        public static final int AppTheme = 6288;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 6289;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 6290;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 6291;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 6292;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 6293;
        @StyleRes
        public static final int Base_CardView = 6294;
        /**
         * Fields are listed in plain character order, where capital letters sort before the
         * underscore. The numbers follow an order where the underscore sorts before letters. That
         * is why Base_DialogWindowTitleBackground_AppCompat (6296) is listed above
         * Base_DialogWindowTitle_AppCompat (6295). A new or renamed entry cannot take its number
         * from its neighbour plus one. The only rule the listing shows is that values stay
         * distinct within this holder.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 6296;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 6295;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6297;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6298;
        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6299;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 6300;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 6301;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 6302;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 6303;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 6304;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 6305;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 6306;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 6307;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 6308;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 6309;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 6310;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 6311;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 6312;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6313;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6314;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 6315;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 6316;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 6317;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 6318;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 6319;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 6320;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 6321;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 6322;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 6323;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 6324;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 6325;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 6326;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 6327;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 6328;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6329;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6330;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 6331;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6332;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6333;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 6334;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 6335;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6336;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 6337;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6338;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6339;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6340;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6341;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6342;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 6343;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6344;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Badge = 6345;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Button = 6346;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6347;
        @StyleRes
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6348;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6349;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6350;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6351;
        /**
         * Same ordering split on a larger scale. Base_ThemeOverlay_* is listed before
         * Base_Theme_*, but the Base_Theme_* block is numbered 6352 to 6385, directly after
         * Base_TextAppearance_* ends at 6351. The overlays then take 6386 to 6397, and
         * Base_V14_Theme_* picks up at 6398.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 6386;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 6387;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 6388;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 6389;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 6390;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 6391;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 6392;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 6393;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 6394;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6395;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6396;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6397;
        @StyleRes
        public static final int Base_Theme_AppCompat = 6352;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 6353;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 6354;
        /**
         * DialogWhenLarge is listed before Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth, but
         * those three hold 6355 to 6357 and this one holds 6358. The underscore-first order
         * numbers the Dialog_* names before DialogWhenLarge.
         */
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 6358;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 6355;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 6356;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 6357;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 6359;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 6360;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 6361;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 6365;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 6362;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 6363;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 6364;
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 6366;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 6367;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 6368;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 6369;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 6374;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 6370;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 6371;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 6372;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 6373;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 6375;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 6376;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 6377;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6378;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 6379;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 6384;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 6380;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 6381;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 6382;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 6383;
        @StyleRes
        public static final int Base_Theme_NoActionBar = 6385;
        /**
         * The Base_V14_ThemeOverlay_* entries (6407 to 6410) are numbered after the
         * Base_V14_Theme_* entries listed below them (6398 to 6406), by the same underscore-first
         * rule.
         */
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 6407;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 6408;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 6409;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6410;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 6398;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 6399;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 6400;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 6401;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 6402;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 6403;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6404;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 6405;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 6406;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 6419;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 6420;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 6411;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 6412;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 6413;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 6414;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents = 6415;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 6416;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light = 6417;
        @StyleRes
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 6418;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 6421;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 6422;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 6423;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 6424;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 6425;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 6426;
        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 6427;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 6428;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 6429;
        /**
         * Base_V7_* is listed after Base_V28_* and also numbered after it (6430 onward), because
         * both orders compare the digit characters, not the version numbers. The 7 in V7 sorts
         * after the 2 in V28.
         */
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 6434;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 6430;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 6431;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 6432;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 6433;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 6435;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 6436;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 6437;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 6438;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 6439;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 6440;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 6441;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 6442;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 6443;
    }

    public static final class styleable {
        @StyleableRes
        public static final int Transform_android_transformPivotY = 9123;
        @StyleableRes
        public static final int Transform_android_translationX = 9124;
        @StyleableRes
        public static final int Transform_android_translationY = 9125;
        /**
         * The step from Transform_android_translationY (9125) to Transform_android_translationZ
         * (9131), and then to 9133, shows that values here are not consecutive. Adjacency in the
         * listing says nothing about adjacency in value.
         */
        @StyleableRes
        public static final int Transform_android_translationZ = 9131;
        @StyleableRes
        public static final int Transform_transformPivotTarget = 9133;
        @StyleableRes
        public static final int Transition_android_id = 9134;
        @StyleableRes
        public static final int Transition_autoTransition = 9135;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 9136;
        @StyleableRes
        public static final int Transition_constraintSetStart = 9137;
        @StyleableRes
        public static final int Transition_duration = 9138;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 9139;
        @StyleableRes
        public static final int Transition_motionInterpolator = 9140;
        @StyleableRes
        public static final int Transition_pathMotionArc = 9141;
        @StyleableRes
        public static final int Transition_staggered = 9142;
        @StyleableRes
        public static final int Transition_transitionDisable = 9143;
        @StyleableRes
        public static final int Transition_transitionFlags = 9144;
        @StyleableRes
        public static final int Variant_constraints = 9145;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 9146;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 9147;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 9148;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 9149;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 9155;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 9156;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 9157;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 9158;
        /**
         * Within this group, android_inflatedId is 9161 and android_layout is 9160, although
         * inflatedId sorts first by name. Any code that relies on the order of these values has to
         * use the numbers as given, not the listing order.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 9159;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 9161;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 9160;
        @StyleableRes
        public static final int ViewTransition_SharedValue = 9163;
        @StyleableRes
        public static final int ViewTransition_SharedValueId = 9164;
        /**
         * ViewTransition_android_id (9162) is the lowest value in its group even though
         * SharedValue and SharedValueId are listed above it, so the first listed field is not
         * always the group's first number.
         */
        @StyleableRes
        public static final int ViewTransition_android_id = 9162;
        @StyleableRes
        public static final int ViewTransition_clearsTag = 9165;
        @StyleableRes
        public static final int ViewTransition_duration = 9166;
        @StyleableRes
        public static final int ViewTransition_ifTagNotSet = 9167;
        @StyleableRes
        public static final int ViewTransition_ifTagSet = 9168;
        @StyleableRes
        public static final int ViewTransition_motionInterpolator = 9169;
        @StyleableRes
        public static final int ViewTransition_motionTarget = 9170;
        @StyleableRes
        public static final int ViewTransition_onStateTransition = 9171;
        @StyleableRes
        public static final int ViewTransition_pathMotionArc = 9172;
        @StyleableRes
        public static final int ViewTransition_setsTag = 9173;
        @StyleableRes
        public static final int ViewTransition_transitionDisable = 9174;
        @StyleableRes
        public static final int ViewTransition_upDuration = 9175;
        @StyleableRes
        public static final int ViewTransition_viewTransitionMode = 9176;
        /**
         * The View_* group is listed after ViewTransition_* but numbered 9150 to 9154. It sits
         * before ViewBackgroundHelper_* (9155), matching the underscore-first rule used for the
         * style names. Inside the group, View_android_theme (9150) comes before
         * View_android_focusable (9151).
         */
        @StyleableRes
        public static final int View_android_focusable = 9151;
        @StyleableRes
        public static final int View_android_theme = 9150;
        @StyleableRes
        public static final int View_paddingEnd = 9152;
        @StyleableRes
        public static final int View_paddingStart = 9153;
        @StyleableRes
        public static final int View_theme = 9154;
        /**
         * The lowercase groups download, include, play and ucrop are listed after every
         * capitalised group and also numbered after them, from 9177 up. In character order,
         * lowercase letters sort after capitals and after the underscore.
         */
        @StyleableRes
        public static final int download_download_bg_line_color = 9177;
        @StyleableRes
        public static final int download_download_bg_line_width = 9178;
        @StyleableRes
        public static final int download_download_line_color = 9179;
        @StyleableRes
        public static final int download_download_line_width = 9180;
        @StyleableRes
        public static final int download_download_text_color = 9181;
        @StyleableRes
        public static final int download_download_text_size = 9182;
        @StyleableRes
        public static final int include_constraintSet = 9183;
        @StyleableRes
        public static final int play_play_bg_line_color = 9184;
        @StyleableRes
        public static final int play_play_bg_line_width = 9185;
        @StyleableRes
        public static final int play_play_line_color = 9186;
        @StyleableRes
        public static final int play_play_line_width = 9187;
        /**
         * The group name for these three entries is ucrop_AspectRatioTextView. The attribute names
         * repeat the ucrop prefix, which is why ucrop appears twice in each field name.
         */
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 9188;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 9189;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 9190;
        /**
         * The ucrop_UCropView entries run contiguously from 9191 to 9203, one per attribute, in
         * the same order as their names.
         */
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 9191;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 9192;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 9193;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_dimmed_color = 9194;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_color = 9195;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 9196;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_color = 9197;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_column_count = 9198;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_row_count = 9199;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 9200;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_frame = 9201;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_grid = 9202;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 9203;
    }
}
