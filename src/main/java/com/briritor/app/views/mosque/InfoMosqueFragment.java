/*
 * Shows one mosque, passed in as a Parcelable argument, in an undimmed dialog that closes on an
 * outside tap. It offers the group profile, a donation or recommendation, sharing, reporting,
 * directions and scrolling of a horizontal strip. A MosquePresenter is attached in onCreate and
 * detached in onDestroy, and of its MosqueView callbacks only the report results do anything here.
 * The fragment is on the EventBus from attach to detach, so report and recommendation events reach
 * it only then. Sharing runs in two steps: shareListener fetches a short link and launches a
 * chooser, then shareResultLauncher reports the share once the chooser returns RESULT_OK.
 */
package com.briritor.app.views.mosque;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Groups;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Mosque;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.MosqueRecommendationEvent;
import com.briritor.app.data.bus.ReportEvent;
import com.briritor.app.data.network.request.ReportMosqueRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.MosquePresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.dialogs.ReportDialog;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.briritor.app.views.group.GroupDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfoMosqueFragment extends BaseDialogFragment implements MosqueView {

    /**
     * Bundle key under which newInstance stores the mosque and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.imgContent)
    ImageView imgContent;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtWarning)
    TextView txtWarning;
    @BindView(R.id.btnProfile)
    Button btnProfile;
    @BindView(R.id.scrollContent)
    HorizontalScrollView scrollContent;

    /**
     * Share text written by shareListener before the chooser opens and read by shareResultLauncher
     * when it returns.
     */
    private String contentToShare;
    private Mosque dataMosque;

    private MosquePresenter presenter;

    /**
     * Registered in a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. On RESULT_OK it reports the shared text with the user's saved
     * location, longitude first and then latitude, and that location's kabupaten value.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    final LocationUser location = UserPreference.getUserLocation(requireActivity());
                    final double[] values = {location.getLongitude(), location.getLatitude()};
                    new SharePresenter(requireActivity()).share(
                            new ShareBody(
                                    "mosque",
                                    "sosmed",
                                    contentToShare,
                                    new LocationPoint(values),
                                    location.getKabupaten()
                            )
                    );
                }
            });

    /**
     * The mosque goes into the arguments bundle rather than a field, so it comes back when the
     * fragment is recreated.
     */
    public static InfoMosqueFragment newInstance(Mosque mosque) {
        InfoMosqueFragment fragment = new InfoMosqueFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_PARAM1, mosque);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach. EventBus refuses a second register of the same
        // subscriber, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments dataMosque stays null, and onCreateView leaves the views as the
            // layout defines them.
            dataMosque = getArguments().getParcelable(ARG_PARAM1);
        }

        // mContext comes from the base dialog class, and the presenter's callbacks land on the
        // MosqueView methods below.
        presenter = new MosquePresenter(mContext);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The screen behind stays undimmed, and a tap outside the dialog dismisses it.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views are read right after this call, so the base class must have inflated
        // getResourceLayout and bound them by then.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(true);

        if (dataMosque != null) {
            txtTitle.setText(dataMosque.getName());
            // The city is appended only when present; for example, address "Main St 1" and city
            // "Springfield" give "Main St 1, Springfield".
            String address = dataMosque.getAddress();
            if (dataMosque.getCity() != null) {
                address += ", " + dataMosque.getCity();
            }
            txtAddress.setText(address);

            // The profile button shows only for an active mosque and the warning text only for an
            // urgent one. Both branches set visibility, so neither view depends on its layout
            // default.
            if (!dataMosque.isActive()) {
                btnProfile.setVisibility(View.GONE);
            } else {
                btnProfile.setVisibility(View.VISIBLE);
            }

            if (dataMosque.isUrgent()) {
                txtWarning.setVisibility(View.VISIBLE);
            } else {
                txtWarning.setVisibility(View.GONE);
            }

            // The image is center-cropped first and then given corners of radius 10 px, and the
            // empty-mosque drawable shows until it loads.
            GlideApp.with(getContext())
                    .load(dataMosque.getImage())
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10)))
                    .placeholder(R.drawable.ic_empty_mosque)
                    .into(imgContent);


        }
        return view;
    }

    @OnClick(R.id.btnRight)
    void rightScrollListener() {
        // Each tap moves the strip 250 px. smoothScrollTo keeps the target within the content, so
        // tapping past either end is harmless.
        scrollContent.smoothScrollTo(scrollContent.getScrollX() + 250, scrollContent.getScrollY());
    }

    @OnClick(R.id.btnLeft)
    void leftScrollListener() {
        // From scrollX 100, the target -150 is clamped to 0.
        scrollContent.smoothScrollTo(scrollContent.getScrollX() - 250, scrollContent.getScrollY());
    }

    @OnClick(R.id.btnProfile)
    void profileListener() {
        // A mosque with no donation record has no group to open, so the tap does nothing.
        if (dataMosque.getDonation() != null) {
            Intent intent = new Intent(getContext(), GroupDetailActivity.class);
            intent.putExtra("groupId", dataMosque.getDonation().getGroupId());
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnInfaq)
    void infaqListener() {
        // An active mosque opens the donation flow with the type "kencleng" and the mosque image
        // as its only image; with no donation record the tap does nothing, as on the profile
        // button. An inactive mosque opens the recommendation dialog.
        if (dataMosque.isActive()) {
            Intent intent = new Intent(mContext, DonationPackageActivity.class);
            GroupPost donation = dataMosque.getDonation();
            if (donation == null) return;
            donation.setType("kencleng");

            List<String> images = new ArrayList<>();
            images.add(dataMosque.getImage());

            donation.setImage(images);

            intent.putExtra("from", "from_group_donation");
            intent.putExtra("donation", donation);
            startActivity(intent);

            // Logged after startActivity, with the donation title under the key "mosque".
            Bundle bundle = new Bundle();
            bundle.putString("mosque", donation.getTitle());
            FirebaseAnalytics.getInstance(mContext).logEvent("DONATE_NOW", bundle);
        } else {
            // The recommendation dialog is shown 300 ms later on the current thread's looper
            // rather than at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MosqueRecommendationDialog.newInstance(dataMosque)
                            .show(getChildFragmentManager(),
                                    MosqueRecommendationDialog.class.getCanonicalName());
                }
            }, 300);

        }
    }

    @OnClick(R.id.btnShare)
    void shareListener() {
        FirebaseAnalytics.getInstance(requireActivity()).logEvent("MOSQUE_MAP_SHARE", null);
        String userId = UserPreference.getUserId(mContext);
        // Coordinates are joined as "lat|lng"; for example, -6.2 and 106.8 give "-6.2|106.8".
        String locationPoint = dataMosque.getLocationPlaces().getLat() + "|" + dataMosque.getLocationPlaces().getLng();


        // The share call takes the presenter's API service, the type "mosque", the mosque id, this
        // point and the user id. It then takes a success callback that receives the link, an error
        // callback and the label "share masjid".
        Utils.shareWithExtraId(requireContext(), presenter.apiService, "mosque", dataMosque.getId(), locationPoint, userId, link -> {
            // A reply that comes after the dialog has been dismissed is dropped.
            if (!isAdded()) return;
            if (link != null && !TextUtils.isEmpty(link.getLink())) {
                String shortLink = link.getLink();
                // Kept in the field so shareResultLauncher can send the same text once the chooser
                // returns.
                contentToShare = getString(R.string.share_mosque, dataMosque.getName(), dataMosque.getCity(), shortLink);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, contentToShare);
                sharingIntent.setType("text/*");
                shareResultLauncher.launch(Intent.createChooser(sharingIntent, getString(R.string.app_name)));
            } else {
                // A missing or empty link is handled the same way as a failed request.
                showToastLong(getString(R.string.error_generate_shorturl));
            }
        }, e -> {
            if (!isAdded()) return;
            String message = getString(R.string.error_generate_shorturl);
            // When the exception has a message, it is appended after a colon; otherwise the plain
            // error text is shown.
            showToastLong(e.getMessage() != null ? (message + ": " + e.getMessage()) : message);
        }, "share masjid");
    }

    @OnClick(R.id.btnReport)
    void reportListener() {
        // The dialog returns nothing here; a report goes out only when a ReportEvent reaches
        // onReport.
        ReportDialog reportDialog = new ReportDialog();
        reportDialog.show(getChildFragmentManager(),
                ReportDialog.class.getCanonicalName());
    }

    @OnClick(R.id.btnDirection)
    void directionListener() {
        // Builds a directions link with the mosque as destination; for example, lat -6.2 and lng
        // 106.8 give daddr=-6.2,106.8.
        String uri = "http://maps.google.com/maps?daddr=" + dataMosque.getLocationPlaces().getLat()
                + "," + dataMosque.getLocationPlaces().getLng();
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.google.android.apps.maps");
        // Attempt to start an activity that can handle the Intent
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        // resolveActivity returns null when no installed app matches the named component, and in
        // that case the tap does nothing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    protected int getResourceLayout() {
        // Layout that the base class inflates for this dialog.
        return R.layout.fragment_info_mosque;
    }

    /**
     * Only reportMosque is called on the presenter here, so the register, group, search, claim and
     * recommendation callbacks have nothing to do.
     */
    @Override
    public void onRegisterSuccess(String successMessage) {

    }

    @Override
    public void onRegisterFailed(String errorMessage) {

    }

    @Override
    public void onLoadGroups(List<Groups> data) {

    }

    @Override
    public void onGroupsFailed(String errorMessage) {

    }

    @Override
    public void onReportSuccess(String successMessage) {
        showToast(getString(R.string.success_report_mosque));
    }

    @Override
    public void onReportFailed(String errorMessage) {
        // The server's message is not shown; the user sees a generic invalid-response text
        // instead.
        showToast(getString(R.string.error_invalid_response));
    }

    @Override
    public void onSearch(List<Mosque> search) {

    }

    @Override
    public void onSearchFailed(String errorMessage) {

    }

    @Override
    public void onClaimSuccess(String successMessage) {

    }

    @Override
    public void onClaimFailed(String errorMessage) {

    }

    @Override
    public void onRecommendationSuccess(List<Mosque> data) {

    }

    @Override
    public void onRecommendationFailed(String errorMessage) {

    }

    @Subscribe
    public void onReport(ReportEvent event) {
        // Sends the event's reason as a report against the mosque shown.
        if (event != null) {
            presenter.reportMosque(dataMosque.getId(),
                    new ReportMosqueRequest(event.getReason()));
        }
    }

    @Subscribe
    public void onSubmitRecommendation(MosqueRecommendationEvent event) {
        // Events for other mosques are ignored, so only a recommendation for this id updates the
        // local flag; equals is called on this mosque's id.
        if (event != null && dataMosque.getId().equals(event.getId())) {
            dataMosque.setRecommend(event.isStatus());
        }
    }
}
