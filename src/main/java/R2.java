/**
 * Holds only compile-time int constants. Because each field is static final with a literal
 * initializer, javac copies the value into every class that reads it. Editing a value here has no
 * effect on already compiled callers until they are rebuilt too. The same property lets these
 * fields serve as case labels in a switch.
 */
public final class R2 {
    /**
     * Fields are listed alphabetically by name, and that is not the numeric order. ChipGroup_*
     * sorts before Chip_* because 'G' precedes '_' in ASCII, yet ChipGroup values start at 0x2abc,
     * right after the last Chip value, 0x2abb. Look a value up by its name, never by its position
     * in this listing. Each group below occupies its own contiguous run, and no two fields share a
     * value. Keep it that way: two equal constants used as case labels in one switch fail to
     * compile.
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
         * ConstraintOverride spans 0x2be5 to 0x2c3d, 0x58 + 1 = 89 values for 89 fields. Its 27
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
         * Non-android fields start at 0x2c00 and rise by one in name order. layout_goneMarginEnd,
         * at 0x2c3d, holds the highest value in the class.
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
    }
}
