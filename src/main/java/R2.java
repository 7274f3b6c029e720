/**
 * Holds only compile-time int constants. Because each field is static final with a literal
 * initializer, javac copies the value into every class that reads it. Editing a value here has no
 * effect on already compiled callers until they are rebuilt too. The same property lets these
 * fields serve as case labels in a switch.
 *
 * Every field here is a static final int set by a literal, so each is a compile-time constant.
 * Java copies such values into the classes that read them when those classes are compiled.
 * Changing a number here has no effect on already-compiled callers until they are recompiled too.
 *
 * Every field below is a compile-time constant, so the Java compiler copies its value into each
 * class that reads it. Renumbering one means rebuilding all those classes, or they keep the old
 * number. Being constant, the fields can also serve as switch case labels and annotation values,
 * where a plain static field could not.
 *
 * Every field in this class is a public static final int set from a literal, so each is a
 * compile-time constant. The compiler copies the value into every class that reads it. Changing a
 * number here has no effect on an already compiled caller until that caller is rebuilt. A constant
 * can also appear in annotation values and switch case labels, which accept only constant
 * expressions.
 *
 * Holds resource identifiers as static final int fields. Because each is a compile-time constant,
 * it can serve as a switch case label or an annotation value. Any class that reads one gets the
 * number copied in at compile time, so after a value changes, every reader must be recompiled or
 * it keeps the old number.
 *
 * This class holds only integer constants, grouped in nested classes. It has no state and no
 * logic, and every field is public static final, so nothing can reassign them at run time. Callers
 * reach the constants as R2.style.<name> and the like, so renaming a nested class or a field
 * breaks every such reference.
 *
 * Every field below is a public static final int set from a literal, so each one is a compile-time
 * constant. Code that reads these constants gets the number copied into its own class file.
 * Changing a value here therefore reaches a caller only when that caller is recompiled too.
 *
 * Holds only named int constants, grouped under nested classes such as id; nothing here computes or
 * looks up a value at run time.
 *
 * Every field here is a static final int set from a literal, so the Java compiler copies the
 * number into each class that reads it. Code compiled against one set of values keeps those old
 * numbers until it is recompiled. After any value here changes, rebuild every user together with
 * this file.
 */
public final class R2 {
    /**
     * Fields are listed alphabetically by name, and that is not the numeric order. ChipGroup_*
     * sorts before Chip_* because 'G' precedes '_' in ASCII, yet ChipGroup values start at 0x2abc,
     * right after the last Chip value, 0x2abb. Look a value up by its name, never by its position
     * in this listing. Each group below occupies its own run, contiguous except that ConstraintSet
     * leaves out 0x2c53 and 0x2c54, and no two fields share a value. Keep it that way: two equal
     * constants used as case labels in one switch fail to compile.
     *
	 * Because the values are compile-time constants, they can be used as switch case labels and as
	 * annotation element values. A field that is not final, or is set by a method call, could not
	 * be used that way. Keep the static final int form for every entry added here.
     *
     * Holds only static constants, so it keeps no state and needs no outer R2 instance. All values
     * here are distinct, from 10897 to 12634. If two were ever equal, a switch using both as case
     * labels would no longer compile.
     *
     * Each name has the form Group_attribute, and each group's values form one run of integers,
     * with a hole only in ConstraintSet's. The shown runs cover 10897 through 12634, and no two
     * fields share a value. That uniqueness matters if two of these constants are ever case labels
     * in one switch, because equal labels there are a compile error.
     *
     * The nested class names and field names are the lookup keys. Renaming one breaks every
     * reference of the form R2.styleable.X at compile time, while changing only a value compiles
     * silently.
     */
    public static final class styleable {
        /**
         * Sits directly before the Chip run, one below its smallest value: 0x2a91 against 0x2a92.
         */
        public static final int CheckedTextView_checkMarkTintMode = 0x2a91;
        /**
         * ChipGroup covers 0x2abc through 0x2ac2, seven values for seven fields, rising in name
         * order. A new entry in any group needs a value outside every run in this class.
         */
        public static final int ChipGroup_checkedChip = 0x2abc;
        public static final int ChipGroup_chipSpacing = 0x2abd;
        public static final int ChipGroup_chipSpacingHorizontal = 0x2abe;
        public static final int ChipGroup_chipSpacingVertical = 0x2abf;
        public static final int ChipGroup_selectionRequired = 0x2ac0;
        public static final int ChipGroup_singleLine = 0x2ac1;
        public static final int ChipGroup_singleSelection = 0x2ac2;

        /**
         * The Chip run spans 0x2a92 to 0x2abb, which is 0x29 + 1 = 42 values for the 42 Chip
         * fields. Its android_* entries take the seven lowest values, in an order of their own.
         * android_textAppearance, listed fifth, is the lowest at 0x2a92, while android_checkable,
         * listed first, is the highest of the seven at 0x2a98.
         */
        public static final int Chip_android_checkable = 0x2a98;
        public static final int Chip_android_ellipsize = 0x2a95;
        public static final int Chip_android_maxWidth = 0x2a96;
        public static final int Chip_android_text = 0x2a97;
        public static final int Chip_android_textAppearance = 0x2a92;
        public static final int Chip_android_textColor = 0x2a94;
        public static final int Chip_android_textSize = 0x2a93;
        /**
         * From here the Chip values rise by one per field in name order, from 0x2a99 for
         * checkedIcon to 0x2abb for textStartPadding. Only the android_* block above breaks that
         * pattern.
         */
        public static final int Chip_checkedIcon = 0x2a99;
        public static final int Chip_checkedIconEnabled = 0x2a9a;
        public static final int Chip_checkedIconTint = 0x2a9b;
        public static final int Chip_checkedIconVisible = 0x2a9c;
        public static final int Chip_chipBackgroundColor = 0x2a9d;
        public static final int Chip_chipCornerRadius = 0x2a9e;
        public static final int Chip_chipEndPadding = 0x2a9f;
        public static final int Chip_chipIcon = 0x2aa0;
        public static final int Chip_chipIconEnabled = 0x2aa1;
        public static final int Chip_chipIconSize = 0x2aa2;
        public static final int Chip_chipIconTint = 0x2aa3;
        public static final int Chip_chipIconVisible = 0x2aa4;
        public static final int Chip_chipMinHeight = 0x2aa5;
        public static final int Chip_chipMinTouchTargetSize = 0x2aa6;
        public static final int Chip_chipStartPadding = 0x2aa7;
        public static final int Chip_chipStrokeColor = 0x2aa8;
        public static final int Chip_chipStrokeWidth = 0x2aa9;
        public static final int Chip_chipSurfaceColor = 0x2aaa;
        public static final int Chip_closeIcon = 0x2aab;
        public static final int Chip_closeIconEnabled = 0x2aac;
        public static final int Chip_closeIconEndPadding = 0x2aad;
        public static final int Chip_closeIconSize = 0x2aae;
        public static final int Chip_closeIconStartPadding = 0x2aaf;
        public static final int Chip_closeIconTint = 0x2ab0;
        public static final int Chip_closeIconVisible = 0x2ab1;
        public static final int Chip_ensureMinTouchTargetSize = 0x2ab2;
        public static final int Chip_hideMotionSpec = 0x2ab3;
        public static final int Chip_iconEndPadding = 0x2ab4;
        public static final int Chip_iconStartPadding = 0x2ab5;
        public static final int Chip_rippleColor = 0x2ab6;
        public static final int Chip_shapeAppearance = 0x2ab7;
        public static final int Chip_shapeAppearanceOverlay = 0x2ab8;
        public static final int Chip_showMotionSpec = 0x2ab9;
        public static final int Chip_textEndPadding = 0x2aba;
        public static final int Chip_textStartPadding = 0x2abb;

        /**
         * CircleImageView takes the four values 0x2ac3 to 0x2ac6, continuing directly after
         * ChipGroup's 0x2ac2.
         */
        public static final int CircleImageView_civ_border_color = 0x2ac3;
        public static final int CircleImageView_civ_border_overlay = 0x2ac4;
        public static final int CircleImageView_civ_border_width = 0x2ac5;
        public static final int CircleImageView_civ_circle_background_color = 0x2ac6;

        /**
         * CircularProgressBar takes 0x2ac7 to 0x2acb, five values for five fields, in name order.
         */
        public static final int CircularProgressBar_cpb_background_progressbar_color = 0x2ac7;
        public static final int CircularProgressBar_cpb_background_progressbar_width = 0x2ac8;
        public static final int CircularProgressBar_cpb_progress = 0x2ac9;
        public static final int CircularProgressBar_cpb_progressbar_color = 0x2aca;
        public static final int CircularProgressBar_cpb_progressbar_width = 0x2acb;

        /**
         * Three values, 0x2acc to 0x2ace, continuing straight on from CircularProgressBar.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x2acc;
        public static final int CircularProgressIndicator_indicatorInset = 0x2acd;
        public static final int CircularProgressIndicator_indicatorSize = 0x2ace;

        /**
         * ClockFaceView uses 0x2acf and 0x2ad0, and ClockHandView below follows with 0x2ad1 to
         * 0x2ad3.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 0x2acf;
        public static final int ClockFaceView_clockNumberTextColor = 0x2ad0;

        public static final int ClockHandView_clockHandColor = 0x2ad1;
        public static final int ClockHandView_materialCircleRadius = 0x2ad2;
        public static final int ClockHandView_selectorSize = 0x2ad3;

        /**
         * These two Layout entries are listed before the parent's fields but numbered after them.
         * They take 0x2ae5 and 0x2ae6, following the parent's last value, toolbarId at 0x2ae4.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x2ae5;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x2ae6;

        /**
         * The parent run is 0x2ad4 through 0x2ae4, 0x10 + 1 = 17 values for 17 fields, rising in
         * name order.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x2ad4;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x2ad5;
        public static final int CollapsingToolbarLayout_contentScrim = 0x2ad6;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x2ad7;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x2ad8;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x2ad9;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x2ada;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x2adb;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x2adc;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x2add;
        public static final int CollapsingToolbarLayout_maxLines = 0x2ade;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x2adf;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x2ae0;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x2ae1;
        public static final int CollapsingToolbarLayout_title = 0x2ae2;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x2ae3;
        public static final int CollapsingToolbarLayout_toolbarId = 0x2ae4;

        /**
         * Numbered with the android_* attributes first: android_color 0x2ae7, android_alpha 0x2ae8
         * and android_lStar 0x2ae9, then alpha 0x2aea and lStar 0x2aeb. alpha and android_alpha
         * are separate fields with separate values, as are lStar and android_lStar, so one cannot
         * replace the other.
         */
        public static final int ColorStateListItem_alpha = 0x2aea;
        public static final int ColorStateListItem_android_alpha = 0x2ae8;
        public static final int ColorStateListItem_android_color = 0x2ae7;
        public static final int ColorStateListItem_android_lStar = 0x2ae9;
        public static final int ColorStateListItem_lStar = 0x2aeb;

        /**
         * android_button takes the first value, 0x2aec. The three remaining fields follow in name
         * order up to 0x2aef.
         */
        public static final int CompoundButton_android_button = 0x2aec;
        public static final int CompoundButton_buttonCompat = 0x2aed;
        public static final int CompoundButton_buttonTint = 0x2aee;
        public static final int CompoundButton_buttonTintMode = 0x2aef;

