/**
 * Holds resource identifiers as static final int fields. Because each is a compile-time constant,
 * it can serve as a switch case label or an annotation value. Any class that reads one gets the
 * number copied in at compile time, so after a value changes, every reader must be recompiled or
 * it keeps the old number.
 */
public final class R2 {
    /**
     * The nested class names and field names are the lookup keys. Renaming one breaks every
     * reference of the form R2.styleable.X at compile time, while changing only a value compiles
     * silently.
     */
    public static final class styleable {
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
     * Style identifiers live in their own numeric range, 9643 to 9913 here, which does not overlap
     * the styleable values. Entries still must stay unique within this class, for the same
     * switch-label reason as above.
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
         * From here to the end of the style class, declaration order and value order agree again,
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
    }
}
