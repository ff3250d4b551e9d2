package com.elsavan.examination;
import androidx.annotation.StyleableRes;

/**
 * Holds only int constants; nothing here reads attributes or touches a Context. No two fields
 * share a value. Together the values cover 0x208B to 0x2197 without gaps, and each group sits in
 * its own contiguous block. Any edit has to keep the values distinct, because code comparing
 * against two names with one number could not tell them apart.
 */
public final class R2 {
  public static final class styleable {
    /**
     * Each field is a static final int with a constant initializer, so Java treats it as a
     * compile-time constant. It can serve as an annotation element or a switch case label, and its
     * value is inlined into every class that refers to it. A changed value therefore only reaches
     * code that is recompiled against this class.
     */
    @StyleableRes
    public static final int Layout_layout_marginBaseline=0x208B;

    @StyleableRes
    public static final int Layout_layout_wrapBehaviorInParent=0x208C;

    @StyleableRes
    public static final int Layout_maxHeight=0x208D;

    @StyleableRes
    public static final int Layout_maxWidth=0x208E;

    @StyleableRes
    public static final int Layout_minHeight=0x208F;

    @StyleableRes
    public static final int Layout_minWidth=0x2090;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=0x209A;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height=0x209C;

    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight=0x209D;

    /**
     * Width is 0x209B, which is below height (0x209C) and weight (0x209D) even though it is listed
     * after them, and gravity (0x209A) is the lowest of the four. The fields are listed in name
     * order while the values follow a different order. Sorting the lines or renumbering them to
     * match the listing would break the mapping.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width=0x209B;

    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAligned=0x2093;

    @StyleableRes
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=0x2094;

    @StyleableRes
    public static final int LinearLayoutCompat_android_gravity=0x2091;

    @StyleableRes
    public static final int LinearLayoutCompat_android_orientation=0x2092;

    @StyleableRes
    public static final int LinearLayoutCompat_android_weightSum=0x2095;

    @StyleableRes
    public static final int LinearLayoutCompat_divider=0x2096;

    @StyleableRes
    public static final int LinearLayoutCompat_dividerPadding=0x2097;

    @StyleableRes
    public static final int LinearLayoutCompat_measureWithLargestChild=0x2098;

    @StyleableRes
    public static final int LinearLayoutCompat_showDividers=0x2099;

    @StyleableRes
    public static final int LinearProgressIndicator_indeterminateAnimationType=0x209E;

    @StyleableRes
    public static final int LinearProgressIndicator_indicatorDirectionLinear=0x209F;

    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=0x20A0;

    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset=0x20A1;

    /**
     * The same split shows here. MaterialAlertDialogTheme_ (0x20A6 to 0x20AA) is listed ahead of
     * MaterialAlertDialog_ (0x20A2 to 0x20A5) because 'T' sorts before '_', yet its values are
     * higher.
     */
    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=0x20A6;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=0x20A7;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=0x20A8;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=0x20A9;

    @StyleableRes
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=0x20AA;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetBottom=0x20A2;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetEnd=0x20A3;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetStart=0x20A4;

    @StyleableRes
    public static final int MaterialAlertDialog_backgroundInsetTop=0x20A5;

    @StyleableRes
    public static final int MaterialAutoCompleteTextView_android_inputType=0x20AB;

    @StyleableRes
    public static final int MaterialButtonToggleGroup_checkedButton=0x20C1;

    @StyleableRes
    public static final int MaterialButtonToggleGroup_selectionRequired=0x20C2;

    @StyleableRes
    public static final int MaterialButtonToggleGroup_singleSelection=0x20C3;

    /**
     * Within each group the android_-prefixed entries take the lowest values, here 0x20AC to
     * 0x20B1, and the group's own attributes follow from 0x20B2. LinearLayoutCompat, MenuItem,
     * MotionLabel and NavigationView show the same split. Inside the android_ block the order is
     * neither alphabetical nor the listing order: background is 0x20AC, insetLeft 0x20AD, insetTop
     * 0x20AF and checkable 0x20B1.
     */
    @StyleableRes
    public static final int MaterialButton_android_background=0x20AC;

    @StyleableRes
    public static final int MaterialButton_android_checkable=0x20B1;

