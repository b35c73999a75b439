/*
 * Holds fixed int identifiers sorted into eight nested holder classes: styleable, style, string,
 * layout, dimen, drawable, anim and attr. There are no methods, no mutable state and no call order
 * to respect. Every field is a static final int set from a literal, so each one is a compile-time
 * constant. javac copies the number into any class that reads it, and the field can serve as a
 * switch case label or an annotation element. Editing a number here reaches callers only once they
 * are recompiled. The eight groups use separate value ranges, and no two fields shown here hold
 * the same number.
 */
package com.telvinex.jiuzw;

/**
 * Only nested holder classes sit inside this class, and they hold nothing but constants. Reading a
 * constant such as R2.anim.fade_in does not cause the holder class to be initialized, because Java
 * treats access to a constant variable as an inlined value rather than a field read. Declaring the
 * class final stops subclassing. The implicit constructor is never needed, because all members are
 * static.
 */
public final class R2 {

    /**
     * The numbers here do not follow the line order, and they are not gapless.
     * ChipGroup_singleSelection (8762) comes first. Chip follows with 8714 to 8755, then 8763 to
     * 8872 rise one per line, and the count then jumps to 8982 and runs to 9137. A range loop or
     * an offset calculation over this class must use the actual numbers. It cannot rely on line
     * order or steps of one. Names join an owner prefix and an item name with underscores.
     */
    public static final class styleable {


        /**
         * This field is written above the Chip block but numbered after it. Chip ends at 8755 and
         * CircleImageView_border_color starts at 8763, so 8762 falls between them. The field
         * shares the tail singleSelection with attr.singleSelection, which is 1082. The two are
         * separate constants, and both are plain int, so the compiler will not catch one used
         * where the other is meant.
         */
        public static final int ChipGroup_singleSelection = 8762;

        /**
         * The seven Chip_android_ fields are numbered in a different order from the lines.
         * textAppearance is 8714, textSize 8715, textColor 8716, ellipsize 8717, maxWidth 8718,
         * text 8719 and checkable 8720. Stepping from 8714 by one gives textSize, not ellipsize,
         * even though ellipsize is the next line. Code that indexes from the first value must
         * follow the numbers.
         */
        public static final int Chip_android_textAppearance = 8714;
        public static final int Chip_android_ellipsize = 8717;
        public static final int Chip_android_maxWidth = 8718;
        public static final int Chip_android_text = 8719;
        public static final int Chip_android_textColor = 8716;
        public static final int Chip_android_textSize = 8715;
        /**
         * From checkable onward the Chip values rise by exactly one per line. They run from 8720
         * to Chip_textStartPadding at 8755, which is 8755 − 8720 + 1 = 36 fields. Within this
         * stretch, line order and numeric order agree.
         */
        public static final int Chip_android_checkable = 8720;
        /**
         * Fields with a shared stem form short consecutive runs. checkedIcon, checkedIconEnabled,
         * checkedIconTint and checkedIconVisible take 8721 to 8724. The chipIcon run of five spans
         * 8728 to 8732. The closeIcon run spans 8739 to 8745, with its padding and size entries
         * mixed in.
         */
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
        /**
         * The name chipMinTouchTargetSize (8734) is close to Chip_ensureMinTouchTargetSize (8746).
         * They are distinct values 12 apart, so each name must be typed exactly.
         */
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
        /**
         * hideMotionSpec (8747) and showMotionSpec (8753) are not adjacent. Between them sit the
         * icon paddings, rippleColor and the two shapeAppearance entries, so the two motion fields
         * differ by 6.
         */
        public static final int Chip_hideMotionSpec = 8747;
        public static final int Chip_iconEndPadding = 8748;
        public static final int Chip_iconStartPadding = 8749;
        public static final int Chip_rippleColor = 8750;
        public static final int Chip_shapeAppearance = 8751;
        public static final int Chip_shapeAppearanceOverlay = 8752;
        public static final int Chip_showMotionSpec = 8753;
        /**
         * Chip_textEndPadding (8754) and Chip_textStartPadding (8755) share their tails with
         * attr.textEndPadding (1266) and attr.textStartPadding (1270). Each pair holds unrelated
         * numbers, so switching between the two classes changes the value.
         */
        public static final int Chip_textEndPadding = 8754;
        public static final int Chip_textStartPadding = 8755;

        /**
         * Two near-twin pairs exist here. border_color is 8763 and civ_border_color is 8765.
         * border_width is 8764 and civ_border_width is 8767. All of them are int, so choosing the
         * wrong member of a pair still compiles and quietly gives a different number.
         */
        public static final int CircleImageView_border_color = 8763;
        public static final int CircleImageView_border_width = 8764;
        public static final int CircleImageView_civ_border_color = 8765;
        /**
         * civ_border_overlay (8766) sits between civ_border_color and civ_border_width. That is
         * why the width constant is 8767 rather than 8766.
         */
        public static final int CircleImageView_civ_border_overlay = 8766;

        public static final int CircleImageView_civ_border_width = 8767;

        /**
         * civ_circle_background_color (8768) is the last CircleImageView field. The next line
         * moves to a new prefix at 8769 with no break in the count.
         */
        public static final int CircleImageView_civ_circle_background_color = 8768;
        /**
         * The CircleIndicatorView fields run from 8769 to 8776, eight in all. fill_mode (8770) is
         * the one name in the run without the trailing 2. References must copy each name as
         * written.
         */
        public static final int CircleIndicatorView_enableIndicatorSwitch2 = 8769;
        public static final int CircleIndicatorView_fill_mode = 8770;
        public static final int CircleIndicatorView_indicatorBorderWidth2 = 8771;

        public static final int CircleIndicatorView_indicatorColor2 = 8772;
        public static final int CircleIndicatorView_indicatorRadius2 = 8773;
        public static final int CircleIndicatorView_indicatorSelectColor2 = 8774;
        public static final int CircleIndicatorView_indicatorSpace2 = 8775;
        public static final int CircleIndicatorView_indicatorTextColor2 = 8776;
        /**
         * The three CircularProgressIndicator fields take 8777 to 8779:
         * indicatorDirectionCircular, indicatorInset and indicatorSize.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 8777;
        public static final int CircularProgressIndicator_indicatorInset = 8778;
        public static final int CircularProgressIndicator_indicatorSize = 8779;
        /**
         * ClassicsFooter holds 18 fields, from 8780 to 8797. ClassicsHeader, which starts right
         * after it, holds 22, from 8798 to 8819. Many names appear in both with different numbers.
         * For srlAccentColor the header value minus the footer value is 8798 − 8780 = 18, but that
         * gap does not hold for every shared name.
         */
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
        /**
         * Here the footer and header lists stop lining up. Footer srlTextFailed is 8790, ten past
         * 8780. Header srlTextFailed is 8809, eleven past 8798, because the header places
         * srlEnableLastTime at 8806 ahead of it. Converting a footer value to a header value by a
         * fixed shift gives the wrong field.
         */
        public static final int ClassicsFooter_srlTextFailed = 8790;
        public static final int ClassicsFooter_srlTextFinish = 8791;
        public static final int ClassicsFooter_srlTextLoading = 8792;
        /**
         * srlTextNothing (8793) appears only under ClassicsFooter. The header list goes from
         * srlTextLoading to srlTextPulling with nothing between them. Because of that, footer
         * srlTextPulling is 8794 and header srlTextPulling is 8812.
         */
        public static final int ClassicsFooter_srlTextNothing = 8793;
        public static final int ClassicsFooter_srlTextPulling = 8794;
        public static final int ClassicsFooter_srlTextRefreshing = 8795;
        public static final int ClassicsFooter_srlTextRelease = 8796;
        public static final int ClassicsFooter_srlTextSizeTitle = 8797;
        /**
         * The header block opens at 8798 with srlAccentColor, directly after the footer's last
         * value, 8797. attr.srlAccentColor, which has a similar name, is 1095 and is a separate
         * constant.
         */
        public static final int ClassicsHeader_srlAccentColor = 8798;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 8799;
        public static final int ClassicsHeader_srlDrawableArrow = 8800;
        public static final int ClassicsHeader_srlDrawableArrowSize = 8801;
        public static final int ClassicsHeader_srlDrawableMarginRight = 8802;
        public static final int ClassicsHeader_srlDrawableProgress = 8803;
        public static final int ClassicsHeader_srlDrawableProgressSize = 8804;
        public static final int ClassicsHeader_srlDrawableSize = 8805;
        /**
         * srlEnableLastTime (8806) is a header-only field. It is the insert that moves every later
         * header entry one step further from its footer twin.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 8806;
        public static final int ClassicsHeader_srlFinishDuration = 8807;
        public static final int ClassicsHeader_srlPrimaryColor = 8808;
        public static final int ClassicsHeader_srlTextFailed = 8809;
        public static final int ClassicsHeader_srlTextFinish = 8810;
        public static final int ClassicsHeader_srlTextLoading = 8811;
        public static final int ClassicsHeader_srlTextPulling = 8812;

        public static final int ClassicsHeader_srlTextRefreshing = 8813;

        public static final int ClassicsHeader_srlTextRelease = 8814;

        /**
         * srlTextSecondary (8815), srlTextSizeTime (8816), srlTextTimeMarginTop (8818) and
         * srlTextUpdate (8819) exist only under ClassicsHeader. srlTextSizeTitle (8817), between
         * them, has a footer twin at 8797.
         */
        public static final int ClassicsHeader_srlTextSecondary = 8815;

        public static final int ClassicsHeader_srlTextSizeTime = 8816;

        public static final int ClassicsHeader_srlTextSizeTitle = 8817;

        public static final int ClassicsHeader_srlTextTimeMarginTop = 8818;

        public static final int ClassicsHeader_srlTextUpdate = 8819;

        /**
         * ClockFaceView holds two values, 8820 and 8821. The second is on a line with different
         * leading whitespace, which has no effect on Java. The run continues into ClockHandView at
         * 8822.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 8820;

 		public static final int  ClockFaceView_clockNumberTextColor = 8821;

        /**
         * ClockHandView takes 8822 to 8824. After that, 8825 begins CollapsingToolbarLayout.
         */
        public static final int ClockHandView_clockHandColor = 8822;
        public static final int ClockHandView_materialCircleRadius = 8823;
        public static final int ClockHandView_selectorSize = 8824;
        /**
         * CollapsingToolbarLayout_ fields take 8825 to 8841, 17 in all. Four of them share a tail
         * with an attr field, and the numbers do not match. toolbarId is 8841 here and 1310 in
         * attr. title is 8839 against 1295. titleEnabled is 8840 against 1300. statusBarScrim is
         * 8838 against 1186.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 8825;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 8826;
        public static final int CollapsingToolbarLayout_contentScrim = 8827;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 8828;
        /**
         * expandedTitleMargin (8829) is a field of its own. The four side-specific fields after it
         * are Bottom, End, Start and Top, taking 8830 to 8833. A value meant for one side must use
         * the side's own constant.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 8829;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 8830;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 8831;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 8832;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 8833;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 8834;
        public static final int CollapsingToolbarLayout_maxLines = 8835;

        /**
         * scrimAnimationDuration (8836) and scrimVisibleHeightTrigger (8837) come after maxLines.
         * This follows contentScrim at 8827, which sits much earlier in the block.
         */
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 8836;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 8837;
        public static final int CollapsingToolbarLayout_statusBarScrim = 8838;
        public static final int CollapsingToolbarLayout_title = 8839;
        public static final int CollapsingToolbarLayout_titleEnabled = 8840;
        public static final int CollapsingToolbarLayout_toolbarId = 8841;
        /**
         * The longer prefix CollapsingToolbarLayout_Layout_ holds 8842 and 8843, right after 8841.
         * A text search for CollapsingToolbarLayout_ matches these two as well as the 17 above.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8842;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8843;
        /**
         * The three ColorStateListItem values are android_color 8844, android_alpha 8845 and alpha
         * 8846. The two alpha names differ only by the android_ segment and hold different
         * numbers.
         */
        public static final int ColorStateListItem_android_color = 8844;
        public static final int ColorStateListItem_android_alpha = 8845;
        public static final int ColorStateListItem_alpha = 8846;

        /**
         * CommonKeyValueLayout takes 8847 to 8853. Names such as record_key_tip_stirng must be
         * referenced with exactly that spelling, because Java resolves fields only by their exact
         * identifier.
         */
        public static final int CommonKeyValueLayout_record_hint_more = 8847;
        public static final int CommonKeyValueLayout_record_key = 8848;
        public static final int CommonKeyValueLayout_record_key_color = 8849;
        public static final int CommonKeyValueLayout_record_key_image = 8850;
        public static final int CommonKeyValueLayout_record_key_tip_stirng = 8851;
        public static final int CommonKeyValueLayout_record_value = 8852;
        public static final int CommonKeyValueLayout_record_value_color = 8853;

        /**
         * CommonOrderOptionView holds three fields, 8854 to 8856. They mix upper- and lower-case
         * segments, and Java identifiers are case-sensitive, so CommonOption_Key_Name and a
         * lower-case spelling would be different names.
         */
        public static final int CommonOrderOptionView_CommonOption_Key_Name = 8854;
        public static final int CommonOrderOptionView_CommonOption_Key_Value = 8855;
        public static final int CommonOrderOptionView_CommonOption_hide_Image = 8856;

        /**
         * The six CommonSearchView fields take 8857 to 8862 in line order, from search_bg to
         * search_text_color.
         */
        public static final int CommonSearchView_search_bg = 8857;

        public static final int CommonSearchView_search_edit_enabled = 8858;
        public static final int CommonSearchView_search_hint = 8859;
        public static final int CommonSearchView_search_left_img = 8860;
        public static final int CommonSearchView_search_show_text = 8861;
        public static final int CommonSearchView_search_text_color = 8862;
        /**
         * CommonTitleView holds six values, 8863 to 8868. Its textTitleStyle (8868) and
         * attr.textTitleStyle (1271) share a tail but not a value.
         */
        public static final int CommonTitleView_common_hide_line = 8863;
        public static final int CommonTitleView_common_left_img = 8864;

