package com.briritor.app.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.os.ConfigurationCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.api.ApiService;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DoaTemplate;
import com.briritor.app.data.LocationLogQuran;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.LogQuranPage;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.network.ShortLink;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.service.WidgetService;
import com.briritor.app.views.HomeWidget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Static helpers shared by the screens: formatting of numbers, money and dates, theme and view
 * helpers, system checks, the user's location and id, reading logs, and the short links that
 * every share goes through.
 */
public class Utils {

    /** Indonesian, the language of the app's texts (month names, digit grouping with "."). */
    private static final Locale LOCALE_ID = new Locale("in", "ID");

    /** Gregorian ("Masehi") dates as the screens show them. */
    public static final SimpleDateFormat dfMasehi = new SimpleDateFormat("d MMMM yyyy", LOCALE_ID);
    public static final SimpleDateFormat dfMasehiDialog = new SimpleDateFormat("dd MMM yyyy", LOCALE_ID);
    public static final SimpleDateFormat dfMasehiShort = new SimpleDateFormat("dd MMM", LOCALE_ID);
    public static final SimpleDateFormat dfMasehiFulltime = new SimpleDateFormat("dd MMMM yyyy, HH:mm", LOCALE_ID);
    /** Dates as the server takes them in paths and file names. */
    public static final SimpleDateFormat dfServer = new SimpleDateFormat("yyyy-MM-dd", Static.DEFAULT_LOCALE);

    /** Colour matrix that inverts RGB and keeps alpha: the night view of the Quran page images. */
    public static final float[] InverseFilter = {
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0
    };

    /** Deep links that the splash screen opens (ref_type, ref_code, ref_extra, ref_user). */
    private static final String APP_LINK = "https://www.app-site.example/app";
    /** Group invitations, opened by the home screen; the last path segment is the group id. */
    private static final String GROUP_LINK = "https://invite.example/grup/";

    /** The place UserPreference.getUserLocation gives while none is stored (Bandung). */
    private static final double DEFAULT_LATITUDE = -6.9147444;
    private static final double DEFAULT_LONGITUDE = 107.6098111;

    /** The reader that needs no download, used when no Quran edition was chosen yet. */
    private static final String DEFAULT_QURAN = "PER AYAT";

    private static final String FONT_REGULAR = "fonts/DejaVuSans.ttf";
    private static final String FONT_LIGHT = "fonts/DejaVuSans-ExtraLight.ttf";