    @StyleableRes
    public static final int MaterialButton_android_insetBottom=0x20B0;

    @StyleableRes
    public static final int MaterialButton_android_insetLeft=0x20AD;

    @StyleableRes
    public static final int MaterialButton_android_insetRight=0x20AE;

    @StyleableRes
    public static final int MaterialButton_android_insetTop=0x20AF;

    @StyleableRes
    public static final int MaterialButton_backgroundTint=0x20B2;

    @StyleableRes
    public static final int MaterialButton_backgroundTintMode=0x20B3;

    @StyleableRes
    public static final int MaterialButton_cornerRadius=0x20B4;

    @StyleableRes
    public static final int MaterialButton_elevation=0x20B5;

    @StyleableRes
    public static final int MaterialButton_icon=0x20B6;

    @StyleableRes
    public static final int MaterialButton_iconGravity=0x20B7;

    @StyleableRes
    public static final int MaterialButton_iconPadding=0x20B8;

    @StyleableRes
    public static final int MaterialButton_iconSize=0x20B9;

    @StyleableRes
    public static final int MaterialButton_iconTint=0x20BA;

    @StyleableRes
    public static final int MaterialButton_iconTintMode=0x20BB;

    @StyleableRes
    public static final int MaterialButton_rippleColor=0x20BC;

    @StyleableRes
    public static final int MaterialButton_shapeAppearance=0x20BD;

    @StyleableRes
    public static final int MaterialButton_shapeAppearanceOverlay=0x20BE;

    @StyleableRes
    public static final int MaterialButton_strokeColor=0x20BF;

    @StyleableRes
    public static final int MaterialButton_strokeWidth=0x20C0;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetBottom=0x20D1;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetLeft=0x20CE;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetRight=0x20CF;

    @StyleableRes
    public static final int MaterialCalendarItem_android_insetTop=0x20D0;

    @StyleableRes
    public static final int MaterialCalendarItem_itemFillColor=0x20D2;

    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearance=0x20D3;

    @StyleableRes
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=0x20D4;

    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeColor=0x20D5;

    @StyleableRes
    public static final int MaterialCalendarItem_itemStrokeWidth=0x20D6;

    @StyleableRes
    public static final int MaterialCalendarItem_itemTextColor=0x20D7;

    @StyleableRes
    public static final int MaterialCalendar_android_windowFullscreen=0x20C4;

    @StyleableRes
    public static final int MaterialCalendar_dayInvalidStyle=0x20C5;

    @StyleableRes
    public static final int MaterialCalendar_daySelectedStyle=0x20C6;

    @StyleableRes
    public static final int MaterialCalendar_dayStyle=0x20C7;

    @StyleableRes
    public static final int MaterialCalendar_dayTodayStyle=0x20C8;

    @StyleableRes
    public static final int MaterialCalendar_nestedScrollable=0x20C9;

    @StyleableRes
    public static final int MaterialCalendar_rangeFillColor=0x20CA;

    @StyleableRes
    public static final int MaterialCalendar_yearSelectedStyle=0x20CB;

    @StyleableRes
    public static final int MaterialCalendar_yearStyle=0x20CC;

    @StyleableRes
    public static final int MaterialCalendar_yearTodayStyle=0x20CD;

    @StyleableRes
    public static final int MaterialCardView_android_checkable=0x20D8;

    @StyleableRes
    public static final int MaterialCardView_cardForegroundColor=0x20D9;

    @StyleableRes
    public static final int MaterialCardView_checkedIcon=0x20DA;

    @StyleableRes
    public static final int MaterialCardView_checkedIconMargin=0x20DB;

    @StyleableRes
    public static final int MaterialCardView_checkedIconSize=0x20DC;

    @StyleableRes
    public static final int MaterialCardView_checkedIconTint=0x20DD;

    @StyleableRes
    public static final int MaterialCardView_rippleColor=0x20DE;

    @StyleableRes
    public static final int MaterialCardView_shapeAppearance=0x20DF;

    @StyleableRes
    public static final int MaterialCardView_shapeAppearanceOverlay=0x20E0;

    @StyleableRes
    public static final int MaterialCardView_state_dragged=0x20E1;

    @StyleableRes
    public static final int MaterialCardView_strokeColor=0x20E2;

