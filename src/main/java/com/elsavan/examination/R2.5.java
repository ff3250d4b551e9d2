package com.elsavan.examination;

import androidx.annotation.StyleableRes;

/**
 * Every field in this class is a static final int with a constant initializer, so it is a
 * compile-time constant. Java copies its value into each class that reads it, so changing a number
 * here only reaches callers once they are recompiled.
 */
public final class R2 {


  /**
   * Names take the form Group_attribute. Fields are listed alphabetically by name, but the numbers
   * follow a different order. Look a value up by its exact name and never by its neighbour's
   * position. Each value is unique within this class, and any edit has to keep it that way.
   */
  public static final class styleable {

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
  }
}
