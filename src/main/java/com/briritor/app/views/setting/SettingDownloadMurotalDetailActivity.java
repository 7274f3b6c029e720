/*
 * Shows one reciter's surahs with per-surah download progress and lets the user tap a surah to
 * start, stop or delete its audio. Rows are built in onLoadSurah by merging the presenter's surah
 * list with the reciter's saved QariDownloadState entries. A tap passes a storage-permission check
 * (on Q and below) and reaches proceedDownload, which either drives the bound
 * DownloadMurotalService or asks for delete confirmation. Progress comes back as EventBus
 * MurotalDownloadProgressEvent posts that update the selected row and rewrite the stored state in
 * QariDownloadPreference. A confirmed delete runs DeleteTask, which removes the files in the
 * background and then adjusts that same stored state.
 */
package com.briritor.app.views.setting;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.AsyncTaskExecutorService;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.QariDownload;
import com.briritor.app.data.QariDownloadState;
import com.briritor.app.data.QariSurahState;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.bus.MurotalDownloadProgressEvent;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.preference.QariDownloadPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DownloadSettingMurotalPresenter;
import com.briritor.app.service.DownloadMurotalService;
import com.briritor.app.views.adapters.SettingDownloadMurotralSurahAdapter;
import com.briritor.app.views.dialogs.LoadingDeleteDialog;
import com.briritor.app.views.dialogs.YesNoDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class SettingDownloadMurotalDetailActivity extends BaseActivity implements DownloadSettingMurotalView, SettingDownloadMurotralSurahAdapter.ItemClickListener {

    private static final String TAG = "Mrrotal Detail";
    private SettingDownloadMurotralSurahAdapter adapter;

    /**
     * Filled in by SettingDownloadMurotalDetailActivity_ViewBinding through
     * findRequiredViewAsType.
     */
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    @BindView(R.id.mToolbar)
    Toolbar mtoolbar;

    private DownloadSettingMurotalPresenter presenter;
    private List<QuranSurah> quranSurahList = new ArrayList<>();

    /**
     * Intent extra key for the parcelable QariDownload this screen shows; later methods use
     * qariDownload without a null check, so callers must supply it.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    private QariDownload qariDownload;

    /**
     * One row per surah in presenter order; adapter positions index straight into this list, as do
     * the position strings passed to the delete dialog and DeleteTask.
     */
    private List<QariSurahState> qariStateList = new ArrayList<>();
    /**
     * Surah id of the active download, or 0 after a running download is stopped by a second tap on
     * its row.
     */
    private int selectedSurahTemp;
    /**
     * Next ayah number to fetch: the stored state or 1 when a download starts, then replaced by
     * each progress event's next ayah.
     */
    private int selectedAyah;
    /**
     * Adapter position of the row that progress events update, since the events carry no position
     * of their own.
     */
    private int posSelected;
    private DialogFragment dialogDelete;
    /**
     * Null until onServiceConnected runs; proceedDownload does nothing while it is null.
     */
    private DownloadMurotalService mService;
    private boolean bound = false;
    private boolean bindRequested = false;
    /**
     * Caches a granted storage permission so later taps on Q and below skip the request.
     */
    private boolean granted;
    private boolean isDownloading = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration is needed to receive progress and delete-confirmation events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        presenter = new DownloadSettingMurotalPresenter(this);
        presenter.attachView(this);
        // The surahs come back through onLoadSurah.
        presenter.getSurah();

        setupToolbar(mtoolbar);
        mtoolbar.setNavigationOnClickListener(v -> finish());

        initRecyclerViewList(mRecycler);

        Bundle data = getIntent().getExtras();
        if(data != null) {
            qariDownload = data.getParcelable(EXTRA_DATA);
            setTitle(qariDownload.getName());
        }
    }

    @Override protected int getResourceLayout() {
        return R.layout.activity_list;
    }

    @Override public void onLoadAyah(List<QuranAyah> responseActivities) {}

    /**
     * Each surah gets a QariSurahState; when the reciter's saved state has an entry with the same
     * surah id, its ayah id and total are copied in, and with several matches the last one wins.
     * Example: a saved entry for surah 2 with ayahId 10 and total 9 gives that row stateAyah 10
     * and totalDownloaded 9.
     */
    @Override
    public void onLoadSurah(List<QuranSurah> responseActivities) {
        quranSurahList.clear();
        quranSurahList.addAll(responseActivities);

        for(int i = 0; i < quranSurahList.size(); i++) {
            QuranSurah temp = quranSurahList.get(i);

            QariSurahState state = new QariSurahState(temp.getId(), temp.getSurahName(), temp.getArabic(),
                    temp.getTranslate(), temp.getLocation(), temp.getNumAyah(), qariDownload.getCode());

            List<QariDownloadState> qariDownloadState = qariDownload.getQariDownloadState();
            if(qariDownloadState != null) {
                for(int j = 0; j < qariDownloadState.size(); j++) {
                    QariDownloadState ha =  qariDownloadState.get(j);
                    if(temp.getId() == ha.getSurah()) {
                        state.setStateAyah(ha.getAyahId());
                        state.setTotalDownloaded(ha.getTotal());
                    }
                }
            }

            qariStateList.add(state);
        }

        // The click listener is attached after the adapter is set, so taps are routed to
        // onItemClick.
        adapter = new SettingDownloadMurotralSurahAdapter(qariStateList);
        mRecycler.setAdapter(adapter);
        adapter.setClickListener(this);
    }

    @Override public void onLoadFailed(String message) {}

    /**
     * Above Q no permission is requested; on Q and below the first tap asks for
     * WRITE_EXTERNAL_STORAGE through RxPermissions and proceeds only if granted, otherwise a toast
     * explains the refusal.
     */
    @Override public void onItemClick(View view, int position) {
        Timber.d("downloading: click " + position);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            proceedDownload(position);
        } else {
            if(granted) {
                proceedDownload(position);
            } else {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                this.granted = granted;
                                proceedDownload(position);
                            } else {
                                showToast(getString(R.string.info_permission_storage_access_murotal));
                            }
                        });
            }
        }
    }

    /**
     * A row with fewer downloaded ayahs than its total acts as a start/stop toggle; a fully
     * downloaded row instead opens a delete confirmation.
     */
    private void proceedDownload(int position) {
        final QariSurahState temp = qariStateList.get(position);
        if(temp.getTotalDownloaded() < temp.getNumAyah()) {
            // Nothing can be started until the service connection is ready.
            if(mService == null) return;

            // Whatever is running is cancelled first, so the service works on one surah at a time
            // whether this tap starts or stops.
            if(isDownloading) {
                mService.cancelDownload();
            }

            int stateTemp = temp.getStateAyah();

            // A stateAyah of 0 means nothing was stored, so the download starts from ayah 1.
            if(stateTemp == 0) stateTemp = 1;

            // A tap on the row already downloading only stops it. Example: surah 36 running, tap
            // surah 36, cancelled and cleared; tap surah 67 instead, 36 is cancelled and 67
            // starts.
            if(isDownloading && temp.getSurahId() == selectedSurahTemp) {
                selectedSurahTemp = 0;
                isDownloading = false;

                qariStateList.get(position).setDownloading(false);
            } else {
                // On Q and below the media scanner is told about the file path of the starting
                // ayah.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(ContentUtils.getAudioFileName(mContext,
                            qariDownload.getCode(), temp.getSurahId(), stateTemp)))));
                }

                if(Utils.isNetworkAvailable(mContext)){
                    String event = String.format("DOWNLOAD_MUROTTAL_%s_%s", qariDownload.getCode(), temp.getSurahId() +"");
                    FirebaseAnalytics.getInstance(this).logEvent(event, null);

                    // These three fields are what onEventDownload later uses to find the row and
                    // the stored entry to update.
                    posSelected = position;
                    selectedSurahTemp = temp.getSurahId();
                    selectedAyah = stateTemp;

                    isDownloading = true;
                    // Only the tapped row is flagged as downloading; every other row is cleared.
                    changeDownloadProgress(position);

                    // Downloading is re-enabled after the possible cancelDownload above, then the
                    // service gets the surah id, the starting ayah and the surah's ayah count.
                    mService.enableDownload();
                    mService.downloadContent(selectedSurahTemp, selectedAyah, temp.getNumAyah());
                } else {
                    showToastLong(getString(R.string.error_download_murotal_no_internet));
                }
            }

            adapter.notifyDataSetChanged();
        } else { // Delete
            // The position travels as the dialog's feedback id and is parsed back to a row index
            // in onFeedbackOnYesEvent.
            dialogDelete = YesNoDialog.newInstance(SettingDownloadQuranActivity.HAPUS_DATA, position + "", getString(R.string.confirm_delete_murotal, temp.getSurahName()));
            dialogDelete.show(getBaseFragmentManager(), "YesNoDialog");
        }
    }

    private void changeDownloadProgress(int position) {
        for(int i = 0; i < qariStateList.size(); i++) {
            qariStateList.get(i).setDownloading(i == position);
        }
    }

    /**
     * Any event type other than "progress" ends the selected row's download. On progress, the row
     * takes nextAyah as its state and its count rises by one until it reaches numAyah; then the
     * reciter's stored entry for selectedSurahTemp is updated or created and the whole stored list
     * is saved back.
     */
    @Subscribe public void onEventDownload(MurotalDownloadProgressEvent evt) {
        Timber.d("downloading: " + evt.getType());
        QariSurahState downloadState = qariStateList.get(posSelected);
        if(evt.getType().equalsIgnoreCase("progress")) {
            selectedAyah = evt.getNextAyah();

            downloadState.setStateAyah(selectedAyah);
            // Example: numAyah 7, total 6 becomes 7; the next progress event, with total already
            // 7, marks the download finished instead.
            if(downloadState.getTotalDownloaded() < downloadState.getNumAyah()) {
                downloadState.setTotalDownloaded(downloadState.getTotalDownloaded() + 1);
            } else {
                isDownloading = false;
                downloadState.setDownloading(false);
            }

            List<QariDownload> quranDownloads = QariDownloadPreference.getQariDownload(mContext);
            for(int i = 0; i < quranDownloads.size(); i++) {
                QariDownload temp = quranDownloads.get(i);

                // Reciters are matched by code, ignoring case, and only the first match is changed
                // because of the break below.
                if(temp.getCode().equalsIgnoreCase(qariDownload.getCode())) {
                    boolean exist = false;
                    int j = 0;

                    List<QariDownloadState> downloadTemp = temp.getQariDownloadState();
                    if(downloadTemp != null) {
                        // On a match the break leaves j at the matching entry's index for the
                        // update below.
                        for(j = 0; j < downloadTemp.size(); j++) {
                            int k = downloadTemp.get(j).getSurah();

                            if(k == selectedSurahTemp) {
                                exist = true;
                                break;
                            }
                        }

                        if(exist) {
                            QariDownloadState state = downloadTemp.get(j);

                            // A nextAyah past the surah's last ayah leaves the stored entry
                            // unchanged; example: numAyah 7, nextAyah 8.
                            if(evt.getNextAyah() <= downloadState.getNumAyah()) {
                                state.setAyahId(evt.getNextAyah());
                                state.setTotal(state.getTotal() + 1);

                                downloadTemp.set(j, state);
                            }
                        } else {
                            // The new entry gets its fields only when nextAyah is within the
                            // surah, but it is added to the list either way.
                            QariDownloadState state = new QariDownloadState();

                            if(evt.getNextAyah() <= downloadState.getNumAyah()) {
                                state.setAyahId(evt.getNextAyah());
                                state.setSurah(downloadState.getSurahId());
                                state.setTotal(1);
                            }

                            downloadTemp.add(state);
                        }

                        // The media scanner is told about the file path of the next ayah.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(ContentUtils.getAudioFileName(mContext, temp.getCode(), selectedSurahTemp, evt.getNextAyah())))));
                    } else {
                        downloadTemp = new ArrayList<>();

                        QariDownloadState state = new QariDownloadState();

                        if(selectedAyah <= downloadState.getNumAyah()) {
                            state.setAyahId(selectedAyah);
                            state.setSurah(downloadState.getSurahId());
                            state.setTotal(1);
                        }

                        downloadTemp.add(state);

                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(ContentUtils.getAudioFileName(mContext, temp.getCode(), selectedSurahTemp, selectedAyah)))));
                    }

                    temp.setQariDownloadState(downloadTemp);
                    quranDownloads.set(i, temp);
                    break;
                }
            }

            selectedSurahTemp = downloadState.getSurahId();
            // The full reciter list is saved, even when no reciter code matched and nothing
            // changed.
            QariDownloadPreference.saveQariDownload(this, quranDownloads);

        } else {
            isDownloading = false;
            downloadState.setDownloading(false);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * For a HAPUS_DATA confirmation the feedback id is the row position from proceedDownload; it
     * names the surah in the analytics event and is handed to DeleteTask.
     */
    @Subscribe public void onFeedbackOnYesEvent(FeedbackOnYesEvent evt) {
        dialogDelete.dismiss();

        if(evt.getKey() == SettingDownloadQuranActivity.HAPUS_DATA) {
            String event = String.format("REMOVE_MUROTTAL_%s_%s", qariDownload.getCode(), qariStateList.get(Integer.parseInt(evt.getFeedbackId())).getSurahId() +"");
            FirebaseAnalytics.getInstance(this).logEvent(event, null);

            DeleteTask deleteTask = new DeleteTask();
            deleteTask.execute(evt.getFeedbackId());
        }
    }

    /**
     * The reciter's base URL, code and secured flag go to the service as extras; BIND_AUTO_CREATE
     * creates the service if it is not running, and bindRequested tells onDestroy to unbind.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = new Intent(this, DownloadMurotalService.class);
        intent.putExtra("EXTRA_BASE_URL", qariDownload.getBaseUrl());
        intent.putExtra("EXTRA_CODE", qariDownload.getCode());
        intent.putExtra("EXTRA_SECURED", qariDownload.isSecured());
        bindService(intent, sConn, BIND_AUTO_CREATE);
        bindRequested = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The binder is cast to DownloadMurotalBinder to reach the service instance; bound tracks
     * whether the connection is up.
     */
    private ServiceConnection sConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            DownloadMurotalService.DownloadMurotalBinder b = (DownloadMurotalService.DownloadMurotalBinder) binder;
            mService = b.getService();
            bound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            bound = false;
        }
    };

    /**
     * Events are unregistered first; unbindService runs only when a bind was requested.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Unbinding is done whenever the service was bound in onStart.
        if (!bindRequested) {
            super.onDestroy();
            return;
        }
        unbindService(sConn);
        bindRequested = false;
        bound = false;
        super.onDestroy();
    }

    /**
     * Takes a row position as a string, deletes that surah's ayah files off the UI thread and
     * returns the row state; onPostExecute then corrects the row counts and the stored entry.
     */
    private class DeleteTask extends AsyncTaskExecutorService<String, Void, QariSurahState> {
        private LoadingDeleteDialog loadingDeleteDialog;
        /**
         * Because the loop counts down, currentAyah ends at the lowest ayah whose file existed;
         * deletedCount counts only files that existed.
         */
        private int currentAyah = 0;
        private int deletedCount = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            loadingDeleteDialog = new LoadingDeleteDialog(SettingDownloadMurotalDetailActivity.this, getString(R.string.loading_delete));
            loadingDeleteDialog.showDialog();
        }

        @Override
        protected QariSurahState doInBackground(String id) {
            int idx = Integer.parseInt(id);
            QariSurahState state = qariStateList.get(idx);

            // Example: numAyah 5 with files for ayahs 2 to 5 present gives deletedCount 4 and
            // currentAyah 2.
            for(int i = state.getNumAyah(); i > 0; i--) {
                File audioFile = new File(ContentUtils.getAudioFileName(mContext, qariDownload.getCode(), state.getSurahId(), i));
                if(audioFile.exists()) {
                    audioFile.delete();

                    deletedCount++;

                    currentAyah = i;
                }

                // The scan broadcast goes out for every ayah path, whether or not a file was
                // there.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(ContentUtils.getAudioFileName(mContext, qariDownload.getCode(), state.getSurahId(), i)))));
            }

            qariStateList.set(idx, state);
            return state;
        }

        @Override
        protected void onPostExecute(QariSurahState dataUpdate) {
            loadingDeleteDialog.hideDialog();

            // With no files deleted the row keeps its counts; in the example above total 5 drops
            // to 1 and stateAyah becomes 2.
            if(deletedCount > 0) {
                dataUpdate.setStateAyah(currentAyah);
                dataUpdate.setTotalDownloaded(dataUpdate.getTotalDownloaded() - deletedCount);
            }

            int surahId = dataUpdate.getSurahId();
            List<QariDownload> quranDownloads = QariDownloadPreference.getQariDownload(mContext);
            for(int i = 0; i < quranDownloads.size(); i++) {
                QariDownload temp = quranDownloads.get(i);

                if(temp.getCode().equalsIgnoreCase(qariDownload.getCode())) {
                    boolean exist = false;
                    int j = 0;

                    List<QariDownloadState> downloadTemp = temp.getQariDownloadState();
                    if(downloadTemp != null) {
                        for(j = 0; j < downloadTemp.size(); j++) {
                            int k = downloadTemp.get(j).getSurah();

                            if(k == surahId) {
                                exist = true;
                                break;
                            }
                        }

                        if(exist) {
                            QariDownloadState state = downloadTemp.get(j);

                            // The stored ayahId and total are updated for an existing entry.
                            if(currentAyah <= dataUpdate.getNumAyah()) {
                                state.setAyahId(currentAyah);
                                state.setTotal(state.getTotal() - deletedCount);
                                downloadTemp.set(j, state);
                            }
                        } else {
                            // A new entry is given an ayah id and surah but no total.
                            QariDownloadState state = new QariDownloadState();

                            if(currentAyah <= dataUpdate.getNumAyah()) {
                                state.setAyahId(currentAyah);
                                state.setSurah(dataUpdate.getSurahId());
                            }

                            downloadTemp.add(state);
                        }
                    } else {
                        // No stored list for this reciter: one entry with the ayah id and surah is
                        // created.
                        downloadTemp = new ArrayList<>();

                        QariDownloadState down = new QariDownloadState();
                        down.setAyahId(currentAyah);
                        down.setSurah(dataUpdate.getSurahId());

                        downloadTemp.add(down);
                    }

                    temp.setQariDownloadState(downloadTemp);
                    quranDownloads.set(i, temp);
                    break;
                }
            }

            adapter.notifyDataSetChanged();
            // The adapter is refreshed before the updated list is saved to preferences.
            QariDownloadPreference.saveQariDownload(mContext, quranDownloads);
        }
    }
}
