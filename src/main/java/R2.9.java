/**
 * Every field here is a static final int set from a literal, so the Java compiler copies the
 * number into each class that reads it. Code compiled against one set of values keeps those old
 * numbers until it is recompiled. After any value here changes, rebuild every user together with
 * this file.
 */
public final class R2 {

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
   * This is the largest group: 438 names numbered 89 through 526 with no gaps (526 - 89 + 1 =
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