        /**
         * This run is 0x2b6c through 0x2bde, 0x72 + 1 = 115 values for 115 fields. The 25
         * android_* fields hold 0x2b6c to 0x2b84 in an order of their own. For example,
         * android_elevation, listed first, is 0x2b82, while android_orientation is the lowest at
         * 0x2b6c.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0x2b82;
        public static final int ConstraintLayout_Layout_android_layout_height = 0x2b74;
        public static final int ConstraintLayout_Layout_android_layout_margin = 0x2b75;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 0x2b79;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 0x2b81;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 0x2b83;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 0x2b76;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 0x2b78;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 0x2b80;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 0x2b77;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 0x2b84;
        public static final int ConstraintLayout_Layout_android_layout_width = 0x2b73;
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x2b7b;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x2b7a;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x2b7d;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x2b7c;
        public static final int ConstraintLayout_Layout_android_orientation = 0x2b6c;
        public static final int ConstraintLayout_Layout_android_padding = 0x2b6d;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0x2b71;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0x2b7f;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0x2b6e;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0x2b70;
        public static final int ConstraintLayout_Layout_android_paddingStart = 0x2b7e;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0x2b6f;
        public static final int ConstraintLayout_Layout_android_visibility = 0x2b72;
        /**
         * The non-android fields are numbered in name order from 0x2b85, one per field, ending at
         * layout_wrapBehaviorInParent, 0x2bde.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x2b85;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x2b86;
        public static final int ConstraintLayout_Layout_barrierMargin = 0x2b87;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x2b88;
        public static final int ConstraintLayout_Layout_circularflow_angles = 0x2b89;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 0x2b8a;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 0x2b8b;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 0x2b8c;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 0x2b8d;
        public static final int ConstraintLayout_Layout_constraintSet = 0x2b8e;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x2b8f;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 0x2b90;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x2b91;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x2b92;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x2b93;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x2b94;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x2b95;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x2b96;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x2b97;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x2b98;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x2b99;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x2b9a;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x2b9b;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x2b9c;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x2b9d;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x2b9e;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0x2b9f;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0x2ba0;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x2ba1;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0x2ba2;
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 0x2ba3;
        public static final int ConstraintLayout_Layout_layoutDescription = 0x2ba4;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x2ba5;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x2ba6;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x2ba7;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x2ba8;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 0x2ba9;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 0x2baa;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x2bab;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x2bac;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x2bad;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x2bae;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x2baf;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x2bb0;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x2bb1;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x2bb2;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x2bb3;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x2bb4;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x2bb5;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x2bb6;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 0x2bb7;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x2bb8;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x2bb9;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x2bba;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x2bbb;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x2bbc;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x2bbd;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x2bbe;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x2bbf;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x2bc0;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x2bc1;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x2bc2;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x2bc3;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x2bc4;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x2bc5;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x2bc6;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0x2bc7;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x2bc8;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x2bc9;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x2bca;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x2bcb;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x2bcc;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x2bcd;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 0x2bce;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x2bcf;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x2bd0;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x2bd1;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x2bd2;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x2bd3;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x2bd4;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 0x2bd5;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x2bd6;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x2bd7;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x2bd8;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x2bd9;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x2bda;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x2bdb;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 0x2bdc;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x2bdd;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 0x2bde;

        /**
         * ReactiveGuide takes 0x2bdf to 0x2be2, and the placeholder entries below take 0x2be3 and
         * 0x2be4. Both continue the ConstraintLayout_Layout run without a gap.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 0x2bdf;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 0x2be0;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 0x2be1;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 0x2be2;

        public static final int ConstraintLayout_placeholder_content = 0x2be3;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x2be4;

        /**
         * ConstraintOverride spans 0x2be5 to 0x2c50, 0x6b + 1 = 108 values for 108 fields. Its 27
         * android_* fields occupy 0x2be5 to 0x2bff, with android_orientation the lowest. Many
         * suffixes repeat those under ConstraintLayout_Layout, but each has its own value here;
         * barrierDirection, for instance, is 0x2c03 here and 0x2b86 there. A field under one
         * prefix cannot stand in for the same suffix under the other.
         */
        public static final int ConstraintOverride_android_alpha = 0x2bf2;
        public static final int ConstraintOverride_android_elevation = 0x2bff;
        public static final int ConstraintOverride_android_id = 0x2be6;
        public static final int ConstraintOverride_android_layout_height = 0x2be9;
        public static final int ConstraintOverride_android_layout_marginBottom = 0x2bed;
        public static final int ConstraintOverride_android_layout_marginEnd = 0x2bfd;
        public static final int ConstraintOverride_android_layout_marginLeft = 0x2bea;
        public static final int ConstraintOverride_android_layout_marginRight = 0x2bec;
        public static final int ConstraintOverride_android_layout_marginStart = 0x2bfc;
        public static final int ConstraintOverride_android_layout_marginTop = 0x2beb;
        public static final int ConstraintOverride_android_layout_width = 0x2be8;
        public static final int ConstraintOverride_android_maxHeight = 0x2bef;
        public static final int ConstraintOverride_android_maxWidth = 0x2bee;
        public static final int ConstraintOverride_android_minHeight = 0x2bf1;
        public static final int ConstraintOverride_android_minWidth = 0x2bf0;
        public static final int ConstraintOverride_android_orientation = 0x2be5;
        public static final int ConstraintOverride_android_rotation = 0x2bf9;
        public static final int ConstraintOverride_android_rotationX = 0x2bfa;
        public static final int ConstraintOverride_android_rotationY = 0x2bfb;
        public static final int ConstraintOverride_android_scaleX = 0x2bf7;
        public static final int ConstraintOverride_android_scaleY = 0x2bf8;
        public static final int ConstraintOverride_android_transformPivotX = 0x2bf3;
        public static final int ConstraintOverride_android_transformPivotY = 0x2bf4;
        public static final int ConstraintOverride_android_translationX = 0x2bf5;
        public static final int ConstraintOverride_android_translationY = 0x2bf6;
        public static final int ConstraintOverride_android_translationZ = 0x2bfe;
        public static final int ConstraintOverride_android_visibility = 0x2be7;
        /**
         * Non-android fields start at 0x2c00 and rise by one in name order, past
         * layout_goneMarginEnd at 0x2c3d up to visibilityMode at 0x2c50, the group's last value.
         */
        public static final int ConstraintOverride_animateCircleAngleTo = 0x2c00;
        public static final int ConstraintOverride_animateRelativeTo = 0x2c01;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 0x2c02;
        public static final int ConstraintOverride_barrierDirection = 0x2c03;
        public static final int ConstraintOverride_barrierMargin = 0x2c04;
        public static final int ConstraintOverride_chainUseRtl = 0x2c05;
        public static final int ConstraintOverride_constraint_referenced_ids = 0x2c06;
        public static final int ConstraintOverride_drawPath = 0x2c07;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 0x2c08;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 0x2c09;
        public static final int ConstraintOverride_flow_firstVerticalBias = 0x2c0a;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 0x2c0b;
        public static final int ConstraintOverride_flow_horizontalAlign = 0x2c0c;
        public static final int ConstraintOverride_flow_horizontalBias = 0x2c0d;
        public static final int ConstraintOverride_flow_horizontalGap = 0x2c0e;
        public static final int ConstraintOverride_flow_horizontalStyle = 0x2c0f;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 0x2c10;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 0x2c11;
        public static final int ConstraintOverride_flow_lastVerticalBias = 0x2c12;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 0x2c13;
        public static final int ConstraintOverride_flow_maxElementsWrap = 0x2c14;
        public static final int ConstraintOverride_flow_verticalAlign = 0x2c15;
        public static final int ConstraintOverride_flow_verticalBias = 0x2c16;
        public static final int ConstraintOverride_flow_verticalGap = 0x2c17;
        public static final int ConstraintOverride_flow_verticalStyle = 0x2c18;
        public static final int ConstraintOverride_flow_wrapMode = 0x2c19;
        public static final int ConstraintOverride_guidelineUseRtl = 0x2c1a;
        public static final int ConstraintOverride_layout_constrainedHeight = 0x2c1b;
        public static final int ConstraintOverride_layout_constrainedWidth = 0x2c1c;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 0x2c1d;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 0x2c1e;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 0x2c1f;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 0x2c20;
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 0x2c21;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 0x2c22;
        public static final int ConstraintOverride_layout_constraintGuide_end = 0x2c23;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 0x2c24;
        public static final int ConstraintOverride_layout_constraintHeight = 0x2c25;
        public static final int ConstraintOverride_layout_constraintHeight_default = 0x2c26;
        public static final int ConstraintOverride_layout_constraintHeight_max = 0x2c27;
        public static final int ConstraintOverride_layout_constraintHeight_min = 0x2c28;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 0x2c29;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 0x2c2a;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 0x2c2b;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 0x2c2c;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 0x2c2d;
        public static final int ConstraintOverride_layout_constraintRight_creator = 0x2c2e;
        public static final int ConstraintOverride_layout_constraintTag = 0x2c2f;
        public static final int ConstraintOverride_layout_constraintTop_creator = 0x2c30;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 0x2c31;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 0x2c32;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 0x2c33;
        public static final int ConstraintOverride_layout_constraintWidth = 0x2c34;
        public static final int ConstraintOverride_layout_constraintWidth_default = 0x2c35;
        public static final int ConstraintOverride_layout_constraintWidth_max = 0x2c36;
        public static final int ConstraintOverride_layout_constraintWidth_min = 0x2c37;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 0x2c38;
        public static final int ConstraintOverride_layout_editor_absoluteX = 0x2c39;
        public static final int ConstraintOverride_layout_editor_absoluteY = 0x2c3a;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 0x2c3b;
        public static final int ConstraintOverride_layout_goneMarginBottom = 0x2c3c;
        public static final int ConstraintOverride_layout_goneMarginEnd = 0x2c3d;
		/**
		 * Each group name is the prefix before the first underscore-separated attribute part, such
		 * as ConstraintOverride_, ConstraintSet_ and Constraint_. The same attribute name appears
		 * in several groups with different numbers. For example, goneMarginLeft is 11326 here,
		 * 11453 under ConstraintSet and 11098 under Constraint.
		 */
		public static final int ConstraintOverride_layout_goneMarginLeft = 11326;
		public static final int ConstraintOverride_layout_goneMarginRight = 11327;
		public static final int ConstraintOverride_layout_goneMarginStart = 11328;
		public static final int ConstraintOverride_layout_goneMarginTop = 11329;
		public static final int ConstraintOverride_layout_marginBaseline = 11330;
		public static final int ConstraintOverride_layout_wrapBehaviorInParent = 11331;
		public static final int ConstraintOverride_motionProgress = 11332;
		public static final int ConstraintOverride_motionStagger = 11333;
		public static final int ConstraintOverride_motionTarget = 11334;
		public static final int ConstraintOverride_pathMotionArc = 11335;
		public static final int ConstraintOverride_pivotAnchor = 11336;
		public static final int ConstraintOverride_polarRelativeTo = 11337;
		public static final int ConstraintOverride_quantizeMotionInterpolator = 11338;
		public static final int ConstraintOverride_quantizeMotionPhase = 11339;
		public static final int ConstraintOverride_quantizeMotionSteps = 11340;
		public static final int ConstraintOverride_transformPivotTarget = 11341;
		public static final int ConstraintOverride_transitionEasing = 11342;
		public static final int ConstraintOverride_transitionPathRotate = 11343;
		public static final int ConstraintOverride_visibilityMode = 11344;
		/**
		 * A constant from one group is not interchangeable with the same-named constant from
		 * another. android_id is 11346 here but 10993 under Constraint_. Passing the wrong one
		 * selects a different entry.
		 */
		public static final int ConstraintSet_android_id = 11346;
		/**
		 * Declaration order does not follow numeric order. orientation is 11345 but is declared
		 * after id at 11346. Code must look each attribute up by its name, never by its position
		 * in this list or by an offset from a neighbour.
		 */
		public static final int ConstraintSet_android_orientation = 11345;
		public static final int ConstraintSet_android_layout_height = 11349;
		public static final int ConstraintSet_android_layout_marginLeft = 11350;
		public static final int ConstraintSet_android_layout_marginTop = 11351;
		public static final int ConstraintSet_android_layout_marginRight = 11352;
		public static final int ConstraintSet_android_layout_marginBottom = 11353;
		/**
		 * maxHeight (11355) is declared before maxWidth (11354), so alphabetical order and numeric
		 * order disagree here as well.
		 */
		public static final int ConstraintSet_android_maxHeight = 11355;
		public static final int ConstraintSet_android_maxWidth = 11354;
		/**
		 * minHeight is 11357 and minWidth is 11356, the same swap as the max pair above. Working
		 * out one constant as "the one before plus one" gives the wrong attribute.
		 */
		public static final int ConstraintSet_android_minHeight = 11357;
		public static final int ConstraintSet_android_minWidth = 11356;
		public static final int ConstraintSet_android_pivotX = 11358;
		public static final int ConstraintSet_android_pivotY = 11359;
		public static final int ConstraintSet_android_alpha = 11360;
		public static final int ConstraintSet_android_transformPivotX = 11361;
		public static final int ConstraintSet_android_transformPivotY = 11362;
		public static final int ConstraintSet_android_translationX = 11363;
		public static final int ConstraintSet_android_translationY = 11364;
		public static final int ConstraintSet_android_scaleX = 11365;
		public static final int ConstraintSet_android_scaleY = 11366;
		public static final int ConstraintSet_android_rotation = 11367;
		public static final int ConstraintSet_android_rotationX = 11368;
		public static final int ConstraintSet_android_rotationY = 11369;
		public static final int ConstraintSet_android_layout_marginStart = 11370;
		public static final int ConstraintSet_android_layout_marginEnd = 11371;
		public static final int ConstraintSet_android_translationZ = 11372;
		public static final int ConstraintSet_android_elevation = 11373;
		public static final int ConstraintSet_animateCircleAngleTo = 11374;
		public static final int ConstraintSet_animateRelativeTo = 11375;
		public static final int ConstraintSet_barrierAllowsGoneWidgets = 11376;
		public static final int ConstraintSet_barrierDirection = 11377;
		public static final int ConstraintSet_barrierMargin = 11378;
		public static final int ConstraintSet_chainUseRtl = 11379;
		public static final int ConstraintSet_constraintRotate = 11380;
		public static final int ConstraintSet_constraint_referenced_ids = 11381;
		public static final int ConstraintSet_constraint_referenced_tags = 11382;
		public static final int ConstraintSet_deriveConstraintsFrom = 11383;
		public static final int ConstraintSet_drawPath = 11384;
		public static final int ConstraintSet_flow_firstHorizontalBias = 11385;
		public static final int ConstraintSet_flow_firstHorizontalStyle = 11386;
		public static final int ConstraintSet_flow_firstVerticalBias = 11387;
		public static final int ConstraintSet_flow_firstVerticalStyle = 11388;
		public static final int ConstraintSet_flow_horizontalAlign = 11389;
		public static final int ConstraintSet_flow_horizontalBias = 11390;
		public static final int ConstraintSet_flow_horizontalGap = 11391;
		public static final int ConstraintSet_flow_horizontalStyle = 11392;
		public static final int ConstraintSet_flow_lastHorizontalBias = 11393;
		public static final int ConstraintSet_flow_lastHorizontalStyle = 11394;
		public static final int ConstraintSet_flow_lastVerticalBias = 11395;
		public static final int ConstraintSet_flow_lastVerticalStyle = 11396;
		public static final int ConstraintSet_flow_maxElementsWrap = 11397;
		public static final int ConstraintSet_flow_verticalAlign = 11398;
		public static final int ConstraintSet_flow_verticalBias = 11399;
		public static final int ConstraintSet_flow_verticalGap = 11400;
		public static final int ConstraintSet_flow_verticalStyle = 11401;
		public static final int ConstraintSet_flow_wrapMode = 11402;
		public static final int ConstraintSet_guidelineUseRtl = 11403;
		public static final int ConstraintSet_layout_constrainedHeight = 11404;
		public static final int ConstraintSet_layout_constrainedWidth = 11405;
		public static final int ConstraintSet_layout_constraintBaseline_creator = 11406;
		public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 11407;
		public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 11408;
		public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 11409;
		public static final int ConstraintSet_layout_constraintBottom_creator = 11410;
		public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 11411;
		public static final int ConstraintSet_layout_constraintBottom_toTopOf = 11412;
		public static final int ConstraintSet_layout_constraintCircle = 11413;
		public static final int ConstraintSet_layout_constraintCircleAngle = 11414;
		public static final int ConstraintSet_layout_constraintCircleRadius = 11415;
		public static final int ConstraintSet_layout_constraintDimensionRatio = 11416;
		public static final int ConstraintSet_layout_constraintEnd_toEndOf = 11417;
		public static final int ConstraintSet_layout_constraintEnd_toStartOf = 11418;
		public static final int ConstraintSet_layout_constraintGuide_begin = 11419;
		public static final int ConstraintSet_layout_constraintGuide_end = 11420;
		public static final int ConstraintSet_layout_constraintGuide_percent = 11421;
		public static final int ConstraintSet_layout_constraintHeight_default = 11422;
		public static final int ConstraintSet_layout_constraintHeight_max = 11423;
		public static final int ConstraintSet_layout_constraintHeight_min = 11424;
		public static final int ConstraintSet_layout_constraintHeight_percent = 11425;
		public static final int ConstraintSet_layout_constraintHorizontal_bias = 11426;
		public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 11427;
		public static final int ConstraintSet_layout_constraintHorizontal_weight = 11428;
		public static final int ConstraintSet_layout_constraintLeft_creator = 11429;
		public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 11430;
		public static final int ConstraintSet_layout_constraintLeft_toRightOf = 11431;
		public static final int ConstraintSet_layout_constraintRight_creator = 11432;
		public static final int ConstraintSet_layout_constraintRight_toLeftOf = 11433;
		public static final int ConstraintSet_layout_constraintRight_toRightOf = 11434;
		public static final int ConstraintSet_layout_constraintStart_toEndOf = 11435;
		public static final int ConstraintSet_layout_constraintStart_toStartOf = 11436;
		public static final int ConstraintSet_layout_constraintTag = 11437;
		public static final int ConstraintSet_layout_constraintTop_creator = 11438;
		public static final int ConstraintSet_layout_constraintTop_toBottomOf = 11439;
		public static final int ConstraintSet_layout_constraintTop_toTopOf = 11440;
		public static final int ConstraintSet_layout_constraintVertical_bias = 11441;
		public static final int ConstraintSet_layout_constraintVertical_chainStyle = 11442;
		public static final int ConstraintSet_layout_constraintVertical_weight = 11443;
		public static final int ConstraintSet_layout_constraintWidth_default = 11444;
		public static final int ConstraintSet_layout_constraintWidth_max = 11445;
		public static final int ConstraintSet_layout_constraintWidth_min = 11446;
		public static final int ConstraintSet_layout_constraintWidth_percent = 11447;
		public static final int ConstraintSet_layout_editor_absoluteX = 11448;
		public static final int ConstraintSet_layout_editor_absoluteY = 11449;
		public static final int ConstraintSet_layout_goneMarginBaseline = 11450;
		public static final int ConstraintSet_layout_goneMarginBottom = 11451;
		public static final int ConstraintSet_layout_goneMarginEnd = 11452;
		public static final int ConstraintSet_layout_goneMarginLeft = 11453;
		public static final int ConstraintSet_layout_goneMarginRight = 11454;
		public static final int ConstraintSet_layout_goneMarginStart = 11455;
		public static final int ConstraintSet_layout_goneMarginTop = 11456;
		public static final int ConstraintSet_layout_marginBaseline = 11457;
		public static final int ConstraintSet_layout_wrapBehaviorInParent = 11458;
		public static final int ConstraintSet_motionProgress = 11459;
		public static final int ConstraintSet_motionStagger = 11460;
		public static final int ConstraintSet_pathMotionArc = 11461;
		public static final int ConstraintSet_pivotAnchor = 11462;
		public static final int ConstraintSet_polarRelativeTo = 11463;
		public static final int ConstraintSet_quantizeMotionSteps = 11464;
		public static final int ConstraintSet_transitionEasing = 11465;
		public static final int ConstraintSet_transitionPathRotate = 11466;
		/**
		 * This group is declared after ConstraintSet, yet its numbers (10992 to 11115) are lower
		 * than both ConstraintOverride (from 11237) and ConstraintSet (from 11345). Nothing in
		 * this class relies on group order matching value order.
		 */
		public static final int Constraint_android_alpha = 11005;
		public static final int Constraint_android_elevation = 11018;
		/**
		 * Every value declared in this class is distinct. A single switch can therefore mix
		 * constants from several groups without two case labels colliding. Adding an entry that
		 * repeats an existing number would make such a switch fail to compile.
		 */
		public static final int Constraint_android_id = 10993;
		public static final int Constraint_android_layout_height = 10996;
		public static final int Constraint_android_layout_marginBottom = 11000;
		public static final int Constraint_android_layout_marginEnd = 11016;
		public static final int Constraint_android_layout_marginLeft = 10997;
		public static final int Constraint_android_layout_marginRight = 10999;
		public static final int Constraint_android_layout_marginStart = 11015;
		public static final int Constraint_android_layout_marginTop = 10998;
		public static final int Constraint_android_layout_width = 10995;
		public static final int Constraint_android_maxHeight = 11002;
		public static final int Constraint_android_maxWidth = 11001;
		public static final int Constraint_android_minHeight = 11004;
		public static final int Constraint_android_minWidth = 11003;
		/**
		 * Within this group the numbers follow neither the alphabetical layout of the declarations
		 * nor any shown rule. orientation is 10992, id is 10993, visibility is 10994 and
		 * layout_width is 10995, while alpha is 11005.
		 */
		public static final int Constraint_android_orientation = 10992;
		public static final int Constraint_android_rotation = 11012;
		public static final int Constraint_android_rotationX = 11013;
		public static final int Constraint_android_rotationY = 11014;
		public static final int Constraint_android_scaleX = 11010;
		public static final int Constraint_android_scaleY = 11011;
		public static final int Constraint_android_transformPivotX = 11006;
		public static final int Constraint_android_transformPivotY = 11007;
		public static final int Constraint_android_translationX = 11008;
		public static final int Constraint_android_translationY = 11009;
		public static final int Constraint_android_translationZ = 11017;
		public static final int Constraint_android_visibility = 10994;
		public static final int Constraint_animateCircleAngleTo = 11019;
		public static final int Constraint_animateRelativeTo = 11020;
		public static final int Constraint_barrierAllowsGoneWidgets = 11021;
		public static final int Constraint_barrierDirection = 11022;
		public static final int Constraint_barrierMargin = 11023;
		public static final int Constraint_chainUseRtl = 11024;
		public static final int Constraint_constraint_referenced_ids = 11025;
		public static final int Constraint_constraint_referenced_tags = 11026;
		public static final int Constraint_drawPath = 11027;
		public static final int Constraint_flow_firstHorizontalBias = 11028;
		public static final int Constraint_flow_firstHorizontalStyle = 11029;
		public static final int Constraint_flow_firstVerticalBias = 11030;
		public static final int Constraint_flow_firstVerticalStyle = 11031;
		public static final int Constraint_flow_horizontalAlign = 11032;
		public static final int Constraint_flow_horizontalBias = 11033;
		public static final int Constraint_flow_horizontalGap = 11034;
		public static final int Constraint_flow_horizontalStyle = 11035;
		public static final int Constraint_flow_lastHorizontalBias = 11036;
		public static final int Constraint_flow_lastHorizontalStyle = 11037;
		public static final int Constraint_flow_lastVerticalBias = 11038;
		public static final int Constraint_flow_lastVerticalStyle = 11039;
		public static final int Constraint_flow_maxElementsWrap = 11040;
		public static final int Constraint_flow_verticalAlign = 11041;
		public static final int Constraint_flow_verticalBias = 11042;
		public static final int Constraint_flow_verticalGap = 11043;
		public static final int Constraint_flow_verticalStyle = 11044;
		public static final int Constraint_flow_wrapMode = 11045;
		public static final int Constraint_guidelineUseRtl = 11046;
		public static final int Constraint_layout_constrainedHeight = 11047;
		public static final int Constraint_layout_constrainedWidth = 11048;
		public static final int Constraint_layout_constraintBaseline_creator = 11049;
		public static final int Constraint_layout_constraintBaseline_toBaselineOf = 11050;
		public static final int Constraint_layout_constraintBaseline_toBottomOf = 11051;
		public static final int Constraint_layout_constraintBaseline_toTopOf = 11052;
		public static final int Constraint_layout_constraintBottom_creator = 11053;
		public static final int Constraint_layout_constraintBottom_toBottomOf = 11054;
		public static final int Constraint_layout_constraintBottom_toTopOf = 11055;
		public static final int Constraint_layout_constraintCircle = 11056;
		public static final int Constraint_layout_constraintCircleAngle = 11057;
		public static final int Constraint_layout_constraintCircleRadius = 11058;
		public static final int Constraint_layout_constraintDimensionRatio = 11059;
		public static final int Constraint_layout_constraintEnd_toEndOf = 11060;
		public static final int Constraint_layout_constraintEnd_toStartOf = 11061;
		public static final int Constraint_layout_constraintGuide_begin = 11062;
		public static final int Constraint_layout_constraintGuide_end = 11063;
		public static final int Constraint_layout_constraintGuide_percent = 11064;
		public static final int Constraint_layout_constraintHeight = 11065;
		public static final int Constraint_layout_constraintHeight_default = 11066;
		public static final int Constraint_layout_constraintHeight_max = 11067;
		public static final int Constraint_layout_constraintHeight_min = 11068;
		public static final int Constraint_layout_constraintHeight_percent = 11069;
		public static final int Constraint_layout_constraintHorizontal_bias = 11070;
		public static final int Constraint_layout_constraintHorizontal_chainStyle = 11071;
		public static final int Constraint_layout_constraintHorizontal_weight = 11072;
		public static final int Constraint_layout_constraintLeft_creator = 11073;
		public static final int Constraint_layout_constraintLeft_toLeftOf = 11074;
		public static final int Constraint_layout_constraintLeft_toRightOf = 11075;
		public static final int Constraint_layout_constraintRight_creator = 11076;
		public static final int Constraint_layout_constraintRight_toLeftOf = 11077;
		public static final int Constraint_layout_constraintRight_toRightOf = 11078;
		public static final int Constraint_layout_constraintStart_toEndOf = 11079;
		public static final int Constraint_layout_constraintStart_toStartOf = 11080;
		public static final int Constraint_layout_constraintTag = 11081;
		public static final int Constraint_layout_constraintTop_creator = 11082;
		public static final int Constraint_layout_constraintTop_toBottomOf = 11083;
		public static final int Constraint_layout_constraintTop_toTopOf = 11084;
		public static final int Constraint_layout_constraintVertical_bias = 11085;
		public static final int Constraint_layout_constraintVertical_chainStyle = 11086;
		public static final int Constraint_layout_constraintVertical_weight = 11087;
		public static final int Constraint_layout_constraintWidth = 11088;
		public static final int Constraint_layout_constraintWidth_default = 11089;
		public static final int Constraint_layout_constraintWidth_max = 11090;
		public static final int Constraint_layout_constraintWidth_min = 11091;
		public static final int Constraint_layout_constraintWidth_percent = 11092;
		public static final int Constraint_layout_editor_absoluteX = 11093;
		public static final int Constraint_layout_editor_absoluteY = 11094;
		public static final int Constraint_layout_goneMarginBaseline = 11095;
		public static final int Constraint_layout_goneMarginBottom = 11096;
		public static final int Constraint_layout_goneMarginEnd = 11097;
		public static final int Constraint_layout_goneMarginLeft = 11098;
		public static final int Constraint_layout_goneMarginRight = 11099;
		public static final int Constraint_layout_goneMarginStart = 11100;
		public static final int Constraint_layout_goneMarginTop = 11101;
		public static final int Constraint_layout_marginBaseline = 11102;
		public static final int Constraint_layout_wrapBehaviorInParent = 11103;
		public static final int Constraint_motionProgress = 11104;
		public static final int Constraint_motionStagger = 11105;
		public static final int Constraint_pathMotionArc = 11106;
		public static final int Constraint_pivotAnchor = 11107;
		public static final int Constraint_polarRelativeTo = 11108;
		public static final int Constraint_quantizeMotionInterpolator = 11109;
		public static final int Constraint_quantizeMotionPhase = 11110;
		public static final int Constraint_quantizeMotionSteps = 11111;
		public static final int Constraint_transformPivotTarget = 11112;
		public static final int Constraint_transitionEasing = 11113;
		public static final int Constraint_transitionPathRotate = 11114;
		public static final int Constraint_visibilityMode = 11115;
		/**
		 * The CoordinatorLayout entries run from 11467 to 11475, directly after ConstraintSet's
		 * last value of 11466. The CoordinatorLayout_Layout_ entries continue the same run rather
		 * than starting a new range.
		 */
		public static final int CoordinatorLayout_keylines = 11467;
		public static final int CoordinatorLayout_statusBarBackground = 11468;
		/**
		 * CoordinatorLayout_Layout_ names share the CoordinatorLayout_ prefix. A text search on
		 * that prefix alone therefore returns both sets of constants.
		 */
		public static final int CoordinatorLayout_Layout_android_layout_gravity = 11469;
		public static final int CoordinatorLayout_Layout_layout_anchor = 11470;
		public static final int CoordinatorLayout_Layout_layout_anchorGravity = 11471;
		public static final int CoordinatorLayout_Layout_layout_behavior = 11472;
		public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 11473;
		public static final int CoordinatorLayout_Layout_layout_insetEdge = 11474;
		public static final int CoordinatorLayout_Layout_layout_keyline = 11475;
		/**
		 * The CustomAttribute entries take 11476 to 11486, eleven values with no gap. The next
		 * group starts at 11487.
		 */
		public static final int CustomAttribute_attributeName = 11476;
		public static final int CustomAttribute_customBoolean = 11477;
		public static final int CustomAttribute_customColorDrawableValue = 11478;
		public static final int CustomAttribute_customColorValue = 11479;
		public static final int CustomAttribute_customDimension = 11480;
		public static final int CustomAttribute_customFloatValue = 11481;
		public static final int CustomAttribute_customIntegerValue = 11482;
		public static final int CustomAttribute_customPixelDimension = 11483;
		public static final int CustomAttribute_customReference = 11484;
		public static final int CustomAttribute_customStringValue = 11485;
		public static final int CustomAttribute_methodName = 11486;

		/**
		 * The DrawerArrowToggle entries take 11487 to 11494, eight consecutive values.
		 */
		public static final int DrawerArrowToggle_arrowHeadLength = 11487;
		public static final int DrawerArrowToggle_arrowShaftLength = 11488;
		public static final int DrawerArrowToggle_barLength = 11489;
		public static final int DrawerArrowToggle_color = 11490;
		public static final int DrawerArrowToggle_drawableSize = 11491;
		public static final int DrawerArrowToggle_gapBetweenBars = 11492;
		public static final int DrawerArrowToggle_spinBars = 11493;
		public static final int DrawerArrowToggle_thickness = 11494;

		/**
		 * The ExtendedFloatingActionButton entries run 11495 to 11502. elevation here (11496) is a
		 * separate number from Constraint_android_elevation (11018) and
		 * ConstraintSet_android_elevation (11373).
		 */
		public static final int ExtendedFloatingActionButton_collapsedSize = 11495;
		public static final int ExtendedFloatingActionButton_elevation = 11496;
		public static final int ExtendedFloatingActionButton_extendMotionSpec = 11497;
		public static final int ExtendedFloatingActionButton_hideMotionSpec = 11498;
		public static final int ExtendedFloatingActionButton_showMotionSpec = 11499;
		public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 11500;
		/**
		 * The Behavior_Layout_ entries continue the ExtendedFloatingActionButton run at 11501 and
		 * 11502 under the same outer prefix.
		 */
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 11501;
		public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 11502;

		/**
		 * FancyButtonsAttrs holds both android_-prefixed and fb_-prefixed names for similar
		 * settings. android_text is 11505 while fb_text is 11526, and android_textSize is 11504
		 * while fb_textSize is 11532. Reading one constant never yields the other's value.
		 */
		public static final int FancyButtonsAttrs_android_enabled = 11503;
		public static final int FancyButtonsAttrs_android_textSize = 11504;
		public static final int FancyButtonsAttrs_android_text = 11505;
		public static final int FancyButtonsAttrs_android_textAllCaps = 11506;
		/**
		 * The fb_ entries run consecutively from 11507 to 11533, fb_useSystemFont below closing
		 * the run. A new entry after them would need a number not yet taken in this class to stay
		 * distinct from every value already declared.
		 */
		public static final int FancyButtonsAttrs_fb_borderColor = 11507;
		public static final int FancyButtonsAttrs_fb_borderWidth = 11508;
		public static final int FancyButtonsAttrs_fb_defaultColor = 11509;
		public static final int FancyButtonsAttrs_fb_disabledBorderColor = 11510;
		public static final int FancyButtonsAttrs_fb_disabledColor = 11511;
		public static final int FancyButtonsAttrs_fb_disabledTextColor = 11512;
		public static final int FancyButtonsAttrs_fb_focusColor = 11513;
		public static final int FancyButtonsAttrs_fb_fontIconResource = 11514;
		public static final int FancyButtonsAttrs_fb_fontIconSize = 11515;
		public static final int FancyButtonsAttrs_fb_ghost = 11516;
		public static final int FancyButtonsAttrs_fb_iconColor = 11517;
		public static final int FancyButtonsAttrs_fb_iconFont = 11518;
		public static final int FancyButtonsAttrs_fb_iconPaddingBottom = 11519;
		public static final int FancyButtonsAttrs_fb_iconPaddingLeft = 11520;
		public static final int FancyButtonsAttrs_fb_iconPaddingRight = 11521;
		public static final int FancyButtonsAttrs_fb_iconPaddingTop = 11522;
		public static final int FancyButtonsAttrs_fb_iconPosition = 11523;
		public static final int FancyButtonsAttrs_fb_iconResource = 11524;
		public static final int FancyButtonsAttrs_fb_radius = 11525;
		public static final int FancyButtonsAttrs_fb_text = 11526;
		public static final int FancyButtonsAttrs_fb_textAllCaps = 11527;
		public static final int FancyButtonsAttrs_fb_textColor = 11528;
		public static final int FancyButtonsAttrs_fb_textFont = 11529;
		public static final int FancyButtonsAttrs_fb_textGravity = 11530;
		public static final int FancyButtonsAttrs_fb_textPosition = 11531;
		public static final int FancyButtonsAttrs_fb_textSize = 11532;
        /**
         * This closes the fb_ run at 11533, one above fb_textSize. Each later block starts above
         * the block before it in name order, not in the order the fields are written.
         */
        public static final int FancyButtonsAttrs_fb_useSystemFont =  11533;

        /**
         * Written before the other FloatingActionButton fields, but valued 11551, right after
         * FloatingActionButton_useCompatPadding at 11550. Its longer name sorts after every
         * FloatingActionButton_ name, and that order, not position in the file, sets the numbers.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide =  11551;

        /**
         * Inside a block, android_-prefixed names take the lowest values and the rest follow in
         * name order. Here android_enabled is 11534 and backgroundTint through useCompatPadding
         * run 11535 to 11550.
         */
        public static final int FloatingActionButton_android_enabled =  11534;
        public static final int FloatingActionButton_backgroundTint =  11535;
        public static final int FloatingActionButton_backgroundTintMode =  11536;
        public static final int FloatingActionButton_borderWidth =  11537;
        public static final int FloatingActionButton_elevation =  11538;
        public static final int FloatingActionButton_ensureMinTouchTargetSize =  11539;
        public static final int FloatingActionButton_fabCustomSize =  11540;
        public static final int FloatingActionButton_fabSize =  11541;
        public static final int FloatingActionButton_hideMotionSpec =  11542;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ =  11543;
        public static final int FloatingActionButton_maxImageSize =  11544;
        public static final int FloatingActionButton_pressedTranslationZ =  11545;
        public static final int FloatingActionButton_rippleColor =  11546;
        public static final int FloatingActionButton_shapeAppearance =  11547;
        public static final int FloatingActionButton_shapeAppearanceOverlay =  11548;
        public static final int FloatingActionButton_showMotionSpec =  11549;
        public static final int FloatingActionButton_useCompatPadding =  11550;


        public static final int FlowLayout_itemSpacing =  11552;
        public static final int FlowLayout_lineSpacing =  11553;


        /**
         * The android_ values here are not in name order. fontWeight is 11562, declared after
         * fontStyle at 11563. Read each constant by its name and never by its offset from
         * android_font. The unprefixed five run 11566 to 11570 in name order.
         */
        public static final int FontFamilyFont_android_font =  11561;
        public static final int FontFamilyFont_android_fontStyle =  11563;
        public static final int FontFamilyFont_android_fontVariationSettings =  11565;
        public static final int FontFamilyFont_android_fontWeight =  11562;
        public static final int FontFamilyFont_android_ttcIndex =  11564;
        public static final int FontFamilyFont_font =  11566;
        public static final int FontFamilyFont_fontStyle =  11567;
        public static final int FontFamilyFont_fontVariationSettings =  11568;
        public static final int FontFamilyFont_fontWeight =  11569;
        public static final int FontFamilyFont_ttcIndex =  11570;

        /**
         * Declared after FontFamilyFont but numbered lower, 11554 to 11560, because FontFamily
         * sorts before FontFamilyFont. Keep this in mind when scanning the file for a free or
         * neighbouring value.
         */
        public static final int FontFamily_fontProviderAuthority =  11554;
        public static final int FontFamily_fontProviderCerts =  11555;
        public static final int FontFamily_fontProviderFetchStrategy =  11556;
        public static final int FontFamily_fontProviderFetchTimeout =  11557;
        public static final int FontFamily_fontProviderPackage =  11558;
        public static final int FontFamily_fontProviderQuery =  11559;
        public static final int FontFamily_fontProviderSystemFontFamily =  11560;


        public static final int ForegroundLinearLayout_android_foreground =  11571;
        public static final int ForegroundLinearLayout_android_foregroundGravity =  11572;
        public static final int ForegroundLinearLayout_foregroundInsidePadding =  11573;


        /**
         * The Fragment block is split in the file by FragmentContainerView. Its three values,
         * 11574 to 11576, are still consecutive, and FragmentContainerView follows at 11577 and
         * 11578.
         */
        public static final int Fragment_android_name =  11574;

        public static final int FragmentContainerView_android_name =  11577;
        public static final int FragmentContainerView_android_tag =  11578;

        /**
         * These continue the Fragment block at 11575 and 11576, between Fragment_android_name and
         * FragmentContainerView_android_name.
         */
        public static final int Fragment_android_id =  11575;
        public static final int Fragment_android_tag =  11576;


        /**
         * Numbered 11591 and 11592, after the whole GradientColor block, which ends at 11590,
         * though written above it.
         */
        public static final int GradientColorItem_android_color =  11591;
        public static final int GradientColorItem_android_offset =  11592;


        /**
         * All twelve are android_ names, and their values 11579 to 11590 do not follow name order.
         * For example startColor is 11579, endColor 11580 and type 11581, while centerColor is
         * 11586. Never derive one from another by position.
         */
        public static final int GradientColor_android_centerColor =  11586;
        public static final int GradientColor_android_centerX =  11582;
        public static final int GradientColor_android_centerY =  11583;
        public static final int GradientColor_android_endColor =  11580;
        public static final int GradientColor_android_endX =  11589;
        public static final int GradientColor_android_endY =  11590;
        public static final int GradientColor_android_gradientRadius =  11584;
        public static final int GradientColor_android_startColor =  11579;
        public static final int GradientColor_android_startX =  11587;
        public static final int GradientColor_android_startY =  11588;
        public static final int GradientColor_android_tileMode =  11585;
        public static final int GradientColor_android_type =  11581;


        public static final int ImageFilterView_altSrc =  11593;
        public static final int ImageFilterView_blendSrc =  11594;
        public static final int ImageFilterView_brightness =  11595;
        public static final int ImageFilterView_contrast =  11596;
        public static final int ImageFilterView_crossfade =  11597;
        public static final int ImageFilterView_imagePanX =  11598;
        public static final int ImageFilterView_imagePanY =  11599;
        public static final int ImageFilterView_imageRotate =  11600;
        public static final int ImageFilterView_imageZoom =  11601;
        public static final int ImageFilterView_overlay =  11602;
        public static final int ImageFilterView_round =  11603;
        public static final int ImageFilterView_roundPercent =  11604;
        public static final int ImageFilterView_saturation =  11605;
        public static final int ImageFilterView_warmth =  11606;


        public static final int Insets_paddingBottomSystemWindowInsets =  11607;
        public static final int Insets_paddingLeftSystemWindowInsets =  11608;
        public static final int Insets_paddingRightSystemWindowInsets =  11609;