        public static final int CommonTitleView_common_right_img = 8865;
        public static final int CommonTitleView_common_title = 8866;
        public static final int CommonTitleView_line_color = 8867;
        public static final int CommonTitleView_textTitleStyle = 8868;
        /**
         * CompoundButton takes 8869 to 8872. These are the last values before the jump to 8982 on
         * the next line.
         */
        public static final int CompoundButton_android_button = 8869;
        public static final int CompoundButton_buttonCompat = 8870;
        public static final int CompoundButton_buttonTint = 8871;
        public static final int CompoundButton_buttonTintMode = 8872;
        /**
         * The count jumps here from 8872 to 8982, a step of 110 rather than one. From this line to
         * the end of the class, values again rise by one per line, 156 fields through 9137. The
         * android_ entries of this prefix take 8982 to 8995.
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
        /**
         * ConstraintLayout_Layout_ and ConstraintSet_ share many tails, but the gap between twin
         * values drifts. barrierAllowsGoneWidgets is 8996 here and 9104 in ConstraintSet, a gap of
         * 108. constraint_referenced_ids is 9001 against 9108, a gap of 107, because constraintSet
         * (9000) has no ConstraintSet twin. flow_firstHorizontalBias is 9002 against 9111, a gap
         * of 109, because ConstraintSet adds deriveConstraintsFrom and drawPath first. The
         * matching constant must be looked up by name, not computed.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8996;
        public static final int ConstraintLayout_Layout_barrierDirection = 8997;
        public static final int ConstraintLayout_Layout_barrierMargin = 8998;
        public static final int ConstraintLayout_Layout_chainUseRtl = 8999;
        /**
         * constraintSet (9000) is a field of ConstraintLayout_Layout_ itself. It sits between
         * chainUseRtl (8999) and constraint_referenced_ids (9001).
         */
        public static final int ConstraintLayout_Layout_constraintSet = 9000;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9001;
        /**
         * The eighteen flow_ fields take 9002 to 9019. The first/last and horizontal/vertical
         * variants each have their own Bias and Style constant, so flow_firstHorizontalBias (9002)
         * and flow_lastHorizontalBias (9010) are eight apart.
         */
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
        /**
         * layoutDescription (9020) comes just before the layout_ entries, which start at 9021 and
         * run to optimizationLevel at 9071.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 9020;
        /**
         * constrainedHeight is 9021 and constrainedWidth is 9022. The same Height-then-Width order
         * holds for the Height_ entries (9037 to 9040) against the Width_ entries (9059 to 9062).
         */
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9021;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9022;
        /**
         * Each side has a _creator entry next to its anchoring entries. Baseline_creator is 9023,
         * Bottom_creator 9025, Left_creator 9044, Right_creator 9047 and Top_creator 9053. Because
         * the creator entries sit in between, the sides do not fall at regular spacing.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 9023;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 9024;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 9025;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 9026;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 9027;
        /**
         * constraintCircle, constraintCircleAngle and constraintCircleRadius take 9028 to 9030.
         * Their ConstraintSet counterparts for Circle and CircleAngle are 9136 and 9137, a gap of
         * 108.
         */
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 9028;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 9029;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 9030;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 9031;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 9032;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 9033;
        /**
         * The three Guide_ fields, begin, end and percent, take 9034 to 9036. They come between
         * the End_ anchors and the Height_ group.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 9034;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 9035;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 9036;
        /**
         * The Height_ fields default, max, min and percent take 9037 to 9040. The same four Width_
         * tails appear later at 9059 to 9062, so Width_x = Height_x + 22.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 9037;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 9038;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 9039;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 9040;
        /**
         * Horizontal_bias, Horizontal_chainStyle and Horizontal_weight are 9041 to 9043. The
         * Vertical_ trio with the same tails is 9056 to 9058, 15 higher.
         */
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
        /**
         * editor_absoluteX (9063) and editor_absoluteY (9064) follow the Width_ group. After them
         * come the six goneMargin entries.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9063;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9064;
        /**
         * The six goneMargin fields run Bottom, End, Left, Right, Start, Top, from 9065 to 9070.
         * Start and End have entries apart from Left and Right, so code setting one does not set
         * the other.
         */
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 9065;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 9066;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 9067;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 9068;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 9069;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9070;
        /**
         * optimizationLevel (9071) is the last ConstraintLayout_Layout_ value. 9072 starts a
         * different prefix.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9071;
        /**
         * ConstraintLayout_placeholder_ holds two fields, 9072 and 9073. The second name repeats
         * placeholder, as placeholder_placeholder_emptyVisibility, and must be referenced that
         * way.
         */
        public static final int ConstraintLayout_placeholder_content = 9072;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 9073;
        /**
         * ConstraintSet_ starts at 9074, and its android_ entries run to 9102, which is 29 fields.
         * Unlike the ConstraintLayout_Layout_ android_ list, it includes android_id (9075), layout
         * sizes, margins, pivots, transforms and rotations.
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
        /**
         * android_layout_marginStart (9099) and android_layout_marginEnd (9100) come after the
         * rotation fields, not next to marginLeft (9079) and marginRight (9081). Lookups by
         * adjacency would pick the wrong margin.
         */
        public static final int ConstraintSet_android_layout_marginStart = 9099;
        public static final int ConstraintSet_android_layout_marginEnd = 9100;
        public static final int ConstraintSet_android_translationZ = 9101;
        public static final int ConstraintSet_android_elevation = 9102;
        /**
         * animate_relativeTo (9103) is the first non-android_ ConstraintSet field. Its presence
         * puts barrierAllowsGoneWidgets at 9104 instead of 9103.
         */
        public static final int ConstraintSet_animate_relativeTo = 9103;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 9104;
        public static final int ConstraintSet_barrierDirection = 9105;
        public static final int ConstraintSet_barrierMargin = 9106;
        public static final int ConstraintSet_chainUseRtl = 9107;
        public static final int ConstraintSet_constraint_referenced_ids = 9108;
        /**
         * deriveConstraintsFrom (9109) and drawPath (9110) come between constraint_referenced_ids
         * and the flow_ group. This is why the ConstraintSet flow_ values are 109 above their
         * ConstraintLayout_Layout_ twins rather than 107.
         */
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
        /**
         * The ConstraintSet prefix for these fields is ConstraintSet_layout_. The other group uses
         * ConstraintLayout_Layout_layout_. Renaming between them is not a simple prefix swap.
         * constrainedHeight is 9129 here and 9021 there.
         */
        public static final int ConstraintSet_layout_constrainedHeight = 9129;
        public static final int ConstraintSet_layout_constrainedWidth = 9130;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 9131;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 9132;
        public static final int ConstraintSet_layout_constraintBottom_creator = 9133;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 9134;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 9135;
        public static final int ConstraintSet_layout_constraintCircle = 9136;
        /**
         * This field holds 9137, the highest value in styleable, and it closes the class. The next
         * holder class, style, uses numbers between 7662 and 8397.
         */
        public static final int ConstraintSet_layout_constraintCircleAngle = 9137;
    }

