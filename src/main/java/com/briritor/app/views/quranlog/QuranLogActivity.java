/*
 * Lists stored reading logs and lets the user post the pending ones or delete them all. The
 * presenter's results refill quranLogList, which the adapter displays. The send menu builds one
 * request per entry whose status is "create" and posts them as one batch; onPostSuccess then flips
 * those entries to "send" and saves each one. Delete-all goes through a confirmation dialog whose
 * request code must match onConfirm. Badge dialogs come from the default EventBus, which the
 * activity listens to between onCreate and onDestroy.
 */
package com.briritor.app.views.quranlog;

import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.LocationLogQuran;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LogQuranPage;
import com.briritor.app.data.bus.BadgeReceivedEvent;
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.network.request.LogQuranRequest;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.QuranLogPresenter;
import com.briritor.app.views.adapters.QuranLogAdapter;
import com.briritor.app.views.dialogs.BadgeReceivedFragment;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuranLogActivity extends BaseActivity implements QuranLogView, ConfirmationDialog.OnConfirmationListener {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    /**
     * The adapter holds this same list instance, so the list is refilled in place; assigning a new
     * list would not reach the adapter.
     */
    private List<QuranLog> quranLogList = new ArrayList<>();
    private QuranLogPresenter presenter;
    private QuranLogAdapter adapter;
    private List<QuranSurah> quranSurahs = new ArrayList<>();

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_quran_log;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setupToolbar(mToolbar);
        mToolbar.setTitle("");
        getSupportActionBar().setTitle(null);

        initRecyclerViewList(mRecycler);

        presenter = new QuranLogPresenter(this);
        presenter.attachView(this);

        adapter = new QuranLogAdapter(quranLogList);
        mRecycler.setAdapter(adapter);

        presenter.getList(28);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        presenter.detachView();
        presenter = null;
    }

    @Override
    public void onLoaded(List<QuranLog> data) {
        Log.i("check json", "getList: > "+new Gson().toJson(data));
        // clear plus addAll keeps the instance the adapter holds, and notifyDataSetChanged then
        // redraws every row.
        quranLogList.clear();
        quranLogList.addAll(data);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPostSuccess(String message) {
        loadingDialog.hideDialog();
        showToastLong(getString(R.string.success_sending_data));

        // Relies on the posted batch being exactly the entries still in "create" state. Each one
        // is marked sent and saved through the presenter.
        for (int j = 0; j < quranLogList.size(); j++) {
            QuranLog quranLog = quranLogList.get(j);
            if (quranLog.getStatus().equalsIgnoreCase("create")) {
                quranLog.setStatus("send");
                presenter.updateLog(quranLog);
            }
        }
    }

    @Override
    public void onPostFailed(String message) {
        loadingDialog.hideDialog();
        showToastLong(getString(R.string.failed_sending_data));
    }

    @Override
    public void onDeleteSucess(String message) {
    }

    @Override
    public void errorDb(String message) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.quran_log_send, menu);

        // Makes icons show for items placed in the overflow menu.
        if (menu instanceof MenuBuilder)
            ((MenuBuilder) menu).setOptionalIconsVisible(true);

        for (int x = 0; x < menu.size(); x++) {
            Drawable drawable = menu.getItem(x).getIcon();
            if (drawable != null) {
                // mutate gives this icon its own state, so the tint does not spread to other uses
                // of the same drawable resource.
                drawable.mutate();
                drawable.setColorFilter(Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary), PorterDuff.Mode.SRC_ATOP);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.send:
                if (quranLogList != null) {
                    List<LogQuranRequest> logQuranRequests = new ArrayList<>();
                    for (int k = 0; k < quranLogList.size(); k++) {
                        QuranLog quranLog = quranLogList.get(k);
                        // Only unsent entries go into the batch; entries already marked "send" are
                        // skipped.
                        if (quranLog.getStatus().equalsIgnoreCase("create")) {
                            List<LogQuranPage> logQuranPages1 = Utils.convertQuranLogList(mContext, quranLogList.get(k).getPageListString());
                            LocationLogQuran locationLogQuran1 = Utils.convertLocationLog(mContext, quranLogList.get(k).getLocationLog());
                            // Page durations are summed in seconds, converted to milliseconds and
                            // added to the start time to get the end time. For example, a start of
                            // 1000000 with pages of 30 and 45 seconds gives an end of 1000000 +
                            // 75000 = 1075000. A non-numeric createdAt throws
                            // NumberFormatException.
                            long sumDuration = 0;
                            for (int x = 0; x < logQuranPages1.size(); x++) {
                                sumDuration += logQuranPages1.get(x).getDuration();
                            }
                            long sumDurations = TimeUnit.SECONDS.toMillis(sumDuration);
                            long createdAt = Long.parseLong(quranLog.getCreatedAt()) + sumDurations;
                            LogQuranRequest logQuranRequest = new LogQuranRequest(quranLog.getQuranType(), logQuranPages1,
                                    new LocationPoint(locationLogQuran1.getCoordinates()), locationLogQuran1.getCity(), quranLog.getOsType(),
                                    quranLog.getAppVersion(), Long.parseLong(quranLog.getCreatedAt()), createdAt, quranLog.getInvitationId(), quranLog.getUserId());

                            logQuranRequests.add(logQuranRequest);
                        }
                    }

                    // With no pending entries nothing is sent and no loading dialog appears.
                    if (logQuranRequests.size() > 0) {
                        // onPostSuccess and onPostFailed hide this shared field, so it has to be
                        // set before posting.
                        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
                        loadingDialog.showDialog();

                        presenter.postActivities(logQuranRequests);
                    }
                }
                return true;
            case R.id.delete:
                // onConfirm checks for request code 101; changing one without the other stops
                // delete-all from running.
                ConfirmationDialog.newInstance(101, getString(R.string.confirm_delete_all_log), null)
                        .show(getBaseFragmentManager(), "");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Subscribe
    public void onBadgeReceived(BadgeReceivedEvent event) {
        // Null events are ignored; any other event opens a badge dialog for its badge.
        if (event != null)
            BadgeReceivedFragment.newInstance(event.getBadge()).show(getBaseFragmentManager(), "BadgeReceivedFragment");
    }

    @Override
    public void onQuranSurahList(List<QuranSurah> quranSurahList) {

    }

    @Override
    public void onConfirm(int requestCode) {
        if (requestCode == 101) {
            presenter.deleteAllLog();
        }
    }

    @Override
    public void onCancel(int requestCode) {

    }

}