        /**
         * Same split as the other Key blocks. The android_ group fills 11610 to 11621 in an order
         * unrelated to the names, with alpha at 11610 and elevation at 11621. curveFit through
         * transitionPathRotate then run 11622 to 11628 alphabetically.
         */
        public static final int KeyAttribute_android_alpha =  11610;
        public static final int KeyAttribute_android_elevation =  11621;
        public static final int KeyAttribute_android_rotation =  11617;
        public static final int KeyAttribute_android_rotationX =  11618;
        public static final int KeyAttribute_android_rotationY =  11619;
        public static final int KeyAttribute_android_scaleX =  11615;
        public static final int KeyAttribute_android_scaleY =  11616;
        public static final int KeyAttribute_android_transformPivotX =  11611;
        public static final int KeyAttribute_android_transformPivotY =  11612;
        public static final int KeyAttribute_android_translationX =  11613;
        public static final int KeyAttribute_android_translationY =  11614;
        public static final int KeyAttribute_android_translationZ =  11620;
        public static final int KeyAttribute_curveFit =  11622;
        public static final int KeyAttribute_framePosition =  11623;
        public static final int KeyAttribute_motionProgress =  11624;
        public static final int KeyAttribute_motionTarget =  11625;
        public static final int KeyAttribute_transformPivotTarget =  11626;
        public static final int KeyAttribute_transitionEasing =  11627;
        public static final int KeyAttribute_transitionPathRotate =  11628;


        public static final int KeyCycle_android_alpha =  11629;
        public static final int KeyCycle_android_elevation =  11638;
        public static final int KeyCycle_android_rotation =  11634;
        public static final int KeyCycle_android_rotationX =  11635;
        public static final int KeyCycle_android_rotationY =  11636;
        public static final int KeyCycle_android_scaleX =  11632;
        public static final int KeyCycle_android_scaleY =  11633;
        public static final int KeyCycle_android_translationX =  11630;
        public static final int KeyCycle_android_translationY =  11631;
        public static final int KeyCycle_android_translationZ =  11637;
        public static final int KeyCycle_curveFit =  11639;
        public static final int KeyCycle_framePosition =  11640;
        public static final int KeyCycle_motionProgress =  11641;
        public static final int KeyCycle_motionTarget =  11642;
        public static final int KeyCycle_transitionEasing =  11643;
        public static final int KeyCycle_transitionPathRotate =  11644;
        public static final int KeyCycle_waveOffset =  11645;
        public static final int KeyCycle_wavePeriod =  11646;
        public static final int KeyCycle_wavePhase =  11647;
        public static final int KeyCycle_waveShape =  11648;
        public static final int KeyCycle_waveVariesBy =  11649;


        public static final int KeyPosition_curveFit =  11650;
        public static final int KeyPosition_drawPath =  11651;
        public static final int KeyPosition_framePosition =  11652;
        public static final int KeyPosition_keyPositionType =  11653;
        public static final int KeyPosition_motionTarget =  11654;
        public static final int KeyPosition_pathMotionArc =  11655;
        public static final int KeyPosition_percentHeight =  11656;
        public static final int KeyPosition_percentWidth =  11657;
        public static final int KeyPosition_percentX =  11658;
        public static final int KeyPosition_percentY =  11659;
        public static final int KeyPosition_sizePercent =  11660;
        public static final int KeyPosition_transitionEasing =  11661;


        public static final int KeyTimeCycle_android_alpha =  11662;
        public static final int KeyTimeCycle_android_elevation =  11671;
        public static final int KeyTimeCycle_android_rotation =  11667;
        public static final int KeyTimeCycle_android_rotationX =  11668;
        public static final int KeyTimeCycle_android_rotationY =  11669;
        public static final int KeyTimeCycle_android_scaleX =  11665;
        public static final int KeyTimeCycle_android_scaleY =  11666;
        public static final int KeyTimeCycle_android_translationX =  11663;
        public static final int KeyTimeCycle_android_translationY =  11664;
        public static final int KeyTimeCycle_android_translationZ =  11670;
        public static final int KeyTimeCycle_curveFit =  11672;
        public static final int KeyTimeCycle_framePosition =  11673;
        public static final int KeyTimeCycle_motionProgress =  11674;
        public static final int KeyTimeCycle_motionTarget =  11675;
        public static final int KeyTimeCycle_transitionEasing =  11676;
        public static final int KeyTimeCycle_transitionPathRotate =  11677;
        public static final int KeyTimeCycle_waveDecay =  11678;
        public static final int KeyTimeCycle_waveOffset =  11679;
        public static final int KeyTimeCycle_wavePeriod =  11680;
        public static final int KeyTimeCycle_wavePhase =  11681;
        public static final int KeyTimeCycle_waveShape =  11682;


        public static final int KeyTrigger_framePosition =  11683;
        public static final int KeyTrigger_motionTarget =  11684;
        public static final int KeyTrigger_motion_postLayoutCollision =  11685;
        public static final int KeyTrigger_motion_triggerOnCollision =  11686;
        public static final int KeyTrigger_onCross =  11687;
        public static final int KeyTrigger_onNegativeCross =  11688;
        public static final int KeyTrigger_onPositiveCross =  11689;
        public static final int KeyTrigger_triggerId =  11690;
        public static final int KeyTrigger_triggerReceiver =  11691;
        public static final int KeyTrigger_triggerSlack =  11692;
        public static final int KeyTrigger_viewTransitionOnCross =  11693;
        public static final int KeyTrigger_viewTransitionOnNegativeCross =  11694;
        public static final int KeyTrigger_viewTransitionOnPositiveCross =  11695;


        /**
         * Layout_android_orientation is the block's first value, 11696. Nine android_ entries span
         * 11696 to 11704, and the unprefixed ones start at 11705.
         */
        public static final int Layout_android_orientation =  11696;

        /**
         * The margin values are not in declared order. Left is 11699, Top 11700, Right 11701,
         * Bottom 11702, Start 11703 and End 11704.
         */
        public static final int Layout_android_layout_width =  11697;
        public static final int Layout_android_layout_height =  11698;
        public static final int Layout_android_layout_marginBottom =  11702;
        public static final int Layout_android_layout_marginEnd =  11704;
        public static final int Layout_android_layout_marginLeft =  11699;
        public static final int Layout_android_layout_marginRight =  11701;
        public static final int Layout_android_layout_marginStart =  11703;
        public static final int Layout_android_layout_marginTop =  11700;

        /**
         * From here to Layout_minWidth the names are alphabetical and the values rise by one,
         * 11705 to 11771, which is 67 entries.
         */
        public static final int Layout_barrierAllowsGoneWidgets =  11705;
        public static final int Layout_barrierDirection =  11706;
        public static final int Layout_barrierMargin =  11707;
        public static final int Layout_chainUseRtl =  11708;
        public static final int Layout_constraint_referenced_ids =  11709;
        public static final int Layout_constraint_referenced_tags =  11710;
        public static final int Layout_guidelineUseRtl =  11711;
        public static final int Layout_layout_constrainedHeight =  11712;
        public static final int Layout_layout_constrainedWidth =  11713;
        public static final int Layout_layout_constraintBaseline_creator =  11714;
        public static final int Layout_layout_constraintBaseline_toBaselineOf =  11715;
        public static final int Layout_layout_constraintBaseline_toBottomOf =  11716;
        public static final int Layout_layout_constraintBaseline_toTopOf =  11717;
        public static final int Layout_layout_constraintBottom_creator =  11718;
        public static final int Layout_layout_constraintBottom_toBottomOf =  11719;
        public static final int Layout_layout_constraintBottom_toTopOf =  11720;
        public static final int Layout_layout_constraintCircle =  11721;
        public static final int Layout_layout_constraintCircleAngle =  11722;
        public static final int Layout_layout_constraintCircleRadius =  11723;
        public static final int Layout_layout_constraintDimensionRatio =  11724;
        public static final int Layout_layout_constraintEnd_toEndOf =  11725;
        public static final int Layout_layout_constraintEnd_toStartOf =  11726;
        public static final int Layout_layout_constraintGuide_begin =  11727;
        public static final int Layout_layout_constraintGuide_end =  11728;
        public static final int Layout_layout_constraintGuide_percent =  11729;
        public static final int Layout_layout_constraintHeight =  11730;
        public static final int Layout_layout_constraintHeight_default =  11731;
        public static final int Layout_layout_constraintHeight_max =  11732;
        public static final int Layout_layout_constraintHeight_min =  11733;
        public static final int Layout_layout_constraintHeight_percent =  11734;
        public static final int Layout_layout_constraintHorizontal_bias =  11735;
        public static final int Layout_layout_constraintHorizontal_chainStyle =  11736;
        public static final int Layout_layout_constraintHorizontal_weight =  11737;
        public static final int Layout_layout_constraintLeft_creator =  11738;
        public static final int Layout_layout_constraintLeft_toLeftOf =  11739;
        public static final int Layout_layout_constraintLeft_toRightOf =  11740;
        public static final int Layout_layout_constraintRight_creator =  11741;
        public static final int Layout_layout_constraintRight_toLeftOf =  11742;
        public static final int Layout_layout_constraintRight_toRightOf =  11743;
        public static final int Layout_layout_constraintStart_toEndOf =  11744;
        public static final int Layout_layout_constraintStart_toStartOf =  11745;
        public static final int Layout_layout_constraintTop_creator =  11746;
        public static final int Layout_layout_constraintTop_toBottomOf =  11747;
        public static final int Layout_layout_constraintTop_toTopOf =  11748;
        public static final int Layout_layout_constraintVertical_bias =  11749;
        public static final int Layout_layout_constraintVertical_chainStyle =  11750;
        public static final int Layout_layout_constraintVertical_weight =  11751;
        public static final int Layout_layout_constraintWidth =  11752;
        public static final int Layout_layout_constraintWidth_default =  11753;
        public static final int Layout_layout_constraintWidth_max =  11754;
        public static final int Layout_layout_constraintWidth_min =  11755;
        public static final int Layout_layout_constraintWidth_percent =  11756;
        public static final int Layout_layout_editor_absoluteX =  11757;
        public static final int Layout_layout_editor_absoluteY =  11758;
        public static final int Layout_layout_goneMarginBaseline =  11759;
        public static final int Layout_layout_goneMarginBottom =  11760;
        public static final int Layout_layout_goneMarginEnd =  11761;
        public static final int Layout_layout_goneMarginLeft =  11762;
        public static final int Layout_layout_goneMarginRight =  11763;
        public static final int Layout_layout_goneMarginStart =  11764;
        public static final int Layout_layout_goneMarginTop =  11765;
        public static final int Layout_layout_marginBaseline =  11766;
        public static final int Layout_layout_wrapBehaviorInParent =  11767;
        public static final int Layout_maxHeight =  11768;
        public static final int Layout_maxWidth =  11769;
        public static final int Layout_minHeight =  11770;
        public static final int Layout_minWidth =  11771;


        /**
         * The android_ entries take 11772 to 11776, with gravity first at 11772 despite being
         * declared third. divider through showDividers follow at 11777 to 11780.
         */
        public static final int LinearLayoutCompat_android_baselineAligned =  11774;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex =  11775;
        public static final int LinearLayoutCompat_android_gravity =  11772;
        public static final int LinearLayoutCompat_android_orientation =  11773;
        public static final int LinearLayoutCompat_android_weightSum =  11776;

        /**
         * This group is numbered 11781 to 11784, after LinearLayoutCompat_showDividers at 11780,
         * because LinearLayoutCompat_Layout sorts after it. Within the group, layout_width is
         * 11782 and layout_height 11783.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity =  11781;
        public static final int LinearLayoutCompat_Layout_android_layout_height =  11783;
        public static final int LinearLayoutCompat_Layout_android_layout_weight =  11784;
        public static final int LinearLayoutCompat_Layout_android_layout_width =  11782;
        public static final int LinearLayoutCompat_divider =  11777;
        public static final int LinearLayoutCompat_dividerPadding =  11778;
        public static final int LinearLayoutCompat_measureWithLargestChild =  11779;
        public static final int LinearLayoutCompat_showDividers =  11780;

        /**
         * The LinearProgressIndicator pair continues straight on at 11785 and 11786, so no value
         * separates it from the LinearLayoutCompat_Layout group.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType =  11785;

        public static final int LinearProgressIndicator_indicatorDirectionLinear =  11786;


        public static final int ListPopupWindow_android_dropDownHorizontalOffset =  11787;
        public static final int ListPopupWindow_android_dropDownVerticalOffset =  11788;


        public static final int LoadingImageView_circleCrop =  11789;
        public static final int LoadingImageView_imageAspectRatio =  11790;
        public static final int LoadingImageView_imageAspectRatioAdjust =  11791;


        public static final int LottieAnimationView_lottie_autoPlay =  11792;
        public static final int LottieAnimationView_lottie_cacheComposition =  11793;
        public static final int LottieAnimationView_lottie_colorFilter =  11794;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove =  11795;
        public static final int LottieAnimationView_lottie_fallbackRes =  11796;
        public static final int LottieAnimationView_lottie_fileName =  11797;
        public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations =  11798;
        public static final int LottieAnimationView_lottie_imageAssetsFolder =  11799;
        public static final int LottieAnimationView_lottie_loop =  11800;
        public static final int LottieAnimationView_lottie_progress =  11801;
        public static final int LottieAnimationView_lottie_rawRes =  11802;
        public static final int LottieAnimationView_lottie_renderMode =  11803;
        public static final int LottieAnimationView_lottie_repeatCount =  11804;
        public static final int LottieAnimationView_lottie_repeatMode =  11805;
        public static final int LottieAnimationView_lottie_scale =  11806;
        public static final int LottieAnimationView_lottie_speed =  11807;
        public static final int LottieAnimationView_lottie_url =  11808;


        public static final int MapAttrs_ambientEnabled =  11809;
        public static final int MapAttrs_backgroundColor =  11810;
        public static final int MapAttrs_cameraBearing =  11811;
        public static final int MapAttrs_cameraMaxZoomPreference =  11812;
        public static final int MapAttrs_cameraMinZoomPreference =  11813;
        public static final int MapAttrs_cameraTargetLat =  11814;
        public static final int MapAttrs_cameraTargetLng =  11815;
        public static final int MapAttrs_cameraTilt =  11816;
        public static final int MapAttrs_cameraZoom =  11817;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude =  11818;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude =  11819;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude =  11820;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude =  11821;
        public static final int MapAttrs_liteMode =  11822;
        public static final int MapAttrs_mapId =  11823;
        public static final int MapAttrs_mapType =  11824;
        public static final int MapAttrs_uiCompass =  11825;
        public static final int MapAttrs_uiMapToolbar =  11826;
        public static final int MapAttrs_uiRotateGestures =  11827;
        public static final int MapAttrs_uiScrollGestures =  11828;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom =  11829;
        public static final int MapAttrs_uiTiltGestures =  11830;
        public static final int MapAttrs_uiZoomControls =  11831;
        public static final int MapAttrs_uiZoomGestures =  11832;
        public static final int MapAttrs_useViewLifecycle =  11833;
        public static final int MapAttrs_zOrderOnTop =  11834;


        public static final int MaterialAlertDialog_backgroundInsetBottom =  11835;
        public static final int MaterialAlertDialog_backgroundInsetEnd =  11836;
        public static final int MaterialAlertDialog_backgroundInsetStart =  11837;
        public static final int MaterialAlertDialog_backgroundInsetTop =  11838;


        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle =  11839;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme =  11840;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle =  11841;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle =  11842;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle =  11843;


        /**
         * This block has a single entry, 11844, and the MaterialButton block starts right after
         * it.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType =  11844;


        /**
         * android_background is 11845 and android_checkable is 11850, so the android_ entries
         * again take the block's low end in a non-alphabetical order. backgroundTint starts the
         * named run at 11851.
         */
        public static final int MaterialButton_android_background =  11845;
        public static final int MaterialButton_android_checkable =  11850;
        public static final int MaterialButton_android_insetBottom =  11849;
        public static final int MaterialButton_android_insetLeft =  11846;
        public static final int MaterialButton_android_insetRight =  11847;
        public static final int MaterialButton_android_insetTop =  11848;
        public static final int MaterialButton_backgroundTint =  11851;
        public static final int MaterialButton_backgroundTintMode =  11852;
        public static final int MaterialButton_cornerRadius =  11853;
        public static final int MaterialButton_elevation =  11854;
        public static final int MaterialButton_icon =  11855;
        public static final int MaterialButton_iconGravity =  11856;
        public static final int MaterialButton_iconPadding =  11857;
        public static final int MaterialButton_iconSize =  11858;
        public static final int MaterialButton_iconTint =  11859;
        public static final int MaterialButton_iconTintMode =  11860;
        public static final int MaterialButton_rippleColor =  11861;
        public static final int MaterialButton_shapeAppearance =  11862;
        public static final int MaterialButton_shapeAppearanceOverlay =  11863;
        public static final int MaterialButton_strokeColor =  11864;
        public static final int MaterialButton_strokeWidth =  11865;


        public static final int MaterialButtonToggleGroup_checkedButton =  11866;
        public static final int MaterialButtonToggleGroup_selectionRequired =  11867;
        public static final int MaterialButtonToggleGroup_singleSelection =  11868;


        /**
         * The MaterialCalendar block is split in the listing by MaterialCalendarItem. These six
         * take 11869 to 11874, and its last four, listed after MaterialCalendarItem, take 11875 to
         * 11878. MaterialCalendarItem begins at 11879, so don't assume a block starts one past the
         * end of the one listed before it.
         */
        public static final int MaterialCalendar_android_windowFullscreen =  11869;
        public static final int MaterialCalendar_dayInvalidStyle =  11870;
        public static final int MaterialCalendar_daySelectedStyle =  11871;
        public static final int MaterialCalendar_dayStyle =  11872;
        public static final int MaterialCalendar_dayTodayStyle =  11873;
        public static final int MaterialCalendar_nestedScrollable =  11874;