    @StyleableRes
    public static final int MaterialCardView_strokeWidth=0x20E3;

    @StyleableRes
    public static final int MaterialCheckBox_buttonTint=0x20E4;

    @StyleableRes
    public static final int MaterialCheckBox_useMaterialThemeColors=0x20E5;

    /**
     * A value belongs to the full group-qualified name, not to the attribute after the underscore.
     * buttonTint is 0x20E4 for MaterialCheckBox and 0x20E6 here, so a field from one group must
     * not stand in for another group's index.
     */
    @StyleableRes
    public static final int MaterialRadioButton_buttonTint=0x20E6;

    @StyleableRes
    public static final int MaterialRadioButton_useMaterialThemeColors=0x20E7;

    @StyleableRes
    public static final int MaterialShape_shapeAppearance=0x20E8;

    @StyleableRes
    public static final int MaterialShape_shapeAppearanceOverlay=0x20E9;

    @StyleableRes
    public static final int MaterialTextAppearance_android_letterSpacing=0x20EA;

    @StyleableRes
    public static final int MaterialTextAppearance_android_lineHeight=0x20EB;

    @StyleableRes
    public static final int MaterialTextAppearance_lineHeight=0x20EC;

    @StyleableRes
    public static final int MaterialTextView_android_lineHeight=0x20EE;

    @StyleableRes
    public static final int MaterialTextView_android_textAppearance=0x20ED;

    @StyleableRes
    public static final int MaterialTextView_lineHeight=0x20EF;

    @StyleableRes
    public static final int MaterialTimePicker_clockIcon=0x20F0;

    @StyleableRes
    public static final int MaterialTimePicker_keyboardIcon=0x20F1;

    @StyleableRes
    public static final int MaterialToolbar_navigationIconTint=0x20F2;

    @StyleableRes
    public static final int MaterialToolbar_subtitleCentered=0x20F3;

    @StyleableRes
    public static final int MaterialToolbar_titleCentered=0x20F4;

    /**
     * Shares the maxHeight suffix with Layout_maxHeight but is a separate constant, 0x20F5 rather
     * than 0x208D.
     */
    @StyleableRes
    public static final int MaxHeightView_maxHeight=0x20F5;

    /**
     * MenuGroup holds only android_ attributes, and their values do not follow the alphabetical
     * listing. They run enabled 0x20F6, id 0x20F7, visible 0x20F8, menuCategory 0x20F9,
     * orderInCategory 0x20FA and checkableBehavior 0x20FB.
     */
    @StyleableRes
    public static final int MenuGroup_android_checkableBehavior=0x20FB;

    @StyleableRes
    public static final int MenuGroup_android_enabled=0x20F6;

    @StyleableRes
    public static final int MenuGroup_android_id=0x20F7;

    @StyleableRes
    public static final int MenuGroup_android_menuCategory=0x20F9;

    @StyleableRes
    public static final int MenuGroup_android_orderInCategory=0x20FA;

    @StyleableRes
    public static final int MenuGroup_android_visible=0x20F8;

    /**
     * MenuItem's own attributes start at 0x2109, directly after its thirteen android_ entries,
     * which span 0x20FC to 0x2108.
     */
    @StyleableRes
    public static final int MenuItem_actionLayout=0x2109;

    @StyleableRes
    public static final int MenuItem_actionProviderClass=0x210A;

    @StyleableRes
    public static final int MenuItem_actionViewClass=0x210B;

    @StyleableRes
    public static final int MenuItem_alphabeticModifiers=0x210C;

    @StyleableRes
    public static final int MenuItem_android_alphabeticShortcut=0x2105;

    @StyleableRes
    public static final int MenuItem_android_checkable=0x2107;

    @StyleableRes
    public static final int MenuItem_android_checked=0x20FF;

    @StyleableRes
    public static final int MenuItem_android_enabled=0x20FD;

    @StyleableRes
    public static final int MenuItem_android_icon=0x20FC;

    @StyleableRes
    public static final int MenuItem_android_id=0x20FE;

    @StyleableRes
    public static final int MenuItem_android_menuCategory=0x2101;

    @StyleableRes
    public static final int MenuItem_android_numericShortcut=0x2106;

    @StyleableRes
    public static final int MenuItem_android_onClick=0x2108;

