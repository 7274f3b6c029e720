/**
 * Holds only named int constants, grouped under the nested class id; nothing here computes or
 * looks up a value at run time.
 */
public final class R2 {
    /**
     * Each constant is one greater than the one before it. The first is 0x1243 (4675) and the last
     * is 0x1477 (5239), which gives 565 names with 565 distinct values, one per line. No two names
     * here share a value. Code that keys maps or switch cases on these ints depends on that.
     */
    public static final class id {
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
}
