/*
 * Shows one profile photo, zoomable in a PhotoView, from the URL in the "photo" extra, choosing
 * the theme from the stored preference before inflating. For .png and .jpg URLs it first asks
 * Glide for an "_original" variant and falls back to the plain URL if that load fails.
 */
package com.briritor.app.views.profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.briritor.app.R;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;

import timber.log.Timber;

public class ImageProfileDetailActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set before setContentView so the inflated views use it; a stored value
        // of 0 selects the dark theme.
        if (UserPreference.getTheme(this) == 0) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme);
        }

        setContentView(R.layout.activity_image_profile_detail);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String photoUrl = extras.getString("photo");
            PhotoView photoView = findViewById(R.id.photo_view);

            String ext = Utils.getFileExtension(photoUrl);

            Timber.i("extension final  : " + ext);
            // try the "_original" variant of png/jpg images first, falling back to the given url
            String finalImage;
            if (ext.equalsIgnoreCase(".png") || ext.equalsIgnoreCase(".jpg")) {
                int idxExt = photoUrl.lastIndexOf(".");
                Timber.i("substring image final  : " + photoUrl.substring(0, idxExt));

                // For example photos/p.jpg becomes photos/p_original.jpg, with the text cut at the
                // last dot and the extension appended again.
                finalImage = String.format("%s_original%s", photoUrl.substring(0, idxExt), ext);
            } else {
                finalImage = photoUrl;
            }

            // If the first request fails, Glide runs the error request, which loads the unchanged
            // URL.
            Glide.with(this).load(finalImage).error(Glide.with(this).load(photoUrl)).into(photoView);


        }
    }
}