        /**
         * The inset values run Left 11879, Right 11880, Top 11881, Bottom 11882, not in declared
         * order. The five item entries follow at 11883 to 11888.
         */
        public static final int MaterialCalendarItem_android_insetBottom =  11882;
        public static final int MaterialCalendarItem_android_insetLeft =  11879;
        public static final int MaterialCalendarItem_android_insetRight =  11880;
        public static final int MaterialCalendarItem_android_insetTop =  11881;
        public static final int MaterialCalendarItem_itemFillColor =  11883;
        public static final int MaterialCalendarItem_itemShapeAppearance =  11884;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay =  11885;
        public static final int MaterialCalendarItem_itemStrokeColor =  11886;
        public static final int MaterialCalendarItem_itemStrokeWidth =  11887;
        /**
         * At 11888 this is the highest MaterialCalendarItem value. The MaterialCalendar_ entries
         * listed next are numbered below it, 11875 to 11878, and MaterialCardView follows at 11889.
         */
        public static final int MaterialCalendarItem_itemTextColor =  11888;
        /**
         * The declaration order is alphabetical by name. The value order is a separate order, so a
         * field's position in this list says nothing about its number.
         */
        public static final int MaterialCalendar_rangeFillColor = 11875;
        public static final int MaterialCalendar_yearSelectedStyle = 11876;
        public static final int MaterialCalendar_yearStyle = 11877;
        public static final int MaterialCalendar_yearTodayStyle = 11878;
        /**
         * Within MaterialCardView, the android_ prefixed entry takes the lowest value of the group
         * (11889). The group's own attributes follow it, from 11890 to 11900.
         */
        public static final int MaterialCardView_android_checkable = 11889;
        public static final int MaterialCardView_cardForegroundColor = 11890;
        public static final int MaterialCardView_checkedIcon = 11891;
        public static final int MaterialCardView_checkedIconMargin = 11892;
        public static final int MaterialCardView_checkedIconSize = 11893;
        public static final int MaterialCardView_checkedIconTint = 11894;
        public static final int MaterialCardView_rippleColor = 11895;
        public static final int MaterialCardView_shapeAppearance = 11896;
        public static final int MaterialCardView_shapeAppearanceOverlay = 11897;
        public static final int MaterialCardView_state_dragged = 11898;
        public static final int MaterialCardView_strokeColor = 11899;
        public static final int MaterialCardView_strokeWidth = 11900;
        /**
         * MaterialCheckBox_buttonTint (11901) and MaterialRadioButton_buttonTint (11945) share a
         * suffix but are separate constants with different values. Code must use the one from its
         * own group, never one from a group that merely has the same attribute name.
         */
        public static final int MaterialCheckBox_buttonTint = 11901;
        public static final int MaterialCheckBox_useMaterialThemeColors = 11902;
        /**
         * The MaterialEditText group runs from 11903 to 11931, 29 consecutive values, all with the
         * met_ prefix.
         */
        public static final int MaterialEditText_met_accentTypeface = 11903;
        public static final int MaterialEditText_met_autoValidate = 11904;
        public static final int MaterialEditText_met_baseColor = 11905;
        public static final int MaterialEditText_met_bottomTextSize = 11906;
        public static final int MaterialEditText_met_clearButton = 11907;
        public static final int MaterialEditText_met_errorColor = 11908;
        public static final int MaterialEditText_met_floatingLabel = 11909;
        public static final int MaterialEditText_met_floatingLabelAlwaysShown = 11910;
        public static final int MaterialEditText_met_floatingLabelAnimating = 11911;
        public static final int MaterialEditText_met_floatingLabelPadding = 11912;
        public static final int MaterialEditText_met_floatingLabelText = 11913;
        public static final int MaterialEditText_met_floatingLabelTextColor = 11914;
        public static final int MaterialEditText_met_floatingLabelTextSize = 11915;
        public static final int MaterialEditText_met_helperText = 11916;
        public static final int MaterialEditText_met_helperTextAlwaysShown = 11917;
        public static final int MaterialEditText_met_helperTextColor = 11918;
        public static final int MaterialEditText_met_hideUnderline = 11919;
        public static final int MaterialEditText_met_iconLeft = 11920;
        public static final int MaterialEditText_met_iconPadding = 11921;
        public static final int MaterialEditText_met_iconRight = 11922;
        public static final int MaterialEditText_met_maxCharacters = 11923;
        public static final int MaterialEditText_met_minBottomTextLines = 11924;
        public static final int MaterialEditText_met_minCharacters = 11925;
        public static final int MaterialEditText_met_primaryColor = 11926;
        public static final int MaterialEditText_met_singleLineEllipsis = 11927;
        public static final int MaterialEditText_met_textColor = 11928;
        public static final int MaterialEditText_met_textColorHint = 11929;
        public static final int MaterialEditText_met_typeface = 11930;
        public static final int MaterialEditText_met_underlineColor = 11931;
        /**
         * The MaterialHijriCalendarView group runs from 11932 to 11944, and every entry carries
         * the mcv_ prefix.
         */
        public static final int MaterialHijriCalendarView_mcv_arrowColor = 11932;
        public static final int MaterialHijriCalendarView_mcv_calendarDiff = 11933;
        public static final int MaterialHijriCalendarView_mcv_dateTextAppearance = 11934;
        public static final int MaterialHijriCalendarView_mcv_firstDayOfWeek = 11935;
        public static final int MaterialHijriCalendarView_mcv_headerTextAppearance = 11936;
        public static final int MaterialHijriCalendarView_mcv_leftArrowMask = 11937;
        public static final int MaterialHijriCalendarView_mcv_monthLabels = 11938;
        public static final int MaterialHijriCalendarView_mcv_rightArrowMask = 11939;
        public static final int MaterialHijriCalendarView_mcv_selectionColor = 11940;
        public static final int MaterialHijriCalendarView_mcv_showOtherDates = 11941;
        public static final int MaterialHijriCalendarView_mcv_tileSize = 11942;
        public static final int MaterialHijriCalendarView_mcv_weekDayLabels = 11943;
        public static final int MaterialHijriCalendarView_mcv_weekDayTextAppearance = 11944;
        public static final int MaterialRadioButton_buttonTint = 11945;
        public static final int MaterialRadioButton_useMaterialThemeColors = 11946;
        public static final int MaterialRippleLayout_mrl_rippleAlpha = 11947;
        public static final int MaterialRippleLayout_mrl_rippleBackground = 11948;
        public static final int MaterialRippleLayout_mrl_rippleColor = 11949;
        public static final int MaterialRippleLayout_mrl_rippleDelayClick = 11950;
        public static final int MaterialRippleLayout_mrl_rippleDimension = 11951;
        public static final int MaterialRippleLayout_mrl_rippleDuration = 11952;
        public static final int MaterialRippleLayout_mrl_rippleFadeDuration = 11953;
        public static final int MaterialRippleLayout_mrl_rippleHover = 11954;
        public static final int MaterialRippleLayout_mrl_rippleInAdapter = 11955;
        public static final int MaterialRippleLayout_mrl_rippleOverlay = 11956;
        public static final int MaterialRippleLayout_mrl_ripplePersistent = 11957;
        public static final int MaterialRippleLayout_mrl_rippleRoundedCorners = 11958;
        public static final int MaterialShape_shapeAppearance = 11959;
        public static final int MaterialShape_shapeAppearanceOverlay = 11960;
        /**
         * MaterialTextAppearance_android_lineHeight (11962) and MaterialTextAppearance_lineHeight
         * (11963) are two distinct constants. The android_ prefix is part of the name, so the two
         * must not be merged or swapped.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 11961;
        public static final int MaterialTextAppearance_android_lineHeight = 11962;
        public static final int MaterialTextAppearance_lineHeight = 11963;
        /**
         * This field is declared before MaterialTextView_android_textAppearance but holds the
         * larger value: 11965 against 11964. Sorting the declarations leaves both numbers
         * unchanged, since each is written out explicitly.
         */
        public static final int MaterialTextView_android_lineHeight = 11965;
        public static final int MaterialTextView_android_textAppearance = 11964;
        public static final int MaterialTextView_lineHeight = 11966;
        public static final int MaterialTimePicker_clockIcon = 11967;
        public static final int MaterialTimePicker_keyboardIcon = 11968;
        public static final int MaterialToolbar_navigationIconTint = 11969;
        /**
         * In MenuGroup the name order and the value order disagree. Enabled is 11970, id 11971,
         * visible 11972, menuCategory 11973, orderInCategory 11974 and checkableBehavior 11975.
         * Look a value up by its name, never by where the field sits in this list.
         */
        public static final int MenuGroup_android_checkableBehavior = 11975;
        public static final int MenuGroup_android_enabled = 11970;
        public static final int MenuGroup_android_id = 11971;
        public static final int MenuGroup_android_menuCategory = 11973;
        public static final int MenuGroup_android_orderInCategory = 11974;
        public static final int MenuGroup_android_visible = 11972;
        /**
         * MenuItem's own attributes start at 11989, after all thirteen android_ prefixed ones.
         * Those occupy 11976 to 11988, in an order unrelated to their names.
         */
        public static final int MenuItem_actionLayout = 11989;
        public static final int MenuItem_actionProviderClass = 11990;
        public static final int MenuItem_actionViewClass = 11991;
        public static final int MenuItem_alphabeticModifiers = 11992;
        public static final int MenuItem_android_alphabeticShortcut = 11985;
        public static final int MenuItem_android_checkable = 11987;
        public static final int MenuItem_android_checked = 11979;
        public static final int MenuItem_android_enabled = 11977;
        public static final int MenuItem_android_icon = 11976;
        public static final int MenuItem_android_id = 11978;
        public static final int MenuItem_android_menuCategory = 11981;
        public static final int MenuItem_android_numericShortcut = 11986;
        public static final int MenuItem_android_onClick = 11988;
        public static final int MenuItem_android_orderInCategory = 11982;
        public static final int MenuItem_android_title = 11983;
        public static final int MenuItem_android_titleCondensed = 11984;
        public static final int MenuItem_android_visible = 11980;
        public static final int MenuItem_contentDescription = 11993;
        public static final int MenuItem_iconTint = 11994;
        public static final int MenuItem_iconTintMode = 11995;
        public static final int MenuItem_numericModifiers = 11996;
        public static final int MenuItem_showAsAction = 11997;
        public static final int MenuItem_tooltipText = 11998;
        /**
         * The MenuView values run from 11999 to 12007. The seven android_ prefixed entries hold
         * 11999 to 12005 in non-alphabetical order, and the two unprefixed ones take 12006 and
         * 12007.
         */
        public static final int MenuView_android_headerBackground = 12003;
        public static final int MenuView_android_horizontalDivider = 12001;
        public static final int MenuView_android_itemBackground = 12004;
        public static final int MenuView_android_itemIconDisabledAlpha = 12005;
        public static final int MenuView_android_itemTextAppearance = 12000;
        public static final int MenuView_android_verticalDivider = 12002;
        public static final int MenuView_android_windowAnimationStyle = 11999;
        public static final int MenuView_preserveIconSpacing = 12006;
        public static final int MenuView_subMenuArrow = 12007;
        public static final int MockView_mock_diagonalsColor = 12008;
        public static final int MockView_mock_label = 12009;
        public static final int MockView_mock_labelBackgroundColor = 12010;
        public static final int MockView_mock_labelColor = 12011;
        public static final int MockView_mock_showDiagonals = 12012;
        public static final int MockView_mock_showLabel = 12013;
        public static final int Motion_animateCircleAngleTo = 12014;
        public static final int Motion_animateRelativeTo = 12015;
        public static final int Motion_drawPath = 12016;
        public static final int Motion_motionPathRotate = 12017;
        public static final int Motion_motionStagger = 12018;
        public static final int Motion_pathMotionArc = 12019;
        public static final int Motion_quantizeMotionInterpolator = 12020;
        public static final int Motion_quantizeMotionPhase = 12021;
        public static final int Motion_quantizeMotionSteps = 12022;
        public static final int Motion_transitionEasing = 12023;
        public static final int MotionEffect_motionEffect_alpha = 12024;
        public static final int MotionEffect_motionEffect_end = 12025;
        public static final int MotionEffect_motionEffect_move = 12026;
        public static final int MotionEffect_motionEffect_start = 12027;
        public static final int MotionEffect_motionEffect_strict = 12028;
        public static final int MotionEffect_motionEffect_translationX = 12029;
        public static final int MotionEffect_motionEffect_translationY = 12030;
        public static final int MotionEffect_motionEffect_viewTransition = 12031;
        public static final int MotionHelper_onHide = 12032;
        public static final int MotionHelper_onShow = 12033;
        /**
         * MotionLabel's nine android_ prefixed entries hold 12034 to 12042, again not in name
         * order; textSize is 12034 and autoSizeTextType is 12042. The group's own attributes
         * continue from 12043 to 12058.
         */
        public static final int MotionLabel_android_autoSizeTextType = 12042;
        public static final int MotionLabel_android_fontFamily = 12041;
        public static final int MotionLabel_android_gravity = 12038;
        public static final int MotionLabel_android_shadowRadius = 12040;
        public static final int MotionLabel_android_text = 12039;
        public static final int MotionLabel_android_textColor = 12037;
        public static final int MotionLabel_android_textSize = 12034;
        public static final int MotionLabel_android_textStyle = 12036;
        public static final int MotionLabel_android_typeface = 12035;
        public static final int MotionLabel_borderRound = 12043;
        public static final int MotionLabel_borderRoundPercent = 12044;
        public static final int MotionLabel_scaleFromTextSize = 12045;
        public static final int MotionLabel_textBackground = 12046;
        public static final int MotionLabel_textBackgroundPanX = 12047;
        public static final int MotionLabel_textBackgroundPanY = 12048;
        public static final int MotionLabel_textBackgroundRotate = 12049;
        public static final int MotionLabel_textBackgroundZoom = 12050;
        public static final int MotionLabel_textOutlineColor = 12051;
        public static final int MotionLabel_textOutlineThickness = 12052;
        public static final int MotionLabel_textPanX = 12053;
        public static final int MotionLabel_textPanY = 12054;
        public static final int MotionLabel_textureBlurFactor = 12055;
        public static final int MotionLabel_textureEffect = 12056;
        public static final int MotionLabel_textureHeight = 12057;
        public static final int MotionLabel_textureWidth = 12058;
        public static final int MotionLayout_applyMotionScene = 12059;
        public static final int MotionLayout_currentState = 12060;
        public static final int MotionLayout_layoutDescription = 12061;
        public static final int MotionLayout_motionDebug = 12062;
        public static final int MotionLayout_motionProgress = 12063;
        public static final int MotionLayout_showPaths = 12064;
        public static final int MotionScene_defaultDuration = 12065;
        public static final int MotionScene_layoutDuringTransition = 12066;
        public static final int MotionTelltales_telltales_tailColor = 12067;
        public static final int MotionTelltales_telltales_tailScale = 12068;
        public static final int MotionTelltales_telltales_velocityMode = 12069;
        /**
         * NavigationView places its three android_ prefixed attributes at 12070 to 12072, ahead of
         * elevation at 12073. Its shapeAppearance (12091) is a different value from
         * MaterialCardView_shapeAppearance (11896) and MaterialShape_shapeAppearance (11959).
         */
        public static final int NavigationView_android_background = 12070;
        public static final int NavigationView_android_fitsSystemWindows = 12071;
        public static final int NavigationView_android_maxWidth = 12072;
        public static final int NavigationView_elevation = 12073;
        public static final int NavigationView_headerLayout = 12074;
        public static final int NavigationView_itemBackground = 12075;
        public static final int NavigationView_itemHorizontalPadding = 12076;
        public static final int NavigationView_itemIconPadding = 12077;
        public static final int NavigationView_itemIconSize = 12078;
        public static final int NavigationView_itemIconTint = 12079;
        public static final int NavigationView_itemMaxLines = 12080;
        public static final int NavigationView_itemShapeAppearance = 12081;
        public static final int NavigationView_itemShapeAppearanceOverlay = 12082;
        public static final int NavigationView_itemShapeFillColor = 12083;
        public static final int NavigationView_itemShapeInsetBottom = 12084;
        public static final int NavigationView_itemShapeInsetEnd = 12085;
        public static final int NavigationView_itemShapeInsetStart = 12086;
        public static final int NavigationView_itemShapeInsetTop = 12087;
        public static final int NavigationView_itemTextAppearance = 12088;
        public static final int NavigationView_itemTextColor = 12089;
        public static final int NavigationView_menu = 12090;
        public static final int NavigationView_shapeAppearance = 12091;
        public static final int NavigationView_shapeAppearanceOverlay = 12092;
        public static final int OnClick_clickAction = 12093;
        public static final int OnClick_targetId = 12094;
        public static final int OnSwipe_autoCompleteMode = 12095;
        public static final int OnSwipe_dragDirection = 12096;
        public static final int OnSwipe_dragScale = 12097;
        public static final int OnSwipe_dragThreshold = 12098;
        public static final int OnSwipe_limitBoundsTo = 12099;
        public static final int OnSwipe_maxAcceleration = 12100;
        public static final int OnSwipe_maxVelocity = 12101;
        public static final int OnSwipe_moveWhenScrollAtTop = 12102;
        public static final int OnSwipe_nestedScrollFlags = 12103;
        public static final int OnSwipe_onTouchUp = 12104;
        public static final int OnSwipe_rotationCenterId = 12105;
        public static final int OnSwipe_springBoundary = 12106;
        public static final int OnSwipe_springDamping = 12107;
        public static final int OnSwipe_springMass = 12108;
        public static final int OnSwipe_springStiffness = 12109;
        public static final int OnSwipe_springStopThreshold = 12110;
        public static final int OnSwipe_touchAnchorId = 12111;
        public static final int OnSwipe_touchAnchorSide = 12112;
        public static final int OnSwipe_touchRegionId = 12113;
        public static final int PageIndicatorView_piv_animationDuration = 12114;
        public static final int PageIndicatorView_piv_animationType = 12115;
        public static final int PageIndicatorView_piv_autoVisibility = 12116;
        public static final int PageIndicatorView_piv_count = 12117;
        public static final int PageIndicatorView_piv_dynamicCount = 12118;
        public static final int PageIndicatorView_piv_interactiveAnimation = 12119;
        public static final int PageIndicatorView_piv_orientation = 12120;
        public static final int PageIndicatorView_piv_padding = 12121;
        public static final int PageIndicatorView_piv_radius = 12122;
        public static final int PageIndicatorView_piv_rtl_mode = 12123;
        public static final int PageIndicatorView_piv_scaleFactor = 12124;
        public static final int PageIndicatorView_piv_select = 12125;
        public static final int PageIndicatorView_piv_selectedColor = 12126;
        public static final int PageIndicatorView_piv_strokeWidth = 12127;
        public static final int PageIndicatorView_piv_unselectedColor = 12128;
        public static final int PageIndicatorView_piv_viewPager = 12129;
        /**
         * This field is declared ahead of the PopupWindow_ entries because 'B' sorts before '_'.
         * Its value, 12133, is still higher than all three of theirs (12130 to 12132).
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 12133;
        public static final int PopupWindow_android_popupAnimationStyle = 12131;
        public static final int PopupWindow_android_popupBackground = 12130;
        public static final int PopupWindow_overlapAnchor = 12132;
        /**
         * PropertySet_android_visibility (12134) comes one below PropertySet_android_alpha
         * (12135), even though its name sorts after alpha.
         */
        public static final int PropertySet_android_alpha = 12135;
        public static final int PropertySet_android_visibility = 12134;
        public static final int PropertySet_layout_constraintTag = 12136;
        public static final int PropertySet_motionProgress = 12137;
        public static final int PropertySet_visibilityMode = 12138;
        public static final int RadialViewGroup_materialCircleRadius = 12139;
        public static final int RangeSlider_minSeparation = 12140;
        public static final int RangeSlider_values = 12141;
        public static final int RealtimeBlurView_realtimeBlurRadius = 12142;
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 12143;
        public static final int RealtimeBlurView_realtimeOverlayColor = 12144;
        public static final int RecycleListView_paddingBottomNoButtons = 12145;
        public static final int RecycleListView_paddingTopNoTitle = 12146;
        /**
         * RecyclerView_android_orientation is declared last of the three android_ entries but
         * holds the group's first value, 12147. clipToPadding and descendantFocusability follow at
         * 12148 and 12149.
         */
        public static final int RecyclerView_android_clipToPadding = 12148;
        public static final int RecyclerView_android_descendantFocusability = 12149;
        public static final int RecyclerView_android_orientation = 12147;
        public static final int RecyclerView_fastScrollEnabled = 12150;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 12151;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 12152;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 12153;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 12154;
        public static final int RecyclerView_layoutManager = 12155;
        public static final int RecyclerView_reverseLayout = 12156;
        public static final int RecyclerView_spanCount = 12157;
        public static final int RecyclerView_stackFromEnd = 12158;
        public static final int ScrimInsetsFrameLayout_insetForeground = 12159;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 12160;
        /**
         * The SearchView android_ entries are numbered focusable 12161, maxWidth 12162, inputType
         * 12163 and imeOptions 12164. That order differs from the declaration order shown.
         */
        public static final int SearchView_android_focusable = 12161;
        public static final int SearchView_android_imeOptions = 12164;
        public static final int SearchView_android_inputType = 12163;
        public static final int SearchView_android_maxWidth = 12162;
        public static final int SearchView_closeIcon = 12165;
        public static final int SearchView_commitIcon = 12166;
        public static final int SearchView_defaultQueryHint = 12167;
        public static final int SearchView_goIcon = 12168;
        public static final int SearchView_iconifiedByDefault = 12169;
        public static final int SearchView_layout = 12170;
        public static final int SearchView_queryBackground = 12171;
        public static final int SearchView_queryHint = 12172;
        public static final int SearchView_searchHintIcon = 12173;
        public static final int SearchView_searchIcon = 12174;
        public static final int SearchView_submitBackground = 12175;
        public static final int SearchView_suggestionRowLayout = 12176;
        public static final int SearchView_voiceIcon = 12177;
        /**
         * SegmentedButtonGroup is listed before SegmentedButton because 'G' sorts before '_'. By
         * value it comes after it, running from 12199 to 12218. Both groups use related prefixes
         * (sbg_ and sb_) but are separate runs.
         */
        public static final int SegmentedButtonGroup_android_clickable = 12199;
        public static final int SegmentedButtonGroup_sbg_animateSelector = 12200;
        public static final int SegmentedButtonGroup_sbg_animateSelectorDuration = 12201;
        public static final int SegmentedButtonGroup_sbg_backgroundColor = 12202;
        public static final int SegmentedButtonGroup_sbg_backgroundDrawable = 12203;
        public static final int SegmentedButtonGroup_sbg_borderColor = 12204;
        public static final int SegmentedButtonGroup_sbg_borderSize = 12205;
        public static final int SegmentedButtonGroup_sbg_dividerBackgroundDrawable = 12206;
        public static final int SegmentedButtonGroup_sbg_dividerColor = 12207;
        public static final int SegmentedButtonGroup_sbg_dividerPadding = 12208;
        public static final int SegmentedButtonGroup_sbg_dividerRadius = 12209;
        public static final int SegmentedButtonGroup_sbg_dividerSize = 12210;
        public static final int SegmentedButtonGroup_sbg_draggable = 12211;
        public static final int SegmentedButtonGroup_sbg_enabled = 12212;
        public static final int SegmentedButtonGroup_sbg_position = 12213;
        public static final int SegmentedButtonGroup_sbg_radius = 12214;
        public static final int SegmentedButtonGroup_sbg_ripple = 12215;
        public static final int SegmentedButtonGroup_sbg_rippleColor = 12216;
        public static final int SegmentedButtonGroup_sbg_selectorBackgroundDrawable = 12217;
        public static final int SegmentedButtonGroup_sbg_selectorColor = 12218;
        /**
         * SegmentedButton runs from 12178 to 12198. Its android_layout_width entry holds the
         * lowest value, 12178, although it is declared after height and weight.
         */
        public static final int SegmentedButton_android_layout_height = 12179;
        public static final int SegmentedButton_android_layout_weight = 12180;
        public static final int SegmentedButton_android_layout_width = 12178;
        public static final int SegmentedButton_sb_drawable = 12181;
        public static final int SegmentedButton_sb_drawableGravity = 12182;
        public static final int SegmentedButton_sb_drawableHeight = 12183;
        public static final int SegmentedButton_sb_drawableKeepAspectRatio = 12184;
        public static final int SegmentedButton_sb_drawablePadding = 12185;
        public static final int SegmentedButton_sb_drawableTint = 12186;
        public static final int SegmentedButton_sb_drawableTint_onSelection = 12187;
        public static final int SegmentedButton_sb_drawableWidth = 12188;
        public static final int SegmentedButton_sb_rippleColor = 12189;
        public static final int SegmentedButton_sb_text = 12190;
        public static final int SegmentedButton_sb_textColor = 12191;
        public static final int SegmentedButton_sb_textColor_onSelection = 12192;
        public static final int SegmentedButton_sb_textFillSpace = 12193;
        public static final int SegmentedButton_sb_textGravity = 12194;
        public static final int SegmentedButton_sb_textSize = 12195;
        public static final int SegmentedButton_sb_textStyle = 12196;
        public static final int SegmentedButton_sb_textTypeface = 12197;
        public static final int SegmentedButton_sb_textTypefacePath = 12198;
        /**
         * The SegmentedGroup entries use the sc_ prefix and run from 12219 to 12225. The
         * SegmentedButtonGroup run ends at 12218, so the two runs are adjacent.
         */
        public static final int SegmentedGroup_sc_border_color = 12219;
        public static final int SegmentedGroup_sc_border_width = 12220;
        public static final int SegmentedGroup_sc_checked_text_color = 12221;
        public static final int SegmentedGroup_sc_corner_radius = 12222;
        public static final int SegmentedGroup_sc_tint_color = 12223;
        public static final int SegmentedGroup_sc_unchecked_text_color = 12224;
        public static final int SegmentedGroup_sc_unchecked_tint_color = 12225;
        /**
         * The ShapeAppearance values begin at 12226. The cornerFamily entries hold 12226 to 12230
         * and the cornerSize entries start at 12231.
         */
        public static final int ShapeAppearance_cornerFamily = 12226;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 12227;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 12228;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 12229;
        public static final int ShapeAppearance_cornerFamilyTopRight = 12230;
        public static final int ShapeAppearance_cornerSize = 12231;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 12232;
        public static final int ShapeAppearance_cornerSizeBottomRight = 12233;
        public static final int ShapeAppearance_cornerSizeTopLeft = 12234;
        /**
         * Declaration order and value order differ. Names are listed in plain character order,
         * where '_' sorts after letters, but values follow an order where '_' comes first. So the
         * ViewTransition_ group (12612 to 12620) is listed above the View_ group (12594 to 12598)
         * although its numbers are higher.
         */
        public static final int ViewTransition_ifTagSet = 12612;
        public static final int ViewTransition_motionInterpolator = 12613;
        public static final int ViewTransition_motionTarget = 12614;
        public static final int ViewTransition_onStateTransition = 12615;
        public static final int ViewTransition_pathMotionArc = 12616;
        public static final int ViewTransition_setsTag = 12617;
        public static final int ViewTransition_transitionDisable = 12618;
        public static final int ViewTransition_upDuration = 12619;
        public static final int ViewTransition_viewTransitionMode = 12620;
        /**
         * View_android_focusable is 12595 and View_android_theme is 12594, so even inside one
         * group a later line can hold the smaller number. Nothing here may assume a neighbouring
         * line differs by exactly one.
         */
        public static final int View_android_focusable = 12595;
        /**
         * These values are not zero-based positions within the View group: the first View_ entry
         * by value is 12594, not 0.
         */
        public static final int View_android_theme = 12594;
        public static final int View_paddingEnd = 12596;
        public static final int View_paddingStart = 12597;
        public static final int View_theme = 12598;
        /**
         * Within the styleable class each value appears once. Two equal values would make the
         * names indistinguishable wherever the number alone is compared, and two case labels with
         * the same constant in one switch do not compile.
         */
        public static final int YouTubePlayerView_autoPlay = 12621;
        public static final int YouTubePlayerView_enableAutomaticInitialization = 12622;
        public static final int YouTubePlayerView_handleNetworkEvents = 12623;
        public static final int YouTubePlayerView_videoId = 12624;
        /**
         * The groups after View_ run without overlap: ViewTransition_ ends at 12620,
         * YouTubePlayerView_ spans 12621 to 12624, include_constraintSet is 12625, and the zxing_
         * entries span 12626 to 12634.
         */
        public static final int include_constraintSet = 12625;
        public static final int zxing_camera_preview_zxing_framing_rect_height = 12626;
        public static final int zxing_camera_preview_zxing_framing_rect_width = 12627;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 12628;
        public static final int zxing_camera_preview_zxing_use_texture_view = 12629;
        public static final int zxing_finder_zxing_possible_result_points = 12630;
        public static final int zxing_finder_zxing_result_view = 12631;
        public static final int zxing_finder_zxing_viewfinder_laser = 12632;
        public static final int zxing_finder_zxing_viewfinder_mask = 12633;
        public static final int zxing_view_zxing_scanner_layout = 12634;
    }