    @StyleableRes
    public static final int MenuItem_android_orderInCategory=0x2102;

    @StyleableRes
    public static final int MenuItem_android_title=0x2103;

    @StyleableRes
    public static final int MenuItem_android_titleCondensed=0x2104;

    @StyleableRes
    public static final int MenuItem_android_visible=0x2100;

    @StyleableRes
    public static final int MenuItem_contentDescription=0x210D;

    @StyleableRes
    public static final int MenuItem_iconTint=0x210E;

    @StyleableRes
    public static final int MenuItem_iconTintMode=0x210F;

    @StyleableRes
    public static final int MenuItem_numericModifiers=0x2110;

    @StyleableRes
    public static final int MenuItem_showAsAction=0x2111;

    @StyleableRes
    public static final int MenuItem_tooltipText=0x2112;

    @StyleableRes
    public static final int MenuView_android_headerBackground=0x2117;

    @StyleableRes
    public static final int MenuView_android_horizontalDivider=0x2115;

    @StyleableRes
    public static final int MenuView_android_itemBackground=0x2118;

    @StyleableRes
    public static final int MenuView_android_itemIconDisabledAlpha=0x2119;

    @StyleableRes
    public static final int MenuView_android_itemTextAppearance=0x2114;

    @StyleableRes
    public static final int MenuView_android_verticalDivider=0x2116;

    @StyleableRes
    public static final int MenuView_android_windowAnimationStyle=0x2113;

    @StyleableRes
    public static final int MenuView_preserveIconSpacing=0x211A;

    @StyleableRes
    public static final int MenuView_subMenuArrow=0x211B;

    @StyleableRes
    public static final int MetroLayout_metro_divider=0x211C;

    @StyleableRes
    public static final int MockView_mock_diagonalsColor=0x211D;

    @StyleableRes
    public static final int MockView_mock_label=0x211E;

    @StyleableRes
    public static final int MockView_mock_labelBackgroundColor=0x211F;

    @StyleableRes
    public static final int MockView_mock_labelColor=0x2120;

    @StyleableRes
    public static final int MockView_mock_showDiagonals=0x2121;

    @StyleableRes
    public static final int MockView_mock_showLabel=0x2122;

    @StyleableRes
    public static final int MotionEffect_motionEffect_alpha=0x212D;

    @StyleableRes
    public static final int MotionEffect_motionEffect_end=0x212E;

    @StyleableRes
    public static final int MotionEffect_motionEffect_move=0x212F;

    @StyleableRes
    public static final int MotionEffect_motionEffect_start=0x2130;

    @StyleableRes
    public static final int MotionEffect_motionEffect_strict=0x2131;

    @StyleableRes
    public static final int MotionEffect_motionEffect_translationX=0x2132;

    @StyleableRes
    public static final int MotionEffect_motionEffect_translationY=0x2133;

    @StyleableRes
    public static final int MotionEffect_motionEffect_viewTransition=0x2134;

    @StyleableRes
    public static final int MotionHelper_onHide=0x2135;

    @StyleableRes
    public static final int MotionHelper_onShow=0x2136;

    /**
     * MotionLabel's nine android_ entries fill 0x2137 to 0x213F, with textSize lowest and
     * autoSizeTextType highest. Its own attributes continue from 0x2140 at borderRound.
     */
    @StyleableRes
    public static final int MotionLabel_android_autoSizeTextType=0x213F;

    @StyleableRes
    public static final int MotionLabel_android_fontFamily=0x213E;

    @StyleableRes
    public static final int MotionLabel_android_gravity=0x213B;

    @StyleableRes
    public static final int MotionLabel_android_shadowRadius=0x213D;

    @StyleableRes
    public static final int MotionLabel_android_text=0x213C;

    @StyleableRes
    public static final int MotionLabel_android_textColor=0x213A;

    @StyleableRes
    public static final int MotionLabel_android_textSize=0x2137;

    @StyleableRes
    public static final int MotionLabel_android_textStyle=0x2139;

    @StyleableRes
    public static final int MotionLabel_android_typeface=0x2138;

    @StyleableRes
    public static final int MotionLabel_borderRound=0x2140;

    @StyleableRes
    public static final int MotionLabel_borderRoundPercent=0x2141;

