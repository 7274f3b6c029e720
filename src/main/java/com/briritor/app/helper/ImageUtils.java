package com.briritor.app.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

/**
 * Pictures taken or picked for upload, and screenshots of views for sharing.
 */
public class ImageUtils {

    /** Longest side, in pixels, of an image sent to the server. */
    private static final int MAX_UPLOAD_SIDE = 1280;
    private static final int UPLOAD_JPEG_QUALITY = 80;

    /**
     * An empty file for the camera to write into, in the app's external pictures folder (covered
     * by the FileProvider paths).
     */
    public static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Static.DEFAULT_LOCALE).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            storageDir = context.getFilesDir();
        }
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /**
     * The display name of a content uri, or the last path segment of any other uri.
     */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(0);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    /**
     * The file path of a media content uri (up to Android 10 the media store still gives it), or
     * the uri's own path.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
        return uri.getPath();
    }

    /**
     * Scales the image at path down to at most MAX_UPLOAD_SIDE pixels on its longest side and
     * writes it as JPEG into the cache folder under fileName. Returns the new file's path.
     */
    public static String resizeAndCompressImageBeforeSend(Context context, String path, String fileName) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        return writeJpeg(context, BitmapFactory.decodeFile(path, options), fileName);
    }

    /**
     * The same for an image behind a content uri (Android 11 and later give no file path).
     */
    public static String resizeAndCompressImageBeforeSend(Context context, Uri uri, String fileName) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return writeJpeg(context, BitmapFactory.decodeStream(in, null, options), fileName);
            }
        } catch (IOException e) {
            Timber.e(e, "cannot read %s", uri);
            return writeJpeg(context, null, fileName);
        }
    }

    private static int sampleSize(int width, int height) {
        int sample = 1;
        while (Math.max(width, height) / sample > MAX_UPLOAD_SIDE * 2) {
            sample *= 2;
        }
        return sample;
    }

    private static String writeJpeg(Context context, Bitmap bitmap, String fileName) {
        if (fileName == null) {
            fileName = "image_" + System.currentTimeMillis();
        }
        int dot = fileName.lastIndexOf('.');
        fileName = (dot > 0 ? fileName.substring(0, dot) : fileName) + ".jpg";
        File out = new File(context.getCacheDir(), fileName);
        if (bitmap == null) {
            return out.getAbsolutePath();
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_UPLOAD_SIDE) {
            float scale = (float) MAX_UPLOAD_SIDE / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, UPLOAD_JPEG_QUALITY, stream)) {
                throw new IOException("JPEG compression did not complete");
            }
        } catch (IOException e) {
            Timber.e(e, "cannot write %s", out);
            // Callers build a File from the returned path, so a failed write still returns the
            // path, with no file left there, rather than null.
            //noinspection ResultOfMethodCallIgnored
            out.delete();
        }
        return out.getAbsolutePath();
    }

    /**
     * The view as it is drawn now, at its own size.
     */
    public static Bitmap getScreenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Tints the compound drawables (left, top, right, bottom icons) of textView with a colour
     * resource.
     */
    public static void setTextViewDrawableColor(TextView textView, int colorRes) {
        int color = ContextCompat.getColor(textView.getContext(), colorRes);
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }
}