    /**
     * Style identifiers live in their own numeric range, 9643 to 10357 here, which does not overlap
     * the styleable values. Entries still must stay unique within this class, for the same
     * switch-label reason as above.
     *
     * Each field here is a static final int set from a literal, so it is a compile-time constant
     * and Java copies the number into every class that reads it. A changed value or a renamed
     * field reaches callers only when they are recompiled, and a stale caller keeps the old number
     * with no error. Because they are constants, these fields can also be used as switch case
     * labels and annotation arguments.
     */
    public static final class style {
        public static final int ActionMenuTextAppearance = 9643;
        public static final int AlertDialog_AppCompat = 9644;
        public static final int AlertDialog_AppCompat_Light = 9645;
        public static final int AlertDialogCustom = 9646;
        public static final int AndroidThemeColorAccentYellow = 9647;
        public static final int Animation_AppCompat_Dialog = 9648;
        public static final int Animation_AppCompat_DropDownUp = 9649;
        public static final int Animation_AppCompat_Tooltip = 9650;
        public static final int Animation_Design_BottomSheetDialog = 9651;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 9652;
        public static final int AppTheme = 9653;
        public static final int AppTheme_AppBarOverlay = 9654;
        public static final int AppTheme_Chip = 9655;
        public static final int AppTheme_Chip_Text = 9656;
        public static final int AppTheme_Dark = 9657;
        public static final int AppTheme_Dialog = 9658;
        public static final int AppTheme_Dialog_ButtonBar = 9659;
        public static final int AppTheme_Dialog_Dark = 9660;
        public static final int AppTheme_Dialog_Title = 9661;
        public static final int AppTheme_PopupOverlay = 9662;
        public static final int AppTheme_PopupOverlay_Dark = 9663;
        public static final int AppTheme_PopupOverlay_Light = 9664;
        public static final int AppTheme_Splash = 9665;
        public static final int AppTheme_TextToolbarSubitle = 9666;
        public static final int AppTheme_TextToolbarTitle = 9667;
        public static final int AppTheme_TextToolbarTitle_Expanded = 9668;
        public static final int AppTheme_TextToolbarTitle_Inverse = 9669;
        public static final int AppTheme_TextToolbarTitleWhite = 9670;
        public static final int AppTheme_Version1 = 9671;
        public static final int AppThemeBookmarkFolder = 9672;
        public static final int Arabic = 9673;
        public static final int AtmBersamaNotification = 9674;
        public static final int BankTransferInstruction = 9675;
        public static final int BankTransferInstruction_Number = 9676;
        /**
         * These three entries carry 9895 to 9897, far above their neighbours. In character order
         * 'B' (66) sorts before '_' (95), so BaseBottomSheetDialog is listed before
         * Base_AlertDialog_AppCompat. In value order '_' sorts first, so the whole Base_ block
         * (9677 to 9894) is numbered before them.
         */
        public static final int BaseBottomSheetDialog = 9895;
        public static final int BaseBottomSheetDialogBlack = 9896;
        public static final int BaseBottomSheetDialogDark = 9897;
        public static final int Base_AlertDialog_AppCompat = 9677;
        public static final int Base_AlertDialog_AppCompat_Light = 9678;
        public static final int Base_Animation_AppCompat_Dialog = 9679;
        public static final int Base_Animation_AppCompat_DropDownUp = 9680;
        public static final int Base_Animation_AppCompat_Tooltip = 9681;
        public static final int Base_CardView = 9682;
        /**
         * Listed first, but 9684 is one higher than the next line's 9683. Base_DialogWindowTitle_
         * sorts ahead of Base_DialogWindowTitleBackground_ when '_' comes first, and behind it in
         * plain character order.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 9684;
        public static final int Base_DialogWindowTitle_AppCompat = 9683;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 9685;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 9686;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 9687;
        public static final int Base_TextAppearance_AppCompat = 9688;
        public static final int Base_TextAppearance_AppCompat_Body1 = 9689;
        public static final int Base_TextAppearance_AppCompat_Body2 = 9690;
        public static final int Base_TextAppearance_AppCompat_Button = 9691;
        public static final int Base_TextAppearance_AppCompat_Caption = 9692;
        public static final int Base_TextAppearance_AppCompat_Display1 = 9693;
        public static final int Base_TextAppearance_AppCompat_Display2 = 9694;
        public static final int Base_TextAppearance_AppCompat_Display3 = 9695;
        public static final int Base_TextAppearance_AppCompat_Display4 = 9696;
        public static final int Base_TextAppearance_AppCompat_Headline = 9697;
        public static final int Base_TextAppearance_AppCompat_Inverse = 9698;
        public static final int Base_TextAppearance_AppCompat_Large = 9699;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 9700;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 9701;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 9702;
        public static final int Base_TextAppearance_AppCompat_Medium = 9703;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 9704;
        public static final int Base_TextAppearance_AppCompat_Menu = 9705;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 9706;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 9707;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 9708;
        public static final int Base_TextAppearance_AppCompat_Small = 9709;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 9710;
        public static final int Base_TextAppearance_AppCompat_Subhead = 9711;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 9712;
        public static final int Base_TextAppearance_AppCompat_Title = 9713;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 9714;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 9715;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 9716;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 9717;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 9718;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 9719;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 9720;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 9721;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 9722;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 9723;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 9724;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 9725;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 9726;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 9727;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 9728;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 9729;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 9730;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 9731;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 9732;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 9733;
        public static final int Base_TextAppearance_MaterialComponents_Button = 9734;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 9735;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 9736;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 9737;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 9738;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 9739;
        /**
         * The Base_ThemeOverlay_ block (9773 to 9784) is listed before Base_Theme_ (9740 to 9772)
         * because 'O' precedes '_' in character order, yet it is numbered after it.
         */
        public static final int Base_ThemeOverlay_AppCompat = 9773;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 9774;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 9775;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 9776;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 9777;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 9778;
        public static final int Base_ThemeOverlay_AppCompat_Light = 9779;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 9780;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 9781;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 9782;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 9783;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9784;
        public static final int Base_Theme_AppCompat = 9740;
        public static final int Base_Theme_AppCompat_CompactMenu = 9741;
        public static final int Base_Theme_AppCompat_Dialog = 9742;
        /**
         * DialogWhenLarge (9746) sits above Dialog_Alert (9743), Dialog_FixedSize (9744) and
         * Dialog_MinWidth (9745). This is the same rule again: numbering treats "Dialog_" as
         * coming before "DialogWhenLarge".
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 9746;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 9743;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 9744;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 9745;
        public static final int Base_Theme_AppCompat_Light = 9747;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 9748;
        public static final int Base_Theme_AppCompat_Light_Dialog = 9749;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 9753;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 9750;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 9751;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 9752;
        public static final int Base_Theme_MaterialComponents = 9754;
        public static final int Base_Theme_MaterialComponents_Bridge = 9755;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 9756;
        public static final int Base_Theme_MaterialComponents_Dialog = 9757;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 9762;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 9758;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 9759;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 9760;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 9761;
        public static final int Base_Theme_MaterialComponents_Light = 9763;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 9764;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 9765;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9766;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 9767;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 9772;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 9768;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 9769;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 9770;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 9771;
        /**
         * The Base_V14 overlays (9794 to 9796) precede the Base_V14 themes (9785 to 9793) in the
         * listing but follow them in value.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 9794;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 9795;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9796;
        public static final int Base_V14_Theme_MaterialComponents = 9785;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 9786;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 9787;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 9788;
        public static final int Base_V14_Theme_MaterialComponents_Light = 9789;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 9790;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9791;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 9792;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 9793;
        /**
         * Base_V21_ThemeOverlay_AppCompat_Dialog is 9805, after every Base_V21_Theme_ entry (9797
         * to 9804), although it is listed first.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 9805;
        public static final int Base_V21_Theme_AppCompat = 9797;
        public static final int Base_V21_Theme_AppCompat_Dialog = 9798;
        public static final int Base_V21_Theme_AppCompat_Light = 9799;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 9800;
        public static final int Base_V21_Theme_MaterialComponents = 9801;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 9802;
        public static final int Base_V21_Theme_MaterialComponents_Light = 9803;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 9804;
        public static final int Base_V22_Theme_AppCompat = 9806;
        public static final int Base_V22_Theme_AppCompat_Light = 9807;
        public static final int Base_V23_Theme_AppCompat = 9808;
        public static final int Base_V23_Theme_AppCompat_Light = 9809;
        public static final int Base_V26_Theme_AppCompat = 9810;
        public static final int Base_V26_Theme_AppCompat_Light = 9811;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 9812;
        public static final int Base_V28_Theme_AppCompat = 9813;
        public static final int Base_V28_Theme_AppCompat_Light = 9814;
        /**
         * Digits after "V" compare as characters, not numbers, so V7 follows V28 in both orders:
         * V26 entries are 9810 to 9812, V28 are 9813 to 9814, and V7 starts at 9815.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 9819;
        public static final int Base_V7_Theme_AppCompat = 9815;
        public static final int Base_V7_Theme_AppCompat_Dialog = 9816;
        public static final int Base_V7_Theme_AppCompat_Light = 9817;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 9818;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 9820;
        public static final int Base_V7_Widget_AppCompat_EditText = 9821;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 9822;
        public static final int Base_Widget_AppCompat_ActionBar = 9823;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 9824;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 9825;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 9826;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 9827;
        public static final int Base_Widget_AppCompat_ActionButton = 9828;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 9829;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 9830;
        public static final int Base_Widget_AppCompat_ActionMode = 9831;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 9832;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 9833;
        public static final int Base_Widget_AppCompat_Button = 9834;
        public static final int Base_Widget_AppCompat_ButtonBar = 9840;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 9841;
        public static final int Base_Widget_AppCompat_Button_Borderless = 9835;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 9836;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 9837;
        public static final int Base_Widget_AppCompat_Button_Colored = 9838;
        public static final int Base_Widget_AppCompat_Button_Small = 9839;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 9842;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 9843;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 9844;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 9845;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 9846;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 9847;
        public static final int Base_Widget_AppCompat_EditText = 9848;
        public static final int Base_Widget_AppCompat_ImageButton = 9849;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 9850;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 9851;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 9852;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 9853;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 9854;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 9855;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 9856;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 9857;
        public static final int Base_Widget_AppCompat_ListMenuView = 9858;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 9859;
        public static final int Base_Widget_AppCompat_ListView = 9860;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 9861;
        public static final int Base_Widget_AppCompat_ListView_Menu = 9862;
        public static final int Base_Widget_AppCompat_PopupMenu = 9863;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 9864;
        public static final int Base_Widget_AppCompat_PopupWindow = 9865;
        public static final int Base_Widget_AppCompat_ProgressBar = 9866;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 9867;
        public static final int Base_Widget_AppCompat_RatingBar = 9868;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 9869;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 9870;
        public static final int Base_Widget_AppCompat_SearchView = 9871;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 9872;
        public static final int Base_Widget_AppCompat_SeekBar = 9873;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 9874;
        public static final int Base_Widget_AppCompat_Spinner = 9875;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 9876;
        public static final int Base_Widget_AppCompat_TextView = 9877;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 9878;
        public static final int Base_Widget_AppCompat_Toolbar = 9879;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 9880;
        public static final int Base_Widget_Design_TabLayout = 9881;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 9882;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 9883;
        public static final int Base_Widget_MaterialComponents_Chip = 9884;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 9885;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 9886;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 9887;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 9888;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 9889;
        public static final int Base_Widget_MaterialComponents_Slider = 9890;
        public static final int Base_Widget_MaterialComponents_Snackbar = 9891;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 9892;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 9893;
        public static final int Base_Widget_MaterialComponents_TextView = 9894;
        /**
         * From here to BtnGreenRounded, declaration order and value order agree again,
         * rising by one per line from 9898 to 9913.
         */
        public static final int BlackTabTextAppearance = 9898;
        public static final int BottomSheet = 9899;
        public static final int BottomSheetBlack = 9900;
        public static final int BottomSheetDark = 9901;
        public static final int BottomSheetDialogBlackTheme = 9902;
        public static final int BottomSheetDialogDarkTheme = 9903;
        public static final int BottomSheetDialogTheme = 9904;
        public static final int BtnCircleDarkBlue = 9905;
        public static final int BtnDarkBlue = 9906;
        public static final int BtnDeepPinkRubikMedium12 = 9907;
        public static final int BtnDeepPinkRubikMedium12Rounded15 = 9908;
        public static final int BtnDeepPinkRubikMedium14 = 9909;
        public static final int BtnDeepPinkRubikRegular13 = 9910;
        public static final int BtnGreen = 9911;
        public static final int BtnGreenDialog = 9912;
        public static final int BtnGreenRounded = 9913;
        /**
         * From here through TextWhite20SemiBold the values cover 9914 to 10230 with no repeats and
         * no holes: 317 fields for 317 numbers. With the 271 fields from 9643 to 9913 above, the 16
         * fields from 10308 and the single one at 10357, the class holds 605 distinct values. Any
         * comparison by value relies on that uniqueness, so a new entry must not reuse a number
         * already taken here.
         */
        public static final int BtnMainBold = 9914;
        public static final int BtnPrimarySemiBold = 9915;
        public static final int BtnSecondaryBold = 9916;
        public static final int BtnSecondarySemiBold = 9917;
        public static final int BtnStrokeGreen = 9918;
        public static final int BtnTomatoOpenSansRegular12 = 9919;
        public static final int BtnTomatoOpenSansRegular14 = 9920;
        public static final int BtnTomatoOpenSansRegular18 = 9921;
        public static final int BtnTomatoOpenSansSemiBold12 = 9922;
        public static final int BtnTomatoOpenSansSemiBold15 = 9923;
        public static final int BtnTomatoRounded5OpenSansSemiBold15 = 9924;
        public static final int BtnTomatoStrokeOpenSansSemiBold15 = 9925;
        public static final int BtnTransGreySideOpenSansSemiBold12 = 9926;
        public static final int BtnVeryLightPinkOpenSansRegular18 = 9927;
        public static final int BtnWhiteRubikMedium11 = 9928;
        public static final int BtnWhiteRubikMedium12 = 9929;
        public static final int ButtonBankListExpand = 9930;
        public static final int ButtonBankTransferInstruction = 9931;
        public static final int ButtonOpenSansRegular = 9932;
        public static final int ButtonOpenSansSemiBold = 9933;
        public static final int ButtonSecondary = 9934;
        public static final int ButtonSecondaryExpandable = 9935;
        public static final int ButtonSecondaryTransparent = 9936;
        public static final int Calendar_Spinner_Style = 9937;
        public static final int CardView = 9938;
        public static final int CardView_Dark = 9939;
        public static final int CardView_Light = 9940;
        public static final int CheckDeeppink = 9941;
        public static final int CheckGunmetal = 9942;
        public static final int CheckGunmetal2 = 9943;
        public static final int CheckGunmetal3 = 9944;
        public static final int CircularDeterminateProgressBar = 9945;
        public static final int CreditCardInstallmentButton = 9946;
        public static final int CustomDateTextAppearance = 9947;
        public static final int DarkActionBar = 9948;
        public static final int DatePickerDarkStyle = 9949;
        public static final int DefaultAppBarLayout = 9950;
        /**
         * Declaration order and numeric order part ways here. EditTextFormTheme is 9953 and
         * EditTextHint is 9954, while the two EditText_ names below hold 9951 and 9952. Don't
         * assume the fields are sorted by value when scanning, bisecting or picking the next free
         * number.
         */
        public static final int EditTextFormTheme = 9953;
        public static final int EditTextHint = 9954;
        /**
         * 9951 and 9952 sit below the 9953 and 9954 declared above them. The run from 9950 to 9955
         * is complete, but it is not in source order.
         */
        public static final int EditText_Deeppink = 9951;
        public static final int EditText_WhiteRounded = 9952;
        public static final int EdittextLoginTheme = 9955;
        public static final int EmptyTheme = 9956;
        public static final int FontBookmarkDetailTitle = 9957;
        public static final int FormErrorMessage = 9958;
        public static final int GojekNotification = 9959;
        public static final int MaterialAlertDialog_MaterialComponents = 9960;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 9961;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 9962;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 9963;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 9964;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 9965;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 9966;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 9967;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 9968;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 9969;
        public static final int MosqueSearchView = 9970;
        public static final int MyDarkSearchView = 9971;
        public static final int MyHintStyle = 9972;
        public static final int Notification = 9973;
        public static final int OfferText = 9974;
        public static final int OfferText_Failure = 9975;
        public static final int OfferText_Success = 9976;
        public static final int OpenSansBold = 9977;
        public static final int OpenSansLight = 9978;
        public static final int OpenSansRegular = 9979;
        public static final int OpenSansSemiBold = 9980;
        public static final int OtherVaNotification = 9981;
        public static final int OtpNotification = 9982;
        public static final int Platform_AppCompat = 9983;
        public static final int Platform_AppCompat_Light = 9984;
        public static final int Platform_MaterialComponents = 9985;
        public static final int Platform_MaterialComponents_Dialog = 9986;
        public static final int Platform_MaterialComponents_Light = 9987;
        public static final int Platform_MaterialComponents_Light_Dialog = 9988;
        public static final int Platform_ThemeOverlay_AppCompat = 9989;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 9990;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 9991;
        public static final int Platform_V21_AppCompat = 9992;
        public static final int Platform_V21_AppCompat_Light = 9993;
        public static final int Platform_V25_AppCompat = 9994;
        public static final int Platform_V25_AppCompat_Light = 9995;
        public static final int Platform_Widget_AppCompat_Spinner = 9996;
        /**
         * This is the same kind of swap as the EditText entries. The NoDivider entry is declared
         * first yet holds 9998, one more than Quran_Spinner_Style below it at 9997.
         */
        public static final int Quran_SpinnerNoDivider_Style = 9998;
        public static final int Quran_Spinner_Style = 9997;
        public static final int RadioButton = 9999;
        public static final int RedTabLayout = 10000;
        public static final int RedTabTextAppearance = 10001;
        public static final int RoundedNotification = 10002;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 10003;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 10004;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 10005;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 10006;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 10007;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 10008;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 10009;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 10010;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 10011;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 10012;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 10013;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 10014;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 10015;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 10016;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 10017;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 10018;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 10019;
        public static final int ShapeAppearance_MaterialComponents = 10020;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 10021;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 10022;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 10023;
        public static final int ShapeAppearance_MaterialComponents_Test = 10024;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 10025;
        public static final int ShapeAppearanceOverlay = 10026;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 10027;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 10028;
        public static final int ShapeAppearanceOverlay_Cut = 10029;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 10030;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 10031;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 10032;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 10033;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 10034;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 10035;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 10036;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 10037;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 10038;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 10039;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 10040;
        public static final int SwitchTheme = 10041;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 10042;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 10043;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 10044;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 10045;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 10046;
        public static final int TestStyleWithLineHeight = 10047;
        public static final int TestStyleWithLineHeightAppearance = 10048;
        public static final int TestStyleWithThemeLineHeightAttribute = 10049;
        public static final int TestStyleWithoutLineHeight = 10050;
        public static final int TestThemeWithLineHeight = 10051;
        public static final int TestThemeWithLineHeightDisabled = 10052;
        public static final int TextAccent10NoSpacing = 10053;
        public static final int TextAccent11 = 10054;
        public static final int TextAccent12 = 10055;
        public static final int TextAccent14SemiBoldNoSpacing = 10056;
        public static final int TextAmountDonation = 10057;
        public static final int TextAppearance_App_TextInputLayout = 10058;
        public static final int TextAppearance_AppCompat = 10059;
        public static final int TextAppearance_AppCompat_Body1 = 10060;
        public static final int TextAppearance_AppCompat_Body2 = 10061;
        public static final int TextAppearance_AppCompat_Button = 10062;
        public static final int TextAppearance_AppCompat_Caption = 10063;
        public static final int TextAppearance_AppCompat_Display1 = 10064;
        public static final int TextAppearance_AppCompat_Display2 = 10065;
        public static final int TextAppearance_AppCompat_Display3 = 10066;
        public static final int TextAppearance_AppCompat_Display4 = 10067;
        public static final int TextAppearance_AppCompat_Headline = 10068;
        public static final int TextAppearance_AppCompat_Inverse = 10069;
        public static final int TextAppearance_AppCompat_Large = 10070;
        public static final int TextAppearance_AppCompat_Large_Inverse = 10071;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 10072;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 10073;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 10074;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 10075;
        public static final int TextAppearance_AppCompat_Medium = 10076;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 10077;
        public static final int TextAppearance_AppCompat_Menu = 10078;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 10079;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 10080;
        public static final int TextAppearance_AppCompat_Small = 10081;
        public static final int TextAppearance_AppCompat_Small_Inverse = 10082;
        public static final int TextAppearance_AppCompat_Subhead = 10083;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 10084;
        public static final int TextAppearance_AppCompat_Title = 10085;
        public static final int TextAppearance_AppCompat_Title_Inverse = 10086;
        public static final int TextAppearance_AppCompat_Tooltip = 10087;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 10088;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 10089;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 10090;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 10091;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 10092;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 10093;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 10094;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 10095;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 10096;
        public static final int TextAppearance_AppCompat_Widget_Button = 10097;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 10098;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 10099;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 10100;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 10101;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 10102;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 10103;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 10104;
        public static final int TextAppearance_AppCompat_Widget_Switch = 10105;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 10106;
        public static final int TextAppearance_Compat_Notification = 10107;
        public static final int TextAppearance_Compat_Notification_Info = 10108;
        public static final int TextAppearance_Compat_Notification_Info_Media = 10109;
        public static final int TextAppearance_Compat_Notification_Line2 = 10110;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 10111;
        public static final int TextAppearance_Compat_Notification_Media = 10112;
        public static final int TextAppearance_Compat_Notification_Time = 10113;
        public static final int TextAppearance_Compat_Notification_Time_Media = 10114;
        public static final int TextAppearance_Compat_Notification_Title = 10115;
        public static final int TextAppearance_Compat_Notification_Title_Media = 10116;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 10117;
        public static final int TextAppearance_Design_Counter = 10118;
        public static final int TextAppearance_Design_Counter_Overflow = 10119;
        public static final int TextAppearance_Design_Error = 10120;
        public static final int TextAppearance_Design_HelperText = 10121;
        public static final int TextAppearance_Design_Hint = 10122;
        public static final int TextAppearance_Design_Placeholder = 10123;
        public static final int TextAppearance_Design_Prefix = 10124;
        public static final int TextAppearance_Design_Snackbar_Message = 10125;
        public static final int TextAppearance_Design_Suffix = 10126;
        public static final int TextAppearance_Design_Tab = 10127;
        public static final int TextAppearance_MaterialCalendarWidget_Date = 10128;
        public static final int TextAppearance_MaterialCalendarWidget_Header = 10129;
        public static final int TextAppearance_MaterialCalendarWidget_WeekDay = 10130;
        public static final int TextAppearance_MaterialComponents_Badge = 10131;
        public static final int TextAppearance_MaterialComponents_Body1 = 10132;
        public static final int TextAppearance_MaterialComponents_Body2 = 10133;
        public static final int TextAppearance_MaterialComponents_Button = 10134;
        public static final int TextAppearance_MaterialComponents_Caption = 10135;
        public static final int TextAppearance_MaterialComponents_Chip = 10136;
        public static final int TextAppearance_MaterialComponents_Headline1 = 10137;
        public static final int TextAppearance_MaterialComponents_Headline2 = 10138;
        public static final int TextAppearance_MaterialComponents_Headline3 = 10139;
        public static final int TextAppearance_MaterialComponents_Headline4 = 10140;
        public static final int TextAppearance_MaterialComponents_Headline5 = 10141;
        public static final int TextAppearance_MaterialComponents_Headline6 = 10142;
        public static final int TextAppearance_MaterialComponents_Overline = 10143;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 10144;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 10145;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 10146;
        public static final int TextAppearance_MaterialComponents_Tooltip = 10147;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 10148;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 10149;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 10150;
        public static final int TextArabic = 10151;
        public static final int TextComment = 10152;
        public static final int TextCommentDeleted = 10153;
        public static final int TextDesc = 10154;
        public static final int TextDesc14 = 10155;
        public static final int TextError = 10156;
        public static final int TextEunry10SemiBoldNoSpacing = 10157;
        public static final int TextFlatHeaderPrayer = 10158;
        public static final int TextFlatTitle = 10159;
        public static final int TextFontSize = 10160;
        public static final int TextIdDonation = 10161;
        public static final int TextInput = 10162;
        public static final int TextInputComment = 10163;
        public static final int TextInputDoa = 10164;
        public static final int TextInputLayoutTheme = 10165;
        public static final int TextLabel = 10166;
        public static final int TextLabelLight = 10167;
        public static final int TextLabeltest = 10168;
        public static final int TextPembatasUsed = 10169;
        public static final int TextPrimary11 = 10170;
        public static final int TextPrimary11NoSpacing = 10171;
        public static final int TextPrimary11SemiBoldNoSpacing = 10172;
        public static final int TextPrimary12 = 10173;
        public static final int TextPrimary12SemiBoldNoSpacing = 10174;
        public static final int TextPrimary13Line15 = 10175;
        public static final int TextPrimary13SemiBold = 10176;
        public static final int TextPrimary14 = 10177;
        public static final int TextPrimary14Line17 = 10178;
        public static final int TextPrimary14NoSpacing = 10179;
        public static final int TextPrimary14SemiBold = 10180;
        public static final int TextPrimary14SemiBoldLine17 = 10181;
        public static final int TextPrimary14SemiBoldNoSpacing = 10182;
        public static final int TextPrimary15NoSpacing = 10183;
        public static final int TextPrimary15SemiBoldNoSpacing = 10184;
        public static final int TextPrimary16 = 10185;
        public static final int TextPrimary16NoSpacing = 10186;
        public static final int TextPrimary16SemiBold = 10187;
        public static final int TextPrimary18 = 10188;
        public static final int TextPrimary18SemiBold = 10189;
        public static final int TextPrimary20SemiBoldNoSpacing = 10190;
        public static final int TextPrimary22SemiBoldLine57 = 10191;
        public static final int TextPrimary24SemiBold = 10192;
        public static final int TextSecondary10 = 10193;
        public static final int TextSecondary10NoSpacing = 10194;
        public static final int TextSecondary10SemiBoldNoSpacing = 10195;
        public static final int TextSecondary11Light = 10196;
        public static final int TextSecondary11NoSpacing = 10197;
        public static final int TextSecondary11SemiBold = 10198;
        public static final int TextSecondary11SemiBoldNoSpacing = 10199;
        public static final int TextSecondary12 = 10200;
        public static final int TextSecondary12NoSpacing = 10201;
        public static final int TextSecondary12SemiBoldNoSpacing = 10202;
        public static final int TextSecondary13 = 10203;
        public static final int TextSecondary13Light = 10204;
        public static final int TextSecondary14NoSpacing = 10205;
        public static final int TextSeeMoreComment = 10206;
        public static final int TextShalatLegend = 10207;
        public static final int TextShalatTitle = 10208;
        public static final int TextStatus = 10209;
        public static final int TextSubtitleContent = 10210;
        public static final int TextSubtitleLight = 10211;
        public static final int TextTertiary11Light = 10212;
        public static final int TextTimeComment = 10213;
        public static final int TextTimeCommentAction = 10214;
        public static final int TextTitleAmountDonation = 10215;
        public static final int TextTitleLight = 10216;
        public static final int TextTitlePaymentMethod = 10217;
        public static final int TextTotalComment = 10218;
        public static final int TextTranslate = 10219;
        public static final int TextTransliterasi = 10220;
        public static final int TextUserName = 10221;
        public static final int TextWarmGrey11NoSpacing = 10222;
        public static final int TextWhite12 = 10223;
        public static final int TextWhite12NoSpacing = 10224;
        public static final int TextWhite12SemiBoldNoSpacing = 10225;
        public static final int TextWhite14NoSpacing = 10226;
        public static final int TextWhite14SemiBold = 10227;
        public static final int TextWhite16SemiBoldNoSpacing = 10228;
        public static final int TextWhite18SemiBoldNoSpacing = 10229;
        public static final int TextWhite20SemiBold = 10230;
        /**
         * The numbers jump from 10230 to 10308, and no field in this class holds any of the 77
         * values from 10231 to 10307. From here to
         * ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox the run is consecutive
         * again: 10308 to 10323, 16 fields.
         */
        public static final int ThemeOverlay_AppCompat = 10308;
        public static final int ThemeOverlay_AppCompat_ActionBar = 10309;
        public static final int ThemeOverlay_AppCompat_Dark = 10310;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 10311;
        public static final int ThemeOverlay_AppCompat_DayNight = 10312;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 10313;
        public static final int ThemeOverlay_AppCompat_Dialog = 10314;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 10315;
        public static final int ThemeOverlay_AppCompat_Light = 10316;
        public static final int ThemeOverlay_Design_TextInputEditText = 10317;
        public static final int ThemeOverlay_MaterialComponents = 10318;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 10319;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 10320;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 10321;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 10322;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 10323;
        /**
         * This field stands alone at 10357, 34 past the previous field's 10323, so no field in
         * this class holds any of the 33 values from 10324 to 10356.
         */
        public static final int ThemeOverlayColorAccentRed = 10357;
    }