    /**
     * Values in this class fall in two ranges, 7662 to 7948 and 8226 to 8397, and the line order
     * does not match the numeric order in several places. The Base_ run from 7662 is written after
     * TextAppearance_AppCompat_Display2 (7948). Some later blocks are also swapped, as the
     * comments below show. A range check that assumes ascending values by line will give wrong
     * answers.
     */
    public static final class style {
        /**
         * From CardView (7822) to Permission_WrapContent (7870), values rise one per line, 49
         * fields. The Base_ run written further down ends at 7821, so this line continues that
         * sequence numerically.
         */
        public static final int CardView = 7822;
        public static final int CardView_Dark = 7823;
        public static final int CardView_Light = 7824;
        public static final int CoordinatorLayoutTheme = 7825;
        public static final int CustomPopWindowBottomStyle = 7826;
        public static final int CustomPopWindowStyle = 7827;
        public static final int CustomPopWindowTopStyle = 7828;
        public static final int EmptyTheme = 7829;
        /**
         * ExoMediaButton and its six suffixed variants take 7830 to 7837. Their order goes by
         * suffix name, from FastForward to VR, not by any playback order.
         */
        public static final int ExoMediaButton = 7830;
        public static final int ExoMediaButton_FastForward = 7831;
        public static final int ExoMediaButton_Next = 7832;
        public static final int ExoMediaButton_Pause = 7833;
        public static final int ExoMediaButton_Play = 7834;
        public static final int ExoMediaButton_Previous = 7835;
        public static final int ExoMediaButton_Rewind = 7836;
        public static final int ExoMediaButton_VR = 7837;
        public static final int GoodsSelectStyle = 7838;
        public static final int HeadScale = 7839;
        public static final int InputEditStyle = 7840;
        public static final int InputTitleStyle = 7841;
        /**
         * The MaterialAlertDialog_MaterialComponents_ fields take 7842 to 7851. Every Title_ field
         * (Icon, Panel, Text) has a CenterStacked twin one higher; for example, Title_Icon is 7846
         * and Title_Icon_CenterStacked is 7847.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 7842;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 7843;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 7844;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 7845;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 7846;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 7847;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 7848;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 7849;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 7850;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 7851;
        /**
         * MyAlertDialog, the three MyDialogStyle entries and the two MyTransparent entries take
         * 7852 to 7857. MyTransparent2 is 7857, one above MyTransparent.
         */
        public static final int MyAlertDialog = 7852;
        public static final int MyDialogStyle = 7853;
        public static final int MyDialogStyleBottom = 7854;
        public static final int MyDialogStyleTop = 7855;
        public static final int MyTransparent = 7856;
        public static final int MyTransparent2 = 7857;
        public static final int NavPage = 7858;
        /**
         * The Permission family spans 7859 to 7870, with no other prefix in between: the base
         * name, MatchParent, five Theme entries, three Widget entries and WrapContent.
         */
        public static final int Permission = 7859;
        public static final int Permission_MatchParent = 7860;
        public static final int Permission_Theme = 7861;
        public static final int Permission_Theme_Activity = 7862;
        public static final int Permission_Theme_Activity_Transparent = 7863;
        public static final int Permission_Theme_Dialog = 7864;
        public static final int Permission_Theme_Dialog_Transparent = 7865;
        public static final int Permission_Theme_Dialog_Wait = 7866;
        public static final int Permission_Widget = 7867;
        public static final int Permission_Widget_Progress = 7868;
        public static final int Permission_Widget_Progress_Wait = 7869;
        public static final int Permission_WrapContent = 7870;
        /**
         * These three PictureTheme fields (7875 to 7877) are written before the four Picture_Theme
         * fields (7871 to 7874) but are numbered after them. In numeric order the Picture_Theme
         * group comes first, and Platform_AppCompat resumes at 7878.
         */
        public static final int PictureThemeDialogFragmentAnim = 7875;
        public static final int PictureThemeDialogWindowStyle = 7876;
        public static final int PictureThemeWindowStyle = 7877;
        public static final int Picture_Theme_AlertDialog = 7871;
        public static final int Picture_Theme_Dialog = 7872;
        public static final int Picture_Theme_Dialog_AudioStyle = 7873;
        public static final int Picture_Theme_Translucent = 7874;
        /**
         * The Platform_ fields take 7878 to 7891 in line order. Platform_V21_ and Platform_V25_
         * pairs come between the ThemeOverlay entries and Widget_AppCompat_Spinner.
         */
        public static final int Platform_AppCompat = 7878;
        public static final int Platform_AppCompat_Light = 7879;
        public static final int Platform_MaterialComponents = 7880;
        public static final int Platform_MaterialComponents_Dialog = 7881;
        public static final int Platform_MaterialComponents_Light = 7882;
        public static final int Platform_MaterialComponents_Light_Dialog = 7883;
        public static final int Platform_ThemeOverlay_AppCompat = 7884;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 7885;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 7886;
        public static final int Platform_V21_AppCompat = 7887;
        public static final int Platform_V21_AppCompat_Light = 7888;
        public static final int Platform_V25_AppCompat = 7889;
        public static final int Platform_V25_AppCompat_Light = 7890;
        public static final int Platform_Widget_AppCompat_Spinner = 7891;
        /**
         * RtlOverlay_ takes 7892 to 7906, and RtlUnderlay_ takes 7907 and 7908. The two prefixes
         * differ by one word and have no value in common.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 7892;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 7893;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 7894;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 7895;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 7896;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 7897;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 7898;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 7899;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 7900;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 7901;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 7902;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 7903;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 7904;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 7905;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 7906;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 7907;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 7908;
        /**
         * ShapeAppearance_MaterialComponents_ takes 7909 to 7914. ShapeAppearanceOverlay starts at
         * 7915 with the bare name and its variants run to 7929, so the two prefixes sit side by
         * side.
         */
        public static final int ShapeAppearance_MaterialComponents = 7909;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 7910;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 7911;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 7912;
        public static final int ShapeAppearance_MaterialComponents_Test = 7913;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 7914;
        public static final int ShapeAppearanceOverlay = 7915;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 7916;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 7917;
        public static final int ShapeAppearanceOverlay_Cut = 7918;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 7919;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 7920;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 7921;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 7922;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 7923;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 7924;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 7925;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 7926;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 7927;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 7928;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 7929;
        /**
         * ShoppingCatNumber (7930) ends the first ordered run. The next two blocks are swapped in
         * numbering.
         */
        public static final int ShoppingCatNumber = 7930;
        /**
         * The six TestStyle/TestTheme fields (7936 to 7941) are written before the five Test_
         * fields (7931 to 7935), yet numbered after them. Line order here gives descending values
         * at the join between the blocks.
         */
        public static final int TestStyleWithLineHeight = 7936;
        public static final int TestStyleWithLineHeightAppearance = 7937;
        public static final int TestStyleWithThemeLineHeightAttribute = 7938;
        public static final int TestStyleWithoutLineHeight = 7939;
        public static final int TestThemeWithLineHeight = 7940;
        public static final int TestThemeWithLineHeightDisabled = 7941;
        /**
         * Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day is 7931. It sits
         * directly after ShoppingCatNumber (7930) in value, though not in line order.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 7931;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 7932;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 7933;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 7934;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 7935;
        /**
         * TextAppearance_AppCompat and its Body, Button, Caption and Display entries take 7942 to
         * 7948. 7948 is the highest value in the first range. The next line drops back to 7662.
         */
        public static final int TextAppearance_AppCompat = 7942;
        public static final int TextAppearance_AppCompat_Body1 = 7943;
        public static final int TextAppearance_AppCompat_Body2 = 7944;
        public static final int TextAppearance_AppCompat_Button = 7945;
        public static final int TextAppearance_AppCompat_Caption = 7946;
        public static final int TextAppearance_AppCompat_Display1 = 7947;
        public static final int TextAppearance_AppCompat_Display2 = 7948;
        /**
         * Base_TextAppearance_MaterialComponents_Subtitle2 holds 7662, the lowest value in the
         * class, even though it is written partway down. The four Base_TextAppearance_ fields take
         * 7662 to 7665.
         */
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 7662;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7663;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7664;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7665;
        /**
         * The Base_ThemeOverlay_ fields (7700 to 7711) are written before the Base_Theme_ fields
         * (7666 to 7699). Reading down, values go from 7665 up to 7711 and then back down to 7666.
         */
        public static final int Base_ThemeOverlay_AppCompat = 7700;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7701;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 7702;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7703;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7704;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7705;
        public static final int Base_ThemeOverlay_AppCompat_Light = 7706;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7707;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7708;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7709;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7710;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7711;
        /**
         * The Base_Theme_ run starts at 7666 and ends at Base_Theme_NoActionBar, 7699. It fills
         * the gap below the ThemeOverlay block written above it.
         */
        public static final int Base_Theme_AppCompat = 7666;
        public static final int Base_Theme_AppCompat_CompactMenu = 7667;
        public static final int Base_Theme_AppCompat_Dialog = 7668;
        /**
         * DialogWhenLarge (7672) is written right after Dialog (7668) but numbered after
         * Dialog_MinWidth (7671). The three Dialog_ variants, Alert, FixedSize and MinWidth, take
         * 7669 to 7671 on the following lines. The same swap happens again for
         * Light_DialogWhenLarge (7679), MaterialComponents_DialogWhenLarge (7688) and
         * MaterialComponents_Light_DialogWhenLarge (7698).
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7672;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 7669;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7670;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7671;
        public static final int Base_Theme_AppCompat_Light = 7673;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7674;
        public static final int Base_Theme_AppCompat_Light_Dialog = 7675;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7679;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7676;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7677;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7678;
        public static final int Base_Theme_MaterialComponents = 7680;
        /**
         * The Bridge variants are separate fields one above their base.
         * Base_Theme_MaterialComponents is 7680 and Base_Theme_MaterialComponents_Bridge is 7681.
         */
        public static final int Base_Theme_MaterialComponents_Bridge = 7681;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 7682;
        public static final int Base_Theme_MaterialComponents_Dialog = 7683;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7688;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7684;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 7685;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7686;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7687;
        public static final int Base_Theme_MaterialComponents_Light = 7689;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7690;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7691;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7692;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7693;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7698;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7694;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7695;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7696;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7697;
        /**
         * Base_Theme_NoActionBar (7699) is the top of the Base_Theme_ run. 7700, the next value,
         * is the ThemeOverlay block written higher up.
         */
        public static final int Base_Theme_NoActionBar = 7699;
        /**
         * Base_V14_ThemeOverlay_ (7721 to 7723) is written before Base_V14_Theme_ (7712 to 7720).
         * This repeats the swap seen for the unversioned Base_ blocks.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7721;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7722;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7723;
        public static final int Base_V14_Theme_MaterialComponents = 7712;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 7713;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 7714;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 7715;
        public static final int Base_V14_Theme_MaterialComponents_Light = 7716;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7717;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7718;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7719;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 7720;
        /**
         * Base_V21_ThemeOverlay_AppCompat_Dialog (7732) is again written ahead of the
         * Base_V21_Theme_ fields (7724 to 7731), which are numbered below it.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7732;
        public static final int Base_V21_Theme_AppCompat = 7724;
        public static final int Base_V21_Theme_AppCompat_Dialog = 7725;
        public static final int Base_V21_Theme_AppCompat_Light = 7726;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7727;
        public static final int Base_V21_Theme_MaterialComponents = 7728;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 7729;
        public static final int Base_V21_Theme_MaterialComponents_Light = 7730;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 7731;
        /**
         * The V22, V23, V26 and V28 entries run 7733 to 7741 in line order.
         * Base_V26_Widget_AppCompat_Toolbar (7739) sits among them between the V26 and V28 themes.
         */
        public static final int Base_V22_Theme_AppCompat = 7733;
        public static final int Base_V22_Theme_AppCompat_Light = 7734;
        public static final int Base_V23_Theme_AppCompat = 7735;
        public static final int Base_V23_Theme_AppCompat_Light = 7736;
        public static final int Base_V26_Theme_AppCompat = 7737;
        public static final int Base_V26_Theme_AppCompat_Light = 7738;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 7739;
        public static final int Base_V28_Theme_AppCompat = 7740;
        public static final int Base_V28_Theme_AppCompat_Light = 7741;
        /**
         * Base_V7_ThemeOverlay_AppCompat_Dialog (7746) is written before the four Base_V7_Theme_
         * fields (7742 to 7745). Base_V7_Widget_ then resumes at 7747.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7746;
        public static final int Base_V7_Theme_AppCompat = 7742;
        public static final int Base_V7_Theme_AppCompat_Dialog = 7743;
        public static final int Base_V7_Theme_AppCompat_Light = 7744;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 7745;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 7747;
        public static final int Base_V7_Widget_AppCompat_EditText = 7748;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 7749;
        /**
         * Base_Widget_AppCompat_ fields run from 7750 to 7807. Within them, ButtonBar and
         * ButtonBar_AlertDialog (7767, 7768) are written before the Button_ variants (7762 to
         * 7766).
         */
        public static final int Base_Widget_AppCompat_ActionBar = 7750;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 7751;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 7752;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 7753;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 7754;
        public static final int Base_Widget_AppCompat_ActionButton = 7755;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 7756;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 7757;
        public static final int Base_Widget_AppCompat_ActionMode = 7758;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 7759;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 7760;
        public static final int Base_Widget_AppCompat_Button = 7761;
        /**
         * ButtonBar (7767) appears right after Base_Widget_AppCompat_Button (7761) in the text, a
         * numeric jump of six. The Button_Borderless..Button_Small entries below bring the values
         * back to 7762–7766.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 7767;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 7768;
        public static final int Base_Widget_AppCompat_Button_Borderless = 7762;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 7763;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 7764;
        public static final int Base_Widget_AppCompat_Button_Colored = 7765;
        public static final int Base_Widget_AppCompat_Button_Small = 7766;
        /**
         * The CompoundButton_CheckBox, RadioButton and Switch styles take 7769 to 7771. Their
         * values continue from ButtonBar_AlertDialog (7768), not from Button_Small (7766).
         */
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 7769;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 7770;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 7771;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 7772;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 7773;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 7774;
        public static final int Base_Widget_AppCompat_EditText = 7775;
        public static final int Base_Widget_AppCompat_ImageButton = 7776;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 7777;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 7778;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 7779;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 7780;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7781;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 7782;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 7783;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 7784;
        public static final int Base_Widget_AppCompat_ListMenuView = 7785;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 7786;
        public static final int Base_Widget_AppCompat_ListView = 7787;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 7788;
        public static final int Base_Widget_AppCompat_ListView_Menu = 7789;
        public static final int Base_Widget_AppCompat_PopupMenu = 7790;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 7791;
        public static final int Base_Widget_AppCompat_PopupWindow = 7792;
        public static final int Base_Widget_AppCompat_ProgressBar = 7793;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 7794;
        public static final int Base_Widget_AppCompat_RatingBar = 7795;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 7796;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 7797;
        public static final int Base_Widget_AppCompat_SearchView = 7798;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 7799;
        public static final int Base_Widget_AppCompat_SeekBar = 7800;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 7801;
        public static final int Base_Widget_AppCompat_Spinner = 7802;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 7803;
        public static final int Base_Widget_AppCompat_TextView = 7804;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 7805;
        public static final int Base_Widget_AppCompat_Toolbar = 7806;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 7807;
        /**
         * Base_Widget_Design_TabLayout (7808) is the only Base_Widget_Design_ field. It separates
         * the AppCompat run from the MaterialComponents run.
         */
        public static final int Base_Widget_Design_TabLayout = 7808;
        /**
         * Base_Widget_MaterialComponents_ fields take 7809 to 7821. 7821 is the value just below
         * CardView (7822), written near the top of the class.
         */
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 7809;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 7810;
        public static final int Base_Widget_MaterialComponents_Chip = 7811;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 7812;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 7813;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 7814;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 7815;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 7816;
        public static final int Base_Widget_MaterialComponents_Slider = 7817;
        public static final int Base_Widget_MaterialComponents_Snackbar = 7818;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 7819;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 7820;
        public static final int Base_Widget_MaterialComponents_TextView = 7821;
    

        
        /**
         * Widget_AppCompat_Spinner starts the second range at 8226. The blank lines above have no
         * effect. No style field here lies between 7948 and 8226, so a value in that interval
         * matches nothing in this class.
         */
        public static final int Widget_AppCompat_Spinner = 8226;
        public static final int Widget_AppCompat_Spinner_DropDown = 8227;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 8228;
        public static final int Widget_AppCompat_Spinner_Underlined = 8229;
        public static final int Widget_AppCompat_TextView = 8230;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 8231;
        public static final int Widget_AppCompat_Toolbar = 8232;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 8233;
        /**
         * Widget_Compat_ holds 8234 and 8235. Widget_Design_ follows with 8236 to 8246, eleven
         * fields.
         */
        public static final int Widget_Compat_NotificationActionContainer = 8234;
        public static final int Widget_Compat_NotificationActionText = 8235;
        public static final int Widget_Design_AppBarLayout = 8236;
        public static final int Widget_Design_BottomNavigationView = 8237;
        public static final int Widget_Design_BottomSheet_Modal = 8238;
        public static final int Widget_Design_CollapsingToolbar = 8239;
        public static final int Widget_Design_FloatingActionButton = 8240;
        public static final int Widget_Design_NavigationView = 8241;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 8242;
        public static final int Widget_Design_Snackbar = 8243;
        public static final int Widget_Design_TabLayout = 8244;
        public static final int Widget_Design_TextInputEditText = 8245;
        public static final int Widget_Design_TextInputLayout = 8246;
        /**
         * The Widget_MaterialComponents_ fields run from 8247 to 8360, 114 of them in line order,
         * ending with Tooltip. The names nest several levels deep, as in
         * TextInputLayout_FilledBox_Dense_ExposedDropdownMenu.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 8247;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 8248;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 8249;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 8250;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 8251;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 8252;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 8253;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 8254;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 8255;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 8256;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 8257;
        public static final int Widget_MaterialComponents_Badge = 8258;
        public static final int Widget_MaterialComponents_BottomAppBar = 8259;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 8260;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 8261;
        public static final int Widget_MaterialComponents_BottomNavigationView = 8262;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 8263;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 8264;
        public static final int Widget_MaterialComponents_BottomSheet = 8265;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 8266;
        public static final int Widget_MaterialComponents_Button = 8267;
        public static final int Widget_MaterialComponents_Button_Icon = 8268;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 8269;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 8270;
        public static final int Widget_MaterialComponents_Button_TextButton = 8271;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 8272;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 8273;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 8274;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 8275;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 8276;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 8277;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 8278;
        public static final int Widget_MaterialComponents_CardView = 8279;
        public static final int Widget_MaterialComponents_CheckedTextView = 8280;
        /**
         * Four Chip styles take 8281 to 8284: Action, Choice, Entry and Filter.
         * Widget_MaterialComponents_ChipGroup follows at 8285. These style values have nothing to
         * do with the styleable Chip_ or ChipGroup_ numbers.
         */
        public static final int Widget_MaterialComponents_Chip_Action = 8281;
        public static final int Widget_MaterialComponents_Chip_Choice = 8282;
        public static final int Widget_MaterialComponents_Chip_Entry = 8283;
        public static final int Widget_MaterialComponents_Chip_Filter = 8284;
        public static final int Widget_MaterialComponents_ChipGroup = 8285;
        /**
         * The CircularProgressIndicator styles run base 8286, ExtraSmall 8287, Medium 8288, Small
         * 8289. The order follows the suffix text, not size, so Small is numbered above Medium.
         */
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 8286;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 8287;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 8288;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 8289;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 8290;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 8291;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 8292;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 8293;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 8294;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 8295;
        public static final int Widget_MaterialComponents_FloatingActionButton = 8296;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 8297;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 8298;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 8299;
        /**
         * The MaterialCalendar styles take 8300 to 8321. Day variants (8301 to 8305), Header parts
         * (8307 to 8314) and Year variants (8318 to 8320) each sit together.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 8300;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 8301;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 8302;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8303;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 8304;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 8305;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 8306;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 8307;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 8308;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 8309;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 8310;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 8311;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 8312;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 8313;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 8314;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 8315;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 8316;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 8317;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 8318;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 8319;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8320;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 8321;
        public static final int Widget_MaterialComponents_NavigationView = 8322;
        public static final int Widget_MaterialComponents_PopupMenu = 8323;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 8324;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8325;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 8326;
        public static final int Widget_MaterialComponents_ProgressIndicator = 8327;
        public static final int Widget_MaterialComponents_ShapeableImageView = 8328;
        public static final int Widget_MaterialComponents_Slider = 8329;
        public static final int Widget_MaterialComponents_Snackbar = 8330;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8331;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 8332;
        public static final int Widget_MaterialComponents_TabLayout = 8333;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 8334;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 8335;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8336;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8337;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8338;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8339;
        /**
         * The FilledBox and OutlinedBox TextInputLayout styles each have a Dense and an
         * ExposedDropdownMenu form. FilledBox covers 8340 to 8343 and OutlinedBox covers 8344 to
         * 8347, so each OutlinedBox field is exactly 4 above its FilledBox twin.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8340;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8341;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8342;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8343;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8344;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8345;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8346;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8347;
        public static final int Widget_MaterialComponents_TextView = 8348;
        /**
         * The TimePicker styles run from 8349 to 8355. Display_TextInputEditText and
         * ImageButton_ShapeAppearance are separate fields, one above their parents.
         */
        public static final int Widget_MaterialComponents_TimePicker = 8349;
        public static final int Widget_MaterialComponents_TimePicker_Button = 8350;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 8351;
        public static final int Widget_MaterialComponents_TimePicker_Display = 8352;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8353;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8354;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8355;
        public static final int Widget_MaterialComponents_Toolbar = 8356;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 8357;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8358;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 8359;
        public static final int Widget_MaterialComponents_Tooltip = 8360;
        /**
         * Widget_Support_CoordinatorLayout (8361) and ZxingTheme (8362) come right before the
         * lower-case names, which start at 8363.
         */
        public static final int Widget_Support_CoordinatorLayout = 8361;
        public static final int ZxingTheme = 8362;
        /**
         * anim_fade is a style field holding 8363. It is not related to the anim holder class
         * below, whose fade_in is 32.
         */
        public static final int anim_fade = 8363;
        public static final int bottom_line_edit_text_style = 8364;
        public static final int chat_content_date_style = 8365;
        public static final int chat_text_date_style = 8366;
        public static final int chat_text_name_style = 8367;
        public static final int custom_dialog2 = 8368;
        public static final int customerDialog = 8369;
        public static final int devide_line_eee = 8370;
        /**
         * Two pairs differ only by a trailing underscore: dialog_no_inventory (8371) and
         * dialog_no_inventory_ (8372), and dialogstyle (8373) and dialogstyle_ (8374). Dropping
         * the underscore gives the other field silently.
         */
        public static final int dialog_no_inventory = 8371;
        public static final int dialog_no_inventory_ = 8372;
        public static final int dialogstyle = 8373;
        public static final int dialogstyle_ = 8374;
        public static final int horizontal_slide = 8375;
        public static final int mRatingBar = 8376;
        public static final int normalNoPMText = 8377;
        public static final int normalText = 8378;
        public static final int nornal_style = 8379;
        public static final int picker_view_scale_anim = 8380;
        public static final int picker_view_slide_anim = 8381;
        /**
         * picture_WeChat_style is 8382. The next two lines are swapped in numbering:
         * picture_default_preview_style is 8384 and picture_default_style is 8383.
         */
        public static final int picture_WeChat_style = 8382;
        public static final int picture_default_preview_style = 8384;
        public static final int picture_default_style = 8383;
        public static final int pwStyle = 8385;
        public static final int style_dialog = 8386;
        public static final int text_flag_01 = 8387;
        /**
         * The six ucrop_ styles take 8388 to 8393, from ImageViewWidgetIcon to
         * WrapperRotateButton.
         */
        public static final int ucrop_ImageViewWidgetIcon = 8388;
        public static final int ucrop_TextViewCropAspectRatio = 8389;
        public static final int ucrop_TextViewWidget = 8390;
        public static final int ucrop_TextViewWidgetText = 8391;
        public static final int ucrop_WrapperIconState = 8392;
        public static final int ucrop_WrapperRotateButton = 8393;
        /**
         * upsdkDlDialog is 8394, and the three video_ styles take 8395 to 8397. 8397 is the
         * highest style value.
         */
        public static final int upsdkDlDialog = 8394;
        public static final int video_popup_toast_anim = 8395;
        public static final int video_style_dialog_progress = 8396;
        public static final int video_vertical_progressBar = 8397;
    }

