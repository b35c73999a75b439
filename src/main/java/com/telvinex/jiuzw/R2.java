package com.telvinex.jiuzw;

/**
 * Every field in this class is a static final int set from a literal, so javac copies the number
 * into each class that reads it. Changing a value here does not reach callers until they are
 * recompiled too. The class is final and has no instance members, so it acts only as a namespace
 * for these constants.
 */
public final class R2 {


    /**
     * Each field here is a compile-time constant, so it can serve as a switch case label or an
     * annotation element value. Two fields used as labels in the same switch must hold different
     * numbers, or that switch will not compile.
     */
    public static final class styleable {


        /**
         * Declaration order does not match numeric order here. This constant is 8762, yet it sits
         * above the Chip block, which spans 8714 to 8755. Refer to these constants by name; never
         * assume the next declared field holds the next number.
         */
        public static final int ChipGroup_singleSelection = 8762;

        /**
         * The first six Chip constants do not follow numeric order: textAppearance is 8714,
         * textSize 8715, textColor 8716, ellipsize 8717, maxWidth 8718 and text 8719. From
         * checkable at 8720 onward, each line is one more than the line above, up to
         * textStartPadding at 8755. The block covers 42 consecutive values.
         */
        public static final int Chip_android_textAppearance = 8714;
        public static final int Chip_android_ellipsize = 8717;
        public static final int Chip_android_maxWidth = 8718;
        public static final int Chip_android_text = 8719;
        public static final int Chip_android_textColor = 8716;
        public static final int Chip_android_textSize = 8715;
        public static final int Chip_android_checkable = 8720;
        public static final int Chip_checkedIcon = 8721;
        public static final int Chip_checkedIconEnabled = 8722;
        public static final int Chip_checkedIconTint = 8723;
        public static final int Chip_checkedIconVisible = 8724;
        public static final int Chip_chipBackgroundColor = 8725;
        public static final int Chip_chipCornerRadius = 8726;
        public static final int Chip_chipEndPadding = 8727;
        public static final int Chip_chipIcon = 8728;
        public static final int Chip_chipIconEnabled = 8729;
        public static final int Chip_chipIconSize = 8730;
        public static final int Chip_chipIconTint = 8731;
        public static final int Chip_chipIconVisible = 8732;
        public static final int Chip_chipMinHeight = 8733;
        public static final int Chip_chipMinTouchTargetSize = 8734;
        public static final int Chip_chipStartPadding = 8735;
        public static final int Chip_chipStrokeColor = 8736;
        public static final int Chip_chipStrokeWidth = 8737;
        public static final int Chip_chipSurfaceColor = 8738;
        public static final int Chip_closeIcon = 8739;
        public static final int Chip_closeIconEnabled = 8740;
        public static final int Chip_closeIconEndPadding = 8741;
        public static final int Chip_closeIconSize = 8742;
        public static final int Chip_closeIconStartPadding = 8743;
        public static final int Chip_closeIconTint = 8744;
        public static final int Chip_closeIconVisible = 8745;
        public static final int Chip_ensureMinTouchTargetSize = 8746;
        public static final int Chip_hideMotionSpec = 8747;
        public static final int Chip_iconEndPadding = 8748;
        public static final int Chip_iconStartPadding = 8749;
        public static final int Chip_rippleColor = 8750;
        public static final int Chip_shapeAppearance = 8751;
        public static final int Chip_shapeAppearanceOverlay = 8752;
        public static final int Chip_showMotionSpec = 8753;
        public static final int Chip_textEndPadding = 8754;
        public static final int Chip_textStartPadding = 8755;

        /**
         * From here the values rise by one per line with no repeats, running from 8763 through
         * 8872 at the end of the CompoundButton group. CircleImageView has both border_color
         * (8763) and civ_border_color (8765) as distinct fields. The same holds for border_width
         * (8764) and civ_border_width (8767).
         */
        public static final int CircleImageView_border_color = 8763;
        public static final int CircleImageView_border_width = 8764;
        public static final int CircleImageView_civ_border_color = 8765;
        public static final int CircleImageView_civ_border_overlay = 8766;

        public static final int CircleImageView_civ_border_width = 8767;

        public static final int CircleImageView_civ_circle_background_color = 8768;
        public static final int CircleIndicatorView_enableIndicatorSwitch2 = 8769;
        public static final int CircleIndicatorView_fill_mode = 8770;
        public static final int CircleIndicatorView_indicatorBorderWidth2 = 8771;

