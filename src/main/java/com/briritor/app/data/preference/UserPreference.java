/*
 * Stores app settings, login data and cached server content in one private SharedPreferences file
 * named by PREF_USER, through static getters and setters. Plain values go through putBoolean,
 * putInt, putFloat, putLong or putString, and each getter supplies its own default for a missing
 * key. Objects and lists are written as JSON text by Gson and read back through a TypeToken that
 * names the full generic type. Every writer ends with apply(), so readers in the process see the
 * new value at once while the disk write finishes in the background. removePrefLogin clears the
 * account-related keys in one edit and leaves settings and device identifiers in place.
 */
package com.briritor.app.data.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briritor.app.data.Background;
import com.briritor.app.data.CalendarEvent;
import com.briritor.app.data.Country;
import com.briritor.app.data.DashboardHome;
import com.briritor.app.data.DoaTemplate;
import com.briritor.app.data.Donation;
import com.briritor.app.data.DzikirCounter;
import com.briritor.app.data.DzikirMenu;
import com.briritor.app.data.ExitAppSetting;
import com.briritor.app.data.Faq;
import com.briritor.app.data.FloatingHomeButton;
import com.briritor.app.data.Gallery;
import com.briritor.app.data.Invitation;
import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.InvitationTilawahProgress;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Partner;
import com.briritor.app.data.Poin;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.Profile;
import com.briritor.app.data.Referral;
import com.briritor.app.data.Slider;
import com.briritor.app.data.TafsirFile;
import com.briritor.app.data.Theme;
import com.briritor.app.data.network.BankAccount;
import com.briritor.app.data.network.StatisticReading;
import com.briritor.app.data.network.request.GroupCreatePostRequest;
import com.briritor.app.helper.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Holds no instance state, since every field and method is static. Each call reopens the
 * preferences by name through the Context it is given, and the platform hands back the same store
 * for the same name, so any Context of the app reaches the same data.
 */
public class UserPreference {

    /**
     * Sound identifiers used as defaults by getAlarmSound: DEFAULT_SOUND_SUBUH for slot 0,
     * SOUND_SILENT for slots 1 and 6, and DEFAULT_SOUND for every other slot. The remaining public
     * values are further identifiers that callers can pass to setAlarmSound.
     */
    public static final String DEFAULT_SOUND = "azan_nasrullah";
    public static final String DEFAULT_SOUND_SUBUH = "azan_shubuh";
    public static final String SOUND_BEEP = "beep";
    public static final String SOUND_SILENT = "diam";
    public static final String SOUND_AZAN = "azan";
    public static final String SOUND_BASMALAH = "basmalah";
    public static final String SOUND_SIRINE = "sirine";
    /**
     * Values kept under LOGIN_MODE. getLoginMode falls back to GOOGLE_AUTH when the key is
     * missing, so after removePrefLogin deletes it the mode reads as GOOGLE_AUTH again.
     */
    public static final String GOOGLE_AUTH = "google";
    public static final String SYSTEM_AUTH = "system";

