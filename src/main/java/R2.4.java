/**
 * Every field in this class is a public static final int set from a literal, so each is a
 * compile-time constant. The compiler copies the value into every class that reads it. Changing a
 * number here has no effect on an already compiled caller until that caller is rebuilt. A constant
 * can also appear in annotation values and switch case labels, which accept only constant
 * expressions.
 */
public final class R2 {
    /**
     * Each name has the form Group_attribute, and each group's values form one contiguous run of
     * integers. The shown runs cover 11875 through 12234, and no two fields share a value. That
     * uniqueness matters if two of these constants are ever case labels in one switch, because
     * equal labels there are a compile error.
     */
    public static final class styleable {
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
    }

}
