/*
 * Builds the fixed in-memory lists the app's screens show: menu entries, sample prayer times,
 * alert sound choices, donation amounts, pronunciation groups, recitation rules, pause-mark rules,
 * onboarding slides and reciter pictures. Each public static method allocates a new list or array
 * on every call, so one caller can change its result without affecting another caller. Some
 * methods use only hard-coded values. Others pair hard-coded icon arrays by index with string
 * arrays from the app's resources, or read a stored preference. The menu builders tag each entry
 * with one of the int id constants declared at the top of the class.
 */
package com.briritor.app.helper;

import android.content.Context;

import com.briritor.app.R;
import com.briritor.app.data.DoaType;
import com.briritor.app.data.HomeMenuSetting;
import com.briritor.app.data.InfoTajwid;
import com.briritor.app.data.Makhrajul;
import com.briritor.app.data.MakhrajulDetail;
import com.briritor.app.data.PopupDialog;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.PrayerTimesSound;
import com.briritor.app.data.QuranMenu;
import com.briritor.app.data.Slider;
import com.briritor.app.data.TajwidLaw;
import com.briritor.app.data.WaqafLaw;
import com.briritor.app.data.preference.UserPreference;

import java.util.ArrayList;

/**
 * Holds no instance state: every member is static, and the int constants below are its only
 * fields.
 */
public class Dummy {

    /**
     * Menu ids are distinct within each list built here but not across lists: DONATION_ID and
     * SHALAT_ID are both 2, RANK_ID and QIBLAT_ID are both 3, and MORE_ID and ABOUT_ID are both 4.
     * An id alone therefore identifies an entry only once you know which builder produced the
     * list. When adding a constant, check the lists it will share, not the whole table.
     */
    public static final int SETTING_ID = 1;
    public static final int DONATION_ID = 2;
    public static final int SHALAT_ID = 2;
    public static final int QIBLAT_ID = 3;
    public static final int QURAN_ID = 1;
    public static final int ABOUT_ID = 4;
    public static final int PROFILE_ID = 5;
    public static final int BOARD_ID = 6;
    public static final int QUESTION_ID = 7;
    public static final int CS_ID = 8;
    public static final int CARD_ID = 9;
    public static final int RANK_MORE_ID = 10;
    public static final int DZIKIR_ID = 14;
    public static final int MORE_ID = 4;
    public static final int WOF_ID = 11;
    public static final int GROUP_ID = 12;
    public static final int RANK_ID = 3;
    public static final int CALENDAR_ID = 13;
    public static final int PRAYER_ID = 16;
    public static final int ZAKAT_ID = 17;
    public static final int MAKHRAJUL_ID = 15;

    /**
     * Returns eight QuranMenu entries in a fixed display order, each with a label and a flat icon.
     * The caller sees them in exactly the order they are added, so inserting an entry shifts the
     * position of every later one.
     */
    public static ArrayList<QuranMenu> arrayHomeMenu() {
        ArrayList<QuranMenu> list = new ArrayList<>();
        // Of the four boolean arguments, only the last one varies. It is true here and on the
        // final entry, and false on the six entries between them. The first three booleans are
        // false on every entry.
        list.add(new QuranMenu("PER AYAT", R.drawable.ic_quran_ayat_flat, false, false, false, true));
        list.add(new QuranMenu("INDONESIA", R.drawable.ic_quran_indonesia_flat, false, false, false, false));
        list.add(new QuranMenu("INDONESIA TAJWID", R.drawable.ic_quran_indo_tajwid_flat, false, false, false, false));
        list.add(new QuranMenu("PER KATA", R.drawable.ic_quran_kata_flat, false, false, false, false));
        list.add(new QuranMenu("PER KATA TAJWID", R.drawable.ic_quran_kata_tajwid_flat, false, false, false, false));
        list.add(new QuranMenu("MADINAH", R.drawable.ic_quran_madinah_flat, false, false, false, false));
        list.add(new QuranMenu("MADINAH TAJWID", R.drawable.ic_quran_madinah_tajwid_flat, false, false, false, false));
        list.add(new QuranMenu("AL-QURAN CETAK", R.drawable.ic_quran_cetak, false, false, false, true));
        return list;
    }

    /**
     * Returns six PrayerTimes entries with constant clock strings rather than times computed for
     * any date or place. Every entry carries true as its flag. The order runs from the earliest
     * time to the latest, so an index into this list always maps to the same row.
     */
    public static ArrayList<PrayerTimes> timesArrayList() {
        ArrayList<PrayerTimes> list = new ArrayList<>();
        // Times are zero-padded 24-hour "HH:mm" strings, for example "04:15" and "18:50". Anything
        // that parses them must accept that format.
        list.add(new PrayerTimes("Subuh", "04:15", true));
        list.add(new PrayerTimes("Terbit", "05:23", true));
        list.add(new PrayerTimes("Dhuhur", "11:33", true));
        list.add(new PrayerTimes("Asar", "14:45", true));
        list.add(new PrayerTimes("Maghrib", "17:43", true));
        list.add(new PrayerTimes("Isya", "18:50", true));
        return list;
    }

    /**
     * Builds the base sound choices for the given id, always exactly three entries. The two shared
     * defaults come first, then one id-specific entry. Only ids 0, 1 and 6 get special handling.
     * Every other int value, including negatives or values past any expected range, falls into the
     * final else branch.
     */
    public static ArrayList<PrayerTimesSound> soundPreloadArrayList(int id) {
        ArrayList<PrayerTimesSound> list = new ArrayList<>();

        // add default sound
        list.add(new PrayerTimesSound("diam", "diam", "Diam"));
        // The two defaults always sit at positions 0 and 1 for every id. Code that selects a sound
        // by position can rely on those two slots staying fixed.
        list.add(new PrayerTimesSound("beep", "beep", "Beep"));

        // The third entry depends on the id. For id 1 or 6 it is the "sirine" entry. For id 0 it
        // is the "azan_shubuh" entry. For any other id, for example 3, it is the "azan_nasrullah"
        // entry. Each of these is built with the same three-string constructor as the defaults.
        if (id == 1 || id == 6) {
            list.add(new PrayerTimesSound("sirine", "sirine", "Sirine"));
        } else if (id == 0) {
            list.add(new PrayerTimesSound("azan", "azan_shubuh", "Azan"));
        } else {
            list.add(new PrayerTimesSound("azan", "azan_nasrullah", "Azan"));
        }

        return list;
    }

    /**
     * Extends the three-entry preload list with extra choices, so the preload entries always come
     * first in the same order. Result sizes: id 6 gives 4 entries, id 0 gives 5, id 1 gives 3, and
     * any other id gives 5.
     */
    public static ArrayList<PrayerTimesSound> soundArrayList(int id) {
        // Starts from the result of soundPreloadArrayList instead of rebuilding it, so a change to
        // the base choices carries over here automatically. Because that method returns a new
        // list, appending to it does not affect any other caller.
        ArrayList<PrayerTimesSound> list = soundPreloadArrayList(id);
        // Worked trace for id 6: the preload gives diam, beep and sirine, then this line appends
        // "tarhim", for 4 entries. For id 0, the preload gives diam, beep and azan_shubuh, then
        // the next two lines add two more azan entries, for 5.
        if (id == 6) list.add(new PrayerTimesSound("azan", "tarhim", "Shalawat Tarhim"));
        else if (id == 0) {
            list.add(new PrayerTimesSound("azan", "azan_shubuh_alafasy", "Azan Mishary"));
            list.add(new PrayerTimesSound("azan", "azan_shubuh_madinah", "Azan Madinah"));
        } else if (id != 1) {
            list.add(new PrayerTimesSound("azan", "azan_alafasy", "Azan Mishary"));
            list.add(new PrayerTimesSound("azan", "azan_makka", "Azan Mekkah"));
        }

        return list;
    }

    /**
     * Builds the four main home entries from a caller-supplied array of localized titles, always
     * returning exactly four items. The menus array must have at least six elements, because index
     * 5 is read. A shorter array throws ArrayIndexOutOfBoundsException before anything is
     * returned. The hideQuran flag is passed on only to the third slot.
     */
    public static ArrayList<HomeMenuSetting> homeMenuList(String[] menus, boolean hideQuran) {

        ArrayList<HomeMenuSetting> menuSettingArrayList = new ArrayList<>();

        // The order is fixed: the DONATION_ID entry, the DZIKIR_ID entry, the computed third
        // entry, then the MORE_ID entry. Titles come from non-sequential indices (1, 5, 2 or 4,
        // then 3), so the string array's order does not match the display order.
        menuSettingArrayList.add(new HomeMenuSetting(DONATION_ID, menus[1], R.drawable.ic_home_infaq, 0));
        menuSettingArrayList.add(new HomeMenuSetting(DZIKIR_ID, menus[5], R.drawable.ic_home_dzikir, 0));
        // Both candidate titles, menus[2] and menus[4], are read before the flag is checked. Both
        // indices must therefore exist whether or not hideQuran is set.
        menuSettingArrayList.add(homeThirdMenu(hideQuran, menus[2], menus[4]));
        menuSettingArrayList.add(new HomeMenuSetting(MORE_ID, menus[3], R.drawable.ic_home_more, 0));

        return menuSettingArrayList;
    }