    /**
     * Each string is the literal key written inside the preferences file. Changing a value here
     * leaves data already saved on a device under the old key, and getters would then fall back to
     * their defaults.
     */
    private static final String INVITATION_DATA = "INVITATION_DATA";
    private static final String INVITATION_COUNT = "INVITATION_COUNT";
    private static final String USER_HITUNG_OTOMATIS = "USER_HITUNG_OTOMATIS";
    private static final String USER_WIDGET = "USER_WIDGET";
    private static final String USER_INCLUDE_ALTITUDE = "USER_INCLUDE_ALTITUDE";
    /**
     * The only key here written in dotted form. saveLink writes it, getShareLink reads it, and
     * removePrefLogin deletes it.
     */
    private static final String APP_LINK = "com.briritor.app.AppLink";
    private static final String USER_LOCATION = "USER_LOCATION";
    private static final String USER_SUDUT_SUBUH = "USER_SUDUT_SUBUH";
    private static final String USER_SUDUT_ISYA = "USER_SUDUT_ISYA";
    private static final String USER_HITUNG_METODE = "USER_HITUNG_METODE";
    private static final String USER_PROFILE = "USER_PROFILE";
    private static final String USER_POIN = "USER_POIN";
    private static final String ANONYM = "ANONYM";
    private static final String LOGIN_MODE = "LOGIN_MODE";
    private static final String SLIDER_DATA = "SLIDER_DATA";
    private static final String SLIDER_VERSION = "SLIDER_VERSION";
    private static final String DONATION_DATA = "DONATION_DATA";
    private static final String DONATION_VERSION = "DONATION_VERSION";
    private static final String DONATION_AFTER_DATA = "DONATION_AFTER_DATA";
    private static final String DONATION_OPTIONS = "DONATION_OPTIONS";
    /**
     * Name of the single preferences file that every method opens in MODE_PRIVATE.
     */
    private static final String PREF_USER = "com.briritor.quran_user";
    private static final String USER_TOKEN = "USER_TOKEN";
    private static final String USER_ID = "USER_ID";
    private static final String UUID = "UUID";
    private static final String FCM_TOKEN = "FCM_TOKEN";
    private static final String USER_HITUNG_KOREKSI = "USER_HITUNG_KOREKSI";
    private static final String FAQ_DATA = "FAQ_DATA";
    private static final String FAQ_VERSION = "FAQ_VERSION";
    private static final String USER_HIJRI_ADD = "USER_HIJRI_ADD";
    private static final String USER_TOTAL_GROUP = "USER_TOTAL_GROUP";
    private static final String SAVED_TIMEZONE = "SAVED_TIMEZONE";
    private static final String PRAYER_TIMES = "PRAYER_TIMES";
    private static final String NOTIF_LAST_DATE = "NOTIF_LAST_DATE";
    /**
     * Public, so other classes can use the same key string. It holds a long that
     * getLastDisplayInfaqSubuh reads with 0 as the default.
     */
    public static final String DISPLAY_INFAQ_SUBUH = "display_infaq_subuh";
    private static final String CALENDAR_EVENT = "CALENDAR_EVENT";
    private static final String PARTNER_INVITATION = "PARTNER_INVITATION";
    private static final String PROGRESS_INVITATION = "PROGRESS_INVITATION";
    private static final String USER_STATISTIC = "USER_STATISTIC";
    private static final String COUNTRY = "COUNTRY";
    private static final String COUNTRY_ID = "COUNTRY_ID";
    private static final String INSTALL_TIME = "INSTALL_TIME";
    private static final String FIRST_TIME_WIDGET = "FIRST_TIME_WIDGET";
    private static final String BACKGROUND_BOOKMARK_DATA = "BACKGROUND_BOOKMARK_DATA";
    private static final String USER_HITUNG_ANGLE = "USER_HITUNG_ANGLE";
    private static final String USER_HITUNG_ASHAR = "USER_HITUNG_ASHAR";
    private static final String CALENDAR_HOLIDAY = "CALENDAR_HOLIDAY";
    private static final String GROUP_FORM_POST = "GROUP_FORM_POST";
    private static final String USER_HITUNG_SEASON = "USER_HITUNG_SEASON";
    private static final String USER_IMSAK = "USER_IMSAK";
    private static final String FIRST_TIME = "FIRST_TIME";
    private static final String UPDATE_TO_V2 = "UPDATE_TO_V2";
    /**
     * USER_ALARM_WAKTU and USER_ALARM_SOUND are prefixes, not whole keys. The slot number is
     * appended, so slot 3 is stored under USER_ALARM_WAKTU3 and USER_ALARM_SOUND3, one entry per
     * slot.
     */
    private static final String USER_ALARM_WAKTU = "USER_ALARM_WAKTU";
    private static final String DOA_TEMPLATE_DATA = "DOA_TEMPLATE_DATA";
    private static final String USER_ALARM_SOUND = "USER_ALARM_SOUND";
    private static final String AUDIO_STORAGE = "AUDIO_STORAGE";
    private static final String DASHBOARD_HOME = "DASHBOARD_HOME";
    private static final String NEW_REFERRAL = "NEW_REFERRAL";
    private static final String USER_ALARM = "USER_ALARM";
    private static final String QURAN_SCREEN_ON = "QURAN_SCREEN_ON";
    /**
     * Public key with a lowercase value. isReminderPrayerOn reads it and treats a missing key as
     * true.
     */
    public static final String REMINDER_PRAYER_TIMS = "reminder_prayer_times";
    private static final String QURAN_STREAMING = "QURAN_STREAMING";
    /**
     * Prefix joined to a permission string. For example, "android.permission.CAMERA" is kept under
     * the key "PERMISSION_android.permission.CAMERA", one boolean per distinct string.
     */
    private static final String PERMISSION = "PERMISSION_";
    private static final String DYNAMIC_LINK = "DYNAMIC_LINK";
    private static final String THEME = "THEME";
    private static final String THEME_QURAN = "THEME_QURAN";
    private static final String GALLERY = "GALLERY";
    private static final String PARTNER = "PARTNER";
    private static final String TAFSIR_LIST = "TAFSIR_LIST";
    private static final String FLOATING_BUTTON = "FLOATING_BUTTON";
    private static final String OVO_NUMBER = "OVO_NUMBER";
    private static final String SPONSORED_KHATAMAN = "SPONSORED_KHATAMAN";
    private static final String PROGRESS_KHATAMAN = "PROGRESS_KHATAMAN";
    private static final String KHATAMAN_INVITATION = "KHATAMAN_INVITATION";
    private static final String DYNAMIC_DONATION_TILAWAH = "DYNAMIC_DONATION_TILAWAH";
    private static final String FIRST_TILAWAH_TODAY = "FIRST_TILAWAH_TODAY";
    private static final String LAST_TIME_TILAWAH = "LAST_TIME_TILAWAH";
    /**
     * Public keys for two reminder flags. Both getters return true when the key has never been
     * written.
     */
    public static final String REMINDER_NOTIFICATION_REQUEST = "REMINDER_NOTIFICATION_REQUEST";
    public static final String REMINDER_SCHEDULE_EXACT = "REMINDER_SCHEDULE_EXACT";
    private static final String NOTIFICATION_REQUEST_COUNT = "NOTIFICATION_REQUEST_COUNT";
    private static final String ZIKIR_COUNTER = "ZIKIR_COUNTER";
    private static final String ZIKIR_MENU = "ZIKIR_MENU";
    private static final String BANK_LIST = "BANK_LIST";
    private static final String ZIKIR_COUNTER_LIST = "ZIKIR_COUNTER_LIST";
    private static final String ZIKIR_MAX_COUNTER = "ZIKIR_MAX_COUNTER";
    private static final String KEYWORD_LIST = "KEYWORD_LIST";
    private static final String AYAT_KEJUTAN = "AYAT_KEJUTAN";
    private static final String DOA_CACHE = "DOA_CACHE";
    private static final String DONATION_EXIT_SETTING = "DONATION_EXIT_SETTING";
    private static final String DONATION_HIGHLIGHT_DATA = "DONATION_HIGHLIGHT_DATA";
    private static final String DONATION_HIGHLIGHT_VERSION = "DONATION_HIGHLIGHT_VERSION";
    private static final String BG_RESTRICTION_DIALOG = "BG_RESTRICTION_DIALOG";

