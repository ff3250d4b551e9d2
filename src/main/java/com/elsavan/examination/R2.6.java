package com.elsavan.examination;

import androidx.annotation.StyleableRes;

/**
 * Holds only int constants and no state. Each field is a compile-time constant, so Java copies its
 * value into every class that reads it. A changed number takes effect elsewhere only once those
 * classes are compiled again. The constants can also serve as switch case labels.
 */
public final class R2 {

  /**
   * Each name reads Group_attribute. No two fields here share a value. Values run in one block per
   * group, and the blocks follow group-name order: State 8_865 to 8_866, StateListDrawable 8_867
   * to 8_872, StateListDrawableItem 8_873, StateSet 8_874. Declarations follow the full field name
   * instead, so groups can interleave in the source while their numbers stay blocked. Within a
   * group, entries with an android_ part take the lowest numbers, and the rest follow in name
   * order.
   */
  public static final class styleable {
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
  }
}
