/*
 * Shows a paged list of donors for either a group posting or a standalone donation, and lets the
 * user fetch report lists and download donation history files. onCreate reads the intent extras,
 * sets up the recycler with an end-of-list scroll listener, attaches GroupDonationPresenter and
 * DownloadPresenter, then requests the first page. Each page of 20 comes back through
 * onLoadDonations, which moves the offset and decides whether paging is over. Downloads start from
 * DonaturDownloadDialog callbacks; downloaderView receives the outcome, and on completion a
 * ConfirmationDialog keyed by downloadType leads to onConfirm, which opens the saved file through
 * FileProvider.
 */
package com.briritor.app.views.group;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.DonationReport;
import com.briritor.app.data.Donatur;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.presenters.GroupDonationPresenter;
import com.briritor.app.views.DownloaderView;
import com.briritor.app.views.adapters.DonaturAdapter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.DonaturDownloadDialog;
import com.briritor.app.views.dialogs.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DonaturListActivity extends BaseActivity implements GroupDonationView, DonaturDownloadDialog.ItemClickListener, ConfirmationDialog.OnConfirmationListener {

    /**
     * Intent extra keys read in onCreate; type is compared with equals in loadData and in the
     * download paths, so callers must supply it.
     */
    public static final String EXTRA_ID = "group_id";
    public static final String EXTRA_POST_ID = "group_post_id";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ADMIN = "admin";
    public static final String EXTRA_COLLECTED = "collected";
    public static final String EXTRA_DONATUR = "donatur";
    /**
     * Values for EXTRA_TYPE; only TYPE_GROUP is checked, and any other value uses the
     * donation-only endpoints.
     */
    public static final String TYPE_GROUP = "group";
    public static final String TYPE_RECOMMENDATION = "recommendation";
    /**
     * Result code set by donateNow just before the activity finishes.
     */
    public static final int DONATE_NOW = 10;
    /**
     * Keys passed to ConfirmationDialog and returned to onConfirm, where they choose between the
     * PDF and CSV MIME types.
     */
    public static final int COMPLETE_DOWNLOAD_PDF = 28;
    public static final int COMPLETE_DOWNLOAD_CSV = 29;
    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.donationNotFound)
    LinearLayout donationNotFound;
    @BindView(R.id.shimmerTop)
    ShimmerFrameLayout shimmerTop;
    @BindView(R.id.shimmerLoadmore)
    ShimmerFrameLayout shimmerLoadmore;
    @BindView(R.id.headerAdmin)
    RelativeLayout headerAdmin;
    @BindView(R.id.txtTotalDonation)
    TextView txtTotalDonation;
    @BindView(R.id.txtTotalDonatur)
    TextView txtTotalDonatur;

    /**
     * Backing list shared with the adapter; pages are only appended to it, and its size decides
     * whether the admin menu is inflated.
     */
    private final ArrayList<Donatur> donaturs = new ArrayList<>();
    private final ArrayList<DonationReport> reports = new ArrayList<>();
    private GroupDonationPresenter presenter;
    private DonaturAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private DownloadPresenter downloadPresenter;
    /**
     * Taken from the intent extras; groupId is used only on group endpoints, while postId is used
     * on both.
     */
    private String groupId, postId, type;
    /**
     * Path of the last completed download, set in onComplete and opened in onConfirm.
     */
    private String fileName;
    /**
     * Set when a download is requested and read in onComplete to key the confirmation dialog.
     */
    private int downloadType;
    /**
     * Offset of the next page; it grows by 20 only after a full page arrives, so requests go 0,
     * 20, 40 and so on.
     */
    private int start = 0;
    /**
     * True while a page request is outstanding, so scroll events in the meantime start no second
     * request.
     */
    boolean isLoading = false;
    /**
     * Set once a page returns fewer than 20 items or none; after that, scrolling loads nothing
     * more.
     */
    boolean isLastPage = false;
    private boolean isAdmin = false;
    /**
     * Totals shown in the admin header, taken from the extras rather than computed from the list.
     */
    private double collected;
    private int donatur;

    /**
     * Receives DownloadPresenter results; every failure and completion hides the loading dialog
     * that the onResponseClick methods showed, while progress updates are ignored.
     */
    private final DownloaderView downloaderView = new DownloaderView() {
        @Override
        public void onFailure(String filename, String errorMessage) {
            loadingDialog.hideDialog();
            showToastLong(getString(R.string.error_connection));
        }

        @Override
        public void onProgress(String filename, int percentage) {

        }

        @Override
        public void onComplete(String filename) {
            loadingDialog.hideDialog();
            fileName = filename;
            // The dialog key is whatever downloadType held when the download was requested, which
            // lets onConfirm choose the MIME type.
            String messages = getString(R.string.confirm_cancel_open_file, filename);
            ConfirmationDialog dialog = ConfirmationDialog.newInstance(downloadType, messages, getString(R.string.ok));
            dialog.show(getBaseFragmentManager(), null);
        }

        @Override
        public void onFailDownload(String message, int method) {
            loadingDialog.hideDialog();
            showToastLong(getString(R.string.error_invalid_response));
        }

        @Override
        public void onProgressDownload(int percentage) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(toolbar);
        toolbar.setTitle("");
        getSupportActionBar().setTitle(null);
        // Tints the overflow icon with the theme colour before installing it on the toolbar.
        Drawable ic = getDrawablePreLollipop(R.drawable.ic_more_vert_black);
        ic.setColorFilter(Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary), PorterDuff.Mode.SRC_IN);
        toolbar.setOverflowIcon(ic);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString(EXTRA_TYPE);
            groupId = extras.getString(EXTRA_ID);
            postId = extras.getString(EXTRA_POST_ID);
            isAdmin = extras.getBoolean(EXTRA_ADMIN);
            collected = extras.getDouble(EXTRA_COLLECTED);
            donatur = extras.getInt(EXTRA_DONATUR);
        }
        mRecycler.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(mContext);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        // Nothing is loaded yet, so onCreateOptionsMenu inflates no admin menu at this point;
        // onLoadDonations refreshes it later.
        invalidateOptionsMenu();
        // 1 = admin item layout, 2 = donatur item layout
        if (isAdmin) adapter = new DonaturAdapter(donaturs, DonaturAdapter.ADMIN);
        else adapter = new DonaturAdapter(donaturs, DonaturAdapter.NOT_ADMIN);
        mRecycler.setAdapter(adapter);
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Next page triggers when the last item comes into view: with 20 items, first
                // visible at 12 and 8 on screen, 12 + 8 >= 20 loads more.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if (isLoading) {
                    return;
                }
                if (!isLoading && !isLastPage) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        // Set before loadData so scroll events arriving before the response return
                        // early.
                        isLoading = true;
                        showShimmerLoad();
                        loadData();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        presenter = new GroupDonationPresenter(this);
        presenter.attachView(this);
        downloadPresenter = new DownloadPresenter(this);
        downloadPresenter.attachView(downloaderView);
        loadingDialog = new LoadingDialog(this, getString(R.string.downloading));
        // Set before the first request so early scroll events do not duplicate it; this load uses
        // the full-screen shimmer rather than the load-more one.
        isLoading = true;
        showShimmerMain();
        loadData();
    }

    private void loadData() {
        // Sort order sent to the presenter is 1 for admins and 2 otherwise, together with the
        // current offset and a page size of 20.
        int orderBy = 2;
        if (isAdmin) {
            orderBy = 1;
            String total = getString(R.string.count_users_donate,Utils.formatNumber(donatur));
            // For admins the header totals are refreshed on every page request, with any '>'
            // stripped from the formatted donor count.
            txtTotalDonatur.setText(total.replace(">",""));
            txtTotalDonation.setText(Utils.formatRupiah(collected, "Rp "));
        }
        if (type.equals(TYPE_GROUP)) {
            presenter.loadDonaturGroupList(groupId, postId, start, 20, orderBy);
        } else {
            presenter.loadDonaturList(postId, start, 20, orderBy);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        downloadPresenter.detachView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The admin menu appears only for admins once at least one donor is loaded, because
        // onLoadDonations calls invalidateOptionsMenu after each non-empty page.
        if (isAdmin && donaturs.size() > 0) getMenuInflater().inflate(R.menu.donatur_admin_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.downloadCsv) {
            FragmentManager fm = getBaseFragmentManager();
            // Opens the download dialog with no report list (null), unlike onLoadReports, which
            // passes the fetched reports.
            DonaturDownloadDialog.newInstance(null).show(fm, DonaturDownloadDialog.class.getCanonicalName());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_donatur_list;
    }

    @OnClick(R.id.btnDonate)
    public void donateNow() {
        this.setResult(DONATE_NOW);
        this.finish();
    }

    @OnClick(R.id.btnDownload)
    public void downloadListener() {
        if (type.equals(TYPE_GROUP)) {
            // The result arrives in onLoadReports or onFailedReports.
            presenter.getReportListGroup(groupId, postId);
        } else {
            presenter.getReportList(postId);
        }
    }

    private void showShimmerMain() {
        donationNotFound.setVisibility(View.GONE);
        shimmerTop.startShimmer();
        shimmerTop.setVisibility(View.VISIBLE);
    }

    private void hideShimmerMain() {
        shimmerTop.stopShimmer();
        shimmerTop.setVisibility(View.GONE);
    }

    private void showShimmerLoad() {
        shimmerLoadmore.startShimmer();
        shimmerLoadmore.setVisibility(View.VISIBLE);
    }

    private void hideShimmerLoad() {
        shimmerLoadmore.stopShimmer();
        shimmerLoadmore.setVisibility(View.GONE);
    }

    @Override
    public void onLoadDonations(List<Donatur> donatur) {
        isLoading = false;
        hideShimmerMain();
        hideShimmerLoad();
        // A full page of 20 advances start; a short page of, say, 7 items marks the last page
        // without advancing, and an empty or null page also ends paging.
        if (donatur != null && donatur.size() > 0) {
            if (donatur.size() < 20) {
                isLastPage = true;
            } else {
                start = start + 20;
            }
            donaturs.addAll(donatur);
            adapter.notifyDataSetChanged();
            invalidateOptionsMenu();
            if (isAdmin) headerAdmin.setVisibility(View.VISIBLE);
            else headerAdmin.setVisibility(View.GONE);
        } else {
            isLastPage = true;
        }
        // Checked against the whole accumulated list, so only an empty first load shows the
        // not-found view and hides the header.
        if (donaturs.size() == 0) {
            donationNotFound.setVisibility(View.VISIBLE);
            headerAdmin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailedDonations(String error) {
        // isLastPage is left unchanged, so scrolling to the end again retries the same offset.
        isLoading = false;
        hideShimmerMain();
        hideShimmerLoad();
        showToastLong(getString(R.string.error_invalid_response));
    }

    @Override
    public void onLoadReports(List<DonationReport> report) {
        if (report != null && report.size() > 0) {
            FragmentManager fm = getBaseFragmentManager();
            // The cast needs the presenter to deliver an ArrayList; an empty or null list shows a
            // toast instead.
            DonaturDownloadDialog.newInstance((ArrayList<DonationReport>) report).show(fm, DonaturDownloadDialog.class.getCanonicalName());
        } else {
            showToastLong(getString(R.string.empty_donation_report));
        }
    }

    @Override
    public void onFailedReports(String error) {
        showToastLong(getString(R.string.error_connection));
    }

    @Override
    public void onResponseClick(long dateMillisFrom, long dateMillisTo) {
        // Date-range download from the dialog: builds the group or donation history path, names
        // the file from the range in server date format, requests the download and shows the
        // loading dialog. downloadType becomes the CSV key for onComplete to read, and any
        // exception is only printed.
        try {
            String url;
            if (type.equals(TYPE_GROUP)) {
                url = String.format("/groups/%s/postings/%s/history/download", groupId, postId);
            } else {
                url = String.format("/donations/%s/history/download", postId);
            }
            String filename = ContentUtils.getDonaturFileName(getApplicationContext(),
                    Utils.dfServer.format(dateMillisFrom),
                    Utils.dfServer.format(dateMillisTo));
            downloadPresenter.downloadFileByService(url, filename, dateMillisFrom, dateMillisTo, "text/plain");
            loadingDialog.showDialog();
            downloadType = COMPLETE_DOWNLOAD_CSV;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseClick(DonationReport report, int method) {
        // Report download from the dialog: fetches the report's source URL with an authorization
        // value built from a string resource, saves it under a name derived from the URL, and sets
        // downloadType to the PDF key.
        String url = report.getSource();
        try {
            String filename = ContentUtils.getExternalDownloadFileName(getApplicationContext(), url);
            downloadPresenter.downloadFileByUrl(ContentUtils.getAuthorization(getString(R.string.content_key_api)), url, filename, "text/plain");
            loadingDialog.showDialog();
            downloadType = COMPLETE_DOWNLOAD_PDF;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(int key) {
    }

    @Override
    public void onConfirm(int key) {
        // fileName holds the path from the latest onComplete, which is what the confirmation
        // refers to.
        File file = new File(fileName);
        Intent target;
        try {
            if (key == COMPLETE_DOWNLOAD_CSV) {
                target = new Intent(Intent.ACTION_VIEW);
                target.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), "com.briritor.app.provider", file), "text/csv");
                // NO_HISTORY keeps the viewer out of the back stack and GRANT_READ_URI_PERMISSION
                // lets it read the content URI.
                target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(target);
            } else if (key == COMPLETE_DOWNLOAD_PDF) {
                target = new Intent(Intent.ACTION_VIEW);
                target.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), "com.briritor.app.provider", file), "application/pdf");
                target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(target);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            showToastLong("No app found to open this file");
        }

    }

}