    /**
     * The constants in this group run from 4318 to 5239 with no gaps. That makes 5239 - 4318 + 1 =
     * 922 values for 922 names. No two share a value, and a switch over them would not compile if
     * two did.
     *
     * Each constant is one greater than the one before it. The first is 0x10de (4318) and the last
     * is 0x1477 (5239), which gives 922 names with 922 distinct values, one per line. No two names
     * here share a value. Code that keys maps or switch cases on these ints depends on that.
     */
    public static final class id {
        /**
         * Names are in the order String.compareTo gives, and the values climb by one in that same
         * order. Adding a name at its sorted place keeps both rules only if every later value in
         * the group moves up by one.
         */
        public static final int ALT = 4318;
        public static final int BOTTOM_END = 4319;
        public static final int BOTTOM_START = 4320;
        public static final int CTRL = 4321;
        public static final int FUNCTION = 4322;
        /**
         * This sorts after FUNCTION because 'U' is a smaller char than 'a'. Every all-capital name
         * in this group comes before every name that starts lower-case, for the same reason.
         */
        public static final int FaqPanah = 4323;
        public static final int FaqTV = 4324;
        public static final int META = 4325;
        public static final int NO_DEBUG = 4326;
        public static final int SHIFT = 4327;
        public static final int SHOW_ALL = 4328;
        public static final int SHOW_PATH = 4329;
        public static final int SHOW_PROGRESS = 4330;
        public static final int SYM = 4331;
        public static final int TOP_END = 4332;
        public static final int TOP_START = 4333;
        public static final int accelerate = 4334;
        public static final int accelerateDecelerate = 4335;
        public static final int accessibility_action_clickable_span = 4336;
        public static final int accessibility_custom_action_0 = 4337;
        public static final int accessibility_custom_action_1 = 4338;
        /**
         * Digits compare one char at a time, not as numbers. "_10" comes before "_2" because '1'
         * is less than '2', so _10 is 4339 while _2 is 4349.
         */
        public static final int accessibility_custom_action_10 = 4339;
        public static final int accessibility_custom_action_11 = 4340;
        public static final int accessibility_custom_action_12 = 4341;
        public static final int accessibility_custom_action_13 = 4342;
        public static final int accessibility_custom_action_14 = 4343;
        public static final int accessibility_custom_action_15 = 4344;
        public static final int accessibility_custom_action_16 = 4345;
        public static final int accessibility_custom_action_17 = 4346;
        public static final int accessibility_custom_action_18 = 4347;
        public static final int accessibility_custom_action_19 = 4348;
        /**
         * This is 4349, ten above _1 (4338), because _10 through _19 sit between them. Adding one
         * more numbered entry in this run shifts every value from its sorted place onward.
         */
        public static final int accessibility_custom_action_2 = 4349;
        public static final int accessibility_custom_action_20 = 4350;
        public static final int accessibility_custom_action_21 = 4351;
        public static final int accessibility_custom_action_22 = 4352;
        public static final int accessibility_custom_action_23 = 4353;
        public static final int accessibility_custom_action_24 = 4354;
        public static final int accessibility_custom_action_25 = 4355;
        public static final int accessibility_custom_action_26 = 4356;
        public static final int accessibility_custom_action_27 = 4357;
        public static final int accessibility_custom_action_28 = 4358;
        public static final int accessibility_custom_action_29 = 4359;
        /**
         * _3 follows _29, and _30 and _31 follow it, for the same char-by-char reason. The run
         * still covers _0 to _31: 32 names, 4337 to 4368.
         */
        public static final int accessibility_custom_action_3 = 4360;
        public static final int accessibility_custom_action_30 = 4361;
        public static final int accessibility_custom_action_31 = 4362;
        public static final int accessibility_custom_action_4 = 4363;
        public static final int accessibility_custom_action_5 = 4364;
        public static final int accessibility_custom_action_6 = 4365;
        public static final int accessibility_custom_action_7 = 4366;
        public static final int accessibility_custom_action_8 = 4367;
        public static final int accessibility_custom_action_9 = 4368;
        public static final int action0 = 4369;
        public static final int actionDown = 4370;
        public static final int actionDownUp = 4371;
        public static final int actionUp = 4372;
        public static final int action_bar = 4373;
        public static final int action_bar_activity_content = 4374;
        public static final int action_bar_container = 4375;
        public static final int action_bar_root = 4376;
        public static final int action_bar_spinner = 4377;
        public static final int action_bar_subtitle = 4378;
        public static final int action_bar_title = 4379;
        public static final int action_container = 4380;
        public static final int action_context_bar = 4381;
        public static final int action_divider = 4382;
        public static final int action_image = 4383;
        public static final int action_menu_divider = 4384;
        public static final int action_menu_presenter = 4385;
        public static final int action_mode_bar = 4386;
        public static final int action_mode_bar_stub = 4387;
        public static final int action_mode_close_button = 4388;
        public static final int action_text = 4389;
        public static final int actions = 4390;
        public static final int activitiesView = 4391;
        public static final int activity_chooser_view_content = 4392;
        public static final int add = 4393;
        public static final int addAyat = 4394;
        public static final int addFolder = 4395;
        public static final int addImage = 4396;
        public static final int addVideo = 4397;
        public static final int address_til = 4398;
        public static final int adjust_height = 4399;
        public static final int adjust_width = 4400;
        public static final int alertTitle = 4401;
        public static final int aligned = 4402;
        public static final int all = 4403;
        public static final int allDailyInspiration = 4404;
        public static final int allGroupReco = 4405;
        public static final int allMember = 4406;
        public static final int allStates = 4407;
        public static final int altitudeSW = 4408;
        public static final int altitudeTV = 4409;
        public static final int always = 4410;
        public static final int anchor = 4411;
        public static final int angleTV = 4412;
        public static final int animateToEnd = 4413;
        public static final int animateToStart = 4414;
        public static final int antiClockwise = 4415;
        public static final int anticipate = 4416;
        public static final int anticipateOvershoot = 4417;
        public static final int appBar = 4418;
        public static final int arrowNext = 4419;
        public static final int arrowPrevious = 4420;
        public static final int asConfigured = 4421;
        public static final int asarTV = 4422;
        public static final int async = 4423;
        public static final int auto = 4424;
        public static final int autoComplete = 4425;
        public static final int autoCompleteToEnd = 4426;
        public static final int autoCompleteToStart = 4427;
        public static final int autoTxtAyah = 4428;
        public static final int autoTxtSurah = 4429;
        public static final int automatic = 4430;
        public static final int ayatTV = 4431;
        public static final int azanDescTV = 4432;
        public static final int azanSettingButton = 4433;
        public static final int backButton = 4434;
        public static final int backToHome = 4435;
        public static final int backgroundButton = 4436;
        public static final int backgroundTheme = 4437;
        public static final int background_dim = 4438;
        public static final int badge_promo = 4439;
        public static final int bank_description = 4440;
        public static final int bank_list_items = 4441;
        public static final int bank_list_ok = 4442;
        public static final int bank_list_title = 4443;
        public static final int bank_logo = 4444;
        public static final int bank_name = 4445;
        public static final int bank_point_logo = 4446;
        public static final int bank_preview = 4447;
        public static final int bank_toggle = 4448;
        public static final int barcode_container = 4449;
        public static final int barrier = 4450;
        public static final int baseline = 4451;
        public static final int beginOnFirstDraw = 4452;
        public static final int beginning = 4453;
        public static final int bestChoice = 4454;
        public static final int bettermovementmethod_highlight_background_span = 4455;
        public static final int bevel = 4456;
        public static final int bgDescription = 4457;
        public static final int bgKhataman = 4458;
        public static final int bgMain = 4459;
        public static final int billing_address_view = 4460;
        public static final int black_background = 4461;
        public static final int blocking = 4462;
        public static final int bold = 4463;
        public static final int bottom = 4464;
        public static final int bottomContainer = 4465;
        public static final int bottom_to_top = 4466;
        public static final int bounce = 4467;
        public static final int bounceBoth = 4468;
        public static final int bounceEnd = 4469;
        public static final int bounceStart = 4470;
        public static final int browser_actions_header_text = 4471;
        public static final int browser_actions_menu_item_icon = 4472;
        public static final int browser_actions_menu_item_text = 4473;
        public static final int browser_actions_menu_items = 4474;
        public static final int browser_actions_menu_view = 4475;
        public static final int bt_submit = 4476;
        /**
         * The digits after "btn" sort as chars, so btn1000times (4477) comes before btn100ribu
         * (4478) and btn100times (4479). The '0' of "1000" is less than the 'r' and 't' that
         * follow "100" in the other two.
         */
        public static final int btn1000times = 4477;
        public static final int btn100ribu = 4478;
        public static final int btn100times = 4479;
        public static final int btn10ribu = 4480;
        public static final int btn20ribu = 4481;
        public static final int btn33times = 4482;
        public static final int btn3times = 4483;
        public static final int btn50ribu = 4484;
        public static final int btnAction = 4485;
        public static final int btnActivate = 4486;
        /**
         * btnAdd and btnAddImage get separate values. So do btnAdd and btn_add_card (4604): names
         * that share a prefix are still distinct constants.
         */
        public static final int btnAdd = 4487;
        public static final int btnAddImage = 4488;
        public static final int btnAddProgramme = 4489;
        public static final int btnAminDone = 4490;
        public static final int btnAppreciate = 4491;
        public static final int btnAudio = 4492;
        public static final int btnAzan = 4493;
        public static final int btnBack = 4494;
        public static final int btnBeep = 4495;
        public static final int btnCancel = 4496;
        public static final int btnChange = 4497;
        public static final int btnChooseCustoLocation = 4498;
        public static final int btnChooseOwnLocation = 4499;
        public static final int btnClaim = 4500;
        public static final int btnClap = 4501;
        public static final int btnClose = 4502;
        public static final int btnComplete = 4503;
        public static final int btnConfirm = 4504;
        public static final int btnContact = 4505;
        public static final int btnContactFaq = 4506;
        public static final int btnCopyLink = 4507;
        public static final int btnCreateGroup = 4508;
        public static final int btnCreateTarikh = 4509;
        public static final int btnCurrentLocation = 4510;
        public static final int btnDelete = 4511;
        public static final int btnDetailStatistics = 4512;
        public static final int btnDirection = 4513;
        public static final int btnDoa = 4514;
        public static final int btnDonate = 4515;
        public static final int btnDonateNow = 4516;
        public static final int btnDonation = 4517;
        public static final int btnDone = 4518;
        public static final int btnDownload = 4519;
        public static final int btnError = 4520;
        public static final int btnExpireProgram = 4521;
        public static final int btnFlip = 4522;
        public static final int btnFloat = 4523;
        public static final int btnForgot = 4524;
        public static final int btnForm = 4525;
        public static final int btnGiveUp = 4526;
        public static final int btnGlobal = 4527;
        public static final int btnGoogle = 4528;
        public static final int btnGroup = 4529;
        public static final int btnInfaq = 4530;
        public static final int btnInfo = 4531;
        public static final int btnInfoClose = 4532;
        public static final int btnInfoPage = 4533;
        public static final int btnInvest = 4534;
        public static final int btnInvite = 4535;
        public static final int btnInviteLink = 4536;
        public static final int btnJoin = 4537;
        public static final int btnJoinKhataman = 4538;
        public static final int btnJoinMosque = 4539;
        public static final int btnKhataman = 4540;
        public static final int btnLandscapeMode = 4541;
        public static final int btnLanjut = 4542;
        public static final int btnLaporan = 4543;
        public static final int btnLater = 4544;
        public static final int btnLeft = 4545;
        public static final int btnLogin = 4546;
        public static final int btnLoginOther = 4547;
        public static final int btnLogout = 4548;
        /**
         * btnMore (4549) and btn_more (4611) are two constants with two values. Using one where
         * the other was meant compiles cleanly and gives a different number.
         */
        public static final int btnMore = 4549;
        public static final int btnMove = 4550;
        /**
         * btnNext (4551) and btn_next (4612) differ only in the underscore and case. They are
         * unrelated numbers, 61 apart.
         */
        public static final int btnNext = 4551;
        public static final int btnNightMode = 4552;
        public static final int btnOk = 4553;
        public static final int btnPlay = 4554;
        public static final int btnPlayNext = 4555;
        public static final int btnPlayPrev = 4556;
        public static final int btnPointFilter = 4557;
        public static final int btnPray = 4558;
        public static final int btnPrev = 4559;
        public static final int btnPriority = 4560;
        public static final int btnPrivacy = 4561;
        public static final int btnProfile = 4562;
        public static final int btnPublish = 4563;
        public static final int btnReadNow = 4564;
        public static final int btnReadProgress = 4565;
        public static final int btnRecommendation = 4566;
        public static final int btnRedeemPoint = 4567;
        public static final int btnRegister = 4568;
        public static final int btnReload = 4569;
        public static final int btnReloadDoa = 4570;
        public static final int btnReloadEditor = 4571;
        public static final int btnReloadHeader = 4572;
        public static final int btnReply = 4573;
        public static final int btnReport = 4574;
        public static final int btnReportDonation = 4575;
        public static final int btnReset = 4576;
        public static final int btnRight = 4577;
        public static final int btnRotate = 4578;
        public static final int btnSave = 4579;
        public static final int btnScale = 4580;
        public static final int btnSearch = 4581;
        public static final int btnSearchInMap = 4582;
        public static final int btnSearchProgramme = 4583;
        public static final int btnSend = 4584;
        public static final int btnSendDoa = 4585;
        public static final int btnSetting = 4586;
        public static final int btnShare = 4587;
        public static final int btnShareMe = 4588;
        public static final int btnShareQuote = 4589;
        public static final int btnShareQuran = 4590;
        public static final int btnShareQuranJoin = 4591;
        public static final int btnSilent = 4592;
        public static final int btnSimpan = 4593;
        public static final int btnTajwid = 4594;
        public static final int btnTajwidMode = 4595;
        public static final int btnTargetCounter = 4596;
        public static final int btnTasbih = 4597;
        public static final int btnTerms = 4598;
        public static final int btnTranslateSearch = 4599;
        public static final int btnUnderstand = 4600;
        public static final int btnUseTheme = 4601;
        public static final int btnWa = 4602;
        public static final int btn_action_container = 4603;
        public static final int btn_add_card = 4604;
        public static final int btn_add_program = 4605;
        public static final int btn_apply_theme = 4606;
        public static final int btn_copy_merchant_code = 4607;
        public static final int btn_copy_order_id = 4608;
        public static final int btn_copy_va = 4609;
        public static final int btn_infaq_now = 4610;
        /**
         * Every name with "btn_" comes after every "btnX" name, because '_' (95) is above the
         * upper-case letters (65..90) in char order. That is why this block follows btnWa.
         */
        public static final int btn_more = 4611;
        public static final int btn_next = 4612;
        public static final int btn_pay_container = 4613;
        public static final int btn_redeem_container = 4614;
        /**
         * btnripple sorts after btn_pay_container and btn_redeem_container because 'r' (114) is
         * above '_' (95).
         */
        public static final int btnripple = 4615;
        public static final int butt = 4616;
        public static final int buttonPanel = 4617;
        public static final int button_chevron = 4618;
        public static final int button_complete_payment = 4619;
        public static final int button_copy_bill_pay = 4620;
        public static final int button_copy_company_code = 4621;
        public static final int button_copy_va = 4622;
        public static final int button_delete = 4623;
        public static final int button_download_gojek = 4624;
        public static final int button_download_instruction = 4625;
        public static final int button_installment_decrease = 4626;
        public static final int button_installment_increase = 4627;
        public static final int button_instruction = 4628;
        public static final int button_maintenance_retry = 4629;
        public static final int button_pay_without_point = 4630;
        public static final int button_primary = 4631;
        public static final int button_scan_card = 4632;
        public static final int button_separator = 4633;
        public static final int button_status_see_instruction = 4634;
        public static final int c_sort_collected = 4635;
        public static final int c_sort_location = 4636;
        public static final int c_sort_newest = 4637;
        public static final int c_sort_time = 4638;
        public static final int cache_measures = 4639;
        public static final int callButton = 4640;
        public static final int callMeasure = 4641;
        public static final int cancel_action = 4642;
        public static final int cancel_button = 4643;
        public static final int card = 4644;
        public static final int cardNotes = 4645;
        public static final int cardStep = 4646;
        /**
         * cardView (4647) and cardview (4653) are separate constants that differ only in case.
         * Between them sit the names starting "cardW" and "card_", since 'W' < '_' < 'v'.
         */
        public static final int cardView = 4647;
        public static final int cardWelcome = 4648;
        public static final int card_description = 4649;
        public static final int card_image = 4650;
        public static final int card_image_infaq = 4651;
        public static final int card_number_container = 4652;
        public static final int cardview = 4653;
        public static final int carryVelocity = 4654;
        public static final int category_holder = 4655;
        public static final int cbTextArabic = 4656;
        public static final int cbTextTranslate = 4657;
        public static final int cbTextTranslit = 4658;
        public static final int cb_category_item = 4659;
        public static final int cb_shipping_address = 4660;
        public static final int cb_terms = 4661;
        public static final int cc_badge = 4662;
        public static final int center = 4663;
        public static final int centerCrop = 4664;
        public static final int center_horizontal = 4665;
        public static final int center_vertical = 4666;
        public static final int cg_filter = 4667;
        public static final int chain = 4668;
        public static final int chain2 = 4669;
        public static final int chains = 4670;
        public static final int changeCover = 4671;
        public static final int character = 4672;
        public static final int chart = 4673;
        /**
         * This is 4674, and check below continues at 4675. The group's last value is imgRank's
         * 5239 and the next group starts at 6740, so this group can take 1500 more values before it
         * reaches that one.
         */
        public static final int chartReading = 4674;
        /**
         * Every field is static final with a constant initializer, so javac copies the number into
         * each class that reads it. After any value here changes, every class that uses it must be
         * recompiled. A class compiled earlier keeps the old number and never reads this field
         * again.
         */
        public static final int check = 0x1243;
        public static final int checkIV = 0x1244;
        public static final int checkList = 0x1245;
        public static final int checkRD = 0x1246;
        public static final int checkTheme1 = 0x1247;
        public static final int checkTheme2 = 0x1248;
        public static final int checkTheme3 = 0x1249;
        public static final int checkTheme4 = 0x124a;
        public static final int checkTheme5 = 0x124b;
        /**
         * check_promo_name is placed after the camel-case checkTheme names and before checkbox. It
         * takes 0x124c because it is the tenth entry after check.
         */
        public static final int check_promo_name = 0x124c;
        /**
         * checkbox is check plus 10: 0x1243 + 10 = 0x124d (4685). Adding or removing a name above
         * this line shifts this value and every one below it by the same amount.
         */
        public static final int checkbox = 0x124d;
        public static final int checkbox_point = 0x124e;
        public static final int checkbox_save_card = 0x124f;
        public static final int checked = 0x1250;
        public static final int chip = 0x1251;
        public static final int chip1 = 0x1252;
        public static final int chip2 = 0x1253;
        public static final int chip3 = 0x1254;
        public static final int chip_group = 0x1255;
        public static final int chronometer = 0x1256;
        public static final int circle_center = 0x1257;
        public static final int city_til = 0x1258;
        public static final int clear_text = 0x1259;
        public static final int clip_horizontal = 0x125a;
        public static final int clip_vertical = 0x125b;
        public static final int clockwise = 0x125c;
        public static final int closeIV = 0x125d;
        public static final int closest = 0x125e;
        public static final int collapseActionView = 0x125f;
        public static final int collapsingToolbar = 0x1260;
        public static final int color = 0x1261;
        public static final int completeView = 0x1262;
        public static final int confirm_button = 0x1263;
        public static final int constraint = 0x1264;
        public static final int constraintLayout = 0x1265;
        public static final int contProgramMasjid = 0x1266;
        public static final int container = 0x1267;
        public static final int containerAction = 0x1268;
        public static final int containerAdd = 0x1269;
        public static final int containerAddDoa = 0x126a;
        public static final int containerAlignCenter = 0x126b;
        public static final int containerAlignEdit = 0x126c;
        public static final int containerAlignLeft = 0x126d;
        public static final int containerAlignRight = 0x126e;
        public static final int containerAmin = 0x126f;
        public static final int containerBadge = 0x1270;
        public static final int containerBase = 0x1271;
        public static final int containerBg = 0x1272;
        public static final int containerBookmark = 0x1273;
        public static final int containerBottom = 0x1274;
        public static final int containerButton = 0x1275;
        public static final int containerChart = 0x1276;
        public static final int containerCompany = 0x1277;
        public static final int containerContent = 0x1278;
        public static final int containerControl = 0x1279;
        public static final int containerCount = 0x127a;
        public static final int containerCreatePost = 0x127b;
        public static final int containerData = 0x127c;
        public static final int containerDate = 0x127d;
        public static final int containerDatePicker = 0x127e;
        public static final int containerDelete = 0x127f;
        public static final int containerDesc = 0x1280;
        public static final int containerDoa = 0x1281;
        public static final int containerDonation = 0x1282;
        public static final int containerDonationInfo = 0x1283;
        public static final int containerDonatur = 0x1284;
        public static final int containerEdit = 0x1285;
        public static final int containerEmpty = 0x1286;
        public static final int containerError = 0x1287;
        public static final int containerEvent = 0x1288;
        public static final int containerFollow = 0x1289;
        public static final int containerFontEdit = 0x128a;
        public static final int containerFooter = 0x128b;
        public static final int containerFooterMenu = 0x128c;
        public static final int containerGroupInfo = 0x128d;
        public static final int containerGroupInfoPrivate = 0x128e;
        public static final int containerGroupReco = 0x128f;
        public static final int containerHeader = 0x1290;
        public static final int containerIcon = 0x1291;
        public static final int containerIconOther = 0x1292;
        public static final int containerImage = 0x1293;
        public static final int containerImageChoose = 0x1294;
        public static final int containerImageEdit = 0x1295;
        public static final int containerImageShare = 0x1296;
        public static final int containerImg = 0x1297;
        public static final int containerImgProfile = 0x1298;
        public static final int containerInfo = 0x1299;
        public static final int containerInfoDaily = 0x129a;
        public static final int containerInfoInvest = 0x129b;
        public static final int containerInfoPayment = 0x129c;
        public static final int containerInteract = 0x129d;
        public static final int containerInvite = 0x129e;
        public static final int containerKhataman = 0x129f;
        public static final int containerLoading = 0x12a0;
        public static final int containerLockedPrivate = 0x12a1;
        public static final int containerMedal = 0x12a2;
        public static final int containerMemberPrivate = 0x12a3;
        public static final int containerMore = 0x12a4;
        public static final int containerMosque = 0x12a5;
        public static final int containerMosqueJoin = 0x12a6;
        public static final int containerNotEmpty = 0x12a7;
        public static final int containerNote = 0x12a8;
        public static final int containerNotifHome = 0x12a9;
        public static final int containerNotifImage = 0x12aa;
        public static final int containerNumber = 0x12ab;
        public static final int containerPage = 0x12ac;
        public static final int containerPageRead = 0x12ad;
        public static final int containerPhoto = 0x12ae;
        public static final int containerPinnedInfo = 0x12af;
        public static final int containerPlay = 0x12b0;
        public static final int containerPrivacy = 0x12b1;
        public static final int containerPrivate = 0x12b2;
        public static final int containerProfile = 0x12b3;
        public static final int containerProfileTwo = 0x12b4;
        public static final int containerProgress = 0x12b5;
        public static final int containerRandomAyah = 0x12b6;
        public static final int containerRecommended = 0x12b7;
        public static final int containerReferral = 0x12b8;
        public static final int containerReload = 0x12b9;
        public static final int containerReply = 0x12ba;
        public static final int containerRoot = 0x12bb;
        public static final int containerRootProfile = 0x12bc;
        public static final int containerSearch = 0x12bd;
        public static final int containerSend = 0x12be;
        public static final int containerSent = 0x12bf;
        public static final int containerSort = 0x12c0;
        public static final int containerSpinner = 0x12c1;
        public static final int containerStats = 0x12c2;
        public static final int containerTag = 0x12c3;
        public static final int containerText = 0x12c4;
        public static final int containerTextMain = 0x12c5;
        public static final int containerTheme = 0x12c6;
        public static final int containerTilawah = 0x12c7;
        public static final int containerTilawahku = 0x12c8;
        public static final int containerTitle = 0x12c9;
        public static final int containerTitleMember = 0x12ca;
        public static final int containerTop = 0x12cb;
        public static final int containerTxt = 0x12cc;
        public static final int containerType = 0x12cd;
        public static final int containerUpload = 0x12ce;
        public static final int containerUploadPreview = 0x12cf;
        public static final int containerUrl = 0x12d0;
        public static final int containerVerified = 0x12d1;
        /**
         * The underscore names start here because '_' sorts after every camel-case containerX name
         * in this list. container_amount is containerVerified + 1 = 0x12d2.
         */
        public static final int container_amount = 0x12d2;
        public static final int container_bni_point = 0x12d3;
        public static final int container_card_cvv = 0x12d4;
        public static final int container_card_expiry = 0x12d5;
        public static final int container_card_expiry_cvv = 0x12d6;
        public static final int container_card_number = 0x12d7;
        public static final int container_challenge_token = 0x12d8;
        public static final int container_edit_card_number = 0x12d9;
        public static final int container_email = 0x12da;
        public static final int container_fiestapoin = 0x12db;
        public static final int container_installment = 0x12dc;
        public static final int container_instruction = 0x12dd;
        public static final int container_item_details = 0x12de;
        public static final int container_redeemed_point = 0x12df;
        public static final int container_save_card_details = 0x12e0;
        public static final int container_saved_card = 0x12e1;
        public static final int container_total_point = 0x12e2;
        public static final int container_user_detail = 0x12e3;
        public static final int container_user_id = 0x12e4;
        /**
         * content comes after all container names because "conte" sorts after "conta". The run
         * stays contiguous, with container_user_id at 0x12e4 and content at 0x12e5.
         */
        public static final int content = 0x12e5;
        public static final int contentAll = 0x12e6;
        public static final int contentFooter = 0x12e7;
        public static final int contentLay = 0x12e8;
        public static final int contentPanel = 0x12e9;
        public static final int contentSelf = 0x12ea;
        public static final int contentTV = 0x12eb;
        public static final int content_container = 0x12ec;
        public static final int contiguous = 0x12ed;
        public static final int continuousVelocity = 0x12ee;
        public static final int coordinator = 0x12ef;
        public static final int cos = 0x12f0;
        public static final int counterclockwise = 0x12f1;
        public static final int country_til = 0x12f2;
        public static final int createGroup = 0x12f3;
        public static final int crownIV = 0x12f4;
        public static final int currentState = 0x12f5;
        public static final int custom = 0x12f6;
        public static final int customPanel = 0x12f7;
        public static final int cut = 0x12f8;
        public static final int cvGroup = 0x12f9;
        public static final int cycle = 0x12fa;
        public static final int dark = 0x12fb;
        public static final int dateTV = 0x12fc;
        public static final int date_picker_actions = 0x12fd;
        public static final int decelerate = 0x12fe;
        public static final int decelerateAndComplete = 0x12ff;
        /**
         * The hex carry here is ordinary: decelerateAndComplete is 0x12ff (4863) and this is
         * 0x1300 (4864). Values follow the name order, not any grouping by the high byte.
         */
        public static final int decor_content_parent = 0x1300;
        public static final int decorated_disabled = 0x1301;
        public static final int defaultView = 0x1302;
        public static final int default_activity_button = 0x1303;
        public static final int defaults = 0x1304;
        public static final int delete = 0x1305;
        public static final int deltaRelative = 0x1306;
        public static final int dependency_ordering = 0x1307;
        public static final int descTV = 0x1308;
        public static final int descTampilanTV = 0x1309;
        public static final int design_bottom_sheet = 0x130a;
        public static final int design_menu_item_action_area = 0x130b;
        public static final int design_menu_item_action_area_stub = 0x130c;
        public static final int design_menu_item_text = 0x130d;
        public static final int design_navigation_view = 0x130e;
        public static final int dhuhurTV = 0x130f;
        public static final int dialog_button = 0x1310;
        public static final int dimensions = 0x1311;
        public static final int direct = 0x1312;
        public static final int disableHome = 0x1313;
        public static final int disableIntraAutoTransition = 0x1314;
        public static final int disablePostScroll = 0x1315;
        public static final int disableScroll = 0x1316;
        public static final int disjoint = 0x1317;
        /**
         * The name is used exactly as spelled. Renaming the field changes only the Java
         * identifier, not the number, but every reference to it must be renamed too.
         */
        public static final int divideVIew = 0x1318;
        public static final int divider = 0x1319;
        public static final int divider2 = 0x131a;
        public static final int dividerAnchor = 0x131b;
        public static final int dividerBottom = 0x131c;
        public static final int dividerFooter = 0x131d;
        public static final int dividerTop = 0x131e;
        public static final int donasiButton = 0x131f;
        public static final int donationNotFound = 0x1320;
        public static final int downloadCsv = 0x1321;
        public static final int dragAnticlockwise = 0x1322;
        public static final int dragClockwise = 0x1323;
        public static final int dragDown = 0x1324;
        public static final int dragEnd = 0x1325;
        public static final int dragLeft = 0x1326;
        public static final int dragRight = 0x1327;
        public static final int dragStart = 0x1328;
        public static final int dragUp = 0x1329;
        public static final int drop = 0x132a;
        public static final int dropdown_menu = 0x132b;
        public static final int dummyMarker = 0x132c;
        public static final int dummySquare = 0x132d;
        public static final int dummyTop = 0x132e;
        public static final int easeIn = 0x132f;
        public static final int easeInOut = 0x1330;
        public static final int easeOut = 0x1331;
        public static final int east = 0x1332;
        public static final int edit = 0x1333;
        public static final int editComment = 0x1334;
        public static final int editName = 0x1335;
        public static final int editNotes = 0x1336;
        public static final int editPhone = 0x1337;
        public static final int editSearch = 0x1338;
        public static final int editSearchFaq = 0x1339;
        public static final int editTxtCreateGroup = 0x133a;
        /**
         * edit_card_cvv follows editTxtCreateGroup, because 'T' sorts before '_'. It also precedes
         * edittext, because '_' sorts before 't'.
         */
        public static final int edit_card_cvv = 0x133b;
        public static final int edit_card_expiry = 0x133c;
        public static final int edit_card_number = 0x133d;
        public static final int edit_challenge_token = 0x133e;
        public static final int edit_email = 0x133f;
        public static final int edit_gci_card_number = 0x1340;
        public static final int edit_gci_password = 0x1341;
        public static final int edit_query = 0x1342;
        public static final int edit_search = 0x1343;
        public static final int edit_user_id = 0x1344;
        public static final int edittext = 0x1345;
        /**
         * edtAddAction sorts after edittext because "edi" comes before "edt". This follows
         * character order, not grouping by prefix.
         */
        public static final int edtAddAction = 0x1346;
        public static final int edtAddress = 0x1347;
        public static final int edtApplicant = 0x1348;
        public static final int edtCapacity = 0x1349;
        public static final int edtCity = 0x134a;
        public static final int edtConfirmPass = 0x134b;
        public static final int edtCount = 0x134c;
        public static final int edtDate = 0x134d;
        public static final int edtDateFrom = 0x134e;
        public static final int edtDateTo = 0x134f;
        public static final int edtDesc = 0x1350;
        public static final int edtDoa = 0x1351;
        public static final int edtDonation = 0x1352;
        public static final int edtEmail = 0x1353;
        public static final int edtGender = 0x1354;
        public static final int edtHandphone = 0x1355;
        public static final int edtLink = 0x1356;
        public static final int edtMessage = 0x1357;
        public static final int edtName = 0x1358;
        public static final int edtNameOwner = 0x1359;
        public static final int edtNote = 0x135a;
        public static final int edtPass = 0x135b;
        public static final int edtPhone = 0x135c;
        public static final int edtPhoneApplicant = 0x135d;
        public static final int edtSearch = 0x135e;
        public static final int edtStatusApplicant = 0x135f;
        public static final int edtTag = 0x1360;
        public static final int edtTitle = 0x1361;
        public static final int elastic = 0x1362;
        public static final int emailTV = 0x1363;
        public static final int email_til = 0x1364;
        public static final int emptyLayout = 0x1365;
        public static final int emptyView = 0x1366;
        public static final int end = 0x1367;
        public static final int endToStart = 0x1368;
        public static final int end_padder = 0x1369;
        public static final int enterAlways = 0x136a;
        public static final int enterAlwaysCollapsed = 0x136b;
        public static final int error_message_card_number = 0x136c;
        public static final int error_message_cvv = 0x136d;
        public static final int error_message_email = 0x136e;
        public static final int error_message_expiry = 0x136f;
        public static final int error_message_phone = 0x1370;
        public static final int et_address = 0x1371;
        public static final int et_city = 0x1372;
        public static final int et_country = 0x1373;
        public static final int et_cvv = 0x1374;
        public static final int et_email = 0x1375;
        public static final int et_exp_date = 0x1376;
        public static final int et_full_name = 0x1377;
        public static final int et_indosat_phone_number = 0x1378;
        public static final int et_phone = 0x1379;
        public static final int et_shipping_address = 0x137a;
        public static final int et_shipping_city = 0x137b;
        public static final int et_shipping_country = 0x137c;
        public static final int et_shipping_zipcode = 0x137d;
        public static final int et_zipcode = 0x137e;
        public static final int exitButton = 0x137f;
        public static final int exitUntilCollapsed = 0x1380;
        public static final int expand_activities_button = 0x1381;
        public static final int expanded_menu = 0x1382;
        public static final int fabAdd = 0x1383;
        public static final int fabChat = 0x1384;
        public static final int fabCreate = 0x1385;
        public static final int fabMain = 0x1386;
        public static final int fabPost = 0x1387;
        public static final int fade = 0x1388;
        public static final int fastOutLinearIn = 0x1389;
        public static final int fastOutSlowIn = 0x138a;
        public static final int field_card_number = 0x138b;
        public static final int field_cvv = 0x138c;
        public static final int field_email = 0x138d;
        public static final int field_expiry = 0x138e;
        public static final int field_phone = 0x138f;
        public static final int fill = 0x1390;
        public static final int fill_horizontal = 0x1391;
        public static final int fill_stroke = 0x1392;
        public static final int fill_vertical = 0x1393;
        public static final int filled = 0x1394;
        public static final int filter_list = 0x1395;
        /**
         * The name is used as spelled. Its value, 0x1396, is fixed by its place between
         * filter_list and fitCenter.
         */
        public static final int firstDivier = 0x1396;
        public static final int fitCenter = 0x1397;
        public static final int fitToContents = 0x1398;
        public static final int fitXY = 0x1399;
        public static final int fixed = 0x139a;
        public static final int fixedToolbar = 0x139b;
        public static final int flagBookmark = 0x139c;
        public static final int flagKejutan = 0x139d;
        public static final int flagKhataman = 0x139e;
        public static final int flagTilawah = 0x139f;
        public static final int flip = 0x13a0;
        public static final int floating = 0x13a1;
        public static final int footerContent = 0x13a2;
        public static final int footerMain = 0x13a3;
        public static final int forever = 0x13a4;
        public static final int fragmentContainer = 0x13a5;
        public static final int fragment_container_view_tag = 0x13a6;
        public static final int fragment_posting = 0x13a7;
        public static final int frame_fragment = 0x13a8;
        public static final int frame_fragment_home = 0x13a9;
        public static final int friday = 0x13aa;
        public static final int frost = 0x13ab;
        public static final int full_name_til = 0x13ac;
        public static final int genderFemale = 0x13ad;
        public static final int genderMale = 0x13ae;
        public static final int ghost_view = 0x13af;
        public static final int ghost_view_holder = 0x13b0;
        public static final int glide_custom_view_target_tag = 0x13b1;
        public static final int gone = 0x13b2;
        public static final int gopay_expiration_desc = 0x13b3;
        public static final int gopay_expiration_text = 0x13b4;
        public static final int gopay_instruction_layout = 0x13b5;
        public static final int gopay_instruction_toggle = 0x13b6;
        public static final int gopay_layout_stub = 0x13b7;
        public static final int gopay_merchant_name = 0x13b8;
        public static final int gopay_qr_code = 0x13b9;
        public static final int gopay_qr_code_frame = 0x13ba;
        public static final int gopay_reload_qr_button = 0x13bb;
        public static final int graph = 0x13bc;
        public static final int graph_wrap = 0x13bd;
        public static final int grid = 0x13be;
        public static final int groupInfo = 0x13bf;
        public static final int group_divider = 0x13c0;
        public static final int grouping = 0x13c1;
        public static final int groups = 0x13c2;
        public static final int guideline = 0x13c3;
        public static final int guideline1 = 0x13c4;
        public static final int guideline2 = 0x13c5;
        public static final int guideline5 = 0x13c6;
        public static final int guideline6 = 0x13c7;
        public static final int hardware = 0x13c8;
        public static final int headerAdmin = 0x13c9;
        public static final int header_container = 0x13ca;
        public static final int header_title = 0x13cb;
        public static final int height = 0x13cc;
        public static final int help_bank_point = 0x13cd;
        public static final int help_cvv_button = 0x13ce;
        public static final int help_save_card = 0x13cf;
        public static final int hideable = 0x13d0;
        public static final int highlight = 0x13d1;
        public static final int hijriahTV = 0x13d2;
        public static final int hintMonth = 0x13d3;
        public static final int hintYear = 0x13d4;
        public static final int hint_card_cvv = 0x13d5;
        public static final int hint_card_expiry = 0x13d6;
        public static final int hint_card_number = 0x13d7;
        public static final int hint_user_email = 0x13d8;
        public static final int hint_user_phone = 0x13d9;
        public static final int historyView = 0x13da;
        public static final int holderIcon = 0x13db;
        public static final int home = 0x13dc;
        public static final int homeAsUp = 0x13dd;
        public static final int honorRequest = 0x13de;
        public static final int horizontal = 0x13df;
        public static final int horizontal_only = 0x13e0;
        public static final int hybrid = 0x13e1;
        /**
         * icPlay precedes ic_check_loud because uppercase 'P' sorts before '_'. icon then follows
         * ic_check_silent because '_' sorts before 'o'.
         */
        public static final int icPlay = 0x13e2;
        /**
         * The three ic_check names are consecutive, 0x13e3 to 0x13e5. Code must not assume any
         * arithmetic link between them beyond what this file shows. Each is just the next integer
         * in sort order.
         */
        public static final int ic_check_loud = 0x13e3;
        public static final int ic_check_on = 0x13e4;
        public static final int ic_check_silent = 0x13e5;
        public static final int icon = 0x13e6;
        public static final int iconAlert = 0x13e7;
        public static final int iconDonation = 0x13e8;
        public static final int iconSearch = 0x13e9;
        public static final int iconVideo = 0x13ea;
        public static final int icon_group = 0x13eb;
        public static final int icon_only = 0x13ec;
        public static final int ifRoom = 0x13ed;
        public static final int ignore = 0x13ee;
        public static final int ignoreRequest = 0x13ef;
        /**
         * image, imageIV and imageView come before image_arrow_right. Uppercase 'I' and 'V' sort
         * before '_', and "image" itself sorts first as the shortest prefix.
         */
        public static final int image = 0x13f0;
        public static final int imageIV = 0x13f1;
        public static final int imageView = 0x13f2;
        public static final int image_arrow_right = 0x13f3;
        public static final int image_bank_logo = 0x13f4;
        public static final int image_card_logo = 0x13f5;
        public static final int image_card_offer = 0x13f6;
        public static final int image_card_type = 0x13f7;
        public static final int image_sandbox_badge = 0x13f8;
        public static final int image_status_payment = 0x13f9;
        /**
         * The imgX names follow all image_ names because "img" sorts after "ima".
         * imgActionPembatas starts that run at 0x13fa.
         */
        public static final int imgActionPembatas = 0x13fa;
        public static final int imgActivities = 0x13fb;
        public static final int imgAdd = 0x13fc;
        public static final int imgAddDoa = 0x13fd;
        public static final int imgAlign = 0x13fe;
        public static final int imgAlignCenter = 0x13ff;
        public static final int imgAlignLeft = 0x1400;
        public static final int imgAlignRight = 0x1401;
        public static final int imgAminDone = 0x1402;
        public static final int imgAnonym = 0x1403;
        public static final int imgArabic = 0x1404;
        public static final int imgArrow = 0x1405;
        public static final int imgAtm = 0x1406;
        public static final int imgBack = 0x1407;
        public static final int imgBackground = 0x1408;
        public static final int imgBadge = 0x1409;
        public static final int imgBankLogo = 0x140a;
        public static final int imgBanner = 0x140b;
        public static final int imgBannerGroup = 0x140c;
        public static final int imgBg = 0x140d;
        public static final int imgBgAyahNum = 0x140e;
        public static final int imgBgCalendar = 0x140f;
        public static final int imgCancel = 0x1410;
        public static final int imgCancelBio = 0x1411;
        public static final int imgCancelName = 0x1412;
        public static final int imgCancelNote = 0x1413;
        public static final int imgChangePic = 0x1414;
        public static final int imgCheck = 0x1415;
        public static final int imgCircle = 0x1416;
        public static final int imgClose = 0x1417;
        public static final int imgColor = 0x1418;
        public static final int imgComment = 0x1419;
        public static final int imgComment2 = 0x141a;
        public static final int imgCommentIc = 0x141b;
        public static final int imgCommentIc2 = 0x141c;
        public static final int imgConfigure = 0x141d;
        public static final int imgConfirm = 0x141e;
        public static final int imgContent = 0x141f;
        public static final int imgCopy = 0x1420;
        public static final int imgCopyLink = 0x1421;
        public static final int imgCreatePost = 0x1422;
        public static final int imgDashboardDonation = 0x1423;
        public static final int imgDate = 0x1424;
        public static final int imgDelete = 0x1425;
        public static final int imgDetail = 0x1426;
        public static final int imgDoaActivities = 0x1427;
        public static final int imgDonation = 0x1428;
        public static final int imgDone = 0x1429;
        public static final int imgDot = 0x142a;
        public static final int imgDownload = 0x142b;
        public static final int imgDrag = 0x142c;
        public static final int imgDuration = 0x142d;
        public static final int imgExample = 0x142e;
        public static final int imgExitHafalan = 0x142f;
        public static final int imgFavorite = 0x1430;
        public static final int imgFirst = 0x1431;
        public static final int imgFont = 0x1432;
        public static final int imgFontsize = 0x1433;
        public static final int imgGallery = 0x1434;
        public static final int imgGroup = 0x1435;
        public static final int imgGroupProfile = 0x1436;
        public static final int imgHeader = 0x1437;
        public static final int imgHeaderOrnament = 0x1438;
        public static final int imgHeart = 0x1439;
        public static final int imgHistory = 0x143a;
        public static final int imgIcon = 0x143b;
        public static final int imgIconArrow = 0x143c;
        public static final int imgIconBackground = 0x143d;
        public static final int imgIconCategory = 0x143e;
        public static final int imgIconCollection = 0x143f;
        public static final int imgIconDate = 0x1440;
        public static final int imgIconMessage = 0x1441;
        public static final int imgIconNightMode = 0x1442;
        public static final int imgIconPayment = 0x1443;
        public static final int imgIconProfile = 0x1444;
        public static final int imgIconRead = 0x1445;
        public static final int imgIconYoutube = 0x1446;
        public static final int imgInfo = 0x1447;
        public static final int imgInvestLevel = 0x1448;
        public static final int imgInvite = 0x1449;
        public static final int imgItemDonation = 0x144a;
        public static final int imgLastRead = 0x144b;
        public static final int imgLike = 0x144c;
        public static final int imgLike2 = 0x144d;
        public static final int imgLoading = 0x144e;
        public static final int imgLocation = 0x144f;
        public static final int imgLocked = 0x1450;
        public static final int imgLog = 0x1451;
        public static final int imgLogToolbar = 0x1452;
        public static final int imgLogo = 0x1453;
        public static final int imgLogoPartner = 0x1454;
        public static final int imgLogoProgress = 0x1455;
        public static final int imgLogout = 0x1456;
        public static final int imgLottie = 0x1457;
        public static final int imgLoud = 0x1458;
        public static final int imgManageDonation = 0x1459;
        public static final int imgMarker = 0x145a;
        public static final int imgMedal = 0x145b;
        public static final int imgMemberRate = 0x145c;
        public static final int imgMore = 0x145d;
        public static final int imgMoreMenu = 0x145e;
        public static final int imgMyPoints = 0x145f;
        public static final int imgNext = 0x1460;
        public static final int imgNext2 = 0x1461;
        public static final int imgNotif = 0x1462;
        public static final int imgNotification = 0x1463;
        public static final int imgOn = 0x1464;
        public static final int imgOrnament = 0x1465;
        public static final int imgOrnamentOption = 0x1466;
        public static final int imgOtherPost = 0x1467;
        public static final int imgOverLay = 0x1468;
        public static final int imgPause = 0x1469;
        public static final int imgPembatas = 0x146a;
        public static final int imgPhoto = 0x146b;
        public static final int imgPlaceholder = 0x146c;
        public static final int imgPlay = 0x146d;
        public static final int imgPlaymode = 0x146e;
        public static final int imgPoint = 0x146f;
        public static final int imgPost = 0x1470;
        public static final int imgPremium = 0x1471;
        public static final int imgProfile = 0x1472;
        public static final int imgProfileFriend = 0x1473;
        public static final int imgProfileTwo = 0x1474;
        public static final int imgQuran = 0x1475;
        public static final int imgQuranHighLight = 0x1476;
        /**
         * This is the highest value in the class, 0x1477. A new name that sorts after imgRank
         * would take 0x1478. A name inserted earlier would push imgRank and everything above the
         * insertion point up by one.
         */
        public static final int imgRank = 0x1477;
    }

