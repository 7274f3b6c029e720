/*
 * Saves a bitmap as a PNG in an "images" folder under the app cache directory and turns it into a
 * content Uri through FileProvider, using the authority packageName + ".provider".
 * saveToCacheAndGetUri writes with saveImgToCache, which returns the folder rather than the file,
 * and then getImageUri rebuilds the file name with the same empty-name fallback. Both places must
 * keep the same naming rule, or the Uri will point at a file that was never written.
 * getUriByFileName rebuilds the Uri for a file saved earlier under a known name.
 */
package com.briritor.app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressWarnings("UnusedReturnValue")
public class Cache {

    public static final String TAG = "Cache";

    private static final int COMPRESS_QUALITY = 100;
    private static final String CHILD_DIR = "images";
    private static final String TEMP_FILE_NAME = "img";
    private static final String FILE_EXTENSION = ".png";

    public Cache() {

    }

    /**
     * The return value is the folder, not the written file. On IOException the error is logged and
     * the folder is still returned.
     */
    public File saveImgToCache(Context context, Bitmap bmp, String fileName) {
        // A null or empty name falls back to "img", so every unnamed save overwrites the same
        // img.png.
        String tempName = TextUtils.isEmpty(fileName) ? TEMP_FILE_NAME : fileName;
        File outputDir = null;
        try {
            outputDir = new File(context.getCacheDir(), CHILD_DIR);
            outputDir.mkdirs();
            // For fileName "photo", this writes <cacheDir>/images/photo.png.
            FileOutputStream out = new FileOutputStream(outputDir + "/" + tempName + FILE_EXTENSION);
            bmp.compress(Bitmap.CompressFormat.PNG, COMPRESS_QUALITY, out);
            out.close();
        } catch (IOException e) {
            Log.e(TAG, "saveImgToCache error: " + bmp, e);
        }

        return outputDir;
    }

    public Uri saveToCacheAndGetUri(Context context, Bitmap bitmap) {
        return saveToCacheAndGetUri(context, bitmap, null);
    }

    public Uri saveToCacheAndGetUri(Context context, Bitmap bitmap, String fileName) {
        return getImageUri(context, saveImgToCache(context, bitmap, fileName), fileName);
    }

    /**
     * Returns null for a null or empty name. It does not check that the file exists.
     */
    public Uri getUriByFileName(Context mContext, String fileName) {
        Uri imageUri = null;
        if (!TextUtils.isEmpty(fileName)) {
            File imageCacheDir = new File(mContext.getCacheDir(), CHILD_DIR);
            File imageCachedFile = new File(imageCacheDir, fileName + FILE_EXTENSION);
            imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", imageCachedFile);
        }
        return imageUri;
    }

    /**
     * Applies the same "img" fallback as saveImgToCache so the Uri matches the file that was just
     * written.
     */
    private Uri getImageUri(Context context, File folder, String fileName) {
        String tempName = TextUtils.isEmpty(fileName) ? TEMP_FILE_NAME : fileName;

        File file = new File(folder, tempName + FILE_EXTENSION);
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    public String getContentType( Context context, Uri uri ) {
        return context.getContentResolver().getType(uri);
    }
}