    /**
     * Always returns an entry with RANK_ID and 0 as the last constructor argument, whatever the
     * flag. Only the title and icon switch. The mosque title and icon are the default, and the
     * leaderboard ones replace them when hideQuran is true.
     */
    public static HomeMenuSetting homeThirdMenu(boolean hideQuran, String mosque, String leaderboard) {

        // Builds the default version first and then patches it with setters, rather than choosing
        // among two constructors. Any new field added to this entry must be handled on both paths.
        HomeMenuSetting menuSetting = new HomeMenuSetting(RANK_ID, mosque, R.drawable.ic_home_mosque, 0);

        // For example, with hideQuran true, mosque "A" and leaderboard "B", the result has id
        // RANK_ID, title "B" and icon ic_home_leaderboard. Because the id does not change, a
        // handler keyed on RANK_ID receives both variants.
        if (hideQuran) {
            menuSetting.setTitle(leaderboard);
            menuSetting.setIcon(R.drawable.ic_home_leaderboard);
        }

        return menuSetting;
    }

    /**
     * Returns five entries, each using the same rounded gradient background as its last argument.
     * menus must hold at least five titles, read in order from index 0 to 4, so here array order
     * equals display order.
     */
    public static ArrayList<HomeMenuSetting> homeMenuPrayArrayList(String[] menus, boolean hideQuran) {
        ArrayList<HomeMenuSetting> homeMenuSettings = new ArrayList<>();

        // The fourth constructor argument is a background drawable. In this builder and the
        // community and configure builders, every entry gets the same background, unlike the home
        // row, which passes 0.
        homeMenuSettings.add(new HomeMenuSetting(SHALAT_ID, menus[0], R.drawable.ic_menu_praytime, R.drawable.bg_gradient_black_rounded));
        homeMenuSettings.add(new HomeMenuSetting(QIBLAT_ID, menus[1], R.drawable.ic_menu_qibla, R.drawable.bg_gradient_black_rounded));
        homeMenuSettings.add(new HomeMenuSetting(MAKHRAJUL_ID, menus[2], R.drawable.ic_menu_makhrajul, R.drawable.bg_gradient_black_rounded));
        homeMenuSettings.add(new HomeMenuSetting(CARD_ID, menus[3], R.drawable.ic_menu_card, R.drawable.bg_gradient_black_rounded));
        homeMenuSettings.add(new HomeMenuSetting(ZAKAT_ID, menus[4], R.drawable.ic_menu_infaq, R.drawable.bg_gradient_black_rounded));

        return homeMenuSettings;
    }

    /**
     * Returns four entries when hideQuran is false and three when it is true. The RANK_MORE_ID
     * entry is the one dropped. The remaining entries keep their relative order.
     */
    public static ArrayList<HomeMenuSetting> homeMenuCommunityArrayList(String[] menus, boolean hideQuran) {
        ArrayList<HomeMenuSetting> homeMenuSettings = new ArrayList<>();

        homeMenuSettings.add(new HomeMenuSetting(PRAYER_ID, menus[0], R.drawable.ic_menu_doa, R.drawable.bg_gradient_black_rounded));

        // Array indices do not shift when the entry is skipped. The group entry still reads
        // menus[2] and the WOF entry reads menus[3], so menus needs at least four elements in both
        // cases.
        if (!hideQuran)
            homeMenuSettings.add(new HomeMenuSetting(RANK_MORE_ID, menus[1], R.drawable.ic_menu_leaderboard, R.drawable.bg_gradient_black_rounded));

        homeMenuSettings.add(new HomeMenuSetting(GROUP_ID, menus[2], R.drawable.ic_menu_group, R.drawable.bg_gradient_black_rounded));
        homeMenuSettings.add(new HomeMenuSetting(WOF_ID, menus[3], R.drawable.ic_menu_wof, R.drawable.bg_gradient_black_rounded));

        return homeMenuSettings;
    }

    /**
     * Returns four entries with SETTING_ID, ABOUT_ID, CS_ID and QUESTION_ID, in that order, titled
     * from menus[0] to menus[3]. A shorter menus array throws ArrayIndexOutOfBoundsException.
     */
    public static ArrayList<HomeMenuSetting> homeMenuConfigureArrayList(String[] menus, boolean hideQuran) {
        ArrayList<HomeMenuSetting> homeMenuSettings = new ArrayList<>();

        homeMenuSettings.add(new HomeMenuSetting(SETTING_ID, menus[0], R.drawable.ic_menu_setting, R.drawable.bg_gradient_black_rounded));
        homeMenuSettings.add(new HomeMenuSetting(ABOUT_ID, menus[1], R.drawable.ic_menu_about_us, R.drawable.bg_gradient_black_rounded));
        homeMenuSettings.add(new HomeMenuSetting(CS_ID, menus[2], R.drawable.ic_menu_cs, R.drawable.bg_gradient_black_rounded));
        homeMenuSettings.add(new HomeMenuSetting(QUESTION_ID, menus[3], R.drawable.ic_menu_question, R.drawable.bg_gradient_black_rounded));

        return homeMenuSettings;
    }

    /**
     * Wraps the first four strings of menus as DoaType entries. Only the first entry is built with
     * true, so the list starts with exactly one flagged item. menus must have at least four
     * elements.
     */
    public static ArrayList<DoaType> sortKenclengArrayList(String[] menus) {
        ArrayList<DoaType> list = new ArrayList<>();
        // The true flag always sits at index 0. Any code that tracks a single flagged item starts
        // from position 0.
        list.add(new DoaType(menus[0], true));
        list.add(new DoaType(menus[1], false));
        list.add(new DoaType(menus[2], false));
        list.add(new DoaType(menus[3], false));
        return list;
    }

    /**
     * Builds a four-entry DoaType list from menus[0] to menus[3], flagging only index 0 as true.
     * It uses the same construction pattern as sortKenclengArrayList above.
     */
    public static ArrayList<DoaType> doaTypeArrayList(String[] menus) {
        ArrayList<DoaType> list = new ArrayList<>();
        list.add(new DoaType(menus[0], true));
        list.add(new DoaType(menus[1], false));
        list.add(new DoaType(menus[2], false));
        list.add(new DoaType(menus[3], false));
        return list;
    }

    /**
     * Two-entry variant: menus[0] is flagged true and menus[1] false. Only the first two elements
     * are read, so longer arrays are accepted and the extra elements are ignored.
     */
    public static ArrayList<DoaType> doaTypeArrayListHome(String[] menus) {
        ArrayList<DoaType> list = new ArrayList<>();
        list.add(new DoaType(menus[0], true));
        list.add(new DoaType(menus[1], false));
        return list;
    }

    /**
     * Returns two popup rows that pair menus[0] with the eye-off icon and menus[1] with the eye
     * icon. The label-to-icon pairing is fixed by position.
     */
    public static ArrayList<PopupDialog> popupArrayList(String[] menus) {
        ArrayList<PopupDialog> list = new ArrayList<>();
        list.add(new PopupDialog(menus[0], R.drawable.ic_eye_off_fill));
        list.add(new PopupDialog(menus[1], R.drawable.ic_eye_fill));
        return list;
    }

    /**
     * Pairs each label from the popup_doa string array resource with an icon of the same index.
     * The number of rows comes from the resource, not from the icon array.
     */
    public static ArrayList<PopupDialog> popupMenuDoa(Context context) {
        String[] labels = context.getResources().getStringArray(R.array.popup_doa);
        // There are exactly four icons. A resource array with fewer labels uses only the first
        // icons. One with five or more throws ArrayIndexOutOfBoundsException at icons[4]. Labels
        // and icons must be kept in the same order.
        int[] icons = new int[]{R.drawable.ic_doa_reply, R.drawable.ic_doa_take, R.drawable.ic_star_line, R.drawable.ic_report_alert};

        ArrayList<PopupDialog> list = new ArrayList<>();
        // The loop is bounded by labels.length, so the resource array decides the result size. For
        // example, three labels produce three rows that use the reply, take and star icons.
        for (int i = 0; i < labels.length; i++) {
            list.add(new PopupDialog(labels[i], icons[i]));
        }
        return list;
    }

    /**
     * Returns the donation amount options. It prefers the list stored in UserPreference and falls
     * back to four built-in amounts only when that list is null.
     */
    public static double[] getOptionInfaq(Context context) {
        // A stored but empty list is not null. It yields a zero-length array and does not trigger
        // the defaults, so callers must handle an empty result.
        ArrayList<Double> doubleArrayList = UserPreference.getDonationOptions(context);
        double[] opt;
        if (doubleArrayList != null) {
            opt = new double[doubleArrayList.size()];
            for (int i = 0; i < doubleArrayList.size(); i++) {
                // Each Double is unboxed into the primitive slot. A null element in the stored
                // list would throw NullPointerException here. For example, the stored list
                // [10000.0, 25000.0] becomes {10000.0, 25000.0}.
                opt[i] = doubleArrayList.get(i);
            }
        } else {
            // The default options are 5000, 10000, 20000 and 50000 in ascending order. They are
            // returned as a new array on every call.
            opt = new double[]{5000, 10000, 20000, 50000};
        }

        return opt;
    }

