/**
 * Every field below is a compile-time constant, so the Java compiler copies its value into each
 * class that reads it. Renumbering one means rebuilding all those classes, or they keep the old
 * number. Being constant, the fields can also serve as switch case labels and annotation values,
 * where a plain static field could not.
 */
public final class R2 {

    /**
     * Holds only static constants, so it keeps no state and needs no outer R2 instance. All values
     * here are distinct, from 11533 to 11888. If two were ever equal, a switch using both as case
     * labels would no longer compile.
     */
    public static final class styleable {


        /**
         * This is the lowest value in the class, 11533. Each later block starts above the block
         * before it in name order, not in the order the fields are written.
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
         * This block ends at 11874, and MaterialCalendarItem begins at 11879. No constant in this
         * class uses 11875 through 11878, so don't assume a block starts one past the end of the
         * one before it.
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
         * At 11888 this is the highest value in the class. A constant added after it in name order
         * would need a number above this one to keep the blocks ordered.
         */
        public static final int MaterialCalendarItem_itemTextColor =  11888;
    }
}