    /**
     * The 155 string constants run from 6848 to 7002, one per line in line order with no breaks
     * (7002 − 6848 + 1 = 155). Names starting with capitals take 6848 to 6959. The lower-case
     * names take over at 6960 with abc_action_bar_home_description.
     */
    public static final class string {
        /**
         * Add_a_button_was_clicked holds 6848, the lowest string value. It is also 508 above the
         * first layout value, 0x18c4 = 6340, so string and layout numbers never meet.
         */
        public static final int Add_a_button_was_clicked = 6848;
        public static final int Add_a_friend = 6849;
        public static final int Add_group_members_fail = 6850;
        public static final int Agree_with_failure = 6851;
        public static final int Agreed_to_your_group_chat_application = 6852;
        public static final int Application_and_notify = 6853;
        public static final int Apply_to_the_group_of = 6854;
        public static final int Are_agree_with = 6855;
        public static final int Are_connected_to_each_other = 6856;
        public static final int Are_logged_out = 6857;
        public static final int Are_moving_to_blacklist = 6858;
        public static final int Are_removed = 6859;
        public static final int Cant_chat_with_yourself = 6860;
        public static final int Change_the_group_name = 6861;
        public static final int Confirm_password_cannot_be_empty = 6862;
        public static final int Connection_failure = 6863;
        public static final int Current_version = 6864;
        public static final int Delete_failed = 6865;
        public static final int Delete_the_contact = 6866;
        public static final int Did_not_download = 6867;
        public static final int Dissolve_group_chat_tofail = 6868;
        public static final int Download_the_pictures = 6869;
        public static final int Download_the_pictures_new = 6870;
        public static final int Empty_the_chat_record = 6871;
        public static final int Exit_the_group_chat = 6872;
        public static final int Exit_the_group_chat_failure = 6873;
        public static final int Failed_to_create_groups = 6874;
        public static final int Failed_to_download_file = 6875;
        public static final int Failed_to_get_group_chat_information = 6876;
        public static final int Failed_to_join_the_group_chat = 6877;
        public static final int File_does_not_exist = 6878;
        public static final int File_expired = 6879;
        public static final int Group_chat = 6880;
        public static final int Group_chat_information = 6881;
        public static final int Group_chat_profile = 6882;
        public static final int Group_name_cannot_be_empty = 6883;
        public static final int Group_of_Lord = 6884;
        public static final int Hands_free = 6885;
        public static final int Has_agreed_to = 6886;
        public static final int Has_agreed_to_your_friend_request = 6887;
        public static final int Has_been_cancelled = 6888;
        public static final int Has_refused_to = 6889;
        public static final int Have_downloaded = 6890;
        public static final int Image_expired = 6891;
        public static final int In_the_call = 6892;
        public static final int Into_the_blacklist = 6893;
        public static final int Introduction = 6894;
        public static final int Invite_you_to_join_a_group_chat = 6895;
        public static final int Is_download_voice_click_later = 6896;
        public static final int Is_landing = 6897;
        public static final int Is_moved_into_blacklist = 6898;
        public static final int Is_not_yet_connected_to_the_server = 6899;
        public static final int Is_sending_a_request = 6900;
        public static final int Is_the_registered = 6901;
        public static final int Is_to_create_a_group_chat = 6902;
        public static final int Is_to_get_the_address = 6903;
        public static final int Is_unblock = 6904;
        public static final int Join_the_group_chat = 6905;
        public static final int Log_Upload_failed = 6906;
        public static final int Log_uploaded_successfully = 6907;
        public static final int Login_failed = 6908;
        public static final int Logoff_notification = 6909;
        public static final int Making_sure_your_location = 6910;
        public static final int Modify_the_group_name_successful = 6911;
        public static final int Move_into_blacklist_failure = 6912;
        public static final int Move_into_blacklist_success = 6913;
        public static final int Move_into_the_blacklist_new = 6914;
        public static final int Network_error = 6915;
        public static final int Not_Set = 6916;
        public static final int Open_group_chat = 6917;
        public static final int Open_group_members_invited = 6918;
        public static final int Open_the_equipment_failure = 6919;
        public static final int Password_cannot_be_empty = 6920;
        public static final int Please_enter_a_username = 6921;
        public static final int Recording_without_permission = 6922;
        public static final int Refused = 6923;
        public static final int Registered_successfully = 6924;
        public static final int Remove_the_notification = 6925;
        public static final int Removed_from_the_failure = 6926;
        public static final int Request_add_buddy_failure = 6927;
        public static final int Request_to_add_you_as_a_friend = 6928;
        public static final int Request_to_join = 6929;
        public static final int Select_the_contact = 6930;
        public static final int Send_the_following_pictures = 6931;
        public static final int Send_voice_need_sdcard_support = 6932;
        public static final int Shielding_of_the_message = 6933;
        public static final int The_delete_button_is_clicked = 6934;
        /**
         * Digits are allowed inside Java identifiers after the first character, so names such as
         * The_file_is_not_greater_than_10_m are ordinary field names. This field holds 6935.
         */
        public static final int The_file_is_not_greater_than_10_m = 6935;
        public static final int The_new_group_chat = 6936;
        public static final int The_other_is_hang_up = 6937;
        public static final int The_other_is_not_online = 6938;
        public static final int The_other_is_on_the_phone = 6939;
        public static final int The_other_is_on_the_phone_please = 6940;
        public static final int The_other_party_did_not_answer = 6941;
        public static final int The_other_party_did_not_answer_new = 6942;
        public static final int The_other_party_has_refused_to = 6943;
        public static final int The_other_party_is_not_online = 6944;
        public static final int The_other_party_refused_to_accept = 6945;
        public static final int The_recording_time_is_too_short = 6946;
        public static final int The_video_to_start = 6947;
        public static final int This_user_is_already_your_friend = 6948;
        public static final int To_join_the_chat = 6949;
        public static final int Two_input_password = 6950;
        public static final int Upload_the_log = 6951;
        public static final int User_already_exists = 6952;
        public static final int User_name_cannot_be_empty = 6953;
        public static final int Version_number_is_wrong = 6954;
        public static final int Video_expired = 6955;
        public static final int Video_footage = 6956;
        /**
         * The three Whether_ fields take 6957 to 6959. Whether_to_send (6959) is the last
         * capitalised name before the abc_ block.
         */
        public static final int Whether_the_public = 6957;
        public static final int Whether_to_empty_all_chats = 6958;
        public static final int Whether_to_send = 6959;
        /**
         * The abc_ strings take 6960 to 6986, 27 fields. Their line order and their values agree.
         */
        public static final int abc_action_bar_home_description = 6960;
        public static final int abc_action_bar_up_description = 6961;
        public static final int abc_action_menu_overflow_description = 6962;
        public static final int abc_action_mode_done = 6963;
        public static final int abc_activity_chooser_view_see_all = 6964;
        public static final int abc_activitychooserview_choose_application = 6965;
        public static final int abc_capital_off = 6966;
        public static final int abc_capital_on = 6967;
        public static final int abc_menu_alt_shortcut_label = 6968;
        public static final int abc_menu_ctrl_shortcut_label = 6969;
        public static final int abc_menu_delete_shortcut_label = 6970;
        public static final int abc_menu_enter_shortcut_label = 6971;
        public static final int abc_menu_function_shortcut_label = 6972;
        public static final int abc_menu_meta_shortcut_label = 6973;
        public static final int abc_menu_shift_shortcut_label = 6974;
        public static final int abc_menu_space_shortcut_label = 6975;
        public static final int abc_menu_sym_shortcut_label = 6976;
        public static final int abc_prepend_shortcut_label = 6977;
        public static final int abc_search_hint = 6978;
        public static final int abc_searchview_description_clear = 6979;
        public static final int abc_searchview_description_query = 6980;
        public static final int abc_searchview_description_search = 6981;
        public static final int abc_searchview_description_submit = 6982;
        public static final int abc_searchview_description_voice = 6983;
        public static final int abc_shareactionprovider_share_with = 6984;
        public static final int abc_shareactionprovider_share_with_application = 6985;
        public static final int abc_toolbar_collapse_description = 6986;
        /**
         * add_friend (6987) and add_public_group_chat (6988) are lower-case fields. They are
         * separate from the capitalised Add_a_friend (6849), since Java treats case as part of a
         * name.
         */
        public static final int add_friend = 6987;
        public static final int add_public_group_chat = 6988;
        public static final int address_book = 6989;
        /**
         * The thirteen agc_ fields take 6990 to 7002. They are told apart only by long suffixes,
         * so references should be copied in full rather than retyped.
         */
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 6990;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 6991;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 6992;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 6993;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 6994;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 6995;
        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 6996;
        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 6997;
        public static final int agc_6C6B3B93A39A541F47CB95B8F08281F4958C96852C1DF3FBF88375A342464B0F = 6998;
        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 6999;
        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 7000;
        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 7001;
        /**
         * This line holds 7002, the top string value. It closes the string class.
         */
        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 7002;
    }

