/*
 * Shows one home banner from a Slider passed in the arguments, and on tap either opens
 * SliderActivity or acts directly on the banner's action type. The direct path branches on that
 * type: it opens links or detail screens, starts or resumes a tilawah invitation in one of two
 * Quran readers, posts EventBus events for others to handle, or shares the banner with a short
 * link. Sharing is asynchronous: the link callback fills contentToShare and launches a chooser,
 * and on RESULT_OK the launcher reports the share to SharePresenter using that text. Taps on the
 * direct path are throttled to one per five seconds through the blocked flag.
 */
package com.briritor.app.views.sliders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.base.BaseView;
import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.InvitationTilawahProgress;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Partner;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.Slider;
import com.briritor.app.data.bus.NoProfileEvent;
import com.briritor.app.data.bus.ProceedActionEvent;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.NoViewPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.donation.DonasiDetailActivity;
import com.briritor.app.views.greeting.GreetingActivity;
import com.briritor.app.views.group.GroupDetailActivity;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;
import com.briritor.app.views.recommendation.RecommendationDetailActivity;

import java.util.Calendar;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

public class SliderFragment extends BaseFragment implements BaseView {
    /**
     * Bundle key for the Parcelable Slider, written by newInstance and read back in onCreate.
     */
    private static final String ARG_DATA = "DATA";
    @BindView(R.id.mImage) ImageView mImage;
    @BindView(R.id.bgDescription) View bgDescription;
    @BindView(R.id.txtDescription) TextView txtDescription;
    @BindView(R.id.imgDone) ImageView imgDone;
    private Slider slider;
    /**
     * True for five seconds after an accepted direct-action tap. While it is set, doSkipDetail
     * returns at once.
     */
    private boolean blocked = false;
    private boolean notify = false;
    /**
     * Written by shareSlider just before the chooser launches, and read by the result callback, so
     * the report always describes the text that was offered.
     */
    private String contentToShare;
    private NoViewPresenter presenter;
    /**
     * Registered as a field initializer because the activity result API only accepts registration
     * before the fragment is started. A cancelled chooser reports nothing.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK){
                    LocationUser locationUser = UserPreference.getUserLocation(mContext);
                    // The pair is stored longitude first, then latitude, and it is wrapped in a
                    // LocationPoint.
                    double[] coordinates = new double[]{locationUser.getLongitude(), locationUser.getLatitude()};
                    String type = slider.getAction().getType();
                    // The report type differs from the action type for some banners. The five
                    // simple-banner types become "banner", "donation" becomes "donasi", and all
                    // other types, for example "challenge_tilawah", pass through unchanged.
                    if (isSimplyBanner(type))
                        type = "banner";
                    if (type.equals("donation"))
                        type = "donasi";

                    ShareBody data = new ShareBody(type,
                            "sosmed",
                            contentToShare,
                            new LocationPoint(coordinates),
                            locationUser.getKabupaten());
                    // Only a challenge share carries the invitation id as a reference. That works
                    // because "challenge_tilawah" escapes both mappings above.
                    if (type.equals("challenge_tilawah")){
                        data.setRefId(slider.getAction().getDataInvitation().getId());
                    }
                    new SharePresenter(mContext).share(data);
                }
            });

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_slider;
    }

    public SliderFragment() {

    }

    /**
     * Passing the slider through the arguments lets it survive fragment recreation, which is why
     * the public no-argument constructor has to exist.
     */
    public static SliderFragment newInstance(Slider slider) {
        Bundle args = new Bundle();

        SliderFragment fragment = new SliderFragment();
        args.putParcelable(ARG_DATA, slider);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            slider = getArguments().getParcelable(ARG_DATA);
            // For invitation banners, copies the banner's id, image and end date into the
            // invitation, then writes it back as the action's JSON data. Later calls to
            // getDataInvitation can then supply these banner fields to the share and progress
            // code.
            if (slider != null && slider.isInvitation()){
                InvitationTilawah invitation = slider.getAction().getDataInvitation();
                invitation.setBannerId(slider.getId());
                invitation.setBannerImage(slider.getImage());
                // The end date is turned into its decimal string form by concatenating it with an
                // empty string.
                invitation.setEndDate(slider.getEndDate()+"");
                slider.getAction().setData(new Gson().toJson(invitation));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This code needs slider to have been set from the arguments in onCreate, since it is
        // dereferenced without a check.
        presenter = new NoViewPresenter(requireContext());
        // Loads the banner at its original size and rounds the corners with radius 20 and margin
        // 2.
        Glide.with(this)
                .load(slider.getImage())
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 2)))
                .into(mImage);

        // The done mark can appear only on the three tilawah-style action types, and only once the
        // user has participated. Every other type hides it.
        if (slider.getAction().getType().equals("tilawah") ||
                slider.getAction().getType().equals("challenge_tilawah") ||
                slider.getAction().getType().equals("donation_tilawah")){
            imgDone.setVisibility(slider.isParticipated() ? View.VISIBLE : View.GONE);
            bgDescription.setVisibility(View.GONE);
        } else {
            bgDescription.setVisibility(View.GONE);
            imgDone.setVisibility(View.GONE);
        }
        txtDescription.setText(Html.fromHtml(""));
    }

    /**
     * Logs the tap with the banner title before acting. A banner that skips its detail screen is
     * handled on the spot, and any other banner opens SliderActivity with the slider under "data"
     * and "HOME" as its origin.
     */
    @OnClick(R.id.mImage) void sliderListener() {
        Bundle params = new Bundle();
        params.putString("title", slider.getTitle());
        FirebaseAnalytics.getInstance(mContext)
                .logEvent("HOME_BANNER", params);

        if (slider.isSkipDetail()){
            doSkipDetail();
        } else {
            Intent intent = new Intent(mContext, SliderActivity.class);
            intent.putExtra("data", slider);
            intent.putExtra("open_from", "HOME");
            startActivity(intent);
        }
    }

    /**
     * A tap in the five-second window is dropped entirely, even when the type matches no branch
     * below. For example, taps at 0 s, 2 s and 6 s run the action twice, at 0 s and 6 s.
     */
    void doSkipDetail(){
        if (blocked)
            return;
        blocked = true;

        mImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                blocked = false;
            }
        }, 5000);

        final String type = slider.getAction().getType();
        Intent intent;
        // The branches are tested in this order, so a "url" or "share" action is handled as that
        // type even when the slider is also an invitation.
        if (type.equals("url")) {
            Utils.goLink(mContext, slider.getAction().getDescription());
        } else if (type.equals("share")) {
            shareSlider(null);
        } else if (slider.isInvitation()){
            Calendar calendar = Calendar.getInstance();
            // The invitation stays open only while more than 300000 ms (five minutes) remain
            // before its end date. With four minutes left, dif is 240000, so the user is told it
            // has ended.
            long dif = slider.getEndDate() - calendar.getTimeInMillis();
            if (dif > 300000L){
                // A participant is not sent back into the invitation. They get a notice and a
                // share of the invitation.
                if (slider.isParticipated()){
                    showToastLong(getString(R.string.you_have_participated));
                    shareSlider(slider.getAction().getDataInvitation());
                } else {
                    // Progress is set up before the login check, so it exists whether the user
                    // logs in first or opens the reader directly.
                    ReadingRules.initInvitationProgress(mContext, slider.getAction().getDataInvitation());
                    if (UserPreference.isAnonym(mContext)) {
                        showLoginDialog();
                        showToastLong(getString(R.string.confirm_login_to_continue_invitation));
                    } else {
                        openInvitation();
                    }
                }
            } else {
                showToastLong(getString(R.string.invitation_has_end));
            }
        } else if (type.equals("donation")) {
            // The donation screen is opened with the donation id, the origin "BANNER" and the
            // order flag "S".
            intent = new Intent(mContext, DonasiDetailActivity.class);
            intent.putExtra("id", slider.getAction().getDataDonation().getId());
            intent.putExtra("open_from", "BANNER");
            intent.putExtra("order_flag", "S");
            startActivity(intent);
        } else if (type.equals("invitation_group")) {
            if (UserPreference.isAnonym(mContext)) {
                showLoginDialog();
            } else {
                // A logged-in user's group invitation is handed off as an event carrying the group
                // id. Nothing here opens the group itself.
                proceedAction(type, slider.getAction().getDataGroup().getId());
            }
        } else if (type.equals("sponsor")) {
            Partner partner = Partnership.getInstance(mContext).getPartner();
            // A sponsor can be joined only while the user has no partner. If one already exists,
            // its name is shown in the notice.
            if (partner == null){
                if (UserPreference.isAnonym(mContext)) {
                    showLoginDialog();
                } else {
                    joinSponsor();
                }
            } else {
                showToastLong(getString(R.string.already_has_sponsor, partner.getName()));
            }
        } else if (type.equals("article")) {
            intent = new Intent(mContext, RecommendationDetailActivity.class);
            intent.putExtra("id", slider.getAction().getData().getId());
            startActivity(intent);
        } else if (type.equals("group_info")) {
            intent = new Intent(mContext, GroupDetailActivity.class);
            intent.putExtra("groupId", slider.getAction().getData().getId());
            startActivity(intent);
        } else if (type.equals("khataman")) {
            Khataman khataman = slider.getAction().getDataKhataman();
            // A missing khataman counts the same as an unavailable one and gives the expired
            // message. A logged-in user has it saved, then an event with a null id is posted.
            if (khataman != null && khataman.isAvailable()) {
                if (UserPreference.isAnonym(mContext)) {
                    showLoginDialog();
                } else {
                    UserPreference.saveKhatamanInvitation(mContext, slider.getAction().getDataKhataman());
                    proceedAction(type, null);
                }
            } else {
                showToastLong(getString(R.string.error_khataman_expired));
            }
        } else if (type.equals("card")) {
            intent = new Intent(mContext, GreetingActivity.class);
            intent.putExtra("id", slider.getAction().getData().getId());
            startActivity(intent);
        }
    }

    /**
     * Saves the pending invitation, partner or khataman to preferences, then posts a
     * NoProfileEvent naming the action type. The group variant carries its id instead of a saved
     * item. Types not listed here post no event.
     */
    private void showLoginDialog() {
        final String type = slider.getAction().getType();
        if (slider.isInvitation()){
            UserPreference.saveTilawahInvitation(mContext, slider.getAction().getDataInvitation());
            EventBus.getDefault().post(new NoProfileEvent(type, true));
        } else if (type.equals("invitation_group")){
            EventBus.getDefault().post(new NoProfileEvent(type, slider.getAction().getDataGroup().getId(), true));
        } else if (type.equals("sponsor")){
            UserPreference.savePartnerInvitation(mContext, slider.getAction().getDataPartner());
            EventBus.getDefault().post(new NoProfileEvent(type, true));
        } else if (type.equals("khataman")){
            UserPreference.saveKhatamanInvitation(mContext, slider.getAction().getDataKhataman());
            EventBus.getDefault().post(new NoProfileEvent(type, true));
        }
    }

    /**
     * Lists the action types that the share report sends as plain "banner".
     */
    private boolean isSimplyBanner(String type) {
        return type.equals("sponsor") ||
                type.equals("group_info") ||
                type.equals("slider") ||
                type.equals("url") ||
                type.equals("share");
    }

    /**
     * Only posts the event. What happens next depends on the subscribers, and id may be null, as
     * with khataman.
     */
    void proceedAction(String type, String id) {
        EventBus.getDefault().post(new ProceedActionEvent(type, id));
    }

    /**
     * With auto-activation, the join URL is sent as the event id under the type "partner_sponsor".
     * Without it, the URL is opened in a browser.
     */
    void joinSponsor() {
        Partner partner = slider.getAction().getDataPartner();
        if (partner.isAutoActivation()) {
            proceedAction("partner_sponsor", partner.getJoinUrl());
        } else {
            Utils.goLink(mContext, partner.getJoinUrl());
        }
    }

    /**
     * Progress is looked up by the invitation's own id, despite the variable being named bannerId.
     * The three branches are tested in order: a finished challenge, then an unredeemed join link,
     * then the reader.
     */
    private void openInvitation() {
        InvitationTilawah invitation = slider.getAction().getDataInvitation();
        String bannerId = invitation.getId();
        InvitationTilawahProgress progress = ReadingRules.hasInvitationProgress(mContext, bannerId);
        // A finished challenge only sets notify, so nothing is opened and no message is shown.
        if (progress.getType().equalsIgnoreCase("challenge_tilawah") && progress.isDone()) {
            notify = true;
        } else if (invitation.getJoinUrl() != null && !invitation.getJoinUrl().isEmpty() && !progress.isRedeem()){
            Utils.goLink(mContext, invitation.getJoinUrl());
        } else {
            final String lastQuran = Utils.getLastQuran(mContext);
            Intent intent;
            // The last reading mode picks the reader. "PER AYAT" opens the font-based reader, and
            // any other value opens the image reader with that value as its QURAN_LAST mode.
            if (lastQuran.equals("PER AYAT")) {
                intent = new Intent(mContext, QuranFontBaseActivity.class);
                // With no pages read, the reader starts at the invitation's ayah. Otherwise it
                // resumes one page past the last, so a lastPage of 12 opens page 13.
                if (progress.getCountPage() == 0){
                    intent.putExtra("id", invitation.getAyah());
                } else {
                    intent.putExtra("extra_page", progress.getLastPage()+1);
                    showToastLong(getString(R.string.continue_invitation_tilawah));
                }
                intent.putExtra("extra_invitation", slider.getAction().getDataInvitation());
            } else {
                intent = new Intent(mContext, QuranImageActivity.class);
                if (progress.getCountPage() == 0){
                    intent.putExtra("_id", invitation.getAyah());
                } else {
                    // The image reader takes its resume page from the preference saved under this
                    // mode, not from an intent extra. Note that its start extra key is "_id", not
                    // "id".
                    QuranImagePreference.setLastPage(mContext, lastQuran, progress.getLastPage()+1);
                    showToastLong(getString(R.string.continue_invitation_tilawah));
                }
                intent.putExtra("QURAN_LAST", lastQuran);
                intent.putExtra("extra_invitation", slider.getAction().getDataInvitation());
            }
            startActivity(intent);
        }
    }

    /**
     * A null invitation shares the banner's description. A non-null one shares the invitation
     * through a link made for its type, banner id and user. Both paths launch the chooser only
     * after a non-empty short link comes back.
     */
    private void shareSlider(final InvitationTilawah invitation){
        //prepare short link
        if (invitation == null){
            String description = slider.getAction().getDescription();
            // Without a description, nothing is shared and no message is shown.
            if (description != null){
                Utils.share(mContext,
                        presenter.apiService,
                        result -> {
                            // The link arrives asynchronously, and getString and the launcher need
                            // an attached fragment, so a late result after detachment is dropped.
                            if (!isAdded()) return;
                            if (result != null && !TextUtils.isEmpty(result.getLink())){
                                final String shortenLink = result.getLink();
                                contentToShare = slider.getAction().getDescription() + "\n\n" + getString(R.string.share_footer, shortenLink);
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, contentToShare);
                                sendIntent.setType("text/plain");

                                Intent shareIntent =
                                        Intent.createChooser(sendIntent, getString(R.string.app_name));
                                shareResultLauncher.launch(shareIntent);
                            } else {
                                showToastLong("Gagal membuat short link");
                            }},
                        error -> {
                            if (error.getMessage() != null)
                                showToastLong("Gagal membuat short link: " + error.getMessage());
                            else
                                showToastLong("Gagal membuat short link: ");
                        },
                        "share slider");
            }
        } else {
            final String userId = UserPreference.getUserId(mContext);
            // The progress dialog is dismissed first in both callbacks, ahead of the isAdded
            // check, so it is closed even when the fragment has detached.
            showProgress();
            Utils.shareInvitation(mContext, presenter.apiService,
                    invitation.getType(), invitation.getBannerId(), userId,
                    result -> {
                        dismissProgress();
                        if (!isAdded()) return;
                        if (result != null && !TextUtils.isEmpty(result.getLink())){
                            final String shortenLink = result.getLink();
                            // The default text applies unless a later rule replaces it. Non-empty
                            // share content wins, and otherwise "challenge_tilawah" and "tilawah"
                            // get the challenge text. For example, a "donation_tilawah" invitation
                            // with empty share content keeps this default.
                            contentToShare = getString(R.string.share_donation_tilawah, invitation.getTitle(), shortenLink);
                            if (invitation.getShareContent() != null && !invitation.getShareContent().isEmpty()){
                                contentToShare = invitation.getShareContent() + "\n\n" + getString(R.string.share_footer_tilawah, shortenLink);
                            } else {
                                if (invitation.getType().equalsIgnoreCase("challenge_tilawah") ||
                                        invitation.getType().equalsIgnoreCase("tilawah")) {
                                    contentToShare = getString(R.string.share_challenge_tilawah, shortenLink);
                                }
                            }
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, contentToShare);
                            sendIntent.setType("text/plain");

                            Intent shareIntent =
                                    Intent.createChooser(sendIntent, getString(R.string.app_name));
                            shareResultLauncher.launch(shareIntent);
                        } else {
                            showToastLong("Gagal membuat short link");
                        }},
                    error -> {
                        // A failure shows a notice that includes the error's message when it has
                        // one.
                        dismissProgress();
                        if (error.getMessage() != null)
                            showToastLong("Gagal membuat short link: " + error.getMessage());
                        else
                            showToastLong("Gagal membuat short link: ");
                    },
                    "share invitation");
        }

    }

    /**
     * Connection failures get no handling in this fragment.
     */
    @Override
    public void onConnectionFailed() {

    }

    /**
     * Both progress methods delegate to mDialog, which this class does not declare.
     */
    @Override
    public void showProgress() {
        mDialog.showDialog();
    }

    @Override
    public void dismissProgress() {
        mDialog.hideDialog();
    }
}
