/*
 * Shows a referrer's activity: a summary of visitors, transactions and commission, and a paged
 * list of referral transactions. Both are filtered by a referral chosen in a spinner and by a date
 * range. Changing either filter resets paging and asks ReferralActivitiesPresenter for a fresh
 * summary and first page, whose answers come back through the ProfileReferralView callbacks;
 * scrolling to the bottom asks for the next page of 20. A reply for an old filter can still be in
 * flight, so a counter drops that many replies before any is applied. The share button opens a
 * chooser and logs a share when it returns OK, and the download button fetches a report through
 * DownloadPresenter and offers to open the saved file as CSV.
 */
package com.briritor.app.views.profile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.DonationReport;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ReferralProfile;
import com.briritor.app.data.ReferralResume;
import com.briritor.app.data.ReferralTransaction;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.presenters.ReferralActivitiesPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.DownloaderView;
import com.briritor.app.views.adapters.ProfileReferralAdapter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.DonaturDownloadDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.home.HomeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ProfileReferralFragment extends BaseFragment implements ProfileReferralView, ConfirmationDialog.OnConfirmationListener, DonaturDownloadDialog.ItemClickListener {
    private static final String ARG_DATA = "DATA";
    private ReferralActivitiesPresenter presenter;
    private DownloadPresenter downloadPresenter;
    @BindView(R.id.recyclerReferralActivities)
    RecyclerView recyclerReferralActivities;
    @BindView(R.id.mScroll)
    NestedScrollView mScroll;
    /**
     * Offset of the next transaction page; advances by 20 after each full page and goes back to 0
     * whenever a filter changes.
     */
    private int start = 0;
    @BindView(R.id.mSpinner)
    Spinner spinnerReferral;
    @BindView(R.id.txtSpinner)
    TextView txtSpinner;
    @BindView(R.id.txtDate)
    TextView txtDate;
    /**
     * Referral id sent with every summary and transaction request; an empty string is used for the
     * show-all entry when there is more than one profile.
     */
    private String id = "";
    @BindView(R.id.txtVisitor)
    TextView txtVisitor;
    @BindView(R.id.txtAmountTransaction)
    TextView txtAmountTransaction;
    @BindView(R.id.txtTotalTransaction)
    TextView txtTotalTransaction;
    @BindView(R.id.txtCommission)
    TextView txtCommission;
    @BindView(R.id.linkPanel)
    View linkPanel;
    @BindView(R.id.btnCopyLink)
    RelativeLayout btnCopyLink;
    @BindView(R.id.txtCopyLink)
    TextView txtCopyLink;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.progressBarResume)
    RelativeLayout progressBarResume;
    @BindView(R.id.progressBarMore)
    ProgressBar progressBarMore;
    /**
     * True while a transaction page request is outstanding; it stops the scroll listener from
     * sending a second request and tells the filter handlers that a reply is still due.
     */
    boolean isLoading = false;
    /**
     * Number of page replies still due from earlier filters; they are dropped on arrival.
     */
    private int staleTransactionReplies = 0;
    /**
     * Set once a page comes back null or with fewer than 20 items, which stops scroll-triggered
     * loads until a filter change clears it.
     */
    boolean isLastPage = false;
    private LoadingDialog loadingDialog;
    /**
     * Date range in epoch milliseconds shared by the summary, transaction and download requests;
     * set in onCreateView and replaced by the date dialog.
     */
    private long dateMillisTo = 0;
    private long dateMillisFrom = 0;
    /**
     * Key of the confirmation dialog shown after a download, checked again in onConfirm.
     */
    public static final int COMPLETE_DOWNLOAD_CSV = 911;
    /**
     * Path of the last finished download, stored by downloaderView.onComplete and read by
     * onConfirm.
     */
    private String fileName;
    private ProfileReferralAdapter adapter;
    /**
     * Profiles passed through newInstance; the spinner entries and the selected id and link are
     * taken from this list.
     */
    private List<ReferralProfile> referralProfiles = new ArrayList<>();
    private List<String> referralName = new ArrayList<>();
    /**
     * Link of the selected referral; null for the show-all entry, which hides the link panel.
     */
    private String dynamicLink;
    /**
     * The same list instance backs the adapter, so clearing or appending here changes what the
     * RecyclerView shows once notifyDataSetChanged runs.
     */
    private final List<ReferralTransaction> referralList = new ArrayList<>();
    /**
     * Share text built by the last shareLinkListener call and reused by logShare.
     */
    private String content;
    /**
     * Receives DownloadPresenter results; every outcome hides the loading dialog that
     * downloadListener showed.
     */
    private final DownloaderView downloaderView = new DownloaderView() {
        @Override
        public void onFailure(String fileName, String error) {
            loadingDialog.hideDialog();
            showToastLong(getString(R.string.error_connection));
        }

        @Override
        public void onFailDownload(String error, int responseCode) {
            loadingDialog.hideDialog();
            showToastLong(getString(R.string.error_invalid_response));
        }

        @Override
        public void onComplete(String fileName) {
            loadingDialog.hideDialog();
            // Kept on the fragment so onConfirm knows which file to open.
            ProfileReferralFragment.this.fileName = fileName;
            ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(COMPLETE_DOWNLOAD_CSV,
                    getString(R.string.confirm_cancel_open_file, fileName),
                    getString(R.string.ok));
            confirmationDialog.setListener(ProfileReferralFragment.this);
            confirmationDialog.show(Objects.requireNonNull(getChildFragmentManager()), "");
        }

        @Override
        public void onProgress(String fileName, int percent) {

        }

        @Override
        public void onProgressDownload(int percent) {

        }
    };
    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * fragment is created; a share is logged only when the chooser returns RESULT_OK.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    logShare();
                }
            });

    /**
     * Packs the profile list into the arguments bundle so onCreate can read it back, also when the
     * system recreates the fragment.
     */
    public static ProfileReferralFragment newInstance(ArrayList<ReferralProfile> data) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_DATA, data);
        ProfileReferralFragment fragment = new ProfileReferralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            referralProfiles = getArguments().getParcelableArrayList(ARG_DATA);
        }
        // Both presenters are attached here and detached in onDestroy; the loading dialog is
        // created once and reused for every download.
        presenter = new ReferralActivitiesPresenter(mContext);
        presenter.attachView(this);
        downloadPresenter = new DownloadPresenter(mContext);
        downloadPresenter.attachView(downloaderView);
        loadingDialog = new LoadingDialog(getActivity(), getString(R.string.downloading));
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_profile_referral_activites;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        downloadPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        recyclerReferralActivities.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerReferralActivities.setLayoutManager(linearLayoutManager);
        recyclerReferralActivities.setItemAnimator(new DefaultItemAnimator());
        // Default range: dateMillisTo is taken as now before the calendar is moved to midnight on
        // the first day of the current month, which becomes dateMillisFrom; opened on the 17th at
        // 14:05, the range runs from the 1st at 00:00:00.000 to the 17th at 14:05.
        Calendar defaultCalendar = Calendar.getInstance();
        dateMillisTo = defaultCalendar.getTimeInMillis();
        defaultCalendar.set(Calendar.DAY_OF_MONTH, 1);
        defaultCalendar.set(Calendar.HOUR_OF_DAY, 0);
        defaultCalendar.set(Calendar.MINUTE, 0);
        defaultCalendar.set(Calendar.SECOND, 0);
        defaultCalendar.set(Calendar.MILLISECOND, 0);
        dateMillisFrom = defaultCalendar.getTimeInMillis();
        adapter = new ProfileReferralAdapter(referralList);
        recyclerReferralActivities.setAdapter(adapter);
        // Load the next page once the scroll view reaches its bottom
        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (mScroll != null) {
                // diff is the gap between the bottom of the last child and the bottom of the
                // visible area; it is 0 only when fully scrolled down, e.g. child bottom 2400,
                // height 1600, scrollY 800.
                View view1 = mScroll.getChildAt(mScroll.getChildCount() - 1);
                int diff = (view1.getBottom() - (mScroll.getHeight() + mScroll
                        .getScrollY()));
                // isLoading and isLastPage keep repeated scroll events at the bottom from sending
                // duplicate requests or paging past the end.
                if (diff == 0 && !isLoading && !isLastPage) {
                    isLoading = true;
                    progressBarMore.setVisibility(View.VISIBLE);
                    presenter.loadReferralTransaction(dateMillisFrom, dateMillisTo, id, start, 20);
                }
            }
        });
        referralName = new ArrayList<>();
        // With one profile the spinner holds only its name; otherwise entry 0 is the show-all
        // label and entry i is profile i-1, so 3 profiles give 4 entries. spinnerItemSelected
        // relies on this same offset.
        if (referralProfiles.size() == 1) {
            referralName.add(referralProfiles.get(0).getName());
        } else {
            for (int i = 0; referralProfiles.size() >= i; i++) {
                if (i == 0) {
                    referralName.add(getString(R.string.tampilkan_semua));
                } else {
                    referralName.add(referralProfiles.get(i - 1).getName());
                }
            }
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, referralName) {
            // Every entry is selectable, and drop-down rows are drawn in black.
            @Override
            public boolean isEnabled(int position) {
                return true;
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.colorBlack));
                return view;
            }
        };
        spinnerArrayAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerReferral.setAdapter(spinnerArrayAdapter);
        // txtSpinner mirrors the current choice; it starts at entry 0 and is updated in
        // spinnerItemSelected.
        txtSpinner.setText(referralName.get(0));
        // Shows the range as start and end dates in the dfMasehi format joined by the strip
        // string; onResponseClick repeats this after a new range is picked.
        txtDate.setText(String.format("%s %s %s",
                Utils.dfMasehi.format(dateMillisFrom), getString(R.string.strip),
                Utils.dfMasehi.format(dateMillisTo)));
        txtDate.setSelected(true);
        // Sets the title according to the hosting activity; any other host gets no title change.
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).setProfileToolbarListener(false, View.GONE,
                    getString(R.string.aktivitas_referal));
        } else if (requireActivity() instanceof ProfileActivity) {
            ((ProfileActivity) requireActivity()).setTitle(getString(R.string.aktivitas_referal));
        }
        // Nothing is requested here; loads are started by spinnerItemSelected, the date dialog and
        // the scroll listener.
        return view;
    }

    /**
     * Reports the share with the user's saved location (longitude first, then latitude), its
     * getKabupaten value and the message kept in content.
     */
    private void logShare() {
        LocationPoint locationPoint;
        LocationUser userLocation = UserPreference.getUserLocation(requireContext());
        double[] coordinates = new double[]{userLocation.getLongitude(), userLocation.getLatitude()};
        locationPoint = new LocationPoint(coordinates);
        SharePresenter mSharePresenter = new SharePresenter(requireContext());
        mSharePresenter.share(new ShareBody("invite", "sosmed", content, locationPoint, userLocation.getKabupaten()));
    }

    @OnItemSelected(R.id.mSpinner)
    public void spinnerItemSelected(Spinner spinner, int position) {
        // Maps the spinner position back to a profile with the offset built in onCreateView: with
        // 3 profiles, position 0 clears the id and link, and position 2 selects profile 1.
        if (referralProfiles.size() > 1) {
            if (position == 0) {
                id = "";
                dynamicLink = null;
            } else {
                id = referralProfiles.get(position - 1).getId();
                dynamicLink = referralProfiles.get(position - 1).getUrl();
            }
        } else {
            id = referralProfiles.get(0).getId();
            dynamicLink = referralProfiles.get(0).getUrl();
        }
        // The link panel, and with it the copy button, is shown only when the chosen referral has
        // a non-empty link.
        if (dynamicLink != null && !dynamicLink.isEmpty()) {
            txtCopyLink.setText(dynamicLink);
            linkPanel.setVisibility(View.VISIBLE);
        } else {
            linkPanel.setVisibility(View.GONE);
        }
        // Counted before isLoading is set again: if a page for the old filter is still out, its
        // reply must be dropped rather than appended to the new list.
        if (isLoading) {
            staleTransactionReplies++;
        }
        // Paging and the list are reset before the new first page is requested, so it starts at
        // offset 0.
        start = 0;
        referralList.clear();
        isLastPage = false;
        progressBarResume.setVisibility(View.VISIBLE);
        presenter.loadReferralResume(dateMillisFrom, dateMillisTo, id);
        isLoading = true;
        progressBarMore.setVisibility(View.VISIBLE);
        presenter.loadReferralTransaction(dateMillisFrom, dateMillisTo, id, start, 20);
        txtSpinner.setText(referralName.get(position));
    }

    @Override
    public void onFailedResume(String error) {
        // A failed summary only hides its progress view; the previous figures stay on screen.
        progressBarResume.setVisibility(View.GONE);
    }

    @Override
    public void onLoadResume(ReferralResume response) {
        progressBarResume.setVisibility(View.GONE);
        setResume(response);
    }

    @Override
    public void onFailedTransaction(String error) {
        // Each reply, failed or not, first uses up one pending stale count; only when none remain
        // does it change the loading state or show an error.
        if (staleTransactionReplies > 0) {
            staleTransactionReplies--;
            return;
        }
        isLoading = false;
        progressBarMore.setVisibility(View.GONE);
        showToastLong(getString(R.string.error_connection));
    }

    @Override
    public void onLoadTransaction(List<ReferralTransaction> response) {
        if (staleTransactionReplies > 0) {
            staleTransactionReplies--;
            return;
        }
        isLoading = false;
        progressBarMore.setVisibility(View.GONE);
        // A full page of 20 moves the offset on, e.g. from 0 to 20; a shorter or null page marks
        // the end, so a page of 7 sets isLastPage and leaves start unchanged.
        if (response != null && response.size() >= 20) {
            start += 20;
        } else {
            isLastPage = true;
        }
        if (response != null && response.size() > 0) {
            referralList.addAll(response);
            adapter.notifyDataSetChanged();
        }
        // The empty state is judged on the whole accumulated list, so an empty later page leaves
        // earlier rows visible.
        if (referralList.isEmpty()) {
            recyclerReferralActivities.setVisibility(View.GONE);
            txtEmpty.setVisibility(View.VISIBLE);
        } else {
            txtEmpty.setVisibility(View.GONE);
            recyclerReferralActivities.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btnCopyLink)
    public void copyLinkInvite() {
        // Copies the selected referral's link; the button can only be reached while the link panel
        // is visible.
        Utils.copyClipboard(mContext, getString(R.string.invitation_link), dynamicLink);
        showToastLong(getString(R.string.link_copied));
    }

    @OnClick(R.id.txtInvite)
    public void shareLinkListener() {
        // The message embeds the selected link and is kept in content so logShare reports the same
        // text after the chooser returns.
        content = getString(R.string.message_share_infaq_link, dynamicLink);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        sendIntent.setType("text/*");
        shareResultLauncher.launch(Intent.createChooser(sendIntent, getString(R.string.app_name)));
    }

    @OnClick(R.id.txtDate)
    public void dateListener() {
        // The dialog answers through onResponseClick(long, long) with the chosen range.
        DonaturDownloadDialog dialog = DonaturDownloadDialog.newInstance(null);
        dialog.setItemClickListener(this);
        dialog.show(getChildFragmentManager(), DonaturDownloadDialog.class.getCanonicalName());
    }

    private void setResume(ReferralResume data) {
        // Visitor and amount figures go through formatNumber, transaction and fee through
        // formatRupiah.
        txtVisitor.setText(Utils.formatNumber(data.getVisitor()));
        txtAmountTransaction.setText(Utils.formatRupiah(data.getTransaction(), ""));
        txtTotalTransaction.setText(Utils.formatNumber(data.getAmount()));
        txtCommission.setText(Utils.formatRupiah(data.getFee(), ""));
    }

    @OnClick(R.id.btnAction)
    public void downloadListener() {
        // The file name is built from the range in the server date format; the request itself
        // sends the range and the text/plain type.
        String fileName = ContentUtils.getReferralFileName(getActivity(),
                Utils.dfServer.format(dateMillisFrom),
                Utils.dfServer.format(dateMillisTo));
        try {
            downloadPresenter.downloadFileByService("/posting-referrals/transaction/download", fileName,
                    dateMillisFrom, dateMillisTo, "text/plain");
            // The loading dialog is shown only if starting the download did not throw;
            // downloaderView hides it on any outcome.
            loadingDialog.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfirm(int key) {
        File file = new File(fileName);
        if (key == COMPLETE_DOWNLOAD_CSV) {
            Intent target = new Intent(Intent.ACTION_VIEW);
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws; the read-grant flag lets the chosen viewer open the content URI.
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.briritor.app.provider", file);
            target.setDataAndType(contentUri, "text/csv");
            target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // If no installed app can view text/csv, a toast says so.
                startActivity(target);
            } catch (ActivityNotFoundException unused) {
                showToastLong("No app found to open this file");
            }
        }
    }

    @Override
    public void onCancel(int key) {
    }

    @Override
    public void onResponseClick(DonationReport item, int position) {
    }

    @Override
    public void onResponseClick(long from, long to) {
        // A new range keeps the selected referral id and reloads the page list and the summary
        // with the same reset and stale-reply counting as spinnerItemSelected.
        this.dateMillisFrom = from;
        this.dateMillisTo = to;
        txtDate.setSelected(true);
        txtDate.setText(String.format("%s %s %s",
                Utils.dfMasehi.format(dateMillisFrom), getString(R.string.strip),
                Utils.dfMasehi.format(dateMillisTo)));
        if (isLoading) {
            staleTransactionReplies++;
        }
        referralList.clear();
        isLastPage = false;
        start = 0;
        isLoading = true;
        progressBarMore.setVisibility(View.VISIBLE);
        presenter.loadReferralTransaction(dateMillisFrom, dateMillisTo, id, start, 20);
        progressBarResume.setVisibility(View.VISIBLE);
        presenter.loadReferralResume(dateMillisFrom, dateMillisTo, id);
    }

    /**
     * These BaseView callbacks do nothing here; progress is shown with progressBarResume and
     * progressBarMore instead.
     */
    @Override
    public void onConnectionFailed() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }

}
