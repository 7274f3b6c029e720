/*
 * Lists the murottal qaris with how much audio each already has on disk, and opens a detail screen
 * for the chosen one. onCreate wires the adapter to qariList, checks storage access in initData
 * and passes profileView to setupLogin; onResume rebuilds the list only once hasAccess is true. A
 * click stores selectedQari and then either opens it at once or, for an anonymous user, shows
 * LoginDialog. The login result comes back through profileView, which then opens that same
 * selectedQari.
 */
package com.briritor.app.views.setting;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Profile;
import com.briritor.app.data.QariDownload;
import com.briritor.app.data.QariDownloadState;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.preference.QariDownloadPreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.views.adapters.SettingDownloadMurotalAdapter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.profile.ProfileView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingDownloadMurotalActivity extends BaseActivity implements ConfirmationDialog.OnConfirmationListener,
        SettingDownloadMurotalAdapter.ItemClickListener, LoginDialog.OnLoginListener {

    private static final String TAG = "Mrrotal Setting";

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    private SettingDownloadMurotalAdapter adapter;

    /**
     * Shared with the adapter, which is built on this same list and refreshed with it after each
     * rebuild.
     */
    private List<QariDownload> qariList = new ArrayList<>();
    /**
     * Set by initData, possibly later from the permission result; onResume reads it to decide
     * whether to scan storage.
     */
    private boolean hasAccess = false;

    private LoginDialog loginDialog;
    /**
     * Kept across the login round trip so that the qari the user tapped is the one opened after
     * sign-in.
     */
    private QariDownload selectedQari = null;

    @BindView(R.id.mToolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setTitle(R.string.download_murottal);

        initRecyclerViewList(mRecycler);
        adapter = new SettingDownloadMurotalAdapter(qariList);
        adapter.setListener(this);
        mRecycler.setAdapter(adapter);
        initData();
        // profileView is set in a field initializer, so it already exists when it is passed here.
        setupLogin(profileView);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_list;
    }


    /**
     * Records the new login, announces it on the EventBus as SIGNIN, then opens the qari picked
     * before login.
     */
    private void loadLoginData(Profile profile) {
        setDataLogin(profile, false);
        EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNIN, profile));
        showDownloadQari(selectedQari);
    }

    private void initData() {
        // Replaces the VM policy with one that detects only file Uri exposure.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectFileUriExposure();

        StrictMode.setVmPolicy(builder.build());

        // Above Android 10, access is treated as granted without asking for
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            hasAccess = true;
        } else {
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                hasAccess = aBoolean;
                if (!hasAccess) {
                    ConfirmationDialog confirmationDialog;
                    // Key 1 sends the confirmation back to onConfirm, which calls initData and
                    // asks again.
                    confirmationDialog = ConfirmationDialog.newInstance(1,
                            getString(R.string.info_permission_storage_access_murotal), null);
                    confirmationDialog.show(getBaseFragmentManager(), "dialog");
                }
            });
        }
    }

    private void populateData() {
        try {
            // Registers an observer with this activity as owner; a null list leaves the current
            // list and the saved preference as they are.
            getQariRepository().getAllQaris("murotal").observe(this, qaris -> {
                if (qaris != null) {
                    qariList.clear();
                    for (int i = 0; i < qaris.size(); i++) {
                        QariDownload qariDownload = new QariDownload(
                                qaris.get(i).getName(),
                                qaris.get(i).getCode(),
                                qaris.get(i).getBaseUrl(),
                                qaris.get(i).isSecured(),
                                null);

                        // The file count becomes totalAudio, and the same files are parsed for
                        // per-surah progress.
                        List<File> fileAudios = ContentUtils.getFilesAudio(mContext, qaris.get(i).getCode());
                        qariDownload.setTotalAudio(fileAudios.size());
                        qariDownload.setQariDownloadState(getDownloadState(fileAudios));
                        qariList.add(qariDownload);

                    }
                    // The whole rebuilt list is saved before the adapter is refreshed.
                    QariDownloadPreference.saveQariDownload(this, qariList);
                    adapter.refreshItem(qariList);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without access the list is not built, so a grant that arrives after the first resume
        // takes effect on a later onResume.
        if (hasAccess) {
            populateData();
        }
    }

    /**
     * Builds one state per surah from the file names, or returns null when there are no files or
     * when any name fails to parse.
     */
    private List<QariDownloadState> getDownloadState(List<File> fileAudios) {
        try {
            if (fileAudios != null && fileAudios.size() > 0) {
                List<QariDownloadState> stateList = new ArrayList<>();
                for (File file : fileAudios) {
                    // The part after the last '_' holds a three-digit surah number followed by the ayah number
                    String fileName = file.getName();
                    // Takes the text between the last '_' and the first '.', e.g. "x_002005.mp3"
                    // gives "002005", which is surah 2 and ayah 5; a name missing either mark, or
                    // holding non-digits there, throws, and the catch returns null.
                    String ayahIdText = fileName.substring(fileName.lastIndexOf("_") + 1, fileName.indexOf("."));
                    int surahNumber = Integer.parseInt(ayahIdText.substring(0, 3));
                    int ayahNumber = Integer.parseInt(ayahIdText.substring(3));
                    // Ayah 0 files are skipped, so they count toward neither total nor progress.
                    if (ayahNumber != 0) {
                        QariDownloadState state = null;
                        int pos = 0;
                        for (int i = 0; i < stateList.size(); i++) {
                            if (stateList.get(i).getSurah() == surahNumber) {
                                state = stateList.get(i);
                                pos = i;
                                break;
                            }
                        }

                        // The first file of a surah starts ayahId at 1, whatever that file's own
                        // ayah number is.
                        if (state == null) {
                            state = new QariDownloadState();
                            state.setSurah(surahNumber);
                            state.setAyahId(1);
                            state.setTotal(1);
                            stateList.add(state);
                        } else {
                            // ayahId moves only to the next consecutive ayah, so it tracks the run
                            // reached from 1 in the order the files arrive, while total counts
                            // every file; e.g. ayahs 1, 2, 4 in that order give ayahId 2 and total
                            // 3.
                            if (ayahNumber == state.getAyahId() + 1)
                                state.setAyahId(ayahNumber);
                            state.setTotal(state.getTotal() + 1);
                            stateList.set(pos, state);
                        }
                    }
                }

                return stateList;
            } else return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onConfirm(int key) {
        // Only the storage-permission prompt uses key 1.
        if (key == 1) {
            initData();
        }
    }

    @Override
    public void onCancel(int key) {

    }

    @Override
    public void onItemClick(int position) {
        selectedQari = qariList.get(position);
        // Signed-in users go straight to the detail screen; anonymous users get the login dialog,
        // which is created once and then reused.
        if (!UserPreference.isAnonym(SettingDownloadMurotalActivity.this)) {
            showDownloadQari(selectedQari);
        } else {
            if (loginDialog == null) {
                loginDialog = new LoginDialog();
                loginDialog.setListener(this);
            }
            loginDialog.show(getBaseFragmentManager(), LoginDialog.class.getCanonicalName());
        }
    }

    private void showDownloadQari(QariDownload qariDownload) {
        // The event name carries the qari code, e.g. code abc logs DOWNLOAD_MUROTTAL_abc.
        String tag = String.format("DOWNLOAD_MUROTTAL_%s", qariDownload.getCode());
        FirebaseAnalytics.getInstance(this).logEvent(tag, null);

        Intent intent = new Intent(this, SettingDownloadMurotalDetailActivity.class);
        // The chosen QariDownload, with its audio total and download states, is sent under the key
        // EXTRA_DATA.
        intent.putExtra("EXTRA_DATA", qariDownload);

        startActivity(intent);
    }

    @Override
    public void onLoginEmail(LoginRequest loginRequest) {
        // The loading dialog stays up until onLoginSuccess or onLoginFailed hides it.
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

    }

    @Override
    public void onLoginAfterRegister() {
        // Opens the qari tapped before the login dialog, without the SIGNIN event that
        // loadLoginData sends.
        showDownloadQari(selectedQari);
    }

    /**
     * Receives auth results from the login flow set up in onCreate; only the Google and email
     * login callbacks act, and the rest are empty.
     */
    private ProfileView profileView = new ProfileView() {
        @Override
        public void showProgress() {

        }

        @Override
        public void dismissProgress() {

        }

        @Override
        public void onConnectionFailed() {

        }

        @Override
        public void onSuccessUpdate(Profile profile) {

        }

        @Override
        public void onFailedUpdate() {

        }

        @Override
        public void onGetProfileSuccess(Profile profile) {

        }

        @Override
        public void onAuthAnonymSuccess(Profile profile) {

        }

        @Override
        public void onAuthAnonymFailed(String message) {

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
        public void onRegisterSuccess(Profile profile) {

        }

        @Override
        public void onRegisterFailed(String message) {

        }

        @Override
        public void onLoginSuccess(Profile profile) {
            loadingDialog.hideDialog();
            loadLoginData(profile);
        }

        @Override
        public void onLoginFailed(String message) {
            loadingDialog.hideDialog();
            showToastLong(message);
        }

        @Override
        public void onForgotPassSuccess(String message) {

        }

        @Override
        public void onForgotPassFailed(String message) {

        }
    };
}