    /**
     * Builds 17 pronunciation groups, each holding one to three letter details in a fixed order.
     * Every call allocates all groups and details anew. Each group's icon array is written to
     * follow the same order as its detail list.
     */
    public static ArrayList<Makhrajul> infoMakhrajulList() {
        ArrayList<Makhrajul> data = new ArrayList<>();

        // hamzah, ha group
        ArrayList<MakhrajulDetail> hamzahHaList = new ArrayList<>();
        // MakhrajulDetail arguments are, in order: a drawable, a remote audio address, a short
        // label, a descriptive sentence, and an example string. The last two are passed as literal
        // Unicode text.
        hamzahHaList.add(new MakhrajulDetail(R.drawable.ic_hamzah, "https://audio-source.example/audio/hurf/hamzah.mp3", "hamzah", "Huruf Hamzah keluar dari tenggorokan bagian dalam (bawah) atau aq\u00a1al halq.", "\u0627\u064e \u0627\u0650 \u0627\u064f \u2013 \u0628\u064e\u0623\u0652 \u0628\u0650\u0626\u0652 \u0628\u064f\u0624\u0652"));
        hamzahHaList.add(new MakhrajulDetail(R.drawable.ic_hah, "https://audio-source.example/audio/hurf/ha.mp3", "ha\u2019", "Huruf Ha keluar dari tenggorokan bagian dalam (bawah) atau aq\u00a1al halq.", "\u0647\u064e\u0640 \u0647\u0650\u0640 \u0647\u064f\u0640 \u2013 \u0627\u064e\u0647\u0652\u0640 \u0627\u0650\u0647\u0640\u0652 \u0627\u064f\u0647\u0652\u0640 \u2013 \u0627\u064e\u0647\u0651\u064e\u0640 \u0627\u0650\u0647\u0640\u0651\u0650 \u0627\u064f\u0647\u0651\u064f\u0640"));
        // The group gets the same icons as its details, in the same order, plus a combined label.
        // Adding a detail to a group means updating both the list and this icon array.
        data.add(new Makhrajul(new int[]{R.drawable.ic_hamzah, R.drawable.ic_hah}, "hamzah, ha\u2019", hamzahHaList));

        // ain, ha group
        ArrayList<MakhrajulDetail> aynHa2List = new ArrayList<>();
        aynHa2List.add(new MakhrajulDetail(R.drawable.ic_ain, "https://audio-source.example/audio/hurf/ain.mp3", "\u2018ain", "Huruf \u2018Ain keluar dari tenggorokan bagian tengah atau wasa\u00aful halq.", "\u0639\u064e \u0639\u0650 \u0639\u064f \u2013 \u0627\u064e\u0639\u0652 \u0627\u0650\u0639\u0652 \u0627\u064f\u0639\u0652 \u2013 \u0627\u064e\u0639\u0651\u064e \u0627\u0650\u0639\u0651\u0650 \u0627\u064f\u0639\u0651\u064f"));
        aynHa2List.add(new MakhrajulDetail(R.drawable.ic_ha, "https://audio-source.example/audio/hurf/ha2.mp3", "\u00a5a\u2019", "Huruf \u00a6a keluar dari tenggorokan bagian tengah atau wasa\u00aful halq.", "\u062d\u064e \u062d\u0650 \u062d\u064f \u2013 \u0627\u064e\u062d\u0652 \u0627\u0650\u062d\u0652 \u0627\u064f\u062d\u0652 \u2013 \u0627\u064e\u062d\u0651\u064e \u0627\u0650\u062d\u0651\u0650 \u0627\u064f\u062d\u0651\u064f"));
        data.add(new Makhrajul(new int[]{R.drawable.ic_ain, R.drawable.ic_ha}, "\u2018ain, \u00a5a\u2019", aynHa2List));

        // ghayn, kha group
        ArrayList<MakhrajulDetail> ghaynKhaList = new ArrayList<>();
        ghaynKhaList.add(new MakhrajulDetail(R.drawable.ic_ghayn, "https://audio-source.example/audio/hurf/gain.mp3", "gain", "Huruf Gain keluar dari tenggorokan bagian luar (atas) atau adnal halq.", "\u063a\u064e \u063a\u0650 \u063a\u064f \u2013 \u0627\u064e\u063a\u0652 \u0627\u0650\u063a\u0652 \u0627\u064f\u063a\u0652 \u2013 \u0627\u064e\u063a\u0651\u064e \u0627\u0650\u063a\u0651\u0650 \u0627\u064f\u063a\u0651\u064f"));
        ghaynKhaList.add(new MakhrajulDetail(R.drawable.ic_kha, "https://audio-source.example/audio/hurf/kha.mp3", "kha\u2019", "Huruf Kha keluar dari tenggorokan bagian luar (atas) atau adnal halq.", "\u062e\u064e \u062e\u0650 \u062e\u064f \u2013 \u0627\u064e\u062e\u0652 \u0627\u0650\u062e\u0652 \u0627\u064f\u062e\u0652 \u2013 \u0627\u064e\u062e\u0651\u064e \u0627\u0650\u062e\u0651\u0650 \u0627\u064f\u062e\u0651\u064f"));
        data.add(new Makhrajul(new int[]{R.drawable.ic_ghayn, R.drawable.ic_kha}, "gain, kha\u2019", ghaynKhaList));

        // qaf group
        ArrayList<MakhrajulDetail> qafList = new ArrayList<>();
        qafList.add(new MakhrajulDetail(R.drawable.ic_qaf, "https://audio-source.example/audio/hurf/qaf.mp3", "qaf", "Huruf Qaf keluar dari aq\u00a1al lisan atau pangkal lidah menempel pada bagian langit-langit lunak.", "\u0642\u064e \u0642\u0650 \u0642\u064f \u2013 \u0627\u064e\u0642\u0652 \u0627\u0650\u0642\u0652 \u0627\u064f\u0642\u0652 \u2013 \u0627\u064e\u0642\u0651\u064e \u0627\u0650\u0642\u0651\u0650 \u0627\u064f\u0642\u0651\u064f"));
        // Single-letter groups still pass a one-element icon array and a one-element detail list,
        // so every group has the same shape.
        data.add(new Makhrajul(new int[]{R.drawable.ic_qaf}, "qaf", qafList));

        // kaf group
        ArrayList<MakhrajulDetail> kafList = new ArrayList<>();
        kafList.add(new MakhrajulDetail(R.drawable.ic_kaf, "https://audio-source.example/audio/hurf/kaf.mp3", "kaf", "Huruf Kaf keluar dari aq\u00a1al lisan atau pangkal lidah menempel pada langit-langit bagian keras, sedikit di bawah makhraj Qaf.", "\u0643\u064e \u0643\u0650 \u0643\u064f \u2013 \u0627\u064e\u0643\u0652 \u0627\u0650\u0643\u0652 \u0627\u064f\u0643\u0652 \u2013 \u0627\u064e\u0643\u0651\u064e \u0627\u0650\u0643\u0651\u0650 \u0627\u064f\u0643\u0651\u064f"));
        data.add(new Makhrajul(new int[]{R.drawable.ic_kaf}, "kaf", kafList));

        // jim, syin, ya group
        ArrayList<MakhrajulDetail> jimSyinYaList = new ArrayList<>();
        jimSyinYaList.add(new MakhrajulDetail(R.drawable.ic_jim, "https://audio-source.example/audio/hurf/jim.mp3", "jim", "Huruf Jim keluar dari wasa\u00aful lisan atau lidah bagian tengah menempel pada langit-langit keras bagian atas.", "\u062c\u064e \u062c\u0650 \u062c\u064f \u2013 \u0627\u064e\u062c\u0652 \u0627\u0650\u062c\u0652 \u0627\u064f\u062c\u0652 \u2013 \u0627\u064e\u062c\u0651\u064e \u0627\u0650\u062c\u0651\u0650 \u0627\u064f\u062c\u0651\u064f"));
        jimSyinYaList.add(new MakhrajulDetail(R.drawable.ic_syin, "https://audio-source.example/audio/hurf/syin.mp3", "syin", "Huruf Syin keluar dari wasa\u00aful lisan atau lidah bagian tengah tidak menempel pada langit-langit bagian keras.", "\u0634\u064e \u0634\u0650 \u0634\u064f \u2013 \u0627\u064e\u0634\u0652 \u0627\u0650\u0634\u0652 \u0627\u064f\u0634\u0652 \u2013 \u0627\u064e\u0634\u0651\u064e \u0627\u0650\u0634\u0651\u0650 \u0627\u064f\u0634\u0651\u064f"));
        jimSyinYaList.add(new MakhrajulDetail(R.drawable.ic_ya, "https://audio-source.example/audio/hurf/ya.mp3", "ya", "Huruf Ya keluar dari wasa\u00aful lisan atau lidah bagian tengah tidak menempel pada langit-langit, disertai pangkal lidah menurun.", "\u064a\u064e \u064a\u0650 \u064a\u064f \u2013 \u0627\u064e\u064a\u0652 \u0627\u0650\u064a\u0652 \u0627\u064f\u064a\u0652 \u2013 \u0627\u064e\u064a\u0651\u064e \u0627\u0650\u064a\u0651\u0650 \u0627\u064f\u064a\u0651\u064f"));
        // Three-letter groups list three icons in the same order as the three details added just
        // above.
        data.add(new Makhrajul(new int[]{R.drawable.ic_jim, R.drawable.ic_syin, R.drawable.ic_ya}, "jim, syin, ya", jimSyinYaList));

        // lam group
        ArrayList<MakhrajulDetail> lamList = new ArrayList<>();
        lamList.add(new MakhrajulDetail(R.drawable.ic_lam, "https://audio-source.example/audio/hurf/lam.mp3", "lam", "Huruf Lam keluar dari ujung dua tepi lidah menempel pada gusi dari gigi-gigi bagian atas.", "\u0644\u064e \u0644\u0650 \u0644\u064f \u2013 \u0627\u064e\u0644\u0652 \u0627\u0650\u0644\u0652 \u0627\u064f\u0644\u0652 \u2013 \u0627\u064e\u0644\u0651\u064e \u0627\u0650\u0644\u0651\u0650 \u0627\u064f\u0644\u0651\u064f"));
        data.add(new Makhrajul(new int[]{R.drawable.ic_lam}, "lam", lamList));

        // nun group
        ArrayList<MakhrajulDetail> nunList = new ArrayList<>();
        nunList.add(new MakhrajulDetail(R.drawable.ic_nun, "https://audio-source.example/audio/hurf/nun.mp3", "nun", "Huruf Nun keluar dari \u00afaraful lisan atau ujung lidah menempel pada gusi dua gigi seri atas.", "\u0646\u064e \u0646\u0650 \u0646\u064f \u2013 \u0627\u064e\u0646\u0652 \u0627\u0650\u0646\u0652 \u0627\u064f\u0646\u0652 \u2013 \u0627\u064e\u0646\u0651\u064e \u0627\u0650\u0646\u0651\u0650 \u0627\u064f\u0646\u0651\u064f"));
        data.add(new Makhrajul(new int[]{R.drawable.ic_nun}, "nun", nunList));

        // ra group
        ArrayList<MakhrajulDetail> raList = new ArrayList<>();
        raList.add(new MakhrajulDetail(R.drawable.ic_ra, "https://audio-source.example/audio/hurf/ra.mp3", "ra\u2019", "Huruf Ra\u2019 keluar dari \u00afaraful lisan atau ujung lidah menempel pada gusi dua gigi seri atas, sedikit masuk ke punggung lidah dari huruf nun.", "\u0631\u064e \u0631\u0650 \u0631\u064f \u2013 \u0627\u064e\u0631\u0652 \u0627\u0650\u0631\u0652 \u0627\u064f\u0631\u0652 \u2013 \u0627\u064e\u0631\u0651\u064e \u0627\u0650\u0631\u0651\u0650 \u0627\u064f\u0631\u0651\u064f"));
        data.add(new Makhrajul(new int[]{R.drawable.ic_ra}, "ra\u2019", raList));

        // tha, dal, ta group
        ArrayList<MakhrajulDetail> taDalTaList = new ArrayList<>();
        taDalTaList.add(new MakhrajulDetail(R.drawable.ic_to, "https://audio-source.example/audio/hurf/tha.mp3", "\u00afa\u2019", "Huruf \u00b0a\u2019 keluar dari \u00afaraful lisan atau ujung lidah bagian punggung, menempel pada pangkal dua gigi seri atas.", "\u0637\u064e \u0637\u0650 \u0637\u064f \u2013 \u0627\u064e\u0637\u0652 \u0627\u0650\u0637\u0652 \u0627\u064f\u0637\u0652 \u2013 \u0627\u064e\u0637\u0651\u064e \u0627\u0650\u0637\u0651\u0650 \u0627\u064f\u0637\u0651\u064f"));
        taDalTaList.add(new MakhrajulDetail(R.drawable.ic_dal, "https://audio-source.example/audio/hurf/dal.mp3", "dal", "Huruf Dal keluar dari \u00afaraful lisan atau ujung lidah bagian punggung, menempel pada pangkal dua gigi seri atas.", "\u062f\u064e \u062f\u0650 \u062f\u064f \u2013 \u0627\u064e\u062f\u0652 \u0627\u0650\u062f\u0652 \u0627\u064f\u062f\u0652 \u2013 \u0627\u064e\u062f\u0651\u064e \u0627\u0650\u062f\u0651\u0650 \u0627\u064f\u062f\u0651\u064f"));
        taDalTaList.add(new MakhrajulDetail(R.drawable.ic_ta, "https://audio-source.example/audio/hurf/ta.mp3", "ta\u2019", "Huruf Ta\u2019 keluar dari \u00afaraful lisan atau ujung lidah bagian punggung, menempel pada pangkal dua gigi seri atas.", "\u062a\u064e \u062a\u0650 \u062a\u064f \u2013 \u0627\u064e\u062a\u0652 \u0627\u0650\u062a\u0652 \u0627\u064f\u062a\u0652 \u2013 \u0627\u064e\u062a\u0651\u064e \u0627\u0650\u062a\u0651\u0650 \u0627\u064f\u062a\u0651\u064f"));
        // The group's icon array and label list this group's three letters in the order their
        // details were added.
        data.add(new Makhrajul(new int[]{R.drawable.ic_to, R.drawable.ic_dal, R.drawable.ic_ta}, "\u00afa\u2019, dal, ta\u2019", taDalTaList));

        // zha, dzal, tsa group
        ArrayList<MakhrajulDetail> dhaDzalTsaList = new ArrayList<>();
        dhaDzalTsaList.add(new MakhrajulDetail(R.drawable.ic_dha, "https://audio-source.example/audio/hurf/zha.mp3", "\u00a7a\u2019", "Huruf \u00a8a\u2019 keluar dari \u00afaraful lisan atau ujung lidah bagian punggung, menempel pada ujung gigi seri atas.", "\u0638\u064e \u0638\u0650 \u0638\u064f \u2013 \u0627\u064e\u0638\u0652 \u0627\u0650\u0638\u0652 \u0627\u064f\u0638\u0652 \u2013 \u0627\u064e\u0638\u0651\u064e \u0627\u0650\u0638\u0651\u0650 \u0627\u064f\u0638\u0651\u064f"));
        dhaDzalTsaList.add(new MakhrajulDetail(R.drawable.ic_dzal, "https://audio-source.example/audio/hurf/dzal.mp3", "\u00a9al", "Huruf \u00aaal keluar dari \u00afaraful lisan atau ujung lidah bagian punggung, menempel pada ujung gigi seri atas.", "\u0630\u064e \u0630\u0650 \u0630\u064f \u2013 \u0627\u064e\u0630\u0652 \u0627\u0650\u0630\u0652 \u0627\u064f\u0630\u0652 \u2013 \u0627\u064e\u0630\u0651\u064e \u0627\u0650\u0630\u0651\u0650 \u0627\u064f\u0630\u0651\u064f"));
        dhaDzalTsaList.add(new MakhrajulDetail(R.drawable.ic_tsa, "https://audio-source.example/audio/hurf/tsa.mp3", "\u00a3a\u2019", "Huruf \u00a4a\u2019 keluar dari \u00afaraful lisan atau ujung lidah bagian punggung, menempel pada ujung gigi seri atas.", "\u062b\u064e \u062b\u0650 \u062b\u064f \u2013 \u0627\u064e\u062b\u0652 \u0627\u0650\u062b\u0652 \u0627\u064f\u062b\u0652 \u2013 \u0627\u064e\u062b\u0651\u064e \u0627\u0650\u062b\u0651\u0650 \u0627\u064f\u062b\u0651\u064f"));
        data.add(new Makhrajul(new int[]{R.drawable.ic_dha, R.drawable.ic_dzal, R.drawable.ic_tsa}, "\u00a7a\u2019, \u00a9al, \u00a3a\u2019", dhaDzalTsaList));

        // ba, mim, wau group
        ArrayList<MakhrajulDetail> baMimWawList = new ArrayList<>();
        baMimWawList.add(new MakhrajulDetail(R.drawable.ic_ba, "https://audio-source.example/audio/hurf/ba.mp3", "ba\u2019", "Huruf Ba keluar dari paduan antara dua bibir, dalam keadaan tertutup.", "\u0628\u064e \u0628\u0650 \u0628\u064f \u2013 \u0627\u064e\u0628\u0652 \u0627\u0650\u0628\u0652 \u0627\u064f\u0628\u0652 \u2013 \u0627\u064e\u0628\u0651\u064e \u0627\u0650\u0628\u0651\u0650 \u0627\u064f\u0628\u0651\u064f"));
        baMimWawList.add(new MakhrajulDetail(R.drawable.ic_mim, "https://audio-source.example/audio/hurf/mim.mp3", "mim", "Huruf Mim keluar dari paduan antara dua bibir dalam keadaan tertutup disertai dengung.", "\u0645\u064e  \u0645\u0650  \u0645\u064f  -  \u0627\u064e\u0645\u0652  \u0627\u0650\u0645\u0652  \u0627\u064f\u0645\u0652  -  \u0627\u064e\u0645\u0651\u064e  \u0627\u0650\u0645\u0651\u0650  \u0627\u064f\u0645\u0651\u064f"));
        baMimWawList.add(new MakhrajulDetail(R.drawable.ic_waw, "https://audio-source.example/audio/hurf/wau.mp3", "wau", "Huruf Wau keluar dari dengan memoncongkan dua bibir sehingga ada celah untuk mengalirkan suara.", "\u0648\u064e  \u0648\u0650  \u0648\u064f  -  \u0627\u064e\u0648\u0652  \u0627\u0650\u0648\u0652  \u0627\u064f\u0648\u0652  - \u0627\u064e\u0648\u0651\u064e  \u0627\u0650\u0648\u0651\u0650  \u0627\u064f\u0648\u0651\u064f"));
        data.add(new Makhrajul(new int[]{R.drawable.ic_ba, R.drawable.ic_mim, R.drawable.ic_waw}, "ba\u2019, mim, wau", baMimWawList));

        // fa group
        ArrayList<MakhrajulDetail> faList = new ArrayList<>();
        faList.add(new MakhrajulDetail(R.drawable.ic_fa, "https://audio-source.example/audio/hurf/fa.mp3", "fa", "Huruf Fa keluar dari bagian dalam bibir bawah dengan ujung dua gigi seri atas.", "\u0641\u064e \u0641\u0650 \u0641\u064f \u2013 \u0627\u064e\u0641\u0652 \u0627\u0650\u0641\u0652 \u0627\u064f\u0641\u0652 \u2013 \u0627\u064e\u0641\u0651\u064e \u0627\u0650\u0641\u0651\u0650 \u0627\u064f\u0641\u0651\u064f"));
        data.add(new Makhrajul(new int[]{R.drawable.ic_fa}, "fa", faList));

        // shad, sin, zai group
        ArrayList<MakhrajulDetail> sadSinZayList = new ArrayList<>();
        sadSinZayList.add(new MakhrajulDetail(R.drawable.ic_sad_makhrajul, "https://audio-source.example/audio/hurf/shad.mp3", "\u00a1ad", "Huruf \u00a2ad keluar dari \u00afaraful lisan atau meletakkan ujung lidah pada dinding dua gigi seri bawah, sehingga suara keluar di antara gigi seri atas dan gigi seri bawah.", "\u0635\u064e \u0635\u0650 \u0635\u064f \u2013 \u0627\u064e\u0635\u0652 \u0627\u0650\u0635\u0652 \u0627\u064f\u0635\u0652 \u2013 \u0627\u064e\u0635\u0651\u064e \u0627\u0650\u0635\u0651\u0650 \u0627\u064f\u0635\u0651\u064f"));
        sadSinZayList.add(new MakhrajulDetail(R.drawable.ic_sin, "https://audio-source.example/audio/hurf/sin.mp3", "sin", "Huruf Sin keluar dari \u00afaraful lisan atau meletakkan ujung lidah pada dinding dua gigi seri bawah, sehingga suara keluar di antara gigi seri atas dan gigi seri bawah.", "\u0633\u064e \u0633\u0650 \u0633\u064f \u2013 \u0627\u064e\u0633\u0652 \u0627\u0650\u0633\u0652 \u0627\u064f\u0633\u0652 \u2013 \u0627\u064e\u0633\u0651\u064e \u0627\u0650\u0633\u0651\u0650 \u0627\u064f\u0633\u0651\u064f"));
        sadSinZayList.add(new MakhrajulDetail(R.drawable.ic_zay, "https://audio-source.example/audio/hurf/zai.mp3", "zai", "Huruf Zai keluar dari \u00afaraful lisan atau meletakkan ujung lidah pada dinding dua gigi seri bawah, sehingga suara keluar di antara gigi seri atas dan gigi seri bawah.", "\u0632\u064e \u0632\u0650 \u0632\u064f \u2013 \u0627\u064e\u0632\u0652 \u0627\u0650\u0632\u0652 \u0627\u064f\u0632\u0652 \u2013 \u0627\u064e\u0632\u0651\u064e \u0627\u0650\u0632\u0651\u0650 \u0627\u064f\u0632\u0651\u064f"));
        data.add(new Makhrajul(new int[]{R.drawable.ic_sad_makhrajul, R.drawable.ic_sin, R.drawable.ic_zay}, "\u00a1ad, sin, zai", sadSinZayList));

        // dhad group
        ArrayList<MakhrajulDetail> dadList = new ArrayList<>();
        dadList.add(new MakhrajulDetail(R.drawable.ic_dad, "https://audio-source.example/audio/hurf/dhad.mp3", "\u00abad", "Huruf \u00acad keluar dari hafatul lisan atau tepi lidah menempel pada dinding bagian dalam gigi geraham atas.", "\u0636\u064e \u0636\u0650 \u0636\u064f \u2013 \u0627\u064e\u0636\u0652 \u0627\u0650\u0636\u0652 \u0627\u064f\u0636\u0652 \u2013 \u0627\u064e\u0636\u0651\u064e \u0627\u0650\u0636\u0651\u0650 \u0627\u064f\u0636\u0651\u064f"));
        data.add(new Makhrajul(new int[]{R.drawable.ic_dad}, "\u00abad", dadList));

        // alif, wau mad, ya mad group
        ArrayList<MakhrajulDetail> alifWawYaMadList = new ArrayList<>();
        alifWawYaMadList.add(new MakhrajulDetail(R.drawable.ic_alif, "https://audio-source.example/audio/hurf/alifmad.mp3", "alif", "Makhraj Huruf Alif keluar dari al jauf atau rongga mulut, yaitu ketika huruf alif sebelumnya huruf berharakat fathah.", "\u0621\u064e\u0627\u0645\u064e\u0646\u064e \u2013 \u0635\u064e\u0627\u0628\u0650\u0631\u064e - \u0630\u064e\u0627\u0643\u064e\u0631\u064e"));
        // Drawables can be shared across groups. ic_waw and ic_ya also appear in the earlier
        // groups, so changing one of those drawables affects both places.
        alifWawYaMadList.add(new MakhrajulDetail(R.drawable.ic_waw, "https://audio-source.example/audio/hurf/waumad.mp3", "wau mad", "Makhraj Wau sukun keluar dari al jauf atau rongga mulut, yaitu ketika huruf wau sukun sebelumnya huruf berharakat \u00abammah.", "\u0643\u064f\u0644\u064f\u0648\u0652\u0627 \u2013 \u0648\u064e\u0627\u0634\u0652\u0631\u064e\u0628\u064f\u0648\u0652\u0627 - \u0635\u064e\u0628\u064e\u0631\u064f\u0648\u0652\u0627"));
        alifWawYaMadList.add(new MakhrajulDetail(R.drawable.ic_ya, "https://audio-source.example/audio/hurf/yamad.mp3", "ya mad", "Makhraj Ya sukun keluar dari al jauf atau rongga mulut, yaitu ketika huruf ya sukun huruf sebelumnya huruf berharakat kasrah.", "\u062a\u064e\u062c\u0652\u0631\u0650\u064a\u0652 \u2013 \u064a\u064e\u0647\u0652\u062f\u0650\u064a\u0652 - \u0646\u064e\u0641\u0652\u0633\u0650\u064a\u0652"));
        data.add(new Makhrajul(new int[]{R.drawable.ic_alif, R.drawable.ic_waw, R.drawable.ic_ya}, "alif, wau mad, ya mad", alifWawYaMadList));

        // nun tasydid, mim tasydid group
        ArrayList<MakhrajulDetail> nunTasydidMimTasydidList = new ArrayList<>();
        nunTasydidMimTasydidList.add(new MakhrajulDetail(R.drawable.ic_nun_tasydid, "https://audio-source.example/audio/hurf/nuntasydid.mp3", "nun tasydid", "Makhraj huruf Nun bertasydid keluar dari al khaisyum atau pangkal hidung bagian dalam.", " \u0627\u0650\u0646\u0651\u064e\u0647\u0657 \u0643\u064e\u0627\u0646\u064e - \u0628\u0650\u0631\u064e\u0628\u0651\u0650 \u0627\u0644\u0646\u0651\u064e\u0627\u0633\u0650\u06d9"));
        nunTasydidMimTasydidList.add(new MakhrajulDetail(R.drawable.ic_mimtasydid, "https://audio-source.example/audio/hurf/mimtasydid.mp3", "mim tasydid", "Makhraj huruf Mim bertasydid keluar dari al khaisyum atau pangkal hidung bagian dalam.", "\u062b\u064f\u0645\u0651\u064e \u0643\u064e\u0644\u0651\u064e\u0627 - \u0641\u064e\u0627\u064f\u0645\u0651\u064f\u0647\u0657 \u0647\u064e\u0627\u0648\u0650\u064a\u064e\u0629\u064c"));
        // This is the last of the 17 groups. The list order from first to last is the order the
        // caller receives.
        data.add(new Makhrajul(new int[]{R.drawable.ic_nun_tasydid, R.drawable.ic_mimtasydid}, "nun tasydid, mim tasydid", nunTasydidMimTasydidList));

        return data;
    }

