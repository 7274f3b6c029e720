/*
 * Shows three stored Quran display settings in switches when the screen opens and writes each
 * switch change straight back to storage. Night mode for page images is kept as a filter string,
 * so that switch maps to and from text values, while the other two settings are stored as
 * booleans.
 */
package com.briritor.app.views.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.QuranImagePreference;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

/**
 * Quran display settings, opened from SettingActivity: night mode of the page-image reader
 * (QuranImagePreference's filter, "Night Mode" or "Light Mode") and of the per-ayah reader, and
 * whether the per-ayah reader shows the translation.
 */
public class TampilanQuranSettingActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.switchNightImage)
    SwitchCompat switchNightImage;
    @BindView(R.id.switchNightFont)
    SwitchCompat switchNightFont;
    @BindView(R.id.switchTranslate)
    SwitchCompat switchTranslate;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_tampilan_quran_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());

        // The switch is on only when the stored filter equals "Night Mode" ignoring case; for
        // example "night mode" turns it on, while "Light Mode" or any other text leaves it off.
        switchNightImage.setChecked(QuranImagePreference.getFilterImage(this).equalsIgnoreCase("Night Mode"));
        switchNightFont.setChecked(QuranFontBasePreference.getQuranNightMode(this));
        switchTranslate.setChecked(QuranFontBasePreference.getQuranShowTranslate(this));
    }

    @OnCheckedChanged(R.id.switchNightImage)
    void nightImageListener(CompoundButton button, boolean checked) {
        // Writes one of the two strings that onCreate compares against, so turning the switch off
        // and reopening the screen shows it off.
        QuranImagePreference.setFilterImage(this, checked ? "Night Mode" : "Light Mode");
    }

    @OnCheckedChanged(R.id.switchNightFont)
    void nightFontListener(CompoundButton button, boolean checked) {
        QuranFontBasePreference.setQuranNightMode(this, checked);
    }

    @OnCheckedChanged(R.id.switchTranslate)
    void translateListener(CompoundButton button, boolean checked) {
        QuranFontBasePreference.setQuranShowTranslate(this, checked);
    }
}
