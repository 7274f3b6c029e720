/*
 * Lists the downloadable tafsir entries and lets a signed-in user download or delete each one. The
 * cached list from UserPreference is shown first. It is then replaced by the server list in
 * onGetTafsir, which keeps each entry's download state by matching code. A click starts one of two
 * routes: a text file fetched by DownloadPresenter and parsed by TafsirParserTask, or items
 * fetched by DownloadTafsirPresenter and stored by SaveContentTask, and both insert rows through
 * presenter.insertTafsir. The loader map ties each pending request back to its list row, and a
 * finished task clears the row's downloading flag and, on success, saves the list to preferences.
 */
package com.briritor.app.views.setting;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.AsyncTaskExecutorService;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Profile;
import com.briritor.app.data.TafsirFile;
import com.briritor.app.data.TafsirItem;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.database.QuranTafsir;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.presenters.DownloadTafsirPresenter;
import com.briritor.app.views.DownloaderView;
import com.briritor.app.views.adapters.SettingDownloadTafsirAdapter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.profile.ProfileView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, the adapter's click listener, the delete-confirmation listener and
 * the login dialog listener.
 */
public class SettingDownloadTafsirActivity extends BaseActivity implements DownloadTafsirView, SettingDownloadTafsirAdapter.ItemClickListener, ConfirmationDialog.OnConfirmationListener, LoginDialog.OnLoginListener {

