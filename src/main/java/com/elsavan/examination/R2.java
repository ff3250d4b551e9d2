package com.elsavan.examination;

import androidx.annotation.StyleableRes;

// Index constants for the styleable attributes of the app's views and themes.
public final class R2 {

    /**
     * Every member is a static final int set from an integer literal, so each is a compile-time
     * constant. Java copies such values into the classes that read them when those classes are
     * compiled, which also lets them serve as switch case labels and annotation arguments. A
     * changed number therefore reaches already compiled readers only after they are rebuilt. The
     * shown members run from 7070 to 7320 with no gap and no repeat, so each of the 251 numbers
     * names exactly one attribute. Members are declared in name order, but the numbers follow a
     * different order, so neighbouring declarations do not always hold neighbouring values.
     */
    public final static class styleable {

        @StyleableRes
        public final static int ActionBarLayout_android_layout_gravity = 7099;
        /**
         * The 29 ActionBar attributes take 7070 through 7098 in declaration order, so a member's
         * place within the block is its value minus 7070. ActionBar_title, for example, sits at
         * 7097 minus 7070, which is 27.
         */
        @StyleableRes
        public final static int ActionBar_background = 7070;
        @StyleableRes
        public final static int ActionBar_backgroundSplit = 7071;
        @StyleableRes
        public final static int ActionBar_backgroundStacked = 7072;
        @StyleableRes
        public final static int ActionBar_contentInsetEnd = 7073;
        @StyleableRes
        public final static int ActionBar_contentInsetEndWithActions = 7074;
        @StyleableRes
        public final static int ActionBar_contentInsetLeft = 7075;
        @StyleableRes
        public final static int ActionBar_contentInsetRight = 7076;
        @StyleableRes
        public final static int ActionBar_contentInsetStart = 7077;
        @StyleableRes
        public final static int ActionBar_contentInsetStartWithNavigation = 7078;
        @StyleableRes
        public final static int ActionBar_customNavigationLayout = 7079;
        @StyleableRes
        public final static int ActionBar_displayOptions = 7080;
        @StyleableRes
        public final static int ActionBar_divider = 7081;
        @StyleableRes
        public final static int ActionBar_elevation = 7082;
        @StyleableRes
        public final static int ActionBar_height = 7083;
        @StyleableRes
        public final static int ActionBar_hideOnContentScroll = 7084;
        @StyleableRes
        public final static int ActionBar_homeAsUpIndicator = 7085;
        @StyleableRes
        public final static int ActionBar_homeLayout = 7086;
        @StyleableRes
        public final static int ActionBar_icon = 7087;
        @StyleableRes
        public final static int ActionBar_indeterminateProgressStyle = 7088;
        @StyleableRes
        public final static int ActionBar_itemPadding = 7089;
        @StyleableRes
        public final static int ActionBar_logo = 7090;
        @StyleableRes
        public final static int ActionBar_navigationMode = 7091;
        @StyleableRes
        public final static int ActionBar_popupTheme = 7092;
        @StyleableRes
        public final static int ActionBar_progressBarPadding = 7093;
        @StyleableRes
        public final static int ActionBar_progressBarStyle = 7094;
        @StyleableRes
        public final static int ActionBar_subtitle = 7095;
        @StyleableRes
        public final static int ActionBar_subtitleTextStyle = 7096;
        @StyleableRes
        public final static int ActionBar_title = 7097;
        @StyleableRes
        public final static int ActionBar_titleTextStyle = 7098;
        @StyleableRes
        public final static int ActionMenuItemView_android_minWidth = 7100;
        @StyleableRes
        public final static int ActionMode_background = 7101;
        @StyleableRes
        public final static int ActionMode_backgroundSplit = 7102;
        @StyleableRes
        public final static int ActionMode_closeItemLayout = 7103;
        @StyleableRes
        public final static int ActionMode_height = 7104;
        @StyleableRes
        public final static int ActionMode_subtitleTextStyle = 7105;
        @StyleableRes
        public final static int ActionMode_titleTextStyle = 7106;
        @StyleableRes
        public final static int ActivityChooserView_expandActivityOverflowButtonDrawable = 7107;
        @StyleableRes
        public final static int ActivityChooserView_initialActivityCount = 7108;
        /**
         * AlertDialog covers 7109 to 7116, with android_layout first at 7109 and the seven other
         * attributes following in name order.
         */
        @StyleableRes
        public final static int AlertDialog_android_layout = 7109;
        @StyleableRes
        public final static int AlertDialog_buttonIconDimen = 7110;
        @StyleableRes
        public final static int AlertDialog_buttonPanelSideLayout = 7111;
        @StyleableRes
        public final static int AlertDialog_listItemLayout = 7112;
        @StyleableRes
        public final static int AlertDialog_listLayout = 7113;
        @StyleableRes
        public final static int AlertDialog_multiChoiceItemLayout = 7114;
        @StyleableRes
        public final static int AlertDialog_showTitle = 7115;
        @StyleableRes
        public final static int AlertDialog_singleChoiceItemLayout = 7116;
        /**
         * Within AnimatedStateListDrawableCompat the values do not follow declaration order.
         * android_dither is lowest at 7117, then android_visible 7118, android_variablePadding
         * 7119 and android_constantSize 7120, with the enter and exit fade durations at 7121 and
         * 7122. Sorting these members by name does not sort them by value.
         */
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_constantSize = 7120;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_dither = 7117;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7121;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7122;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_variablePadding = 7119;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_visible = 7118;
        /**
         * In AnimatedStateListDrawableItem, android_id at 7123 comes before android_drawable at
         * 7124, the reverse of the declaration order.
         */
        @StyleableRes
        public final static int AnimatedStateListDrawableItem_android_drawable = 7124;
        @StyleableRes
        public final static int AnimatedStateListDrawableItem_android_id = 7123;
        /**
         * In AnimatedStateListDrawableTransition the values are android_drawable 7125,
         * android_toId 7126, android_fromId 7127 and android_reversible 7128, so toId is numbered
         * before fromId.
         */
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_drawable = 7125;
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_fromId = 7127;
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_reversible = 7128;
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_toId = 7126;
        /**
         * AppBarLayoutStates and AppBarLayout_Layout are declared ahead of AppBarLayout but
         * numbered after it. AppBarLayout holds 7129 to 7136, the four states 7137 to 7140, and
         * the two layout parameters 7141 and 7142.
         */
        @StyleableRes
        public final static int AppBarLayoutStates_state_collapsed = 7137;
        @StyleableRes
        public final static int AppBarLayoutStates_state_collapsible = 7138;
        @StyleableRes
        public final static int AppBarLayoutStates_state_liftable = 7139;
        @StyleableRes
        public final static int AppBarLayoutStates_state_lifted = 7140;
        @StyleableRes
        public final static int AppBarLayout_Layout_layout_scrollFlags = 7141;
        @StyleableRes
        public final static int AppBarLayout_Layout_layout_scrollInterpolator = 7142;
        /**
         * The three android_ attributes of AppBarLayout take the lowest values of its block, 7129
         * to 7131, ahead of elevation at 7132. touchscreenBlocksFocus at 7130 precedes
         * keyboardNavigationCluster at 7131, the reverse of their name order.
         */
        @StyleableRes
        public final static int AppBarLayout_android_background = 7129;
        @StyleableRes
        public final static int AppBarLayout_android_keyboardNavigationCluster = 7131;
        @StyleableRes
        public final static int AppBarLayout_android_touchscreenBlocksFocus = 7130;
        @StyleableRes
        public final static int AppBarLayout_elevation = 7132;
        @StyleableRes
        public final static int AppBarLayout_expanded = 7133;
        @StyleableRes
        public final static int AppBarLayout_liftOnScroll = 7134;
        @StyleableRes
        public final static int AppBarLayout_liftOnScrollTargetViewId = 7135;
        @StyleableRes
        public final static int AppBarLayout_statusBarForeground = 7136;
        @StyleableRes
        public final static int AppCompatImageView_android_src = 7143;
        @StyleableRes
        public final static int AppCompatImageView_srcCompat = 7144;
        @StyleableRes
        public final static int AppCompatImageView_tint = 7145;
        @StyleableRes
        public final static int AppCompatImageView_tintMode = 7146;
        @StyleableRes
        public final static int AppCompatSeekBar_android_thumb = 7147;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMark = 7148;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMarkTint = 7149;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMarkTintMode = 7150;
        /**
         * AppCompatTextHelper starts at 7151 with android_textAppearance, then drawableTop 7152,
         * drawableBottom 7153, drawableLeft 7154, drawableRight 7155, drawableStart 7156 and
         * drawableEnd 7157. Only the first of these matches the order in which the members are
         * declared.
         */
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableBottom = 7153;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableEnd = 7157;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableLeft = 7154;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableRight = 7155;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableStart = 7156;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableTop = 7152;
        @StyleableRes
        public final static int AppCompatTextHelper_android_textAppearance = 7151;
        /**
         * AppCompatTextView covers 7158 to 7178. android_textAppearance is first at 7158, and the
         * remaining 20 attributes follow in name order.
         */
        @StyleableRes
        public final static int AppCompatTextView_android_textAppearance = 7158;
        @StyleableRes
        public final static int AppCompatTextView_autoSizeMaxTextSize = 7159;
        @StyleableRes
        public final static int AppCompatTextView_autoSizeMinTextSize = 7160;
        @StyleableRes
        public final static int AppCompatTextView_autoSizePresetSizes = 7161;
        @StyleableRes
        public final static int AppCompatTextView_autoSizeStepGranularity = 7162;
        @StyleableRes
        public final static int AppCompatTextView_autoSizeTextType = 7163;
        @StyleableRes
        public final static int AppCompatTextView_drawableBottomCompat = 7164;
        @StyleableRes
        public final static int AppCompatTextView_drawableEndCompat = 7165;
        @StyleableRes
        public final static int AppCompatTextView_drawableLeftCompat = 7166;
        @StyleableRes
        public final static int AppCompatTextView_drawableRightCompat = 7167;
        @StyleableRes
        public final static int AppCompatTextView_drawableStartCompat = 7168;
        @StyleableRes
        public final static int AppCompatTextView_drawableTint = 7169;
        @StyleableRes
        public final static int AppCompatTextView_drawableTintMode = 7170;
        @StyleableRes
        public final static int AppCompatTextView_drawableTopCompat = 7171;
        @StyleableRes
        public final static int AppCompatTextView_firstBaselineToTopHeight = 7172;
        @StyleableRes
        public final static int AppCompatTextView_fontFamily = 7173;
        @StyleableRes
        public final static int AppCompatTextView_fontVariationSettings = 7174;
        @StyleableRes
        public final static int AppCompatTextView_lastBaselineToBottomHeight = 7175;
        @StyleableRes
        public final static int AppCompatTextView_lineHeight = 7176;
        @StyleableRes
        public final static int AppCompatTextView_textAllCaps = 7177;
        @StyleableRes
        public final static int AppCompatTextView_textLocale = 7178;
        /**
         * AppCompatTheme spans 7179 to 7305, the largest block here at 127 values. Its two
         * android_ members are declared midway through the list yet take the first two numbers:
         * android_windowIsFloating 7179 and android_windowAnimationStyle 7180. actionBarDivider
         * follows at 7181, and the rest run on in name order.
         */
        @StyleableRes
        public final static int AppCompatTheme_actionBarDivider = 7181;
        @StyleableRes
        public final static int AppCompatTheme_actionBarItemBackground = 7182;
        @StyleableRes
        public final static int AppCompatTheme_actionBarPopupTheme = 7183;
        @StyleableRes
        public final static int AppCompatTheme_actionBarSize = 7184;
        @StyleableRes
        public final static int AppCompatTheme_actionBarSplitStyle = 7185;
        @StyleableRes
        public final static int AppCompatTheme_actionBarStyle = 7186;
        @StyleableRes
        public final static int AppCompatTheme_actionBarTabBarStyle = 7187;
        @StyleableRes
        public final static int AppCompatTheme_actionBarTabStyle = 7188;
        @StyleableRes
        public final static int AppCompatTheme_actionBarTabTextStyle = 7189;
        @StyleableRes
        public final static int AppCompatTheme_actionBarTheme = 7190;
        @StyleableRes
        public final static int AppCompatTheme_actionBarWidgetTheme = 7191;
        @StyleableRes
        public final static int AppCompatTheme_actionButtonStyle = 7192;
        @StyleableRes
        public final static int AppCompatTheme_actionDropDownStyle = 7193;
        @StyleableRes
        public final static int AppCompatTheme_actionMenuTextAppearance = 7194;
        @StyleableRes
        public final static int AppCompatTheme_actionMenuTextColor = 7195;
        @StyleableRes
        public final static int AppCompatTheme_actionModeBackground = 7196;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCloseButtonStyle = 7197;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCloseContentDescription = 7198;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCloseDrawable = 7199;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCopyDrawable = 7200;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCutDrawable = 7201;
        @StyleableRes
        public final static int AppCompatTheme_actionModeFindDrawable = 7202;
        @StyleableRes
        public final static int AppCompatTheme_actionModePasteDrawable = 7203;
        @StyleableRes
        public final static int AppCompatTheme_actionModePopupWindowStyle = 7204;
        @StyleableRes
        public final static int AppCompatTheme_actionModeSelectAllDrawable = 7205;
        @StyleableRes
        public final static int AppCompatTheme_actionModeShareDrawable = 7206;
        @StyleableRes
        public final static int AppCompatTheme_actionModeSplitBackground = 7207;
        @StyleableRes
        public final static int AppCompatTheme_actionModeStyle = 7208;
        @StyleableRes
        public final static int AppCompatTheme_actionModeTheme = 7209;
        @StyleableRes
        public final static int AppCompatTheme_actionModeWebSearchDrawable = 7210;
        @StyleableRes
        public final static int AppCompatTheme_actionOverflowButtonStyle = 7211;
        @StyleableRes
        public final static int AppCompatTheme_actionOverflowMenuStyle = 7212;
        @StyleableRes
        public final static int AppCompatTheme_activityChooserViewStyle = 7213;
        @StyleableRes
        public final static int AppCompatTheme_alertDialogButtonGroupStyle = 7214;
        @StyleableRes
        public final static int AppCompatTheme_alertDialogCenterButtons = 7215;
        @StyleableRes
        public final static int AppCompatTheme_alertDialogStyle = 7216;
        @StyleableRes
        public final static int AppCompatTheme_alertDialogTheme = 7217;
        @StyleableRes
        public final static int AppCompatTheme_android_windowAnimationStyle = 7180;
        @StyleableRes
        public final static int AppCompatTheme_android_windowIsFloating = 7179;
        @StyleableRes
        public final static int AppCompatTheme_autoCompleteTextViewStyle = 7218;
        @StyleableRes
        public final static int AppCompatTheme_borderlessButtonStyle = 7219;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarButtonStyle = 7220;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarNegativeButtonStyle = 7221;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarNeutralButtonStyle = 7222;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarPositiveButtonStyle = 7223;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarStyle = 7224;
        @StyleableRes
        public final static int AppCompatTheme_buttonStyle = 7225;
        @StyleableRes
        public final static int AppCompatTheme_buttonStyleSmall = 7226;
        @StyleableRes
        public final static int AppCompatTheme_checkboxStyle = 7227;
        @StyleableRes
        public final static int AppCompatTheme_checkedTextViewStyle = 7228;
        @StyleableRes
        public final static int AppCompatTheme_colorAccent = 7229;
        @StyleableRes
        public final static int AppCompatTheme_colorBackgroundFloating = 7230;
        @StyleableRes
        public final static int AppCompatTheme_colorButtonNormal = 7231;
        @StyleableRes
        public final static int AppCompatTheme_colorControlActivated = 7232;
        @StyleableRes
        public final static int AppCompatTheme_colorControlHighlight = 7233;
        @StyleableRes
        public final static int AppCompatTheme_colorControlNormal = 7234;
        @StyleableRes
        public final static int AppCompatTheme_colorError = 7235;
        @StyleableRes
        public final static int AppCompatTheme_colorPrimary = 7236;
        @StyleableRes
        public final static int AppCompatTheme_colorPrimaryDark = 7237;
        @StyleableRes
        public final static int AppCompatTheme_colorSwitchThumbNormal = 7238;
        @StyleableRes
        public final static int AppCompatTheme_controlBackground = 7239;
        @StyleableRes
        public final static int AppCompatTheme_dialogCornerRadius = 7240;
        @StyleableRes
        public final static int AppCompatTheme_dialogPreferredPadding = 7241;
        @StyleableRes
        public final static int AppCompatTheme_dialogTheme = 7242;
        @StyleableRes
        public final static int AppCompatTheme_dividerHorizontal = 7243;
        @StyleableRes
        public final static int AppCompatTheme_dividerVertical = 7244;
        @StyleableRes
        public final static int AppCompatTheme_dropDownListViewStyle = 7245;
        @StyleableRes
        public final static int AppCompatTheme_dropdownListPreferredItemHeight = 7246;
        @StyleableRes
        public final static int AppCompatTheme_editTextBackground = 7247;
        @StyleableRes
        public final static int AppCompatTheme_editTextColor = 7248;
        @StyleableRes
        public final static int AppCompatTheme_editTextStyle = 7249;
        @StyleableRes
        public final static int AppCompatTheme_homeAsUpIndicator = 7250;
        @StyleableRes
        public final static int AppCompatTheme_imageButtonStyle = 7251;
        @StyleableRes
        public final static int AppCompatTheme_listChoiceBackgroundIndicator = 7252;
        @StyleableRes
        public final static int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 7253;
        @StyleableRes
        public final static int AppCompatTheme_listChoiceIndicatorSingleAnimated = 7254;
        @StyleableRes
        public final static int AppCompatTheme_listDividerAlertDialog = 7255;
        @StyleableRes
        public final static int AppCompatTheme_listMenuViewStyle = 7256;
        @StyleableRes
        public final static int AppCompatTheme_listPopupWindowStyle = 7257;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemHeight = 7258;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemHeightLarge = 7259;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemHeightSmall = 7260;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemPaddingEnd = 7261;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemPaddingLeft = 7262;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemPaddingRight = 7263;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemPaddingStart = 7264;
        @StyleableRes
        public final static int AppCompatTheme_panelBackground = 7265;
        @StyleableRes
        public final static int AppCompatTheme_panelMenuListTheme = 7266;
        @StyleableRes
        public final static int AppCompatTheme_panelMenuListWidth = 7267;
        @StyleableRes
        public final static int AppCompatTheme_popupMenuStyle = 7268;
        @StyleableRes
        public final static int AppCompatTheme_popupWindowStyle = 7269;
        @StyleableRes
        public final static int AppCompatTheme_radioButtonStyle = 7270;
        @StyleableRes
        public final static int AppCompatTheme_ratingBarStyle = 7271;
        @StyleableRes
        public final static int AppCompatTheme_ratingBarStyleIndicator = 7272;
        @StyleableRes
        public final static int AppCompatTheme_ratingBarStyleSmall = 7273;
        @StyleableRes
        public final static int AppCompatTheme_searchViewStyle = 7274;
        @StyleableRes
        public final static int AppCompatTheme_seekBarStyle = 7275;
        @StyleableRes
        public final static int AppCompatTheme_selectableItemBackground = 7276;
        @StyleableRes
        public final static int AppCompatTheme_selectableItemBackgroundBorderless = 7277;
        @StyleableRes
        public final static int AppCompatTheme_spinnerDropDownItemStyle = 7278;
        @StyleableRes
        public final static int AppCompatTheme_spinnerStyle = 7279;
        @StyleableRes
        public final static int AppCompatTheme_switchStyle = 7280;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceLargePopupMenu = 7281;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceListItem = 7282;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceListItemSecondary = 7283;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceListItemSmall = 7284;
        @StyleableRes
        public final static int AppCompatTheme_textAppearancePopupMenuHeader = 7285;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceSearchResultSubtitle = 7286;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceSearchResultTitle = 7287;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceSmallPopupMenu = 7288;
        @StyleableRes
        public final static int AppCompatTheme_textColorAlertDialogListItem = 7289;
        @StyleableRes
        public final static int AppCompatTheme_textColorSearchUrl = 7290;
        @StyleableRes
        public final static int AppCompatTheme_toolbarNavigationButtonStyle = 7291;
        @StyleableRes
        public final static int AppCompatTheme_toolbarStyle = 7292;
        @StyleableRes
        public final static int AppCompatTheme_tooltipForegroundColor = 7293;
        @StyleableRes
        public final static int AppCompatTheme_tooltipFrameBackground = 7294;
        @StyleableRes
        public final static int AppCompatTheme_viewInflaterClass = 7295;
        @StyleableRes
        public final static int AppCompatTheme_windowActionBar = 7296;
        @StyleableRes
        public final static int AppCompatTheme_windowActionBarOverlay = 7297;
        @StyleableRes
        public final static int AppCompatTheme_windowActionModeOverlay = 7298;
        @StyleableRes
        public final static int AppCompatTheme_windowFixedHeightMajor = 7299;
        @StyleableRes
        public final static int AppCompatTheme_windowFixedHeightMinor = 7300;
        @StyleableRes
        public final static int AppCompatTheme_windowFixedWidthMajor = 7301;
        @StyleableRes
        public final static int AppCompatTheme_windowFixedWidthMinor = 7302;
        @StyleableRes
        public final static int AppCompatTheme_windowMinWidthMajor = 7303;
        @StyleableRes
        public final static int AppCompatTheme_windowMinWidthMinor = 7304;
        @StyleableRes
        public final static int AppCompatTheme_windowNoTitle = 7305;
        @StyleableRes
        public final static int AspectRatioFrameLayout_resize_mode = 7306;
        @StyleableRes
        public final static int AutoLayout_Layout_layout_auto_baseheight = 7307;
        @StyleableRes
        public final static int AutoLayout_Layout_layout_auto_basewidth = 7308;
        @StyleableRes
        public final static int Badge_backgroundColor = 7309;
        @StyleableRes
        public final static int Badge_badgeGravity = 7310;
        @StyleableRes
        public final static int Badge_badgeTextColor = 7311;
        @StyleableRes
        public final static int Badge_horizontalOffset = 7312;
        @StyleableRes
        public final static int Badge_maxCharacterCount = 7313;
        @StyleableRes
        public final static int Badge_number = 7314;
        @StyleableRes
        public final static int Badge_verticalOffset = 7315;
        @StyleableRes
        public final static int Banner_banner_auto_loop = 7316;
        @StyleableRes
        public final static int Banner_banner_indicator_gravity = 7317;
        @StyleableRes
        public final static int Banner_banner_indicator_height = 7318;
        @StyleableRes
        public final static int Banner_banner_indicator_margin = 7319;
        /**
         * At 7320 this is the highest value declared. The Banner block shown here covers 7316 to
         * 7320.
         */
        @StyleableRes
        public final static int Banner_banner_indicator_marginBottom = 7320;
    }
}