    /**
     * Builds six colour groups of recitation rules, totalling 23 TajwidLaw entries: 2, 4, 4, 2, 2
     * and 9 per group in order. Each group passes its hex colour to the InfoTajwid constructor and
     * repeats the same colour in every one of its laws.
     */
    public static ArrayList<InfoTajwid> infoTajwidList() {

        ArrayList<InfoTajwid> data = new ArrayList<>();

        // black
        ArrayList<TajwidLaw> dataBlack = new ArrayList<>();
        // TajwidLaw arguments are, in order: an Arabic title, a lowercase key, a display name, a
        // description, a lead line (sometimes empty), a body text, a hex colour, and four
        // drawables (indo, madinah, indo night and madinah night variants).
        dataBlack.add(new TajwidLaw("\u0627\u0644\u0652\u0625\u0650\u0638\u0652\u0647\u064e\u0627\u0631", "idzhar", "Idzhar", "Idzhar adalah membaca huruf nun mati dan tanwin dengan jelas dan tenang (tanpa dengung) apabila bertemu dengan huruf-huruf idzhar.", "Huruf idzhar ada enam huruf yaitu:", "<big>\u0621 \u062d \u062e \u0639 \u063a \u0647\u0640</big>", "#828282", R.drawable.idzhar_indo, R.drawable.idzhar_madinah, R.drawable.idzhar_indo_night, R.drawable.idzhar_madinah_night));
        dataBlack.add(new TajwidLaw("\u0627\u0644\u0652\u0625\u0650\u0638\u0652\u0647\u064e\u0627\u0631 \u0627\u0644\u0634\u0651\u064e\u0641\u064e\u0648\u0650\u064a", "idzhar_syafawi", "Idzhar Syafawi", "Hukum Idzhar Syafawi terjadi apabila huruf mim mati (sukun) bertemu dengan huruf-huruf hijaiyah kecuali mim (\u0645) dan ba (\u0628)", "", "Bacaan Idzhar Syafawi dibaca dengan jelas tanpa dengung.", "#828282", R.drawable.idzhar_syafawi_indo, R.drawable.idzhar_syafawi_madinah, R.drawable.idzhar_syafawi_indo_night, R.drawable.idzhar_syafawi_madinah_night));

        // InfoTajwid arguments are a colour label, a group name, an Arabic title, the law list and
        // the colour. The colour must match the colour passed to each law in dataBlack for the
        // group to stay consistent.
        data.add(new InfoTajwid("HITAM", "Idzhar", "\u0627\u0644\u0652\u0625\u0650\u0638\u0652\u0647\u064e\u0627\u0631", dataBlack, "#828282"));

        // red
        ArrayList<TajwidLaw> dataRed = new ArrayList<>();
        dataRed.add(new TajwidLaw("\u0627\u0644\u0652\u0625\u0650\u062f\u0652\u063a\u064e\u0627\u0645 \u0628\u0650\u0644\u064e\u0627 \u063a\u064f\u0646\u0651\u064e\u0629", "idgam_bilagunnah", "Idgam Bilagunnah", "Idgam Bilagunnah yaitu memasukkan/meleburkan bacaan nun mati dan tanwin (idgam) tanpa disertai dengan dengung.", "Huruf idgam bilagunnah ada 2 yaitu:", "<big>\u0631</big> dan <big>\u0644</big>", "#E84567", R.drawable.idgham_bilagunnah_indo, R.drawable.idgham_bilagunnah_madinah, R.drawable.idgham_bilagunnah_indo_night, R.drawable.idgham_bilagunnah_madinah_night));
        // Body strings can mix inline <big> tags with "\n" line breaks. Whatever renders them gets
        // this raw text unchanged.
        dataRed.add(new TajwidLaw("\u0623\u0644\u0652\u0625\u0650\u062f\u0652\u063a\u064e\u0627\u0645 \u0627\u0644\u0652\u0645\u064f\u062a\u064e\u0642\u064e\u0627\u0631\u0650\u0628\u064e\u064a\u0652\u0646", "idgam_mutaqaribain", "Idgam Mutaqaribain", "Idgam Mutaqaribain adalah pertemuan dua huruf yang hampir sama makhrajnya namun berbeda sifatnya", "Yaitu pada huruf:", "<big>(\u0644 \u2013 \u0631)         (\u0642 \u2013 \u0643)</big>\nCara membaca idgam mutaqaribain adalah dengan mengabaikan huruf pertama dan membaca huruf kedua secara bertasydid.", "#E84567", R.drawable.idgham_mutaqaribain_indo, R.drawable.idgham_mutaqaribain_madinah, R.drawable.idgham_mutaqaribain_indo_night, R.drawable.idgham_mutaqaribain_madinah_night));
        dataRed.add(new TajwidLaw("\u0627\u0644\u0652\u0625\u0650\u062f\u0652\u063a\u064e\u0627\u0645 \u0627\u0644\u0652\u0645\u064f\u062a\u064e\u062c\u064e\u0627\u0646\u0650\u0633\u064e\u064a\u0652\u0646", "idgam_mutajanisain", "Idgam Mutajanisain", "Idgam Mutajanisain adalah pertemuan dua huruf yang berbeda, namun sama makhrajnya (tempat keluarnya suara).", "Seperti huruf-huruf berikut:", "<big>(\u0645 \u0628)  (\u0638 \u0630 \u062b)  (\u0637 \u062f \u062a)</big>\nCara membaca idgam mutajanisain ialah dengan mengabaikan huruf yang pertama dan mentasydidkan huruf yang kedua.", "#E84567", R.drawable.idgham_mutajanisain_indo, R.drawable.idgham_mutajanisain_madinah, R.drawable.idgham_mutajanisain_indo_night, R.drawable.idgham_mutajanisain_madinah_night));
        // This body splits into three lines with "\n" and uses tab characters after each leading
        // symbol. Editing it means keeping those control characters in place.
        dataRed.add(new TajwidLaw("\u0627\u0644\u0652\u0625\u0650\u062f\u0652\u063a\u064e\u0627\u0645 \u0627\u0644\u0652\u0645\u064f\u062a\u0651\u064e\u0645\u064e\u0627\u062b\u0650\u0644\u064e\u064a\u0652\u0646", "idgam_mutamasilain", "Idgam Mutamasilain", "Idgam Mutamasilain  adalah pertemuan dua huruf mati/bersukun dengan huruf yang sama yang berharakat, misalkan: \u0628  dan  \u0628", "Kecuali pada pertemuan huruf-huruf berikut:", "\u2981\tMim sukun (<big>\u0645\u0652</big>) dan mim berharakat (<big>\u0645</big>) = Idgam Mislain (dengung)\n\u2981\tNun sukun (<big>\u0646\u0652</big>) dan nun berharakat (<big>\u0646</big>) = Idgam Bigunnah (dengung)\n\u2981\tHuruf-huruf mad (<big>\u0627 \u0648 \u064a</big>) = dibaca panjang sebagaimana mestinya (hukum mad)", "#E84567", R.drawable.idgham_mutamasilain_indo, R.drawable.idgham_mutamasilain_madinah, R.drawable.idgham_mutamasilain_indo_night, R.drawable.idgham_mutamasilain_madinah_night));

        // Second group: its four red-coloured laws share the value "#E84567", which is repeated
        // here as the group colour.
        data.add(new InfoTajwid("MERAH", "Idgam", "\u0627\u0644\u0652\u0625\u0650\u062f\u0652\u063a\u064e\u0627\u0645", dataRed, "#E84567"));

        // green
        ArrayList<TajwidLaw> dataGreen = new ArrayList<>();
        dataGreen.add(new TajwidLaw("\u0627\u0644\u0652\u0645\u064e\u062f\u0651 \u0627\u0644\u0652\u062c\u064e\u0627\u0626\u0650\u0632 \u0627\u0644\u0652\u0645\u064f\u0646\u0652\u0641\u064e\u0635\u0650\u0644", "madd_jaiz_munfasil", "Madd Jaiz Munfasil", "Madd Jaiz Munfasil terjadi apabila mad asli atau mad thabi\u2019I bertemu dengan hamzah (\u0621) dalam dua kata.", "", "Cara membaca madd jaiz munfasil adalah mad dipanjangkan menjadi 4 atau 5 harakat.", "#0A8E69", R.drawable.madd_jaiz_munfasil_indo, R.drawable.madd_jaiz_munfasil_madinah, R.drawable.madd_jaiz_munfasil_indo_night, R.drawable.madd_jaiz_munfasil_madinah_night));
        dataGreen.add(new TajwidLaw("\u0627\u0644\u0645\u064e\u062f\u0651 \u0627\u0644\u0635\u0651\u0650\u0644\u064e\u0629 \u0627\u0644\u0637\u0651\u064e\u0648\u0650\u064a\u0652\u0644\u064e\u0629", "madd_silah_tawilah", "Madd Silah Tawilah", "Madd Silah Tawilah adalah bacaan mad yang terjadi jika \u201cHa dhamir\u201d (kata ganti) bertemu dengan huruf hamzah yang berbaris dan huruf sebelum \u201cHa dhamir\u201d tersebut juga berbaris.", "", "Cara membaca madd silah tawilah kadar panjang bacaannya adalah 4 atau 5 harakat.", "#0A8E69", R.drawable.madd_silah_tawilah_indo, R.drawable.madd_silah_tawilah_madinah, R.drawable.madd_silah_tawilah_indo_night, R.drawable.madd_silah_tawilah_madinah_night));
        dataGreen.add(new TajwidLaw("\u0627\u0644\u0652\u0625\u0650\u062e\u0652\u0641\u064e\u0627\u0621", "ikhfa", "Ikhfa", "Ikhfa terjadi apabila nun mati/tanwin bertemu dengan salah satu huruf ikhfa.", "Huruf-huruf ikhfa ada 15 yaitu:", "<big>\u062a \u062b \u062c \u062f \u0630 \u0632 \u0633 \u0634 \u0635 \u0636 \u0637 \u0638 \u0641 \u0642 \u0643</big>\nCara membacanya yaitu dengan samar-samar, dan dengungnya dipanjangkan 2 harakat", "#0A8E69", R.drawable.ikhfa_indo, R.drawable.ikhfa_madinah, R.drawable.ikhfa_indo_night, R.drawable.ikhfa_madinah_night));
        dataGreen.add(new TajwidLaw("\u0627\u0644\u0652\u0625\u0650\u062e\u0652\u0641\u064e\u0627\u0621 \u0627\u0644\u0634\u0651\u064e\u0641\u064e\u0648\u0650\u064a", "ikhfa_syafawi", "Ikhfa Syafawi", "Ikhfa Syafawi terjadi jika mim mati (\u0645\u0652) bertemu dengan huruf ba (\u0628).", "", "Cara membaca ikhfa syafawi adalah didengungkan, dengan panjang 2 harakat.", "#0A8E69", R.drawable.ikhfa_syafawi_indo, R.drawable.ikhfa_syafawi_madinah, R.drawable.ikhfa_syafawi_indo_night, R.drawable.ikhfa_syafawi_madinah_night));

        // Third group: its four laws share "#0A8E69" with this entry.
        data.add(new InfoTajwid("HIJAU", "Ikhfa", "\u0627\u0644\u0652\u0625\u0650\u062e\u0652\u0641\u064e\u0627\u0621", dataGreen, "#0A8E69"));

        // blue
        ArrayList<TajwidLaw> dataBlue = new ArrayList<>();
        dataBlue.add(new TajwidLaw("\u0627\u0644\u0652\u0645\u064e\u062f\u0651 \u0627\u0644\u0652\u0648\u064e\u0627\u062c\u0650\u0628 \u0627\u0644\u0652\u0645\u064f\u062a\u0651\u064e\u0635\u0650\u0644", "madd_wajib_muttasil", "Madd Wajib Muttasil", "Madd Wajib Muttasil terjadi apabila mad asli atau mad thabi\u2019i bertemu dengan huruf hamzah (\u0621) dalam satu kata.", "", "Cara membaca madd wajib muttasil adalah madd dipanjangkan menjadi 6 harakat.", "#0F9FFF", R.drawable.madd_wajib_muttasil_indo, R.drawable.madd_wajib_muttasil_madinah, R.drawable.madd_wajib_muttasil_indo_night, R.drawable.madd_wajib_muttasil_madinah_night));
        dataBlue.add(new TajwidLaw("\u0627\u0644\u0625\u0650\u0642\u0652\u0644\u0627\u064e\u0628", "iqlab", "Iqlab", "Iqlab yaitu mengganti bacaan nun mati atau tanwin menjadi seperti suara mim mati, jika nun mati atau tanwin bertemu dengan huruf ba (\u0628), kadar panjangnya 2 harakat.", "Huruf Iqlab hanya ada satu yaitu: \u0628", "Penulisan iqlab juga sering diberi tanda dengan huruf mim kecil di antara huruf nun mati atau tanwin dan huruf ba (<big>\u0628</big>).", "#0F9FFF", R.drawable.iqlab_indo, R.drawable.iqlab_madinah, R.drawable.iqlab_indo_night, R.drawable.iqlab_madinah_night));

        // Fourth group: its two laws share "#0F9FFF".
        data.add(new InfoTajwid("BIRU/CYAN", "Iqlab", "\u0627\u0644\u0625\u0650\u0642\u0652\u0644\u0627\u064e\u0628", dataBlue, "#0F9FFF"));

        // dark blue
        ArrayList<TajwidLaw> dataDarkBlue = new ArrayList<>();
        dataDarkBlue.add(new TajwidLaw("\u0627\u0644\u0652\u0642\u064e\u0644\u0652\u0642\u064e\u0644\u064e\u0629 \u0627\u0644\u0635\u0651\u064f\u063a\u0652\u0631\u064e\u0649", "qalqalah_sugra", "Qalqalah Sughra", "Qalqalah adalah bacaan pada huruf-huruf qalqalah dengan bunyi seakan-akan berdetik atau memantul.", "Huruf qalqalah ada lima yaitu:", "<big>\u0628 \u062c \u062f \u0637 \u0642</big>\nQalqalah Sughra yaitu apabila salah satu huruf qalqalah itu berbaris mati atau berharakat sukun asli dan bukan karena waqof.", "#15009D", R.drawable.qalqalah_sughra_indo, R.drawable.qalqalah_sughra_madinah, R.drawable.qalqalah_sughra_indo_night, R.drawable.qalqalah_sughra_madinah_night));
        dataDarkBlue.add(new TajwidLaw("\u0627\u0644\u0652\u0642\u064e\u0644\u0652\u0642\u064e\u0644\u064e\u0629 \u0627\u0644\u0652\u0643\u064f\u0628\u0652\u0631\u064e\u0649", "qalqalah_kubra", "Qalqalah Kubra", "Qalqalah adalah bacaan pada huruf-huruf qalqalah dengan bunyi seakan-akan berdetik atau memantul.", "Huruf qalqalah ada lima yaitu:", "<big>\u0628 \u062c \u062f \u0637 \u0642</big>\nQalqalah Kubra yaitu apabila salah satu huruf qalqalah itu dimatikan atau disukunkan karena waqof atau berhenti. Dalam keadaan ini qalqalah dilakukan apabila bacaan diwaqofkan, tetapi tidak diqalqalahkan apabila bacaan diteruskan", "#15009D", R.drawable.qalqalah_kubra_indo, R.drawable.qalqalah_kubra_madinah, R.drawable.qalqalah_kubra_indo_night, R.drawable.qalqalah_kubra_madinah_night));

        // Fifth group: its two laws share "#15009D". Both laws have the same lead line and only
        // differ in the text after the "\n" in the body.
        data.add(new InfoTajwid("BIRU PEKAT", "Qalqalah", "\u0627\u0644\u0652\u0642\u064e\u0644\u0652\u0642\u064e\u0644\u064e\u0629", dataDarkBlue, "#15009D"));

        // gunnah
        ArrayList<TajwidLaw> dataGunnah = new ArrayList<>();
        // The largest group holds 9 laws, all coloured "#CB0A77".
        dataGunnah.add(new TajwidLaw("\u0627\u0644\u0652\u063a\u064f\u0646\u0651\u064e\u0629", "gunnah", "Gunnah", "Gunnah asliyah adalah istilah untuk huruf nun atau mim yang mempunyai tanda tasydid di atasnya.", "", "Dibaca dengan dengung dengan kadar panjang bacaan 2 harakat, namun jika diwaqofkan diujung bacaan maka kadar panjangnya 2, 4, atau 6 harakat.", "#CB0A77", R.drawable.gunnah_indo, R.drawable.gunnah_madinah, R.drawable.gunnah_indo_night, R.drawable.gunnah_madinah_night));
        dataGunnah.add(new TajwidLaw("\u0627\u0644\u0652\u0625\u0650\u062f\u0652\u063a\u064e\u0627\u0645 \u0628\u0650\u063a\u064f\u0646\u0651\u064e\u0629", "idgam_bigunnah", "Idgam Bigunnah", "Gunnah artinya dengung, idgam bigunnah adalah meleburkan bacaan nun mati atau tanwin disertai dengung.", "", "Terjadi apabila nun mati/tanwin bertemu dengan huruf idgam bigunnah yaitu: <big>\u064a \u0646 \u0645 \u0648</big>", "#CB0A77", R.drawable.idgham_bigunnah_indo, R.drawable.idgham_bigunnah_madinah, R.drawable.idgham_bigunnah_indo_night, R.drawable.idgham_bigunnah_madinah_night));
        dataGunnah.add(new TajwidLaw("\u0627\u0644\u0652\u0625\u0650\u062f\u0652\u063a\u064e\u0627\u0645 \u0627\u0644\u0652\u0645\u0650\u064a\u0652\u0645\u0650\u064a", "idgam_mimi", "Idgam Mimi", "Idgam Mimi atau Idgam Mislain atau Idgam Syafawi terjadi apabila mim mati bertemu dengan huruf mim (\u0645).", "", "Cara membaca Idgam Mimi adalah dengan cara menyuarakan suara mim rangkap atau ditasydidkan dengan samar-samar dengan panjang 2 harakat.", "#CB0A77", R.drawable.idgham_mimi_indo, R.drawable.idgham_mimi_madinah, R.drawable.idgham_mimi_indo_night, R.drawable.idgham_mimi_madinah_night));
        dataGunnah.add(new TajwidLaw("\u0627\u0644\u0652\u0625\u0650\u062f\u0652\u063a\u064e\u0627\u0645 \u0627\u0644\u0652\u0645\u064f\u062a\u0651\u064e\u0645\u064e\u0627\u062b\u0650\u0644\u064e\u064a\u0652\u0646", "idgam_mutamasilain_gunnah", "Idgam Mutamasilain (Gunnah)", "Idgam Mutamasilain adalah pertemuan dua huruf mati/bersukun dengan huruf yang sama yang berharakat.", "Yaitu ketika huruf \u0645 bertemu huruf \u0645 dan huruf \u0646 bertemu huruf \u0646", "Cara membacanya masih idgam, namun ditambahkan sifat gunnahnya sehingga muncul suara dengung.", "#CB0A77", R.drawable.idgham_mutamasilain_gunnah_indo, R.drawable.idgham_mutamasilain_gunnah_madinah, R.drawable.idgham_mutamasilain_gunnah_indo_night, R.drawable.idgham_mutamasilain_gunnah_madinah_night));
        dataGunnah.add(new TajwidLaw("\u0627\u0644\u0652\u0625\u0650\u062f\u0652\u063a\u064e\u0627\u0645 \u0627\u0644\u0652\u0645\u064f\u062a\u064e\u062c\u064e\u0627\u0646\u0650\u0633\u064e\u064a\u0652\u0646", "idgam_mutajanisain_gunnah", "Idgam Mutajanisain (Gunnah)", "Idgam Mutajanisain adalah pertemuan dua huruf yang berbeda, namun sama makhrajnya (tempat keluarnya suara).", "Yaitu ketika huruf \u0628 bertemu dengan huruf \u0645", "Cara membacanya masih idgam, namun ditambahkan sifat gunnahnya sehingga muncul suara dengung.", "#CB0A77", R.drawable.idgham_mutajanisain_gunnah_indo, R.drawable.idgham_mutajanisain_gunnah_madinah, R.drawable.idgham_mutajanisain_gunnah_indo_night, R.drawable.idgham_mutajanisain_gunnah_madinah_night));
        dataGunnah.add(new TajwidLaw("\u0627\u0644\u0652\u0645\u064e\u062f\u0651 \u0627\u0644\u0652\u0641\u064e\u0631\u0652\u0642", "madd_farq", "Madd Farq", "Mad farq adalah madd yang terhasil dari pertemuan madd badal dan huruf yang bertasydid.", "", "Dinamakan madd farq karena untuk membedakan bahwa hamzah tersebut adalah hamzah untuk bertanya, \u201capakah?\u201d\nCara membaca madd farq, kadar panjang bacaannya adalah 6 harakat.", "#CB0A77", R.drawable.madd_farq_indo, R.drawable.madd_farq_madinah, R.drawable.madd_farq_indo_night, R.drawable.madd_farq_madinah_night));
        dataGunnah.add(new TajwidLaw("\u0627\u0644\u0652\u0645\u064e\u062f\u0651 \u0627\u0644\u0644\u0651\u064e\u0627\u0632\u0650\u0645 \u0627\u0644\u0652\u0645\u064f\u062e\u064e\u0641\u0651\u064e\u0641 \u0627\u0644\u0652\u0643\u0650\u0644\u0652\u0645\u0650\u064a", "madd_lazim_mukhaffaf_kilmi", "Madd Lazim Mukhafaf Kilmi", "Madd Lazim Mukhaffaf Kilmi terjadi apabila huruf madd bertemu dengan huruf yang berbaris sukun dalam satu kata.", "", "Cara membaca mad lazim mukhaffaf kilmi, dibaca panjang 6 harakat.", "#CB0A77", R.drawable.madd_lazim_mukhafaf_kilmi_indo, R.drawable.madd_lazim_mukhafaf_kilmi_madinah, R.drawable.madd_lazim_mukhafaf_kilmi_indo_night, R.drawable.madd_lazim_mukhafaf_kilmi_madinah_night));
        dataGunnah.add(new TajwidLaw("\u0627\u0644\u0652\u0645\u064e\u062f\u0651 \u0627\u0644\u0644\u0651\u064e\u0627\u0632\u0650\u0645 \u0627\u0644\u0652\u0645\u064f\u062b\u064e\u0642\u0651\u064e\u0644 \u0627\u0644\u0652\u0643\u0650\u0644\u0645\u0650\u064a", "madd_lazim_musaqal_kilmi", "Madd Lazim Musaqal Kilmi", "Madd Lazim Musaqal Kilmi terjadi apabila madd asli atau madd thabi\u2019I bertemu dengan huruf bertasydid dalam satu kata.", "", "Madd lazim musaqal kilmi dibaca panjang 6 harakat.", "#CB0A77", R.drawable.madd_lazim_musaqal_kilmi_indo, R.drawable.madd_lazim_musaqal_kilmi_madinah, R.drawable.madd_lazim_musaqal_kilmi_indo_night, R.drawable.madd_lazim_musaqal_kilmi_madinah_night));
        dataGunnah.add(new TajwidLaw("\u0627\u0644\u0652\u0645\u064e\u062f\u0651 \u0627\u0644\u0644\u0651\u064e\u0627\u0632\u0650\u0645 \u0627\u0644\u0652\u062d\u064e\u0631\u0652\u0641\u0650\u064a \u0627\u0644\u0652\u0645\u064f\u0634\u064e\u0628\u0651\u064e\u0639", "madd_lazim_harfi_musyabba", "Madd Lazim Harfi Musyabba", "Madd Lazim Harfi Musyabba atau madd lazim harfi musaqal adalah apabila huruf fawatihus suwar (pembuka surah) yang bila dipecah terdiri dari tiga huruf dan di tengahnya huruf madd dan huruf ketiganya diidgamkan.", "Huruf fawatihus suwar ada 14", "Dikumpulkan pada kalimat: <big>\u0635\u0650\u0644\u0652\u0647\u064f \u0633\u064f\u062d\u064e\u064a\u0652\u0631\u064b\u0627 \u0645\u064e\u0646\u0652 \u0642\u064e\u0637\u064e\u0639\u064e\u0643\u064e</big>\nPanjang madd lazim harfi musyabba adalah 6 harakat.", "#CB0A77", R.drawable.madd_lazim_harfi_musyabba_indo, R.drawable.madd_lazim_harfi_musyabba_madinah, R.drawable.madd_lazim_harfi_musyabba_indo_night, R.drawable.madd_lazim_harfi_musyabba_madinah_night));

        // The sixth and last group. It is added after its list is complete, so the returned order
        // runs from HITAM to UNGU.
        data.add(new InfoTajwid("UNGU", "Gunnah", "\u0627\u0644\u0652\u063a\u064f\u0646\u0651\u064e\u0629", dataGunnah, "#CB0A77"));

        return data;
    }

