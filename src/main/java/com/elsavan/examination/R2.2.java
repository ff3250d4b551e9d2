package com.elsavan.examination;
import androidx.annotation.StyleableRes;

/**
 * Each constant here is a compile-time int, so any class that reads one gets the number inlined at
 * build time. Renumbering an entry has no effect on already compiled callers until they are
 * rebuilt. Because the values are constant expressions, they can also appear as annotation
 * arguments and switch case labels, where a non-final field would not compile.
 */
public final class R2 {

    /**
     * Every name joins a styleable prefix and an attribute with an underscore. All values in this
     * class are distinct, from 7321 through 7695, so two entries never share a number even when
     * they name the same attribute. Declaration order is alphabetical by name, not numeric. Code
     * must not assume that the next line holds the next number.
     */
    public static final class styleable {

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
    }
}