    @StyleableRes
    public static final int MotionLabel_scaleFromTextSize=0x2142;

    @StyleableRes
    public static final int MotionLabel_textBackground=0x2143;

    @StyleableRes
    public static final int MotionLabel_textBackgroundPanX=0x2144;

    @StyleableRes
    public static final int MotionLabel_textBackgroundPanY=0x2145;

    @StyleableRes
    public static final int MotionLabel_textBackgroundRotate=0x2146;

    @StyleableRes
    public static final int MotionLabel_textBackgroundZoom=0x2147;

    @StyleableRes
    public static final int MotionLabel_textOutlineColor=0x2148;

    @StyleableRes
    public static final int MotionLabel_textOutlineThickness=0x2149;

    @StyleableRes
    public static final int MotionLabel_textPanX=0x214A;

    @StyleableRes
    public static final int MotionLabel_textPanY=0x214B;

    @StyleableRes
    public static final int MotionLabel_textureBlurFactor=0x214C;

    @StyleableRes
    public static final int MotionLabel_textureEffect=0x214D;

    @StyleableRes
    public static final int MotionLabel_textureHeight=0x214E;

    @StyleableRes
    public static final int MotionLabel_textureWidth=0x214F;

    @StyleableRes
    public static final int MotionLayout_applyMotionScene=0x2150;

    @StyleableRes
    public static final int MotionLayout_currentState=0x2151;

    @StyleableRes
    public static final int MotionLayout_layoutDescription=0x2152;

    @StyleableRes
    public static final int MotionLayout_motionDebug=0x2153;

    @StyleableRes
    public static final int MotionLayout_motionProgress=0x2154;

    @StyleableRes
    public static final int MotionLayout_showPaths=0x2155;

    @StyleableRes
    public static final int MotionScene_defaultDuration=0x2156;

    @StyleableRes
    public static final int MotionScene_layoutDuringTransition=0x2157;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailColor=0x2158;

    @StyleableRes
    public static final int MotionTelltales_telltales_tailScale=0x2159;

    @StyleableRes
    public static final int MotionTelltales_telltales_velocityMode=0x215A;

    /**
     * Motion_ is listed after MotionTelltales_ because the underscore sorts after letters in
     * ASCII. Its values, 0x2123 to 0x212C, still come before MotionEffect's 0x212D. A value cannot
     * be inferred from its neighbour in the listing; each name has to be looked up on its own.
     */
    @StyleableRes
    public static final int Motion_animateCircleAngleTo=0x2123;

    @StyleableRes
    public static final int Motion_animateRelativeTo=0x2124;

    @StyleableRes
    public static final int Motion_drawPath=0x2125;

    @StyleableRes
    public static final int Motion_motionPathRotate=0x2126;

    @StyleableRes
    public static final int Motion_motionStagger=0x2127;

    @StyleableRes
    public static final int Motion_pathMotionArc=0x2128;

    @StyleableRes
    public static final int Motion_quantizeMotionInterpolator=0x2129;

    @StyleableRes
    public static final int Motion_quantizeMotionPhase=0x212A;

    @StyleableRes
    public static final int Motion_quantizeMotionSteps=0x212B;

    @StyleableRes
    public static final int Motion_transitionEasing=0x212C;

    @StyleableRes
    public static final int NavigationBarView_backgroundTint=0x215B;

    @StyleableRes
    public static final int NavigationBarView_elevation=0x215C;

    @StyleableRes
    public static final int NavigationBarView_itemBackground=0x215D;

    @StyleableRes
    public static final int NavigationBarView_itemIconSize=0x215E;

    @StyleableRes
    public static final int NavigationBarView_itemIconTint=0x215F;

    @StyleableRes
    public static final int NavigationBarView_itemRippleColor=0x2160;

    @StyleableRes
    public static final int NavigationBarView_itemTextAppearanceActive=0x2161;

    @StyleableRes
    public static final int NavigationBarView_itemTextAppearanceInactive=0x2162;

    @StyleableRes
    public static final int NavigationBarView_itemTextColor=0x2163;

    @StyleableRes
    public static final int NavigationBarView_labelVisibilityMode=0x2164;

    @StyleableRes
    public static final int NavigationBarView_menu=0x2165;

    @StyleableRes
    public static final int NavigationRailView_headerLayout=0x2166;