    /**
     * Builds six WaqafLaw entries by pairing a hard-coded label and icon with a law string and a
     * description from resources at the same index.
     */
    public static ArrayList<WaqafLaw> waqafList(Context context) {
        ArrayList<WaqafLaw> data = new ArrayList<>();

        // The icons and the six labels are parallel arrays. Reordering one without the other
        // attaches the wrong icon to a label.
        int[] icons = {R.drawable.ic_waqaf_lazim, R.drawable.ic_waqaf_aula, R.drawable.ic_waqaf_jaiz, R.drawable.ic_waqaf_washal, R.drawable.ic_waqaf_mammu, R.drawable.ic_waqaf_muaqanah};
        String[] waqafLaws = new String[]{"Waqaf Lazim", "Waqaf Aula", "Waqaf Jaiz", "Washal Aula", "Waqaf Mamnu\u2019", "Waqaf Mu\u2019anaqah"};

        // Both resource arrays must hold at least six items, because the loop reads laws[i] and
        // descriptions[i] up to i = 5. Fewer throws ArrayIndexOutOfBoundsException, and any extra
        // items are ignored.
        String[] laws = context.getResources().getStringArray(R.array.waqaf_laws);
        String[] descriptions = context.getResources().getStringArray(R.array.waqaf_descriptions);

        // The count comes from waqafLaws (6), not from the resource arrays, so the result size
        // stays at six whatever the resources contain.
        for (int i = 0; i < waqafLaws.length; i++) {
            data.add(new WaqafLaw(waqafLaws[i], laws[i], descriptions[i], icons[i]));
        }

        return data;
    }

