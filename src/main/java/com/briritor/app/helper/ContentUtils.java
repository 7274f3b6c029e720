/*
 * Builds remote URLs and local file paths for Quran page images, page mapping JSON, recitation and
 * azan audio, downloads, themes and CSV exports. It translates between display names such as
 * "MADINAH" and short type codes, and between reversed list positions and surah, page or juz
 * numbers. Audio paths depend on a stored storage preference and on whether a second external
 * volume is mounted, and they fall back to primary storage when none is. On versions above Q,
 * app-specific directories are used. On older versions, folders under the shared external storage
 * root are used and created on demand.
 */
package com.briritor.app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.briritor.app.data.preference.UserPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ContentUtils implements Static {

    /**
     * Modes that getActualPosition takes to pick which reverse mapping applies.
     */
    public static final int MODE_SURAH = 0,
    MODE_PAGE = 1,
    MODE_JUZ = 2;

    public static final int TEXTSIZE_DEFAULT = 14,
    ARABIC_TEXTSIZE_DEFAULT = 18;

    /**
     * Matching is case-sensitive, and null or any unlisted name gives "id".
     */
    public static String getQuranTypeCode(String type) {
        if (type != null) {
            if (type.equals("MADINAH TAJWID")) {
                return "md_tajwid";
            } else if (type.equals("MADINAH")) {
                return "md";
            } else if (type.equals("INDONESIA TAJWID")) {
                return "id_tajwid";
            } else if (type.equals("PER KATA")) {
                return "kata2";
            } else if (type.equals("PER KATA TAJWID")) {
                return "kata2_tajwid";
            } else if (type.equals("PER AYAT")) {
                return "font_ayat";
            }
        }

        // return INDONESIA
        return "id";
    }

    /**
     * The inverse of getQuranTypeCode, with any unlisted code mapping back to "INDONESIA". type
     * must not be null, because equals is called on it.
     */
    public static String convertQuranTypeCode(String type) {
        if (type.equals("md_tajwid")) {
            return "MADINAH TAJWID";
        } else if (type.equals("md")) {
            return "MADINAH";
        } else if (type.equals("id_tajwid")) {
            return "INDONESIA TAJWID";
        } else if (type.equals("kata2")) {
            return "PER KATA";
        } else if (type.equals("kata2_tajwid")) {
            return "PER KATA TAJWID";
        } else if (type.equals("font_ayat")) {
            return "PER AYAT";
        }

        // return INDONESIA
        return "INDONESIA";
    }

    /**
     * Case-insensitive, unlike getQuranTypeCode. Only the three tajwid names return true.
     */
    public static boolean hasDarkMode(String status) {
        return  status.equalsIgnoreCase("INDONESIA TAJWID") ||
                status.equalsIgnoreCase("MADINAH TAJWID") ||
                status.equalsIgnoreCase("PER KATA TAJWID");
    }

    public static boolean hasHafidzMode(String status) {
        return false;
    }

    /**
     * Example: uri "u", status "MADINAH", dark, page 7 gives "u/md_dark/007.png".
     */
    public static String getQuranImageUrl(String uri, String status, boolean isDark, int page) {
        if (uri == null) uri = "https://source.content-host.example";
        return  uri + "/" + getQuranTypeCode(status) +
                ((isDark) ? "_dark" : "") +
                String.format("/%03d.png", page);
    }

    /**
     * Example: uri "u", status "MADINAH", mappingStatus "", page 12 gives "u/md_mapping/012.json".
     */
    public static String getQuranMappingUrl(String uri, String status, int page, String mappingStatus) {
        if (uri == null) uri = "https://source.content-host.example";
        return  uri + "/" + getQuranTypeCode(status) +
                String.format("_mapping%s/%03d.json", mappingStatus, page);
    }

    /**
     * Surah and verse are each zero-padded to three digits and joined. Qari "q", surah 2, verse
     * 255 gives "u/q/002255.mp3".
     */
    public static String getAudioUrl(String uri, String qari, int surah, int vers) {
        if (uri == null) uri = "https://murotal.media-host.example";
        return uri + String.format("/%s/%03d%03d.mp3", qari, surah, vers);
    }

    public static String getAzanUrl(String uri, String azan) {
        if (uri == null) uri = "https://azan.media-host.example";
        return uri + String.format("/%s.mp3", azan);
    }

    /**
     * Appends s to a fixed credential text and Base64-encodes the UTF-8 bytes without line breaks.
     * The result is in the HTTP Basic authorization header form.
     */
    public static String getAuthorization(String s) throws UnsupportedEncodingException {
        byte[] authorizationBytes = ("YOUR_CONTENT_USER:YOUR_CONTENT_SECRET" + s).getBytes("UTF-8");
        return "Basic " + Base64.encodeToString(authorizationBytes, Base64.NO_WRAP);
    }

    /**
     * An unknown mode is treated as page mode.
     */
    public static int getActualPosition(int mode, int position) {
        switch (mode) {
            case MODE_SURAH: return getActualSurah(position);
            case MODE_PAGE:  return getActualPage(position);
            case MODE_JUZ:   return getActualJuz(position);
            default:         return getActualPage(position);
        }
    }

    /**
     * The raw status name is used, not its code, and there is no extension. "MADINAH", dark, page
     * 5 gives "<images>/MADINAH DARK_PAGE_005".
     */
    public static String getContentFileName(Context context, String status, boolean isDark, int page) {
        File imageFolder = Objects.requireNonNull(context).getExternalFilesDir("/.images");
        return String.format(DEFAULT_LOCALE,"%s/" + status + ((isDark) ? " DARK" : "") + "_PAGE_%03d",
                imageFolder.getAbsolutePath(), page);
    }

    /**
     * The mapping suffix is placed after the status name. "MADINAH", "_x", page 12 gives
     * "<json>/MADINAH_x_012.json".
     */
    public static String getMappingFileName(Context context, String status, int page, String mappingStatus) {
        File jsonFolder = Objects.requireNonNull(context).getExternalFilesDir("/.json");
        return String.format(DEFAULT_LOCALE,"%s/" + status + "%s_%03d.json",
                jsonFolder.getAbsolutePath(), mappingStatus, page);
    }

    /**
     * Uses the same six-digit surah and verse key as getAudioUrl, joined to the qari by an
     * underscore, for example "<audio>/q_002255.mp3".
     */
    public static String getAudioFileName(Context context, String qari, int surah, int vers) {
        return String.format("%s/%s_%03d%03d.mp3",
                getFolderAudio(context).getAbsolutePath(), qari, surah, vers);
    }

    /**
     * Keeps the files whose names start with filter. The list is empty when the folder has no
     * files or cannot be listed.
     */
    public static List<File> getFilesAudio(Context context, String filter) {
        File[] files = getFolderAudio(context).listFiles();
        List<File> existingFiles = new ArrayList<>();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.getName().startsWith(filter)) {
                    existingFiles.add(file);
                }
            }
        }
        return existingFiles;
    }

    /**
     * Counts names starting with status + "_PAGE". This matches light pages from
     * getContentFileName but not dark ones, which contain " DARK_PAGE".
     */
    public static int getTotalFileContent(Context context, String status) {
        File imageFolder = Objects.requireNonNull(context).getExternalFilesDir("/.images");
        return getTotalFileStartWith(imageFolder, status + "_PAGE");
    }

    private static int getTotalFileStartWith(File folder, String startWith) {
        File[] files = folder.listFiles();
        long count = Arrays.stream(files)
                .filter (f -> f.getName().startsWith(startWith))
                .count();
        return (int) count;
    }

    public static File getFolderAudio(Context context) {
        // Preference value 1 selects the second volume. It drops back to 0 when isSDCardAvailable
        // finds no second volume.
        int storage = UserPreference.getAudioStorageLocation(context);
        if (storage == 1) {
            if (!isSDCardAvailable(context)) {
                storage = 0;
            }
        }

            return ContentUtils.getFolderAudio(context, storage);
    }

    /**
     * Primary storage is used when storage is 0 or below, or when there is no second volume. The
     * early return above Q skips the mkdirs step, so that folder is not created here.
     */
    public static File getFolderAudio(Context context, int storage) {
        String folderPath;

        if (storage <= 0 || !isSDCardAvailable(context)) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                return context.getExternalFilesDir("/.audio");
            }
            // MODIFIED EXTERNAL STORAGE
            folderPath = Environment.getExternalStorageDirectory().getPath() + "/Qbest/audio";
        } else {
            File[] dir = ContextCompat.getExternalFilesDirs(context, "audio");
            // storage is used directly as the index into the external files directories, so 1 is
            // the second volume checked by isSDCardAvailable.
            folderPath = dir[storage].getAbsolutePath();
        }

        File audioFolder = new File(folderPath);
        if (!audioFolder.exists()) {
            audioFolder.mkdirs();
        }
        return audioFolder;
    }

    public static String getAzanFileName(Context context, String azan) {
        return String.format("%s/%s.mp3",
                getFolderAudio(context).getAbsolutePath(), azan);
    }

    public static String getZikirFileName(Context context, String fileName) {
        return String.format("%s/%s",
                getFolderAudio(context).getAbsolutePath(), fileName);
    }

    /**
     * The name is the part of url after its last slash. For "a/b/c.zip" the result is
     * "<folder>/c.zip".
     */
    public static String getDownloadFileName(Context context, String path, String url) {
        File downloadFolder = Objects.requireNonNull(context).getExternalFilesDir(path);
        return String.format(DEFAULT_LOCALE, "%s/%s", downloadFolder.getAbsolutePath(), getFileName(url));
    }

    public static String getExternalDownloadFileName(Context context, String url) {
        File downloadFolder = getFolderDownload(context);
        return String.format(DEFAULT_LOCALE, "%s/%s", downloadFolder.getAbsolutePath(), getFileName(url));
    }

    /**
     * Above Q, this returns the external cache directory as-is. Before that, the shared download
     * folder is created if missing.
     */
    public static File getFolderDownload(Context context) {
        String folderPath;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return context.getExternalCacheDir();
        } else {
            // MODIFIED EXTERNAL STORAGE
            folderPath = Environment.getExternalStorageDirectory().getPath() + "/Qbest/download";
        }

        File downloadFolder = new File(folderPath);
        if (!downloadFolder.exists()) {
            downloadFolder.mkdirs();
        }
        return downloadFolder;
    }

    public static String getThemeFileName(Context context, String fileName) {
        File downloadFolder = Objects.requireNonNull(context).getExternalFilesDir("/.theme");
        return String.format( DEFAULT_LOCALE, "%s/%s", downloadFolder.getAbsolutePath(), fileName);
    }

    /**
     * Writes into the download folder, for example DONATUR_<start>_<end>.csv. getReferralFileName
     * below follows the same pattern.
     */
    public static String getDonaturFileName(Context context, String startDate, String endDate) {
        return String.format("%s/DONATUR_%s_%s.csv",
                getFolderDownload(context).getAbsolutePath(), startDate, endDate);
    }

    public static String getReferralFileName(Context context, String startDate, String endDate) {
        return String.format("%s/REFERRAL_%s_%s.csv",
                getFolderDownload(context).getAbsolutePath(), startDate, endDate);
    }

    /**
     * "a/b/c.mp3" gives "c". The name needs a dot after its last slash, or the end index comes
     * before the start and substring throws.
     */
    public static String getBaseName(String fileName) {
        return fileName.substring(fileName.lastIndexOf("/")+1, fileName.lastIndexOf("."));
    }

    public static String getFileName(String filePath) {
        return filePath.substring(filePath.lastIndexOf("/") + 1);
    }

    /**
     * Lists run in reverse, so position 0 is juz 30, page 604 or surah 114, and page position 603
     * is page 1.
     */
    public static int getActualJuz(int position) {
        return 30 - position;
    }

    public static int getActualPage(int position) {
        return 604 - position;
    }

    public static int getActualSurah(int position) {
        return 114 - position;
    }



    /**
     * Returns a content Uri (from the app's FileProvider) for a single image, or null if it could
     * not be written
     * @param context the current context
     * @param bmp the bitmap to share
     * @return the content Uri for the image
     */
    public static Uri getBitmapUri(Context context, Bitmap bmp) {
        Uri bmpUri = null;
        try {
            // Use methods on Context to access package-specific directories on external storage.
            // This way, you don't need to request external read/write permission.
            File file =  new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");

            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 70 here.
            bmp.compress(Bitmap.CompressFormat.PNG, 70, out);
            out.close();

            // Uses the fixed authority "com.briritor.app.fileprovider", not the packageName +
            // ".provider" authority that Cache uses.
            bmpUri = FileProvider.getUriForFile(context, "com.briritor.app.fileprovider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * True only when at least two external files directories are reported and the first two are
     * both non-null, meaning a second volume is mounted.
     */
    public static boolean isSDCardAvailable(Context context) {
        boolean isAvailable = false;
        File[] dir = ContextCompat.getExternalFilesDirs(context,null);
        if(dir.length > 1) {
            if (dir[0] != null && dir[1] != null) {
                isAvailable = true;
            }
        }

        return isAvailable;
    }
}
