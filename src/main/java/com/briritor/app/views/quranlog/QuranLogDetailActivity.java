/*
 * Shows one reading log passed in the launching intent and lets the user post it, resume reading
 * where it stopped, or delete it. onCreate parses the log's stored page list and fills in the
 * date, time range, page numbers, page count and duration. It also asks the presenter for the
 * surah list, which onQuranSurahList matches against the surah ids gathered from the pages. The
 * send button posts the log while its status is "create" and otherwise reopens a reader; a
 * successful post switches the status and the view to sent. Deletion is confirmed through a
 * YesNoDialog whose answer comes back over EventBus.
 */
package com.briritor.app.views.quranlog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.LocationLogQuran;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LogQuranPage;
import com.briritor.app.data.bus.BadgeReceivedEvent;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.network.request.LogQuranRequest;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.QuranLogPresenter;
import com.briritor.app.views.dialogs.BadgeReceivedFragment;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.YesNoDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuranLogDetailActivity extends BaseActivity implements QuranLogView {

    @BindView(R.id.txtSurahName)
    TextView txtSurahName;

    @BindView(R.id.txtTotalTilawah)
    TextView txtTotalTilawah;

    @BindView(R.id.txtStatus)
    TextView txStatus;

    @BindView(R.id.txtDate)
    TextView txtDate;

    @BindView(R.id.txtTime)
    TextView txtTime;

    @BindView(R.id.txtNoHalaman)
    TextView txtNoHalaman;

    @BindView(R.id.txtDuration)
    TextView txtDuration;

    @BindView(R.id.btnSend)
    Button btnSend;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.imgStatus)
    ImageView imgStatus;

    /**
     * The delete dialog and onFeedbackOnYesEvent share this key, and the handler acts only on
     * events that carry it.
     */
    private static int HAPUS_DATA = 62;

    private QuranLogPresenter presenter;
    /**
     * Set only when the intent has extras; the send, post and delete handlers all read it.
     */
    private QuranLog quranLog;

    /**
     * Holds distinct surah ids in first-seen order; onCreate fills it and onQuranSurahList reads
     * it.
     */
    private List<Integer> listSurahSelected = new ArrayList<>();

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_quran_log_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        setupToolbar(mToolbar);

        presenter = new QuranLogPresenter(this);
        presenter.attachView(this);

        // Without extras no log is loaded and the views keep their layout defaults.
        if (getIntent().getExtras() != null) {
            quranLog = getIntent().getParcelableExtra("EXTRA_ACTIVITIES");
            List<LogQuranPage> logQuranPages = Utils.convertQuranLogList(mContext, quranLog.getPageListString());
            logQuranPages = Utils.validateLogs(logQuranPages);

            // Collects distinct surahs and pages in first-seen order. For example, pages (surah 2,
            // page 5), (2, 5) and (2, 6) give surah list [2] and page list [5, 6], shown as "5,
            // 6".
            List<Integer> listPage = new ArrayList<>();
            for (int j = 0; j < logQuranPages.size(); j++) {
                // Boxing lets contains compare the ids by value.
                Integer surah = Integer.valueOf(logQuranPages.get(j).getSurah());
                if (!listSurahSelected.contains(surah))
                    listSurahSelected.add(surah);

                if (!listPage.contains(logQuranPages.get(j).getPage()))
                    listPage.add(logQuranPages.get(j).getPage());
            }

            // Requested only after the surah ids are collected, because onQuranSurahList reads
            // them.
            presenter.getQuranList();

            String dlNoHalaman = TextUtils.join(", ", listPage);
            String dlDate1 = Utils.dfMasehiDialog.format(Long.parseLong(quranLog.getCreatedAt()));

            // Durations are in seconds. The sum stays in seconds for the duration text and is
            // converted to milliseconds only for the end time, so 75 seconds puts the end 75000 ms
            // after the start.
            long sumDuration = 0;
            for (int x = 0; x < logQuranPages.size(); x++) {
                sumDuration += logQuranPages.get(x).getDuration();
            }

            long sumDurations = TimeUnit.SECONDS.toMillis(sumDuration);
            long createdAt = Long.parseLong(quranLog.getCreatedAt()) + sumDurations;

            String dlStart = TimeFormat.timeHourMinuteFormat(Long.parseLong(quranLog.getCreatedAt()));
            String dlEnd = TimeFormat.timeHourMinuteFormat(createdAt);
            txtTime.setText(dlStart + " - " + dlEnd);
            txtDate.setText(dlDate1);
            txtNoHalaman.setText(dlNoHalaman);
            // Counts page entries, not distinct pages, so the example above shows 3 while the page
            // list shows "5, 6".
            txtTotalTilawah.setText(String.format(Locale.ENGLISH, "%s Halaman", logQuranPages.size()));

            String dlDuration = Utils.getDuration(this, sumDuration);
            txtDuration.setText(dlDuration);

            // Status "create" means the log has not been posted; any other value is shown as sent.
            if (quranLog.getStatus().equalsIgnoreCase("create")) {
                setViewPending();
            } else {
                setViewSent();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        presenter.detachView();
        presenter = null;
    }

    private void setViewPending() {
        btnSend.setText(getString(R.string.resend));
        txStatus.setTextColor(getResources().getColor(R.color.colorPrimary));
        imgStatus.setImageResource(R.drawable.ic_failed_log);
        txStatus.setText(getString(R.string.pending).toUpperCase());
    }

    private void setViewSent() {
        btnSend.setText(getString(R.string.lanjut_baca));
        txStatus.setTextColor(getResources().getColor(R.color.colorSuccess));
        imgStatus.setImageResource(R.drawable.ic_success_log);
        txStatus.setText(getString(R.string.sent).toUpperCase());
    }

    @OnClick(R.id.btnSend)
    void sendListener() {
        // Parses the stored page list again, this time without the validateLogs pass used in
        // onCreate.
        List<LogQuranPage> logQuranPages = Utils.convertQuranLogList(mContext, quranLog.getPageListString());
        if (quranLog.getStatus().equalsIgnoreCase("create")) {
            LocationLogQuran locationLogQuran = Utils.convertLocationLog(mContext, quranLog.getLocationLog());

            long sumDuration = 0;
            for (int j = 0; j < logQuranPages.size(); j++) {
                sumDuration += logQuranPages.get(j).getDuration();
            }

            long sumDurations = TimeUnit.SECONDS.toMillis(sumDuration);
            // The end time is computed as in the log list screen: the start plus the summed page
            // durations in milliseconds.
            long createdAt = Long.parseLong(quranLog.getCreatedAt()) + sumDurations;
            LogQuranRequest logQuranRequest = new LogQuranRequest(quranLog.getQuranType(), logQuranPages,
                    new LocationPoint(locationLogQuran.getCoordinates()), locationLogQuran.getCity(), quranLog.getOsType(),
                    quranLog.getAppVersion(), Long.parseLong(quranLog.getCreatedAt()), createdAt, quranLog.getInvitationId(), quranLog.getUserId());

            List<LogQuranRequest> logQuranRequests = new ArrayList<>();
            logQuranRequests.add(logQuranRequest);

            // onPostSuccess and onPostFailed hide this field, so it is set before posting.
            loadingDialog = new LoadingDialog(this, getString(R.string.sending));
            loadingDialog.showDialog();

            presenter.postActivities(logQuranRequests);
        } else {
            // The last page entry is where reading resumes. This needs a non-empty page list,
            // since an empty one throws here.
            LogQuranPage logQuranPage = logQuranPages.get(logQuranPages.size() - 1);

            String quranCode = ContentUtils.convertQuranTypeCode(quranLog.getQuranType());

            QuranImagePreference.setQuran(mContext, quranCode);

            // The per-verse layout gets its page through an intent extra. The other layouts have
            // the page stored as their last page before the reader opens, and the intent carries
            // only the Quran code.
            if (quranCode.equals("PER AYAT")) {
                Intent addIntent = new Intent("read_quran_font");
                addIntent.putExtra("extra_page", logQuranPage.getPage());
                startActivity(addIntent);
            } else {
                QuranImagePreference.setLastPage(mContext, quranCode, logQuranPage.getPage());

                Intent intent = new Intent("read_quran");
                intent.putExtra("QURAN_LAST", quranCode);
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.log_delete_menu, menu);

        if (menu instanceof MenuBuilder)
            ((MenuBuilder) menu).setOptionalIconsVisible(true);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                YesNoDialog.newInstance(HAPUS_DATA, "0", getString(R.string.confirm_delete_log)).show(getBaseFragmentManager(), "YesNoDialog");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onLoaded(List<QuranLog> data) {

    }

    @Override
    public void onPostSuccess(String message) {
        // The status is flipped only if it is still pending, then saved, and the view switches to
        // sent so the button now resumes reading.
        loadingDialog.hideDialog();
        showToastLong(getString(R.string.success_sending_data));

        if (quranLog.getStatus().equalsIgnoreCase("create")) {
            quranLog.setStatus("send");
            presenter.updateLog(quranLog);
        }

        setViewSent();
    }

    @Override
    public void onPostFailed(String message) {
        // Only the dialog is hidden; the status stays pending so the user can send again.
        loadingDialog.hideDialog();
    }

    @Override
    public void onDeleteSucess(String message) {
        // Closes the screen once the log is deleted.
        finish();
    }

    @Override
    public void errorDb(String message) {
    }

    @Override
    public void onQuranSurahList(List<QuranSurah> quranSurahList) {
        if (quranSurahList != null) {
            Log.i("QURAN SURAH", "onQuranSurahList: ");
            List<String> listSurahName = new ArrayList<>();
            // Names follow the order of quranSurahList, not the order in which the surahs were
            // read.
            for (QuranSurah quranSurah : quranSurahList)
                for (int j = 0; j < listSurahSelected.size(); j++) {
                    if (quranSurah.getId() == listSurahSelected.get(j)) {
                        listSurahName.add(quranSurah.getSurahName());
                    }
                }

            String stringListSurahName = TextUtils.join(", ", listSurahName);
            txtSurahName.setText(stringListSurahName);
        }

    }

    @Subscribe
    public void onFeedbackOnYesEvent(FeedbackOnYesEvent event) {
        // Events with other keys come from other dialogs and are ignored.
        if (event.getKey() == HAPUS_DATA) {
            presenter.deleteLog(quranLog.getId());
        }
    }

    @Subscribe
    public void onBadgeReceived(BadgeReceivedEvent event) {
        // Null events are ignored; any other event opens a badge dialog for its badge.
        if (event != null)
            BadgeReceivedFragment.newInstance(event.getBadge()).show(getBaseFragmentManager(), "BadgeReceivedFragment");
    }
}
