/*
 * Shows a prayer text in Arabic, Latin and translation, sized from the user's saved font
 * preferences, with a button that records the prayer as read. The button handler fetches the
 * active khataman progress and flags it as read. It then writes it back as the last entry of the
 * stored progress list and closes the screen.
 */
package com.briritor.app.views.khataman;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.ReadingRules;

import java.util.ArrayList;

public class DoaKhatamanActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.txtArabic)
    TextView txtArabic;
    @BindView(R.id.txtLatin)
    TextView txtLatin;
    @BindView(R.id.txtTranslate)
    TextView txtTranslate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mToolbar.setNavigationOnClickListener(v -> finish());
        setupToolbar(mToolbar);

        // Each size is the saved preference offset added to a default. Arabic then gets 3 more,
        // and Latin 2 more than the translation, so with an offset of 1 Latin is TEXTSIZE_DEFAULT
        // plus 3. setTextSize takes scaled pixels.
        final int arabicSize = QuranFontBasePreference.getQuranFontArabicSize(this) + ContentUtils.ARABIC_TEXTSIZE_DEFAULT;
        final int quranSize = QuranFontBasePreference.getQuranFontSize(this) + ContentUtils.TEXTSIZE_DEFAULT;

        txtArabic.setTextSize(arabicSize + 3);
        txtLatin.setTextSize(quranSize + 2);
        txtTranslate.setTextSize(quranSize);

    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_doa_khataman;
    }

    @OnClick(R.id.btnAction)
    public void actionListener() {

        // Precondition: an active khataman progress exists, because the next line dereferences it.
        KhatamanProgress activeProgress = ReadingRules.hasKhataman(this);
        activeProgress.setReadDoa(true);

        // The cast requires the stored list to be an ArrayList, and the list must be non-empty.
        // Its last entry is overwritten on the assumption that it is the active one.
        ArrayList<KhatamanProgress> progresses = (ArrayList<KhatamanProgress>) UserPreference.getKhatamanProgress(this);
        progresses.set(progresses.size() - 1, activeProgress);
        UserPreference.saveKhatamanProgress(this, progresses);
        finish();
    }

}