    /**
     * Filled by SettingDownloadTafsirActivity_ViewBinding from R.id.mRecycler and set back to null
     * on unbind.
     */
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mToolbar)
    Toolbar toolbar;

    private DownloadTafsirPresenter presenter;
    private DownloadPresenter downloadPresenter;
    private SettingDownloadTafsirAdapter adapter;
    private LoginDialog loginDialog;
    /**
     * Backing list handed to the adapter, so it is only changed in place with clear and addAll and
     * never reassigned; every row position used below indexes into it.
     */
    private ArrayList<TafsirFile> listTafsir = new ArrayList<>();
    /**
     * Maps a pending request key to its row: the temp file path for file downloads, or the tafsir
     * id for API fetches. Entries are put but never removed, so a later request with the same key
     * overwrites the stored position.
     */
    private Map<String, Integer> loader = new HashMap<>();
    /**
     * posSelected is the row waiting for delete confirmation; selectedPosition is the last clicked
     * row, kept so that row can be handled after login.
     */
    private int posSelected = -1, selectedPosition;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setTitle(R.string.download_tafsir);

        initRecyclerViewList(mRecycler);
        // Shows the cached list straight away; the server list from getTafsir replaces it later.
        List<TafsirFile> tafsirList = UserPreference.getTafsirList(this);
        if (tafsirList != null && tafsirList.size() > 0) {
            listTafsir.addAll(tafsirList);
        }

        adapter = new SettingDownloadTafsirAdapter(listTafsir);
        adapter.setListener(this);
        mRecycler.setAdapter(adapter);

        // Stays up until onGetTafsir or onFailed hides it.
        loadingDialog = new LoadingDialog(this, getString(R.string.loading));
        loadingDialog.showDialog();

        presenter = new DownloadTafsirPresenter(this);
        presenter.attachView(this);
        presenter.getTafsir();

        downloadPresenter = new DownloadPresenter(this);
        // Download callbacks go to downloaderView rather than to the activity, and they identify
        // each request only by its temp path.
        downloadPresenter.attachView(downloaderView);

        setupLogin(profileView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView calls in onCreate so that neither presenter keeps this
        // activity as its view.
        downloadPresenter.detachView();
        presenter.detachView();
    }

    @Override
    public void onItemClick(int position) {
        // Saved before the login check so that loadLoginData and onLoginAfterRegister can handle
        // the same row once the user has signed in.
        selectedPosition = position;
        if (!UserPreference.isAnonym(this)) {
            proceedItemClick(selectedPosition);
        } else {
            // The dialog is created once and reused for later clicks.
            if(loginDialog == null) {
                loginDialog = new LoginDialog();
                loginDialog.setListener(this);
            }
            loginDialog.show(getBaseFragmentManager(), LoginDialog.class.getCanonicalName());
        }
    }

    /**
     * Asks to delete a downloaded row; otherwise starts a download, unless one is already running
     * for that row, so repeated taps on a downloading row do nothing.
     */
    private void proceedItemClick(int position) {
        TafsirFile tafsirFile = listTafsir.get(position);
        if (tafsirFile.isDownloaded()) {
            posSelected = position;
            // Dialog id 1 is the only id onConfirm acts on, and posSelected tells it which row to
            // delete.
            ConfirmationDialog.newInstance(1,
                    getString(R.string.confirm_delete_tafsir, tafsirFile.getTitle()),
                    getString(R.string.hapus))
                    .show(getBaseFragmentManager(), "");
        } else {
            if (!tafsirFile.isDownloading()) {
                // Marked before the request starts so the adapter shows the row as busy and a
                // second tap is ignored.
                listTafsir.get(position).setDownloading(true);
                adapter.notifyItemChanged(position);

                // Entries without an API code are fetched as one text file; the others are fetched
                // item by item through getTafsirDetail, keyed by id.
                if (tafsirFile.getCodeApi() == null) {
                    try {
                        String tempPath = ContentUtils.getDownloadFileName(this,
                                "/.tafsir", tafsirFile.getUrl());

                        File file = new File(tempPath);
                        // A file left from an earlier download is parsed directly without fetching
                        // it again, and the parser deletes it afterwards.
                        if (!file.exists()) {
                            // Keyed by path because every downloaderView callback carries only the
                            // temp path.
                            loader.put(tempPath, position);

                            String contentType = "text/plain";
                            if (tafsirFile.isSecured()) {
                                // Secured files get an authorization value built from the content
                                // key resource.
                                String accessToken = ContentUtils.getAuthorization(getString(R.string.content_key_api));
                                downloadPresenter.downloadFileByUrl(accessToken,
                                        tafsirFile.getUrl(), tempPath, contentType);
                            } else {
                                downloadPresenter.downloadFileByUrl(tafsirFile.getUrl(), tempPath, contentType);
                            }
                        } else {
                            TafsirParserTask taskParser = new TafsirParserTask(position);
                            taskParser.execute(tempPath);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Keyed by id; onGetTafsirItem and onFailedItem look the row up with the same
                    // id.
                    loader.put(tafsirFile.getId(), position);
                    presenter.getTafsirDetail(tafsirFile.getId());
                }

                // FIREBASE ANALYTICS: DOWNLOAD_TERJEMAH_[CODE]
                String logTitle = String.format("DOWNLOAD_TERJEMAH_%s", tafsirFile.getCode());
                logTitle = Utils.sanitizeLogTitle(logTitle);
                FirebaseAnalytics.getInstance(this).logEvent(logTitle, null);
            }
        }
    }

    @Override
    public void onFailed() {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
        showToastLong(getString(R.string.error_connection));
    }

    /**
     * Merges the server list with the current state by code. A cached entry with the same code
     * passes on its downloading, downloaded and progress values; otherwise the entry starts at
     * false, false and 0. Example: with A cached as downloaded and the server sending A and B, the
     * result is A downloaded and B not. Cached entries missing from the response are dropped, and
     * a null or empty response keeps the list and shows an error.
     */
    @Override
    public void onGetTafsir(List<TafsirFile> response) {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
        if (response != null && response.size() > 0) {
            List<TafsirFile> newList = new ArrayList<>();
            for (TafsirFile newRecitation : response) {
                TafsirFile oldRecitation = getTafsirByCode(listTafsir, newRecitation.getCode());
                if (oldRecitation == null) {
                    newRecitation.setDownloading(false);
                    newRecitation.setDownloaded(false);
                    newRecitation.setProgress(0);
                } else {
                    newRecitation.setDownloading(oldRecitation.isDownloading());
                    newRecitation.setDownloaded(oldRecitation.isDownloaded());
                    newRecitation.setProgress(oldRecitation.getProgress());
                }
                newList.add(newRecitation);
            }

            listTafsir.clear();
            listTafsir.addAll(newList);
            // Saving the merged list keeps the download flags across launches.
            UserPreference.setTafsirList(SettingDownloadTafsirActivity.this, listTafsir);
            adapter.notifyDataSetChanged();
        } else {
            showToastLong(getString(R.string.error_download_content));
        }
    }

    @Override
    public void onFailedItem(String id) {
        // Clears the row's downloading flag so the row can be tapped again.
        int position = loader.get(id);
        listTafsir.get(position).setDownloading(false);
        adapter.notifyItemChanged(position);
        showToastLong(getString(R.string.error_connection));
    }

    @Override
    public void onGetTafsirItem(String id, List<TafsirItem> results) {
        int position = loader.get(id);
        // An empty result counts as a failure; a non-empty one is stored off the main thread by
        // SaveContentTask.
        if (results != null && results.size() > 0) {
            SaveContentTask task = new SaveContentTask(position);
            task.execute(results);
        } else {
            listTafsir.get(position).setDownloading(false);
            adapter.notifyItemChanged(position);
            showToastLong(getString(R.string.error_download_content));
        }
    }

    /**
     * Linear scan that returns the first entry with an equal code, or null when none matches.
     */
    private TafsirFile getTafsirByCode(List<TafsirFile> list, String code) {
        TafsirFile tafsirFile = null;
        for (TafsirFile tafsir : list) {
            if (tafsir.getCode().equals(code)) {
                tafsirFile = tafsir;
                break;
            }
        }
        return tafsirFile;
    }

    /**
     * Turns fetched items into QuranTafsir rows tagged with the row's code and inserts them in the
     * background; onPostExecute then updates that row on the main thread.
     */
    private class SaveContentTask extends AsyncTaskExecutorService<List<TafsirItem>, Void, String> {

        private int position;

        public SaveContentTask(int position) {
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A fixed 30 marks the row as in progress while it is being stored; no finer progress
            // is reported.
            listTafsir.get(position).setProgress(30);
            adapter.notifyItemChanged(position);
        }

        @Override
        protected String doInBackground(List<TafsirItem> items) {
            TafsirFile tafsirFile = listTafsir.get(position);

            List<QuranTafsir> listQuran = new ArrayList<>();
            for (TafsirItem item : items) {
                // Every row gets 0 as its first argument, and each keeps the item's own id, surah,
                // ayah and content.
                listQuran.add(new QuranTafsir(0, tafsirFile.getCode(), item.getId(), item.getSurah(), item.getAyah(), item.getContent()));
            }

            // a complete tafsir has one entry per verse (6236)
            if (listQuran.size() == 6236 && presenter.insertTafsir(listQuran)) {
                return "success";
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // Only the exact result "success" marks the row downloaded and saves the list; the
            // downloading flag is cleared either way.
            if (result != null && result.equals("success")) {
                listTafsir.get(position).setDownloaded(true);
                UserPreference.setTafsirList(SettingDownloadTafsirActivity.this, listTafsir);
            } else {
                showToastLong(getString(R.string.error_download_content));
            }
            listTafsir.get(position).setDownloading(false);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Parses a downloaded text file into QuranTafsir rows, inserts them, and then deletes the file
     * whatever the outcome.
     */
    private class TafsirParserTask extends AsyncTaskExecutorService<String, Void, String> {

        /**
         * Kept in a field so onPostExecute can delete the file that was parsed.
         */
        private String filename;
        private int position;

        public TafsirParserTask(int position) {
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            listTafsir.get(position).setProgress(30);
            adapter.notifyItemChanged(position);
        }

        @Override
        protected String doInBackground(String param) {
            filename = param;

            // Any exception, such as a read error or parseInt on a non-numeric field, ends in a
            // null result.
            try {
                List<String> lines = Utils.getLinesFile(filename);
                if (lines.size() > 0) {
                    TafsirFile tafsirFile = listTafsir.get(position);

                    // Counts accepted lines only, so the ids run 1, 2, 3 and so on without gaps
                    // even when lines are skipped.
                    int counter = 1;
                    List<QuranTafsir> listQuran = new ArrayList<>();
                    // each line is "surah|ayah|content"
                    for (String line : lines) {
                        // The pipe is escaped because a bare pipe means alternation in a regex. A
                        // line with more or fewer than three fields, such as content containing a
                        // pipe or an empty last field, is skipped. Example: "2|255|text" gives
                        // surah 2, ayah 255 and content "text".
                        String[] separated = line.split("\\|");
                        if (separated.length == 3) {
                            listQuran.add(new QuranTafsir(0, tafsirFile.getCode(), counter,
                                    Integer.parseInt(separated[0]), Integer.parseInt(separated[1]), separated[2]));
                            counter++;
                        }
                    }

                    // Same full-count check as in SaveContentTask; insertTafsir runs only when the
                    // count passes.
                    if (listQuran.size() == 6236 && presenter.insertTafsir(listQuran)) {
                        return "success";
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result == null || !result.equals("success")) {
                showToastLong(getString(R.string.error_download_content));
            } else {
                listTafsir.get(position).setDownloaded(true);
                UserPreference.setTafsirList(SettingDownloadTafsirActivity.this, listTafsir);
            }
            // Because the temp file is deleted even after a failure, the next tap downloads it
            // again instead of reparsing the same copy.
            File file = new File(filename);
            if (file.exists()) {
                file.delete();
            }
            listTafsir.get(position).setDownloading(false);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onConfirm(int id) {
        // Only dialog id 1, the delete confirmation, is handled.
        if (id == 1) {
            TafsirFile tafsirFile = listTafsir.get(posSelected);
            tafsirFile.setDownloading(true);
            adapter.notifyItemChanged(posSelected);

            // deleteTafsir is called with the entry's code; the flags are then reset and the list
            // saved so the row reads as not downloaded.
            presenter.deleteTafsir(tafsirFile.getCode());
            listTafsir.get(posSelected).setDownloaded(false);
            listTafsir.get(posSelected).setDownloading(false);
            adapter.notifyItemChanged(posSelected);
            UserPreference.setTafsirList(this, listTafsir);
        }
    }

    @Override
    public void onCancel(int id) {
        // not handled
    }

    /**
     * Only the Google auth and email login callbacks act here; the others are ignored.
     */
    private ProfileView profileView = new ProfileView() {

        @Override
        public void showProgress() {
            // not handled
        }

        @Override
        public void dismissProgress() {
            // not handled
        }

        @Override
        public void onAuthGoogleSuccess(Profile profile) {
            loadLoginData(profile);
        }

        @Override
        public void onAuthGoogleFailed(String message) {
            showToastLong(getString(R.string.error_login_google));
        }

        @Override
        public void onAuthAnonymSuccess(Profile profile) {
            // not handled
        }

        @Override
        public void onAuthAnonymFailed(String message) {
            // not handled
        }

        @Override
        public void onGetProfileSuccess(Profile profile) {
            // not handled
        }

        @Override
        public void onConnectionFailed() {
            // not handled
        }

        @Override
        public void onLoginSuccess(Profile profile) {
            // Hides the "sending" dialog opened by onLoginEmail.
            loadingDialog.hideDialog();
            loadLoginData(profile);
        }

        @Override
        public void onLoginFailed(String message) {
            loadingDialog.hideDialog();
            showToastLong(message);
        }

        @Override
        public void onRegisterSuccess(Profile profile) {
            // not handled
        }

        @Override
        public void onRegisterFailed(String message) {
            // not handled
        }

        @Override
        public void onForgotPassSuccess(String message) {
            // not handled
        }

        @Override
        public void onForgotPassFailed(String message) {
            // not handled
        }

        @Override
        public void onSuccessUpdate(Profile profile) {
            // not handled
        }

        @Override
        public void onFailedUpdate() {
            // not handled
        }
    };

    @Override
    public void onLoginEmail(LoginRequest loginRequest) {
        // Replaces the loadingDialog reference; profileView's onLoginSuccess or onLoginFailed
        // hides this new dialog.
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
        loadingDialog.showDialog();
        loginPresenter.authLogin(loginRequest);
    }

    @Override
    public void onLoginGoogle() {
        loginGoogle();
    }

    @Override
    public void onLoginLater() {
        // not handled
    }

    /**
     * Resumes the click that asked for login.
     */
    @Override
    public void onLoginAfterRegister() {
        proceedItemClick(selectedPosition);
    }

    /**
     * Stores the profile, posts a SIGNIN event on the default EventBus, and then continues the
     * pending click.
     */
    private void loadLoginData(Profile profile) {
        setDataLogin(profile, false);
        EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNIN, profile));
        proceedItemClick(selectedPosition);
    }

    /**
     * Each download callback identifies its request by temp path and finds the row through loader.
     */
    private DownloaderView downloaderView = new DownloaderView() {
        @Override
        public void onProgressDownload(int page) {
            // not handled
        }

        @Override
        public void onFailDownload(String message, int page) {
            // not handled
        }

        @Override
        public void onProgress(String tempPath, int progress) {
            // A path that is missing from loader unboxes null and throws, and the catch ignores
            // such updates.
            try {
                int pos = loader.get(tempPath);
                listTafsir.get(pos).setProgress(progress);
                adapter.notifyItemChanged(pos);
            } catch (Exception ex) {
                // do nothing
            }
        }

        @Override
        public void onFailure(String tempPath, String message) {
            showToastLong(getString(R.string.error_connection));
            try {
                int pos = loader.get(tempPath);
                listTafsir.get(pos).setDownloading(false);
                adapter.notifyItemChanged(pos);
            } catch (Exception ex) {
                // do nothing
            }
        }

        @Override
        public void onComplete(String tempPath) {
            // Hands the finished file to TafsirParserTask for the same row.
            int pos = loader.get(tempPath);
            TafsirParserTask parser = new TafsirParserTask(pos);
            parser.execute(tempPath);
        }
    };
}