    private static final String RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|shorts/|v/|live/))([A-Za-z0-9_-]{11})");

    // ---------------------------------------------------------------- theme, units and views

    public static int getColorFromAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    public static Drawable getDrawableFromAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? ContextCompat.getDrawable(context, value.resourceId) : null;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Room under Arabic text, so the lowest harakat are not clipped. */
    public static int getArabicPaddingBottom(Context context) {
        return dpToPx(context, 12);
    }

    public static void showKeyBoard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Sets (on) or clears the given WindowManager.LayoutParams flag bits of the activity's window. */
    public static void setWindowFlag(Activity activity, int bits, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (on) {
            params.flags |= bits;
        } else {
            params.flags &= ~bits;
        }
        window.setAttributes(params);
    }

    /** The HTML as styled text; null gives empty text. */
    public static Spanned displayHTML(String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Shows HTML in textView with its <img> pictures: each picture is loaded and put in as soon
     * as it arrives, scaled to the width of the text.
     */
    public static void displayHTMLWithImage(Context context, TextView textView, String html) {
        String source = html == null ? "" : html;
        Html.ImageGetter imageGetter = url -> {
            LevelListDrawable holder = new LevelListDrawable();
            GlideApp.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (width <= 0) {
                        width = bitmap.getWidth();
                    }
                    int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
                    holder.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                    holder.setBounds(0, 0, width, height);
                    holder.setLevel(1);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return holder;
        };
        textView.setText(HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null));
    }

    public static void initRecyclerView(RecyclerView recyclerView, int orientation, Context context) {
        initRecyclerView(recyclerView, orientation, context, false);
    }

    /** With stackFromEnd the list fills from the bottom, as a chat does. */
    public static void initRecyclerView(RecyclerView recyclerView, int orientation, Context context, boolean stackFromEnd) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, orientation, false);
        layoutManager.setStackFromEnd(stackFromEnd);
        recyclerView.setLayoutManager(layoutManager);
    }

    /** A grid of span columns with spacing pixels between the cells. */
    public static void initListGrid(RecyclerView recyclerView, Context context, int span, int spacing) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, span));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(span, spacing, false));
    }

    /** The id of the resource named name in an R class (e.g. R.drawable.class), or -1. */
    public static int getResId(String name, Class<?> resourceClass) {
        try {
            return resourceClass.getDeclaredField(name).getInt(null);
        } catch (Exception e) {
            return -1;
        }
    }

    /** Whether light text reads better than dark text on color. */
    public static boolean isDark(int color) {
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

    public static Typeface getFromAsset(AssetManager assets) {
        return Typeface.createFromAsset(assets, FONT_REGULAR);
    }

    public static Typeface getLightFromAsset(AssetManager assets) {
        return Typeface.createFromAsset(assets, FONT_LIGHT);
    }

    public static Locale getCurrentLocale(Context context) {
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
    }

    // ---------------------------------------------------------------- numbers and text

    /**
     * A whole amount of rupiah with "." between thousands after prefix, e.g. ("Rp ", 150000)
     * gives "Rp 150.000". A null prefix adds nothing.
     */
    public static String formatRupiah(Number amount, String prefix) {
        return (prefix == null ? "" : prefix) + formatNumber(amount);
    }

    /** Price type 2 is points ("1.500 Poin"); any other type is rupiah ("Rp 1.500"). */
    public static String formatPrice(Number price, int priceType) {
        return priceType == 2 ? formatNumber(price) + " Poin" : formatRupiah(price, "Rp ");
    }

    /** A whole number with "." between thousands, e.g. 1250000 gives "1.250.000"; null stays null. */
    public static String formatNumber(Number number) {
        if (number == null) {
            return null;
        }
        NumberFormat format = NumberFormat.getIntegerInstance(LOCALE_ID);
        return format.format(number);
    }

    /** Counts shortened with k, M, ..., e.g. 1500 gives "1.5k". */
    public static String formatK(Number count) {
        return Converters.converterCount(count);
    }

    /** The like counter of a card, shortened like formatK. */
    public static String displayCounter(Number count) {
        return Converters.converterCount(count);
    }

    /** A size in bytes as B, KB or MB with one decimal, e.g. 1536 gives "1.5 KB". */
    public static String calculateSmallFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Static.DEFAULT_LOCALE, "%.1f KB", bytes / 1024f);
        }
        return String.format(Static.DEFAULT_LOCALE, "%.1f MB", bytes / (1024f * 1024f));
    }

    public static String capitalize(String text) {
        return WordUtils.capitalize(text);
    }

    /**
     * Firebase event names may hold only letters, digits and underscores, start with a letter and
     * have at most 40 characters: anything else becomes "_", e.g. "DOWNLOAD_QURAN_PER KATA" gives
     * "DOWNLOAD_QURAN_PER_KATA".
     */
    public static String sanitizeLogTitle(String title) {
        String name = title.trim().replaceAll("[^A-Za-z0-9_]", "_");
        if (name.isEmpty() || !Character.isLetter(name.charAt(0))) {
            name = "E_" + name;
        }
        return name.length() > 40 ? name.substring(0, 40) : name;
    }

    /** length random capital letters and digits. */
    public static String randomString(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    /** The 11-character video id of a YouTube link (watch, youtu.be, embed, shorts), or null. */
    public static String extractYoutubeId(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** The extension of the file a path or url names, with its dot (".jpg"), or "". */
    public static String getFileExtension(String url) {
        String path = url.split("[?#]")[0];
        int dot = path.lastIndexOf('.');
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** The index of value in values, or 0 (the first entry) when it is missing. */
    public static int getPos(String[] values, String value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return i;
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- dates and times

    public static String formatTimesAgo(Context context, long millis) {
        return TimeFormat.formatTimesAgo(context, millis);
    }

    /** A coming day: "today", "tomorrow" or "in n days", counted in calendar days. */
    public static String formatTimesAfter(Context context, long millis) {
        int days = countDaysFrom(System.currentTimeMillis(), millis);
        if (days <= 0) {
            return context.getString(R.string.time_today);
        }
        return days == 1 ? context.getString(R.string.time_tomorrow) : context.getString(R.string.time_days_after, days);
    }

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, LOCALE_ID).format(new Date(millis));
    }

    /**
     * Re-formats a date string. A pattern ending in the literal 'Z' reads the time as UTC. A
     * string that does not match inPattern is returned unchanged.
     */
    public static String formatDateString(String date, String inPattern, String outPattern) {
        SimpleDateFormat in = new SimpleDateFormat(inPattern, Static.DEFAULT_LOCALE);
        if (inPattern.endsWith("'Z'")) {
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            return date == null ? null : new SimpleDateFormat(outPattern, LOCALE_ID).format(in.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** The weekday and the date, e.g. "Ahad, 7 Januari 2024" (Sunday is "Ahad"). */
    public static String formatFullDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return TimeFormat.getCurrentDay(null, calendar) + ", " + dfMasehi.format(date);
    }

    /** A duration given in seconds, e.g. 3725 gives "1 jam 2 menit" and 65 "1 menit 5 detik". */
    public static String getDuration(Context context, long seconds) {
        long hours = TimeUnit.SECONDS.toHours(seconds);
        long minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60;
        if (hours > 0) {
            return context.getString(R.string.duration_hours, hours, minutes);
        }
        if (minutes > 0) {
            return context.getString(R.string.duration_minutes, minutes, seconds % 60);
        }
        return context.getString(R.string.duration_seconds, seconds);
    }

    /**
     * Calendar days from the day of from to the day of to (0 on the same day, negative when to is
     * earlier), whatever the hours.
     */
    public static int countDaysFrom(long from, long to) {
        return (int) Math.round((startOfDay(to) - startOfDay(from)) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /** Whole days from from to to, a started day counting as one (negative when to is earlier). */
    public static int getDaysLeft(long from, long to) {
        return (int) Math.ceil((to - from) / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static boolean isToday(long millis) {
        return DateUtils.isToday(millis);
    }

    /** Imsak is minutes before subuh, both "HH:mm", e.g. ("04:35", 10) gives "04:25". */
    public static String getImsak(String subuhTime, int minutes) {
        try {
            String[] parts = subuhTime.split(":");
            int total = Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim()) - minutes;
            total = (total % (24 * 60) + 24 * 60) % (24 * 60);
            return String.format(Static.DEFAULT_LOCALE, "%02d:%02d", total / 60, total % 60);
        } catch (RuntimeException e) {
            return subuhTime;
        }
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // ---------------------------------------------------------------- app and device

    /** The id of this installation: made once and kept in the user preferences. */
    public static String getUUID(Context context) {
        String uuid = UserPreference.getUUID(context);
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            UserPreference.setUUID(context, uuid);
        }
        return uuid;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The Quran edition last opened ("PER AYAT" for the text reader, else an image edition). */
    public static String getLastQuran(Context context) {
        String last = QuranImagePreference.getLastPosition(context);
        return last == null || last.isEmpty() ? DEFAULT_QURAN : last;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isInteractive();
    }

    /** Whether the user still has the default location (none detected or chosen yet). */
    public static boolean isLocationDefault(Context context) {
        LocationUser location = UserPreference.getUserLocation(context);
        return location.getLatitude() == DEFAULT_LATITUDE && location.getLongitude() == DEFAULT_LONGITUDE;
    }

    /** Whether the user restricted the app's background work (Android 9 and later). */
    public static boolean isBackgroundRestricted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isBackgroundRestricted();
    }

    /** Exact alarms need the user's permission from Android 12 on. */
    public static boolean canScheduleExactAlarm(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return alarmManager != null && alarmManager.canScheduleExactAlarms();
    }

    public static boolean allowDisplayNotification(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openAppNotificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        startSettings(activity, intent);
    }

    public static void openScheduleExactSetting(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            startSettings(activity, new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }

    /**
     * When battery optimisation may stop the azan, explains it and offers the battery settings; the
     * user may also turn this notice off for good.
     */
    public static void checkBatteryOptimisationOption(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null || powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.battery_optimisation_message)
                .setPositiveButton(R.string.battery_optimisation_open, (dialog, which) ->
                        startSettings(activity, new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)))
                .setNegativeButton(R.string.battery_optimisation_never, (dialog, which) ->
                        UserPreference.setShowBgRestrictionDialog(activity, false))
                .show();
    }

    private static void startSettings(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }

    /**
     * Redraws the home-screen widgets and, when the user has it on, the ongoing prayer-time
     * notification, from the stored location and prayer times.
     */
    public static void updateWidget(Context context) {
        ComponentName provider = new ComponentName(context, HomeWidget.class);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider);
        if (ids != null && ids.length > 0) {
            context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        }
        if (UserPreference.getUserWidget(context)) {
            ContextCompat.startForegroundService(context, new Intent(context, WidgetService.class));
        }
    }

    /**
     * Stores the user's location and tells the screens (EventBus, a LocationUser). Latitude and
     * longitude both 0 mean no fix: the stored (or default) place is kept with the given
     * timezone. Otherwise the place names come from the geocoder when it knows them. autoLocate
     * is false for a place the user picked by hand.
     */
    public static void saveLocationFromLatLon(Context context, double latitude, double longitude, double altitude,
                                              int timezone, boolean autoLocate) {
        LocationUser location = UserPreference.getUserLocation(context);
        if (latitude != 0 || longitude != 0) {
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAltitude(altitude);
            location.setKota(null);
            location.setKabupaten(null);
            fillPlaceNames(context, location);
        }
        location.setTimezone(timezone);
        location.setAutoLocate(autoLocate);
        UserPreference.saveUserLocation(context, location);
        EventBus.getDefault().post(location);
    }

    private static void fillPlaceNames(Context context, LocationUser location) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> addresses = new Geocoder(context, LOCALE_ID)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                location.setKota(address.getSubLocality() != null ? address.getSubLocality() : address.getLocality());
                location.setKabupaten(address.getSubAdminArea() != null ? address.getSubAdminArea() : address.getLocality());
                location.setCountryCode(address.getCountryCode());
                location.setNegara(address.getCountryName());
            }
        } catch (IOException | IllegalArgumentException e) {
            Timber.e(e, "geocoder");
        }
    }

    /** Analytics parameters about the user; null for an anonymous user. */
    public static Bundle getLogBundle(Context context) {
        if (UserPreference.isAnonym(context)) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("user_id", UserPreference.getUserId(context));
        bundle.putString("city", UserPreference.getUserLocation(context).getKabupaten());
        bundle.putString("app_version", getVersionName(context));
        return bundle;
    }

    /** Opens url in the app that handles it (the browser for web links). */
    public static void goLink(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "no app for %s", url);
        }
    }

    /** Opens a Facebook page in the Facebook app when it is installed, else in the browser. */
    public static void goFB(Context context, String url) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
            goLink(context, url);
        }
    }

    public static RequestBody createRequestBodyString(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    // ---------------------------------------------------------------- clipboard

    public static void copyClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }

    /**
     * Copies the ayah (reference, Arabic, transliteration, translation) at once, then again with
     * the short link to it in the reader once that link has been made.
     */
    public static void copyAyat(Context context, ApiService apiService, QuranAyah ayah) {
        String label = String.format(Static.DEFAULT_LOCALE, "QS. %s (%d): %d", ayah.getSurah_name(), ayah.getSurah(), ayah.getAyah());
        String text = join(label, ayah.getArabic(), ayah.getLatin(), ayah.getTranslate());
        copyClipboard(context, label, text);
        String link = appLink("read_quran_font", String.valueOf(ayah.getId()), null,
                UserPreference.getUserId(context), "copy ayat");
        createShortLink(context, apiService, link, shortLink -> {
            if (shortLink != null && shortLink.getLink() != null && !shortLink.getLink().isEmpty()) {
                copyClipboard(context, label, join(text, shortLink.getLink()));
            }
        }, e -> Timber.e(e, "short link of %s", label), "copy ayat");
    }

    /** A user's doa and the link to it. */
    public static void copyDoa(Context context, Doa doa, String url) {
        copyClipboard(context, "Doa", join(doa.getText(), url));
    }

    /** A doa template (title, Arabic, transliteration, translation, source) and the link. */
    public static void copyDoa(Context context, DoaTemplate doa, String url) {
        copyClipboard(context, doa.getTitle(), join(doa.getTitle(), doa.getArabic(), doa.getTransliteration(),
                doa.getTranslation(), doa.getSource(), url));
    }

    /** A good-deed quote and the link. */
    public static void copyKebaikan(Context context, String content, String url) {
        copyClipboard(context, "Kebaikan", join(content, url));
    }

    /** The non-empty parts, a blank line apart. */
    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                if (builder.length() > 0) {
                    builder.append("\n\n");
                }
                builder.append(part.trim());
            }
        }
        return builder.toString();
    }

    // ---------------------------------------------------------------- assets and files

    /** The text of an asset file, or null when it cannot be read. */
    public static String getJsonFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Timber.e(e, "asset %s", fileName);
            return null;
        }
    }

    /** An asset holding a JSON array; empty when it is missing or not an array. */
    public static JSONArray getJsonFromAsset(Context context, String fileName) {
        String json = getJsonFromAssets(context, fileName);
        try {
            return json == null ? new JSONArray() : new JSONArray(json);
        } catch (JSONException e) {
            Timber.e(e, "asset %s", fileName);
            return new JSONArray();
        }
    }

    /** The lines of a downloaded text file (UTF-8). */
    public static List<String> getLinesFile(String path) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        }
        return lines;
    }

    // ---------------------------------------------------------------- reading logs

    /** The page list of a reading log (JSON); empty when there is none. */
    public static List<LogQuranPage> convertQuranLogList(Context context, String json) {
        List<LogQuranPage> pages = json == null || json.isEmpty() ? null
                : new Gson().fromJson(json, new TypeToken<ArrayList<LogQuranPage>>() { }.getType());
        return pages == null ? new ArrayList<>() : pages;
    }

    public static LocationLogQuran convertLocationLog(Context context, String json) {
        return new Gson().fromJson(json, LocationLogQuran.class);
    }

    /**
     * The pages that count as read by ReadingRules.isCounted, the first page of the log being
     * judged as the first of its session.
     */
    public static List<LogQuranPage> validateLogs(List<LogQuranPage> pages) {
        List<LogQuranPage> counted = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            if (ReadingRules.isCounted(pages.get(i), i == 0)) {
                counted.add(pages.get(i));
            }
        }
        return counted;
    }

    // ---------------------------------------------------------------- sharing

    /**
     * A short link to the app. onSuccess gets the ShortLink (its link may be empty when the
     * server made none); onError gets why the request failed. label names the share.
     */
    public static void share(Context context, ApiService apiService, Consumer<ShortLink> onSuccess,
                             Consumer<Throwable> onError, String label) {
        createShortLink(context, apiService, appLink(null, null, null, null, label), onSuccess, onError, label);
    }

    /** A short link that invites to join a group, from userId. */
    public static void shareGroup(Context context, ApiService apiService, String groupId, String userId,
                                  Consumer<ShortLink> onSuccess, Consumer<Throwable> onError, String label) {
        Uri.Builder link = Uri.parse(GROUP_LINK + groupId).buildUpon();
        if (userId != null) {
            link.appendQueryParameter("ref_user", userId);
        }
        createShortLink(context, apiService, link.appendQueryParameter("ref_campaign", label).build().toString(),
                onSuccess, onError, label);
    }

    /** A short link that opens the content of type (e.g. "donation", "zikir") with id, from userId. */
    public static void shareInvitation(Context context, ApiService apiService, String type, String id, String userId,
                                       Consumer<ShortLink> onSuccess, Consumer<Throwable> onError, String label) {
        createShortLink(context, apiService, appLink(type, id, null, userId, label), onSuccess, onError, label);
    }

    /** The same with an extra value, e.g. the post of a group or the "lat|lng" of a mosque. */
    public static void shareWithExtraId(Context context, ApiService apiService, String type, String id, String extraId,
                                        String userId, Consumer<ShortLink> onSuccess, Consumer<Throwable> onError,
                                        String label) {
        createShortLink(context, apiService, appLink(type, id, extraId, userId, label), onSuccess, onError, label);
    }

    /** The text shared with a link to the app. */
    public static String formatSharedContent(Context context, String link) {
        return context.getString(R.string.shared_content, link);
    }

    /** The deep link the splash screen reads; parts that are null are left out. */
    private static String appLink(String type, String id, String extraId, String userId, String label) {
        Uri.Builder builder = Uri.parse(APP_LINK).buildUpon();
        appendIfSet(builder, "ref_type", type);
        appendIfSet(builder, "ref_code", id);
        appendIfSet(builder, "ref_extra", extraId);
        appendIfSet(builder, "ref_user", userId);
        appendIfSet(builder, "ref_campaign", label);
        return builder.build().toString();
    }

    private static void appendIfSet(Uri.Builder builder, String key, String value) {
        if (value != null) {
            builder.appendQueryParameter(key, value);
        }
    }

    /**
     * Asks the server to shorten link (POST /sharelink/create) off the main thread and answers on
     * it. An HTTP error goes to onError as a retrofit2.HttpException.
     */
    private static void createShortLink(Context context, ApiService apiService, String link,
                                        Consumer<ShortLink> onSuccess, Consumer<Throwable> onError, String label) {
        String token = "Bearer " + UserPreference.getUserToken(context);
        Timber.d("short link for %s: %s", label, link);
        Single.fromCallable(() -> {
            Response<ShortLink> response = apiService.postShortLink(token, new ShortLink(link)).execute();
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            return response.body() != null ? response.body() : new ShortLink(null);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
}