    /**
     * The 390 layout constants use hexadecimal literals, from 0x18c4 (6340) to 0x1a49 (6729). Each
     * line is exactly one above the previous line, so 6340 + 389 = 6729 and the count matches. The
     * missing spaces around = have no effect on Java.
     */
    public static final class layout {
        /**
         * 0x18c4 works out as 1·4096 + 8·256 + 12·16 + 4 = 6340. That is the lowest layout value,
         * sitting between the drawable range (up to 3521) and the string range (from 6848).
         */
        public static final int dialog_invite_layout=0x18c4;
        public static final int dialog_loading_layout=0x18c5;
        public static final int dialog_more_share_chart=0x18c6;
        public static final int dialog_more_share_chart2=0x18c7;
        public static final int dialog_more_share_chart3=0x18c8;
        public static final int dialog_open_service_window=0x18c9;
        public static final int dialog_order_auth_goods_window_layout=0x18ca;
        public static final int dialog_order_cost_constitute_layout=0x18cb;
        public static final int dialog_order_invoice_window_layout=0x18cc;
        public static final int dialog_order_list_more_tip=0x18cd;
        public static final int dialog_order_no_goods_list_layout=0x18ce;
        public static final int dialog_order_pay_mode_layout=0x18cf;
        public static final int dialog_outlogin_layout=0x18d0;
        public static final int dialog_pay_password_input_view=0x18d1;
        public static final int dialog_picture_code_window_layout=0x18d2;
        public static final int dialog_quanyi_introduce=0x18d3;
        public static final int dialog_record_video_popupwindow_layout=0x18d4;
        public static final int dialog_refuse_layout=0x18d5;
        public static final int dialog_release_identity_layout=0x18d6;
        public static final int dialog_report_succed_layout=0x18d7;
        public static final int dialog_saleafter_reason=0x18d8;
        public static final int dialog_select_area_list=0x18d9;
        public static final int dialog_select_expres=0x18da;
        public static final int dialog_select_layout=0x18db;
        public static final int dialog_select_preferential_time_layout=0x18dc;
        public static final int dialog_select_time_layout=0x18dd;
        public static final int dialog_select_type_list=0x18de;
        public static final int dialog_select_type_list2=0x18df;
        public static final int dialog_select_wheel_view_layout=0x18e0;
        public static final int dialog_selecte_picture_window_layout=0x18e1;
        public static final int dialog_selected_code_window_layout=0x18e2;
        public static final int dialog_seller_auction_business_layout=0x18e3;
        public static final int dialog_seller_auction_order_no_deliver_layout=0x18e4;
        public static final int dialog_seller_goods_business_layout=0x18e5;
        public static final int dialog_seller_goods_edit_repertory=0x18e6;
        public static final int dialog_send_auth_swipe_captcha_layout=0x18e7;
        public static final int dialog_service_common_issue_window_layout=0x18e8;
        public static final int dialog_service_type=0x18e9;
        public static final int dialog_survry_report_list=0x18ea;
        public static final int dialog_tip_layout=0x18eb;
        public static final int dialog_tip_layout2=0x18ec;
        public static final int dialog_tip_layout3=0x18ed;
        public static final int dialog_user_add_goods_brand_layout=0x18ee;
        public static final int dialog_user_firsh_info_window_layout=0x18ef;
        /**
         * The ease_ layouts start at 0x18f0 (6384) and run through ease_widget_voice_recorder at
         * 0x1926 (6438), which is 55 fields in line order.
         */
        public static final int ease_acitivity_ding_msg_send=0x18f0;
        public static final int ease_activity_baidumap=0x18f1;
        public static final int ease_activity_ding_ack_user_list=0x18f2;
        public static final int ease_activity_show_big_image=0x18f3;
        public static final int ease_activity_show_file=0x18f4;
        public static final int ease_alert_dialog=0x18f5;
        public static final int ease_chat_menu_item=0x18f6;
        public static final int ease_chat_message_list=0x18f7;
        public static final int ease_commom_back_btn=0x18f8;
        public static final int ease_conversation_item=0x18f9;
        public static final int ease_emojicon=0x18fa;
        public static final int ease_expression_gridview=0x18fb;
        public static final int ease_fragment_chat=0x18fc;
        public static final int ease_fragment_contact_list=0x18fd;
        public static final int ease_fragment_conversation_list=0x18fe;
        /**
         * At this point the hex value carries: 0x18ff (6399) is followed by 0x1900 (6400) on the
         * next line. This is still a step of one, even though three hex digits change.
         */
        public static final int ease_layout_chat_primary_menu=0x18ff;
        public static final int ease_layout_emojicon_menu=0x1900;
        public static final int ease_row_big_expression=0x1901;
        public static final int ease_row_chat_history=0x1902;
        public static final int ease_row_contact=0x1903;
        public static final int ease_row_ding_ack_user=0x1904;
        public static final int ease_row_expression=0x1905;
        public static final int ease_row_received_bigexpression=0x1906;
        public static final int ease_row_received_custom=0x1907;
        public static final int ease_row_received_file=0x1908;
        public static final int ease_row_received_location=0x1909;
        public static final int ease_row_received_message=0x190a;
        public static final int ease_row_received_picture=0x190b;
        public static final int ease_row_received_video=0x190c;
        public static final int ease_row_received_video_call=0x190d;
        public static final int ease_row_received_voice=0x190e;
        public static final int ease_row_received_voice_call=0x190f;
        public static final int ease_row_sent_bigexpression=0x1910;
        public static final int ease_row_sent_custom=0x1911;
        public static final int ease_row_sent_file=0x1912;
        public static final int ease_row_sent_location=0x1913;
        public static final int ease_row_sent_message=0x1914;
        public static final int ease_row_sent_picture=0x1915;
        public static final int ease_row_sent_video=0x1916;
        public static final int ease_row_sent_video_call=0x1917;
        public static final int ease_row_sent_voice=0x1918;
        public static final int ease_row_sent_voice_call=0x1919;
        public static final int ease_scroll_tab_item=0x191a;
        public static final int ease_search_bar=0x191b;
        public static final int ease_search_bar_with_padding=0x191c;
        public static final int ease_showvideo_activity=0x191d;
        public static final int ease_toast=0x191e;
        public static final int ease_widget_chat_input_menu=0x191f;
        public static final int ease_widget_chat_primary_menu=0x1920;
        public static final int ease_widget_contact_list=0x1921;
        public static final int ease_widget_emojicon=0x1922;
        public static final int ease_widget_emojicon_tab_bar=0x1923;
        public static final int ease_widget_switch_button=0x1924;
        public static final int ease_widget_title_bar=0x1925;
        public static final int ease_widget_voice_recorder=0x1926;
        public static final int eaui_item_select_location_list=0x1927;
        public static final int edit_imageview=0x1928;
        public static final int em_chat_neterror_item=0x1929;
        public static final int em_simple_notification=0x192a;
        /**
         * The six exo_ layouts take 0x192b to 0x1930. The fragment_ layouts start directly after,
         * at 0x1931.
         */
        public static final int exo_list_divider=0x192b;
        public static final int exo_playback_control_view=0x192c;
        public static final int exo_player_control_view=0x192d;
        public static final int exo_player_view=0x192e;
        public static final int exo_simple_player_view=0x192f;
        public static final int exo_track_selection_dialog=0x1930;
        /**
         * The fragment_ layouts run from 0x1931 to 0x1959, 41 fields. Numbered variants such as
         * fragment_change_phone1_layout to fragment_change_phone4_layout take consecutive values
         * 0x1938 to 0x193b.
         */
        public static final int fragment_after_goods_layout=0x1931;
        public static final int fragment_auction_order_layout=0x1932;
        public static final int fragment_buywine_filter_brand_letter_layout=0x1933;
        public static final int fragment_buywine_search_goods_result_layout=0x1934;
        public static final int fragment_buywine_search_goods_result_layout2=0x1935;
        public static final int fragment_buywine_search_store_result_layout=0x1936;
        public static final int fragment_buywinebidding_section=0x1937;
        public static final int fragment_change_phone1_layout=0x1938;
        public static final int fragment_change_phone2_layout=0x1939;
        public static final int fragment_change_phone3_layout=0x193a;
        public static final int fragment_change_phone4_layout=0x193b;
        public static final int fragment_choiceness_goods_layout=0x193c;
        public static final int fragment_community_attention_layout=0x193d;
        public static final int fragment_community_circle_layout=0x193e;
        public static final int fragment_community_information_layout=0x193f;
        public static final int fragment_community_plaza_layout=0x1940;
        public static final int fragment_community_recommend_layout=0x1941;
        public static final int fragment_community_topic_detail_layout=0x1942;
        public static final int fragment_community_topic_layout=0x1943;
        public static final int fragment_community_user_layout=0x1944;
        public static final int fragment_community_wine_classify_right_layout=0x1945;
        public static final int fragment_condition_select_layout0=0x1946;
        public static final int fragment_condition_select_layout1=0x1947;
        public static final int fragment_condition_select_layout2=0x1948;
        public static final int fragment_condition_select_layout3=0x1949;
        public static final int fragment_condition_select_layout4=0x194a;
        public static final int fragment_express_query_layout=0x194b;
        public static final int fragment_goods_order_layout=0x194c;
        public static final int fragment_home_buy_wine_layout=0x194d;
        public static final int fragment_home_community_layout=0x194e;
        public static final int fragment_home_mine_layout=0x194f;
        public static final int fragment_home_mine_layout_backup=0x1950;
        public static final int fragment_home_service_layout=0x1951;
        public static final int fragment_mine_express_query_info_layout=0x1952;
        public static final int fragment_mine_logistics_info_layout=0x1953;
        public static final int fragment_seller_chat_list_layout=0x1954;
        public static final int fragment_seller_index=0x1955;
        public static final int fragment_seller_order=0x1956;
        public static final int fragment_seller_store_mannage=0x1957;
        public static final int fragment_service_history_grade_layout=0x1958;
        public static final int fragment_service_introduce_layout=0x1959;
        public static final int gv_filter_image=0x195a;
        public static final int hms_download_progress=0x195b;
        /**
         * The include_ layouts take 0x195c to 0x1969. include_empty_1 to include_empty_7 are
         * 0x1962 to 0x1968, so include_empty_n = 0x1961 + n.
         */
        public static final int include_buywine2_layout=0x195c;
        public static final int include_buywine_layout=0x195d;
        public static final int include_common_goods_search_layout=0x195e;
        public static final int include_common_store_inner_auction_search_layout=0x195f;
        public static final int include_common_store_inner_goods_search_layout=0x1960;
        public static final int include_common_store_search_layout=0x1961;
        public static final int include_empty_1=0x1962;
        public static final int include_empty_2=0x1963;
        public static final int include_empty_3=0x1964;
        public static final int include_empty_4=0x1965;
        public static final int include_empty_5=0x1966;
        public static final int include_empty_6=0x1967;
        public static final int include_empty_7=0x1968;
        public static final int include_pickerview_topbar=0x1969;
        /**
         * The item_ layouts run from 0x196a to 0x1a1c, 179 fields, the largest single prefix in
         * this class.
         */
        public static final int item_area_list=0x196a;
        public static final int item_buywine_activity_bean_layout=0x196b;
        public static final int item_buywine_auction_filter_list_layout=0x196c;
        public static final int item_buywine_auction_goods_list_layout=0x196d;
        public static final int item_buywine_auction_recommend_layout=0x196e;
        public static final int item_buywine_bids_detail_layout=0x196f;
        public static final int item_buywine_bids_layout=0x1970;
        public static final int item_buywine_chiceness_goods_layout=0x1971;
        public static final int item_buywine_choiceness_tab_layout=0x1972;
        public static final int item_buywine_discount_coupon_window_layout=0x1973;
        public static final int item_buywine_discount_coupon_window_layout2=0x1974;
        public static final int item_buywine_discount_coupon_window_layout3=0x1975;
        public static final int item_buywine_goods_comment_layout=0x1976;
        public static final int item_buywine_home_hot_list_layout=0x1977;
        public static final int item_buywine_home_navigation_click_layout=0x1978;
        public static final int item_buywine_home_navigation_click_layout2=0x1979;
        public static final int item_buywine_home_special_bean_layout=0x197a;
        public static final int item_buywine_home_tab_layout=0x197b;
        public static final int item_buywine_home_tab_layout2=0x197c;
        public static final int item_buywine_hot_search_history_layout=0x197d;
        public static final int item_buywine_order_auth_goods_window_layout=0x197e;
        public static final int item_buywine_order_goods_bean=0x197f;
        public static final int item_buywine_order_goods_listbean=0x1980;
        public static final int item_buywine_order_no_goods_number_window_layout=0x1981;
        public static final int item_buywine_search_filter_type_layout=0x1982;
        public static final int item_buywine_search_store_result_layout=0x1983;
        public static final int item_buywine_shop_lable_layout=0x1984;
        public static final int item_buywine_shopping_cart_goods_layout=0x1985;
        public static final int item_buywine_shopping_cart_goods_layout2=0x1986;
        public static final int item_buywine_wine_stair_search_result_layout=0x1987;
        public static final int item_common_comment_image_layout=0x1988;
        public static final int item_common_comment_image_layout2=0x1989;
        public static final int item_common_comment_image_layout3=0x198a;
        public static final int item_common_emoji_layout=0x198b;
        public static final int item_common_information_comment_layout=0x198c;
        public static final int item_common_issue_inner_layout=0x198d;
        public static final int item_common_issue_layout=0x198e;
        public static final int item_common_key_value_layout=0x198f;
        public static final int item_common_news_detail_img_layout=0x1990;
        public static final int item_common_picture3_layout=0x1991;
        public static final int item_community_attention_list_body_layout=0x1992;
        public static final int item_community_attention_list_body_list_comment_layout=0x1993;
        public static final int item_community_attention_list_head_layout=0x1994;
        public static final int item_community_attention_list_head_list_layout=0x1995;
        public static final int item_community_group_cate_tag_layout=0x1996;
        public static final int item_community_hot_topic_bean_layout=0x1997;
        public static final int item_community_information_list_layout=0x1998;
        public static final int item_community_input_image_layout=0x1999;
        public static final int item_community_joined_the_circle_layout=0x199a;
        public static final int item_community_plaza_circle_detail_newest_bean_layout=0x199b;
        public static final int item_community_plaza_circle_member_list_layout=0x199c;
        public static final int item_community_plaza_image_layout=0x199d;
        public static final int item_community_plaza_list_layout=0x199e;
        public static final int item_community_post_select_topic_layout=0x199f;
        public static final int item_community_recommend_circle_list_layout=0x19a0;
        public static final int item_community_recommend_layout=0x19a1;
        public static final int item_community_recommend_search_topic_layout=0x19a2;
        public static final int item_community_recommend_topic_dynamic_layout=0x19a3;
        public static final int item_community_recommend_topic_layout=0x19a4;
        public static final int item_community_release_msg_hot_topic_layout=0x19a5;
        public static final int item_community_release_msg_my_circle_layout=0x19a6;
        public static final int item_community_wine_classify_left_layout=0x19a7;
        public static final int item_community_wine_classify_right1_layout=0x19a8;
        public static final int item_community_wine_classify_right2_layout=0x19a9;
        public static final int item_community_wine_classify_right3_layout=0x19aa;
        public static final int item_community_wine_classify_right4_layout=0x19ab;
        public static final int item_community_wine_classify_right5_layout=0x19ac;
        public static final int item_community_wine_ui_bean_layout=0x19ad;
        public static final int item_deliver_code_selected_layout=0x19ae;
        public static final int item_dialog_select_list=0x19af;
        public static final int item_evaluate_list=0x19b0;
        public static final int item_filter_brand_letter_layout=0x19b1;
        public static final int item_fragment_filter_brand_hot_layout=0x19b2;
        public static final int item_goods_code_content_layout=0x19b3;
        public static final int item_goods_code_content_layout2=0x19b4;
        public static final int item_goods_evaluate_list=0x19b5;
        public static final int item_home_report_content_layout=0x19b6;
        public static final int item_hotel_contacts=0x19b7;
        public static final int item_imageview2_image_bean_layout=0x19b8;
        public static final int item_information_tab_layout=0x19b9;
        public static final int item_input_call_layout=0x19ba;
        public static final int item_langbi_package_list=0x19bb;
        public static final int item_mine_balance_layout=0x19bc;
        public static final int item_mine_bankcard_layout=0x19bd;
        public static final int item_mine_chat_goods_window_layuot=0x19be;
        public static final int item_mine_chat_order_window_layuot=0x19bf;
        public static final int item_mine_collection_slide_auction_layout=0x19c0;
        public static final int item_mine_collection_slide_goods_layout=0x19c1;
        public static final int item_mine_collection_slide_information_layout=0x19c2;
        public static final int item_mine_collection_slide_store_layout=0x19c3;
        public static final int item_mine_comunity_interation_list_layout=0x19c4;
        public static final int item_mine_comunity_seller_interation_list_layout=0x19c5;
        public static final int item_mine_consult_history_list=0x19c6;
        public static final int item_mine_deal_inform_bean=0x19c7;
        public static final int item_mine_discount_coupon_layout=0x19c8;
        public static final int item_mine_discount_coupon_pre_layout=0x19c9;
        public static final int item_mine_evaluate_list=0x19ca;
        public static final int item_mine_evalute_upload_img=0x19cb;
        public static final int item_mine_express_query_info=0x19cc;
        public static final int item_mine_interation_attention_layout=0x19cd;
        public static final int item_mine_interation_comment_layout=0x19ce;
        public static final int item_mine_interation_like_layout=0x19cf;
        public static final int item_mine_logistics_info=0x19d0;
        public static final int item_mine_my_attention_list_layout=0x19d1;
        public static final int item_mine_my_attention_list_layout2=0x19d2;
        public static final int item_mine_my_attention_list_layout3=0x19d3;
        public static final int item_mine_my_fans_list_layout=0x19d4;
        public static final int item_mine_online_auth_list_layout=0x19d5;
        public static final int item_mine_order_detail_list_form_goods_list_layout=0x19d6;
        public static final int item_mine_order_detail_list_layout=0x19d7;
        public static final int item_mine_order_list_cancel_reason=0x19d8;
        public static final int item_mine_order_list_layout=0x19d9;
        public static final int item_mine_order_paipin_list_layout=0x19da;
        public static final int item_mine_platform_inform_bean=0x19db;
        public static final int item_mine_quanyi_title=0x19dc;
        public static final int item_mine_receiver_address_manager_list_layout=0x19dd;
        public static final int item_mine_saleafter_order_list_layout=0x19de;
        public static final int item_mine_saleafter_order_list_layout2=0x19df;
        public static final int item_mine_shouhou_order_goods_list=0x19e0;
        public static final int item_mine_shouhou_order_goods_list2=0x19e1;
        public static final int item_mine_survry_resport_list=0x19e2;
        public static final int item_mine_user_invite_list=0x19e3;
        public static final int item_mine_vip_equity_dec_list=0x19e4;
        public static final int item_mine_visit_auth_list_layout=0x19e5;
        public static final int item_mine_visit_autj_class_list=0x19e6;
        public static final int item_mine_visit_survey_report_result=0x19e7;
        public static final int item_msg_info_image_list=0x19e8;
        public static final int item_popup_choose_auction_layout=0x19e9;
        public static final int item_preferential_date=0x19ea;
        public static final int item_preferential_time=0x19eb;
        public static final int item_release_call_friens_layout=0x19ec;
        public static final int item_select_wheel_layout=0x19ed;
        public static final int item_seller_add_freight_mould_list=0x19ee;
        public static final int item_seller_add_goods_chaincode=0x19ef;
        public static final int item_seller_add_goods_chaincode2=0x19f0;
        public static final int item_seller_add_goods_parm=0x19f1;
        public static final int item_seller_auction_params_image_layout=0x19f2;
        public static final int item_seller_finance_layout=0x19f3;
        public static final int item_seller_freight_mould_list=0x19f4;
        public static final int item_seller_goods_list_copy_layout=0x19f5;
        public static final int item_seller_goods_list_layout=0x19f6;
        public static final int item_seller_goods_order_detail_list_layout=0x19f7;
        public static final int item_seller_order_detail_list_layout=0x19f8;
        public static final int item_seller_order_list_deliver_address_layout=0x19f9;
        public static final int item_seller_order_list_layout=0x19fa;
        public static final int item_seller_order_paipin_list_layout=0x19fb;
        public static final int item_seller_paipin_goods_list_layout=0x19fc;
        public static final int item_seller_paipin_order_detail_list_layout=0x19fd;
        public static final int item_seller_sale_after_list=0x19fe;
        /**
         * Another carry, from 0x19ff (6655) on this line to 0x1a00 (6656) on the next. The step is
         * again one.
         */
        public static final int item_service_article_detail_goods_layout=0x19ff;
        public static final int item_service_auth_dtd_selec_time_left_layout=0x1a00;
        public static final int item_service_auth_report_option_layout=0x1a01;
        public static final int item_service_auth_seleced_wine_class_layout=0x1a02;
        public static final int item_service_chateau_info_layout=0x1a03;
        public static final int item_service_dtd_auth_day_time_layout=0x1a04;
        public static final int item_service_dtd_auth_detaul_goods_layout=0x1a05;
        public static final int item_service_dtd_auth_detaul_goods_layout2=0x1a06;
        public static final int item_service_famous_hotel_layout=0x1a07;
        public static final int item_service_history_grade_layout=0x1a08;
        public static final int item_service_home_more_bean_layout=0x1a09;
        public static final int item_service_hotel_content_layout=0x1a0a;
        public static final int item_service_identify_layout=0x1a0b;
        public static final int item_service_wine_detail_for_net_layout=0x1a0c;
        public static final int item_service_wine_detail_layout=0x1a0d;
        public static final int item_service_wine_tyoe_layout=0x1a0e;
        public static final int item_service_wine_tyoe_layout2=0x1a0f;
        public static final int item_service_winery_layout=0x1a10;
        public static final int item_store_type_biaodan=0x1a11;
        public static final int item_store_type_biaodan_child=0x1a12;
        public static final int item_store_type_biaodan_child2=0x1a13;
        public static final int item_store_type_list=0x1a14;
        public static final int item_survey_report_identity_list=0x1a15;
        public static final int item_user_center_banner_layout=0x1a16;
        public static final int item_vip_equity_dec1=0x1a17;
        public static final int item_vip_equity_dec2=0x1a18;
        public static final int item_vip_equity_dec3=0x1a19;
        public static final int item_vip_equity_menu_list=0x1a1a;
        public static final int item_wine_classfy_selector_search_result_layout=0x1a1b;
        public static final int item_yunfei_detail_layout=0x1a1c;
        /**
         * itme_community_inner_comment_layout (0x1a1d) is spelled itme_, so a search for the item_
         * prefix will not find it. It must be referenced exactly as written.
         */
        public static final int itme_community_inner_comment_layout=0x1a1d;
        /**
         * The three jpush_ layouts take 0x1a1e to 0x1a20. layout_banner follows at 0x1a21.
         */
        public static final int jpush_inapp_banner=0x1a1e;
        public static final int jpush_popwin_layout=0x1a1f;
        public static final int jpush_webview_layout=0x1a20;
        public static final int layout_banner=0x1a21;
        public static final int layout_basepickerview=0x1a22;
        public static final int layout_recordingtime=0x1a23;
        public static final int layout_vip_equity_image=0x1a24;
        public static final int login_slidingview_layout=0x1a25;
        /**
         * The material_ layouts span 0x1a26 to 0x1a33. The _land variant of
         * material_clock_period_toggle is a separate field, one above the base.
         */
        public static final int material_chip_input_combo=0x1a26;
        public static final int material_clock_display=0x1a27;
        public static final int material_clock_display_divider=0x1a28;
        public static final int material_clock_period_toggle=0x1a29;
        public static final int material_clock_period_toggle_land=0x1a2a;
        public static final int material_clockface_textview=0x1a2b;
        public static final int material_clockface_view=0x1a2c;
        public static final int material_radial_view_group=0x1a2d;
        public static final int material_textinput_timepicker=0x1a2e;
        public static final int material_time_chip=0x1a2f;
        public static final int material_time_input=0x1a30;
        public static final int material_timepicker=0x1a31;
        public static final int material_timepicker_dialog=0x1a32;
        public static final int material_timepicker_textinput_display=0x1a33;
        public static final int middle_item_layout=0x1a34;
        public static final int mine_message_option_layout=0x1a35;
        /**
         * The mtrl_ layouts run from 0x1a36 to 0x1a49. Calendar entries occupy 0x1a3c to 0x1a45.
         */
        public static final int mtrl_alert_dialog=0x1a36;
        public static final int mtrl_alert_dialog_actions=0x1a37;
        public static final int mtrl_alert_dialog_title=0x1a38;
        public static final int mtrl_alert_select_dialog_item=0x1a39;
        public static final int mtrl_alert_select_dialog_multichoice=0x1a3a;
        public static final int mtrl_alert_select_dialog_singlechoice=0x1a3b;
        public static final int mtrl_calendar_day=0x1a3c;
        public static final int mtrl_calendar_day_of_week=0x1a3d;
        public static final int mtrl_calendar_days_of_week=0x1a3e;
        public static final int mtrl_calendar_horizontal=0x1a3f;
        public static final int mtrl_calendar_month=0x1a40;
        public static final int mtrl_calendar_month_labeled=0x1a41;
        public static final int mtrl_calendar_month_navigation=0x1a42;
        public static final int mtrl_calendar_months=0x1a43;
        public static final int mtrl_calendar_vertical=0x1a44;
        public static final int mtrl_calendar_year=0x1a45;
        public static final int mtrl_layout_snackbar=0x1a46;
        public static final int mtrl_layout_snackbar_include=0x1a47;
        public static final int mtrl_picker_actions=0x1a48;
        /**
         * 0x1a49 = 6729 is the highest layout value. The class ends here.
         */
        public static final int mtrl_picker_dialog=0x1a49;
    }

    /**
     * The sixteen dimen constants take 1831 to 1846 in line order (1846 − 1831 + 1 = 16). All of
     * them start with abc_action_. The shallower indentation has no effect.
     */
    public static final class dimen {
    public static final int abc_action_bar_content_inset_material = 1831;
    public static final int abc_action_bar_content_inset_with_nav = 1832;
    public static final int abc_action_bar_default_height_material = 1833;
    public static final int abc_action_bar_default_padding_end_material = 1834;
    public static final int abc_action_bar_default_padding_start_material = 1835;
    public static final int abc_action_bar_elevation_material = 1836;
    public static final int abc_action_bar_icon_vertical_padding_material = 1837;
    public static final int abc_action_bar_overflow_padding_end_material = 1838;
    public static final int abc_action_bar_overflow_padding_start_material = 1839;
    public static final int abc_action_bar_stacked_max_height = 1840;
    public static final int abc_action_bar_stacked_tab_max_width = 1841;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 1842;
    public static final int abc_action_bar_subtitle_top_margin_material = 1843;
    /**
     * The three abc_action_button_min_ fields take 1844 to 1846. min_width_overflow_material
     * (1846) is a field of its own and is not interchangeable with min_width_material (1845).
     */
    public static final int abc_action_button_min_height_material = 1844;
    public static final int abc_action_button_min_width_material = 1845;
    public static final int abc_action_button_min_width_overflow_material = 1846;
    }

