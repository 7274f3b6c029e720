/*
 * Shows a dialog that invites the user to share a reading challenge, and records the share once
 * the share sheet reports success. newInstance packs the challenge and its progress into the
 * arguments, onCreate unpacks them, and onCreateView fills in the banner and description. A tap on
 * the action button requests a short link, builds the share text into contentToShare and opens a
 * chooser through shareResultLauncher. The launcher's callback reuses that same text and the
 * challenge id to report the share, update the local share status, mark progress as shared, close
 * the dialog and broadcast a completion event.
 */
package com.briritor.app.views.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.InvitationTilawahProgress;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.InvitationTilawahCompleteEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.NoViewPresenter;
import com.briritor.app.presenters.SharePresenter;

import org.greenrobot.eventbus.EventBus;

public class AlmsShareFragment extends BaseDialogFragment {

    public static final String ARG_DATA = "invitationTilawah";
    public static final String ARG_DATA_PROGRESS = "invitationTilawahProgress";

    @BindView(R.id.imgBanner)
    ImageView imgBanner;
    @BindView(R.id.txtDesc)
    TextView txtDesc;

    private InvitationTilawah invitationTilawah;
    private InvitationTilawahProgress invitationTilawahProgress;
    private NoViewPresenter presenter;
    private String contentToShare;

    /**
     * The launcher is registered in a field initializer so it exists before the fragment is
     * created, which the result API requires. Only RESULT_OK triggers the bookkeeping; any other
     * code leaves progress untouched and the dialog open.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            LocationUser location = UserPreference.getUserLocation(requireContext());
            double[] loc = {location.getLongitude(), location.getLatitude()};
            new SharePresenter(getActivity()).share(new ShareBody("challenge_tilawah", "sosmed", contentToShare, new LocationPoint(loc), location.getKabupaten(), invitationTilawah.getId()));
            ReadingRules.updateShareStatus(getActivity(), invitationTilawah.getId());
            // Progress is flagged before the event is posted, so the event carries an object whose
            // share state is already true.
            invitationTilawahProgress.setShare(true);
            dismiss();
            EventBus.getDefault().post(new InvitationTilawahCompleteEvent(invitationTilawah, invitationTilawahProgress));
        }
    });

    public AlmsShareFragment() {
        // Required empty public constructor
    }

    /**
     * Both objects travel as Parcelables in the arguments bundle, so they come back if the system
     * recreates the fragment.
     */
    public static AlmsShareFragment newInstance(InvitationTilawah data, InvitationTilawahProgress progress) {
        Bundle args = new Bundle();
        AlmsShareFragment fragment = new AlmsShareFragment();
        args.putParcelable(ARG_DATA, data);
        args.putParcelable(ARG_DATA_PROGRESS, progress);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and onCreateView and the click handler skip
        // their challenge-specific work.
        if (getArguments() != null) {
            invitationTilawah = getArguments().getParcelable(ARG_DATA);
            invitationTilawahProgress = getArguments().getParcelable(ARG_DATA_PROGRESS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (invitationTilawah != null) {
            GlideApp.with(requireContext()).load(invitationTilawah.getBannerImage()).into(imgBanner);
            txtDesc.setText(getString(R.string.challenge_share_description, invitationTilawah.getTitle()));
        }
        // The presenter made here supplies the apiService for the short-link request in
        // actionListener, so clicks rely on this step having run.
        presenter = new NoViewPresenter(requireContext());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.btnAction)
    void actionListener() {
        FirebaseAnalytics.getInstance(mContext).logEvent("INVITATION_SHARE_AFTER_TILAWAH", null);
        if (invitationTilawah != null) {
            String userId = UserPreference.getUserId(requireContext());
            // A null link object or an empty link counts as a failure and only shows a toast.
            Utils.shareInvitation(requireContext(), presenter.apiService, "challenge_tilawah", invitationTilawah.getBannerId(), userId, link -> {
                if (link == null || TextUtils.isEmpty(link.getLink())) {
                    showToastLong(getString(R.string.error_generate_shorturl));
                } else {
                    String shortUrl = link.getLink();
                    // The default text is share_challenge_tilawah with the short URL. A non-empty
                    // shareContent replaces it: "Join me" becomes "Join me", a blank line, then
                    // share_footer_tilawah carrying the URL.
                    contentToShare = getString(R.string.share_challenge_tilawah, shortUrl);
                    if (invitationTilawah.getShareContent() != null && !invitationTilawah.getShareContent().isEmpty()) {
                        contentToShare = invitationTilawah.getShareContent() + "\n\n" + getString(R.string.share_footer_tilawah, shortUrl);
                    }
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, contentToShare);
                    sharingIntent.setType("text/*");
                    Intent chooser = Intent.createChooser(sharingIntent, getString(R.string.app_name));
                    // contentToShare is kept in a field because the result callback sends this
                    // same text to the server.
                    shareResultLauncher.launch(chooser);
                }
            }, error -> {
                // When the error has a message, it is appended after a colon, as in "<base>:
                // timeout"; otherwise only the base string is shown.
                String message = getString(R.string.error_generate_shorturl);
                if (error.getMessage() != null) {
                    message = message + ": " + error.getMessage();
                }
                showToastLong(message);
            }, invitationTilawah.getType());
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_alms_share;
    }
}
