/**
 * This class holds only integer constants, grouped in a nested class. It has no state and no
 * logic, and every field is public static final, so nothing can reassign them at run time. Callers
 * reach the constants as R2.style.<name>, so renaming the nested class or a field breaks every
 * such reference.
 */
public final class R2 {

    /**
     * Each field here is a static final int set from a literal, so it is a compile-time constant
     * and Java copies the number into every class that reads it. A changed value or a renamed
     * field reaches callers only when they are recompiled, and a stale caller keeps the old number
     * with no error. Because they are constants, these fields can also be used as switch case
     * labels and annotation arguments.
     */
    public static final class style {
        /**
         * From here through TextWhite20SemiBold the values cover 9914 to 10230 with no repeats and
         * no holes: 317 fields for 317 numbers. With the 16 fields from 10308 and the single one
         * at 10357, the class holds 334 distinct values. Any comparison by value relies on that
         * uniqueness, so a new entry must not reuse a number already taken here.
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
}