    /**
     * The drawable constants run from 3164 to 3521, one per line with no breaks. That is 3521 −
     * 3164 + 1 = 358 fields, so any drawable value can be checked against these two bounds.
     */
    public static final class drawable {
    public static final int mtrl_dropdown_arrow = 3164;
    public static final int mtrl_ic_arrow_drop_down = 3165;
    public static final int mtrl_ic_arrow_drop_up = 3166;
    public static final int mtrl_ic_cancel = 3167;
    public static final int mtrl_ic_error = 3168;
    public static final int mtrl_popupmenu_background = 3169;
    public static final int mtrl_popupmenu_background_dark = 3170;
    public static final int mtrl_tabs_default_indicator = 3171;
    /**
     * nav_back_2 (3172) and navigation_empty_icon (3173) separate the mtrl_ drawables (3164 to
     * 3171) from the notification_ drawables (3174 to 3184).
     */
    public static final int nav_back_2 = 3172;
    public static final int navigation_empty_icon = 3173;
    public static final int notification_action_background = 3174;
    public static final int notification_bg = 3175;
    public static final int notification_bg_low = 3176;
    public static final int notification_bg_low_normal = 3177;
    public static final int notification_bg_low_pressed = 3178;
    public static final int notification_bg_normal = 3179;
    public static final int notification_bg_normal_pressed = 3180;
    public static final int notification_icon_background = 3181;
    public static final int notification_template_icon_bg = 3182;
    public static final int notification_template_icon_low_bg = 3183;
    public static final int notification_tile_bg = 3184;
    public static final int notify_panel_notification_icon_bg = 3185;
    public static final int permission_shape_wait_background = 3186;
    /**
     * The pic_ drawables take 3187 to 3192, and the much longer picture_ run takes 3193 to 3275. A
     * prefix search for pic_ does not match picture_, because the fourth character differs.
     */
    public static final int pic_loading_one = 3187;
    public static final int pic_msg_recv_bg = 3188;
    public static final int pic_msg_recv_right_bg = 3189;
    public static final int pic_msg_send_bg_green = 3190;
    public static final int pic_msg_send_bg_red = 3191;
    public static final int pic_shoping_fuchuang = 3192;
    public static final int picture_album_bg = 3193;
    public static final int picture_anim_progress = 3194;
    public static final int picture_audio_placeholder = 3195;
    public static final int picture_btn_bottom_selector = 3196;
    public static final int picture_btn_left_bottom_selector = 3197;
    public static final int picture_btn_left_false = 3198;
    public static final int picture_btn_left_true = 3199;
    public static final int picture_btn_music_shape = 3200;
    public static final int picture_btn_right_bottom_selector = 3201;
    public static final int picture_btn_right_false = 3202;
    public static final int picture_btn_right_true = 3203;
    public static final int picture_check_green = 3204;
    public static final int picture_checkbox_num_selector = 3205;
    public static final int picture_checkbox_selector = 3206;
    public static final int picture_dialog_custom_bg = 3207;
    public static final int picture_dialog_shadow = 3208;
    public static final int picture_gif_tag = 3209;
    public static final int picture_ic_camera = 3210;
    public static final int picture_ic_flash_auto = 3211;
    public static final int picture_ic_flash_off = 3212;
    public static final int picture_ic_flash_on = 3213;
    public static final int picture_icon_arrow_down = 3214;
    public static final int picture_icon_arrow_up = 3215;
    public static final int picture_icon_audio = 3216;
    public static final int picture_icon_audio_bg = 3217;
    public static final int picture_icon_back = 3218;
    public static final int picture_icon_back_arrow = 3219;
    public static final int picture_icon_black_delete = 3220;
    public static final int picture_icon_blue_org_normal = 3221;
    public static final int picture_icon_camera = 3222;
    public static final int picture_icon_check = 3223;
    public static final int picture_icon_checked = 3224;
    public static final int picture_icon_close = 3225;
    public static final int picture_icon_data_error = 3226;
    public static final int picture_icon_def = 3227;
    /**
     * picture_icon_def (3227), picture_icon_def2 (3228) and picture_icon_def_qq (3229) are three
     * separate fields. The same pattern holds for picture_icon_sel, sel2 and sel_qq at 3241 to
     * 3243.
     */
    public static final int picture_icon_def2 = 3228;
    public static final int picture_icon_def_qq = 3229;
    public static final int picture_icon_delete = 3230;
    public static final int picture_icon_delete_photo = 3231;
    public static final int picture_icon_grey_org_normal = 3232;
    public static final int picture_icon_more = 3233;
    public static final int picture_icon_no_data = 3234;
    public static final int picture_icon_orange_arrow_down = 3235;
    public static final int picture_icon_orange_arrow_up = 3236;
    public static final int picture_icon_org_normal = 3237;
    public static final int picture_icon_org_selected = 3238;
    public static final int picture_icon_placeholder = 3239;
    public static final int picture_icon_progress = 3240;
    public static final int picture_icon_sel = 3241;
    public static final int picture_icon_sel2 = 3242;
    public static final int picture_icon_sel_qq = 3243;
    public static final int picture_icon_shadow_bg = 3244;
    public static final int picture_icon_video = 3245;
    public static final int picture_icon_video_play = 3246;
    public static final int picture_icon_warning = 3247;
    public static final int picture_icon_wechat_check = 3248;
    public static final int picture_icon_wechat_down = 3249;
    public static final int picture_icon_wechat_up = 3250;
    public static final int picture_image_placeholder = 3251;
    public static final int picture_item_select_bg = 3252;
    public static final int picture_layer_progress = 3253;
    public static final int picture_new_item_select_bg = 3254;
    public static final int picture_num_oval = 3255;
    public static final int picture_num_oval_blue = 3256;
    public static final int picture_num_oval_blue_def = 3257;
    public static final int picture_orange_oval = 3258;
    public static final int picture_original_blue_checkbox = 3259;
    public static final int picture_original_checkbox = 3260;
    public static final int picture_original_wechat_checkbox = 3261;
    public static final int picture_original_wechat_normal = 3262;
    public static final int picture_original_wechat_selected = 3263;
    public static final int picture_preview_gallery_border_bg = 3264;
    public static final int picture_sb_thumb = 3265;
    public static final int picture_seek_bar_thumb_normal = 3266;
    public static final int picture_seek_bar_thumb_pressed = 3267;
    public static final int picture_send_button_bg = 3268;
    public static final int picture_send_button_default_bg = 3269;
    public static final int picture_view_normal = 3270;
    public static final int picture_view_press = 3271;
    public static final int picture_wechat_num_oval_normal = 3272;
    public static final int picture_wechat_num_oval_selected = 3273;
    public static final int picture_wechat_num_selector = 3274;
    public static final int picture_wechat_select_cb = 3275;
    public static final int placeholder_big = 3276;
    public static final int placeholder_small = 3277;
    public static final int recall_message_bg = 3278;
    public static final int scan_light = 3279;
    /**
     * The selector_ drawables run from 3280 to 3334, 55 fields. Names carry colour-like tokens
     * such as f2a228, and these must be typed exactly as they appear.
     */
    public static final int selector_bg_2_50_color_333_to_dc = 3280;
    public static final int selector_bg_color_e1_to_f2a228 = 3281;
    public static final int selector_bg_color_f2a228_to_transparent = 3282;
    public static final int selector_bg_color_f2a228_to_white = 3283;
    public static final int selector_bg_color_white_to_f1 = 3284;
    public static final int selector_bg_color_white_to_f9 = 3285;
    public static final int selector_border_f2a228_r50_bg_f2a228_to_white = 3286;
    public static final int selector_btn_bids_bg = 3287;
    public static final int selector_btn_discount_coupon_bg = 3288;
    public static final int selector_btn_f2a228_to_e5_bg = 3289;
    public static final int selector_btn_f2a228_to_e5_bg2 = 3290;
    public static final int selector_btn_follow_bg = 3291;
    public static final int selector_btn_order_window_bg_layout = 3292;
    public static final int selector_ciecle_join_btn = 3293;
    public static final int selector_followed_bg = 3294;
    public static final int selector_image_circle_check = 3295;
    public static final int selector_image_dianzhan_bg = 3296;
    public static final int selector_image_ic_choose_select = 3297;
    public static final int selector_image_ic_choose_yellow_select = 3298;
    public static final int selector_image_index = 3299;
    public static final int selector_image_like_bg = 3300;
    public static final int selector_image_like_bg2 = 3301;
    public static final int selector_image_like_bg3 = 3302;
    public static final int selector_image_like_bg4 = 3303;
    public static final int selector_image_like_bg5 = 3304;
    public static final int selector_image_open_close_detail = 3305;
    public static final int selector_image_open_close_ic = 3306;
    public static final int selector_image_open_close_ic2 = 3307;
    public static final int selector_image_open_close_ic3 = 3308;
    public static final int selector_image_open_close_ic4 = 3309;
    public static final int selector_image_order_auction = 3310;
    public static final int selector_image_order_shopping = 3311;
    public static final int selector_image_pass_option = 3312;
    public static final int selector_image_protocol_check = 3313;
    public static final int selector_image_ratingbar_bg = 3314;
    public static final int selector_image_switch_check = 3315;
    public static final int selector_image_switch_check2 = 3316;
    public static final int selector_image_switch_check3 = 3317;
    public static final int selector_image_switch_check5 = 3318;
    public static final int selector_pickerview_btn = 3319;
    public static final int selector_text_color_333_to_ca = 3320;
    public static final int selector_text_color_333_to_f2a228 = 3321;
    public static final int selector_text_color_666_to_333 = 3322;
    public static final int selector_text_color_6f_to_white = 3323;
    public static final int selector_text_color_999_to_333 = 3324;
    public static final int selector_text_color_999_to_e02020 = 3325;
    public static final int selector_text_color_999_to_f2a228 = 3326;
    public static final int selector_text_color_999_to_red = 3327;
    public static final int selector_text_color_999_to_white = 3328;
    public static final int selector_text_color_ca_to_white = 3329;
    public static final int selector_text_color_e7401f_to_f2a228 = 3330;
    public static final int selector_text_color_fff_to_f2a228 = 3331;
    public static final int selector_text_color_white_to_6f = 3332;
    public static final int selector_text_color_white_to_efcfa2 = 3333;
    public static final int selector_text_size_14_18 = 3334;
    /**
     * The shape_ drawables span 3335 to 3448, the largest drawable prefix.
     */
    public static final int shape_auction_detail_judicatory_bg = 3335;
    public static final int shape_border_5_bg_white = 3336;
    public static final int shape_border_5_bg_white2 = 3337;
    public static final int shape_border_6_bg_ff3b30 = 3338;
    public static final int shape_border_6_bg_ff3b302 = 3339;
    public static final int shape_border_bg_2_white_50 = 3340;
    public static final int shape_border_bg_31343c_r35 = 3341;
    public static final int shape_border_bg_50f7f7f7_color_fff_2l_r8 = 3342;
    public static final int shape_border_bg_50fff_color_fff_2l_r50 = 3343;
    public static final int shape_border_bg__w2_564b72_r3 = 3344;
    public static final int shape_border_bg__w2_black_r3 = 3345;
    public static final int shape_border_bg_color_f8d094_r2 = 3346;
    public static final int shape_border_bg_f4f8fb_r8 = 3347;
    public static final int shape_border_bg_f7f7f7_r5 = 3348;
    /**
     * shape_border_bg_f8_w2_e5_r3 (3349) and shape_border_bg_f8_w2_e5_r3_ (3350) differ only by a
     * trailing underscore.
     */
    public static final int shape_border_bg_f8_w2_e5_r3 = 3349;
    public static final int shape_border_bg_f8_w2_e5_r3_ = 3350;
    public static final int shape_border_bg_left_yellow_35 = 3351;
    public static final int shape_border_bg_w2_color_333_r50 = 3352;
    public static final int shape_border_bg_w2_color_52fff_r2 = 3353;
    public static final int shape_border_bg_w2_color_999_r50 = 3354;
    public static final int shape_border_bg_w2_color_aeaeae_r0 = 3355;
    public static final int shape_border_bg_w2_color_black_r50 = 3356;
    public static final int shape_border_bg_w2_color_c1c1c1_r50 = 3357;
    public static final int shape_border_bg_w2_color_cdcdcd = 3358;
    public static final int shape_border_bg_w2_color_e47_r50 = 3359;
    public static final int shape_border_bg_w2_color_f2a228_r3_bg_fcecd4 = 3360;
    public static final int shape_border_bg_w2_color_f2a228_r50 = 3361;
    public static final int shape_border_bg_w2_color_f2a228_r50_bg_fcecd4 = 3362;
    public static final int shape_border_bg_w2_color_f5f5f5_r4 = 3363;
    public static final int shape_border_bg_w2_color_f9f7f5_r4 = 3364;
    public static final int shape_border_bg_w2_e5e5e5_r4 = 3365;
    public static final int shape_border_bg_w2_f2a228_r3 = 3366;
    public static final int shape_border_bg_w2_f2a228_r5 = 3367;
    public static final int shape_border_bg_w2_f5f5f5_r30 = 3368;
    public static final int shape_border_bg_w2_transparency_3_line_999 = 3369;
    public static final int shape_border_bg_w2_transparency_50_line_999 = 3370;
    public static final int shape_border_bg_w2_transparency_50_line_e02020 = 3371;
    public static final int shape_border_bg_wpx3_color_gray_r5_bg_white = 3372;
    public static final int shape_circle_fab824 = 3373;
    public static final int shape_circle_red = 3374;
    public static final int shape_circle_shopping_number_bg = 3375;
    public static final int shape_circle_shopping_number_bg2 = 3376;
    /**
     * The six shape_masking_ fields run bg, bg2, bg3, bg4, bg5, bg6 from 3377 to 3382. The
     * unnumbered first name sits at 3377, so bgN = 3375 + N for N from 2 to 6.
     */
    public static final int shape_masking_bg = 3377;
    public static final int shape_masking_bg2 = 3378;
    public static final int shape_masking_bg3 = 3379;
    public static final int shape_masking_bg4 = 3380;
    public static final int shape_masking_bg5 = 3381;
    public static final int shape_masking_bg6 = 3382;
    public static final int shape_message_number2_bg = 3383;
    public static final int shape_message_number_bg = 3384;
    public static final int shape_order_list_tip = 3385;
    public static final int shape_progressbar_bg = 3386;
    public static final int shape_progressbar_progress = 3387;
    /**
     * The shape_rectangle fields run from 3388 to 3440. The families 2circle, 4circle, bottom and
     * top each sit together.
     */
    public static final int shape_rectangle2_gradient5_f2a228_to_f2a228 = 3388;
    public static final int shape_rectangle2_gradient5_fcdd23_to_ff9c32 = 3389;
    public static final int shape_rectangle_2circle_30_left_bg = 3390;
    public static final int shape_rectangle_2circle_50_31343c_bg = 3391;
    public static final int shape_rectangle_2circle_50_33_bg = 3392;
    public static final int shape_rectangle_2circle_50_37435e_bg = 3393;
    public static final int shape_rectangle_2circle_50_565b72_bg = 3394;
    public static final int shape_rectangle_2circle_50_dc_bg = 3395;
    public static final int shape_rectangle_2circle_50_f1f1f1_bg = 3396;
    public static final int shape_rectangle_2circle_50_f2a228_bg = 3397;
    public static final int shape_rectangle_2circle_50_f5_bg = 3398;
    public static final int shape_rectangle_2circle_50_f9daa9_bg = 3399;
    public static final int shape_rectangle_2circle_50_ff000_bg = 3400;
    public static final int shape_rectangle_4circle_2_000000_r4_bg = 3401;
    public static final int shape_rectangle_4circle_2_171614_bg = 3402;
    public static final int shape_rectangle_4circle_2_b2deff_bg = 3403;
    public static final int shape_rectangle_4circle_2_b7b7b7_bg = 3404;
    public static final int shape_rectangle_4circle_2_cccccc_r4_bg = 3405;
    public static final int shape_rectangle_4circle_2_d3263b_bg = 3406;
    public static final int shape_rectangle_4circle_2_e3fbfd_bg = 3407;
    public static final int shape_rectangle_4circle_2_e8e2ee_bg = 3408;
    public static final int shape_rectangle_4circle_2_ee4c25_bg = 3409;
    public static final int shape_rectangle_4circle_2_f2a228_bg = 3410;
    public static final int shape_rectangle_4circle_2_f5_bg = 3411;
    public static final int shape_rectangle_4circle_2_f8d094_bg = 3412;
    public static final int shape_rectangle_4circle_2_fde8e3_bg = 3413;
    public static final int shape_rectangle_4circle_2_ff8264_bg = 3414;
    public static final int shape_rectangle_4circle_2_white_bg = 3415;
    public static final int shape_rectangle_4circle_50_31343c_bg = 3416;
    public static final int shape_rectangle_4circle_50_565b72_bg = 3417;
    public static final int shape_rectangle_4circle_50_f2a228_bg = 3418;
    public static final int shape_rectangle_4circle_5_191d26_bg = 3419;
    public static final int shape_rectangle_4circle_5_333_bg = 3420;
    public static final int shape_rectangle_4circle_5_6dd400_bg = 3421;
    public static final int shape_rectangle_4circle_5_e02020_bg = 3422;
    public static final int shape_rectangle_4circle_5_f5_bg = 3423;
    public static final int shape_rectangle_4circle_5_f7_bg = 3424;
    public static final int shape_rectangle_4circle_5_transparent_bg = 3425;
    public static final int shape_rectangle_4circle_5_white_bg = 3426;
    public static final int shape_rectangle_4circle_5_white_bg2 = 3427;
    public static final int shape_rectangle_4circle_5_white_bg_border_2 = 3428;
    public static final int shape_rectangle_4circle_8_cccccc_bg = 3429;
    public static final int shape_rectangle_4circle_border_1_f2a228_white_bg = 3430;
    public static final int shape_rectangle_bottom_r_5_white_bg = 3431;
    public static final int shape_rectangle_gradient_f3dbb2_to_eab575 = 3432;
    public static final int shape_rectangle_survery_top_bg = 3433;
    public static final int shape_rectangle_top_ciecle_1_e7401f_to_f57442_bg = 3434;
    public static final int shape_rectangle_top_ciecle_5_251b1f_to_404148_gradient_bg = 3435;
    public static final int shape_rectangle_top_ciecle_5_414761_to_31343c_gradient_bg = 3436;
    public static final int shape_rectangle_top_ciecle_5_f1f5f8_bg = 3437;
    public static final int shape_rectangle_top_r_15_white_bg = 3438;
    public static final int shape_rectangle_top_r_5_f9f9f9_bg = 3439;
    public static final int shape_rectangle_top_r_5_white_bg = 3440;
    public static final int shape_rounded_rectangle = 3441;
    public static final int shape_rounded_rectangle2 = 3442;
    public static final int shape_rounded_rectangle3 = 3443;
    public static final int shape_rounded_rectangle_bottom = 3444;
    public static final int shape_rounded_rectangle_left = 3445;
    public static final int shape_rounded_rectangle_top = 3446;
    public static final int shape_rounded_rectangle_top2 = 3447;
    public static final int shape_transparency_viewmore_border_2_4_2 = 3448;
    /**
     * states_btn_acceptdecline and states_btn_capture take 3449 and 3450. status_gradient to
     * status_gradient4 follow at 3451 to 3454.
     */
    public static final int states_btn_acceptdecline = 3449;
    public static final int states_btn_capture = 3450;
    public static final int status_gradient = 3451;
    public static final int status_gradient2 = 3452;
    public static final int status_gradient3 = 3453;
    public static final int status_gradient4 = 3454;
    public static final int test1 = 3455;
    public static final int test_custom_background = 3456;
    public static final int text_qr_code = 3457;
    public static final int thumb_bg = 3458;
    public static final int toggle_switch = 3459;
    public static final int tooltip_frame_dark = 3460;
    public static final int tooltip_frame_light = 3461;
    /**
     * The ucrop_ drawables take 3462 to 3483. Each _unselected variant is one above its base; for
     * example, ucrop_ic_crop is 3465 and ucrop_ic_crop_unselected is 3466.
     */
    public static final int ucrop_crop = 3462;
    public static final int ucrop_gif_bg = 3463;
    public static final int ucrop_ic_angle = 3464;
    public static final int ucrop_ic_crop = 3465;
    public static final int ucrop_ic_crop_unselected = 3466;
    public static final int ucrop_ic_cross = 3467;
    public static final int ucrop_ic_default_video = 3468;
    public static final int ucrop_ic_done = 3469;
    public static final int ucrop_ic_next = 3470;
    public static final int ucrop_ic_reset = 3471;
    public static final int ucrop_ic_rotate = 3472;
    public static final int ucrop_ic_rotate_unselected = 3473;
    public static final int ucrop_ic_scale = 3474;
    public static final int ucrop_ic_scale_unselected = 3475;
    public static final int ucrop_oval_true = 3476;
    public static final int ucrop_rotate = 3477;
    public static final int ucrop_scale = 3478;
    public static final int ucrop_shadow_upside = 3479;
    public static final int ucrop_vector_ic_crop = 3480;
    public static final int ucrop_vector_loader = 3481;
    public static final int ucrop_vector_loader_animated = 3482;
    public static final int ucrop_wrapper_controls_shape = 3483;
    public static final int ui_loading = 3484;
    public static final int unlock = 3485;
    /**
     * The six upsdk_ drawables take 3486 to 3491. The video_ drawables follow at 3492.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 3486;
    public static final int upsdk_cancel_bg = 3487;
    public static final int upsdk_cancel_normal = 3488;
    public static final int upsdk_cancel_pressed_bg = 3489;
    public static final int upsdk_third_download_bg = 3490;
    public static final int upsdk_update_all_button = 3491;
    /**
     * The video_ drawables run from 3492 to 3520. voip_toast_bg at 3521 closes the class with its
     * highest value.
     */
    public static final int video_back = 3492;
    public static final int video_backward_icon = 3493;
    public static final int video_brightness_6_white_36dp = 3494;
    public static final int video_click_error_selector = 3495;
    public static final int video_click_pause_selector = 3496;
    public static final int video_click_play_selector = 3497;
    public static final int video_dialog_progress = 3498;
    public static final int video_dialog_progress_bg = 3499;
    public static final int video_enlarge = 3500;
    public static final int video_error_normal = 3501;
    public static final int video_error_pressed = 3502;
    public static final int video_forward_icon = 3503;
    public static final int video_jump_btn_bg = 3504;
    public static final int video_loading = 3505;
    public static final int video_loading_bg = 3506;
    public static final int video_pause_normal = 3507;
    public static final int video_pause_pressed = 3508;
    public static final int video_play_normal = 3509;
    public static final int video_play_pressed = 3510;
    public static final int video_progress = 3511;
    public static final int video_seek_progress = 3512;
    public static final int video_seek_thumb = 3513;
    public static final int video_seek_thumb_normal = 3514;
    public static final int video_seek_thumb_pressed = 3515;
    public static final int video_shrink = 3516;
    public static final int video_small_close = 3517;
    public static final int video_title_bg = 3518;
    public static final int video_volume_icon = 3519;
    public static final int video_volume_progress_bg = 3520;
    public static final int voip_toast_bg = 3521;
    }