    /**
     * Sets the flag that getQuranScreenOn reads. apply() gives no success or failure result, so a
     * write that never reaches disk is not reported to the caller.
     */
    public static void setQuranScreenOn(Context context, boolean check) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(QURAN_SCREEN_ON, check);
        editor.apply();
    }

    /**
     * Defaults to true, so the setting counts as on until setQuranScreenOn(false) is stored.
     */
    public static boolean getQuranScreenOn(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(QURAN_SCREEN_ON, true);
    }

    /**
     * Reads the public REMINDER_PRAYER_TIMS key. A missing key means true.
     */
    public static boolean isReminderPrayerOn(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(REMINDER_PRAYER_TIMS, true);
    }

    public static void setReminderPrayerOn(Context context, boolean check) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(REMINDER_PRAYER_TIMS, check);
        editor.apply();
    }

    public static void setQuranStreaming(Context context, boolean check) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(QURAN_STREAMING, check);
        editor.apply();
    }

    /**
     * removePrefLogin deletes this key instead of writing false, which sends isAnonym back to its
     * default of true.
     */
    public static void setAnonym(Context context, boolean anonym) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(ANONYM, anonym);
        editor.apply();
    }

    /**
     * True both when the flag was never written and after removePrefLogin, so a signed-in state
     * must be stored explicitly as false.
     */
    public static boolean isAnonym(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(ANONYM, true);
    }

    /**
     * Keeps one flag per permission string under PERMISSION plus that string. isPermissionHasAsked
     * must receive exactly the same string to find it, because the strings are matched character
     * for character.
     */
    public static void setPermissionHasAsked(Context context, String permission, boolean hasAsked) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PERMISSION + permission, hasAsked);
        editor.apply();
    }

    /**
     * False until setPermissionHasAsked has written the matching key.
     */
    public static boolean isPermissionHasAsked(Context context, String permission) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(PERMISSION + permission, false);
    }

    /**
     * Defaults to false, unlike the screen-on flag, which defaults to true.
     */
    public static boolean getQuranStreaming(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(QURAN_STREAMING, false);
    }

    public static void setAudioStorageLocation(Context context, int type) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(AUDIO_STORAGE, type);
        editor.apply();
    }

    /**
     * Returns 0 when no storage location type has been saved.
     */
    public static int getAudioStorageLocation(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(AUDIO_STORAGE, 0);
    }

    public static void setUserSudutIsya(Context context, float sudut) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putFloat(USER_SUDUT_ISYA, sudut);
        editor.apply();
    }

    /**
     * Falls back to 18 when USER_SUDUT_ISYA has never been written. The value is kept as a float.
     */
    public static float getUserSudutIsya(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getFloat(USER_SUDUT_ISYA, 18);
    }

    public static void setUserSudutSubuh(Context context, float sudut) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putFloat(USER_SUDUT_SUBUH, sudut);
        editor.apply();
    }

    /**
     * removePrefLogin removes the token, id, profile, poin and statistic keys together. UUID and
     * FCM_TOKEN are not touched by that method and survive logout.
     */
    public static void setUserToken(Context context, String token) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putString(USER_TOKEN, token);
        editor.apply();
    }

    public static void setUserId(Context context, String userId) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putString(USER_ID, userId);
        editor.apply();
    }

    public static void setLoginMode(Context context, String loginMode) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putString(LOGIN_MODE, loginMode);
        editor.apply();
    }

    /**
     * Turns the partner into JSON with a new Gson. A null partner becomes the text null, which
     * getPartnerInvitation parses back to null. Any exception is caught and dropped, so a failed
     * save keeps the previous value and the caller is not told.
     */
    public static void savePartnerInvitation(Context context, Partner partner) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(partner);
            editor.putString(PARTNER_INVITATION, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * An empty string means nothing was saved and gives null. Parsing is not inside a try, so
     * stored text that is not valid JSON for Partner makes Gson throw to the caller.
     */
    public static Partner getPartnerInvitation(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(PARTNER_INVITATION, "");
        if (json.length() > 0) {
            Type type = new TypeToken<Partner>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Writes under the DYNAMIC_DONATION_TILAWAH key, which getTilawahInvitation reads back. No
     * other key in this class holds InvitationTilawah data.
     */
    public static void saveTilawahInvitation(Context context, InvitationTilawah tilawah) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(tilawah);
            editor.putString(DYNAMIC_DONATION_TILAWAH, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Flag and time are written by separate edits, setFirstTilawahToday and setLastTimeTilawah.
     * Another thread reading between the two calls can see one already changed and the other not
     * yet changed.
     */
    public static void setFirstTilawahToday(Context context, boolean tilawah) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            editor.putBoolean(FIRST_TILAWAH_TODAY, tilawah);
            editor.apply();
        } catch (Exception e) {
        }
    }

    public static void setLastTimeTilawah(Context context, long tilawah) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            editor.putLong(LAST_TIME_TILAWAH, tilawah);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Returns 0 when no time has been stored. The value is whatever long the caller passed to
     * setLastTimeTilawah, with no unit or check applied here.
     */
    public static long getLastTimeTilawah(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        return mPrefs.getLong(LAST_TIME_TILAWAH, 0L);
    }

    /**
     * False when the flag has never been written.
     */
    public static boolean isFirstTilawahToday(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        return mPrefs.getBoolean(FIRST_TILAWAH_TODAY, false);
    }

    /**
     * Follows the same rules as getPartnerInvitation: an empty key gives null, and malformed JSON
     * throws from Gson to the caller.
     */
    public static InvitationTilawah getTilawahInvitation(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(DYNAMIC_DONATION_TILAWAH, "");
        if (json.length() > 0) {
            Type type = new TypeToken<InvitationTilawah>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Stores the whole list as one JSON array and replaces any earlier list. To change one entry,
     * a caller reads the list, edits it and saves it all again.
     */
    public static void saveTilawahInvitationProgress(Context context, List<InvitationTilawahProgress> tilawah) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(tilawah);
            editor.putString(PROGRESS_INVITATION, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * The TypeToken for ArrayList<InvitationTilawahProgress> keeps the element type that Java
     * erases at runtime. With a raw list type, Gson would build generic maps instead of
     * InvitationTilawahProgress objects.
     */
    public static List<InvitationTilawahProgress> getTilawahInvitationProgress(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(PROGRESS_INVITATION, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<InvitationTilawahProgress>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Replaces the entire event list under CALENDAR_EVENT, the same whole-list pattern as the
     * other list savers.
     */
    public static void saveEventCalendar(Context context, List<CalendarEvent> events) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(events);
            editor.putString(CALENDAR_EVENT, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Returns null, not an empty list, when the key is empty. A saved empty list comes back as an
     * empty ArrayList, because Gson writes it as [].
     */
    public static List<CalendarEvent> getEventCalendar(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(CALENDAR_EVENT, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<CalendarEvent>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Caches the country list as JSON. Once this key is set, getCountry stops using the bundled
     * asset.
     */
    public static void saveCountry(Context context, List<Country> countries) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(countries);
            editor.putString(COUNTRY, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * When nothing is cached, parses the bundled country.json asset through
     * Utils.getJsonFromAssets with the same list type, so a first call works without an earlier
     * saveCountry. The asset result is returned without being written back, so each uncached call
     * reads the asset again.
     */
    public static List<Country> getCountry(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(COUNTRY, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<Country>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        } else {
            json = Utils.getJsonFromAssets(context, "country.json");
            Type type = new TypeToken<ArrayList<Country>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
    }

    /**
     * Null when no id has been saved, and again after removePrefLogin.
     */
    public static String getUserId(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getString(USER_ID, null);
    }

    /**
     * Clears eleven account keys in a single edit: token, profile, poin, id, statistic, anonym
     * flag, login mode, invitation list and count, dynamic link and app link. Settings, location,
     * UUID and FCM token stay. Because ANONYM and LOGIN_MODE are removed rather than overwritten,
     * their getters return to their defaults, true and GOOGLE_AUTH.
     */
    public static void removePrefLogin(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.remove(USER_TOKEN);
        editor.remove(USER_PROFILE);
        editor.remove(USER_POIN);
        editor.remove(USER_ID);
        editor.remove(USER_STATISTIC);
        editor.remove(ANONYM);
        editor.remove(LOGIN_MODE);
        editor.remove(INVITATION_DATA);
        editor.remove(INVITATION_COUNT);
        editor.remove(DYNAMIC_LINK);
        editor.remove(APP_LINK);
        editor.apply();
    }

    /**
     * Null when absent, including after removePrefLogin.
     */
    public static String getUserToken(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getString(USER_TOKEN, null);
    }

    /**
     * Falls back to GOOGLE_AUTH, so a missing key cannot be told apart from a stored GOOGLE_AUTH
     * value.
     */
    public static String getLoginMode(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getString(LOGIN_MODE, GOOGLE_AUTH);
    }

    /**
     * Falls back to 20 when USER_SUDUT_SUBUH has never been written, separate from the isya
     * default of 18.
     */
    public static float getUserSudutSubuh(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getFloat(USER_SUDUT_SUBUH, 20);
    }

    public static void setUserHitungOtomatis(Context context, boolean check) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(USER_HITUNG_OTOMATIS, check);
        editor.apply();
    }

    /**
     * Paired with getIncludeAltitude, which treats a missing key as true.
     */
    public static void setIncludeAltitude(Context context, boolean check) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(USER_INCLUDE_ALTITUDE, check);
        editor.apply();
    }

    public static boolean getIncludeAltitude(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(USER_INCLUDE_ALTITUDE, true);
    }

    public static void setUserWidget(Context context, boolean check) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(USER_WIDGET, check);
        editor.apply();
    }

    /**
     * removePrefLogin does not remove this key, so the stored id survives logout until setUUID
     * overwrites it.
     */
    public static void setUUID(Context context, String id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putString(UUID, id);
        editor.apply();
    }

    /**
     * Null until setUUID has stored a value.
     */
    public static String getUUID(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getString(UUID, null);
    }

    /**
     * Also kept across logout, because removePrefLogin leaves FCM_TOKEN in place.
     */
    public static void setFcmToken(Context context, String token) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putString(FCM_TOKEN, token);
        editor.apply();
    }

    /**
     * Null when no token has been stored.
     */
    public static String getFcmToken(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getString(FCM_TOKEN, null);
    }

    /**
     * Default false, so the automatic mode is off until set.
     */
    public static boolean getUserHitungOtomatis(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(USER_HITUNG_OTOMATIS, false);
    }

    /**
     * Default false when the widget flag was never written.
     */
    public static boolean getUserWidget(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(USER_WIDGET, false);
    }

    public static void setUserHitungMetode(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(USER_HITUNG_METODE, value);
        editor.apply();
    }

    /**
     * Returns 1 when no method has been stored.
     */
    public static int getUserHitungMetode(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(USER_HITUNG_METODE, 1);
    }

    /**
     * Appends each value followed by a comma, so {1, 0, 2} is stored as "1,0,2,". The trailing
     * comma does no harm because StringTokenizer skips empty tokens. An empty array stores an
     * empty string, which the getter treats as unset, and a null array throws before anything is
     * written.
     */
    public static void setUserHitungKoreksi(Context context, int[] koreksi) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        StringBuilder koreksi_tmp = new StringBuilder();
        for (int i = 0; i < koreksi.length; i++) {
            koreksi_tmp.append(String.valueOf(koreksi[i])).append(",");
        }
        editor.putString(USER_HITUNG_KOREKSI, koreksi_tmp.toString());
        editor.apply();
    }

    /**
     * Begins with the built-in seven values and replaces them only when text is stored. It then
     * reads exactly seven tokens, so the stored text needs at least seven comma-separated
     * integers. Fewer make nextToken throw NoSuchElementException, a non-number makes
     * Integer.parseInt throw, and tokens past the seventh are ignored.
     */
    public static int[] getUserHitungKoreksi(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(USER_HITUNG_KOREKSI, "");
        // Defaults returned when USER_HITUNG_KOREKSI is empty. A new array is built on each call,
        // so a caller that changes the result does not affect later calls.
        int[] koreksi = new int[]{2, 0, 3, 2, 0, 2, 2};
        if (json.length() > 0) {
            StringTokenizer tokenizer = new StringTokenizer(json, ",");
            for (int i = 0; i < 7; i++) {
                koreksi[i] = Integer.parseInt(tokenizer.nextToken());
            }
        }

        return koreksi;
    }

    public static void setUserHitungSeason(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(USER_HITUNG_SEASON, value);
        editor.apply();
    }

    /**
     * Returns 0 when no season value is stored.
     */
    public static int getUserHitungSeason(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(USER_HITUNG_SEASON, 0);
    }

    public static void setUserHitungAngle(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(USER_HITUNG_ANGLE, value);
        editor.apply();
    }

    /**
     * Returns 2 when no angle value is stored.
     */
    public static int getUserHitungAngle(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(USER_HITUNG_ANGLE, 2);
    }

    public static void setUserHitungAshar(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(USER_HITUNG_ASHAR, value);
        editor.apply();
    }

    /**
     * Returns 0 when no ashar value is stored.
     */
    public static int getUserHitungAshar(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(USER_HITUNG_ASHAR, 0);
    }

    public static void setUserImsak(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(USER_IMSAK, value);
        editor.apply();
    }

    /**
     * Returns 10 when no imsak value is stored.
     */
    public static int getUserImsak(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(USER_IMSAK, 10);
    }

    /**
     * Logs every write at info level with the value and slot, then stores the value under
     * USER_ALARM_SOUND plus the slot number.
     */
    public static void setAlarmSound(Context context, String value, int pos) {
        Log.i("prefrefnce", "setAlarmSound: " + value + " pos > " + pos);
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putString(USER_ALARM_SOUND + pos, value);
        editor.apply();
    }

    /**
     * Chooses the default by slot: 0 gives DEFAULT_SOUND_SUBUH, 1 and 6 give SOUND_SILENT, and any
     * other slot, including negative numbers or numbers above 6, gives DEFAULT_SOUND. For example,
     * an unset slot 2 returns "azan_nasrullah". A stored string is returned in place of any of
     * these defaults.
     */
    public static String getAlarmSound(Context context, int pos) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        if (pos == 0) {
            return mPrefs.getString(USER_ALARM_SOUND + pos, DEFAULT_SOUND_SUBUH);
        } else if (pos == 6) {
            return mPrefs.getString(USER_ALARM_SOUND + pos, SOUND_SILENT);
        } else if (pos == 1) {
            return mPrefs.getString(USER_ALARM_SOUND + pos, SOUND_SILENT);
        }

        return mPrefs.getString(USER_ALARM_SOUND + pos, DEFAULT_SOUND);
    }

    public static void setHolidayCountry(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(CALENDAR_HOLIDAY, value);
        editor.apply();
    }

    /**
     * Returns 1 when no holiday country has been chosen.
     */
    public static int getHolidayCountry(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(CALENDAR_HOLIDAY, 1);
    }


    public static void setCountryId(Context context, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putString(COUNTRY_ID, value);
        editor.apply();
    }

    /**
     * Returns an empty string, not null, when no country id has been stored.
     */
    public static String getCountryId(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getString(COUNTRY_ID, "");
    }

    public static void setTheme(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(THEME, value);
        editor.apply();
    }

    /**
     * Returns 0 when no theme index is stored. This is a separate key from the JSON theme kept by
     * setThemeQuran.
     */
    public static int getTheme(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(THEME, 0);
    }

    /**
     * Stores one int per slot under USER_ALARM_WAKTU plus pos. getAlarmWaktu reads an unset slot
     * as 0.
     */
    public static void setAlarmWaktu(Context context, int value, int pos) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(USER_ALARM_WAKTU + pos, value);
        editor.apply();
    }

    public static int getAlarmWaktu(Context context, int pos) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(USER_ALARM_WAKTU + pos, 0);
    }

    public static void setAlarm(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(USER_ALARM, value);
        editor.apply();
    }

    /**
     * True when the alarm flag has never been written.
     */
    public static boolean isAlarm(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(USER_ALARM, true);
    }

    public static void setHijriAdd(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(USER_HIJRI_ADD, value);
        editor.apply();
    }

    /**
     * Returns 0 when no hijri adjustment has been stored.
     */
    public static int getHijriAdd(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(USER_HIJRI_ADD, 0);
    }

    public static void setTotalGroup(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(USER_TOTAL_GROUP, value);
        editor.apply();
    }

    /**
     * Returns 0 when no group total has been stored.
     */
    public static int getTotalGroup(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(USER_TOTAL_GROUP, 0);
    }

    /**
     * Saves the request as JSON under GROUP_FORM_POST. No method in this class removes that key,
     * so getGroupPost keeps returning it until another save replaces it.
     */
    public static void saveGroupPost(Context context, GroupCreatePostRequest groupCreatePostRequest) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(groupCreatePostRequest);
            editor.putString(GROUP_FORM_POST, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Null when nothing is saved. Malformed JSON makes Gson throw to the caller.
     */
    public static GroupCreatePostRequest getGroupPost(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(GROUP_FORM_POST, "");
        if (json.length() > 0) {
            Type type = new TypeToken<GroupCreatePostRequest>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    public static void setSavedTimezone(Context context, boolean saved) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(SAVED_TIMEZONE, saved);
        editor.apply();
    }

    /**
     * False until setSavedTimezone(true) is stored.
     */
    public static boolean isSavedTimezone(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(SAVED_TIMEZONE, false);
    }

    /**
     * Besides the flag, writes the current time into INSTALL_TIME on every call, whatever value is
     * passed. A second call therefore moves the install time forward to that moment. Both keys go
     * into the same apply.
     */
    public static void setFirstTime(Context context, boolean saved) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(FIRST_TIME, saved);
        long millis = Calendar.getInstance().getTimeInMillis();
        editor.putLong(INSTALL_TIME, millis);
        editor.apply();
    }

    /**
     * True until setFirstTime has written the flag.
     */
    public static boolean isFirstTime(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(FIRST_TIME, true);
    }

    public static void setJustUpdatedToV2(Context context, boolean saved) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(UPDATE_TO_V2, saved);
        editor.apply();
    }

    /**
     * Defaults to true, so a device with no stored flag also reads as just updated until
     * setJustUpdatedToV2(false) is written.
     */
    public static boolean isJustUpdatedToV2(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(UPDATE_TO_V2, true);
    }

    /**
     * Returns 0 until setFirstTime has run at least once, since that is the only writer of
     * INSTALL_TIME.
     */
    public static long getInstallTime(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getLong(INSTALL_TIME, 0L);
    }

    public static void setFirstTimeWidget(Context context, boolean firstTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(FIRST_TIME_WIDGET, firstTime);
        editor.apply();
    }

    public static boolean isFirstTimeWidget(Context context) {
        // True until setFirstTimeWidget stores another value.
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(FIRST_TIME_WIDGET, true);
    }

    /**
     * Replaces the whole prayer-time list under PRAYER_TIMS's neighbour key PRAYER_TIMES.
     * Serialisation errors are swallowed, so the previous list stays.
     */
    public static void saveWaktuShalat(Context context, List<PrayerTimes> prayerTimes) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(prayerTimes);
            editor.putString(PRAYER_TIMES, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Unlike most getters here, catches parsing errors. The failing JSON text goes to Crashlytics
     * inside a wrapping exception, and the method returns null, the same result as an empty key.
     * The TypeToken names List, and Gson builds an ArrayList for it.
     */
    public static List<PrayerTimes> getWaktuShalat(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(PRAYER_TIMES, "");
        List<PrayerTimes> prayerTimes = null;
        if (!json.isEmpty()) {
            Type type = new TypeToken<List<PrayerTimes>>() {
            }.getType();
            try {
                prayerTimes = new Gson().fromJson(json, type);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Error parsing prayer time: " + json, e));
            }
        }
        return prayerTimes;
    }

    /**
     * Writes the Double values as a JSON number array and swallows any exception.
     */
    public static void saveDonationOptions(Context context, ArrayList<Double> doubles) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            String json = new Gson().toJson(doubles);
            editor.putString(DONATION_OPTIONS, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Both an empty key and a parse failure give null, so callers cannot tell the two apart.
     */
    public static ArrayList<Double> getDonationOptions(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(DONATION_OPTIONS, "");
        ArrayList<Double> options = null;
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<Double>>() {
            }.getType();
            try {
                options = new Gson().fromJson(json, type);
            } catch (Exception ignore) {
            }
        }
        return options;
    }

    /**
     * Writes the list and its version in one editor, so both land in the same apply and readers do
     * not see this list paired with an older version.
     */
    public static void saveDonationExitApp(Context context, ArrayList<Donation> donations, long newVersion) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            String json = new Gson().toJson(donations);
            editor.putString(DONATION_DATA, json);
            editor.putLong(DONATION_VERSION, newVersion);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Reads only the list. The matching version is read separately through getDonationVersion.
     * Parse failures are ignored and give null.
     */
    public static ArrayList<Donation> getDonationExitApp(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(DONATION_DATA, "");
        ArrayList<Donation> donations = null;
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<Donation>>() {
            }.getType();
            try {
                donations = new Gson().fromJson(json, type);
            } catch (Exception ignore) {
            }
        }
        return donations;
    }

    /**
     * Serialises the setting into DONATION_EXIT_SETTING and ignores any exception.
     */
    public static void saveDonationExitSetting(Context context, ExitAppSetting setting) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            String json = new Gson().toJson(setting);
            editor.putString(DONATION_EXIT_SETTING, json);
            editor.apply();
        } catch (Exception ignore) {
        }
    }

    /**
     * Falls back to new ExitAppSetting(0, 0, 0) when the key is empty or parsing fails, so callers
     * get an object. The one exception is stored text of JSON null, which Gson parses to null.
     */
    public static ExitAppSetting getDonationExitSetting(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(DONATION_EXIT_SETTING, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ExitAppSetting>() {
            }.getType();
            try {
                return new Gson().fromJson(json, type);
            } catch (Exception ignore) {
            }
        }

        return new ExitAppSetting(0, 0, 0);
    }

    /**
     * Same paired write as saveDonationExitApp, but under the highlight data and version keys, so
     * the two lists and their versions are independent.
     */
    public static void saveDonationHighlight(Context context, ArrayList<Donation> donations, long newVersion) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            String json = new Gson().toJson(donations);
            editor.putString(DONATION_HIGHLIGHT_DATA, json);
            editor.putLong(DONATION_HIGHLIGHT_VERSION, newVersion);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Empty key or parse failure gives null.
     */
    public static ArrayList<Donation> getDonationHighlight(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(DONATION_HIGHLIGHT_DATA, "");
        ArrayList<Donation> donations = null;
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<Donation>>() {
            }.getType();
            try {
                donations = new Gson().fromJson(json, type);
            } catch (Exception ignore) {
            }
        }
        return donations;
    }

    /**
     * Keeps no version for this list, unlike the exit-app and highlight lists, which store one
     * alongside the data.
     */
    public static void saveDonationAfterTilawah(Context context, ArrayList<Donation> donations) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            String json = new Gson().toJson(donations);
            editor.putString(DONATION_AFTER_DATA, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Empty key or parse failure gives null.
     */
    public static ArrayList<Donation> getDonationAfterTilawah(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(DONATION_AFTER_DATA, "");
        ArrayList<Donation> donations = null;
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<Donation>>() {
            }.getType();
            try {
                donations = new Gson().fromJson(json, type);
            } catch (Exception ignore) {
            }
        }
        return donations;
    }

    /**
     * getLong throws ClassCastException when the key holds a value of another type. The catch
     * turns that, or any other exception, into 0, the same value returned for a version that was
     * never saved.
     */
    public static long getDonationVersion(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        try {
            return mPrefs.getLong(DONATION_VERSION, 0L);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same fallback to 0 as getDonationVersion, for the highlight version key.
     */
    public static long getDonationHighlightVersion(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        try {
            return mPrefs.getLong(DONATION_HIGHLIGHT_VERSION, 0L);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A null list is stored as an empty string, so getSlider returns null afterwards. The version
     * is written either way, in the same apply. Exceptions are printed through printStackTrace
     * rather than dropped silently.
     */
    public static void saveSlider(Context context, List<Slider> slider, long newVersion) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            if (slider == null) {
                editor.putString(SLIDER_DATA, "");
            } else {
                String json = gson.toJson(slider);
                editor.putString(SLIDER_DATA, json);
            }
            editor.putLong(SLIDER_VERSION, newVersion);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty key gives null. Malformed JSON throws from Gson to the caller.
     */
    public static List<Slider> getSlider(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(SLIDER_DATA, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<Slider>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Stores the long as given and ignores any exception.
     */
    public static void saveNotificationLastDate(Context context, long lastDate) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            editor.putLong(NOTIF_LAST_DATE, lastDate);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Returns 0 when no notification date has been saved.
     */
    public static long getNotificationLastDate(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getLong(NOTIF_LAST_DATE, 0L);
    }

    /**
     * Returns 0 until saveSlider has stored a version.
     */
    public static long getSliderVersion(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getLong(SLIDER_VERSION, 0L);
    }

    /**
     * Replaces the whole bookmark list with the given one.
     */
    public static void saveBookmarkBg(Context context, ArrayList<Background> bookmark) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(bookmark);
            editor.putString(BACKGROUND_BOOKMARK_DATA, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Returns null when nothing is saved or after deleteBookmarkBg.
     */
    public static ArrayList<Background> getBookmarkBg(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(BACKGROUND_BOOKMARK_DATA, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<Background>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Removes the key, so getBookmarkBg returns null again.
     */
    public static void deleteBookmarkBg(Context context) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            editor.remove(BACKGROUND_BOOKMARK_DATA);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Writes the list and its version in the same edit, so both change together.
     */
    public static void saveFaq(Context context, List<Faq> faq, long newVersion) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(faq);
            editor.putString(FAQ_DATA, json);
            editor.putLong(FAQ_VERSION, newVersion);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Null when no FAQ list is stored. Malformed JSON throws to the caller.
     */
    public static List<Faq> getFaq(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(FAQ_DATA, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<Faq>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Returns 0 until saveFaq has stored a version.
     */
    public static long getFaqVersion(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getLong(FAQ_VERSION, 0L);
    }

    /**
     * Stores the list and the count in one edit. The count is kept as passed and is not taken from
     * the list size, so the two can differ. removePrefLogin deletes both keys.
     */
    public static void saveInvitation(Context context, List<Invitation.Data> invitation, int count) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(invitation);
            editor.putString(INVITATION_DATA, json);
            editor.putInt(INVITATION_COUNT, count);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Null when nothing is stored, including after removePrefLogin.
     */
    public static List<Invitation.Data> getInvitation(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(INVITATION_DATA, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<Invitation.Data>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Returns 0 when unset or after logout.
     */
    public static int getInvitationCount(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(INVITATION_COUNT, 0);
    }

    /**
     * Stores the whole location as JSON. removePrefLogin leaves it in place.
     */
    public static void saveUserLocation(Context context, LocationUser locationUser) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(locationUser);
            editor.putString(USER_LOCATION, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Null when no gallery is saved. Malformed JSON throws to the caller.
     */
    public static Gallery getGallery(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(GALLERY, "");
        if (json.length() > 0) {
            Type type = new TypeToken<Gallery>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Replaces the stored gallery and swallows any exception.
     */
    public static void saveGallery(Context context, Gallery gallery) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(gallery);
            editor.putString(GALLERY, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * When nothing is saved, builds a new LocationUser from fixed altitude, latitude, longitude,
     * country code and place-name values and returns it without saving. Callers therefore get
     * usable coordinates before any location is stored, and each such call creates a fresh object.
     */
    public static LocationUser getUserLocation(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(USER_LOCATION, "");
        if (json.length() > 0) {
            Type type = new TypeToken<LocationUser>() {
            }.getType();
            return new Gson().fromJson(json, type);
        } else {
            LocationUser location = new LocationUser();
            location.setAltitude(727);
            location.setLatitude(-6.9147444);
            location.setLongitude(107.6098111);
            location.setCountryCode("ID");
            location.setNegara("Indonesia");
            location.setKota("Sumurbandung");
            location.setKabupaten("Kota Bandung");
            return location;
        }
    }

    /**
     * Writes under APP_LINK, which removePrefLogin deletes on logout.
     */
    public static void saveLink(Context context, final String link) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putString(APP_LINK, link);
        editor.apply();
    }

    /**
     * Returns an empty string when no link is stored.
     */
    public static String getShareLink(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getString(APP_LINK, "");
    }

    /**
     * A null profile is saved as an empty string rather than as Gson's null text, so
     * getUserProfile then sees an empty key and returns null.
     */
    public static void saveUserProfile(Context context, Profile profile) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            if (profile == null) {
                editor.putString(USER_PROFILE, "");
            } else {
                String json = gson.toJson(profile);
                editor.putString(USER_PROFILE, json);
            }
            editor.apply();
        } catch (Exception ignore) {
        }
    }

    /**
     * Null when the key is empty, after a null save, or after logout. Malformed JSON throws to the
     * caller.
     */
    public static Profile getUserProfile(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(USER_PROFILE, "");
        if (json.length() > 0) {
            Type type = new TypeToken<Profile>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Same null handling as saveUserProfile: null is stored as an empty string.
     */
    public static void saveUserPoin(Context context, Poin poin) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            if (poin == null) {
                editor.putString(USER_POIN, "");
            } else {
                String json = gson.toJson(poin);
                editor.putString(USER_POIN, json);
            }
            editor.apply();
        } catch (Exception ignore) {
        }
    }

    /**
     * Null when the key is empty. removePrefLogin deletes USER_POIN.
     */
    public static Poin getUserPoin(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(USER_POIN, "");
        if (json.length() > 0) {
            Type type = new TypeToken<Poin>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * A null statistic clears the value to an empty string, which the getter reads as absent.
     */
    public static void saveUserStatistic(Context context, StatisticReading statisticReading) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            if (statisticReading == null) {
                editor.putString(USER_STATISTIC, "");
            } else {
                String json = gson.toJson(statisticReading);
                editor.putString(USER_STATISTIC, json);
            }
            editor.apply();
        } catch (Exception ignore) {
        }
    }

    /**
     * Null when the key is empty, after a null save, or after logout.
     */
    public static StatisticReading getUserStatistic(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(USER_STATISTIC, "");
        if (json.length() > 0) {
            Type type = new TypeToken<StatisticReading>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Null is stored as an empty string, like the profile savers. The key is not part of
     * removePrefLogin, so it survives logout.
     */
    public static void saveDashboardHome(Context context, DashboardHome dashboardHome) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            if (dashboardHome == null) {
                editor.putString(DASHBOARD_HOME, "");
            } else {
                String json = gson.toJson(dashboardHome);
                editor.putString(DASHBOARD_HOME, json);
            }
            editor.apply();
        } catch (Exception ignore) {
        }
    }

    /**
     * Null when the key is empty. Malformed JSON throws to the caller.
     */
    public static DashboardHome getDashboardHome(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(DASHBOARD_HOME, "");
        if (json.length() > 0) {
            Type type = new TypeToken<DashboardHome>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Unlike the profile savers, passes a null referral straight to Gson, which writes the text
     * null. getNewReferral parses that back to null.
     */
    public static void setNewReferral(Context context, Referral referral) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(referral);
            editor.putString(NEW_REFERRAL, json);
            editor.apply();
        } catch (Exception ignore) {
        }
    }

    /**
     * Null when nothing is stored.
     */
    public static Referral getNewReferral(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(NEW_REFERRAL, "");
        if (json.length() > 0) {
            Type type = new TypeToken<Referral>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Uses the PARTNER key, separate from PARTNER_INVITATION, so the two stored Partner values do
     * not overwrite each other.
     */
    public static void setPartner(Context context, Partner partner) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(partner);
            editor.putString(PARTNER, json);
            editor.apply();
        } catch (Exception ignore) {
        }
    }

    /**
     * Null when nothing is stored under PARTNER.
     */
    public static Partner getPartner(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(PARTNER, "");
        if (json.length() > 0) {
            Type type = new TypeToken<Partner>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Stores the Theme object as JSON, separate from the int kept by setTheme.
     */
    public static void setThemeQuran(Context context, Theme theme) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(theme);
            editor.putString(THEME_QURAN, json);
            editor.apply();
        } catch (Exception ignore) {
        }
    }

    /**
     * When nothing is saved, returns the first entry of Theme.getThemes(context) without storing
     * it, so later calls compute it again.
     */
    public static Theme getThemeQuran(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(THEME_QURAN, "");
        if (json.length() > 0) {
            Type type = new TypeToken<Theme>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return Theme.getThemes(context).get(0);
    }

    /**
     * Replaces the whole tafsir file list.
     */
    public static void setTafsirList(Context context, List<TafsirFile> tafsirFile) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(tafsirFile);
            editor.putString(TAFSIR_LIST, json);
            editor.apply();
        } catch (Exception ignore) {
        }
    }

    /**
     * The TypeToken names List, and Gson supplies an ArrayList when parsing. Null when nothing is
     * stored.
     */
    public static List<TafsirFile> getTafsirList(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(TAFSIR_LIST, "");
        if (json.length() > 0) {
            Type type = new TypeToken<List<TafsirFile>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }


    /**
     * On failure, prints the exception through printStackTrace instead of dropping it.
     */
    public static void saveFloatingButton(Context context, FloatingHomeButton floatingHomeButton) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(floatingHomeButton);
            editor.putString(FLOATING_BUTTON, json);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks with isEmpty, the same test as length() > 0 in the other getters.
     */
    public static FloatingHomeButton getFloatingButton(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(FLOATING_BUTTON, "");
        if (!json.isEmpty()) {
            Type type = new TypeToken<FloatingHomeButton>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Stores the phone number string as given, with no format check here.
     */
    public static void saveOvoPhoneNumber(Context context, String value) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            editor.putString(OVO_NUMBER, value);
            editor.apply();
        } catch (Exception ignore) {
        }
    }

    /**
     * Returns an empty string when no number is stored.
     */
    public static String getOvoPhoneNumber(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getString(OVO_NUMBER, "");
    }

    /**
     * Replaces the whole sponsored list and ignores any exception.
     */
    public static void saveSponsoredKhataman(Context context, ArrayList<Khataman> khataman) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            String json = new Gson().toJson(khataman);
            editor.putString(SPONSORED_KHATAMAN, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Empty key or parse failure gives null.
     */
    public static ArrayList<Khataman> getSponsoredKhataman(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(SPONSORED_KHATAMAN, "");
        ArrayList<Khataman> sponsoredKhataman = null;
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<Khataman>>() {
            }.getType();
            try {
                sponsoredKhataman = new Gson().fromJson(json, type);
            } catch (Exception ignore) {
            }
        }
        return sponsoredKhataman;
    }

    /**
     * Replaces the whole progress list under PROGRESS_KHATAMAN.
     */
    public static void saveKhatamanProgress(Context context, List<KhatamanProgress> tilawah) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(tilawah);
            editor.putString(PROGRESS_KHATAMAN, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Null when nothing is stored. Malformed JSON throws to the caller.
     */
    public static List<KhatamanProgress> getKhatamanProgress(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(PROGRESS_KHATAMAN, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<KhatamanProgress>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Stores one Khataman as JSON under KHATAMAN_INVITATION, separate from the sponsored list.
     */
    public static void saveKhatamanInvitation(Context context, Khataman khataman) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(khataman);
            editor.putString(KHATAMAN_INVITATION, json);
            editor.apply();
        } catch (Exception ignore) {
        }
    }

    /**
     * Null when the key is empty.
     */
    public static Khataman getKhatamanInvitation(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(KHATAMAN_INVITATION, "");
        if (!json.isEmpty()) {
            Type type = new TypeToken<Khataman>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Reads the public DISPLAY_INFAQ_SUBUH key and returns 0 when it was never set.
     */
    public static long getLastDisplayInfaqSubuh(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getLong(DISPLAY_INFAQ_SUBUH, 0L);
    }

    public static void setLastDisplayInfaqSubuh(Context context, long displayInfaqSubuh) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putLong(DISPLAY_INFAQ_SUBUH, displayInfaqSubuh);
        editor.apply();
    }

    /**
     * Returns 0 when no counter is stored.
     */
    public static int getZikirCounter(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(ZIKIR_COUNTER, 0);
    }

    public static void setZikirCounter(Context context, int counter) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(ZIKIR_COUNTER, counter);
        editor.apply();
    }

    /**
     * Returns 33 when no maximum has been stored.
     */
    public static int getZikirMaxCounter(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(ZIKIR_MAX_COUNTER, 33);
    }

    public static void setZikirMaxCounter(Context context, int counter) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(ZIKIR_MAX_COUNTER, counter);
        editor.apply();
    }

    /**
     * Replaces the whole counter list and swallows any exception.
     */
    public static void saveZikirCounterList(Context context, List<DzikirCounter> counters) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(counters);
            editor.putString(ZIKIR_COUNTER_LIST, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Null when nothing is stored. Malformed JSON throws to the caller.
     */
    public static List<DzikirCounter> getZikirCounterList(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(ZIKIR_COUNTER_LIST, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<DzikirCounter>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Replaces the whole menu list.
     */
    public static void saveZikirMenu(Context context, List<DzikirMenu> menu) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(menu);
            editor.putString(ZIKIR_MENU, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Null when nothing is stored.
     */
    public static List<DzikirMenu> getZikirMenu(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(ZIKIR_MENU, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<DzikirMenu>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Replaces the whole bank account list.
     */
    public static void saveBankList(Context context, List<BankAccount> bank) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(bank);
            editor.putString(BANK_LIST, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Null when nothing is stored.
     */
    public static List<BankAccount> getBankList(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(BANK_LIST, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<BankAccount>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Stores the strings as a JSON array, so commas or quotes inside a keyword are escaped instead
     * of splitting it.
     */
    public static void saveKeywordList(Context context, List<String> keywords) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            String json = gson.toJson(keywords);
            editor.putString(KEYWORD_LIST, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Null when no keyword list has been saved.
     */
    public static List<String> getKeywordList(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(KEYWORD_LIST, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    public static void setAyatKejutan(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(AYAT_KEJUTAN, value);
        editor.apply();
    }

    /**
     * True when the flag has never been written.
     */
    public static boolean getAyatKejutan(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(AYAT_KEJUTAN, true);
    }

    /**
     * Replaces the whole template list and ignores any exception.
     */
    public static void saveDoaTemplates(Context context, ArrayList<DoaTemplate> templates) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
            String json = new Gson().toJson(templates);
            editor.putString(DOA_TEMPLATE_DATA, json);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Returns a new empty ArrayList when nothing is stored or parsing fails, so callers can add to
     * the result directly. Only stored text of JSON null makes Gson return null.
     */
    public static ArrayList<DoaTemplate> getDoaTemplates(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        String json = mPrefs.getString(DOA_TEMPLATE_DATA, "");
        if (json.length() > 0) {
            Type type = new TypeToken<ArrayList<DoaTemplate>>() {
            }.getType();
            try {
                return new Gson().fromJson(json, type);
            } catch (Exception ignore) {
            }
        }

        return new ArrayList<>();
    }

    /**
     * Stores the string as it is, without JSON encoding.
     */
    public static void saveDoaCache(Context context, String template) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putString(DOA_CACHE, template);
        editor.apply();
    }

    /**
     * Returns an empty string when no cache is stored.
     */
    public static String getDoaCache(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getString(DOA_CACHE, "");
    }

    /**
     * True until setShowBgRestrictionDialog(false) is stored.
     */
    public static boolean isShowBgRestrictionDialog(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(BG_RESTRICTION_DIALOG, true);
    }

    public static void setShowBgRestrictionDialog(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(BG_RESTRICTION_DIALOG, value);
        editor.apply();
    }

    public static void setNotificationRequestCount(Context context, int count) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putInt(NOTIFICATION_REQUEST_COUNT, count);
        editor.apply();
    }

    /**
     * Returns 0 when no request count has been stored.
     */
    public static int getNotificationRequestCount(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getInt(NOTIFICATION_REQUEST_COUNT, 0);
    }

    /**
     * Reads the public REMINDER_NOTIFICATION_REQUEST key, with true as the default.
     */
    public static boolean isReminderNotificationRequest(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(REMINDER_NOTIFICATION_REQUEST, true);
    }

    public static void setReminderNotificationRequest(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(REMINDER_NOTIFICATION_REQUEST, value);
        editor.apply();
    }


    /**
     * Reads the public REMINDER_SCHEDULE_EXACT key, with true as the default.
     */
    public static boolean isReminderScheduleExact(Context context) {
        return context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).getBoolean(REMINDER_SCHEDULE_EXACT, true);
    }

    public static void setReminderScheduleExact(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_USER, Context.MODE_PRIVATE).edit();
        editor.putBoolean(REMINDER_SCHEDULE_EXACT, value);
        editor.apply();
    }

}
