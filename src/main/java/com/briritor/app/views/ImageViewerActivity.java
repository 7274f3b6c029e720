package com.briritor.app.views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.briritor.app.R;
import com.briritor.app.data.preference.UserPreference;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Full-screen, zoomable view of the tashih (the certificate of correctness) of a Quran edition.
 * The extra "click" names the edition, lower-cased ("indonesia", "indonesia tajwid", "per ayat");
 * all three share the one certificate image the app holds.
 */
public class ImageViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserPreference.getTheme(this) == 0) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme);
        }
        setContentView(R.layout.activity_image_profile_detail);

        PhotoView photoView = findViewById(R.id.photo_view);
        photoView.setImageResource(R.drawable.img_tashih);
        String edition = getIntent().getStringExtra("click");
        if (edition != null) {
            setTitle(edition);
        }
    }
}
