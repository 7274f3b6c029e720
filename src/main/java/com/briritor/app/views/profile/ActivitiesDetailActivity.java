/*
 * Shows one reading activity passed in through the launching Intent and fills the text fields from
 * it. It then asks DetailActivitiesPresenter for the same record by id, and the page list that
 * comes back replaces the page range text. The action button reopens a reader at the activity's
 * last page, and the reader screen is chosen from the activity's Quran type, or from the stored
 * last one when that type is null.
 */
package com.briritor.app.views.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.network.ProfileActivities;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DetailActivitiesPresenter;

import java.util.Locale;

public class ActivitiesDetailActivity extends BaseActivity implements ActivitiesDetailView {

    /**
     * Intent extra key under which callers put the Parcelable ProfileActivities to show.
     */
    public static final String EXTRA_ACTIVITIES = "EXTRA_ACTIVITIES";
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtPoin)
    TextView txtPoin;
    @BindView(R.id.txtSurahName)
    TextView txtSurahName;
    @BindView(R.id.txtTotalTilawah)
    TextView txtTotalTilawah;
    @BindView(R.id.txtNoHalaman)
    TextView txtNoHalaman;
    @BindView(R.id.txtDuration)
    TextView txtDuration;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;


    private DetailActivitiesPresenter presenter;
    /**
     * Record read from the Intent. onSuccess copies the fetched page list into it, and
     * continueReading reads its page end and Quran type.
     */
    private ProfileActivities data;


    @Override
    protected int getResourceLayout() {
        return R.layout.activity_activities_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag is already set while the base class's
        // onCreate runs.
        this.useVersionOneUi = true;
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        presenter = new DetailActivitiesPresenter(this);
        // Attached before the fetch below starts; onDestroy detaches it again.
        presenter.attachView(this);

        // Nothing is filled in or fetched without extras, and data then stays null, which
        // continueReading checks.
        if (getIntent().getExtras() != null) {
            data = getIntent().getParcelableExtra(EXTRA_ACTIVITIES);
            Log.d("DETILLOG", "data: " + new Gson().toJson(data));
            String surahNameList = TextUtils.join(", ", data.getSurahNameList());
            // Page range text: for example, start 5 and end 12 give "5 - 12 Halaman". onSuccess
            // may later overwrite it with the page list.
            String noHalaman = data.getPageStart() + " - " + data.getPageEnd() + " Halaman";
            String point = Utils.formatNumber(data.getPoin());
            String date = Utils.dfMasehiDialog.format(data.getCreatedAt());
            // Start and end times are each formatted by TimeFormat and joined with " - ".
            String time = TimeFormat.timeHourMinuteFormat(data.getStartedAt()) + " - " + TimeFormat.timeHourMinuteFormat(data.getEndedAt());

            txtTime.setText(time);
            txtDate.setText(date);
            txtPoin.setText(point);
            txtSurahName.setText(surahNameList);
            txtNoHalaman.setText(noHalaman);
            // %s turns the total page value into plain text, so a value of 8 shows as "8 Halaman".
            txtTotalTilawah.setText(String.format(Locale.ENGLISH, "%s Halaman", data.getTotalPages()));

            String duration = Utils.getDuration(this, data.getTotalDuration());
            txtDuration.setText(duration);

            // Fetches the same activity by id and the answer arrives in onSuccess. onFailed and
            // onConnectionFailed do nothing, so the values from the Intent stay shown.
            presenter.getActivitites(data.getId());

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view attached in onCreate.
        presenter.detachView();
    }

    @OnClick(R.id.btnAction)
    public void continueReading() {
        // There is nothing to open when the screen was started without extras.
        if (data == null) {
            return;
        }
        Intent intent;
        // Starts from the stored last Quran code. A non-null Quran type on the activity overrides
        // it and is saved to QuranImagePreference as the new choice.
        String lastQuranCode = Utils.getLastQuran(mContext);
        if (data.getQuranType() != null) {
            lastQuranCode = ContentUtils.convertQuranTypeCode(data.getQuranType());
            QuranImagePreference.setQuran(mContext, lastQuranCode);
        }

        // The code "PER AYAT" opens the "read_quran_font" action at the activity's last page. Any
        // other code first stores that page as the last page for the code, then opens
        // "read_quran", which is given only the code.
        if (lastQuranCode.equals("PER AYAT")) {
            intent = new Intent("read_quran_font");
            intent.putExtra("extra_page", data.getPageEnd());
            startActivity(intent);
        } else {
            QuranImagePreference.setLastPage(mContext, lastQuranCode, data.getPageEnd());
            intent = new Intent("read_quran");
            intent.putExtra("QURAN_LAST", lastQuranCode);
            startActivity(intent);
        }
    }

    /**
     * No progress indicator is used on this screen.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void onSuccess(ProfileActivities data) {
        // Only a non-empty page list replaces the range text, and it is also stored into the
        // record from the Intent. For example, pages [3, 7, 9] show as "3, 7, 9".
        if (data.getArrayPages() != null && data.getArrayPages().size() > 0) {
            this.data.setArrayPages(data.getArrayPages());
            String pages = TextUtils.join(", ", data.getArrayPages());
            txtNoHalaman.setText(pages);
        }
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onConnectionFailed() {

    }

}