    /**
     * The 89 anim constants are numbered 1 to 89, one per field in line order, with a blank line
     * between each. 1 is the smallest value in the whole set of holder classes, and no constant
     * here is zero.
     */
    public static final class anim {
    /**
     * The twelve abc_ anims take 1 to 12, from abc_fade_in to abc_tooltip_exit.
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    /**
     * The btn_checkbox_ anims take 13 to 18, and the btn_radio_ anims take 19 to 24. Each radio
     * "to_off" field is exactly three below its "to_on" twin; for example, dot_group_animation is
     * 19 for off and 22 for on.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

    public static final int btn_checkbox_to_checked_icon_null_animation = 15;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

    /**
     * come_in_open is 25. The four design_ anims follow at 26 to 29.
     */
    public static final int come_in_open = 25;

    public static final int design_bottom_sheet_slide_in = 26;

    public static final int design_bottom_sheet_slide_out = 27;

    public static final int design_snackbar_in = 28;

    public static final int design_snackbar_out = 29;

    /**
     * dialog_dismiss (30) and dialog_show (31) are an adjacent pair, as are fade_in (32) and
     * fade_out (33) below.
     */
    public static final int dialog_dismiss = 30;

    public static final int dialog_show = 31;

    /**
     * Several fade-in names hold different values: fade_in is 32, abc_fade_in 1,
     * picture_anim_fade_in 53 and ucrop_anim_fade_in 82. The style field anim_fade is 8363 in a
     * different class entirely.
     */
    public static final int fade_in = 32;

    public static final int fade_out = 33;

    public static final int from_middle = 34;

    public static final int goods_select_anim_in = 35;

    public static final int goods_select_anim_out = 36;

    public static final int head_in = 37;

    public static final int head_out = 38;

    public static final int hold = 39;

    /**
     * The three mtrl_ anims are 40 to 42. mtrl_card_lowers_interpolator (42) sits next to the two
     * bottom sheet slides.
     */
    public static final int mtrl_bottom_sheet_slide_in = 40;

    public static final int mtrl_bottom_sheet_slide_out = 41;

    public static final int mtrl_card_lowers_interpolator = 42;

    /**
     * The four pickerview_ anims take 43 to 46. The scale pair (43, 44) comes before the slide
     * pair (45, 46).
     */
    public static final int pickerview_dialog_scale_in = 43;

    public static final int pickerview_dialog_scale_out = 44;

    public static final int pickerview_slide_in_bottom = 45;

    public static final int pickerview_slide_out_bottom = 46;

    /**
     * The picture_anim_ fields run from 47 to 58, twelve in all. The two interpolator entries, 49
     * and 57, sit among the enter and exit entries rather than together.
     */
    public static final int picture_anim_album_dismiss = 47;

    public static final int picture_anim_album_show = 48;

    public static final int picture_anim_anticipate_interpolator = 49;

    public static final int picture_anim_down_out = 50;

    public static final int picture_anim_enter = 51;

    public static final int picture_anim_exit = 52;

    public static final int picture_anim_fade_in = 53;

    public static final int picture_anim_fade_out = 54;

    public static final int picture_anim_modal_in = 55;

    public static final int picture_anim_modal_out = 56;

    public static final int picture_anim_overshoot_interpolator = 57;

    public static final int picture_anim_up_in = 58;

    /**
     * popup_in and popup_out are 59 and 60. The six popwindow_anim_ fields take 61 to 66: bottom
     * pair, plain pair, then top pair.
     */
    public static final int popup_in = 59;

    public static final int popup_out = 60;

    public static final int popwindow_anim_bottom_in = 61;

    public static final int popwindow_anim_bottom_out = 62;

    public static final int popwindow_anim_in = 63;

    public static final int popwindow_anim_out = 64;

    public static final int popwindow_anim_top_in = 65;

    public static final int popwindow_anim_top_out = 66;

    public static final int progressbar_anim = 67;

    /**
     * The push_ anims take 68 to 73. push_top_in2 (71) sits between push_top_in (70) and
     * push_top_out (72), so in and out are two apart rather than one.
     */
    public static final int push_bottom_in = 68;

    public static final int push_bottom_out = 69;

    public static final int push_top_in = 70;

    public static final int push_top_in2 = 71;

    public static final int push_top_out = 72;

    public static final int push_top_out2 = 73;

    public static final int share_activity_enter_animation = 74;

    public static final int share_activity_exit_animation = 75;

    /**
     * The four slide_ anims take 76 to 79: in_from_left, in_from_right, out_to_left and
     * out_to_right.
     */
    public static final int slide_in_from_left = 76;

    public static final int slide_in_from_right = 77;

    public static final int slide_out_to_left = 78;

    public static final int slide_out_to_right = 79;

    public static final int tip = 80;

    public static final int to_middle = 81;

    /**
     * The ucrop_ anims take 82 to 87. voice_from_icon and voice_to_icon, at 88 and 89, end the
     * class.
     */
    public static final int ucrop_anim_fade_in = 82;

    public static final int ucrop_close = 83;

    public static final int ucrop_item_animation_fall_down = 84;

    public static final int ucrop_layout_animation_fall_down = 85;

    public static final int ucrop_loader_circle_path = 86;

    public static final int ucrop_loader_circle_scale = 87;

    public static final int voice_from_icon = 88;

    public static final int voice_to_icon = 89;
    }

    /**
     * The attr constants run from 1064 to 1397 in line order, one per field with no breaks. That
     * gives 1397 − 1064 + 1 = 334 fields, so a value outside those bounds is not an attr constant.
     */
    public static final class attr {
    public static final int show_timeout = 1064;

    public static final int shrinkMotionSpec = 1065;

    public static final int shutter_background_color = 1066;

    /**
     * The si* attributes take 1067 to 1079, thirteen in all, from siArrowPosition to
     * siTriangleHeight.
     */
    public static final int siArrowPosition = 1067;

    public static final int siBorderAlpha = 1068;

    public static final int siBorderColor = 1069;

    public static final int siBorderType = 1070;

    public static final int siBorderWidth = 1071;

    public static final int siForeground = 1072;

    public static final int siRadius = 1073;

    public static final int siShape = 1074;

    public static final int siSquare = 1075;

    public static final int siStrokeCap = 1076;

    public static final int siStrokeJoin = 1077;

    public static final int siStrokeMiter = 1078;

    public static final int siTriangleHeight = 1079;

    public static final int singleChoiceItemLayout = 1080;

    public static final int singleLine = 1081;

    /**
     * singleSelection here is 1082. styleable.ChipGroup_singleSelection is 8762, a different
     * constant with the same tail.
     */
    public static final int singleSelection = 1082;

    public static final int sizePercent = 1083;

    public static final int sliderStyle = 1084;

    public static final int snackbarButtonStyle = 1085;

    public static final int snackbarStyle = 1086;

    public static final int snackbarTextViewStyle = 1087;

    public static final int spanCount = 1088;

    public static final int spinBars = 1089;

    public static final int spinnerDropDownItemStyle = 1090;

    public static final int spinnerStyle = 1091;

    public static final int splitTrack = 1092;

    public static final int src = 1093;

    public static final int srcCompat = 1094;

    /**
     * The srl attributes run from 1095 to 1162, 68 fields. They include every tail used by the
     * ClassicsFooter_ and ClassicsHeader_ styleable fields, but with unrelated numbers.
     * srlAccentColor is 1095 here, 8780 in the footer and 8798 in the header.
     */
    public static final int srlAccentColor = 1095;

    public static final int srlAnimatingColor = 1096;

    public static final int srlClassicsSpinnerStyle = 1097;

    public static final int srlDisableContentWhenLoading = 1098;

    public static final int srlDisableContentWhenRefresh = 1099;

    public static final int srlDragRate = 1100;

    public static final int srlDrawableArrow = 1101;

    public static final int srlDrawableArrowSize = 1102;

    public static final int srlDrawableMarginRight = 1103;

    public static final int srlDrawableProgress = 1104;

    public static final int srlDrawableProgressSize = 1105;

    public static final int srlDrawableSize = 1106;

    public static final int srlEnableAutoLoadMore = 1107;

    public static final int srlEnableClipFooterWhenFixedBehind = 1108;

    public static final int srlEnableClipHeaderWhenFixedBehind = 1109;

    public static final int srlEnableFooterFollowWhenLoadFinished = 1110;

    public static final int srlEnableFooterFollowWhenNoMoreData = 1111;

    public static final int srlEnableFooterTranslationContent = 1112;

    public static final int srlEnableHeaderTranslationContent = 1113;

    public static final int srlEnableHorizontalDrag = 1114;

    public static final int srlEnableLastTime = 1115;

    public static final int srlEnableLoadMore = 1116;

    public static final int srlEnableLoadMoreWhenContentNotFull = 1117;

    public static final int srlEnableNestedScrolling = 1118;

    public static final int srlEnableOverScrollBounce = 1119;

