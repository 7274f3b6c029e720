/*
 * Shows one dzikir submenu, received as a parcelable extra. It first shows a download card; once
 * the submenu's dzikir rows are stored, it shows them in a DzikirStepFragment instead. onCreate
 * asks DzikirPresenter for the stored rows, and a non-empty onGetDzikir result hides the card,
 * shows the reload and reset menu items and puts the fragment in place. The download button or the
 * reload item fetches a pipe-separated content file through DownloadPresenter, and
 * DzikirParserTask parses and inserts it on a background thread, then deletes the file. On reload,
 * saved counters and stored rows for the submenu are removed first, and parsing waits until
 * onDeleteSuccess reports that the delete finished.
 */
package com.briritor.app.views.dzikir;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.AsyncTaskExecutorService;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.DzikirCounter;
import com.briritor.app.data.DzikirMenu;
import com.briritor.app.data.DzikirSubmenu;
import com.briritor.app.data.database.Dzikir;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.presenters.DzikirPresenter;
import com.briritor.app.views.DownloaderView;
import com.briritor.app.views.bottomsheet.DzikirBottomFragment;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DzikirStepActivity extends BaseActivity implements DownloaderView,
        DzikirView, ConfirmationDialog.OnConfirmationListener {
    @BindView(R.id.mainLayout)
    View mainLayout;

    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.cardWelcome)
    CardView cardView;

    @BindView(R.id.txtDescDownload)
    TextView txtDescDownload;

    private DownloadPresenter presenter;
    private DzikirPresenter dzikirPresenter;
    DzikirStepFragment fragment;
    /**
     * Required: onCreate uses it without a null check. Its id keys the stored-row query, the
     * default download URL and every parsed row.
     */
    private DzikirSubmenu data;
    MenuItem mnReload;
    MenuItem mnReset;
    /**
     * getDzikirFile sets this and onComplete reads it to choose between delete-then-parse and
     * parsing straight away.
     */
    boolean isReload = false;

    /**
     * Holds the rows last reported by onGetDzikir. Their ids decide which saved counters
     * deleteCounter drops.
     */
    private List<Dzikir> dzikirList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(toolbar);
        colorizeToolbarOverflowButton(toolbar, ContextCompat.getColor(mContext, R.color.white));
        cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.colorDarkBlue2));
        cardView.setRadius(20f);

        Bundle bundle = getIntent().getExtras();
        data = bundle.getParcelable(DzikirBottomFragment.SUB_MENU);

        presenter = new DownloadPresenter(mContext);
        presenter.attachView(this);
        dzikirPresenter = new DzikirPresenter(mContext);
        dzikirPresenter.attachView(this);
        dzikirPresenter.getDzikirList(data.getId());
        txtDescDownload.setText(getString(R.string.desc_dzikir_download, data.getName()));
        toolbar.setTitle(data.getName());
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_dzikir_step;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        dzikirPresenter.detachView();
    }

    public void keepScreenOn(boolean isKeeping) {
        mainLayout.setKeepScreenOn(isKeeping);
    }

    // Drops the stored counters that belong to the dzikir of this submenu
    private void deleteCounter() {
        List<Integer> listId = new ArrayList<>();
        for (Dzikir dzikir : dzikirList) {
            listId.add(Integer.valueOf(dzikir.getId()));
        }

        List<DzikirCounter> listNew = new ArrayList<>();
        // Every saved counter whose id is not one of this submenu's dzikir is kept. For example,
        // saved ids 1, 2 and 7 with rows 1 and 2 leave only 7. When nothing is saved, an empty
        // list is written back.
        List<DzikirCounter> listCounter = UserPreference.getZikirCounterList(this);
        if (listCounter != null) {
            for (DzikirCounter counter : listCounter) {
                if (!listId.contains(counter.getId())) {
                    listNew.add(counter);
                }
            }
        }
        UserPreference.saveZikirCounterList(this, (ArrayList<DzikirCounter>) listNew);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.zikir_menu, menu);
        // setOptionalIconsVisible lets icons show next to items in the overflow menu.
        if (menu instanceof MenuBuilder) {
            final MenuBuilder m = (MenuBuilder) menu;
            (m).setOptionalIconsVisible(true);
        }
        mnReload = menu.findItem(R.id.btnReload);
        mnReset = menu.findItem(R.id.btnReset);
        // The items are made visible here only if onGetDzikir has already filled the list. If the
        // rows arrive later, callDzikirFragment shows the items instead, which is why it checks
        // mnReload for null.
        if (dzikirList != null && dzikirList.size() > 0) {
            mnReload.setVisible(true);
            mnReset.setVisible(true);
        }

        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                // mutate stops the tint from reaching other users of the same drawable resource.
                drawable.mutate();
                drawable.setColorFilter(Utils.getColorFromAttr(DzikirStepActivity.this, R.attr.colorImgTintPrimary), PorterDuff.Mode.SRC_ATOP);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.btnReload:
                getDzikirFile(true);
                return true;
            case R.id.btnReset:
                // Key 1 is the value onConfirm checks before it resets the counters.
                ConfirmationDialog dialog = ConfirmationDialog.newInstance(1,
                        getString(R.string.confirm_reset_counter), null);
                dialog.show(getBaseFragmentManager(), "");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getDzikirFile(boolean isReload) {
        this.isReload = isReload;
        loadingDialog = new LoadingDialog(this, getString(R.string.loading));
        loadingDialog.showDialog();
        String url = "https://source.example/content/zikir/" + data.getId();
        // A non-empty URL on the submenu replaces the default URL built from its id.
        if (data.getUrl() != null && !data.getUrl().isEmpty()) {
            url = data.getUrl();
        }
        try {
            String localPath = ContentUtils.getDownloadFileName(DzikirStepActivity.this, "/.dzikir", url);
            File parent = new File(localPath);
            // An existing local file is parsed as it is, except on reload, which always downloads
            // again.
            if (parent.exists() && !isReload) {
                new DzikirParserTask().execute(localPath);
                return;
            }

            presenter.downloadFileByUrl(ContentUtils.getAuthorization(getString(R.string.content_key_api)),
                    url, localPath, "audio/*");
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.hideDialog();
        }
    }

    @OnClick(R.id.btnDownload)
    void downloadListener() {
        getDzikirFile(false);
    }

    @Override
    public void onProgress(String message, int index) {

    }

    @Override
    public void onFailure(String error, String message) {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
        showToastLong(getString(R.string.error_connection));
    }

    @Override
    public void onComplete(String filename) {
        // On reload, the old counters and rows go first, and onDeleteSuccess then parses the new
        // file. Otherwise the file is parsed at once.
        if (isReload) {
            deleteCounter();
            dzikirPresenter.deleteDzikir(data.getId(), filename);
        } else {
            new DzikirParserTask().execute(filename);
        }
    }

    @Override
    public void onProgressDownload(int progress) {

    }

    @Override
    public void onFailDownload(String e, int page) {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
        showToastLong(getString(R.string.error_connection));
    }

    private class DzikirParserTask extends AsyncTaskExecutorService<String, Void, List<Dzikir>> {
        /**
         * Captured in doInBackground so that onPostExecute can delete the file whether or not
         * parsing succeeded.
         */
        private String filename;

        public DzikirParserTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<Dzikir> doInBackground(String data) {
            filename = data;
            try {
                List<String> dataDzikir = Utils.getLinesFile(data);
                // An empty file falls through to return null, which onPostExecute reports as a
                // content error.
                if (dataDzikir.size() > 0) {
                    List<Dzikir> dzikirList = new ArrayList<>();
                    // First line is a header; rows hold 8 pipe-separated fields
                    for (int i = 0; i < dataDzikir.size(); i++) {
                        String[] dzikir = dataDzikir.get(i).split("\\|");
                        // Field 0 is never read; the submenu id is used instead. For example,
                        // "x|a|b|c|d|e|3|9" gives start 3 and end 9. A non-integer in field 6 or 7
                        // throws, which abandons the whole file and returns null.
                        if (i >= 1 && dzikir.length == 8) {
                            int start = Integer.parseInt(dzikir[6]);
                            int end = Integer.parseInt(dzikir[7]);
                            Dzikir obj = new Dzikir(DzikirStepActivity.this.data.getId(),
                                    dzikir[1],
                                    dzikir[2],
                                    dzikir[3],
                                    dzikir[4],
                                    dzikir[5],
                                    start, end);
                            dzikirList.add(obj);
                        }
                    }

                    // Insertion runs on the background thread, before the list is returned. A
                    // failed insert returns null.
                    return dzikirPresenter.insertDzikir(dzikirList) ? dzikirList : null;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<Dzikir> list) {
            if (loadingDialog != null) {
                loadingDialog.hideDialog();
            }

            // The downloaded file is removed after each parse attempt, so the next call to
            // getDzikirFile finds no file and downloads again.
            File tempFile = new File(filename);
            if (tempFile.exists()) {
                tempFile.delete();
            }

            // A null result covers an empty file, a parse error or a failed insert, and all three
            // give the same toast. An empty result means no row had exactly 8 fields.
            if (list == null || list.size() == 0) {
                showToastLong(getString(R.string.error_download_content));
            }
        }
    }

    @Override
    public void onGetDzikirMenu(List<DzikirMenu> listMenu) {

    }

    @Override
    public void onGetDzikir(List<Dzikir> listDzikir) {
        Timber.i("RESULT DZIKIR SIZE ==== " + listDzikir.size());
        // An empty result clears the list but leaves the download card visible and the fragment
        // unchanged.
        dzikirList.clear();
        if (listDzikir.size() > 0) {
            dzikirList.addAll(listDzikir);
            cardView.setVisibility(View.GONE);
            callDzikirFragment(dzikirList);
        }
    }

    @Override
    public void onDeleteSuccess(String filename) {
        Timber.d("Delete data zikir " + filename);
        // Reached on the reload path: the old rows are gone, so the new file is parsed and
        // inserted.
        new DzikirParserTask().execute(filename);
    }

    @Override
    public void onDeleteFailed() {
        loadingDialog.hideDialog();
        showToastLong(getString(R.string.error_download_content));
    }

    @Override
    public void onConfirm(int keyDialog) {
        // Clears the saved counters for these dzikir, then has the fragment read its counters
        // again.
        if (keyDialog == 1) {
            deleteCounter();
            fragment.reloadCounter();
            showToastLong(getString(R.string.success_reset_counter));
        }
    }

    @Override
    public void onCancel(int keyDialog) {

    }

    private void callDzikirFragment(List<Dzikir> listZikir) {
        if (mnReload != null) {
            mnReload.setVisible(true);
            mnReset.setVisible(true);
        }
        // Each call puts a new fragment, built from this list, in the container in place of the
        // current one.
        fragment = DzikirStepFragment.newInstance((ArrayList<Dzikir>) listZikir);
        FragmentTransaction fragmentTransaction = getBaseFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragmentContainer, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onFailed() {

    }
}
