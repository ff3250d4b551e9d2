package com.elsavan.examination;

import androidx.annotation.AttrRes;

/**
 * Holds resource identifiers as compile-time int constants. Because every field is static final
 * and initialised with a literal, Java copies each value into the class that reads it. Changing a
 * number here does not reach callers that were already compiled until those callers are recompiled
 * as well.
 */
public final class R2 {
   
  /**
   * Attribute identifiers. Declaration runs from minHideDelay to srlTextRelease, and the values
   * cover 788 through 1131 with each integer used exactly once: 1131 - 788 + 1 = 344 values for
   * 344 fields. Keeping them distinct is what lets these constants sit side by side as switch case
   * labels or annotation arguments; two equal values would be a duplicate-case compile error.
   */
  public static final class attr {
    @AttrRes
    public static final int minHideDelay=788;
    @AttrRes
    public static final int minSelect=789;
    @AttrRes
    public static final int minSeparation=790;
    @AttrRes
    public static final int minTouchTargetSize=791;
    @AttrRes
    public static final int minWidth=792;
    @AttrRes
    public static final int mock_diagonalsColor=793;
    @AttrRes
    public static final int mock_label=794;
    @AttrRes
    public static final int mock_labelBackgroundColor=795;
    @AttrRes
    public static final int mock_labelColor=796;
    @AttrRes
    public static final int mock_showDiagonals=797;
    @AttrRes
    public static final int mock_showLabel=798;
    @AttrRes
    public static final int motionDebug=799;
    @AttrRes
    public static final int motionDurationLong1=800;
    @AttrRes
    public static final int motionDurationLong2=801;
    @AttrRes
    public static final int motionDurationMedium1=802;
    @AttrRes
    public static final int motionDurationMedium2=803;
    @AttrRes
    public static final int motionDurationShort1=804;
    @AttrRes
    public static final int motionDurationShort2=805;
    @AttrRes
    public static final int motionEasingAccelerated=806;
    @AttrRes
    public static final int motionEasingDecelerated=807;
    @AttrRes
    public static final int motionEasingEmphasized=808;
    @AttrRes
    public static final int motionEasingLinear=809;
    @AttrRes
    public static final int motionEasingStandard=810;
    @AttrRes
    public static final int motionEffect_alpha=811;
    @AttrRes
    public static final int motionEffect_end=812;
    @AttrRes
    public static final int motionEffect_move=813;
    @AttrRes
    public static final int motionEffect_start=814;
    @AttrRes
    public static final int motionEffect_strict=815;
    @AttrRes
    public static final int motionEffect_translationX=816;
    @AttrRes
    public static final int motionEffect_translationY=817;
    @AttrRes
    public static final int motionEffect_viewTransition=818;
    @AttrRes
    public static final int motionInterpolator=819;
    @AttrRes
    public static final int motionPath=820;
    @AttrRes
    public static final int motionPathRotate=821;
    @AttrRes
    public static final int motionProgress=822;
    @AttrRes
    public static final int motionStagger=823;
    @AttrRes
    public static final int motionTarget=824;
    @AttrRes
    public static final int motion_postLayoutCollision=825;
    @AttrRes
    public static final int motion_triggerOnCollision=826;
    @AttrRes
    public static final int moveWhenScrollAtTop=827;
    @AttrRes
    public static final int multiChoiceItemLayout=828;
    @AttrRes
    public static final int navigationContentDescription=829;
    @AttrRes
    public static final int navigationIcon=830;
    @AttrRes
    public static final int navigationIconTint=831;
    @AttrRes
    public static final int navigationMode=832;
    @AttrRes
    public static final int navigationRailStyle=833;
    @AttrRes
    public static final int navigationViewStyle=834;
    @AttrRes
    public static final int nestedScrollFlags=835;
    @AttrRes
    public static final int nestedScrollable=836;
    @AttrRes
    public static final int normal_drawable=837;
    @AttrRes
    public static final int number=838;
    @AttrRes
    public static final int numberProgressBarStyle=839;
    @AttrRes
    public static final int numericModifiers=840;
    @AttrRes
    public static final int onCross=841;
    @AttrRes
    public static final int onHide=842;
    @AttrRes
    public static final int onNegativeCross=843;
    @AttrRes
    public static final int onPositiveCross=844;
    @AttrRes
    public static final int onShow=845;
    @AttrRes
    public static final int onStateTransition=846;
    @AttrRes
    public static final int onTouchUp=847;
    @AttrRes
    public static final int outside_color=848;
    @AttrRes
    public static final int outside_radius=849;
    @AttrRes
    public static final int overlapAnchor=850;
    @AttrRes
    public static final int overlay=851;
    @AttrRes
    public static final int paddingBottomNoButtons=852;
    @AttrRes
    public static final int paddingBottomSystemWindowInsets=853;
    @AttrRes
    public static final int paddingEnd=854;
    @AttrRes
    public static final int paddingLeftSystemWindowInsets=855;
    @AttrRes
    public static final int paddingRightSystemWindowInsets=856;
    @AttrRes
    public static final int paddingStart=857;
    @AttrRes
    public static final int paddingTopNoTitle=858;
    @AttrRes
    public static final int paddingTopSystemWindowInsets=859;
    @AttrRes
    public static final int panEnabled=860;
    @AttrRes
    public static final int panelBackground=861;
    @AttrRes
    public static final int panelMenuListTheme=862;
    @AttrRes
    public static final int panelMenuListWidth=863;
    @AttrRes
    public static final int passwordToggleContentDescription=864;
    @AttrRes
    public static final int passwordToggleDrawable=865;
    @AttrRes
    public static final int passwordToggleEnabled=866;
    @AttrRes
    public static final int passwordToggleTint=867;
    @AttrRes
    public static final int passwordToggleTintMode=868;
    @AttrRes
    public static final int pathMotionArc=869;
    @AttrRes
    public static final int path_percent=870;
    @AttrRes
    public static final int percentHeight=871;
    @AttrRes
    public static final int percentWidth=872;
    @AttrRes
    public static final int percentX=873;
    @AttrRes
    public static final int percentY=874;
    @AttrRes
    public static final int perpendicularPath_percent=875;
    @AttrRes
    public static final int picture_ac_preview_bottom_bg=876;
    @AttrRes
    public static final int picture_ac_preview_complete_textColor=877;
    @AttrRes
    public static final int picture_ac_preview_title_bg=878;
    @AttrRes
    public static final int picture_ac_preview_title_textColor=879;
    @AttrRes
    public static final int picture_arrow_down_icon=880;
    @AttrRes
    public static final int picture_arrow_up_icon=881;
    @AttrRes
    public static final int picture_bottom_bg=882;
    @AttrRes
    public static final int picture_checked_style=883;
    @AttrRes
    public static final int picture_complete_textColor=884;
    @AttrRes
    public static final int picture_container_backgroundColor=885;
    @AttrRes
    public static final int picture_crop_status_color=886;
    @AttrRes
    public static final int picture_crop_title_color=887;
    @AttrRes
    public static final int picture_crop_toolbar_bg=888;
    /**
     * Declaration order does not follow value order here. picture_folder_checked_dot is 891 but is
     * listed before picture_folder_textColor (889) and picture_folder_textSize (890). Code must
     * not derive one field from a neighbour by adding or subtracting one, or assume a lower value
     * means an earlier field.
     */
    @AttrRes
    public static final int picture_folder_checked_dot=891;
    @AttrRes
    public static final int picture_folder_textColor=889;
    @AttrRes
    public static final int picture_folder_textSize=890;
    @AttrRes
    public static final int picture_leftBack_icon=892;
    @AttrRes
    public static final int picture_num_style=893;
    @AttrRes
    public static final int picture_original_check_style=894;
    @AttrRes
    public static final int picture_original_text_color=895;
    @AttrRes
    public static final int picture_preview_leftBack_icon=896;
    @AttrRes
    public static final int picture_preview_textColor=897;
    @AttrRes
    public static final int picture_right_textColor=898;
    /**
     * Another swap: picture_statusFontColor is 900 and comes before picture_status_color, which is
     * 899. A lookup that treats the list as sorted by value, such as a binary search over the
     * declared order, would miss one of these two.
     */
    @AttrRes
    public static final int picture_statusFontColor=900;
    @AttrRes
    public static final int picture_status_color=899;
    @AttrRes
    public static final int picture_style_checkNumMode=901;
    @AttrRes
    public static final int picture_style_numComplete=902;
    /**
     * picture_titleBar_height is 904 and picture_title_textColor below it is 903, the third pair
     * where order and value disagree. Outside these three pairs each field is one more than the
     * field above it.
     */
    @AttrRes
    public static final int picture_titleBar_height=904;
    @AttrRes
    public static final int picture_title_textColor=903;
    @AttrRes
    public static final int picture_titleRightArrow_LeftPadding=905;
    @AttrRes
    public static final int pinchToZoomEnabled=906;
    @AttrRes
    public static final int pivotAnchor=907;
    @AttrRes
    public static final int placeholderText=908;
    @AttrRes
    public static final int placeholderTextAppearance=909;
    @AttrRes
    public static final int placeholderTextColor=910;
    @AttrRes
    public static final int placeholder_emptyVisibility=911;
    @AttrRes
    public static final int play_bg_line_color=912;
    @AttrRes
    public static final int play_bg_line_width=913;
    @AttrRes
    public static final int play_line_color=914;
    @AttrRes
    public static final int play_line_width=915;
    @AttrRes
    public static final int played_ad_marker_color=916;
    @AttrRes
    public static final int played_color=917;
    @AttrRes
    public static final int player_layout_id=918;
    @AttrRes
    public static final int polarRelativeTo=919;
    @AttrRes
    public static final int popupMenuBackground=920;
    @AttrRes
    public static final int popupMenuStyle=921;
    @AttrRes
    public static final int popupTheme=922;
    @AttrRes
    public static final int popupWindowStyle=923;
    @AttrRes
    public static final int prefixText=924;
    @AttrRes
    public static final int prefixTextAppearance=925;
    @AttrRes
    public static final int prefixTextColor=926;
    @AttrRes
    public static final int preserveIconSpacing=927;
    @AttrRes
    public static final int pressedTranslationZ=928;
    @AttrRes
    public static final int progress=929;
    @AttrRes
    public static final int progress1=930;
    @AttrRes
    public static final int progressBarPadding=931;
    @AttrRes
    public static final int progressBarStyle=932;
    @AttrRes
    public static final int progress_reached_bar_height=933;
    @AttrRes
    public static final int progress_reached_color=934;
    @AttrRes
    public static final int progress_text_color=935;
    @AttrRes
    public static final int progress_text_offset=936;
    @AttrRes
    public static final int progress_text_size=937;
    @AttrRes
    public static final int progress_text_visibility=938;
    @AttrRes
    public static final int progress_unreached_bar_height=939;
    @AttrRes
    public static final int progress_unreached_color=940;
    @AttrRes
    public static final int progress_width=941;
    /**
     * The qrcv_ values run without a gap from 942 to 975, 34 in all. Any range test written
     * against these numbers has to be rechecked whenever a field is added or removed, because the
     * later values in this class would move too.
     */
    @AttrRes
    public static final int qrcv_animTime=942;
    @AttrRes
    public static final int qrcv_barCodeTipText=943;
    @AttrRes
    public static final int qrcv_barcodeRectHeight=944;
    @AttrRes
    public static final int qrcv_borderColor=945;
    @AttrRes
    public static final int qrcv_borderSize=946;
    @AttrRes
    public static final int qrcv_cornerColor=947;
    @AttrRes
    public static final int qrcv_cornerDisplayType=948;
    @AttrRes
    public static final int qrcv_cornerLength=949;
    @AttrRes
    public static final int qrcv_cornerSize=950;
    @AttrRes
    public static final int qrcv_customGridScanLineDrawable=951;
    @AttrRes
    public static final int qrcv_customScanLineDrawable=952;
    @AttrRes
    public static final int qrcv_isAutoZoom=953;
    @AttrRes
    public static final int qrcv_isBarcode=954;
    @AttrRes
    public static final int qrcv_isOnlyDecodeScanBoxArea=955;
    @AttrRes
    public static final int qrcv_isScanLineReverse=956;
    @AttrRes
    public static final int qrcv_isShowDefaultGridScanLineDrawable=957;
    @AttrRes
    public static final int qrcv_isShowDefaultScanLineDrawable=958;
    @AttrRes
    public static final int qrcv_isShowLocationPoint=959;
    @AttrRes
    public static final int qrcv_isShowTipBackground=960;
    @AttrRes
    public static final int qrcv_isShowTipTextAsSingleLine=961;
    @AttrRes
    public static final int qrcv_isTipTextBelowRect=962;
    @AttrRes
    public static final int qrcv_maskColor=963;
    @AttrRes
    public static final int qrcv_qrCodeTipText=964;
    @AttrRes
    public static final int qrcv_rectWidth=965;
    @AttrRes
    public static final int qrcv_scanLineColor=966;
    @AttrRes
    public static final int qrcv_scanLineMargin=967;
    @AttrRes
    public static final int qrcv_scanLineSize=968;
    @AttrRes
    public static final int qrcv_tipBackgroundColor=969;
    @AttrRes
    public static final int qrcv_tipTextColor=970;
    @AttrRes
    public static final int qrcv_tipTextMargin=971;
    @AttrRes
    public static final int qrcv_tipTextSize=972;
    @AttrRes
    public static final int qrcv_toolbarHeight=973;
    @AttrRes
    public static final int qrcv_topOffset=974;
    @AttrRes
    public static final int qrcv_verticalBias=975;
    @AttrRes
    public static final int quantizeMotionInterpolator=976;
    @AttrRes
    public static final int quantizeMotionPhase=977;
    @AttrRes
    public static final int quantizeMotionSteps=978;
    @AttrRes
    public static final int queryBackground=979;
    @AttrRes
    public static final int queryHint=980;
    @AttrRes
    public static final int quickScaleEnabled=981;
    @AttrRes
    public static final int radioButtonStyle=982;
    @AttrRes
    public static final int radius=983;
    @AttrRes
    public static final int rangeFillColor=984;
    @AttrRes
    public static final int ratingBarStyle=985;
    @AttrRes
    public static final int ratingBarStyleIndicator=986;
    @AttrRes
    public static final int ratingBarStyleSmall=987;
    @AttrRes
    public static final int reactiveGuide_animateChange=988;
    @AttrRes
    public static final int reactiveGuide_applyToAllConstraintSets=989;
    @AttrRes
    public static final int reactiveGuide_applyToConstraintSet=990;
    @AttrRes
    public static final int reactiveGuide_valueId=991;
    @AttrRes
    public static final int rectanglesColor=992;
    @AttrRes
    public static final int rectanglesStrokeWidth=993;
    @AttrRes
    public static final int recyclerViewStyle=994;
    @AttrRes
    public static final int region_heightLessThan=995;
    @AttrRes
    public static final int region_heightMoreThan=996;
    @AttrRes
    public static final int region_widthLessThan=997;
    @AttrRes
    public static final int region_widthMoreThan=998;
    @AttrRes
    public static final int repeat_toggle_modes=999;
    @AttrRes
    public static final int resize_mode=1000;
    @AttrRes
    public static final int reverseLayout=1001;
    @AttrRes
    public static final int rewind_increment=1002;
    @AttrRes
    public static final int rightDy=1003;
    @AttrRes
    public static final int right_bottom_radius=1004;
    @AttrRes
    public static final int right_top_radius=1005;
    @AttrRes
    public static final int rippleColor=1006;
    @AttrRes
    public static final int rotationCenterId=1007;
    @AttrRes
    public static final int round=1008;
    @AttrRes
    public static final int roundPercent=1009;
    @AttrRes
    public static final int round_corner=1010;
    @AttrRes
    public static final int round_progress_text_color=1011;
    @AttrRes
    public static final int round_progress_text_size=1012;
    @AttrRes
    public static final int saturation=1013;
    @AttrRes
    public static final int scaleFromTextSize=1014;
    @AttrRes
    public static final int scaleType=1015;
    @AttrRes
    public static final int scrimAnimationDuration=1016;
    @AttrRes
    public static final int scrimBackground=1017;
    @AttrRes
    public static final int scrimVisibleHeightTrigger=1018;
    @AttrRes
    public static final int scrubber_color=1019;
    @AttrRes
    public static final int scrubber_disabled_size=1020;
    @AttrRes
    public static final int scrubber_dragged_size=1021;
    @AttrRes
    public static final int scrubber_drawable=1022;
    @AttrRes
    public static final int scrubber_enabled_size=1023;
    @AttrRes
    public static final int searchHintIcon=1024;
    @AttrRes
    public static final int searchIcon=1025;
    @AttrRes
    public static final int searchViewStyle=1026;
    @AttrRes
    public static final int seekBarStyle=1027;
    @AttrRes
    public static final int selectType=1028;
    @AttrRes
    public static final int selectableItemBackground=1029;
    @AttrRes
    public static final int selectableItemBackgroundBorderless=1030;
    @AttrRes
    public static final int selected_drawable=1031;
    @AttrRes
    public static final int selectionRequired=1032;
    @AttrRes
    public static final int selectorSize=1033;
    @AttrRes
    public static final int setsTag=1034;
    @AttrRes
    public static final int shapeAppearance=1035;
    @AttrRes
    public static final int shapeAppearanceLargeComponent=1036;
    @AttrRes
    public static final int shapeAppearanceMediumComponent=1037;
    @AttrRes
    public static final int shapeAppearanceOverlay=1038;
    @AttrRes
    public static final int shapeAppearanceSmallComponent=1039;
    @AttrRes
    public static final int showAnimationBehavior=1040;
    @AttrRes
    public static final int showAsAction=1041;
    @AttrRes
    public static final int showDelay=1042;
    @AttrRes
    public static final int showDividers=1043;
    @AttrRes
    public static final int showMotionSpec=1044;
    @AttrRes
    public static final int showPaths=1045;
    @AttrRes
    public static final int showText=1046;
    @AttrRes
    public static final int showTitle=1047;
    @AttrRes
    public static final int show_buffering=1048;
    @AttrRes
    public static final int show_fastforward_button=1049;
    @AttrRes
    public static final int show_next_button=1050;
    @AttrRes
    public static final int show_previous_button=1051;
    @AttrRes
    public static final int show_rewind_button=1052;
    @AttrRes
    public static final int show_shuffle_button=1053;
    @AttrRes
    public static final int show_subtitle_button=1054;
    @AttrRes
    public static final int show_timeout=1055;
    @AttrRes
    public static final int show_vr_button=1056;
    @AttrRes
    public static final int shrinkMotionSpec=1057;
    @AttrRes
    public static final int shutter_background_color=1058;
    @AttrRes
    public static final int singleChoiceItemLayout=1059;
    @AttrRes
    public static final int singleLine=1060;
    @AttrRes
    public static final int singleSelection=1061;
    @AttrRes
    public static final int sizePercent=1062;
    @AttrRes
    public static final int sliderStyle=1063;
    @AttrRes
    public static final int snackbarButtonStyle=1064;
    @AttrRes
    public static final int snackbarStyle=1065;
    @AttrRes
    public static final int snackbarTextViewStyle=1066;
    @AttrRes
    public static final int spanCount=1067;
    @AttrRes
    public static final int spinBars=1068;
    @AttrRes
    public static final int spinnerDropDownItemStyle=1069;
    @AttrRes
    public static final int spinnerStyle=1070;
    @AttrRes
    public static final int splitTrack=1071;
    @AttrRes
    public static final int springBoundary=1072;
    @AttrRes
    public static final int springDamping=1073;
    @AttrRes
    public static final int springMass=1074;
    @AttrRes
    public static final int springStiffness=1075;
    @AttrRes
    public static final int springStopThreshold=1076;
    @AttrRes
    public static final int src=1077;
    @AttrRes
    public static final int srcCompat=1078;
    /**
     * The srl values form the longest unbroken run, 1079 through 1131, 53 fields. Inserting one
     * name alphabetically earlier in the list shifts every value after it by one, so stored or
     * serialised copies of these ints would no longer match.
     */
    @AttrRes
    public static final int srlAccentColor=1079;
    @AttrRes
    public static final int srlClassicsSpinnerStyle=1080;
    @AttrRes
    public static final int srlDisableContentWhenLoading=1081;
    @AttrRes
    public static final int srlDisableContentWhenRefresh=1082;
    @AttrRes
    public static final int srlDragRate=1083;
    @AttrRes
    public static final int srlDrawableArrow=1084;
    @AttrRes
    public static final int srlDrawableArrowSize=1085;
    @AttrRes
    public static final int srlDrawableMarginRight=1086;
    @AttrRes
    public static final int srlDrawableProgress=1087;
    @AttrRes
    public static final int srlDrawableProgressSize=1088;
    @AttrRes
    public static final int srlDrawableSize=1089;
    @AttrRes
    public static final int srlEnableAutoLoadMore=1090;
    @AttrRes
    public static final int srlEnableClipFooterWhenFixedBehind=1091;
    @AttrRes
    public static final int srlEnableClipHeaderWhenFixedBehind=1092;
    @AttrRes
    public static final int srlEnableFooterFollowWhenLoadFinished=1093;
    @AttrRes
    public static final int srlEnableFooterFollowWhenNoMoreData=1094;
    @AttrRes
    public static final int srlEnableFooterTranslationContent=1095;
    @AttrRes
    public static final int srlEnableHeaderTranslationContent=1096;
    @AttrRes
    public static final int srlEnableHorizontalDrag=1097;
    @AttrRes
    public static final int srlEnableLastTime=1098;
    @AttrRes
    public static final int srlEnableLoadMore=1099;
    @AttrRes
    public static final int srlEnableLoadMoreWhenContentNotFull=1100;
    @AttrRes
    public static final int srlEnableNestedScrolling=1101;
    @AttrRes
    public static final int srlEnableOverScrollBounce=1102;
    @AttrRes
    public static final int srlEnableOverScrollDrag=1103;
    @AttrRes
    public static final int srlEnablePreviewInEditMode=1104;
    @AttrRes
    public static final int srlEnablePureScrollMode=1105;
    @AttrRes
    public static final int srlEnableRefresh=1106;
    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded=1107;
    @AttrRes
    public static final int srlEnableScrollContentWhenRefreshed=1108;
    @AttrRes
    public static final int srlFinishDuration=1109;
    @AttrRes
    public static final int srlFixedFooterViewId=1110;
    @AttrRes
    public static final int srlFixedHeaderViewId=1111;
    @AttrRes
    public static final int srlFooterHeight=1112;
    @AttrRes
    public static final int srlFooterInsetStart=1113;
    @AttrRes
    public static final int srlFooterMaxDragRate=1114;
    @AttrRes
    public static final int srlFooterTranslationViewId=1115;
    @AttrRes
    public static final int srlFooterTriggerRate=1116;
    @AttrRes
    public static final int srlHeaderHeight=1117;
    @AttrRes
    public static final int srlHeaderInsetStart=1118;
    @AttrRes
    public static final int srlHeaderMaxDragRate=1119;
    @AttrRes
    public static final int srlHeaderTranslationViewId=1120;
    @AttrRes
    public static final int srlHeaderTriggerRate=1121;
    @AttrRes
    public static final int srlPrimaryColor=1122;
    @AttrRes
    public static final int srlReboundDuration=1123;
    @AttrRes
    public static final int srlStyle=1124;
    @AttrRes
    public static final int srlTextFailed=1125;
    @AttrRes
    public static final int srlTextFinish=1126;
    @AttrRes
    public static final int srlTextLoading=1127;
    @AttrRes
    public static final int srlTextNothing=1128;
    @AttrRes
    public static final int srlTextPulling=1129;
    @AttrRes
    public static final int srlTextRefreshing=1130;
    /**
     * srlTextRelease holds the largest value in this table, 1131. Nothing here reserves room above
     * it, so a value added after it would simply be 1132.
     */
    @AttrRes
    public static final int srlTextRelease=1131;
  }

}