    /**
     * Values run from 6740 to 6761 with no gaps: 22 names. This group has the same
     * literal-constant rules as the one above, so a caller sees a change only after it is
     * recompiled.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur comes before abc_config_activityShortDur because 'D' <
         * 'S'. The upper-case letters inside a name also decide the order here.
         */
        public static final int abc_config_activityDefaultDur = 6740;
        public static final int abc_config_activityShortDur = 6741;
        public static final int app_bar_elevation_anim_duration = 6742;
        public static final int bottom_sheet_slide_duration = 6743;
        public static final int cancel_button_image_alpha = 6744;
        public static final int config_tooltipAnimTime = 6745;
        public static final int design_snackbar_text_max_lines = 6746;
        public static final int design_tab_indicator_anim_duration_ms = 6747;
        /**
         * The number stored here is only a position in this group's sequence, 6748. It is not any
         * quantity the name suggests.
         */
        public static final int google_play_services_version = 6748;
        public static final int hide_password_duration = 6749;
        public static final int mtrl_badge_max_character_count = 6750;
        public static final int mtrl_btn_anim_delay_ms = 6751;
        public static final int mtrl_btn_anim_duration_ms = 6752;
        public static final int mtrl_calendar_header_orientation = 6753;
        public static final int mtrl_calendar_selection_text_lines = 6754;
        public static final int mtrl_calendar_year_selector_span = 6755;
        public static final int mtrl_card_anim_delay_ms = 6756;
        public static final int mtrl_card_anim_duration_ms = 6757;
        public static final int mtrl_chip_anim_duration = 6758;
        public static final int mtrl_tab_indicator_anim_duration_ms = 6759;
        public static final int show_password_duration = 6760;
        /**
         * This is the last value in this group (6761). The next group starts at 7281, leaving 519
         * unused values between them.
         */
        public static final int status_bar_notification_info_maxnum = 6761;
    }

    /**
     * Values run from 7281 to 7401 with no gaps: 7401 - 7281 + 1 = 121 names. As in the other
     * groups, the value order follows the name order.
     */
    public static final class layout {
        /**
         * The constants for mtrl_calendar_day, mtrl_calendar_day_of_week and
         * mtrl_calendar_days_of_week are three separate values (7281, 7282, 7283). A name that is
         * a prefix of another sorts before it.
         */
        public static final int mtrl_calendar_day = 7281;
        public static final int mtrl_calendar_day_of_week = 7282;
        public static final int mtrl_calendar_days_of_week = 7283;
        public static final int mtrl_calendar_horizontal = 7284;
        public static final int mtrl_calendar_month = 7285;
        public static final int mtrl_calendar_month_labeled = 7286;
        public static final int mtrl_calendar_month_navigation = 7287;
        public static final int mtrl_calendar_months = 7288;
        public static final int mtrl_calendar_vertical = 7289;
        public static final int mtrl_calendar_year = 7290;
        public static final int mtrl_layout_snackbar = 7291;
        public static final int mtrl_layout_snackbar_include = 7292;
        public static final int mtrl_picker_actions = 7293;
        public static final int mtrl_picker_dialog = 7294;
        public static final int mtrl_picker_fullscreen = 7295;
        public static final int mtrl_picker_header_dialog = 7296;
        public static final int mtrl_picker_header_fullscreen = 7297;
        public static final int mtrl_picker_header_selection_text = 7298;
        public static final int mtrl_picker_header_title_text = 7299;
        public static final int mtrl_picker_header_toggle = 7300;
        public static final int mtrl_picker_text_input_date = 7301;
        public static final int mtrl_picker_text_input_date_range = 7302;
        /**
         * not_ready_dialog (7303) comes before the notification_ names because 't' in "not_" is
         * compared against 't' in "noti", and then '_' (95) sorts below 'i' (105).
         */
        public static final int not_ready_dialog = 7303;
        public static final int notification_action = 7304;
        public static final int notification_action_tombstone = 7305;
        public static final int notification_media_action = 7306;
        public static final int notification_media_cancel_action = 7307;
        public static final int notification_player = 7308;
        public static final int notification_template_big_media = 7309;
        public static final int notification_template_big_media_custom = 7310;
        public static final int notification_template_big_media_narrow = 7311;
        public static final int notification_template_big_media_narrow_custom = 7312;
        public static final int notification_template_custom_big = 7313;
        public static final int notification_template_icon_group = 7314;
        public static final int notification_template_lines_media = 7315;
        public static final int notification_template_media = 7316;
        public static final int notification_template_media_custom = 7317;
        public static final int notification_template_part_chronometer = 7318;
        public static final int notification_template_part_time = 7319;
        public static final int premium_info_dialog = 7320;
        public static final int progressbar_24_white = 7321;
        public static final int select_dialog_item_material = 7322;
        public static final int select_dialog_multichoice_material = 7323;
        public static final int select_dialog_singlechoice_material = 7324;
        public static final int shimmer_donation_card = 7325;
        public static final int shimmer_item_doa_category_grid = 7326;
        public static final int shimmer_item_doa_home = 7327;
        public static final int shimmer_item_doa_list = 7328;
        public static final int shimmer_item_user_list = 7329;
        public static final int shimmer_program_masjid_card = 7330;
        public static final int shimmer_program_masjid_list = 7331;
        public static final int shimmer_program_tag = 7332;
        public static final int slider_login = 7333;
        public static final int support_simple_spinner_dropdown_item = 7334;
        public static final int test_action_chip = 7335;
        public static final int test_chip_zero_corner_radius = 7336;
        public static final int test_design_checkbox = 7337;
        public static final int test_design_radiobutton = 7338;
        public static final int test_reflow_chipgroup = 7339;
        public static final int test_toolbar = 7340;
        public static final int test_toolbar_custom_background = 7341;
        public static final int test_toolbar_elevation = 7342;
        public static final int test_toolbar_surface = 7343;
        public static final int text_view_with_line_height_from_appearance = 7344;
        public static final int text_view_with_line_height_from_layout = 7345;
        public static final int text_view_with_line_height_from_style = 7346;
        public static final int text_view_with_theme_line_height = 7347;
        public static final int text_view_without_line_height = 7348;
        /**
         * transaction_item_body and transaction_item_header sit next to each other at 7349 and
         * 7350. Any name added between them in sort order moves header and every later entry up by
         * one.
         */
        public static final int transaction_item_body = 7349;
        public static final int transaction_item_header = 7350;
        public static final int tutor_home_location = 7351;
        public static final int tutor_home_sholat = 7352;
        public static final int tutor_long_press_quran_image = 7353;
        public static final int tutor_pita_quran_image = 7354;
        public static final int tutor_quran_swipe = 7355;
        public static final int tutor_quran_swipe_kanan = 7356;
        public static final int tutor_tap_quran_image = 7357;
        /**
         * The uikit_ entries hold ten consecutive values, 7358 to 7367 exclusive. uikit_activity_
         * names come before uikit_layout_ names, and within each run the name order decides the
         * numbers.
         */
        public static final int uikit_activity_shopeepay_payment = 7358;
        public static final int uikit_activity_shopeepay_status = 7359;
        public static final int uikit_activity_uob_app_payment = 7360;
        public static final int uikit_activity_uob_web_payment = 7361;
        public static final int uikit_layout_shopeepay_payment = 7362;
        public static final int uikit_layout_shopeepay_payment_tablet = 7363;
        public static final int uikit_layout_shopeepay_status_tablet = 7364;
        public static final int uikit_layout_uob_app_payment = 7365;
        public static final int uikit_layout_uob_web_payment = 7366;
        /**
         * The view_ entries sort by the char after "view_": view_activate_partner (7367) sorts
         * before view_activities (7368) because 'a' < 'i' at the first point where the names
         * differ.
         */
        public static final int view_activate_partner = 7367;
        public static final int view_activities = 7368;
        public static final int view_azan_notif = 7369;
        public static final int view_azan_notif_small = 7370;
        public static final int view_donation_progress = 7371;
        public static final int view_dzikir_tasbih = 7372;
        public static final int view_empty_donation = 7373;
        public static final int view_empty_khataman = 7374;
        public static final int view_empty_search_profile = 7375;
        public static final int view_fab = 7376;
        public static final int view_footer_bookmark = 7377;
        public static final int view_footer_murotal_quran_font_base = 7378;
        public static final int view_footer_quran_font_base = 7379;
        public static final int view_footer_quran_repeat = 7380;
        public static final int view_footer_quranimage = 7381;
        public static final int view_footer_setting_font = 7382;
        public static final int view_group_information_title = 7383;
        public static final int view_home_footer = 7384;
        public static final int view_home_header = 7385;
        public static final int view_home_profile_stat = 7386;
        public static final int view_info_marker = 7387;
        public static final int view_khataman_notif = 7388;
        public static final int view_khataman_notif_small = 7389;
        public static final int view_khataman_status = 7390;
        public static final int view_login_other = 7391;
        public static final int view_setting_prayer_times = 7392;
        public static final int view_shimmer_leaderboard = 7393;
        public static final int view_split_control = 7394;
        public static final int view_sticky_widget = 7395;
        public static final int view_sticky_widget_infaq = 7396;
        public static final int view_sticky_widget_infaq_collapsed = 7397;
        public static final int view_sticky_widget_infaq_small = 7398;
        /**
         * viewholder_shimmer comes after every "view_" name because 'h' (104) is above '_' (95).
         */
        public static final int viewholder_shimmer = 7399;
        public static final int zxing_barcode_scanner = 7400;
        /**
         * This is the last value in this group (7401). A new entry in this group must stay within
         * the group's range and be distinct from 7281..7401.
         */
        public static final int zxing_capture = 7401;
    }

  /**
   * bool is not a reserved word in Java, unlike boolean, so it is a legal class name. Its fields
   * are still plain ints, not boolean flags.
   */
  public static final class bool {
    /**
     * The four values run from 1415 to 1418, one per name, in the same order as the names.
     */
    public static final int abc_action_bar_embed_tabs = 1415;

    public static final int abc_config_actionMenuItemAllCaps = 1416;

    public static final int isTablet = 1417;

    public static final int mtrl_btn_textappearance_all_caps = 1418;
  }

  /**
   * This group has 438 names numbered 89 through 526 with no gaps (526 - 89 + 1 =
   * 438). Each value is one more than the one above it. Names are ordered by raw character code,
   * not by case-insensitive alphabetical order.
   */
  public static final class attr {
    /**
     * Upper-case names come first because 'S' (code 83) sorts before 'a' (code 97). This explains
     * why SharedValue and SharedValueId take the two lowest numbers even though most names start
     * with lower case.
     */
    public static final int SharedValue = 89;

    public static final int SharedValueId = 90;

    public static final int actionBarDivider = 91;

    public static final int actionBarItemBackground = 92;

    public static final int actionBarPopupTheme = 93;

    public static final int actionBarSize = 94;

    public static final int actionBarSplitStyle = 95;

    public static final int actionBarStyle = 96;

    public static final int actionBarTabBarStyle = 97;

    public static final int actionBarTabStyle = 98;

    public static final int actionBarTabTextStyle = 99;

    public static final int actionBarTheme = 100;

    public static final int actionBarWidgetTheme = 101;

    public static final int actionButtonStyle = 102;

    public static final int actionDropDownStyle = 103;

    public static final int actionLayout = 104;

    public static final int actionMenuTextAppearance = 105;

    public static final int actionMenuTextColor = 106;

    public static final int actionModeBackground = 107;

    public static final int actionModeCloseButtonStyle = 108;

    public static final int actionModeCloseContentDescription = 109;

    public static final int actionModeCloseDrawable = 110;

    public static final int actionModeCopyDrawable = 111;

    public static final int actionModeCutDrawable = 112;

    public static final int actionModeFindDrawable = 113;

    public static final int actionModePasteDrawable = 114;

    public static final int actionModePopupWindowStyle = 115;

    public static final int actionModeSelectAllDrawable = 116;

    public static final int actionModeShareDrawable = 117;

    public static final int actionModeSplitBackground = 118;

    public static final int actionModeStyle = 119;

    public static final int actionModeTheme = 120;

    public static final int actionModeWebSearchDrawable = 121;

    public static final int actionOverflowButtonStyle = 122;

    public static final int actionOverflowMenuStyle = 123;

    public static final int actionProviderClass = 124;

    public static final int actionTextColorAlpha = 125;

    public static final int actionViewClass = 126;

    public static final int activityChooserViewStyle = 127;

    public static final int alertDialogButtonGroupStyle = 128;

    public static final int alertDialogCenterButtons = 129;

    public static final int alertDialogStyle = 130;

    public static final int alertDialogTheme = 131;

    public static final int allowStacking = 132;

    public static final int alpha = 133;

    public static final int alphabeticModifiers = 134;

    public static final int altSrc = 135;

    public static final int ambientEnabled = 136;

    public static final int animateCircleAngleTo = 137;

    public static final int animateRelativeTo = 138;

    public static final int animationMode = 139;

    public static final int appBarLayoutStyle = 140;

    public static final int applyMotionScene = 141;

    public static final int arcMode = 142;

    public static final int arrowHeadLength = 143;

    public static final int arrowShaftLength = 144;

    public static final int aspectRatio = 145;

    public static final int aspectRatioEnabled = 146;

    public static final int attributeName = 147;

    public static final int autoCompleteMode = 148;

    public static final int autoCompleteTextViewStyle = 149;

    public static final int autoPlay = 150;

    public static final int autoSizeMaxTextSize = 151;

    public static final int autoSizeMinTextSize = 152;

    public static final int autoSizePresetSizes = 153;

    public static final int autoSizeStepGranularity = 154;

    public static final int autoSizeTextType = 155;

    public static final int autoTransition = 156;

    public static final int background = 157;

    public static final int backgroundColor = 158;

    public static final int backgroundInsetBottom = 159;

    public static final int backgroundInsetEnd = 160;

    public static final int backgroundInsetStart = 161;

    public static final int backgroundInsetTop = 162;

    public static final int backgroundOverlayColorAlpha = 163;

    public static final int backgroundSplit = 164;

    public static final int backgroundStacked = 165;

    public static final int backgroundTint = 166;

    public static final int backgroundTintMode = 167;

    public static final int badgeGravity = 168;

    public static final int badgeStyle = 169;

    public static final int badgeTextColor = 170;

    public static final int barLength = 171;

    public static final int barrierAllowsGoneWidgets = 172;

    public static final int barrierDirection = 173;

    public static final int barrierMargin = 174;

    public static final int behavior_autoHide = 175;

    public static final int behavior_autoShrink = 176;

    public static final int behavior_draggable = 177;

    public static final int behavior_expandedOffset = 178;

    public static final int behavior_fitToContents = 179;

    public static final int behavior_halfExpandedRatio = 180;

    public static final int behavior_hideable = 181;

    public static final int behavior_overlapTop = 182;

    public static final int behavior_peekHeight = 183;

    public static final int behavior_saveFlags = 184;

    public static final int behavior_skipCollapsed = 185;

    public static final int bgActionButton = 186;

    public static final int bgAyatEven = 187;

    public static final int bgAyatGroup = 188;

    public static final int bgAyatOdd = 189;

    public static final int bgCard = 190;

    public static final int bgCardQuranBottomsheet = 191;

    public static final int bgChart = 192;

    public static final int bgDashedLine = 193;

    public static final int bgDoaActionButton = 194;

    public static final int bgFooter = 195;

    public static final int bgFooterTop = 196;

    public static final int bgProfileRibbonPointRange = 197;

    public static final int bgSearchView = 198;

    public static final int bgSecondary = 199;

    public static final int bgTab = 200;

    public static final int bgToolbar = 201;

    public static final int blendSrc = 202;

    public static final int borderRound = 203;

    public static final int borderRoundPercent = 204;

    public static final int borderWidth = 205;

    /**
     * borderlessButtonStyle comes after borderWidth because 'W' (87) sorts before 'l' (108). A
     * case-insensitive re-sort would swap these two and renumber both.
     */
    public static final int borderlessButtonStyle = 206;

    public static final int bottomAppBarStyle = 207;

    public static final int bottomNavigationStyle = 208;

    public static final int bottomSheetDialogTheme = 209;

    public static final int bottomSheetStyle = 210;

    public static final int boxBackgroundColor = 211;

    public static final int boxBackgroundMode = 212;

    public static final int boxCollapsedPaddingTop = 213;

    public static final int boxCornerRadiusBottomEnd = 214;

    public static final int boxCornerRadiusBottomStart = 215;

    public static final int boxCornerRadiusTopEnd = 216;

    public static final int boxCornerRadiusTopStart = 217;

    public static final int boxStrokeColor = 218;

    public static final int boxStrokeErrorColor = 219;

    public static final int boxStrokeWidth = 220;

    public static final int boxStrokeWidthFocused = 221;

    public static final int brightness = 222;

    public static final int bring_to_clamp = 223;

    public static final int buttonBarButtonStyle = 224;

    public static final int buttonBarNegativeButtonStyle = 225;

    public static final int buttonBarNeutralButtonStyle = 226;

    public static final int buttonBarPositiveButtonStyle = 227;

    public static final int buttonBarStyle = 228;

    public static final int buttonCompat = 229;

    public static final int buttonGravity = 230;

    public static final int buttonIconDimen = 231;

    public static final int buttonPanelSideLayout = 232;

    public static final int buttonSize = 233;

    public static final int buttonStyle = 234;

    public static final int buttonStyleSmall = 235;

    public static final int buttonTint = 236;

    public static final int buttonTintMode = 237;

    public static final int cameraBearing = 238;

    public static final int cameraMaxZoomPreference = 239;

    public static final int cameraMinZoomPreference = 240;

    public static final int cameraTargetLat = 241;

    public static final int cameraTargetLng = 242;

    public static final int cameraTilt = 243;

    public static final int cameraZoom = 244;

    public static final int cardBackgroundColor = 245;

    public static final int cardCornerRadius = 246;

    public static final int cardElevation = 247;

    public static final int cardForegroundColor = 248;

    public static final int cardMaxElevation = 249;

    public static final int cardPreventCornerOverlap = 250;

    public static final int cardUseCompatPadding = 251;

    public static final int cardViewStyle = 252;

    public static final int carousel_backwardTransition = 253;

    public static final int carousel_emptyViewsBehavior = 254;

    public static final int carousel_firstView = 255;

    public static final int carousel_forwardTransition = 256;

    public static final int carousel_infinite = 257;

    public static final int carousel_nextState = 258;

    public static final int carousel_previousState = 259;

    public static final int carousel_touchUpMode = 260;

    /**
     * The underscore (95) sorts after 'M' (77), so carousel_touchUpMode (260) comes before the
     * names that continue with "_". An underscore is an ordinary character for ordering and
     * numbering here.
     */
    public static final int carousel_touchUp_dampeningFactor = 261;

    public static final int carousel_touchUp_velocityThreshold = 262;

    public static final int chainUseRtl = 263;

    public static final int checkMarkCompat = 264;

    public static final int checkMarkTint = 265;

    public static final int checkMarkTintMode = 266;

    public static final int checkboxStyle = 267;

    public static final int checkedButton = 268;

    public static final int checkedChip = 269;

    public static final int checkedIcon = 270;

    public static final int checkedIconEnabled = 271;

    public static final int checkedIconMargin = 272;

    public static final int checkedIconSize = 273;

    public static final int checkedIconTint = 274;

    public static final int checkedIconVisible = 275;

    public static final int checkedTextViewStyle = 276;

    public static final int chipBackgroundColor = 277;

    public static final int chipCornerRadius = 278;

    public static final int chipEndPadding = 279;

    public static final int chipGroupStyle = 280;

    public static final int chipIcon = 281;

    public static final int chipIconEnabled = 282;

    public static final int chipIconSize = 283;

    public static final int chipIconTint = 284;

    public static final int chipIconVisible = 285;

    public static final int chipMinHeight = 286;

    public static final int chipMinTouchTargetSize = 287;

    public static final int chipSpacing = 288;

    public static final int chipSpacingHorizontal = 289;

    public static final int chipSpacingVertical = 290;

    public static final int chipStandaloneStyle = 291;

    public static final int chipStartPadding = 292;

    public static final int chipStrokeColor = 293;

    public static final int chipStrokeWidth = 294;

    public static final int chipStyle = 295;

    public static final int chipSurfaceColor = 296;

    public static final int ci_animator = 297;

    public static final int ci_animator_reverse = 298;

    public static final int ci_drawable = 299;

    public static final int ci_drawable_unselected = 300;

    public static final int ci_gravity = 301;

    public static final int ci_height = 302;

    public static final int ci_margin = 303;

    public static final int ci_orientation = 304;

    public static final int ci_width = 305;

    public static final int circleCrop = 306;

    public static final int circleRadius = 307;

    /**
     * circularProgressIndicatorStyle comes before circularflow_angles because 'P' (80) sorts
     * before 'f' (102). The numbers 308 and 309 follow that order.
     */
    public static final int circularProgressIndicatorStyle = 308;

    public static final int circularflow_angles = 309;

    public static final int circularflow_defaultAngle = 310;

    public static final int circularflow_defaultRadius = 311;

    public static final int circularflow_radiusInDP = 312;

    public static final int circularflow_viewCenter = 313;

    public static final int civ_border_color = 314;

    public static final int civ_border_overlay = 315;

    public static final int civ_border_width = 316;

    public static final int civ_circle_background_color = 317;

    public static final int clamp = 318;

    public static final int clearsTag = 319;

    public static final int clickAction = 320;

    public static final int clockFaceBackgroundColor = 321;

    public static final int clockHandColor = 322;

    public static final int clockIcon = 323;

    public static final int clockNumberTextColor = 324;

    public static final int closeIcon = 325;

    public static final int closeIconEnabled = 326;

    public static final int closeIconEndPadding = 327;

    public static final int closeIconSize = 328;

    public static final int closeIconStartPadding = 329;

    public static final int closeIconTint = 330;

    public static final int closeIconVisible = 331;

    public static final int closeItemLayout = 332;

    public static final int collapseContentDescription = 333;

    public static final int collapseIcon = 334;

    public static final int collapsedSize = 335;

    public static final int collapsedTitleGravity = 336;

    public static final int collapsedTitleTextAppearance = 337;

    public static final int collapsingToolbarLayoutStyle = 338;

    /**
     * The field name color is the same as the sibling nested class R2.color. The two do not
     * conflict, because the field lives inside attr. R2.attr.color is 339, while R2.color names a
     * class, not a number.
     */
    public static final int color = 339;

    public static final int colorAccent = 340;

    public static final int colorBackgroundFloating = 341;

    public static final int colorBgFooterMenu = 342;

    public static final int colorBgFooterMenuIcon = 343;

    public static final int colorBgHeaderBottomMenu = 344;

    public static final int colorBgSpinner = 345;

    public static final int colorBorder = 346;

    public static final int colorBtnPrimaryDisabled = 347;

    public static final int colorButtonNormal = 348;

    public static final int colorCheckbox = 349;

    public static final int colorChipBorderActive = 350;

    public static final int colorChipBorderInactive = 351;

    public static final int colorChipSolidActive = 352;

    public static final int colorControlActivated = 353;

    public static final int colorControlHighlight = 354;

    public static final int colorControlNormal = 355;

    public static final int colorDisabled = 356;

    public static final int colorDivActionButton = 357;

    public static final int colorDivider = 358;

    public static final int colorDividerBottomMenu = 359;

    public static final int colorDividerHomeDoa = 360;

    public static final int colorError = 361;

    public static final int colorImgTintPrimary = 362;

    public static final int colorImgTintSecondary = 363;

    public static final int colorMenuIcon = 364;

    public static final int colorNavBarIconActiveTint = 365;

    public static final int colorNavBarIconBadge = 366;

    public static final int colorNavBarIconTint = 367;

    public static final int colorOff = 368;

    public static final int colorOn = 369;

    public static final int colorOnBackground = 370;

    public static final int colorOnError = 371;

    public static final int colorOnPrimary = 372;

    public static final int colorOnPrimarySurface = 373;

    public static final int colorOnSecondary = 374;

    public static final int colorOnSurface = 375;

    public static final int colorPrimary = 376;

    public static final int colorPrimaryDark = 377;

    public static final int colorPrimarySurface = 378;

    public static final int colorPrimaryVariant = 379;

    public static final int colorProgressBar = 380;

    public static final int colorScheme = 381;

    public static final int colorSecondary = 382;

    public static final int colorSecondaryVariant = 383;

    public static final int colorSurface = 384;

    public static final int colorSwitchThumbNormal = 385;

    public static final int colorTagActive = 386;

    public static final int colorTextHomeMenu = 387;

    public static final int colorTextPrimary = 388;

    public static final int colorTextRadio = 389;

    public static final int colorTextSecondary = 390;

    public static final int colorTransliterasi = 391;

    public static final int commitIcon = 392;

    public static final int constraintRotate = 393;

    public static final int constraintSet = 394;

    public static final int constraintSetEnd = 395;

    public static final int constraintSetStart = 396;

    public static final int constraint_referenced_ids = 397;

    public static final int constraint_referenced_tags = 398;

    public static final int constraints = 399;

    public static final int content = 400;

    public static final int contentDescription = 401;

    public static final int contentInsetEnd = 402;

    public static final int contentInsetEndWithActions = 403;

    public static final int contentInsetLeft = 404;

    public static final int contentInsetRight = 405;

    public static final int contentInsetStart = 406;

    public static final int contentInsetStartWithNavigation = 407;

    public static final int contentPadding = 408;

    public static final int contentPaddingBottom = 409;

    public static final int contentPaddingEnd = 410;

    public static final int contentPaddingLeft = 411;

    public static final int contentPaddingRight = 412;

    public static final int contentPaddingStart = 413;

    public static final int contentPaddingTop = 414;

    public static final int contentScrim = 415;

    public static final int contrast = 416;

    public static final int controlBackground = 417;

    public static final int coordinatorLayoutStyle = 418;

    public static final int cornerFamily = 419;

    public static final int cornerFamilyBottomLeft = 420;

    public static final int cornerFamilyBottomRight = 421;

    public static final int cornerFamilyTopLeft = 422;

    public static final int cornerFamilyTopRight = 423;

    public static final int cornerRadius = 424;

    public static final int cornerSize = 425;

    public static final int cornerSizeBottomLeft = 426;

    public static final int cornerSizeBottomRight = 427;

    public static final int cornerSizeTopLeft = 428;

    public static final int cornerSizeTopRight = 429;

    public static final int counterEnabled = 430;

    public static final int counterMaxLength = 431;

    public static final int counterOverflowTextAppearance = 432;

    public static final int counterOverflowTextColor = 433;

    public static final int counterTextAppearance = 434;

    public static final int counterTextColor = 435;

    public static final int cpb_background_progressbar_color = 436;

    public static final int cpb_background_progressbar_width = 437;

    public static final int cpb_progress = 438;

    public static final int cpb_progressbar_color = 439;

    public static final int cpb_progressbar_width = 440;

    public static final int crossfade = 441;

    public static final int currentState = 442;

    public static final int curveFit = 443;

    public static final int customBoolean = 444;

    public static final int customColorDrawableValue = 445;

    public static final int customColorValue = 446;

    public static final int customDimension = 447;

    public static final int customFloatValue = 448;

    public static final int customIntegerValue = 449;

    public static final int customNavigationLayout = 450;

    public static final int customPixelDimension = 451;

    public static final int customReference = 452;

    public static final int customStringValue = 453;

    public static final int dayInvalidStyle = 454;

    public static final int daySelectedStyle = 455;

    public static final int dayStyle = 456;

    public static final int dayTodayStyle = 457;

    public static final int defaultDuration = 458;

    public static final int defaultQueryHint = 459;

    public static final int defaultState = 460;

    public static final int deltaPolarAngle = 461;

    public static final int deltaPolarRadius = 462;

    public static final int deriveConstraintsFrom = 463;

    public static final int dialogCornerRadius = 464;

    public static final int dialogPreferredPadding = 465;

    public static final int dialogTheme = 466;

    public static final int displayOptions = 467;

    public static final int divider = 468;

    public static final int dividerHorizontal = 469;

    public static final int dividerPadding = 470;

    public static final int dividerVertical = 471;

    public static final int dominantMeasurement = 472;

    public static final int dragDirection = 473;

    public static final int dragScale = 474;

    public static final int dragThreshold = 475;

    public static final int drawPath = 476;

    public static final int drawableBottomCompat = 477;

    public static final int drawableEndCompat = 478;

    public static final int drawableLeftCompat = 479;

    public static final int drawableRightCompat = 480;

    public static final int drawableSize = 481;

    public static final int drawableStartCompat = 482;

    public static final int drawableTint = 483;

    public static final int drawableTintMode = 484;

    public static final int drawableTopCompat = 485;

    public static final int drawerArrowStyle = 486;

    public static final int dropDownListViewStyle = 487;

    public static final int dropdownListPreferredItemHeight = 488;

    public static final int duration = 489;

    public static final int editTextBackground = 490;

    public static final int editTextColor = 491;

    public static final int editTextStyle = 492;

    public static final int elevation = 493;

    public static final int elevationOverlayColor = 494;

    public static final int elevationOverlayEnabled = 495;

    public static final int emojiCompatEnabled = 496;

    public static final int enableAutomaticInitialization = 497;

    public static final int endIconCheckable = 498;

    public static final int endIconContentDescription = 499;

    public static final int endIconDrawable = 500;

    public static final int endIconMode = 501;

    public static final int endIconTint = 502;

    public static final int endIconTintMode = 503;

    public static final int enforceMaterialTheme = 504;

    public static final int enforceTextAppearance = 505;

    public static final int ensureMinTouchTargetSize = 506;

    public static final int errorContentDescription = 507;

    public static final int errorEnabled = 508;

    public static final int errorIconDrawable = 509;

    public static final int errorIconTint = 510;

    public static final int errorIconTintMode = 511;

    public static final int errorTextAppearance = 512;

    public static final int errorTextColor = 513;

    public static final int expandActivityOverflowButtonDrawable = 514;

    public static final int expanded = 515;

    public static final int expandedHintEnabled = 516;

    public static final int expandedTitleGravity = 517;

    public static final int expandedTitleMargin = 518;

    public static final int expandedTitleMarginBottom = 519;

    public static final int expandedTitleMarginEnd = 520;

    public static final int expandedTitleMarginStart = 521;

    public static final int expandedTitleMarginTop = 522;

    public static final int expandedTitleTextAppearance = 523;

    public static final int extendMotionSpec = 524;

    public static final int extendedFloatingActionButtonStyle = 525;

    public static final int extraLineSpacing = 526;
  }

  /**
   * There are 62 names, 1965 through 2026 (2026 - 1965 + 1 = 62), again one step apart and in
   * character-code order. Adding or removing a name here shifts only the later entries in this
   * group. Every shown value in attr and bool is below 1965, so that shift cannot collide with
   * them.
   */
  public static final class color {
    /**
     * This is the lowest value in this group. Code that checks whether a value is a color key with
     * a range test relies on 1965 and 2026 staying the two ends.
     */
    public static final int payment_status_failed = 1965;

    public static final int payment_status_pending = 1966;

    public static final int payment_status_success = 1967;

    public static final int primary_dark_material_dark = 1968;

    public static final int primary_dark_material_light = 1969;

    public static final int primary_material_dark = 1970;

    public static final int primary_material_light = 1971;

    public static final int primary_text_default_material_dark = 1972;

    public static final int primary_text_default_material_light = 1973;

    public static final int primary_text_disabled_material_dark = 1974;

    public static final int primary_text_disabled_material_light = 1975;

    public static final int promoAmount = 1976;

    public static final int promoBadge = 1977;

    public static final int radio_button_selected_color = 1978;

    public static final int radio_button_unselected_color = 1979;

    public static final int radiobutton_themeable_attribute_color = 1980;

    public static final int red = 1981;

    public static final int ripple_material_dark = 1982;

    public static final int ripple_material_light = 1983;

    public static final int salmon_primary = 1984;

    public static final int salmon_primary_dark = 1985;

    public static final int salmon_secondary = 1986;

    public static final int secondary_text_default_material_dark = 1987;

    public static final int secondary_text_default_material_light = 1988;

    public static final int secondary_text_disabled_material_dark = 1989;

    public static final int secondary_text_disabled_material_light = 1990;

    public static final int selector_vector_whitegreen = 1991;

    public static final int shimmer_color = 1992;

    public static final int switch_thumb_disabled_material_dark = 1993;

    public static final int switch_thumb_disabled_material_light = 1994;

    public static final int switch_thumb_material_dark = 1995;

    public static final int switch_thumb_material_light = 1996;

    public static final int switch_thumb_normal_material_dark = 1997;

    public static final int switch_thumb_normal_material_light = 1998;

    public static final int teal_primary = 1999;

    public static final int teal_primary_dark = 2000;

    public static final int teal_secondary = 2001;

    public static final int test_mtrl_calendar_day = 2002;

    public static final int test_mtrl_calendar_day_selected = 2003;

    public static final int text_offer_failure = 2004;

    public static final int text_offer_success = 2005;

    public static final int text_primary_dark = 2006;

    public static final int text_primary_light = 2007;

    public static final int text_radio_dark = 2008;

    public static final int text_radio_light = 2009;

    public static final int text_secondary_dark = 2010;

    public static final int text_secondary_light = 2011;

    public static final int tooltip_background_dark = 2012;

    public static final int tooltip_background_light = 2013;

    public static final int transparent = 2014;

    public static final int txt_chip_transparent = 2015;

    public static final int white = 2016;

    public static final int zxing_custom_possible_result_points = 2017;

    public static final int zxing_custom_result_view = 2018;

    public static final int zxing_custom_viewfinder_laser = 2019;

    public static final int zxing_custom_viewfinder_mask = 2020;

    public static final int zxing_possible_result_points = 2021;

    public static final int zxing_result_view = 2022;

    public static final int zxing_status_text = 2023;

    public static final int zxing_transparent = 2024;

    public static final int zxing_viewfinder_laser = 2025;

    /**
     * The last name also holds the highest value, 2026. Any name that sorts after it would take
     * 2027.
     */
    public static final int zxing_viewfinder_mask = 2026;
  }
}