    /**
     * Builds one onboarding Slider entry per hard-coded icon, seven in all. Titles and
     * descriptions come from the resources at the same index as each icon.
     */
    public static ArrayList<Slider> featureList(Context context) {
        ArrayList<Slider> data = new ArrayList<>();

        int[] icons = {R.drawable.ic_login_pencatat_tilawah, R.drawable.ic_login_khataman, R.drawable.ic_login_leaderboard, R.drawable.ic_login_doa, R.drawable.ic_login_grup, R.drawable.ic_login_infaq, R.drawable.ic_login_poin};

        // feature_titles and feature_descriptions must each have at least seven entries. A shorter
        // array throws ArrayIndexOutOfBoundsException inside the loop.
        String[] titles = context.getResources().getStringArray(R.array.feature_titles);
        String[] descriptions = context.getResources().getStringArray(R.array.feature_descriptions);

        for (int i = 0; i < icons.length; i++) {
            // The description is passed before the title, matching the Slider constructor's order.
            // Swapping these would put each title in the description position and vice versa.
            data.add(new Slider(descriptions[i], titles[i], icons[i]));
        }

        return data;
    }

    /**
     * Maps a reciter key to a drawable by exact, case-sensitive string comparison against nine
     * fixed keys. It returns the first match found.
     */
    public static int getQariIcon(String name) {
        // Starts at 0, which Android uses as "no resource". Unknown keys, including wrong-case
        // spellings such as "Alafasy", fall through to this value.
        int drawable = 0;
        // equals is called on name, so a null argument throws NullPointerException before any
        // comparison is made.
        if (name.equals("abdul_basit")) drawable = R.drawable.abdul_basit;
        else if (name.equals("matroud")) drawable = R.drawable.matroud;
        else if (name.equals("tunaiji")) drawable = R.drawable.tunaiji;
        else if (name.equals("hani_rifai")) drawable = R.drawable.hani_rifai;
        else if (name.equals("as_sudais")) drawable = R.drawable.as_sudais;
        else if (name.equals("hudhaify")) drawable = R.drawable.hudhaify;
        else if (name.equals("alafasy")) drawable = R.drawable.alafasy;
        else if (name.equals("ghamadi")) drawable = R.drawable.ghamadi;
        else if (name.equals("hussary")) drawable = R.drawable.hussary;
        // Returns either one of the nine drawable ids or 0. Callers should check for 0 before
        // loading the image.
        return drawable;
    }
}
