/**
 * Every field below is a public static final int set from a literal, so each one is a compile-time
 * constant. Code that reads these constants gets the number copied into its own class file.
 * Changing a value here therefore reaches a caller only when that caller is recompiled too.
 */
public final class R2 {

    /**
     * The constants in this group run from 4318 to 4674 with no gaps. That makes 4674 - 4318 + 1 =
     * 357 values for 357 names. No two share a value, and a switch over them would not compile if
     * two did.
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
         * This is the last value in this group (4674). The next group starts at 6740, so this
         * group can take 2065 more values before it reaches that one.
         */
        public static final int chartReading = 4674;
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
         * This is the last value in the file (7401). A new entry in this group must stay within
         * the group's range and be distinct from 7281..7401.
         */
        public static final int zxing_capture = 7401;
    }
}