        public static final int CircleIndicatorView_indicatorColor2 = 8772;
        public static final int CircleIndicatorView_indicatorRadius2 = 8773;
        public static final int CircleIndicatorView_indicatorSelectColor2 = 8774;
        public static final int CircleIndicatorView_indicatorSpace2 = 8775;
        public static final int CircleIndicatorView_indicatorTextColor2 = 8776;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 8777;
        public static final int CircularProgressIndicator_indicatorInset = 8778;
        public static final int CircularProgressIndicator_indicatorSize = 8779;
        public static final int ClassicsFooter_srlAccentColor = 8780;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 8781;
        public static final int ClassicsFooter_srlDrawableArrow = 8782;
        public static final int ClassicsFooter_srlDrawableArrowSize = 8783;
        public static final int ClassicsFooter_srlDrawableMarginRight = 8784;
        public static final int ClassicsFooter_srlDrawableProgress = 8785;
        public static final int ClassicsFooter_srlDrawableProgressSize = 8786;
        public static final int ClassicsFooter_srlDrawableSize = 8787;
        public static final int ClassicsFooter_srlFinishDuration = 8788;
        public static final int ClassicsFooter_srlPrimaryColor = 8789;
        public static final int ClassicsFooter_srlTextFailed = 8790;
        public static final int ClassicsFooter_srlTextFinish = 8791;
        public static final int ClassicsFooter_srlTextLoading = 8792;
        public static final int ClassicsFooter_srlTextNothing = 8793;
        public static final int ClassicsFooter_srlTextPulling = 8794;
        public static final int ClassicsFooter_srlTextRefreshing = 8795;
        public static final int ClassicsFooter_srlTextRelease = 8796;
        public static final int ClassicsFooter_srlTextSizeTitle = 8797;
        /**
         * The header set reuses many of the footer's names, but each field has its own value. For
         * example, ClassicsFooter_srlAccentColor is 8780 and ClassicsHeader_srlAccentColor is
         * 8798, so one cannot replace the other. The header also has entries the footer lacks,
         * such as srlEnableLastTime, srlTextSecondary and srlTextUpdate. The footer has
         * srlTextNothing, which the header does not.
         */
        public static final int ClassicsHeader_srlAccentColor = 8798;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 8799;
        public static final int ClassicsHeader_srlDrawableArrow = 8800;
        public static final int ClassicsHeader_srlDrawableArrowSize = 8801;
        public static final int ClassicsHeader_srlDrawableMarginRight = 8802;
        public static final int ClassicsHeader_srlDrawableProgress = 8803;
        public static final int ClassicsHeader_srlDrawableProgressSize = 8804;
        public static final int ClassicsHeader_srlDrawableSize = 8805;
        public static final int ClassicsHeader_srlEnableLastTime = 8806;
        public static final int ClassicsHeader_srlFinishDuration = 8807;
        public static final int ClassicsHeader_srlPrimaryColor = 8808;
        public static final int ClassicsHeader_srlTextFailed = 8809;
        public static final int ClassicsHeader_srlTextFinish = 8810;
        public static final int ClassicsHeader_srlTextLoading = 8811;
        public static final int ClassicsHeader_srlTextPulling = 8812;

        public static final int ClassicsHeader_srlTextRefreshing = 8813;

        public static final int ClassicsHeader_srlTextRelease = 8814;

        public static final int ClassicsHeader_srlTextSecondary = 8815;

        public static final int ClassicsHeader_srlTextSizeTime = 8816;

        public static final int ClassicsHeader_srlTextSizeTitle = 8817;

        public static final int ClassicsHeader_srlTextTimeMarginTop = 8818;

        public static final int ClassicsHeader_srlTextUpdate = 8819;

        public static final int ClockFaceView_clockFaceBackgroundColor = 8820;

 		public static final int  ClockFaceView_clockNumberTextColor = 8821;

        public static final int ClockHandView_clockHandColor = 8822;
        public static final int ClockHandView_materialCircleRadius = 8823;
        public static final int ClockHandView_selectorSize = 8824;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 8825;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 8826;
        public static final int CollapsingToolbarLayout_contentScrim = 8827;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 8828;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 8829;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 8830;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 8831;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 8832;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 8833;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 8834;
        public static final int CollapsingToolbarLayout_maxLines = 8835;

        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 8836;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 8837;
        public static final int CollapsingToolbarLayout_statusBarScrim = 8838;
        public static final int CollapsingToolbarLayout_title = 8839;
        public static final int CollapsingToolbarLayout_titleEnabled = 8840;
        public static final int CollapsingToolbarLayout_toolbarId = 8841;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8842;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8843;
        /**
         * ColorStateListItem_android_alpha (8845) and ColorStateListItem_alpha (8846) are separate
         * fields with separate values, despite their similar names. Code reading one will not see
         * a value meant for the other.
         */
        public static final int ColorStateListItem_android_color = 8844;
        public static final int ColorStateListItem_android_alpha = 8845;
        public static final int ColorStateListItem_alpha = 8846;

