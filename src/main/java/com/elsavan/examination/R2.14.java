package com.elsavan.examination;

/**
 * Holds int constants grouped by nested class and is referenced by qualified name, for example
 * R2.attr.elevation. Every field is static final and set from a literal, so each is a compile-time
 * constant. The Java compiler copies that value into every class that reads it, so changing a
 * number here has no effect on already-compiled callers until they are rebuilt too.
 */
public final class R2 {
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
  }
}