    @StyleableRes
    public static final int NavigationRailView_menuGravity=0x2167;

    /**
     * NavigationView starts its block with three android_ entries, 0x2168 to 0x216A, before
     * elevation at 0x216B.
     */
    @StyleableRes
    public static final int NavigationView_android_background=0x2168;

    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows=0x2169;

    @StyleableRes
    public static final int NavigationView_android_maxWidth=0x216A;

    @StyleableRes
    public static final int NavigationView_elevation=0x216B;

    @StyleableRes
    public static final int NavigationView_headerLayout=0x216C;

    @StyleableRes
    public static final int NavigationView_itemBackground=0x216D;

    @StyleableRes
    public static final int NavigationView_itemHorizontalPadding=0x216E;

    @StyleableRes
    public static final int NavigationView_itemIconPadding=0x216F;

    @StyleableRes
    public static final int NavigationView_itemIconSize=0x2170;

    @StyleableRes
    public static final int NavigationView_itemIconTint=0x2171;

    @StyleableRes
    public static final int NavigationView_itemMaxLines=0x2172;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearance=0x2173;

    @StyleableRes
    public static final int NavigationView_itemShapeAppearanceOverlay=0x2174;

    @StyleableRes
    public static final int NavigationView_itemShapeFillColor=0x2175;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetBottom=0x2176;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetEnd=0x2177;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetStart=0x2178;

    @StyleableRes
    public static final int NavigationView_itemShapeInsetTop=0x2179;

    @StyleableRes
    public static final int NavigationView_itemTextAppearance=0x217A;

    @StyleableRes
    public static final int NavigationView_itemTextColor=0x217B;

    @StyleableRes
    public static final int NavigationView_menu=0x217C;

    @StyleableRes
    public static final int NavigationView_shapeAppearance=0x217D;

    @StyleableRes
    public static final int NavigationView_shapeAppearanceOverlay=0x217E;

    @StyleableRes
    public static final int NumberProgressBar_max1=0x217F;

    @StyleableRes
    public static final int NumberProgressBar_progress1=0x2180;

    @StyleableRes
    public static final int NumberProgressBar_progress_reached_bar_height=0x2181;

    @StyleableRes
    public static final int NumberProgressBar_progress_reached_color=0x2182;

    @StyleableRes
    public static final int NumberProgressBar_progress_text_color=0x2183;

    @StyleableRes
    public static final int NumberProgressBar_progress_text_offset=0x2184;

    @StyleableRes
    public static final int NumberProgressBar_progress_text_size=0x2185;

    @StyleableRes
    public static final int NumberProgressBar_progress_text_visibility=0x2186;

    @StyleableRes
    public static final int NumberProgressBar_progress_unreached_bar_height=0x2187;

    @StyleableRes
    public static final int NumberProgressBar_progress_unreached_color=0x2188;

    @StyleableRes
    public static final int OnClick_clickAction=0x2189;

    @StyleableRes
    public static final int OnClick_targetId=0x218A;

    @StyleableRes
    public static final int OnSwipe_autoCompleteMode=0x218B;

    @StyleableRes
    public static final int OnSwipe_dragDirection=0x218C;

    @StyleableRes
    public static final int OnSwipe_dragScale=0x218D;

    @StyleableRes
    public static final int OnSwipe_dragThreshold=0x218E;

    @StyleableRes
    public static final int OnSwipe_limitBoundsTo=0x218F;

    @StyleableRes
    public static final int OnSwipe_maxAcceleration=0x2190;

    @StyleableRes
    public static final int OnSwipe_maxVelocity=0x2191;

    @StyleableRes
    public static final int OnSwipe_moveWhenScrollAtTop=0x2192;

    @StyleableRes
    public static final int OnSwipe_nestedScrollFlags=0x2193;

    @StyleableRes
    public static final int OnSwipe_onTouchUp=0x2194;

    @StyleableRes
    public static final int OnSwipe_rotationCenterId=0x2195;

    @StyleableRes
    public static final int OnSwipe_springBoundary=0x2196;

    /**
     * This is the highest value in the class. OnSwipe runs from 0x218B up to here in listing
     * order.
     */
    @StyleableRes
    public static final int OnSwipe_springDamping=0x2197;

  }
}