        public static final int CommonKeyValueLayout_record_hint_more = 8847;
        public static final int CommonKeyValueLayout_record_key = 8848;
        public static final int CommonKeyValueLayout_record_key_color = 8849;
        public static final int CommonKeyValueLayout_record_key_image = 8850;
        public static final int CommonKeyValueLayout_record_key_tip_stirng = 8851;
        public static final int CommonKeyValueLayout_record_value = 8852;
        public static final int CommonKeyValueLayout_record_value_color = 8853;

        public static final int CommonOrderOptionView_CommonOption_Key_Name = 8854;
        public static final int CommonOrderOptionView_CommonOption_Key_Value = 8855;
        public static final int CommonOrderOptionView_CommonOption_hide_Image = 8856;

        public static final int CommonSearchView_search_bg = 8857;

        public static final int CommonSearchView_search_edit_enabled = 8858;
        public static final int CommonSearchView_search_hint = 8859;
        public static final int CommonSearchView_search_left_img = 8860;
        public static final int CommonSearchView_search_show_text = 8861;
        public static final int CommonSearchView_search_text_color = 8862;
        public static final int CommonTitleView_common_hide_line = 8863;
        public static final int CommonTitleView_common_left_img = 8864;

        public static final int CommonTitleView_common_right_img = 8865;
        public static final int CommonTitleView_common_title = 8866;
        public static final int CommonTitleView_line_color = 8867;
        public static final int CommonTitleView_textTitleStyle = 8868;
        public static final int CompoundButton_android_button = 8869;
        public static final int CompoundButton_buttonCompat = 8870;
        public static final int CompoundButton_buttonTint = 8871;
        public static final int CompoundButton_buttonTintMode = 8872;
        /**
         * Values jump here from 8872 to 8982. No field in this class holds a number from 8873 to
         * 8981. Anything added in that range must still avoid repeating a value that shares a
         * switch with it.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 8982;
        public static final int ConstraintLayout_Layout_android_padding = 8983;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 8984;
        public static final int ConstraintLayout_Layout_android_paddingTop = 8985;
        public static final int ConstraintLayout_Layout_android_paddingRight = 8986;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 8987;
        public static final int ConstraintLayout_Layout_android_visibility = 8988;
        public static final int ConstraintLayout_Layout_android_maxWidth = 8989;
        public static final int ConstraintLayout_Layout_android_maxHeight = 8990;
        public static final int ConstraintLayout_Layout_android_minWidth = 8991;
        public static final int ConstraintLayout_Layout_android_minHeight = 8992;
        public static final int ConstraintLayout_Layout_android_paddingStart = 8993;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 8994;
        public static final int ConstraintLayout_Layout_android_elevation = 8995;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8996;
        public static final int ConstraintLayout_Layout_barrierDirection = 8997;
        public static final int ConstraintLayout_Layout_barrierMargin = 8998;
        public static final int ConstraintLayout_Layout_chainUseRtl = 8999;
        public static final int ConstraintLayout_Layout_constraintSet = 9000;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9001;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 9002;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 9003;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 9004;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 9005;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 9006;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 9007;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 9008;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 9009;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 9010;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 9011;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 9012;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 9013;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 9014;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 9015;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 9016;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 9017;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 9018;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 9019;
        public static final int ConstraintLayout_Layout_layoutDescription = 9020;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9021;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9022;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 9023;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 9024;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 9025;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 9026;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 9027;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 9028;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 9029;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 9030;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 9031;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 9032;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 9033;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 9034;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 9035;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 9036;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 9037;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 9038;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 9039;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 9040;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 9041;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 9042;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 9043;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 9044;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 9045;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 9046;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 9047;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 9048;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 9049;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 9050;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 9051;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 9052;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 9053;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 9054;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 9055;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 9056;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 9057;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 9058;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 9059;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 9060;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 9061;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 9062;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9063;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9064;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 9065;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 9066;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 9067;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 9068;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 9069;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9070;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9071;
        /**
         * The two placeholder constants take 9072 and 9073. They continue straight on from the
         * ConstraintLayout_Layout block, which spans 8982 to 9071, or 90 values.
         */
        public static final int ConstraintLayout_placeholder_content = 9072;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 9073;
        /**
         * The ConstraintSet block starts at 9074, directly after the placeholder pair, and runs
         * without gaps to 9137, which is 64 values. Many suffixes repeat ones in the
         * ConstraintLayout_Layout block with different numbers. For example, barrierDirection is
         * 8997 there and 9105 here, so the prefix decides which value applies. The android_
         * entries come first here too, but in a different order from the ConstraintLayout_Layout
         * block.
         */
        public static final int ConstraintSet_android_orientation = 9074;
        public static final int ConstraintSet_android_id = 9075;
        public static final int ConstraintSet_android_visibility = 9076;
        public static final int ConstraintSet_android_layout_width = 9077;
        public static final int ConstraintSet_android_layout_height = 9078;
        public static final int ConstraintSet_android_layout_marginLeft = 9079;
        public static final int ConstraintSet_android_layout_marginTop = 9080;
        public static final int ConstraintSet_android_layout_marginRight = 9081;
        public static final int ConstraintSet_android_layout_marginBottom = 9082;
        public static final int ConstraintSet_android_maxWidth = 9083;
        public static final int ConstraintSet_android_maxHeight = 9084;
        public static final int ConstraintSet_android_minWidth = 9085;
        public static final int ConstraintSet_android_minHeight = 9086;
        public static final int ConstraintSet_android_pivotX = 9087;
        public static final int ConstraintSet_android_pivotY = 9088;
        public static final int ConstraintSet_android_alpha = 9089;
        public static final int ConstraintSet_android_transformPivotX = 9090;
        public static final int ConstraintSet_android_transformPivotY = 9091;
        public static final int ConstraintSet_android_translationX = 9092;
        public static final int ConstraintSet_android_translationY = 9093;
        public static final int ConstraintSet_android_scaleX = 9094;
        public static final int ConstraintSet_android_scaleY = 9095;
        public static final int ConstraintSet_android_rotation = 9096;
        public static final int ConstraintSet_android_rotationX = 9097;
        public static final int ConstraintSet_android_rotationY = 9098;
        public static final int ConstraintSet_android_layout_marginStart = 9099;
        public static final int ConstraintSet_android_layout_marginEnd = 9100;
        public static final int ConstraintSet_android_translationZ = 9101;
        public static final int ConstraintSet_android_elevation = 9102;
        public static final int ConstraintSet_animate_relativeTo = 9103;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 9104;
        public static final int ConstraintSet_barrierDirection = 9105;
        public static final int ConstraintSet_barrierMargin = 9106;
        public static final int ConstraintSet_chainUseRtl = 9107;
        public static final int ConstraintSet_constraint_referenced_ids = 9108;
        public static final int ConstraintSet_deriveConstraintsFrom = 9109;
        public static final int ConstraintSet_drawPath = 9110;
        public static final int ConstraintSet_flow_firstHorizontalBias = 9111;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 9112;
        public static final int ConstraintSet_flow_firstVerticalBias = 9113;
        public static final int ConstraintSet_flow_firstVerticalStyle = 9114;
        public static final int ConstraintSet_flow_horizontalAlign = 9115;
        public static final int ConstraintSet_flow_horizontalBias = 9116;
        public static final int ConstraintSet_flow_horizontalGap = 9117;
        public static final int ConstraintSet_flow_horizontalStyle = 9118;
        public static final int ConstraintSet_flow_lastHorizontalBias = 9119;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 9120;
        public static final int ConstraintSet_flow_lastVerticalBias = 9121;
        public static final int ConstraintSet_flow_lastVerticalStyle = 9122;
        public static final int ConstraintSet_flow_maxElementsWrap = 9123;
        public static final int ConstraintSet_flow_verticalAlign = 9124;
        public static final int ConstraintSet_flow_verticalBias = 9125;
        public static final int ConstraintSet_flow_verticalGap = 9126;
        public static final int ConstraintSet_flow_verticalStyle = 9127;
        public static final int ConstraintSet_flow_wrapMode = 9128;
        public static final int ConstraintSet_layout_constrainedHeight = 9129;
        public static final int ConstraintSet_layout_constrainedWidth = 9130;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 9131;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 9132;
        public static final int ConstraintSet_layout_constraintBottom_creator = 9133;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 9134;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 9135;
        public static final int ConstraintSet_layout_constraintCircle = 9136;
        public static final int ConstraintSet_layout_constraintCircleAngle = 9137;
    }
}
