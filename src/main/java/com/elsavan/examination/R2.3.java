package com.elsavan.examination;

import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int with a literal value, so it is a compile-time constant.
 * That lets it be used as an annotation argument or a switch case label. Java copies such values
 * into each class that reads them, so changing a number has no effect on already-compiled users
 * until they are rebuilt.
 */
public final class R2 {

  /**
   * The fields are grouped by name prefix, one prefix per styleable group. The number blocks run
   * one after another with no gaps: ConstraintLayout_Layout ends at 7770, ReactiveGuide takes
   * 7771–7774, placeholder takes 7775–7776, ConstraintOverride takes 7777–7883, and ConstraintSet
   * starts at 7884. The blocks follow the character order of the group names, with uppercase
   * before lowercase. That is why ConstraintLayout_placeholder sorts after
   * ConstraintLayout_ReactiveGuide. The order the fields are written in does not match that
   * numeric order, so find neighbours by value, not by position in the file.
   */
  public static final class styleable {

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

  }
}
