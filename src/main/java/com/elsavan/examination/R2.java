package com.elsavan.examination;

import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StringRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.DimenRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AttrRes;
import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;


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
    /**
     * Every name joins a styleable prefix and an attribute with an underscore. All values in this
     * class are distinct, from 7321 through 7695, so two entries never share a number even when
     * they name the same attribute. Declaration order is alphabetical by name, not numeric. Code
     * must not assume that the next line holds the next number.
     */

        @StyleableRes
        public static final int Banner_banner_indicator_marginLeft = 7321;
        @StyleableRes
        public static final int Banner_banner_indicator_marginRight = 7322;
        @StyleableRes
        public static final int Banner_banner_indicator_marginTop = 7323;
        @StyleableRes
        public static final int Banner_banner_indicator_normal_color = 7324;
        @StyleableRes
        public static final int Banner_banner_indicator_normal_width = 7325;
        @StyleableRes
        public static final int Banner_banner_indicator_radius = 7326;
        @StyleableRes
        public static final int Banner_banner_indicator_selected_color = 7327;
        @StyleableRes
        public static final int Banner_banner_indicator_selected_width = 7328;
        @StyleableRes
        public static final int Banner_banner_indicator_space = 7329;
        @StyleableRes
        public static final int Banner_banner_infinite_loop = 7330;
        @StyleableRes
        public static final int Banner_banner_loop_time = 7331;
        @StyleableRes
        public static final int Banner_banner_orientation = 7332;
        @StyleableRes
        public static final int Banner_banner_radius = 7333;
        @StyleableRes
        public static final int Banner_banner_round_bottom_left = 7334;
        @StyleableRes
        public static final int Banner_banner_round_bottom_right = 7335;
        @StyleableRes
        public static final int Banner_banner_round_top_left = 7336;
        @StyleableRes
        public static final int Banner_banner_round_top_right = 7337;
        /**
         * The android_indeterminate entry sorts first by name and also gets the lowest number of
         * its group, 7338. In the groups further down, android-prefixed entries do not keep that
         * order.
         */
        @StyleableRes
        public static final int BaseProgressIndicator_android_indeterminate = 7338;
        @StyleableRes
        public static final int BaseProgressIndicator_hideAnimationBehavior = 7339;
        @StyleableRes
        public static final int BaseProgressIndicator_indicatorColor = 7340;
        @StyleableRes
        public static final int BaseProgressIndicator_minHideDelay = 7341;
        @StyleableRes
        public static final int BaseProgressIndicator_showAnimationBehavior = 7342;
        @StyleableRes
        public static final int BaseProgressIndicator_showDelay = 7343;
        @StyleableRes
        public static final int BaseProgressIndicator_trackColor = 7344;
        @StyleableRes
        public static final int BaseProgressIndicator_trackCornerRadius = 7345;
        @StyleableRes
        public static final int BaseProgressIndicator_trackThickness = 7346;
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 7347;
        @StyleableRes
        public static final int BottomAppBar_elevation = 7348;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 7349;
        @StyleableRes
        public static final int BottomAppBar_fabAnimationMode = 7350;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 7351;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7352;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 7353;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 7354;
        @StyleableRes
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7355;
        @StyleableRes
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7356;
        @StyleableRes
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7357;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7358;
        @StyleableRes
        public static final int BottomRoundImageView_leftDy = 7359;
        @StyleableRes
        public static final int BottomRoundImageView_rightDy = 7360;
        /**
         * This pair is numbered against name order. android_elevation is 7362, while
         * android_maxWidth, declared after it, is 7361. Swapping the two values makes each name
         * resolve to the other attribute.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_elevation = 7362;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 7361;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_backgroundTint = 7363;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7364;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7365;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7366;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7367;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7368;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7369;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7370;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7371;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 7372;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 7373;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 7374;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 7375;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 7376;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 7377;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 7378;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 7379;
        @StyleableRes
        public static final int CameraView_captureMode = 7380;
        @StyleableRes
        public static final int CameraView_flash = 7381;
        @StyleableRes
        public static final int CameraView_lensFacing = 7382;
        @StyleableRes
        public static final int CameraView_pinchToZoomEnabled = 7383;
        @StyleableRes
        public static final int CameraView_scaleType = 7384;
        /**
         * Same inversion as above. minHeight is 7386 and minWidth is 7385. The non-android
         * CardView entries then continue in name order from 7387.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 7386;
        @StyleableRes
        public static final int CardView_android_minWidth = 7385;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 7387;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 7388;
        @StyleableRes
        public static final int CardView_cardElevation = 7389;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 7390;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 7391;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 7392;
        @StyleableRes
        public static final int CardView_contentPadding = 7393;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 7394;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 7395;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 7396;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 7397;
        @StyleableRes
        public static final int Carousel_carousel_backwardTransition = 7398;
        @StyleableRes
        public static final int Carousel_carousel_emptyViewsBehavior = 7399;
        @StyleableRes
        public static final int Carousel_carousel_firstView = 7400;
        @StyleableRes
        public static final int Carousel_carousel_forwardTransition = 7401;
        @StyleableRes
        public static final int Carousel_carousel_infinite = 7402;
        @StyleableRes
        public static final int Carousel_carousel_nextState = 7403;
        @StyleableRes
        public static final int Carousel_carousel_previousState = 7404;
        @StyleableRes
        public static final int Carousel_carousel_touchUpMode = 7405;
        @StyleableRes
        public static final int Carousel_carousel_touchUp_dampeningFactor = 7406;
        @StyleableRes
        public static final int Carousel_carousel_touchUp_velocityThreshold = 7407;
        /**
         * The seven android-prefixed Chip entries hold 7408 to 7414 in an order unrelated to their
         * names. For example, textAppearance is 7408, textSize 7409 and checkable 7414. The
         * app-level Chip entries then count up in name order from 7415 to 7449.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 7414;
        @StyleableRes
        public static final int Chip_android_ellipsize = 7411;
        @StyleableRes
        public static final int Chip_android_maxWidth = 7412;
        @StyleableRes
        public static final int Chip_android_text = 7413;
        @StyleableRes
        public static final int Chip_android_textAppearance = 7408;
        @StyleableRes
        public static final int Chip_android_textColor = 7410;
        @StyleableRes
        public static final int Chip_android_textSize = 7409;
        @StyleableRes
        public static final int Chip_checkedIcon = 7415;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 7416;
        @StyleableRes
        public static final int Chip_checkedIconTint = 7417;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 7418;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 7419;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 7420;
        @StyleableRes
        public static final int Chip_chipEndPadding = 7421;
        @StyleableRes
        public static final int Chip_chipIcon = 7422;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 7423;
        @StyleableRes
        public static final int Chip_chipIconSize = 7424;
        @StyleableRes
        public static final int Chip_chipIconTint = 7425;
        @StyleableRes
        public static final int Chip_chipIconVisible = 7426;
        @StyleableRes
        public static final int Chip_chipMinHeight = 7427;
        @StyleableRes
        public static final int Chip_chipMinTouchTargetSize = 7428;
        @StyleableRes
        public static final int Chip_chipStartPadding = 7429;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 7430;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 7431;
        @StyleableRes
        public static final int Chip_chipSurfaceColor = 7432;
        @StyleableRes
        public static final int Chip_closeIcon = 7433;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 7434;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 7435;
        @StyleableRes
        public static final int Chip_closeIconSize = 7436;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 7437;
        @StyleableRes
        public static final int Chip_closeIconTint = 7438;
        @StyleableRes
        public static final int Chip_closeIconVisible = 7439;
        @StyleableRes
        public static final int Chip_ensureMinTouchTargetSize = 7440;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 7441;
        @StyleableRes
        public static final int Chip_iconEndPadding = 7442;
        @StyleableRes
        public static final int Chip_iconStartPadding = 7443;
        @StyleableRes
        public static final int Chip_rippleColor = 7444;
        @StyleableRes
        public static final int Chip_shapeAppearance = 7445;
        @StyleableRes
        public static final int Chip_shapeAppearanceOverlay = 7446;
        @StyleableRes
        public static final int Chip_showMotionSpec = 7447;
        @StyleableRes
        public static final int Chip_textEndPadding = 7448;
        @StyleableRes
        public static final int Chip_textStartPadding = 7449;
        @StyleableRes
        public static final int ChipGroup_checkedChip = 7450;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 7451;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 7452;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 7453;
        @StyleableRes
        public static final int ChipGroup_selectionRequired = 7454;
        @StyleableRes
        public static final int ChipGroup_singleLine = 7455;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 7456;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 7457;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorInset = 7458;
        @StyleableRes
        public static final int CircularProgressIndicator_indicatorSize = 7459;
        /**
         * The footer and header groups reuse many attribute names, such as srlAccentColor. They
         * still get separate numbers, 7460 for the footer and 7478 for the header. Each constant
         * is bound to its styleable, so a header lookup must use the ClassicsHeader_ name.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 7460;
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 7461;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow = 7462;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize = 7463;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight = 7464;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress = 7465;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize = 7466;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize = 7467;
        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration = 7468;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 7469;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFailed = 7470;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFinish = 7471;
        @StyleableRes
        public static final int ClassicsFooter_srlTextLoading = 7472;
        @StyleableRes
        public static final int ClassicsFooter_srlTextNothing = 7473;
        @StyleableRes
        public static final int ClassicsFooter_srlTextPulling = 7474;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRefreshing = 7475;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRelease = 7476;
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 7477;
        /**
         * Some header entries have no footer counterpart, for example srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate. The footer
         * instead has srlTextNothing. The two groups are therefore not shifted copies of each
         * other at a fixed offset.
         */
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 7478;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 7479;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow = 7480;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize = 7481;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight = 7482;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress = 7483;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize = 7484;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize = 7485;
        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime = 7486;
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 7487;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 7488;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFailed = 7489;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFinish = 7490;
        @StyleableRes
        public static final int ClassicsHeader_srlTextLoading = 7491;
        @StyleableRes
        public static final int ClassicsHeader_srlTextPulling = 7492;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRefreshing = 7493;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRelease = 7494;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSecondary = 7495;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 7496;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 7497;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 7498;
        @StyleableRes
        public static final int ClassicsHeader_srlTextUpdate = 7499;
        @StyleableRes
        public static final int ClockFaceView_clockFaceBackgroundColor = 7500;
        @StyleableRes
        public static final int ClockFaceView_clockNumberTextColor = 7501;
        @StyleableRes
        public static final int ClockHandView_clockHandColor = 7502;
        @StyleableRes
        public static final int ClockHandView_materialCircleRadius = 7503;
        @StyleableRes
        public static final int ClockHandView_selectorSize = 7504;
        /**
         * The Layout sub-group sorts first by name but is numbered last, 7525 and 7526. It comes
         * after the main CollapsingToolbarLayout run of 7505 to 7524. Its values must stay apart
         * from that run.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7525;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7526;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7505;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7506;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 7507;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 7508;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 7509;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7510;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7511;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7512;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7513;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7514;
        @StyleableRes
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 7515;
        @StyleableRes
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 7516;
        @StyleableRes
        public static final int CollapsingToolbarLayout_maxLines = 7517;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7518;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7519;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 7520;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 7521;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleCollapseMode = 7522;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 7523;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 7524;
        /**
         * alpha and android_alpha are two different constants, 7529 and 7528, for two namespaced
         * attributes of the same name. The android entries here run in reverse of name order, with
         * color at 7527 first.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 7529;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 7528;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 7527;
        @StyleableRes
        public static final int CompoundButton_android_button = 7530;
        @StyleableRes
        public static final int CompoundButton_buttonCompat = 7531;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 7532;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 7533;
        /**
         * In this group the android-prefixed entries are numbered in neither name order nor
         * declaration order. orientation is 7657, layout_width 7664, elevation 7679 and
         * layout_marginVertical 7681. The non-android entries count up in name order from 7682.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_elevation = 7679;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_height = 7665;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_margin = 7666;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 7670;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 7678;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 7680;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 7667;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 7669;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 7677;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 7668;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 7681;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_layout_width = 7664;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 7672;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 7671;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 7674;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 7673;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 7657;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_padding = 7658;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingBottom = 7662;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingEnd = 7676;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingLeft = 7659;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingRight = 7661;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingStart = 7675;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_paddingTop = 7660;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_visibility = 7663;
        /**
         * From here the numbering is back in step with the names: barrierAllowsGoneWidgets is 7682
         * and each following line adds one, up to flow_firstHorizontalStyle at 7695.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7682;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 7683;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierMargin = 7684;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 7685;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_angles = 7686;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 7687;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 7688;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 7689;
        @StyleableRes
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 7690;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 7691;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7692;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 7693;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 7694;
        @StyleableRes
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 7695;
  /**
   * The fields are grouped by name prefix, one prefix per styleable group. The number blocks run
   * one after another with no gaps: ConstraintLayout_Layout ends at 7770, ReactiveGuide takes
   * 7771–7774, placeholder takes 7775–7776, ConstraintOverride takes 7777–7883, and ConstraintSet
   * starts at 7884. The blocks follow the character order of the group names, with uppercase
   * before lowercase. That is why ConstraintLayout_placeholder sorts after
   * ConstraintLayout_ReactiveGuide. The order the fields are written in does not match that
   * numeric order, so find neighbours by value, not by position in the file.
   */

    @StyleableRes
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 7771;

    @StyleableRes
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 7772;

    @StyleableRes
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 7773;

    @StyleableRes
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 7774;

    /**
     * The placeholder pair (7775, 7776) closes the ConstraintLayout block. The next number, 7777,
     * is the first ConstraintOverride value.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 7775;

    @StyleableRes
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 7776;

    /**
     * Layout attributes run from 7696 up to 7770 without a break, in the order written here. That
     * makes 75 values. Inserting a name in the middle would shift every later number in this and
     * the following groups.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 7696;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 7697;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 7698;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 7699;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 7700;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 7701;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 7702;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 7703;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 7704;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 7705;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 7706;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 7707;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalBias = 7708;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalGap = 7709;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 7710;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_wrapMode = 7711;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layoutDescription = 7712;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7713;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7714;

    /**
     * The Baseline, Bottom, Left, Right, Top and creator entries are numbered in alphabetical
     * order of their suffix. For example, Baseline_creator is 7715 and Baseline_toBaselineOf is
     * 7716.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 7715;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 7716;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 7717;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 7718;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 7719;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 7720;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 7721;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 7722;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 7723;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 7724;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 7725;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7726;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 7727;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 7728;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 7729;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 7730;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight = 7731;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 7732;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 7733;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 7734;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 7735;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 7736;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 7737;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 7738;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 7739;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 7740;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 7741;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 7742;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 7743;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 7744;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 7745;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 7746;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTag = 7747;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 7748;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 7749;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 7750;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 7751;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 7752;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 7753;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth = 7754;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 7755;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 7756;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 7757;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 7758;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 7759;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 7760;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 7761;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 7762;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 7763;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 7764;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 7765;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 7766;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 7767;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_marginBaseline = 7768;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 7769;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 7770;

    /**
     * In ConstraintOverride the android_ attributes take 7777–7803, which is 27 values. Their
     * numbers are not alphabetical. For example, alpha is 7790, elevation is 7803, id is 7778 and
     * orientation is 7777. Do not infer a field's number from its name's position among the
     * android_ entries.
     */
    @StyleableRes
    public static final int ConstraintOverride_android_alpha = 7790;

    @StyleableRes
    public static final int ConstraintOverride_android_elevation = 7803;

    @StyleableRes
    public static final int ConstraintOverride_android_id = 7778;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_height = 7781;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_marginBottom = 7785;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_marginEnd = 7801;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_marginLeft = 7782;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_marginRight = 7784;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_marginStart = 7800;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_marginTop = 7783;

    @StyleableRes
    public static final int ConstraintOverride_android_layout_width = 7780;

    @StyleableRes
    public static final int ConstraintOverride_android_maxHeight = 7787;

    @StyleableRes
    public static final int ConstraintOverride_android_maxWidth = 7786;

    @StyleableRes
    public static final int ConstraintOverride_android_minHeight = 7789;

    @StyleableRes
    public static final int ConstraintOverride_android_minWidth = 7788;

    /**
     * orientation is the lowest number in the ConstraintOverride block (7777), even though it is
     * written far down the list.
     */
    @StyleableRes
    public static final int ConstraintOverride_android_orientation = 7777;

    @StyleableRes
    public static final int ConstraintOverride_android_rotation = 7797;

    @StyleableRes
    public static final int ConstraintOverride_android_rotationX = 7798;

    @StyleableRes
    public static final int ConstraintOverride_android_rotationY = 7799;

    @StyleableRes
    public static final int ConstraintOverride_android_scaleX = 7795;

    @StyleableRes
    public static final int ConstraintOverride_android_scaleY = 7796;

    @StyleableRes
    public static final int ConstraintOverride_android_transformPivotX = 7791;

    @StyleableRes
    public static final int ConstraintOverride_android_transformPivotY = 7792;

    @StyleableRes
    public static final int ConstraintOverride_android_translationX = 7793;

    @StyleableRes
    public static final int ConstraintOverride_android_translationY = 7794;

    @StyleableRes
    public static final int ConstraintOverride_android_translationZ = 7802;

    @StyleableRes
    public static final int ConstraintOverride_android_visibility = 7779;

    /**
     * After the android_ block, the ConstraintOverride attributes continue in alphabetical order
     * from 7804 to 7883 with no gaps. That is 80 values. With the 27 android_ values, the group
     * spans 107 numbers in total, 7777 to 7883.
     */
    @StyleableRes
    public static final int ConstraintOverride_animateCircleAngleTo = 7804;

    @StyleableRes
    public static final int ConstraintOverride_animateRelativeTo = 7805;

    @StyleableRes
    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 7806;

    @StyleableRes
    public static final int ConstraintOverride_barrierDirection = 7807;

    @StyleableRes
    public static final int ConstraintOverride_barrierMargin = 7808;

    @StyleableRes
    public static final int ConstraintOverride_chainUseRtl = 7809;

    /**
     * ConstraintOverride has constraint_referenced_ids (7810) but no constraint_referenced_tags.
     * So its flow_ values sit one lower than the matching ConstraintSet ones would if the two
     * groups started at the same offset.
     */
    @StyleableRes
    public static final int ConstraintOverride_constraint_referenced_ids = 7810;

    @StyleableRes
    public static final int ConstraintOverride_drawPath = 7811;

    @StyleableRes
    public static final int ConstraintOverride_flow_firstHorizontalBias = 7812;

    @StyleableRes
    public static final int ConstraintOverride_flow_firstHorizontalStyle = 7813;

    @StyleableRes
    public static final int ConstraintOverride_flow_firstVerticalBias = 7814;

    @StyleableRes
    public static final int ConstraintOverride_flow_firstVerticalStyle = 7815;

    @StyleableRes
    public static final int ConstraintOverride_flow_horizontalAlign = 7816;

    @StyleableRes
    public static final int ConstraintOverride_flow_horizontalBias = 7817;

    @StyleableRes
    public static final int ConstraintOverride_flow_horizontalGap = 7818;

    @StyleableRes
    public static final int ConstraintOverride_flow_horizontalStyle = 7819;

    @StyleableRes
    public static final int ConstraintOverride_flow_lastHorizontalBias = 7820;

    @StyleableRes
    public static final int ConstraintOverride_flow_lastHorizontalStyle = 7821;

    @StyleableRes
    public static final int ConstraintOverride_flow_lastVerticalBias = 7822;

    @StyleableRes
    public static final int ConstraintOverride_flow_lastVerticalStyle = 7823;

    @StyleableRes
    public static final int ConstraintOverride_flow_maxElementsWrap = 7824;

    @StyleableRes
    public static final int ConstraintOverride_flow_verticalAlign = 7825;

    @StyleableRes
    public static final int ConstraintOverride_flow_verticalBias = 7826;

    @StyleableRes
    public static final int ConstraintOverride_flow_verticalGap = 7827;

    @StyleableRes
    public static final int ConstraintOverride_flow_verticalStyle = 7828;

    @StyleableRes
    public static final int ConstraintOverride_flow_wrapMode = 7829;

    @StyleableRes
    public static final int ConstraintOverride_layout_constrainedHeight = 7830;

    @StyleableRes
    public static final int ConstraintOverride_layout_constrainedWidth = 7831;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintBaseline_creator = 7832;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintBottom_creator = 7833;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintCircleAngle = 7834;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintCircleRadius = 7835;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintDimensionRatio = 7836;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintGuide_begin = 7837;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintGuide_end = 7838;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintGuide_percent = 7839;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHeight = 7840;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHeight_default = 7841;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHeight_max = 7842;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHeight_min = 7843;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHeight_percent = 7844;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHorizontal_bias = 7845;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 7846;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintHorizontal_weight = 7847;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintLeft_creator = 7848;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintRight_creator = 7849;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintTag = 7850;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintTop_creator = 7851;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintVertical_bias = 7852;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 7853;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintVertical_weight = 7854;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintWidth = 7855;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintWidth_default = 7856;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintWidth_max = 7857;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintWidth_min = 7858;

    @StyleableRes
    public static final int ConstraintOverride_layout_constraintWidth_percent = 7859;

    @StyleableRes
    public static final int ConstraintOverride_layout_editor_absoluteX = 7860;

    @StyleableRes
    public static final int ConstraintOverride_layout_editor_absoluteY = 7861;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginBaseline = 7862;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginBottom = 7863;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginEnd = 7864;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginLeft = 7865;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginRight = 7866;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginStart = 7867;

    @StyleableRes
    public static final int ConstraintOverride_layout_goneMarginTop = 7868;

    @StyleableRes
    public static final int ConstraintOverride_layout_marginBaseline = 7869;

    @StyleableRes
    public static final int ConstraintOverride_layout_wrapBehaviorInParent = 7870;

    @StyleableRes
    public static final int ConstraintOverride_motionProgress = 7871;

    @StyleableRes
    public static final int ConstraintOverride_motionStagger = 7872;

    @StyleableRes
    public static final int ConstraintOverride_motionTarget = 7873;

    @StyleableRes
    public static final int ConstraintOverride_pathMotionArc = 7874;

    @StyleableRes
    public static final int ConstraintOverride_pivotAnchor = 7875;

    @StyleableRes
    public static final int ConstraintOverride_polarRelativeTo = 7876;

    @StyleableRes
    public static final int ConstraintOverride_quantizeMotionInterpolator = 7877;

    @StyleableRes
    public static final int ConstraintOverride_quantizeMotionPhase = 7878;

    @StyleableRes
    public static final int ConstraintOverride_quantizeMotionSteps = 7879;

    @StyleableRes
    public static final int ConstraintOverride_transformPivotTarget = 7880;

    @StyleableRes
    public static final int ConstraintOverride_transitionEasing = 7881;

    @StyleableRes
    public static final int ConstraintOverride_transitionPathRotate = 7882;

    @StyleableRes
    public static final int ConstraintOverride_visibilityMode = 7883;

    /**
     * ConstraintRotate is written first because its capital R sorts before the lowercase names.
     * Its value is 7913, the first number after the ConstraintSet android_ block, so it is
     * numbered ahead of the lowercase attributes.
     */
    @StyleableRes
    public static final int ConstraintSet_ConstraintRotate = 7913;

    /**
     * In ConstraintSet the android_ attributes take 7884–7912, which is 29 values. That is two
     * more than ConstraintOverride's 27 because this group also carries android_pivotX and
     * android_pivotY. As in ConstraintOverride, these numbers do not follow the alphabetical order
     * of the names.
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha = 7899;

    @StyleableRes
    public static final int ConstraintSet_android_elevation = 7912;

    @StyleableRes
    public static final int ConstraintSet_android_id = 7885;

    @StyleableRes
    public static final int ConstraintSet_android_layout_height = 7888;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom = 7892;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd = 7910;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft = 7889;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight = 7891;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart = 7909;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop = 7890;

    @StyleableRes
    public static final int ConstraintSet_android_layout_width = 7887;

    @StyleableRes
    public static final int ConstraintSet_android_maxHeight = 7894;

    @StyleableRes
    public static final int ConstraintSet_android_maxWidth = 7893;

    @StyleableRes
    public static final int ConstraintSet_android_minHeight = 7896;

    @StyleableRes
    public static final int ConstraintSet_android_minWidth = 7895;

    /**
     * orientation again has the lowest number in its group (7884). It directly follows the last
     * ConstraintOverride value, 7883.
     */
    @StyleableRes
    public static final int ConstraintSet_android_orientation = 7884;

    /**
     * pivotX (7897) and pivotY (7898) exist only in the ConstraintSet group here. They sit between
     * minHeight (7896) and alpha (7899), which is why every later android_ number in this group is
     * offset from its ConstraintOverride counterpart.
     */
    @StyleableRes
    public static final int ConstraintSet_android_pivotX = 7897;

    @StyleableRes
    public static final int ConstraintSet_android_pivotY = 7898;

    @StyleableRes
    public static final int ConstraintSet_android_rotation = 7906;

    @StyleableRes
    public static final int ConstraintSet_android_rotationX = 7907;

    @StyleableRes
    public static final int ConstraintSet_android_rotationY = 7908;

    @StyleableRes
    public static final int ConstraintSet_android_scaleX = 7904;

    @StyleableRes
    public static final int ConstraintSet_android_scaleY = 7905;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotX = 7900;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotY = 7901;

    @StyleableRes
    public static final int ConstraintSet_android_translationX = 7902;

    @StyleableRes
    public static final int ConstraintSet_android_translationY = 7903;

    @StyleableRes
    public static final int ConstraintSet_android_translationZ = 7911;

    @StyleableRes
    public static final int ConstraintSet_android_visibility = 7886;

    /**
     * From 7914 the lowercase ConstraintSet attributes run in alphabetical order with no gaps.
     * Here constraint_referenced_tags (7921) and deriveConstraintsFrom (7922) appear, which
     * ConstraintOverride does not have.
     */
    @StyleableRes
    public static final int ConstraintSet_animateCircleAngleTo = 7914;

    @StyleableRes
    public static final int ConstraintSet_animateRelativeTo = 7915;

    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 7916;

    @StyleableRes
    public static final int ConstraintSet_barrierDirection = 7917;

    @StyleableRes
    public static final int ConstraintSet_barrierMargin = 7918;

    @StyleableRes
    public static final int ConstraintSet_chainUseRtl = 7919;

    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids = 7920;

    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_tags = 7921;

    @StyleableRes
    public static final int ConstraintSet_deriveConstraintsFrom = 7922;

    @StyleableRes
    public static final int ConstraintSet_drawPath = 7923;

    /**
     * The flow_ entries keep counting up by one from drawPath (7923). flow_firstHorizontalBias is
     * 7924, so flow_horizontalAlign lands on 7928.
     */
    @StyleableRes
    public static final int ConstraintSet_flow_firstHorizontalBias = 7924;

    @StyleableRes
    public static final int ConstraintSet_flow_firstHorizontalStyle = 7925;

    @StyleableRes
    public static final int ConstraintSet_flow_firstVerticalBias = 7926;

    @StyleableRes
    public static final int ConstraintSet_flow_firstVerticalStyle = 7927;

    @StyleableRes
    public static final int ConstraintSet_flow_horizontalAlign = 7928;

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

  /**
   * Names take the form Group_attribute. Fields are listed alphabetically by name, but the numbers
   * follow a different order. Look a value up by its exact name and never by its neighbour's
   * position. Each value is unique within this class, and any edit has to keep it that way.
   */

    @StyleableRes
    public static final int OnSwipe_springMass = 8600;
    @StyleableRes
    public static final int OnSwipe_springStiffness = 8601;
    @StyleableRes
    public static final int OnSwipe_springStopThreshold = 8602;
    @StyleableRes
    public static final int OnSwipe_touchAnchorId = 8603;
    @StyleableRes
    public static final int OnSwipe_touchAnchorSide = 8604;
    @StyleableRes
    public static final int OnSwipe_touchRegionId = 8605;
    @StyleableRes
    public static final int PictureLongScaleImageView_assetName = 8606;
    @StyleableRes
    public static final int PictureLongScaleImageView_panEnabled = 8607;
    @StyleableRes
    public static final int PictureLongScaleImageView_quickScaleEnabled = 8608;
    @StyleableRes
    public static final int PictureLongScaleImageView_src = 8609;
    @StyleableRes
    public static final int PictureLongScaleImageView_tileBackgroundColor = 8610;
    @StyleableRes
    public static final int PictureLongScaleImageView_zoomEnabled = 8611;
    @StyleableRes
    public static final int PlayerControlView_ad_marker_color = 8612;
    @StyleableRes
    public static final int PlayerControlView_ad_marker_width = 8613;
    @StyleableRes
    public static final int PlayerControlView_bar_height = 8614;
    @StyleableRes
    public static final int PlayerControlView_buffered_color = 8615;
    @StyleableRes
    public static final int PlayerControlView_controller_layout_id = 8616;
    @StyleableRes
    public static final int PlayerControlView_fastforward_increment = 8617;
    @StyleableRes
    public static final int PlayerControlView_played_ad_marker_color = 8618;
    @StyleableRes
    public static final int PlayerControlView_played_color = 8619;
    @StyleableRes
    public static final int PlayerControlView_repeat_toggle_modes = 8620;
    @StyleableRes
    public static final int PlayerControlView_rewind_increment = 8621;
    @StyleableRes
    public static final int PlayerControlView_scrubber_color = 8622;
    @StyleableRes
    public static final int PlayerControlView_scrubber_disabled_size = 8623;
    @StyleableRes
    public static final int PlayerControlView_scrubber_dragged_size = 8624;
    @StyleableRes
    public static final int PlayerControlView_scrubber_drawable = 8625;
    @StyleableRes
    public static final int PlayerControlView_scrubber_enabled_size = 8626;
    @StyleableRes
    public static final int PlayerControlView_show_fastforward_button = 8627;
    @StyleableRes
    public static final int PlayerControlView_show_next_button = 8628;
    @StyleableRes
    public static final int PlayerControlView_show_previous_button = 8629;
    @StyleableRes
    public static final int PlayerControlView_show_rewind_button = 8630;
    @StyleableRes
    public static final int PlayerControlView_show_shuffle_button = 8631;
    @StyleableRes
    public static final int PlayerControlView_show_timeout = 8632;
    @StyleableRes
    public static final int PlayerControlView_time_bar_min_update_interval = 8633;
    @StyleableRes
    public static final int PlayerControlView_touch_target_height = 8634;
    @StyleableRes
    public static final int PlayerControlView_unplayed_color = 8635;
    @StyleableRes
    public static final int PlayerView_ad_marker_color = 8636;
    @StyleableRes
    public static final int PlayerView_ad_marker_width = 8637;
    @StyleableRes
    public static final int PlayerView_auto_show = 8638;
    @StyleableRes
    public static final int PlayerView_bar_height = 8639;
    @StyleableRes
    public static final int PlayerView_buffered_color = 8640;
    @StyleableRes
    public static final int PlayerView_controller_layout_id = 8641;
    @StyleableRes
    public static final int PlayerView_default_artwork = 8642;
    @StyleableRes
    public static final int PlayerView_fastforward_increment = 8643;
    @StyleableRes
    public static final int PlayerView_hide_during_ads = 8644;
    @StyleableRes
    public static final int PlayerView_hide_on_touch = 8645;
    @StyleableRes
    public static final int PlayerView_keep_content_on_player_reset = 8646;
    @StyleableRes
    public static final int PlayerView_played_ad_marker_color = 8647;
    @StyleableRes
    public static final int PlayerView_played_color = 8648;
    @StyleableRes
    public static final int PlayerView_player_layout_id = 8649;
    @StyleableRes
    public static final int PlayerView_repeat_toggle_modes = 8650;
    @StyleableRes
    public static final int PlayerView_resize_mode = 8651;
    @StyleableRes
    public static final int PlayerView_rewind_increment = 8652;
    @StyleableRes
    public static final int PlayerView_scrubber_color = 8653;
    @StyleableRes
    public static final int PlayerView_scrubber_disabled_size = 8654;
    @StyleableRes
    public static final int PlayerView_scrubber_dragged_size = 8655;
    @StyleableRes
    public static final int PlayerView_scrubber_drawable = 8656;
    @StyleableRes
    public static final int PlayerView_scrubber_enabled_size = 8657;
    @StyleableRes
    public static final int PlayerView_show_buffering = 8658;
    @StyleableRes
    public static final int PlayerView_show_shuffle_button = 8659;
    @StyleableRes
    public static final int PlayerView_show_timeout = 8660;
    @StyleableRes
    public static final int PlayerView_shutter_background_color = 8661;
    @StyleableRes
    public static final int PlayerView_surface_type = 8662;
    @StyleableRes
    public static final int PlayerView_time_bar_min_update_interval = 8663;
    @StyleableRes
    public static final int PlayerView_touch_target_height = 8664;
    @StyleableRes
    public static final int PlayerView_unplayed_color = 8665;
    @StyleableRes
    public static final int PlayerView_use_artwork = 8666;
    @StyleableRes
    public static final int PlayerView_use_controller = 8667;
    @StyleableRes
    public static final int PlayerView_use_sensor_rotation = 8668;
    /**
     * This group is listed ahead of PopupWindow because of the name sort. Its number, 8672, still
     * comes after all three PopupWindow values, 8669 to 8671.
     */
    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 8672;
    /**
     * Within a group, the android_ attributes hold the lowest numbers and the group's own
     * attributes follow. Here popupBackground is 8669 and popupAnimationStyle is 8670, even though
     * popupAnimationStyle is listed first. overlapAnchor then takes 8671.
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 8670;
    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 8669;
    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 8671;
    @StyleableRes
    public static final int PreviewView_implementationMode = 8673;
    @StyleableRes
    public static final int PreviewView_scaleType = 8674;
    /**
     * Among the android_ pair, visibility holds the lower number, 8675, and alpha holds 8676. The
     * listing order here is the reverse of the numeric order.
     */
    @StyleableRes
    public static final int PropertySet_android_alpha = 8676;
    @StyleableRes
    public static final int PropertySet_android_visibility = 8675;
    @StyleableRes
    public static final int PropertySet_layout_constraintTag = 8677;
    @StyleableRes
    public static final int PropertySet_motionProgress = 8678;
    @StyleableRes
    public static final int PropertySet_visibilityMode = 8679;
    @StyleableRes
    public static final int QRCodeView_qrcv_animTime = 8680;
    @StyleableRes
    public static final int QRCodeView_qrcv_barCodeTipText = 8681;
    @StyleableRes
    public static final int QRCodeView_qrcv_barcodeRectHeight = 8682;
    @StyleableRes
    public static final int QRCodeView_qrcv_borderColor = 8683;
    @StyleableRes
    public static final int QRCodeView_qrcv_borderSize = 8684;
    @StyleableRes
    public static final int QRCodeView_qrcv_cornerColor = 8685;
    @StyleableRes
    public static final int QRCodeView_qrcv_cornerDisplayType = 8686;
    @StyleableRes
    public static final int QRCodeView_qrcv_cornerLength = 8687;
    @StyleableRes
    public static final int QRCodeView_qrcv_cornerSize = 8688;
    @StyleableRes
    public static final int QRCodeView_qrcv_customGridScanLineDrawable = 8689;
    @StyleableRes
    public static final int QRCodeView_qrcv_customScanLineDrawable = 8690;
    @StyleableRes
    public static final int QRCodeView_qrcv_isAutoZoom = 8691;
    @StyleableRes
    public static final int QRCodeView_qrcv_isBarcode = 8692;
    @StyleableRes
    public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 8693;
    @StyleableRes
    public static final int QRCodeView_qrcv_isScanLineReverse = 8694;
    /**
     * The wrapped initializer is still a single constant expression. The line break changes
     * nothing about its value, 8695.
     */
    @StyleableRes
    public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable =
        8695;
    @StyleableRes
    public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable =
        8696;
    @StyleableRes
    public static final int QRCodeView_qrcv_isShowLocationPoint = 8697;
    @StyleableRes
    public static final int QRCodeView_qrcv_isShowTipBackground = 8698;
    @StyleableRes
    public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 8699;
    @StyleableRes
    public static final int QRCodeView_qrcv_isTipTextBelowRect = 8700;
    @StyleableRes
    public static final int QRCodeView_qrcv_maskColor = 8701;
    @StyleableRes
    public static final int QRCodeView_qrcv_qrCodeTipText = 8702;
    @StyleableRes
    public static final int QRCodeView_qrcv_rectWidth = 8703;
    @StyleableRes
    public static final int QRCodeView_qrcv_scanLineColor = 8704;
    @StyleableRes
    public static final int QRCodeView_qrcv_scanLineMargin = 8705;
    @StyleableRes
    public static final int QRCodeView_qrcv_scanLineSize = 8706;
    @StyleableRes
    public static final int QRCodeView_qrcv_tipBackgroundColor = 8707;
    @StyleableRes
    public static final int QRCodeView_qrcv_tipTextColor = 8708;
    @StyleableRes
    public static final int QRCodeView_qrcv_tipTextMargin = 8709;
    @StyleableRes
    public static final int QRCodeView_qrcv_tipTextSize = 8710;
    @StyleableRes
    public static final int QRCodeView_qrcv_toolbarHeight = 8711;
    @StyleableRes
    public static final int QRCodeView_qrcv_topOffset = 8712;
    @StyleableRes
    public static final int QRCodeView_qrcv_verticalBias = 8713;
    @StyleableRes
    public static final int RadialViewGroup_materialCircleRadius = 8714;
    /**
     * RangeSlider holds only 8715 and 8716 in this class. Slider's attributes begin at 8788 and
     * are numbered independently, so the two groups share no values even where their attribute
     * names overlap.
     */
    @StyleableRes
    public static final int RangeSlider_minSeparation = 8715;
    @StyleableRes
    public static final int RangeSlider_values = 8716;
    @StyleableRes
    public static final int RatingBar_clickable = 8717;
    @StyleableRes
    public static final int RatingBar_starCount = 8718;
    @StyleableRes
    public static final int RatingBar_starEmpty = 8719;
    @StyleableRes
    public static final int RatingBar_starFill = 8720;
    @StyleableRes
    public static final int RatingBar_starHalf = 8721;
    @StyleableRes
    public static final int RatingBar_starImageSize = 8722;
    @StyleableRes
    public static final int RatingBar_starPadding = 8723;
    @StyleableRes
    public static final int RatingBar_starStep = 8724;
    @StyleableRes
    public static final int RatingBar_stepSize = 8725;
    @StyleableRes
    public static final int RectanglesView_rectanglesColor = 8726;
    @StyleableRes
    public static final int RectanglesView_rectanglesStrokeWidth = 8727;
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 8728;
    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 8729;
    /**
     * RecyclerView starts at android_orientation, 8730, which is listed third. clipToPadding and
     * descendantFocusability take 8731 and 8732, and the non-android attributes begin at 8733.
     */
    @StyleableRes
    public static final int RecyclerView_android_clipToPadding = 8731;
    @StyleableRes
    public static final int RecyclerView_android_descendantFocusability = 8732;
    @StyleableRes
    public static final int RecyclerView_android_orientation = 8730;
    @StyleableRes
    public static final int RecyclerView_fastScrollEnabled = 8733;
    /**
     * As in the other wrapped declarations, the value sits on the continuation line. A search that
     * expects the name and the number on one line will miss it.
     */
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable =
        8734;
    @StyleableRes
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable =
        8735;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8736;
    @StyleableRes
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8737;
    @StyleableRes
    public static final int RecyclerView_layoutManager = 8738;
    @StyleableRes
    public static final int RecyclerView_reverseLayout = 8739;
    @StyleableRes
    public static final int RecyclerView_spanCount = 8740;
    @StyleableRes
    public static final int RecyclerView_stackFromEnd = 8741;
    @StyleableRes
    public static final int RoundImageView_cornerRadius = 8742;
    @StyleableRes
    public static final int RoundImageView_type = 8743;
    @StyleableRes
    public static final int RoundLayoutAttr_round_corner = 8744;
    @StyleableRes
    public static final int RoundLayoutAttr_stroke_color = 8745;
    @StyleableRes
    public static final int RoundLayoutAttr_stroke_width = 8746;
    @StyleableRes
    public static final int Scale_disappearedScale = 8747;
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 8748;
    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop =
        8749;
    /**
     * The four android_ SearchView entries run 8750 to 8753. Numerically the order is focusable,
     * maxWidth, inputType, imeOptions, which is not the order of the lines. closeIcon continues
     * the group at 8754.
     */
    @StyleableRes
    public static final int SearchView_android_focusable = 8750;
    @StyleableRes
    public static final int SearchView_android_imeOptions = 8753;
    @StyleableRes
    public static final int SearchView_android_inputType = 8752;
    @StyleableRes
    public static final int SearchView_android_maxWidth = 8751;
    @StyleableRes
    public static final int SearchView_closeIcon = 8754;
    @StyleableRes
    public static final int SearchView_commitIcon = 8755;
    @StyleableRes
    public static final int SearchView_defaultQueryHint = 8756;
    @StyleableRes
    public static final int SearchView_goIcon = 8757;
    @StyleableRes
    public static final int SearchView_iconifiedByDefault = 8758;
    @StyleableRes
    public static final int SearchView_layout = 8759;
    @StyleableRes
    public static final int SearchView_queryBackground = 8760;
    @StyleableRes
    public static final int SearchView_queryHint = 8761;
    @StyleableRes
    public static final int SearchView_searchHintIcon = 8762;
    @StyleableRes
    public static final int SearchView_searchIcon = 8763;
    @StyleableRes
    public static final int SearchView_submitBackground = 8764;
    @StyleableRes
    public static final int SearchView_suggestionRowLayout = 8765;
    @StyleableRes
    public static final int SearchView_voiceIcon = 8766;

    @StyleableRes
    public static final int ShapeAppearance_cornerFamily = 8767;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 8768;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyBottomRight = 8769;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopLeft = 8770;
    @StyleableRes
    public static final int ShapeAppearance_cornerFamilyTopRight = 8771;
    @StyleableRes
    public static final int ShapeAppearance_cornerSize = 8772;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomLeft = 8773;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeBottomRight = 8774;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopLeft = 8775;
    @StyleableRes
    public static final int ShapeAppearance_cornerSizeTopRight = 8776;
    @StyleableRes
    public static final int ShapeableImageView_contentPadding = 8777;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingBottom = 8778;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingEnd = 8779;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingLeft = 8780;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingRight = 8781;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingStart = 8782;
    @StyleableRes
    public static final int ShapeableImageView_contentPaddingTop = 8783;
    @StyleableRes
    public static final int ShapeableImageView_shapeAppearance = 8784;
    @StyleableRes
    public static final int ShapeableImageView_shapeAppearanceOverlay = 8785;
    @StyleableRes
    public static final int ShapeableImageView_strokeColor = 8786;
    @StyleableRes
    public static final int ShapeableImageView_strokeWidth = 8787;
    /**
     * The android_ Slider values are not in name order either. enabled is 8788, value is 8789,
     * stepSize is 8790, and valueFrom and valueTo are 8791 and 8792. haloColor, the first of the
     * group's own attributes, follows at 8793.
     */
    @StyleableRes
    public static final int Slider_android_enabled = 8788;
    @StyleableRes
    public static final int Slider_android_stepSize = 8790;
    @StyleableRes
    public static final int Slider_android_value = 8789;
    @StyleableRes
    public static final int Slider_android_valueFrom = 8791;
    @StyleableRes
    public static final int Slider_android_valueTo = 8792;
    @StyleableRes
    public static final int Slider_haloColor = 8793;
    @StyleableRes
    public static final int Slider_haloRadius = 8794;
    @StyleableRes
    public static final int Slider_labelBehavior = 8795;
    @StyleableRes
    public static final int Slider_labelStyle = 8796;
    @StyleableRes
    public static final int Slider_thumbColor = 8797;
    @StyleableRes
    public static final int Slider_thumbElevation = 8798;
    @StyleableRes
    public static final int Slider_thumbRadius = 8799;
    @StyleableRes
    public static final int Slider_thumbStrokeColor = 8800;
    @StyleableRes
    public static final int Slider_thumbStrokeWidth = 8801;
    @StyleableRes
    public static final int Slider_tickColor = 8802;
    @StyleableRes
    public static final int Slider_tickColorActive = 8803;
    @StyleableRes
    public static final int Slider_tickColorInactive = 8804;
    @StyleableRes
    public static final int Slider_tickVisible = 8805;
    @StyleableRes
    public static final int Slider_trackColor = 8806;
    @StyleableRes
    public static final int Slider_trackColorActive = 8807;
    @StyleableRes
    public static final int Slider_trackColorInactive = 8808;
    @StyleableRes
    public static final int Slider_trackHeight = 8809;

    /**
     * The two android_ entries take 8810 and 8811, ahead of every srl attribute. The srl
     * attributes then run in name order from 8812 through 8846 with no gaps.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_android_clipChildren = 8810;
    @StyleableRes
    public static final int SmartRefreshLayout_android_clipToPadding = 8811;
    @StyleableRes
    public static final int SmartRefreshLayout_srlAccentColor = 8812;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading =
        8813;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh =
        8814;
    @StyleableRes
    public static final int SmartRefreshLayout_srlDragRate = 8815;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 8816;
    /**
     * The four srlEnable...FixedBehind and FooterFollow entries, 8817 to 8820, keep strict name
     * order. Inserting an attribute into this run would shift every later srl number unless the
     * new field takes an unused value.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind =
        8817;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind =
        8818;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished =
        8819;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData =
        8820;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent =
        8821;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent =
        8822;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMore = 8823;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull =
        8824;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 8825;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 8826;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 8827;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 8828;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 8829;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableRefresh = 8830;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded =
        8831;
    @StyleableRes
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed =
        8832;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 8833;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 8834;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterHeight = 8835;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterInsetStart = 8836;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 8837;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 8838;
    @StyleableRes
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 8839;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderHeight = 8840;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 8841;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 8842;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 8843;
    @StyleableRes
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 8844;
    @StyleableRes
    public static final int SmartRefreshLayout_srlPrimaryColor = 8845;
    @StyleableRes
    public static final int SmartRefreshLayout_srlReboundDuration = 8846;
    /**
     * The SmartRefreshLayout_Layout group continues straight after the parent group's last value,
     * 8846, taking 8847 and 8848. Keep it separate from the parent group when reading attributes,
     * because the names share a prefix.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor =
        8847;
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle =
        8848;
    /**
     * The Snackbar group, 8849 and 8850, sorts and numbers ahead of SnackbarLayout. The two
     * prefixes name different groups, so their values are not interchangeable.
     */
    @StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 8849;
    @StyleableRes
    public static final int Snackbar_snackbarStyle = 8850;
    /**
     * SnackbarLayout starts at 8852, not 8851, so the numbering in this class is not contiguous at
     * this point. Do not compute a field's value from its neighbour's number. Here
     * android_maxWidth holds 8852 and actionTextColorAlpha holds 8853, the reverse of the listing
     * order.
     */
    @StyleableRes
    public static final int SnackbarLayout_actionTextColorAlpha = 8853;
    /**
     * This android_ entry is listed second but holds the group's lowest value. That matches the
     * rule in the other groups, where android_ attributes are numbered first.
     */
    @StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 8852;
    @StyleableRes
    public static final int SnackbarLayout_animationMode = 8854;
    @StyleableRes
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8855;
    @StyleableRes
    public static final int SnackbarLayout_backgroundTint = 8856;
    @StyleableRes
    public static final int SnackbarLayout_backgroundTintMode = 8857;
    @StyleableRes
    public static final int SnackbarLayout_elevation = 8858;
    /**
     * This is the highest value in the class, 8859, and it ends the SnackbarLayout run that began
     * at 8852. The class's values therefore span 8600 through 8859, with 8851 unassigned.
     */
    @StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 8859;
  /**
   * Each name reads Group_attribute. No two fields here share a value. Values run in one block per
   * group, and the blocks follow group-name order: State 8_865 to 8_866, StateListDrawable 8_867
   * to 8_872, StateListDrawableItem 8_873, StateSet 8_874. Declarations follow the full field name
   * instead, so groups can interleave in the source while their numbers stay blocked. Within a
   * group, entries with an android_ part take the lowest numbers, and the rest follow in name
   * order.
   */
    /**
     * Marks the int as a styleable resource value, so Android lint can flag a constant of another
     * resource kind passed in its place.
     */
    @StyleableRes
    public static final int Snackbar_snackbarTextViewStyle = 8_851;

    @StyleableRes
    public static final int Spinner_android_dropDownWidth = 8_863;

    @StyleableRes
    public static final int Spinner_android_entries = 8_860;

    @StyleableRes
    public static final int Spinner_android_popupBackground = 8_861;

    @StyleableRes
    public static final int Spinner_android_prompt = 8_862;

    /**
     * The popupTheme name also appears as Toolbar_popupTheme with 9_102, a different value. The
     * Spinner android_ entries take 8_860 to 8_863 in the order entries, popupBackground, prompt,
     * dropDownWidth, so this app entry gets 8_864.
     */
    @StyleableRes
    public static final int Spinner_popupTheme = 8_864;

    /**
     * Declared ahead of the StateListDrawable entries only because "Item_" sorts before "_" in the
     * full name. Its value, 8_873, comes right after that group's block of 8_867 to 8_872.
     */
    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 8_873;

    @StyleableRes
    public static final int StateListDrawable_android_constantSize = 8_870;

    @StyleableRes
    public static final int StateListDrawable_android_dither = 8_867;

    @StyleableRes
    public static final int StateListDrawable_android_enterFadeDuration = 8_871;

    @StyleableRes
    public static final int StateListDrawable_android_exitFadeDuration = 8_872;

    @StyleableRes
    public static final int StateListDrawable_android_variablePadding = 8_869;

    @StyleableRes
    public static final int StateListDrawable_android_visible = 8_868;

    @StyleableRes
    public static final int StateSet_defaultState = 8_874;

    /**
     * The two State entries hold 8_865 and 8_866, below every StateListDrawable value. In the
     * source they sit after StateSet_defaultState, which holds 8_874.
     */
    @StyleableRes
    public static final int State_android_id = 8_865;

    @StyleableRes
    public static final int State_constraints = 8_866;

    /**
     * The StrokeTextView entries carry an stv_ part in the attribute name. They take 8_875 to
     * 8_877 in name order.
     */
    @StyleableRes
    public static final int StrokeTextView_stv_strokeColor = 8_875;

    @StyleableRes
    public static final int StrokeTextView_stv_strokeTextColor = 8_876;

    @StyleableRes
    public static final int StrokeTextView_stv_strokeWidth = 8_877;

    /**
     * StyledPlayerControlView and StyledPlayerView share many attribute names, such as
     * ad_marker_color, scrubber_color and show_timeout, but each group has its own value. For
     * example, ad_marker_color is 8_878 here and 8_905 in StyledPlayerView. This block runs 8_878
     * to 8_904 in name order.
     */
    @StyleableRes
    public static final int StyledPlayerControlView_ad_marker_color = 8_878;

    @StyleableRes
    public static final int StyledPlayerControlView_ad_marker_width = 8_879;

    @StyleableRes
    public static final int StyledPlayerControlView_animation_enabled = 8_880;

    @StyleableRes
    public static final int StyledPlayerControlView_bar_height = 8_881;

    @StyleableRes
    public static final int StyledPlayerControlView_buffered_color = 8_882;

    @StyleableRes
    public static final int StyledPlayerControlView_controller_layout_id = 8_883;

    @StyleableRes
    public static final int StyledPlayerControlView_fastforward_increment = 8_884;

    @StyleableRes
    public static final int StyledPlayerControlView_played_ad_marker_color = 8_885;

    @StyleableRes
    public static final int StyledPlayerControlView_played_color = 8_886;

    @StyleableRes
    public static final int StyledPlayerControlView_repeat_toggle_modes = 8_887;

    @StyleableRes
    public static final int StyledPlayerControlView_rewind_increment = 8_888;

    @StyleableRes
    public static final int StyledPlayerControlView_scrubber_color = 8_889;

    @StyleableRes
    public static final int StyledPlayerControlView_scrubber_disabled_size = 8_890;

    @StyleableRes
    public static final int StyledPlayerControlView_scrubber_dragged_size = 8_891;

    @StyleableRes
    public static final int StyledPlayerControlView_scrubber_drawable = 8_892;

    @StyleableRes
    public static final int StyledPlayerControlView_scrubber_enabled_size = 8_893;

    @StyleableRes
    public static final int StyledPlayerControlView_show_fastforward_button = 8_894;

    @StyleableRes
    public static final int StyledPlayerControlView_show_next_button = 8_895;

    @StyleableRes
    public static final int StyledPlayerControlView_show_previous_button = 8_896;

    @StyleableRes
    public static final int StyledPlayerControlView_show_rewind_button = 8_897;

    @StyleableRes
    public static final int StyledPlayerControlView_show_shuffle_button = 8_898;

    @StyleableRes
    public static final int StyledPlayerControlView_show_subtitle_button = 8_899;

    @StyleableRes
    public static final int StyledPlayerControlView_show_timeout = 8_900;

    @StyleableRes
    public static final int StyledPlayerControlView_show_vr_button = 8_901;

    @StyleableRes
    public static final int StyledPlayerControlView_time_bar_min_update_interval = 8_902;

    @StyleableRes
    public static final int StyledPlayerControlView_touch_target_height = 8_903;

    @StyleableRes
    public static final int StyledPlayerControlView_unplayed_color = 8_904;

    /**
     * The StyledPlayerView block runs 8_905 to 8_940. It also holds attributes that the control
     * view block lacks, such as auto_show, resize_mode and surface_type.
     */
    @StyleableRes
    public static final int StyledPlayerView_ad_marker_color = 8_905;

    @StyleableRes
    public static final int StyledPlayerView_ad_marker_width = 8_906;

    @StyleableRes
    public static final int StyledPlayerView_animation_enabled = 8_907;

    @StyleableRes
    public static final int StyledPlayerView_auto_show = 8_908;

    @StyleableRes
    public static final int StyledPlayerView_bar_height = 8_909;

    @StyleableRes
    public static final int StyledPlayerView_buffered_color = 8_910;

    @StyleableRes
    public static final int StyledPlayerView_controller_layout_id = 8_911;

    @StyleableRes
    public static final int StyledPlayerView_default_artwork = 8_912;

    @StyleableRes
    public static final int StyledPlayerView_fastforward_increment = 8_913;

    @StyleableRes
    public static final int StyledPlayerView_hide_during_ads = 8_914;

    @StyleableRes
    public static final int StyledPlayerView_hide_on_touch = 8_915;

    @StyleableRes
    public static final int StyledPlayerView_keep_content_on_player_reset = 8_916;

    @StyleableRes
    public static final int StyledPlayerView_played_ad_marker_color = 8_917;

    @StyleableRes
    public static final int StyledPlayerView_played_color = 8_918;

    @StyleableRes
    public static final int StyledPlayerView_player_layout_id = 8_919;

    @StyleableRes
    public static final int StyledPlayerView_repeat_toggle_modes = 8_920;

    @StyleableRes
    public static final int StyledPlayerView_resize_mode = 8_921;

    @StyleableRes
    public static final int StyledPlayerView_rewind_increment = 8_922;

    @StyleableRes
    public static final int StyledPlayerView_scrubber_color = 8_923;

    @StyleableRes
    public static final int StyledPlayerView_scrubber_disabled_size = 8_924;

    @StyleableRes
    public static final int StyledPlayerView_scrubber_dragged_size = 8_925;

    @StyleableRes
    public static final int StyledPlayerView_scrubber_drawable = 8_926;

    @StyleableRes
    public static final int StyledPlayerView_scrubber_enabled_size = 8_927;

    @StyleableRes
    public static final int StyledPlayerView_show_buffering = 8_928;

    @StyleableRes
    public static final int StyledPlayerView_show_shuffle_button = 8_929;

    @StyleableRes
    public static final int StyledPlayerView_show_subtitle_button = 8_930;

    @StyleableRes
    public static final int StyledPlayerView_show_timeout = 8_931;

    @StyleableRes
    public static final int StyledPlayerView_show_vr_button = 8_932;

    @StyleableRes
    public static final int StyledPlayerView_shutter_background_color = 8_933;

    @StyleableRes
    public static final int StyledPlayerView_surface_type = 8_934;

    @StyleableRes
    public static final int StyledPlayerView_time_bar_min_update_interval = 8_935;

    @StyleableRes
    public static final int StyledPlayerView_touch_target_height = 8_936;

    @StyleableRes
    public static final int StyledPlayerView_unplayed_color = 8_937;

    @StyleableRes
    public static final int StyledPlayerView_use_artwork = 8_938;

    @StyleableRes
    public static final int StyledPlayerView_use_controller = 8_939;

    @StyleableRes
    public static final int StyledPlayerView_use_sensor_rotation = 8_940;

    /**
     * textOn is 8_941 and textOff is 8_942. The android_ entries are numbered in their own order,
     * not the declaration order.
     */
    @StyleableRes
    public static final int SwitchCompat_android_textOff = 8_942;

    @StyleableRes
    public static final int SwitchCompat_android_textOn = 8_941;

    @StyleableRes
    public static final int SwitchCompat_android_thumb = 8_943;

    @StyleableRes
    public static final int SwitchCompat_showText = 8_944;

    @StyleableRes
    public static final int SwitchCompat_splitTrack = 8_945;

    @StyleableRes
    public static final int SwitchCompat_switchMinWidth = 8_946;

    @StyleableRes
    public static final int SwitchCompat_switchPadding = 8_947;

    @StyleableRes
    public static final int SwitchCompat_switchTextAppearance = 8_948;

    @StyleableRes
    public static final int SwitchCompat_thumbTextPadding = 8_949;

    @StyleableRes
    public static final int SwitchCompat_thumbTint = 8_950;

    @StyleableRes
    public static final int SwitchCompat_thumbTintMode = 8_951;

    @StyleableRes
    public static final int SwitchCompat_track = 8_952;

    @StyleableRes
    public static final int SwitchCompat_trackTint = 8_953;

    @StyleableRes
    public static final int SwitchCompat_trackTintMode = 8_954;

    @StyleableRes
    public static final int SwitchMaterial_useMaterialThemeColors = 8_955;

    /**
     * TabItem entries are all android_ ones and take 8_956 to 8_958 in name order: icon, layout,
     * text.
     */
    @StyleableRes
    public static final int TabItem_android_icon = 8_956;

    @StyleableRes
    public static final int TabItem_android_layout = 8_957;

    @StyleableRes
    public static final int TabItem_android_text = 8_958;

    /**
     * The TabLayout block runs 9_959 to 8_984 in plain name order, since it has no android_
     * entries. tabIndicator, 8_964, precedes its longer variants such as
     * tabIndicatorAnimationDuration at 8_965.
     */
    @StyleableRes
    public static final int TabLayout_tabBackground = 8_959;

    @StyleableRes
    public static final int TabLayout_tabContentStart = 8_960;

    @StyleableRes
    public static final int TabLayout_tabGravity = 8_961;

    @StyleableRes
    public static final int TabLayout_tabIconTint = 8_962;

    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 8_963;

    @StyleableRes
    public static final int TabLayout_tabIndicator = 8_964;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 8_965;

    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationMode = 8_966;

    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 8_967;

    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 8_968;

    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 8_969;

    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 8_970;

    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 8_971;

    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 8_972;

    @StyleableRes
    public static final int TabLayout_tabMinWidth = 8_973;

    @StyleableRes
    public static final int TabLayout_tabMode = 8_974;

    @StyleableRes
    public static final int TabLayout_tabPadding = 8_975;

    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 8_976;

    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 8_977;

    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 8_978;

    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 8_979;

    @StyleableRes
    public static final int TabLayout_tabRippleColor = 8_980;

    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 8_981;

    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 8_982;

    @StyleableRes
    public static final int TabLayout_tabTextColor = 8_983;

    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 8_984;

    /**
     * This group has two font family entries with separate values: android_fontFamily at 8_995 and
     * fontFamily at 8_997. The android_ entries run 8_985 to 8_996 in the order textSize,
     * typeface, textStyle, textColor, textColorHint, textColorLink, shadowColor, shadowDx,
     * shadowDy, shadowRadius, fontFamily, textFontWeight.
     */
    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 8_995;

    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 8_991;

    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 8_992;

    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 8_993;

    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 8_994;

    @StyleableRes
    public static final int TextAppearance_android_textColor = 8_988;

    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 8_989;

    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 8_990;

    @StyleableRes
    public static final int TextAppearance_android_textFontWeight = 8_996;

    @StyleableRes
    public static final int TextAppearance_android_textSize = 8_985;

    @StyleableRes
    public static final int TextAppearance_android_textStyle = 8_987;

    @StyleableRes
    public static final int TextAppearance_android_typeface = 8_986;

    @StyleableRes
    public static final int TextAppearance_fontFamily = 8_997;

    @StyleableRes
    public static final int TextAppearance_fontVariationSettings = 8_998;

    @StyleableRes
    public static final int TextAppearance_textAllCaps = 8_999;

    @StyleableRes
    public static final int TextAppearance_textLocale = 9_000;

    /**
     * TextEffects has its own android_fontFamily at 9_009, distinct from 8_995 in TextAppearance.
     * Its android_ entries take 9_001 to 9_009, and borderRound starts the remaining entries at
     * 9_010.
     */
    @StyleableRes
    public static final int TextEffects_android_fontFamily = 9_009;

    @StyleableRes
    public static final int TextEffects_android_shadowColor = 9_005;

    @StyleableRes
    public static final int TextEffects_android_shadowDx = 9_006;

    @StyleableRes
    public static final int TextEffects_android_shadowDy = 9_007;

    @StyleableRes
    public static final int TextEffects_android_shadowRadius = 9_008;

    @StyleableRes
    public static final int TextEffects_android_text = 9_004;

    @StyleableRes
    public static final int TextEffects_android_textSize = 9_001;

    @StyleableRes
    public static final int TextEffects_android_textStyle = 9_003;

    @StyleableRes
    public static final int TextEffects_android_typeface = 9_002;

    @StyleableRes
    public static final int TextEffects_borderRound = 9_010;

    @StyleableRes
    public static final int TextEffects_borderRoundPercent = 9_011;

    @StyleableRes
    public static final int TextEffects_textFillColor = 9_012;

    @StyleableRes
    public static final int TextEffects_textOutlineColor = 9_013;

    @StyleableRes
    public static final int TextEffects_textOutlineThickness = 9_014;

    @StyleableRes
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 9_015;

    /**
     * The TextInputLayout block runs 9_016 to 9_080. Its android_ entries take 9_016 to 9_020 in
     * the order enabled, textColorHint, maxWidth, minWidth, hint. That is why hint, declared
     * second, holds the highest of the five.
     */
    @StyleableRes
    public static final int TextInputLayout_android_enabled = 9_016;

    @StyleableRes
    public static final int TextInputLayout_android_hint = 9_020;

    @StyleableRes
    public static final int TextInputLayout_android_maxWidth = 9_018;

    @StyleableRes
    public static final int TextInputLayout_android_minWidth = 9_019;

    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 9_017;

    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 9_021;

    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 9_022;

    @StyleableRes
    public static final int TextInputLayout_boxCollapsedPaddingTop = 9_023;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9_024;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 9_025;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 9_026;

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 9_027;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeColor = 9_028;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeErrorColor = 9_029;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidth = 9_030;

    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidthFocused = 9_031;

    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 9_032;

    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 9_033;

    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 9_034;

    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextColor = 9_035;

    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 9_036;

    @StyleableRes
    public static final int TextInputLayout_counterTextColor = 9_037;

    @StyleableRes
    public static final int TextInputLayout_endIconCheckable = 9_038;

    @StyleableRes
    public static final int TextInputLayout_endIconContentDescription = 9_039;

    @StyleableRes
    public static final int TextInputLayout_endIconDrawable = 9_040;

    @StyleableRes
    public static final int TextInputLayout_endIconMode = 9_041;

    @StyleableRes
    public static final int TextInputLayout_endIconTint = 9_042;

    @StyleableRes
    public static final int TextInputLayout_endIconTintMode = 9_043;

    @StyleableRes
    public static final int TextInputLayout_errorContentDescription = 9_044;

    @StyleableRes
    public static final int TextInputLayout_errorEnabled = 9_045;

    @StyleableRes
    public static final int TextInputLayout_errorIconDrawable = 9_046;

    @StyleableRes
    public static final int TextInputLayout_errorIconTint = 9_047;

    @StyleableRes
    public static final int TextInputLayout_errorIconTintMode = 9_048;

    @StyleableRes
    public static final int TextInputLayout_errorTextAppearance = 9_049;

    @StyleableRes
    public static final int TextInputLayout_errorTextColor = 9_050;

    @StyleableRes
    public static final int TextInputLayout_expandedHintEnabled = 9_051;

    @StyleableRes
    public static final int TextInputLayout_helperText = 9_052;

    @StyleableRes
    public static final int TextInputLayout_helperTextEnabled = 9_053;

    @StyleableRes
    public static final int TextInputLayout_helperTextTextAppearance = 9_054;

    @StyleableRes
    public static final int TextInputLayout_helperTextTextColor = 9_055;

    @StyleableRes
    public static final int TextInputLayout_hintAnimationEnabled = 9_056;

    @StyleableRes
    public static final int TextInputLayout_hintEnabled = 9_057;

    @StyleableRes
    public static final int TextInputLayout_hintTextAppearance = 9_058;

    @StyleableRes
    public static final int TextInputLayout_hintTextColor = 9_059;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleContentDescription = 9_060;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleDrawable = 9_061;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleEnabled = 9_062;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleTint = 9_063;

    @StyleableRes
    public static final int TextInputLayout_passwordToggleTintMode = 9_064;

    @StyleableRes
    public static final int TextInputLayout_placeholderText = 9_065;

    @StyleableRes
    public static final int TextInputLayout_placeholderTextAppearance = 9_066;

    @StyleableRes
    public static final int TextInputLayout_placeholderTextColor = 9_067;

    @StyleableRes
    public static final int TextInputLayout_prefixText = 9_068;

    @StyleableRes
    public static final int TextInputLayout_prefixTextAppearance = 9_069;

    @StyleableRes
    public static final int TextInputLayout_prefixTextColor = 9_070;

    @StyleableRes
    public static final int TextInputLayout_shapeAppearance = 9_071;

    @StyleableRes
    public static final int TextInputLayout_shapeAppearanceOverlay = 9_072;

    @StyleableRes
    public static final int TextInputLayout_startIconCheckable = 9_073;

    @StyleableRes
    public static final int TextInputLayout_startIconContentDescription = 9_074;

    @StyleableRes
    public static final int TextInputLayout_startIconDrawable = 9_075;

    @StyleableRes
    public static final int TextInputLayout_startIconTint = 9_076;

    @StyleableRes
    public static final int TextInputLayout_startIconTintMode = 9_077;

    @StyleableRes
    public static final int TextInputLayout_suffixText = 9_078;

    @StyleableRes
    public static final int TextInputLayout_suffixTextAppearance = 9_079;

    @StyleableRes
    public static final int TextInputLayout_suffixTextColor = 9_080;

    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 9_081;

    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 9_082;

    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 9_083;

    /**
     * Themes is a single-entry group at 9_084, between ThemeEnforcement (9_081 to 9_083) and
     * Toolbar (from 9_085).
     */
    @StyleableRes
    public static final int Themes_numberProgressBarStyle = 9_084;

    /**
     * The two android_ entries take 9_085 and 9_086. Toolbar's remaining entries then run in name
     * order from buttonGravity at 9_087 to titleTextColor at 9_114.
     */
    @StyleableRes
    public static final int Toolbar_android_gravity = 9_085;

    @StyleableRes
    public static final int Toolbar_android_minHeight = 9_086;

    @StyleableRes
    public static final int Toolbar_buttonGravity = 9_087;

    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 9_088;

    @StyleableRes
    public static final int Toolbar_collapseIcon = 9_089;

    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 9_090;

    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 9_091;

    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 9_092;

    @StyleableRes
    public static final int Toolbar_contentInsetRight = 9_093;

    @StyleableRes
    public static final int Toolbar_contentInsetStart = 9_094;

    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 9_095;

    @StyleableRes
    public static final int Toolbar_logo = 9_096;

    @StyleableRes
    public static final int Toolbar_logoDescription = 9_097;

    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 9_098;

    @StyleableRes
    public static final int Toolbar_menu = 9_099;

    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 9_100;

    @StyleableRes
    public static final int Toolbar_navigationIcon = 9_101;

    @StyleableRes
    public static final int Toolbar_popupTheme = 9_102;

    @StyleableRes
    public static final int Toolbar_subtitle = 9_103;

    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 9_104;

    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 9_105;

    @StyleableRes
    public static final int Toolbar_title = 9_106;

    @StyleableRes
    public static final int Toolbar_titleMargin = 9_107;

    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 9_108;

    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 9_109;

    @StyleableRes
    public static final int Toolbar_titleMarginStart = 9_110;

    @StyleableRes
    public static final int Toolbar_titleMarginTop = 9_111;

    /**
     * titleMargins gets 9_112, after titleMarginTop at 9_111. In name order an uppercase letter
     * sorts before a lowercase one, so every titleMargin<Side> entry precedes it.
     */
    @StyleableRes
    public static final int Toolbar_titleMargins = 9_112;

    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 9_113;

    @StyleableRes
    public static final int Toolbar_titleTextColor = 9_114;

    /**
     * The Tooltip android_ entries run 9_115 to 9_120 in the order textAppearance, padding,
     * layout_margin, minWidth, minHeight, text. backgroundTint follows at 9_121.
     */
    @StyleableRes
    public static final int Tooltip_android_layout_margin = 9_117;

    @StyleableRes
    public static final int Tooltip_android_minHeight = 9_119;

    @StyleableRes
    public static final int Tooltip_android_minWidth = 9_118;

    @StyleableRes
    public static final int Tooltip_android_padding = 9_116;

    @StyleableRes
    public static final int Tooltip_android_text = 9_120;

    @StyleableRes
    public static final int Tooltip_android_textAppearance = 9_115;

    @StyleableRes
    public static final int Tooltip_backgroundTint = 9_121;

    /**
     * Elevation is declared first but holds the highest Transform value shown, 9_132.
     * transformPivotX, declared last, holds the lowest, 9_122.
     */
    @StyleableRes
    public static final int Transform_android_elevation = 9_132;

    @StyleableRes
    public static final int Transform_android_rotation = 9_128;

    @StyleableRes
    public static final int Transform_android_rotationX = 9_129;

    @StyleableRes
    public static final int Transform_android_rotationY = 9_130;

    @StyleableRes
    public static final int Transform_android_scaleX = 9_126;

    @StyleableRes
    public static final int Transform_android_scaleY = 9_127;

    @StyleableRes
    public static final int Transform_android_transformPivotX = 9_122;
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
  /**
   * The values run without gaps from 6444 through 6677, one per name, and no two fields share a
   * number. A duplicate would make two styles indistinguishable to any code that compares ids. It
   * would also stop both fields from appearing as case labels in the same switch, since Java
   * rejects duplicate case constants.
   */
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 6444;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 6445;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode = 6446;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView = 6447;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 6448;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button = 6449;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar = 6455;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 6456;

    /**
     * The numbers follow the names sorted with an underscore placed before any letter, not the
     * order of this listing. Button is 6449, Button_Borderless through Button_Small take 6450 to
     * 6454, and ButtonBar gets 6455 only after them. Code should not assume that a field's
     * position here predicts its value.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless = 6450;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 6451;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 6452;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored = 6453;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small = 6454;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 6457;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 6458;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 6459;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 6460;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 6461;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 6462;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText = 6463;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton = 6464;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar = 6465;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 6466;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 6467;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 6468;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6469;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 6470;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 6471;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 6472;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView = 6473;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow = 6474;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView = 6475;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown = 6476;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu = 6477;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu = 6478;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 6479;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow = 6480;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar = 6481;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 6482;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar = 6483;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 6484;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small = 6485;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView = 6486;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 6487;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar = 6488;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 6489;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner = 6490;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 6491;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView = 6492;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 6493;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar = 6494;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 6495;

    @StyleRes
    public static final int Base_Widget_Design_TabLayout = 6496;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 6497;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 6498;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Chip = 6499;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 6500;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu = 6501;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 6502;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 6503;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 6504;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Slider = 6505;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Snackbar = 6506;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 6507;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 6508;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextView = 6509;

    /**
     * From here on the names drop the Base_ prefix, but the numbering carries on from 6509 without
     * a break. The sorted order spans the whole class, not each name group.
     */
    @StyleRes
    public static final int CardView = 6510;

    @StyleRes
    public static final int CardView_Dark = 6511;

    @StyleRes
    public static final int CardView_Light = 6512;

    @StyleRes
    public static final int EmptyTheme = 6513;

    @StyleRes
    public static final int ExoMediaButton = 6514;

    @StyleRes
    public static final int ExoMediaButton_FastForward = 6515;

    @StyleRes
    public static final int ExoMediaButton_Next = 6516;

    @StyleRes
    public static final int ExoMediaButton_Pause = 6517;

    @StyleRes
    public static final int ExoMediaButton_Play = 6518;

    @StyleRes
    public static final int ExoMediaButton_Previous = 6519;

    @StyleRes
    public static final int ExoMediaButton_Rewind = 6520;

    @StyleRes
    public static final int ExoMediaButton_VR = 6521;

    @StyleRes
    public static final int ExoStyledControls = 6522;

    @StyleRes
    public static final int ExoStyledControls_Button = 6523;

    /**
     * ButtonText is listed right after Button but is numbered 6539, one past
     * Button_Center_RewWithAmount at 6538. Every Button_ name sorts ahead of ButtonText, so all of
     * them are numbered first.
     */
    @StyleRes
    public static final int ExoStyledControls_ButtonText = 6539;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom = 6524;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_CC = 6525;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_FullScreen = 6526;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_OverflowHide = 6527;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_OverflowShow = 6528;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 6529;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_Settings = 6530;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_Shuffle = 6531;

    @StyleRes
    public static final int ExoStyledControls_Button_Bottom_VR = 6532;

    @StyleRes
    public static final int ExoStyledControls_Button_Center = 6533;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 6534;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_Next = 6535;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_PlayPause = 6536;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_Previous = 6537;

    @StyleRes
    public static final int ExoStyledControls_Button_Center_RewWithAmount = 6538;

    @StyleRes
    public static final int ExoStyledControls_TimeBar = 6540;

    @StyleRes
    public static final int ExoStyledControls_TimeText = 6541;

    @StyleRes
    public static final int ExoStyledControls_TimeText_Duration = 6542;

    @StyleRes
    public static final int ExoStyledControls_TimeText_Position = 6543;

    @StyleRes
    public static final int ExoStyledControls_TimeText_Separator = 6544;

    @StyleRes
    public static final int FaceCheckDialog = 6545;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents = 6546;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 6547;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 6548;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 6549;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 6550;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 6551;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 6552;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 6553;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 6554;

    @StyleRes
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 6555;

    @StyleRes
    public static final int NumberProgressBar_Default = 6556;

    @StyleRes
    public static final int Picture_Theme_AlertDialog = 6557;

    @StyleRes
    public static final int Picture_Theme_Dialog = 6558;

    @StyleRes
    public static final int Picture_Theme_Dialog_AudioStyle = 6559;

    @StyleRes
    public static final int Picture_Theme_Translucent = 6560;

    @StyleRes
    public static final int PictureThemeDialogFragmentAnim = 6561;

    @StyleRes
    public static final int PictureThemeDialogWindowStyle = 6562;

    @StyleRes
    public static final int PictureThemeWindowStyle = 6563;

    @StyleRes
    public static final int Platform_AppCompat = 6564;

    @StyleRes
    public static final int Platform_AppCompat_Light = 6565;

    @StyleRes
    public static final int Platform_MaterialComponents = 6566;

    @StyleRes
    public static final int Platform_MaterialComponents_Dialog = 6567;

    @StyleRes
    public static final int Platform_MaterialComponents_Light = 6568;

    @StyleRes
    public static final int Platform_MaterialComponents_Light_Dialog = 6569;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat = 6570;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 6571;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Light = 6572;

    @StyleRes
    public static final int Platform_V21_AppCompat = 6573;

    @StyleRes
    public static final int Platform_V21_AppCompat_Light = 6574;

    @StyleRes
    public static final int Platform_V25_AppCompat = 6575;

    @StyleRes
    public static final int Platform_V25_AppCompat_Light = 6576;

    @StyleRes
    public static final int Platform_Widget_AppCompat_Spinner = 6577;

    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 6578;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 6579;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 6580;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 6581;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 6582;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 6583;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 6584;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 6585;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 6586;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 6587;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 6588;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 6589;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 6590;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 6591;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 6592;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 6593;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 6594;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents = 6595;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 6596;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 6597;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 6598;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_Test = 6599;

    @StyleRes
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 6600;

    @StyleRes
    public static final int ShapeAppearanceOverlay = 6601;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 6602;

    @StyleRes
    public static final int ShapeAppearanceOverlay_BottomRightCut = 6603;

    @StyleRes
    public static final int ShapeAppearanceOverlay_Cut = 6604;

    @StyleRes
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 6605;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 6606;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 6607;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 6608;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 6609;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 6610;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 6611;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 6612;

    @StyleRes
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 6613;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopLeftCut = 6614;

    @StyleRes
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 6615;

    @StyleRes
    public static final int SmartRefreshStyle = 6616;

    @StyleRes
    public static final int SuperCheckboxTheme = 6617;

    @StyleRes
    public static final int TabLayoutTextStyle = 6618;

    @StyleRes
    public static final int TabLayoutTextStyleBold = 6619;

    /**
     * The Test_ entries are not in numeric order in this listing: 6621 to 6624 come first and 6620
     * follows them. Look a value up by name rather than by neighbouring fields.
     */
    @StyleRes
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 6621;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 6622;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 6623;

    @StyleRes
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 6624;

    /**
     * This field is listed after the Test_Widget entries but holds 6620, one below
     * Test_Theme_MaterialComponents_MaterialCalendar at 6621. Test_S sorts before Test_T, so it
     * takes the lower number.
     */
    @StyleRes
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 6620;

    @StyleRes
    public static final int TestStyleWithLineHeight = 6625;

    @StyleRes
    public static final int TestStyleWithLineHeightAppearance = 6626;

    /**
     * This field holds 6628, one above TestStyleWithThemeLineHeightAttribute at 6627, although it
     * is listed first. In the ordering an uppercase T comes before a lowercase o, so case matters
     * when predicting where a new name would fall.
     */
    @StyleRes
    public static final int TestStyleWithoutLineHeight = 6628;

    @StyleRes
    public static final int TestStyleWithThemeLineHeightAttribute = 6627;

    @StyleRes
    public static final int TestThemeWithLineHeight = 6629;

    @StyleRes
    public static final int TestThemeWithLineHeightDisabled = 6630;

    @StyleRes
    public static final int TextAppearance_AppCompat = 6631;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body1 = 6632;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body2 = 6633;

    @StyleRes
    public static final int TextAppearance_AppCompat_Button = 6634;

    @StyleRes
    public static final int TextAppearance_AppCompat_Caption = 6635;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display1 = 6636;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display2 = 6637;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display3 = 6638;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display4 = 6639;

    @StyleRes
    public static final int TextAppearance_AppCompat_Headline = 6640;

    @StyleRes
    public static final int TextAppearance_AppCompat_Inverse = 6641;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large = 6642;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large_Inverse = 6643;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 6644;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 6645;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6646;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6647;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium = 6648;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium_Inverse = 6649;

    @StyleRes
    public static final int TextAppearance_AppCompat_Menu = 6650;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 6651;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Title = 6652;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small = 6653;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small_Inverse = 6654;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead = 6655;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 6656;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title = 6657;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title_Inverse = 6658;

    @StyleRes
    public static final int TextAppearance_AppCompat_Tooltip = 6659;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 6660;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6661;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6662;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 6663;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6664;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6665;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 6666;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 6667;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 6668;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button = 6669;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6670;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 6671;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 6672;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 6673;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 6674;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 6675;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 6676;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Switch = 6677;
  /**
   * The style IDs shown here run from 0x1afc to 0x1b9d, which is 0xa1 + 1 = 162 entries. In value
   * order each ID is one more than the one before it; for example, Widget_AppCompat_SeekBar is
   * 0x1afc + 1 = 0x1afd. The whole range sits above every ID in the string class below, so no
   * style ID here shares a number with a string ID here.
   */
    @StyleRes
    public static final int Widget_AppCompat_SearchView_ActionBar=0x1afc;
    @StyleRes
    public static final int Widget_AppCompat_SeekBar=0x1afd;
    @StyleRes
    public static final int Widget_AppCompat_SeekBar_Discrete=0x1afe;
    @StyleRes
    public static final int Widget_AppCompat_Spinner=0x1aff;
    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown=0x1b00;
    @StyleRes
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x1b01;
    @StyleRes
    public static final int Widget_AppCompat_Spinner_Underlined=0x1b02;
    @StyleRes
    public static final int Widget_AppCompat_TextView=0x1b03;
    @StyleRes
    public static final int Widget_AppCompat_TextView_SpinnerItem=0x1b04;
    @StyleRes
    public static final int Widget_AppCompat_Toolbar=0x1b05;
    @StyleRes
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x1b06;
    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer=0x1b07;
    @StyleRes
    public static final int Widget_Compat_NotificationActionText=0x1b08;
    @StyleRes
    public static final int Widget_Design_AppBarLayout=0x1b09;
    @StyleRes
    public static final int Widget_Design_BottomNavigationView=0x1b0a;
    @StyleRes
    public static final int Widget_Design_BottomSheet_Modal=0x1b0b;
    @StyleRes
    public static final int Widget_Design_CollapsingToolbar=0x1b0c;
    @StyleRes
    public static final int Widget_Design_FloatingActionButton=0x1b0d;
    @StyleRes
    public static final int Widget_Design_NavigationView=0x1b0e;
    @StyleRes
    public static final int Widget_Design_ScrimInsetsFrameLayout=0x1b0f;
    @StyleRes
    public static final int Widget_Design_Snackbar=0x1b10;
    @StyleRes
    public static final int Widget_Design_TabLayout=0x1b11;
    @StyleRes
    public static final int Widget_Design_TextInputEditText=0x1b12;
    @StyleRes
    public static final int Widget_Design_TextInputLayout=0x1b13;
    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Primary=0x1b14;
    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x1b15;
    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Solid=0x1b16;
    @StyleRes
    public static final int Widget_MaterialComponents_ActionBar_Surface=0x1b17;
    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x1b18;
    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x1b19;
    @StyleRes
    public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x1b1a;
    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x1b1b;
    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1b1c;
    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x1b1d;
    @StyleRes
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x1b1e;
    @StyleRes
    public static final int Widget_MaterialComponents_Badge=0x1b1f;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar=0x1b20;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x1b21;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x1b22;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView=0x1b23;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x1b24;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x1b25;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet=0x1b26;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet_Modal=0x1b27;
    @StyleRes
    public static final int Widget_MaterialComponents_Button=0x1b28;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_Icon=0x1b29;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton=0x1b2a;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x1b2b;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton=0x1b2c;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x1b2d;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x1b2e;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x1b2f;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x1b30;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x1b31;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x1b32;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x1b33;
    @StyleRes
    public static final int Widget_MaterialComponents_CardView=0x1b34;
    @StyleRes
    public static final int Widget_MaterialComponents_CheckedTextView=0x1b35;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Action=0x1b36;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Choice=0x1b37;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Entry=0x1b38;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Filter=0x1b39;
    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup=0x1b3a;
    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator=0x1b3b;
    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x1b3c;
    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x1b3d;
    @StyleRes
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x1b3e;
    @StyleRes
    public static final int Widget_MaterialComponents_CollapsingToolbar=0x1b3f;
    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x1b40;
    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x1b41;
    @StyleRes
    public static final int Widget_MaterialComponents_CompoundButton_Switch=0x1b42;
    @StyleRes
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x1b43;
    @StyleRes
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x1b44;
    @StyleRes
    public static final int Widget_MaterialComponents_FloatingActionButton=0x1b45;
    @StyleRes
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x1b46;
    @StyleRes
    public static final int Widget_MaterialComponents_LinearProgressIndicator=0x1b47;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x1b48;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar=0x1b49;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x1b4a;
    /**
     * Line order here does not always match value order. DayTextView is listed before the Day_
     * styles but has the higher ID: it is 0x1b4e, one above Day_Today at 0x1b4d. Code that walks
     * these fields expecting rising values, or gets a neighbour's ID by adding or subtracting 1,
     * goes wrong at this point.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x1b4e;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x1b4b;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x1b4c;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x1b4d;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x1b4f;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=0x1b50;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x1b51;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x1b52;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x1b53;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x1b54;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x1b55;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x1b56;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x1b57;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x1b58;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=0x1b59;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=0x1b5a;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x1b5b;
    /**
     * This is the same mismatch as with the Day styles. YearNavigationButton is 0x1b5e, which is
     * above Year_Selected (0x1b5c) and Year_Today (0x1b5d), even though both are listed after it.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=0x1b5e;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x1b5c;
    @StyleRes
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x1b5d;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView=0x1b5f;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Colored=0x1b60;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact=0x1b61;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_Compact=0x1b62;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface=0x1b63;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationView=0x1b64;
    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu=0x1b65;
    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x1b66;
    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x1b67;
    @StyleRes
    public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x1b68;
    @StyleRes
    public static final int Widget_MaterialComponents_ProgressIndicator=0x1b69;
    @StyleRes
    public static final int Widget_MaterialComponents_ShapeableImageView=0x1b6a;
    @StyleRes
    public static final int Widget_MaterialComponents_Slider=0x1b6b;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar=0x1b6c;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x1b6d;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_TextView=0x1b6e;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout=0x1b6f;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_Colored=0x1b70;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x1b71;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x1b72;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1b73;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x1b74;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1b75;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x1b76;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x1b77;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x1b78;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x1b79;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x1b7a;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x1b7b;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x1b7c;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x1b7d;
    @StyleRes
    public static final int Widget_MaterialComponents_TextView=0x1b7e;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker=0x1b7f;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Button=0x1b80;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Clock=0x1b81;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Display=0x1b82;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=0x1b83;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_ImageButton=0x1b84;
    @StyleRes
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=0x1b85;
    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar=0x1b86;
    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_Primary=0x1b87;
    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x1b88;
    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar_Surface=0x1b89;
    @StyleRes
    public static final int Widget_MaterialComponents_Tooltip=0x1b8a;
    @StyleRes
    public static final int Widget_Support_CoordinatorLayout=0x1b8b;
    /**
     * The lowercase names take values after every Widget_ name. jz_popup_toast_anim continues the
     * sequence at 0x1b8b + 1 = 0x1b8c, and the run ends with video_vertical_progressBar at 0x1b9d.
     */
    @StyleRes
    public static final int jz_popup_toast_anim=0x1b8c;
    @StyleRes
    public static final int jz_style_dialog_progress=0x1b8d;
    @StyleRes
    public static final int onePixelActivity=0x1b8e;
    @StyleRes
    public static final int picture_WeChat_style=0x1b8f;
    @StyleRes
    public static final int picture_default_style=0x1b90;
    @StyleRes
    public static final int pop_animation=0x1b91;
    @StyleRes
    public static final int popupwindow_anim_style=0x1b92;
    @StyleRes
    public static final int styleProgressBar=0x1b93;
    @StyleRes
    public static final int ucrop_ImageViewWidgetIcon=0x1b94;
    @StyleRes
    public static final int ucrop_TextViewCropAspectRatio=0x1b95;
    @StyleRes
    public static final int ucrop_TextViewWidget=0x1b96;
    @StyleRes
    public static final int ucrop_TextViewWidgetText=0x1b97;
    @StyleRes
    public static final int ucrop_WrapperIconState=0x1b98;
    @StyleRes
    public static final int ucrop_WrapperRotateButton=0x1b99;
    @StyleRes
    public static final int upsdkDlDialog=0x1b9a;
    @StyleRes
    public static final int video_popup_toast_anim=0x1b9b;
    @StyleRes
    public static final int video_style_dialog_progress=0x1b9c;
    @StyleRes
    public static final int video_vertical_progressBar=0x1b9d;
    }

  /**
   * The string IDs shown here run from 0x167a to 0x16da, which is 0x60 + 1 = 97 entries. Like the
   * styles, they are constant expressions. That means they can be used as case labels in a switch
   * over a resource ID and as annotation arguments, which a field assigned at run time could not
   * be.
   */
  public static final class string {
    @StringRes
    public static final int abc_action_bar_home_description=0x167a;
    @StringRes
    public static final int abc_action_bar_up_description=0x167b;
    @StringRes
    public static final int abc_action_menu_overflow_description=0x167c;
    @StringRes
    public static final int abc_action_mode_done=0x167d;
    @StringRes
    public static final int abc_activity_chooser_view_see_all=0x167e;
    @StringRes
    public static final int abc_activitychooserview_choose_application=0x167f;
    @StringRes
    public static final int abc_capital_off=0x1680;
    @StringRes
    public static final int abc_capital_on=0x1681;
    @StringRes
    public static final int abc_menu_alt_shortcut_label=0x1682;
    @StringRes
    public static final int abc_menu_ctrl_shortcut_label=0x1683;
    @StringRes
    public static final int abc_menu_delete_shortcut_label=0x1684;
    @StringRes
    public static final int abc_menu_enter_shortcut_label=0x1685;
    @StringRes
    public static final int abc_menu_function_shortcut_label=0x1686;
    @StringRes
    public static final int abc_menu_meta_shortcut_label=0x1687;
    @StringRes
    public static final int abc_menu_shift_shortcut_label=0x1688;
    @StringRes
    public static final int abc_menu_space_shortcut_label=0x1689;
    @StringRes
    public static final int abc_menu_sym_shortcut_label=0x168a;
    @StringRes
    public static final int abc_prepend_shortcut_label=0x168b;
    @StringRes
    public static final int abc_search_hint=0x168c;
    @StringRes
    public static final int abc_searchview_description_clear=0x168d;
    @StringRes
    public static final int abc_searchview_description_query=0x168e;
    @StringRes
    public static final int abc_searchview_description_search=0x168f;
    @StringRes
    public static final int abc_searchview_description_submit=0x1690;
    @StringRes
    public static final int abc_searchview_description_voice=0x1691;
    @StringRes
    public static final int abc_shareactionprovider_share_with=0x1692;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application=0x1693;
    @StringRes
    public static final int abc_toolbar_collapse_description=0x1694;
    @StringRes
    public static final int accout_hint=0x1695;
    @StringRes
    public static final int alipayerr=0x1696;
    @StringRes
    public static final int all_images=0x1697;
    /**
     * Like every field here, this holds a resource ID, not the string's content. The two
     * neighbouring ams_ entries, 0x1699 and 0x169a, are separate resources, so each needs its own
     * lookup.
     */
    @StringRes
    public static final int ams_appKey=0x1698;
    @StringRes
    public static final int ams_appSecret=0x1699;
    @StringRes
    public static final int ams_packageName=0x169a;
    @StringRes
    public static final int androidx_camera_default_config_provider=0x169b;
    @StringRes
    public static final int app_chooser_did_not_find_an_app_that_can_open_this_file=0x169c;
    @StringRes
    public static final int app_chooser_failed_to_open_file=0x169d;
    @StringRes
    public static final int app_id=0x169e;
    @StringRes
    public static final int app_name=0x169f;
    @StringRes
    public static final int appbar_scrolling_view_behavior=0x16a0;
    @StringRes
    public static final int banner_adapter_null_error=0x16a1;
    @StringRes
    public static final int bottom_sheet_behavior=0x16a2;
    @StringRes
    public static final int bottomsheet_action_expand_halfway=0x16a3;
    @StringRes
    public static final int bright_percent=0x16a4;
    @StringRes
    public static final int character_counter_content_description=0x16a5;
    @StringRes
    public static final int character_counter_overflowed_content_description=0x16a6;
    @StringRes
    public static final int character_counter_pattern=0x16a7;
    @StringRes
    public static final int check_analyse=0x16a8;
    @StringRes
    public static final int chip_text=0x16a9;
    @StringRes
    public static final int class_exam_notes_1=0x16aa;
    @StringRes
    public static final int class_exam_notes_2=0x16ab;
    @StringRes
    public static final int class_exam_notes_3=0x16ac;
    @StringRes
    public static final int clear_text_end_icon_content_description=0x16ad;
    @StringRes
    public static final int click_to_restart=0x16ae;
    @StringRes
    public static final int close_video=0x16af;
    @StringRes
    public static final int complete=0x16b0;
    /**
     * The croods_ entries form one unbroken run of IDs from 0x16b1 to 0x16da, which is 0x29 + 1 =
     * 42 entries. Names that come in pairs, such as the play and record variants or the listen and
     * stop task variants, still have distinct IDs. A check against one of them does not match the
     * other.
     */
    @StringRes
    public static final int croods_argument_format_error=0x16b1;
    @StringRes
    public static final int croods_argument_missing=0x16b2;
    @StringRes
    public static final int croods_argument_type_dismatch=0x16b3;
    @StringRes
    public static final int croods_argument_value_error=0x16b4;
    @StringRes
    public static final int croods_create_dir_fail=0x16b5;
    @StringRes
    public static final int croods_database_access_error=0x16b6;
    @StringRes
    public static final int croods_dir_not_found=0x16b7;
    /**
     * duplicate_play_listen_task (0x16b8) and duplicate_play_stop_task (0x16b9) are adjacent but
     * separate. The same holds for the two record variants at 0x16ba and 0x16bb.
     */
    @StringRes
    public static final int croods_duplicate_play_listen_task=0x16b8;
    @StringRes
    public static final int croods_duplicate_play_stop_task=0x16b9;
    @StringRes
    public static final int croods_duplicate_record_listen_task=0x16ba;
    @StringRes
    public static final int croods_duplicate_record_stop_task=0x16bb;
    @StringRes
    public static final int croods_error_undef=0x16bc;
    @StringRes
    public static final int croods_file_not_found=0x16bd;
    @StringRes
    public static final int croods_has_no_network=0x16be;
    @StringRes
    public static final int croods_illegal_operate=0x16bf;
    @StringRes
    public static final int croods_image_count_overstep=0x16c0;
    @StringRes
    public static final int croods_json_format_error=0x16c1;
    @StringRes
    public static final int croods_key_not_bind=0x16c2;
    @StringRes
    public static final int croods_method_not_found=0x16c3;
    @StringRes
    public static final int croods_no_camera_permission=0x16c4;
    @StringRes
    public static final int croods_no_contacts_permission=0x16c5;
    @StringRes
    public static final int croods_no_location_permission=0x16c6;
    @StringRes
    public static final int croods_no_record_permission=0x16c7;
    @StringRes
    public static final int croods_no_sdcard_permission=0x16c8;
    @StringRes
    public static final int croods_no_window_permission=0x16c9;
    @StringRes
    public static final int croods_open_dir_fail=0x16ca;
    @StringRes
    public static final int croods_open_file_fail=0x16cb;
    @StringRes
    public static final int croods_open_player_fail=0x16cc;
    @StringRes
    public static final int croods_open_recorder_fail=0x16cd;
    @StringRes
    public static final int croods_operate_timeout=0x16ce;
    /**
     * play_fail_in_recording (0x16cf) and record_fail_in_playing (0x16d4) are different IDs five
     * apart, not one ID shared by both directions.
     */
    @StringRes
    public static final int croods_play_fail_in_recording=0x16cf;
    @StringRes
    public static final int croods_play_has_stopped=0x16d0;
    @StringRes
    public static final int croods_play_listen_for_nothing=0x16d1;
    @StringRes
    public static final int croods_player_is_busy=0x16d2;
    @StringRes
    public static final int croods_plugin_not_found=0x16d3;
    @StringRes
    public static final int croods_record_fail_in_playing=0x16d4;
    @StringRes
    public static final int croods_record_has_stopped=0x16d5;
    @StringRes
    public static final int croods_record_listen_for_nothing=0x16d6;
    @StringRes
    public static final int croods_recorder_is_busy=0x16d7;
    @StringRes
    public static final int croods_sdcard_not_found=0x16d8;
    @StringRes
    public static final int croods_socket_timeout=0x16d9;
    @StringRes
    public static final int croods_sp_access_error=0x16da;
    }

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
  /**
   * Drawable ids run from 3099 to 3389 without gaps, which gives 3389 - 3099 + 1 = 291 entries. As
   * in the dimen block, each number is one more than the previous field's. The names are in
   * ascending character order.
   */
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
     * The nested class is named after the resource type. "bool" is a legal Java identifier because
     * only "boolean" is reserved, so references such as R2.bool.tbrest_test compile.
     */
    public static final class bool {
        @BoolRes public static final int abc_action_bar_embed_tabs = 1379;
        @BoolRes public static final int abc_config_actionMenuItemAllCaps = 1380;
        @BoolRes public static final int alihacore_test = 1381;
        @BoolRes public static final int alihaprotocol_test = 1382;
        @BoolRes public static final int alihatbadapter_test = 1383;
        @BoolRes public static final int mtrl_btn_textappearance_all_caps = 1384;
        /**
         * The last bool value, 1385, is below the first color value, 1460, so no number is shared
         * between the two classes. A switch may test bool and color constants together without a
         * duplicate case label.
         */
        @BoolRes public static final int tbrest_test = 1385;
    }

    /**
     * This class holds 309 entries, 1460 through 1768, one per line. Because they are constants,
     * they are valid as switch case labels and as annotation arguments, where a non-final field
     * would be rejected.
     */
    public static final class color {
        @ColorRes public static final int bottom_navigation_unselected = 1460;
        @ColorRes public static final int bright_foreground_disabled_material_dark = 1461;
        @ColorRes public static final int bright_foreground_disabled_material_light = 1462;
        @ColorRes public static final int bright_foreground_inverse_material_dark = 1463;
        @ColorRes public static final int bright_foreground_inverse_material_light = 1464;
        @ColorRes public static final int bright_foreground_material_dark = 1465;
        @ColorRes public static final int bright_foreground_material_light = 1466;
        @ColorRes public static final int button_material_dark = 1467;
        @ColorRes public static final int button_material_light = 1468;
        @ColorRes public static final int cardview_dark_background = 1469;
        @ColorRes public static final int cardview_light_background = 1470;
        @ColorRes public static final int cardview_shadow_end_color = 1471;
        @ColorRes public static final int cardview_shadow_start_color = 1472;
        @ColorRes public static final int checkbox_themeable_attribute_color = 1473;
        /**
         * A name sorts before any longer name it is a prefix of. That places "colorPrimary" (1475)
         * directly ahead of "colorPrimaryDark" (1476).
         */
        @ColorRes public static final int colorAccent = 1474;
        @ColorRes public static final int colorPrimary = 1475;
        @ColorRes public static final int colorPrimaryDark = 1476;
        @ColorRes public static final int design_bottom_navigation_shadow_color = 1477;
        @ColorRes public static final int design_box_stroke_color = 1478;
        @ColorRes public static final int design_dark_default_color_background = 1479;
        @ColorRes public static final int design_dark_default_color_error = 1480;
        @ColorRes public static final int design_dark_default_color_on_background = 1481;
        @ColorRes public static final int design_dark_default_color_on_error = 1482;
        @ColorRes public static final int design_dark_default_color_on_primary = 1483;
        @ColorRes public static final int design_dark_default_color_on_secondary = 1484;
        @ColorRes public static final int design_dark_default_color_on_surface = 1485;
        @ColorRes public static final int design_dark_default_color_primary = 1486;
        @ColorRes public static final int design_dark_default_color_primary_dark = 1487;
        @ColorRes public static final int design_dark_default_color_primary_variant = 1488;
        @ColorRes public static final int design_dark_default_color_secondary = 1489;
        @ColorRes public static final int design_dark_default_color_secondary_variant = 1490;
        @ColorRes public static final int design_dark_default_color_surface = 1491;
        @ColorRes public static final int design_default_color_background = 1492;
        @ColorRes public static final int design_default_color_error = 1493;
        @ColorRes public static final int design_default_color_on_background = 1494;
        @ColorRes public static final int design_default_color_on_error = 1495;
        @ColorRes public static final int design_default_color_on_primary = 1496;
        @ColorRes public static final int design_default_color_on_secondary = 1497;
        @ColorRes public static final int design_default_color_on_surface = 1498;
        @ColorRes public static final int design_default_color_primary = 1499;
        @ColorRes public static final int design_default_color_primary_dark = 1500;
        @ColorRes public static final int design_default_color_primary_variant = 1501;
        @ColorRes public static final int design_default_color_secondary = 1502;
        @ColorRes public static final int design_default_color_secondary_variant = 1503;
        @ColorRes public static final int design_default_color_surface = 1504;
        @ColorRes public static final int design_error = 1505;
        @ColorRes public static final int design_fab_shadow_end_color = 1506;
        @ColorRes public static final int design_fab_shadow_mid_color = 1507;
        @ColorRes public static final int design_fab_shadow_start_color = 1508;
        @ColorRes public static final int design_fab_stroke_end_inner_color = 1509;
        @ColorRes public static final int design_fab_stroke_end_outer_color = 1510;
        @ColorRes public static final int design_fab_stroke_top_inner_color = 1511;
        @ColorRes public static final int design_fab_stroke_top_outer_color = 1512;
        @ColorRes public static final int design_icon_tint = 1513;
        @ColorRes public static final int design_snackbar_background_color = 1514;
        @ColorRes public static final int dim_foreground_disabled_material_dark = 1515;
        @ColorRes public static final int dim_foreground_disabled_material_light = 1516;
        @ColorRes public static final int dim_foreground_material_dark = 1517;
        @ColorRes public static final int dim_foreground_material_light = 1518;
        /**
         * Names are ordered by case-sensitive character code. 'L' (76) sorts before '_' (95),
         * which is why "dividerLine" at 1519 comes before "divider_color" at 1520.
         */
        @ColorRes public static final int dividerLine = 1519;
        @ColorRes public static final int divider_color = 1520;
        @ColorRes public static final int edit_hint_color = 1521;
        /**
         * Digits sort as characters, not as numbers. So "emui_color_gray_10" (1523) lands between
         * "emui_color_gray_1" (1522) and "emui_color_gray_7" (1524).
         */
        @ColorRes public static final int emui_color_gray_1 = 1522;
        @ColorRes public static final int emui_color_gray_10 = 1523;
        @ColorRes public static final int emui_color_gray_7 = 1524;
        @ColorRes public static final int error_color_material_dark = 1525;
        @ColorRes public static final int error_color_material_light = 1526;
        @ColorRes public static final int exo_black_opacity_30 = 1527;
        @ColorRes public static final int exo_black_opacity_70 = 1528;
        @ColorRes public static final int exo_bottom_bar_background = 1529;
        @ColorRes public static final int exo_edit_mode_background_color = 1530;
        @ColorRes public static final int exo_error_message_background_color = 1531;
        @ColorRes public static final int exo_gray = 1532;
        @ColorRes public static final int exo_gray_ripple = 1533;
        @ColorRes public static final int exo_styled_error_message_background = 1534;
        @ColorRes public static final int exo_white = 1535;
        @ColorRes public static final int exo_white_opacity_70 = 1536;
        @ColorRes public static final int foreground_material_dark = 1537;
        @ColorRes public static final int foreground_material_light = 1538;
        /**
         * The same rules apply here. "grey50" (1540) follows "grey400transparent" because '5' >
         * '4', and it precedes "grey500transparent" because it is a prefix of it.
         */
        @ColorRes public static final int grey400transparent = 1539;
        @ColorRes public static final int grey50 = 1540;
        @ColorRes public static final int grey500transparent = 1541;
        @ColorRes public static final int grey900transparent = 1542;
        @ColorRes public static final int highlighted_text_material_dark = 1543;
        @ColorRes public static final int highlighted_text_material_light = 1544;
        @ColorRes public static final int image_bg = 1545;
        @ColorRes public static final int indicator_nor = 1546;
        @ColorRes public static final int indicator_nor_1 = 1547;
        @ColorRes public static final int inside_color = 1548;
        @ColorRes public static final int item_no_pressed = 1549;
        @ColorRes public static final int item_pressed = 1550;
        @ColorRes public static final int item_sub_text_color = 1551;
        @ColorRes public static final int item_text_color = 1552;
        @ColorRes public static final int item_text_complete_color = 1553;
        @ColorRes public static final int item_text_error_color = 1554;
        @ColorRes public static final int item_view_divide_color = 1555;
        @ColorRes public static final int light_green_color = 1556;
        @ColorRes public static final int light_green_color_1 = 1557;
        @ColorRes public static final int light_red_color_1 = 1558;
        @ColorRes public static final int main_black_color = 1559;
        @ColorRes public static final int main_blue_color = 1560;
        @ColorRes public static final int main_gray_color = 1561;
        @ColorRes public static final int main_green_color = 1562;
        @ColorRes public static final int material_blue_grey_800 = 1563;
        @ColorRes public static final int material_blue_grey_900 = 1564;
        @ColorRes public static final int material_blue_grey_950 = 1565;
        @ColorRes public static final int material_cursor_color = 1566;
        @ColorRes public static final int material_deep_teal_200 = 1567;
        @ColorRes public static final int material_deep_teal_500 = 1568;
        @ColorRes public static final int material_grey_100 = 1569;
        @ColorRes public static final int material_grey_300 = 1570;
        @ColorRes public static final int material_grey_50 = 1571;
        @ColorRes public static final int material_grey_600 = 1572;
        @ColorRes public static final int material_grey_800 = 1573;
        @ColorRes public static final int material_grey_850 = 1574;
        @ColorRes public static final int material_grey_900 = 1575;
        @ColorRes public static final int material_on_background_disabled = 1576;
        @ColorRes public static final int material_on_background_emphasis_high_type = 1577;
        @ColorRes public static final int material_on_background_emphasis_medium = 1578;
        @ColorRes public static final int material_on_primary_disabled = 1579;
        @ColorRes public static final int material_on_primary_emphasis_high_type = 1580;
        @ColorRes public static final int material_on_primary_emphasis_medium = 1581;
        @ColorRes public static final int material_on_surface_disabled = 1582;
        @ColorRes public static final int material_on_surface_emphasis_high_type = 1583;
        @ColorRes public static final int material_on_surface_emphasis_medium = 1584;
        @ColorRes public static final int material_on_surface_stroke = 1585;
        @ColorRes public static final int material_slider_active_tick_marks_color = 1586;
        @ColorRes public static final int material_slider_active_track_color = 1587;
        @ColorRes public static final int material_slider_halo_color = 1588;
        @ColorRes public static final int material_slider_inactive_tick_marks_color = 1589;
        @ColorRes public static final int material_slider_inactive_track_color = 1590;
        @ColorRes public static final int material_slider_thumb_color = 1591;
        @ColorRes public static final int material_timepicker_button_background = 1592;
        @ColorRes public static final int material_timepicker_button_stroke = 1593;
        @ColorRes public static final int material_timepicker_clock_text_color = 1594;
        @ColorRes public static final int material_timepicker_clockface = 1595;
        @ColorRes public static final int material_timepicker_modebutton_tint = 1596;
        @ColorRes public static final int mob_notification_subtitle_font = 1597;
        @ColorRes public static final int mob_notification_title_font = 1598;
        @ColorRes public static final int mtrl_btn_bg_color_selector = 1599;
        @ColorRes public static final int mtrl_btn_ripple_color = 1600;
        @ColorRes public static final int mtrl_btn_stroke_color_selector = 1601;
        @ColorRes public static final int mtrl_btn_text_btn_bg_color_selector = 1602;
        @ColorRes public static final int mtrl_btn_text_btn_ripple_color = 1603;
        @ColorRes public static final int mtrl_btn_text_color_disabled = 1604;
        @ColorRes public static final int mtrl_btn_text_color_selector = 1605;
        @ColorRes public static final int mtrl_btn_transparent_bg_color = 1606;
        @ColorRes public static final int mtrl_calendar_item_stroke_color = 1607;
        @ColorRes public static final int mtrl_calendar_selected_range = 1608;
        @ColorRes public static final int mtrl_card_view_foreground = 1609;
        @ColorRes public static final int mtrl_card_view_ripple = 1610;
        @ColorRes public static final int mtrl_chip_background_color = 1611;
        @ColorRes public static final int mtrl_chip_close_icon_tint = 1612;
        @ColorRes public static final int mtrl_chip_surface_color = 1613;
        @ColorRes public static final int mtrl_chip_text_color = 1614;
        @ColorRes public static final int mtrl_choice_chip_background_color = 1615;
        @ColorRes public static final int mtrl_choice_chip_ripple_color = 1616;
        @ColorRes public static final int mtrl_choice_chip_text_color = 1617;
        @ColorRes public static final int mtrl_error = 1618;
        @ColorRes public static final int mtrl_fab_bg_color_selector = 1619;
        @ColorRes public static final int mtrl_fab_icon_text_color_selector = 1620;
        @ColorRes public static final int mtrl_fab_ripple_color = 1621;
        @ColorRes public static final int mtrl_filled_background_color = 1622;
        @ColorRes public static final int mtrl_filled_icon_tint = 1623;
        @ColorRes public static final int mtrl_filled_stroke_color = 1624;
        @ColorRes public static final int mtrl_indicator_text_color = 1625;
        @ColorRes public static final int mtrl_navigation_bar_colored_item_tint = 1626;
        @ColorRes public static final int mtrl_navigation_bar_colored_ripple_color = 1627;
        @ColorRes public static final int mtrl_navigation_bar_item_tint = 1628;
        @ColorRes public static final int mtrl_navigation_bar_ripple_color = 1629;
        @ColorRes public static final int mtrl_navigation_item_background_color = 1630;
        @ColorRes public static final int mtrl_navigation_item_icon_tint = 1631;
        @ColorRes public static final int mtrl_navigation_item_text_color = 1632;
        @ColorRes public static final int mtrl_on_primary_text_btn_text_color_selector = 1633;
        @ColorRes public static final int mtrl_on_surface_ripple_color = 1634;
        @ColorRes public static final int mtrl_outlined_icon_tint = 1635;
        @ColorRes public static final int mtrl_outlined_stroke_color = 1636;
        @ColorRes public static final int mtrl_popupmenu_overlay_color = 1637;
        @ColorRes public static final int mtrl_scrim_color = 1638;
        @ColorRes public static final int mtrl_tabs_colored_ripple_color = 1639;
        @ColorRes public static final int mtrl_tabs_icon_color_selector = 1640;
        @ColorRes public static final int mtrl_tabs_icon_color_selector_colored = 1641;
        @ColorRes public static final int mtrl_tabs_legacy_text_color_selector = 1642;
        @ColorRes public static final int mtrl_tabs_ripple_color = 1643;
        @ColorRes public static final int mtrl_text_btn_text_color_selector = 1644;
        @ColorRes public static final int mtrl_textinput_default_box_stroke_color = 1645;
        @ColorRes public static final int mtrl_textinput_disabled_color = 1646;
        @ColorRes public static final int mtrl_textinput_filled_box_default_background_color = 1647;
        @ColorRes public static final int mtrl_textinput_focused_box_stroke_color = 1648;
        @ColorRes public static final int mtrl_textinput_hovered_box_stroke_color = 1649;
        @ColorRes public static final int notification_action_color_filter = 1650;
        @ColorRes public static final int notification_icon_bg_color = 1651;
        @ColorRes public static final int notification_material_background_media_default_color = 1652;
        @ColorRes public static final int one_px_divider = 1653;
        @ColorRes public static final int orange500transparent = 1654;
        @ColorRes public static final int org_bg_color = 1655;
        @ColorRes public static final int picture_color_20 = 1656;
        @ColorRes public static final int picture_color_20c064 = 1657;
        @ColorRes public static final int picture_color_394a3e = 1658;
        @ColorRes public static final int picture_color_4d = 1659;
        @ColorRes public static final int picture_color_4e4d4e = 1660;
        @ColorRes public static final int picture_color_529BeA = 1661;
        @ColorRes public static final int picture_color_53575e = 1662;
        @ColorRes public static final int picture_color_70 = 1663;
        @ColorRes public static final int picture_color_80 = 1664;
        @ColorRes public static final int picture_color_9b = 1665;
        @ColorRes public static final int picture_color_a83 = 1666;
        @ColorRes public static final int picture_color_aab2bd = 1667;
        @ColorRes public static final int picture_color_ba3 = 1668;
        @ColorRes public static final int picture_color_bfe85d = 1669;
        @ColorRes public static final int picture_color_black = 1670;
        @ColorRes public static final int picture_color_blue = 1671;
        @ColorRes public static final int picture_color_e = 1672;
        @ColorRes public static final int picture_color_e0ff6100 = 1673;
        @ColorRes public static final int picture_color_eb = 1674;
        @ColorRes public static final int picture_color_ec = 1675;
        @ColorRes public static final int picture_color_f0 = 1676;
        @ColorRes public static final int picture_color_f2 = 1677;
        @ColorRes public static final int picture_color_fa = 1678;
        @ColorRes public static final int picture_color_fa632d = 1679;
        @ColorRes public static final int picture_color_ff572e = 1680;
        @ColorRes public static final int picture_color_ffd042 = 1681;
        @ColorRes public static final int picture_color_ffe85d = 1682;
        @ColorRes public static final int picture_color_grey = 1683;
        @ColorRes public static final int picture_color_grey_3e = 1684;
        @ColorRes public static final int picture_color_half_grey = 1685;
        @ColorRes public static final int picture_color_half_white = 1686;
        @ColorRes public static final int picture_color_light_grey = 1687;
        @ColorRes public static final int picture_color_transparent = 1688;
        @ColorRes public static final int picture_color_transparent_e0db = 1689;
        @ColorRes public static final int picture_color_transparent_white = 1690;
        @ColorRes public static final int picture_color_white = 1691;
        @ColorRes public static final int picture_list_text_color = 1692;
        @ColorRes public static final int picture_preview_text_color = 1693;
        @ColorRes public static final int primary_dark_material_dark = 1694;
        @ColorRes public static final int primary_dark_material_light = 1695;
        @ColorRes public static final int primary_material_dark = 1696;
        @ColorRes public static final int primary_material_light = 1697;
        @ColorRes public static final int primary_text_default_material_dark = 1698;
        @ColorRes public static final int primary_text_default_material_light = 1699;
        @ColorRes public static final int primary_text_disabled_material_dark = 1700;
        @ColorRes public static final int primary_text_disabled_material_light = 1701;
        @ColorRes public static final int progress_color = 1702;
        @ColorRes public static final int radiobutton_themeable_attribute_color = 1703;
        @ColorRes public static final int red_hint_color = 1704;
        @ColorRes public static final int ripple_material_dark = 1705;
        @ColorRes public static final int ripple_material_light = 1706;
        @ColorRes public static final int scan_shadow_bg = 1707;
        @ColorRes public static final int secondary_text_default_material_dark = 1708;
        @ColorRes public static final int secondary_text_default_material_light = 1709;
        @ColorRes public static final int secondary_text_disabled_material_dark = 1710;
        @ColorRes public static final int secondary_text_disabled_material_light = 1711;
        @ColorRes public static final int setting_resolution_item_text_color = 1712;
        @ColorRes public static final int status_bar = 1713;
        @ColorRes public static final int status_bar_bg = 1714;
        @ColorRes public static final int style_color = 1715;
        @ColorRes public static final int switch_thumb_disabled_material_dark = 1716;
        @ColorRes public static final int switch_thumb_disabled_material_light = 1717;
        @ColorRes public static final int switch_thumb_material_dark = 1718;
        @ColorRes public static final int switch_thumb_material_light = 1719;
        @ColorRes public static final int switch_thumb_normal_material_dark = 1720;
        @ColorRes public static final int switch_thumb_normal_material_light = 1721;
        @ColorRes public static final int tabview_download = 1722;
        @ColorRes public static final int tabview_finished = 1723;
        @ColorRes public static final int test_mtrl_calendar_day = 1724;
        @ColorRes public static final int test_mtrl_calendar_day_selected = 1725;
        @ColorRes public static final int text_black_color = 1726;
        @ColorRes public static final int text_black_color_1 = 1727;
        @ColorRes public static final int text_gray_color = 1728;
        @ColorRes public static final int text_select_color_green = 1729;
        @ColorRes public static final int theme_body = 1730;
        @ColorRes public static final int title_bar_backgroud = 1731;
        @ColorRes public static final int tooltip_background_dark = 1732;
        @ColorRes public static final int tooltip_background_light = 1733;
        @ColorRes public static final int top_bar = 1734;
        @ColorRes public static final int transparent = 1735;
        @ColorRes public static final int ucrop_color_active_aspect_ratio = 1736;
        @ColorRes public static final int ucrop_color_active_controls_color = 1737;
        @ColorRes public static final int ucrop_color_ba3 = 1738;
        @ColorRes public static final int ucrop_color_black = 1739;
        @ColorRes public static final int ucrop_color_blaze_orange = 1740;
        @ColorRes public static final int ucrop_color_crop_background = 1741;
        @ColorRes public static final int ucrop_color_default_crop_frame = 1742;
        @ColorRes public static final int ucrop_color_default_crop_grid = 1743;
        @ColorRes public static final int ucrop_color_default_dimmed = 1744;
        @ColorRes public static final int ucrop_color_default_logo = 1745;
        @ColorRes public static final int ucrop_color_ebony_clay = 1746;
        @ColorRes public static final int ucrop_color_ec = 1747;
        @ColorRes public static final int ucrop_color_heather = 1748;
        @ColorRes public static final int ucrop_color_inactive_aspect_ratio = 1749;
        @ColorRes public static final int ucrop_color_inactive_controls_color = 1750;
        @ColorRes public static final int ucrop_color_progress_wheel_line = 1751;
        @ColorRes public static final int ucrop_color_statusbar = 1752;
        @ColorRes public static final int ucrop_color_toolbar = 1753;
        @ColorRes public static final int ucrop_color_toolbar_widget = 1754;
        @ColorRes public static final int ucrop_color_white = 1755;
        @ColorRes public static final int ucrop_color_widget = 1756;
        @ColorRes public static final int ucrop_color_widget_active = 1757;
        @ColorRes public static final int ucrop_color_widget_background = 1758;
        @ColorRes public static final int ucrop_color_widget_rotate_angle = 1759;
        @ColorRes public static final int ucrop_color_widget_rotate_mid_line = 1760;
        @ColorRes public static final int ucrop_color_widget_text = 1761;
        @ColorRes public static final int ucrop_scale_text_view_selector = 1762;
        @ColorRes public static final int upsdk_blue_text_007dff = 1763;
        @ColorRes public static final int upsdk_category_button_select_pressed = 1764;
        @ColorRes public static final int upsdk_white = 1765;
        /**
         * In this example, a color named "violet" would sort after "upsdk_white". It would take
         * 1766 and push "white" to 1767, "white800transparent" to 1768 and "window_bg" to 1769. A
         * caller compiled earlier that still holds 1766 for "white" would then resolve to
         * "violet".
         */
        @ColorRes public static final int white = 1766;
        @ColorRes public static final int white800transparent = 1767;
        /**
         * "window_bg" holds the highest value in the file. 1768 - 1460 + 1 = 309 color entries,
         * which matches one number per field with no gaps.
         */
        @ColorRes public static final int window_bg = 1768;
    }

  /**
   * The values in this class run from 445 to 787 with no gaps and no repeats: 787 - 445 + 1 = 343
   * fields. They are in the same order as the field names, each one greater than the one before.
   * Because the values are distinct, they can serve as case labels in a single switch. Two fields
   * with the same value would make such a switch fail to compile with a duplicate label.
   */
  public static final class attr {
    /**
     * This is the lowest value in the class. Every field after it is exactly one greater than the
     * field above it, so a value can be checked against its neighbours when editing.
     */
    public static final int drawableTopCompat = 445;

    public static final int drawerArrowStyle = 446;

    public static final int dropDownListViewStyle = 447;

    public static final int dropdownListPreferredItemHeight = 448;

    public static final int duration = 449;

    public static final int editTextBackground = 450;

    public static final int editTextColor = 451;

    public static final int editTextStyle = 452;

    public static final int elevation = 453;

    public static final int elevationOverlayColor = 454;

    public static final int elevationOverlayEnabled = 455;

    public static final int ellipsize = 456;

    public static final int enableEdgeToEdge = 457;

    public static final int endIconCheckable = 458;

    public static final int endIconContentDescription = 459;

    public static final int endIconDrawable = 460;

    public static final int endIconMode = 461;

    public static final int endIconTint = 462;

    public static final int endIconTintMode = 463;

    public static final int enforceMaterialTheme = 464;

    public static final int enforceTextAppearance = 465;

    public static final int ensureMinTouchTargetSize = 466;

    public static final int errorContentDescription = 467;

    public static final int errorEnabled = 468;

    public static final int errorIconDrawable = 469;

    public static final int errorIconTint = 470;

    public static final int errorIconTintMode = 471;

    public static final int errorTextAppearance = 472;

    public static final int errorTextColor = 473;

    public static final int expandActivityOverflowButtonDrawable = 474;

    public static final int expanded = 475;

    public static final int expandedHintEnabled = 476;

    public static final int expandedTitleGravity = 477;

    public static final int expandedTitleMargin = 478;

    public static final int expandedTitleMarginBottom = 479;

    public static final int expandedTitleMarginEnd = 480;

    public static final int expandedTitleMarginStart = 481;

    public static final int expandedTitleMarginTop = 482;

    public static final int expandedTitleTextAppearance = 483;

    public static final int extendMotionSpec = 484;

    public static final int extendedFloatingActionButtonStyle = 485;

    public static final int extraMultilineHeightEnabled = 486;

    public static final int fabAlignmentMode = 487;

    public static final int fabAnimationMode = 488;

    public static final int fabCradleMargin = 489;

    public static final int fabCradleRoundedCornerRadius = 490;

    public static final int fabCradleVerticalOffset = 491;

    public static final int fabCustomSize = 492;

    public static final int fabSize = 493;

    public static final int fastScrollEnabled = 494;

    public static final int fastScrollHorizontalThumbDrawable = 495;

    public static final int fastScrollHorizontalTrackDrawable = 496;

    public static final int fastScrollVerticalThumbDrawable = 497;

    public static final int fastScrollVerticalTrackDrawable = 498;

    /**
     * Lowercase and underscore names such as this one are kept exactly as written, because the
     * field name is the identifier callers use. Renaming it to match its neighbours would break
     * every reference to R2.attr.fastforward_increment.
     */
    public static final int fastforward_increment = 499;

    public static final int firstBaselineToTopHeight = 500;

    public static final int flash = 501;

    public static final int floatingActionButtonStyle = 502;

    public static final int flow_firstHorizontalBias = 503;

    public static final int flow_firstHorizontalStyle = 504;

    public static final int flow_firstVerticalBias = 505;

    public static final int flow_firstVerticalStyle = 506;

    public static final int flow_horizontalAlign = 507;

    public static final int flow_horizontalBias = 508;

    public static final int flow_horizontalGap = 509;

    public static final int flow_horizontalStyle = 510;

    public static final int flow_lastHorizontalBias = 511;

    public static final int flow_lastHorizontalStyle = 512;

    public static final int flow_lastVerticalBias = 513;

    public static final int flow_lastVerticalStyle = 514;

    public static final int flow_maxElementsWrap = 515;

    public static final int flow_padding = 516;

    public static final int flow_verticalAlign = 517;

    public static final int flow_verticalBias = 518;

    public static final int flow_verticalGap = 519;

    public static final int flow_verticalStyle = 520;

    public static final int flow_wrapMode = 521;

    public static final int font = 522;

    public static final int fontFamily = 523;

    public static final int fontProviderAuthority = 524;

    public static final int fontProviderCerts = 525;

    public static final int fontProviderFetchStrategy = 526;

    public static final int fontProviderFetchTimeout = 527;

    public static final int fontProviderPackage = 528;

    public static final int fontProviderQuery = 529;

    public static final int fontProviderSystemFontFamily = 530;

    public static final int fontStyle = 531;

    public static final int fontVariationSettings = 532;

    public static final int fontWeight = 533;

    public static final int forceApplySystemWindowInsetTop = 534;

    public static final int foregroundInsidePadding = 535;

    public static final int framePosition = 536;

    public static final int gapBetweenBars = 537;

    public static final int gestureInsetBottomIgnored = 538;

    public static final int goIcon = 539;

    public static final int haloColor = 540;

    public static final int haloRadius = 541;

    public static final int headerLayout = 542;

    /**
     * Short general names such as height, layout, menu and icon are unambiguous only through the
     * enclosing attr class. A static import of several nested classes that share field names would
     * make the bare name ambiguous.
     */
    public static final int height = 543;

    public static final int helperText = 544;

    public static final int helperTextEnabled = 545;

    public static final int helperTextTextAppearance = 546;

    public static final int helperTextTextColor = 547;

    public static final int hideAnimationBehavior = 548;

    public static final int hideMotionSpec = 549;

    public static final int hideOnContentScroll = 550;

    public static final int hideOnScroll = 551;

    public static final int hide_during_ads = 552;

    public static final int hide_on_touch = 553;

    public static final int hintAnimationEnabled = 554;

    public static final int hintEnabled = 555;

    public static final int hintTextAppearance = 556;

    public static final int hintTextColor = 557;

    public static final int homeAsUpIndicator = 558;

    public static final int homeLayout = 559;

    public static final int horizontalOffset = 560;

    public static final int hoveredFocusedTranslationZ = 561;

    public static final int icon = 562;

    public static final int iconEndPadding = 563;

    public static final int iconGravity = 564;

    public static final int iconPadding = 565;

    public static final int iconSize = 566;

    public static final int iconStartPadding = 567;

    public static final int iconTint = 568;

    public static final int iconTintMode = 569;

    public static final int iconifiedByDefault = 570;

    public static final int ifTagNotSet = 571;

    public static final int ifTagSet = 572;

    public static final int imageButtonStyle = 573;

    public static final int imagePanX = 574;

    public static final int imagePanY = 575;

    public static final int imageRotate = 576;

    public static final int imageZoom = 577;

    public static final int implementationMode = 578;

    public static final int indeterminateAnimationType = 579;

    public static final int indeterminateProgressStyle = 580;

    public static final int indicatorColor = 581;

    public static final int indicatorDirectionCircular = 582;

    public static final int indicatorDirectionLinear = 583;

    public static final int indicatorInset = 584;

    public static final int indicatorSize = 585;

    public static final int initialActivityCount = 586;

    public static final int insetForeground = 587;

    public static final int inside_color = 588;

    public static final int isIndicator = 589;

    public static final int isLightTheme = 590;

    public static final int isMaterialTheme = 591;

    public static final int isTextBold = 592;

    public static final int itemBackground = 593;

    public static final int itemFillColor = 594;

    public static final int itemHorizontalPadding = 595;

    public static final int itemHorizontalTranslationEnabled = 596;

    public static final int itemIconPadding = 597;

    public static final int itemIconSize = 598;

    public static final int itemIconTint = 599;

    public static final int itemMaxLines = 600;

    public static final int itemPadding = 601;

    public static final int itemRippleColor = 602;

    public static final int itemShapeAppearance = 603;

    public static final int itemShapeAppearanceOverlay = 604;

    public static final int itemShapeFillColor = 605;

    public static final int itemShapeInsetBottom = 606;

    public static final int itemShapeInsetEnd = 607;

    public static final int itemShapeInsetStart = 608;

    public static final int itemShapeInsetTop = 609;

    public static final int itemSpacing = 610;

    public static final int itemStrokeColor = 611;

    public static final int itemStrokeWidth = 612;

    public static final int itemTextAppearance = 613;

    public static final int itemTextAppearanceActive = 614;

    public static final int itemTextAppearanceInactive = 615;

    public static final int itemTextColor = 616;

    public static final int keep_content_on_player_reset = 617;

    public static final int keyPositionType = 618;

    public static final int keyboardIcon = 619;

    public static final int keylines = 620;

    public static final int labelBackground = 621;

    public static final int labelBehavior = 622;

    public static final int labelGravity = 623;

    public static final int labelMaxWidth = 624;

    public static final int labelStyle = 625;

    public static final int labelTextColor = 626;

    public static final int labelTextHeight = 627;

    public static final int labelTextPadding = 628;

    public static final int labelTextPaddingBottom = 629;

    public static final int labelTextPaddingLeft = 630;

    public static final int labelTextPaddingRight = 631;

    public static final int labelTextPaddingTop = 632;

    public static final int labelTextSize = 633;

    public static final int labelTextWidth = 634;

    public static final int labelVisibilityMode = 635;

    public static final int lastBaselineToBottomHeight = 636;

    public static final int layout = 637;

    public static final int layoutDescription = 638;

    public static final int layoutDuringTransition = 639;

    public static final int layoutManager = 640;

    public static final int layout_anchor = 641;

    public static final int layout_anchorGravity = 642;

    public static final int layout_auto_baseheight = 643;

    public static final int layout_auto_basewidth = 644;

    public static final int layout_behavior = 645;

    public static final int layout_collapseMode = 646;

    public static final int layout_collapseParallaxMultiplier = 647;

    public static final int layout_constrainedHeight = 648;

    public static final int layout_constrainedWidth = 649;

    /**
     * The layout_constraint block keeps the same name order as the rest of the class. Its values
     * therefore run on from the field above, 649, and start at 650. Inserting a new name anywhere
     * in order means renumbering every field below it to keep the sequence gap-free.
     */
    public static final int layout_constraintBaseline_creator = 650;

    public static final int layout_constraintBaseline_toBaselineOf = 651;

    public static final int layout_constraintBaseline_toBottomOf = 652;

    public static final int layout_constraintBaseline_toTopOf = 653;

    public static final int layout_constraintBottom_creator = 654;

    public static final int layout_constraintBottom_toBottomOf = 655;

    public static final int layout_constraintBottom_toTopOf = 656;

    public static final int layout_constraintCircle = 657;

    public static final int layout_constraintCircleAngle = 658;

    public static final int layout_constraintCircleRadius = 659;

    public static final int layout_constraintDimensionRatio = 660;

    public static final int layout_constraintEnd_toEndOf = 661;

    public static final int layout_constraintEnd_toStartOf = 662;

    public static final int layout_constraintGuide_begin = 663;

    public static final int layout_constraintGuide_end = 664;

    public static final int layout_constraintGuide_percent = 665;

    public static final int layout_constraintHeight = 666;

    public static final int layout_constraintHeight_default = 667;

    public static final int layout_constraintHeight_max = 668;

    public static final int layout_constraintHeight_min = 669;

    public static final int layout_constraintHeight_percent = 670;

    public static final int layout_constraintHorizontal_bias = 671;

    public static final int layout_constraintHorizontal_chainStyle = 672;

    public static final int layout_constraintHorizontal_weight = 673;

    public static final int layout_constraintLeft_creator = 674;

    public static final int layout_constraintLeft_toLeftOf = 675;

    public static final int layout_constraintLeft_toRightOf = 676;

    public static final int layout_constraintRight_creator = 677;

    public static final int layout_constraintRight_toLeftOf = 678;

    public static final int layout_constraintRight_toRightOf = 679;

    public static final int layout_constraintStart_toEndOf = 680;

    public static final int layout_constraintStart_toStartOf = 681;

    public static final int layout_constraintTag = 682;

    public static final int layout_constraintTop_creator = 683;

    public static final int layout_constraintTop_toBottomOf = 684;

    public static final int layout_constraintTop_toTopOf = 685;

    public static final int layout_constraintVertical_bias = 686;

    public static final int layout_constraintVertical_chainStyle = 687;

    public static final int layout_constraintVertical_weight = 688;

    public static final int layout_constraintWidth = 689;

    public static final int layout_constraintWidth_default = 690;

    public static final int layout_constraintWidth_max = 691;

    public static final int layout_constraintWidth_min = 692;

    public static final int layout_constraintWidth_percent = 693;

    public static final int layout_dodgeInsetEdges = 694;

    public static final int layout_editor_absoluteX = 695;

    public static final int layout_editor_absoluteY = 696;

    public static final int layout_goneMarginBaseline = 697;

    public static final int layout_goneMarginBottom = 698;

    public static final int layout_goneMarginEnd = 699;

    public static final int layout_goneMarginLeft = 700;

    public static final int layout_goneMarginRight = 701;

    public static final int layout_goneMarginStart = 702;

    public static final int layout_goneMarginTop = 703;

    public static final int layout_insetEdge = 704;

    public static final int layout_keyline = 705;

    public static final int layout_marginBaseline = 706;

    public static final int layout_optimizationLevel = 707;

    public static final int layout_scrollFlags = 708;

    public static final int layout_scrollInterpolator = 709;

    /**
     * Fields with a layout_ prefix are sorted with the other layout_ names by plain character
     * order, not grouped by the part after the prefix. So layout_srlBackgroundColor sits between
     * layout_scrollInterpolator and layout_wrapBehaviorInParent.
     */
    public static final int layout_srlBackgroundColor = 710;

    public static final int layout_srlSpinnerStyle = 711;

    public static final int layout_wrapBehaviorInParent = 712;

    public static final int leftDy = 713;

    public static final int left_bottom_radius = 714;

    public static final int left_top_radius = 715;

    public static final int lensFacing = 716;

    public static final int liftOnScroll = 717;

    public static final int liftOnScrollTargetViewId = 718;

    public static final int limitBoundsTo = 719;

    public static final int lineHeight = 720;

    public static final int lineMargin = 721;

    public static final int lineSpacing = 722;

    public static final int linearProgressIndicatorStyle = 723;

    public static final int listChoiceBackgroundIndicator = 724;

    public static final int listChoiceIndicatorMultipleAnimated = 725;

    public static final int listChoiceIndicatorSingleAnimated = 726;

    public static final int listDividerAlertDialog = 727;

    public static final int listItemLayout = 728;

    public static final int listLayout = 729;

    public static final int listMenuViewStyle = 730;

    public static final int listPopupWindowStyle = 731;

    public static final int listPreferredItemHeight = 732;

    public static final int listPreferredItemHeightLarge = 733;

    public static final int listPreferredItemHeightSmall = 734;

    public static final int listPreferredItemPaddingEnd = 735;

    public static final int listPreferredItemPaddingLeft = 736;

    public static final int listPreferredItemPaddingRight = 737;

    public static final int listPreferredItemPaddingStart = 738;

    public static final int logo = 739;

    public static final int logoDescription = 740;

    public static final int materialAlertDialogBodyTextStyle = 741;

    public static final int materialAlertDialogTheme = 742;

    public static final int materialAlertDialogTitleIconStyle = 743;

    public static final int materialAlertDialogTitlePanelStyle = 744;

    public static final int materialAlertDialogTitleTextStyle = 745;

    public static final int materialButtonOutlinedStyle = 746;

    public static final int materialButtonStyle = 747;

    public static final int materialButtonToggleGroupStyle = 748;

    public static final int materialCalendarDay = 749;

    public static final int materialCalendarFullscreenTheme = 750;

    public static final int materialCalendarHeaderCancelButton = 751;

    public static final int materialCalendarHeaderConfirmButton = 752;

    public static final int materialCalendarHeaderDivider = 753;

    public static final int materialCalendarHeaderLayout = 754;

    public static final int materialCalendarHeaderSelection = 755;

    public static final int materialCalendarHeaderTitle = 756;

    public static final int materialCalendarHeaderToggleButton = 757;

    public static final int materialCalendarMonth = 758;

    public static final int materialCalendarMonthNavigationButton = 759;

    public static final int materialCalendarStyle = 760;

    public static final int materialCalendarTheme = 761;

    public static final int materialCalendarYearNavigationButton = 762;

    public static final int materialCardViewStyle = 763;

    public static final int materialCircleRadius = 764;

    public static final int materialClockStyle = 765;

    public static final int materialThemeOverlay = 766;

    public static final int materialTimePickerStyle = 767;

    public static final int materialTimePickerTheme = 768;

    /**
     * A name ending in a digit sorts like any other name here. Its value, 769, follows
     * materialTimePickerTheme at 768 and comes before maxAcceleration at 770.
     */
    public static final int max1 = 769;

    public static final int maxAcceleration = 770;

    public static final int maxActionInlineWidth = 771;

    public static final int maxButtonHeight = 772;

    public static final int maxCharacterCount = 773;

    public static final int maxColumns = 774;

    public static final int maxHeight = 775;

    public static final int maxImageSize = 776;

    public static final int maxLines = 777;

    public static final int maxSelect = 778;

    public static final int maxVelocity = 779;

    public static final int maxWidth = 780;

    public static final int max_progress = 781;

    public static final int measureWithLargestChild = 782;

    public static final int menu = 783;

    public static final int menuGravity = 784;

    public static final int methodName = 785;

    public static final int metro_divider = 786;

    /**
     * This is the highest value in the class, 787. Appending a field that sorts after minHeight
     * takes 788 without disturbing any existing number. A field that sorts earlier shifts
     * everything from its position down.
     */
    public static final int minHeight = 787;
  /**
   * Attribute identifiers. Declaration runs from minHideDelay to srlTextRelease, and the values
   * cover 788 through 1131 with each integer used exactly once: 1131 - 788 + 1 = 344 values for
   * 344 fields. Keeping them distinct is what lets these constants sit side by side as switch case
   * labels or annotation arguments; two equal values would be a duplicate-case compile error.
   */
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
    /**
     * attr starts at 1132 rather than at 86, right after array. No constant in this file uses 86
     * to 1131. The group runs from 1132 through 1378, which is 247 entries.
     */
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
}
