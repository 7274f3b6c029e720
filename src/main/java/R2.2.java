/**
 * Every field here is a static final int set by a literal, so each is a compile-time constant.
 * Java copies such values into the classes that read them when those classes are compiled.
 * Changing a number here has no effect on already-compiled callers until they are recompiled too.
 */
public final class R2 {
	/**
	 * Because the values are compile-time constants, they can be used as switch case labels and as
	 * annotation element values. A field that is not final, or is set by a method call, could not
	 * be used that way. Keep the static final int form for every entry added here.
	 */
	public static final class styleable {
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
		 * than both ConstraintOverride (from 11326) and ConstraintSet (from 11345). Nothing in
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
		 * The fb_ entries run consecutively from 11507 to 11532 and close out the highest values
		 * in this class. A new entry after them would need a number above 11532 to stay distinct
		 * from every value already declared.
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
	};
}