    public static final int srlEnableOverScrollDrag = 1120;

    public static final int srlEnablePreviewInEditMode = 1121;

    public static final int srlEnablePullToCloseTwoLevel = 1122;

    public static final int srlEnablePureScrollMode = 1123;

    public static final int srlEnableRefresh = 1124;

    public static final int srlEnableScrollContentWhenLoaded = 1125;

    public static final int srlEnableScrollContentWhenRefreshed = 1126;

    public static final int srlEnableTwoLevel = 1127;

    public static final int srlFinishDuration = 1128;

    public static final int srlFixedFooterViewId = 1129;

    public static final int srlFixedHeaderViewId = 1130;

    public static final int srlFloorDuration = 1131;

    /**
     * Three pairs differ by one letter: srlFloorRage (1132) and srlFloorRate (1133), srlMaxRage
     * (1144) and srlMaxRate (1145), and srlRefreshRage (1149) and srlRefreshRate (1150). Each is a
     * separate value, so a typo between them compiles and picks the wrong one.
     */
    public static final int srlFloorRage = 1132;

    public static final int srlFloorRate = 1133;

    public static final int srlFooterHeight = 1134;

    public static final int srlFooterInsetStart = 1135;

    public static final int srlFooterMaxDragRate = 1136;

    public static final int srlFooterTranslationViewId = 1137;

    public static final int srlFooterTriggerRate = 1138;

    public static final int srlHeaderHeight = 1139;

    public static final int srlHeaderInsetStart = 1140;

    public static final int srlHeaderMaxDragRate = 1141;

    public static final int srlHeaderTranslationViewId = 1142;

    public static final int srlHeaderTriggerRate = 1143;

    public static final int srlMaxRage = 1144;

    public static final int srlMaxRate = 1145;

    public static final int srlNormalColor = 1146;

    /**
     * srlPrimaryColor is 1147 here. The styleable fields with the same tail are
     * ClassicsFooter_srlPrimaryColor (8789) and ClassicsHeader_srlPrimaryColor (8808).
     */
    public static final int srlPrimaryColor = 1147;

    public static final int srlReboundDuration = 1148;

    public static final int srlRefreshRage = 1149;

    public static final int srlRefreshRate = 1150;

    public static final int srlTextFailed = 1151;

    public static final int srlTextFinish = 1152;

    public static final int srlTextLoading = 1153;

    public static final int srlTextNothing = 1154;

    public static final int srlTextPulling = 1155;

    public static final int srlTextRefreshing = 1156;

    public static final int srlTextRelease = 1157;

    public static final int srlTextSecondary = 1158;

    public static final int srlTextSizeTime = 1159;

    public static final int srlTextSizeTitle = 1160;

    public static final int srlTextTimeMarginTop = 1161;

    public static final int srlTextUpdate = 1162;

    public static final int stackFromEnd = 1163;

    public static final int staggered = 1164;

    /**
     * The star attributes take 1165 to 1172. starImageHeight, starImagePadding and starImageWidth
     * (1169 to 1171) sit between starHalf and starNum.
     */
    public static final int starCount = 1165;

    public static final int starEmpty = 1166;

    public static final int starFill = 1167;

    public static final int starHalf = 1168;

    public static final int starImageHeight = 1169;

    public static final int starImagePadding = 1170;

    public static final int starImageWidth = 1171;

    public static final int starNum = 1172;

    /**
     * The five startIcon attributes take 1173 to 1177. They share the start prefix with starNum
     * (1172) just above, but they form a separate group.
     */
    public static final int startIconCheckable = 1173;

    public static final int startIconContentDescription = 1174;

    public static final int startIconDrawable = 1175;

    public static final int startIconTint = 1176;

    public static final int startIconTintMode = 1177;

    /**
     * The six state_ attributes take 1178 to 1183, from state_above_anchor to state_lifted.
     */
    public static final int state_above_anchor = 1178;

    public static final int state_collapsed = 1179;

    public static final int state_collapsible = 1180;

    public static final int state_dragged = 1181;

    public static final int state_liftable = 1182;

    public static final int state_lifted = 1183;

    public static final int statusBarBackground = 1184;

    public static final int statusBarForeground = 1185;

    public static final int statusBarScrim = 1186;

    public static final int strokeColor = 1187;

    public static final int strokeWidth = 1188;

    public static final int stuckShadowDrawable = 1189;

    public static final int stuckShadowHeight = 1190;

    public static final int subMenuArrow = 1191;

    public static final int submitBackground = 1192;

    public static final int subtitle = 1193;

    public static final int subtitleTextAppearance = 1194;

    public static final int subtitleTextColor = 1195;

    public static final int subtitleTextStyle = 1196;

    public static final int suffixText = 1197;

    public static final int suffixTextAppearance = 1198;

    public static final int suffixTextColor = 1199;

    public static final int suggestionRowLayout = 1200;

    public static final int surface_type = 1201;

    public static final int swipeEnable = 1202;

    /**
     * The seven switch attributes run from switchCloseImage (1203) to switchTextAppearance (1209).
     * switchStatus is 1207.
     */
    public static final int switchCloseImage = 1203;

    public static final int switchMinWidth = 1204;

    public static final int switchOpenImage = 1205;

    public static final int switchPadding = 1206;

    public static final int switchStatus = 1207;

    public static final int switchStyle = 1208;

    public static final int switchTextAppearance = 1209;

    /**
     * The tab attributes take 1210 to 1236, 27 fields. tabPadding (1226) is separate from its four
     * side-specific forms at 1227 to 1230.
     */
    public static final int tabBackground = 1210;

    public static final int tabContentStart = 1211;

    public static final int tabGravity = 1212;

    public static final int tabIconTint = 1213;

    public static final int tabIconTintMode = 1214;

    public static final int tabIndicator = 1215;

    public static final int tabIndicatorAnimationDuration = 1216;

    public static final int tabIndicatorAnimationMode = 1217;

    public static final int tabIndicatorColor = 1218;

    public static final int tabIndicatorFullWidth = 1219;

    public static final int tabIndicatorGravity = 1220;

    public static final int tabIndicatorHeight = 1221;

    public static final int tabInlineLabel = 1222;

    public static final int tabMaxWidth = 1223;

    public static final int tabMinWidth = 1224;

    public static final int tabMode = 1225;

    public static final int tabPadding = 1226;

    public static final int tabPaddingBottom = 1227;

    public static final int tabPaddingEnd = 1228;

    public static final int tabPaddingStart = 1229;

    public static final int tabPaddingTop = 1230;

    public static final int tabRippleColor = 1231;

    public static final int tabSelectedTextColor = 1232;

    public static final int tabStyle = 1233;

    public static final int tabTextAppearance = 1234;

    public static final int tabTextColor = 1235;

    public static final int tabUnboundedRipple = 1236;

    public static final int targetId = 1237;

    public static final int telltales_tailColor = 1238;

    public static final int telltales_tailScale = 1239;

    public static final int telltales_velocityMode = 1240;

    /**
     * textAllCaps is 1241. The textAppearance attributes follow at 1242 to 1263.
     * textAppearanceLineHeightEnabled (1253) sits among them, between LargePopupMenu and ListItem.
     */
    public static final int textAllCaps = 1241;

    public static final int textAppearanceBody1 = 1242;

    public static final int textAppearanceBody2 = 1243;

    public static final int textAppearanceButton = 1244;

    public static final int textAppearanceCaption = 1245;

    /**
     * The six headline attributes run in order, so textAppearanceHeadlineN = 1245 + N. Headline1
     * is 1246 and Headline6 is 1251.
     */
    public static final int textAppearanceHeadline1 = 1246;

    public static final int textAppearanceHeadline2 = 1247;

    public static final int textAppearanceHeadline3 = 1248;

    public static final int textAppearanceHeadline4 = 1249;

    public static final int textAppearanceHeadline5 = 1250;

    public static final int textAppearanceHeadline6 = 1251;

    public static final int textAppearanceLargePopupMenu = 1252;

    public static final int textAppearanceLineHeightEnabled = 1253;

    public static final int textAppearanceListItem = 1254;

    public static final int textAppearanceListItemSecondary = 1255;

    public static final int textAppearanceListItemSmall = 1256;

    public static final int textAppearanceOverline = 1257;

    public static final int textAppearancePopupMenuHeader = 1258;

    public static final int textAppearanceSearchResultSubtitle = 1259;

    public static final int textAppearanceSearchResultTitle = 1260;

    public static final int textAppearanceSmallPopupMenu = 1261;

    public static final int textAppearanceSubtitle1 = 1262;

    public static final int textAppearanceSubtitle2 = 1263;

    public static final int textColorAlertDialogListItem = 1264;

    public static final int textColorSearchUrl = 1265;

    /**
     * textEndPadding (1266) and textStartPadding (1270) are four apart.
     * textInputLayoutFocusedRectEnabled, textInputStyle and textLocale sit between them.
     */
    public static final int textEndPadding = 1266;

    public static final int textInputLayoutFocusedRectEnabled = 1267;

    public static final int textInputStyle = 1268;

    public static final int textLocale = 1269;

    public static final int textStartPadding = 1270;

    public static final int textTitleStyle = 1271;

    public static final int thPrimaryColor = 1272;

    public static final int theme = 1273;

    public static final int themeLineHeight = 1274;

    public static final int thickness = 1275;

    /**
     * The thumb attributes take 1276 to 1283. The tick attributes follow at 1284 to 1290, and
     * tickColor, tickColorActive and tickColorInactive are three separate fields.
     */
    public static final int thumbColor = 1276;

    public static final int thumbElevation = 1277;

    public static final int thumbRadius = 1278;

    public static final int thumbStrokeColor = 1279;

    public static final int thumbStrokeWidth = 1280;

    public static final int thumbTextPadding = 1281;

    public static final int thumbTint = 1282;

    public static final int thumbTintMode = 1283;

    public static final int tickColor = 1284;

    public static final int tickColorActive = 1285;

    public static final int tickColorInactive = 1286;

    public static final int tickMark = 1287;

    public static final int tickMarkTint = 1288;

    public static final int tickMarkTintMode = 1289;

    public static final int tickVisible = 1290;

    public static final int tileBackgroundColor = 1291;

    public static final int time_bar_min_update_interval = 1292;

    public static final int tint = 1293;

    public static final int tintMode = 1294;

    /**
     * title is 1295, and the four titleBar attributes follow at 1296 to 1299. titleMargin (1301)
     * and titleMargins (1306) differ only by a final s.
     */
    public static final int title = 1295;

    public static final int titleBarBackground = 1296;

    public static final int titleBarLeftImage = 1297;

    public static final int titleBarRightImage = 1298;

    public static final int titleBarTitle = 1299;

    public static final int titleEnabled = 1300;

    public static final int titleMargin = 1301;

    public static final int titleMarginBottom = 1302;

    public static final int titleMarginEnd = 1303;

    public static final int titleMarginStart = 1304;

    public static final int titleMarginTop = 1305;

    public static final int titleMargins = 1306;

    public static final int titleTextAppearance = 1307;

    public static final int titleTextColor = 1308;

    public static final int titleTextStyle = 1309;

    /**
     * toolbarId here is 1310. The styleable CollapsingToolbarLayout_toolbarId is 8841.
     */
    public static final int toolbarId = 1310;

    public static final int toolbarNavigationButtonStyle = 1311;

    public static final int toolbarStyle = 1312;

    public static final int tooltipForegroundColor = 1313;

    public static final int tooltipFrameBackground = 1314;

    public static final int tooltipStyle = 1315;

    public static final int tooltipText = 1316;

    public static final int touchAnchorId = 1317;

    public static final int touchAnchorSide = 1318;

    public static final int touchRegionId = 1319;

    public static final int touch_target_height = 1320;

    public static final int touchable = 1321;

    /**
     * track (1322) is followed by eight track-prefixed attributes up to trackTintMode at 1330.
     * trackHeight and trackThickness are separate fields at 1327 and 1328.
     */
    public static final int track = 1322;

    public static final int trackColor = 1323;

    public static final int trackColorActive = 1324;

    public static final int trackColorInactive = 1325;

    public static final int trackCornerRadius = 1326;

    public static final int trackHeight = 1327;

    public static final int trackThickness = 1328;

    public static final int trackTint = 1329;

    public static final int trackTintMode = 1330;

    /**
     * The five transition attributes take 1331 to 1335. The trigger attributes follow at 1336 to
     * 1338.
     */
    public static final int transitionDisable = 1331;

    public static final int transitionEasing = 1332;

    public static final int transitionFlags = 1333;

    public static final int transitionPathRotate = 1334;

    public static final int transitionShapeAppearance = 1335;

    public static final int triggerId = 1336;

    public static final int triggerReceiver = 1337;

    public static final int triggerSlack = 1338;

    public static final int ttcIndex = 1339;

    /**
     * The sixteen ucrop_ attributes run from 1340 to 1355. ucrop_artv_ratio_x (1341) and
     * ucrop_aspect_ratio_x (1343) are different fields despite the similar names.
     */
    public static final int ucrop_artv_ratio_title = 1340;

    public static final int ucrop_artv_ratio_x = 1341;

    public static final int ucrop_artv_ratio_y = 1342;

    public static final int ucrop_aspect_ratio_x = 1343;

    public static final int ucrop_aspect_ratio_y = 1344;

    public static final int ucrop_circle_dimmed_layer = 1345;

    public static final int ucrop_dimmed_color = 1346;

    public static final int ucrop_frame_color = 1347;

    public static final int ucrop_frame_stroke_size = 1348;

    public static final int ucrop_grid_color = 1349;

    public static final int ucrop_grid_column_count = 1350;

    public static final int ucrop_grid_row_count = 1351;

    public static final int ucrop_grid_stroke_size = 1352;

    public static final int ucrop_show_frame = 1353;

    public static final int ucrop_show_grid = 1354;

    public static final int ucrop_show_oval_crop_frame = 1355;

    public static final int unplayed_color = 1356;

    public static final int useCompatPadding = 1357;

    public static final int useMaterialThemeColors = 1358;

    public static final int use_artwork = 1359;

    public static final int use_controller = 1360;

    public static final int values = 1361;

    public static final int verticalOffset = 1362;

    public static final int viewInflaterClass = 1363;

    public static final int visibilityMode = 1364;

    public static final int voiceIcon = 1365;

    public static final int vpiTabPageIndicatorStyle = 1366;

    public static final int warmth = 1367;

    public static final int waveDecay = 1368;

    public static final int waveOffset = 1369;

    public static final int wavePeriod = 1370;

    public static final int waveShape = 1371;

    public static final int waveVariesBy = 1372;

    /**
     * The seven wheelview_ attributes take 1373 to 1379, from dividerColor to textSize.
     */
    public static final int wheelview_dividerColor = 1373;

    public static final int wheelview_dividerWidth = 1374;

    public static final int wheelview_gravity = 1375;

    public static final int wheelview_lineSpacingMultiplier = 1376;

    public static final int wheelview_textColorCenter = 1377;

    public static final int wheelview_textColorOut = 1378;

    public static final int wheelview_textSize = 1379;

    /**
     * The ten window attributes take 1380 to 1389. The Major and Minor forms of fixed height,
     * fixed width and min width each have their own value.
     */
    public static final int windowActionBar = 1380;

    public static final int windowActionBarOverlay = 1381;

    public static final int windowActionModeOverlay = 1382;

    public static final int windowFixedHeightMajor = 1383;

    public static final int windowFixedHeightMinor = 1384;

    public static final int windowFixedWidthMajor = 1385;

    public static final int windowFixedWidthMinor = 1386;

    public static final int windowMinWidthMajor = 1387;

    public static final int windowMinWidthMinor = 1388;

    public static final int windowNoTitle = 1389;

    /**
     * The four wsh attributes take 1390 to 1393. The year attributes follow at 1394 to 1396.
     */
    public static final int wshAccentColor = 1390;

    public static final int wshPrimaryColor = 1391;

    public static final int wshShadowColor = 1392;

    public static final int wshShadowRadius = 1393;

    public static final int yearSelectedStyle = 1394;

    public static final int yearStyle = 1395;

    public static final int yearTodayStyle = 1396;

    /**
     * zoomEnabled holds 1397, the highest attr value. It closes the class and the enclosing R2.
     */
    public static final int zoomEnabled = 1397;
    }
}
