/*
 * Shows one banner image with a single action button, colours the screen from the banner's header,
 * action and background colour strings, and routes a button press by the action's type string. The
 * press can open a link, share, start an invitation reading flow, open a donation, join a group or
 * sponsor, or open an article, group, card or khataman. The banner comes either as a parcelable
 * extra or is fetched by id through SliderDetailPresenter, which calls back onGetSlider, and both
 * paths end in configView. Actions that need an account show LoginDialog for anonymous users, and
 * a login success or the "later" choice resumes through doProceedAction. Every share first obtains
 * a short link from Utils and then launches through shareResultLauncher, whose RESULT_OK callback
 * reports the share through SharePresenter. The slider field is read by nearly every handler and
 * is set only by setData or onGetSlider.
 */
package com.briritor.app.views.sliders;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Donation;
import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.InvitationTilawahProgress;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Partner;
import com.briritor.app.data.Profile;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.Slider;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.bus.InvitationTilawahCompleteEvent;
import com.briritor.app.data.bus.ProceedActionEvent;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Cache;
import com.briritor.app.helper.ImageUtils;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.presenters.SliderDetailPresenter;
import com.briritor.app.views.TermConditionActivity;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.dialogs.ShareContentDialog;
import com.briritor.app.views.donation.DonasiDetailActivity;
import com.briritor.app.views.greeting.GreetingActivity;
import com.briritor.app.views.group.GroupDetailActivity;
import com.briritor.app.views.profile.ProfileView;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;
import com.briritor.app.views.recommendation.RecommendationDetailActivity;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Acts as the presenter's SliderDetailView, as the LoginDialog listener and as the
 * ShareContentDialog listener, so callbacks from all three land on this instance and share its
 * fields.
 */
public class SliderActivity extends BaseActivity implements SliderDetailView,
        LoginDialog.OnLoginListener,
        ShareContentDialog.ShareContentListener {

    /**
     * These views are used in onCreate right after super.onCreate, so they must already be bound
     * by then from the layout returned by getResourceLayout.
     */
    @BindView(R.id.sliderButton) MaterialRippleLayout sliderButton;
    @BindView(R.id.backgroundButton) RelativeLayout backgroundButton;
    @BindView(R.id.mLinearSlider) RelativeLayout mLinearSlider;
    @BindView(R.id.txtLoading) TextView txtLoading;
    @BindView(R.id.imgBanner) ImageView imgBanner;
    @BindView(R.id.mToolbar) Toolbar toolbar;
    @BindView(R.id.txtTitleButton) TextView txtTitleButton;
    @BindView(R.id.infoPanel) View infoPanel;
    @BindView(R.id.txtInfo) TextView txtInfo;
    @BindView(R.id.infoMotivation) View infoMotivation;
    @BindView(R.id.txtMotivation) TextView txtMotivation;
    @BindView(R.id.btnDonate) Button btnDonate;
    @BindView(R.id.btnTerms) TextView btnTerms;

    /**
     * Read only when the banner is opened by id; the value is kept in referralUser and attached to
     * the invitation in onGetSlider.
     */
    public static final String EXTRA_REFERRAL = "referral";
    private String referralUser;
    /**
     * openFrom names the analytics event logged on a button press; contentToShare holds the last
     * built share text, which the launcher callback sends along when a share returns RESULT_OK.
     */
    private String openFrom, contentToShare;
    /**
     * Content URI of the cached banner screenshot made in shareListener, attached as the stream by
     * shareViaWA and shareMore.
     */
    private Uri imgToShare;
    /**
     * Null until onCreateOptionsMenu runs; because the banner may load before or after the menu,
     * setMenuShare is called from both places.
     */
    private MenuItem mShare;
    /**
     * Set by openInvitation when a challenge is already done, so that onBackPressed posts the
     * completion event again.
     */
    private boolean notify = false;
    /**
     * Guards the share-dialog actions against repeated taps: each sets it true, a failure clears
     * it at once, a success clears it 3 seconds later, and shareListener returns early while it is
     * true.
     */
    private boolean onSharing = false;
    private SliderDetailPresenter presenter;
    private Slider slider;
    /**
     * Login callbacks handed to setupLogin; only email login success or failure and Google success
     * do anything, and both successes go through loadLoginData to resume the pending action.
     */
    private final ProfileView profileView = new ProfileView() {
        @Override public void showProgress() {}
        @Override public void dismissProgress() {}
        @Override public void onConnectionFailed() {}
        @Override public void onRegisterSuccess(Profile profile) {}
        @Override public void onRegisterFailed(String s) {}
        @Override public void onGetProfileSuccess(Profile profile) {}
        @Override public void onSuccessUpdate(Profile profile) {}
        @Override public void onFailedUpdate() {}
        @Override public void onAuthAnonymSuccess(Profile profile) {}
        @Override public void onAuthAnonymFailed(String msg) {}
        // Hides the loading dialog that onLoginEmail created before the request was sent.
        @Override public void onLoginSuccess(Profile profile) {
            loadingDialog.hideDialog();
            loadLoginData(profile);
        }
        @Override public void onLoginFailed(String msg) {
            loadingDialog.hideDialog();
            showToastLong(msg);
        }
        @Override public void onAuthGoogleFailed(String msg) {}
        // No dialog is hidden here because onLoginGoogle shows none.
        @Override public void onAuthGoogleSuccess(Profile profile) {
            loadLoginData(profile);
        }
        @Override
        public void onForgotPassSuccess(String s) {
        }

        @Override
        public void onForgotPassFailed(String s) {
        }
    };

    /**
     * Registered in a field initializer so that it exists before the activity starts, which the
     * AndroidX result API requires; every share path launches through it, and only a RESULT_OK
     * result is reported.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if(result.getResultCode() == RESULT_OK){
                    LocationUser location = UserPreference.getUserLocation(this);
                    // Longitude comes first in this array, then latitude.
                    double[] opal = new double[]{location.getLongitude(), location.getLatitude()};
                    String type = slider.getAction().getType();
                    // Types are mapped to the names the share report uses: "url", "share",
                    // "sponsor", "group_info" and "slider" become "banner", and "donation" becomes
                    // "donasi", while other types such as "challenge_tilawah" pass through
                    // unchanged.
                    if (isSimplyBanner(type)) type = "banner";
                    if (type.equals("donation")) type = "donasi";
                    ShareBody body = new ShareBody(type, "sosmed",
                            contentToShare, new LocationPoint(opal), location.getKabupaten());
                    // Only a challenge invitation carries a reference id, taken from the
                    // invitation's own id.
                    if(type.equals("challenge_tilawah")){
                        body.setRefId(slider.getAction().getDataInvitation().getId());
                    }
                    new SharePresenter(this).share(body);
                }
            });

    /**
     * The presenter is attached before setData because setData may request the banner, and the
     * reply must find this view attached; setupLogin also runs before any LoginDialog can be
     * shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle("");
        setupToolbar(toolbar, v -> onBackPressed());
        presenter = new SliderDetailPresenter(mContext);
        presenter.attachView(this);
        setupLogin(profileView);
        setData();
    }

    /**
     * The status bar is hidden again on every resume, and the navigation icon tint that onPause
     * clears is restored while a banner with a non-empty header font colour is present.
     */
    @Override
    protected void onResume() {
        super.onResume();
        removeStatusBar();
        if(slider != null && (slider.getHeader().getFontColor() != null && !slider.getHeader().getFontColor().isEmpty())){
            Drawable navIcon = toolbar.getNavigationIcon();
            navIcon.setColorFilter(Color.parseColor(slider.getHeader().getFontColor()), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Clears the tint set in onResume or configView; it is reapplied on the next resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        toolbar.getNavigationIcon().clearColorFilter();
    }

    /**
     * There are two entry routes. With an "id" extra, the banner is fetched and onGetSlider
     * finishes the setup. With a parcelable banner that is an invitation the user has not yet
     * joined, it is fetched again by its id. Any other parcel is shown at once. With neither
     * extra, nothing loads and only the loading text remains.
     */
    public void setData() {
        String id = getIntent().getStringExtra("id");
        openFrom = getIntent().getStringExtra(EXTRA_OPEN_FROM);
        if (id != null) {
            referralUser = getIntent().getStringExtra(EXTRA_REFERRAL);
            presenter.getSliderDetail(id);
        } else {
            slider = getIntent().getParcelableExtra(EXTRA_DATA);
            if (slider != null) {
                if(slider.isInvitation() && !slider.isParticipated()) {
                    presenter.getSliderDetail(slider.getId());
                } else {
                    // Copies the banner id, image and end date into the invitation and writes it
                    // back as JSON into the action's data, so these fields travel with the
                    // invitation into the share and reader screens.
                    if (slider.isInvitation()) {
                        InvitationTilawah data = slider.getAction().getDataInvitation();
                        data.setBannerId(slider.getId());
                        data.setBannerImage(slider.getImage());
                        data.setEndDate(""+slider.getEndDate());
                        slider.getAction().setData(new Gson().toJson(data));
                    }
                    configView(slider);
                }
            }
        }
    }

    /**
     * The share item is shown for every action type except "article", compared without case, and
     * only once both the banner and the menu item exist; its icon takes the header font colour
     * when one is given.
     */
    private void setMenuShare() {
        if (slider != null && !slider.getAction().getType().equalsIgnoreCase("article")) {
            if (mShare != null) {
                mShare.setVisible(true);
                if(slider.getHeader().getFontColor() != null && !slider.getHeader().getFontColor().isEmpty()) {
                    Drawable icon = mShare.getIcon();
                    icon.setColorFilter(Color.parseColor(slider.getHeader().getFontColor()), PorterDuff.Mode.SRC_IN );
                    mShare.setIcon(icon);
                }
            }
        }
    }

    /**
     * The completion event is posted sticky, so a subscriber that registers after this screen
     * closes still receives it.
     */
    @Override
    public void onBackPressed() {
        handleBackPressed();
        super.onBackPressed();
        if(notify){
            InvitationTilawah invitation = slider.getAction().getDataInvitation();
            InvitationTilawahProgress progress = ReadingRules.hasInvitationProgress(this, invitation.getId());
            EventBus.getDefault().postSticky(new InvitationTilawahCompleteEvent(invitation, progress));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.slider_menu, menu);
        mShare = menu.findItem(R.id.share);
        setMenuShare();
        return true;
    }

    /**
     * The share button is routed with isInvitation checked before the type: an invitation uses its
     * invitation link, "donation" uses the donation link, "url" opens the screenshot share dialog,
     * and every other type shares a plain banner link.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {
            String type = slider.getAction().getType();
            if (slider.isInvitation()) {
                shareSlider(slider.getAction().getDataInvitation());
            } else if (type.equals("donation")) {
                shareDonation(slider.getAction().getDataDonation());
            } else if(type.equals("url")) {
                shareListener();
            } else {
                shareSlider(null);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Detaches the view so that a presenter reply arriving after destruction does not reach this
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Called once the banner is known, whether it came from the intent or from the server; it
     * loads the image, applies colours and labels, adjusts the invitation and sponsor widgets, and
     * then refreshes the share menu.
     */
    private void configView(Slider data) {
        if(data.getHeader().getFontColor() != null && !data.getHeader().getFontColor().isEmpty()){
            Drawable navIcon = toolbar.getNavigationIcon();
            navIcon.setColorFilter(Color.parseColor(data.getHeader().getFontColor()), PorterDuff.Mode.SRC_IN);
        }
        // Both listener methods return false, so Glide still handles the result itself; the
        // analytics event and the hiding of the loading text happen only when the image loads, and
        // a failure leaves an error message in the loading text.
        Glide.with(this)
                .load(data.getContent())
                .apply(RequestOptions.noTransformation())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        txtLoading.setText(getString(R.string.error_download_content));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", data.getTitle());
                        FirebaseAnalytics.getInstance(SliderActivity.this).logEvent("BANNER_DISPLAYED", bundle);
                        txtLoading.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imgBanner);

        // These three colour strings must be in a form Color.parseColor accepts, such as
        // "#RRGGBB"; unlike the header font colour, they are not checked for null or empty.
        int colorBg = Color.parseColor(data.getAction().getBackgroundColor());
        int bgSlider = Color.parseColor(data.getBackgroundColor());
        txtTitleButton.setText(data.getAction().getLabel());
        backgroundButton.setBackgroundColor(colorBg);
        txtTitleButton.setTextColor(Color.parseColor(data.getAction().getFontColor()));
        mLinearSlider.setBackgroundColor(bgSlider);

        String type = data.getAction().getType();
        // A joined invitation shows the info panel and an invite-friends label, adds a donate
        // button for "donation_tilawah", and switches the texts to white on a dark background. For
        // one not yet joined, the label becomes continue-reading when local progress exists and
        // there is either no join URL or the progress is already redeemed.
        if (data.isInvitation()) {
            if (data.isParticipated()) {
                infoPanel.setVisibility(View.VISIBLE);
                txtTitleButton.setText(R.string.ajak_temanmu);
                if(type.equals("donation_tilawah")){
                    btnDonate.setVisibility(View.VISIBLE);
                    btnDonate.setTextColor(colorBg);
                }
                if(Utils.isDark(bgSlider)){
                    txtInfo.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    infoMotivation.setBackgroundResource(R.drawable.bg_shape_dashed_dark);
                    txtMotivation.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                }
            } else {
                InvitationTilawah invitationTilawah =  data.getAction().getDataInvitation();
                InvitationTilawahProgress progress = ReadingRules.hasInvitationProgress(this, slider.getAction().getDataInvitation().getId());
                if (progress != null && (invitationTilawah.getJoinUrl() == null
                        || invitationTilawah.getJoinUrl().isEmpty() || progress.isRedeem())) {
                    txtTitleButton.setText(R.string.lanjut_baca);
                }
            }
        }

        // Only sponsor banners show the terms link, in white on a dark background.
        if(type.equals("sponsor")){
            btnTerms.setVisibility(View.VISIBLE);
            if(Utils.isDark(bgSlider)){
                btnTerms.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }
        } else {
            btnTerms.setVisibility(View.GONE);
        }
        setMenuShare();
    }

    /**
     * Opens the sponsor terms screen for the partner attached to this banner's action.
     */
    @OnClick(R.id.btnTerms)
    public void showTermCondition(){
        Partner partner = slider.getAction().getDataPartner();
        Intent intent = new Intent(this, TermConditionActivity.class);
        intent.putExtra("extra_type", TermConditionActivity.TYPE_SPONSOR);
        intent.putExtra("extra_data", partner.getId());
        startActivity(intent);
    }

    /**
     * The event name is built from openFrom; for example, "HOME" gives "BANNER_FROM_HOME" before
     * sanitizeLogTitle, and a missing extra gives "BANNER_FROM_null".
     */
    @OnClick(R.id.sliderButton)
    void actionListener() {
        String title = Utils.sanitizeLogTitle(String.format("BANNER_FROM_%s", openFrom));
        Bundle bundle = new Bundle();
        bundle.putString("title", slider.getTitle());
        FirebaseAnalytics.getInstance(mContext).logEvent(title, bundle);

        // The button is disabled for 5 seconds so that a quick second tap cannot start the same
        // action twice.
        sliderButton.setEnabled(false);
        sliderButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                sliderButton.setEnabled(true);
            }
        }, 5000);
        // "url" and "share" are tested before isInvitation, and invitations are handled before the
        // remaining type names; a type matching no branch only logs the event.
        String type = slider.getAction().getType();
        if(type.equals("url")) {
            Utils.goLink(this, slider.getAction().getDescription());
        } else if (type.equals("share")) {
            shareSlider(null);
        } else if (slider.isInvitation()) {

            // The invitation stays open only while more than 5 minutes, 300000 ms, remain; an end
            // date 4 minutes away gives a diff of 240000, which is not larger, so the has-ended
            // toast is shown.
            Calendar now = Calendar.getInstance();
            long diff = slider.getEndDate() - now.getTimeInMillis();
            long fiveMinutes = 5*60*1000;
            if (diff > fiveMinutes) {
                if(slider.isParticipated()){
                    showToastLong(getString(R.string.you_have_participated));
                    shareSlider(slider.getAction().getDataInvitation());
                } else {
                    // The progress record is created before the login check, so it exists whether
                    // the user goes straight in or logs in first.
                    ReadingRules.initInvitationProgress(this, slider.getAction().getDataInvitation());
                    // An anonymous user sees the login dialog; the action then resumes through
                    // loadLoginData or onLoginLater, both of which call doProceedAction.
                    if(UserPreference.isAnonym(mContext)) {
                        LoginDialog.newInstance(true).show(getBaseFragmentManager(), "");
                        showToastLong(getString(R.string.confirm_login_to_continue_invitation));
                    } else {
                        openInvitation();
                    }
                }
            } else {
                showToastLong(getString(R.string.invitation_has_end));
            }
        } else if (type.equals("donation")) {
            Intent intent = new Intent(this, DonasiDetailActivity.class);
            intent.putExtra("id", slider.getAction().getDataDonation().getId());
            intent.putExtra(EXTRA_OPEN_FROM, FROM_BANNER);
            intent.putExtra("order_flag", "S");
            startActivity(intent);
        } else if (type.equals("invitation_group")) {
            if(UserPreference.isAnonym(this)) {
                LoginDialog.newInstance(true).show(getBaseFragmentManager(), "");
            } else {
                proceedAction(type, slider.getAction().getDataGroup().getId());
            }
        } else if(type.equals("sponsor")){
            // Joining is offered only when no partner is stored yet; otherwise the current
            // partner's name is shown.
            Partner partner = Partnership.getInstance(this).getPartner();
            if(partner == null){
                if(UserPreference.isAnonym(this)){
                    LoginDialog.newInstance(true).show(getBaseFragmentManager(), "");
                } else {
                    joinSponsor();
                }
            } else {
                showToastLong(getString(R.string.already_has_sponsor, partner.getName()));
            }
        } else if (type.equals("article")) {
            Intent intent = new Intent(this, RecommendationDetailActivity.class);
            intent.putExtra("id", slider.getAction().getData().getId());
            startActivity(intent);
        } else if (type.equals("group_info")) {
            Intent intent = new Intent(this, GroupDetailActivity.class);
            intent.putExtra("groupId", slider.getAction().getData().getId());
            startActivity(intent);
        } else if (type.equals("khataman")){
            Khataman khatamanInvitation = slider.getAction().getDataKhataman();
            if(khatamanInvitation == null || !khatamanInvitation.isAvailable()){
                showToastLong(getString(R.string.error_khataman_expired));
                finish();
            } else {
                if(UserPreference.isAnonym(this)) {
                    LoginDialog.newInstance(true).show(getBaseFragmentManager(), "");
                } else {
                    UserPreference.saveKhatamanInvitation(mContext, slider.getAction().getDataKhataman());
                    proceedAction(type, null);
                }
            }
        } else if(type.equals("card")){
            Intent intent = new Intent(mContext, GreetingActivity.class);
            intent.putExtra("id", slider.getAction().getData().getId());
            startActivity(intent);
        }
    }

    /**
     * The event is posted non-sticky just before finishing, so only a subscriber already
     * registered at that moment receives it.
     */
    void proceedAction(String type, String extraId) {
        EventBus.getDefault().post(new ProceedActionEvent(type, extraId));
        finish();
    }

    /**
     * A partner with auto activation passes its join URL on through the event; any other partner
     * has its join URL opened as a link.
     */
    void joinSponsor(){
        Partner partner = slider.getAction().getDataPartner();
        if(partner.isAutoActivation()){
            proceedAction("partner_sponsor", partner.getJoinUrl());
        } else {
            Utils.goLink(this, partner.getJoinUrl());
        }
    }

    /**
     * The donation opened here is the one linked from the invitation, not from a donation-type
     * action, and it is tagged as opened from a banner.
     */
    @OnClick(R.id.btnDonate)
    public void donateListener(){
        Intent intent = new Intent(this, DonasiDetailActivity.class);
        intent.putExtra("id", slider.getAction().getDataInvitation().getDonationId());
        intent.putExtra(EXTRA_OPEN_FROM, FROM_BANNER);
        intent.putExtra("order_flag", "S");
        startActivity(intent);
    }

    /**
     * Callers create the progress record first with initInvitationProgress. A completed challenge
     * only raises the completion event. An unredeemed invitation with a join URL opens that link.
     * Otherwise the reader last used by the user opens. This screen finishes in every case.
     */
    private void openInvitation() {
        InvitationTilawah data = slider.getAction().getDataInvitation();
        InvitationTilawahProgress progress = ReadingRules.hasInvitationProgress(this, data.getId());
        if (progress.getType().equalsIgnoreCase("challenge_tilawah") && progress.isDone()) {
            notify = true;
            EventBus.getDefault().postSticky(new InvitationTilawahCompleteEvent(data, progress));
        } else {
            if(data.getJoinUrl() != null && !data.getJoinUrl().isEmpty() && !progress.isRedeem()) {
                Utils.goLink(this, data.getJoinUrl());
            } else {
                // "PER AYAT" selects the font-based reader; any other value selects the image
                // reader and is passed on as QURAN_LAST.
                String last = Utils.getLastQuran(this);
                if (last.equals("PER AYAT")) {
                    Intent intent = new Intent(this, QuranFontBaseActivity.class);
                    // The action string is set only when this screen itself was started with the
                    // action "slider".
                    if (hasAction()) intent.setAction("read_quran_font");
                    // With no pages read, reading starts at the invitation's ayah; otherwise it
                    // resumes one page after the last page read, so a last page of 12 opens page
                    // 13.
                    if (progress.getCountPage() == 0) {
                        intent.putExtra("id", data.getAyah());
                    } else {
                        intent.putExtra("extra_page", progress.getLastPage()+1);
                        showToastLong(getString(R.string.continue_invitation_tilawah));
                    }
                    intent.putExtra("extra_invitation", slider.getAction().getDataInvitation());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, QuranImageActivity.class);
                    if (hasAction()) intent.setAction("read_quran");
                    if (progress.getCountPage() == 0) {
                        intent.putExtra("_id", data.getAyah());
                    } else {
                        // The image reader gets its resume page through QuranImagePreference under
                        // the current reader key, not through an extra.
                        QuranImagePreference.setLastPage(mContext, last, progress.getLastPage() + 1);
                        showToastLong(getString(R.string.continue_invitation_tilawah));
                    }
                    intent.putExtra("QURAN_LAST", last);
                    intent.putExtra("extra_invitation", data);
                    startActivity(intent);
                }
            }
        }
        finish();
    }

    /**
     * Returns early while a share-dialog action is running. It installs a VM policy that only
     * detects file URI exposure, screenshots the banner image, caches it for the share intents,
     * and opens the share dialog with that bitmap before logging the share event.
     */
    public void shareListener() {
        if (onSharing) return;
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectFileUriExposure();
        StrictMode.setVmPolicy(builder.build());
        Bitmap screenshot = ImageUtils.getScreenShot(imgBanner);
        imgToShare = new Cache().saveToCacheAndGetUri(mContext, screenshot);
        ShareContentDialog.newInstance(screenshot)
                .show(getBaseFragmentManager(), "ShareContentDialog");

        String title = Utils.sanitizeLogTitle("BANNER_SHARE");
        Bundle bundle = new Bundle();
        bundle.putString("title", slider.getTitle());
        FirebaseAnalytics.getInstance(mContext).logEvent(title, bundle);
    }

    /**
     * A null argument makes a generic banner short link; an invitation makes a link from its type,
     * banner id and the user's id. The progress dialog is closed on both success and error, and
     * the chooser opens only when a non-empty link comes back.
     */
    private void shareSlider(InvitationTilawah data) {
        showProgress();
        if (data == null) {
            Utils.share(this, presenter.apiService, link -> {
                dismissProgress();
                if (link != null && !TextUtils.isEmpty(link.getLink())) {
                    String sLink = link.getLink();
                    // The action description, when present, is followed by a footer that carries
                    // the link; otherwise Utils formats default text around the link.
                    if (slider.getAction().getDescription() != null) {
                        contentToShare = slider.getAction().getDescription() +"\n\n" + getString(R.string.share_footer, sLink);
                    } else {
                        contentToShare = Utils.formatSharedContent(this, sLink);
                    }
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_TEXT, contentToShare);
                    share.setType("text/plain");
                    shareResultLauncher.launch(Intent.createChooser(share, getString(R.string.app_name)));
                } else {
                    showToastLong("Gagal membuat short link");
                }
            }, e -> {
                dismissProgress();
                showToastLong(e.getMessage() != null ? "Gagal membuat short link: " + e.getMessage(): "Gagal membuat short link: ");
            }, "share slider");
        } else {
            String userId = UserPreference.getUserId(this);
            Utils.shareInvitation(this, presenter.apiService, data.getType(),
                    data.getBannerId(), userId, link -> {
                        dismissProgress();
                        if (link != null && !TextUtils.isEmpty(link.getLink())) {
                            String sLink = link.getLink();
                            // This default is replaced by the invitation's own share content when
                            // it has any, or by the challenge template for "challenge_tilawah" and
                            // "tilawah".
                            contentToShare = getString(R.string.share_donation_tilawah, data.getTitle(), sLink);
                            if (data.getShareContent() != null && !data.getShareContent().isEmpty()) {
                                contentToShare = data.getShareContent()
                                        + "\n\n"
                                        + getString(R.string.share_footer_tilawah, sLink);
                            } else if(data.getType().equalsIgnoreCase("challenge_tilawah") || data.getType().equalsIgnoreCase("tilawah")){
                                contentToShare = getString(R.string.share_challenge_tilawah, sLink);
                            }
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.putExtra(Intent.EXTRA_TEXT, contentToShare);
                            share.setType("text/plain");
                            shareResultLauncher.launch(Intent.createChooser(share, getString(R.string.app_name)));
                        } else {
                            showToastLong("Gagal membuat short link");
                        }
                    }, e -> {
                        dismissProgress();
                        showToastLong(e.getMessage() != null ? "Gagal membuat short link: " + e.getMessage(): "Gagal membuat short link: ");
            }, "share invitation");
        }
    }

    /**
     * Builds a donation short link from the donation id and the user's id; the default text names
     * the donation title and provider, and the donation's own share content replaces it when that
     * content is present.
     */
    private void shareDonation(Donation donation){
        Timber.d("share");
        String userId = UserPreference.getUserId(this);
        showProgress();
        Utils.shareInvitation(this, presenter.apiService, "donation", donation.getId(), userId, link -> {
            dismissProgress();
            if (link != null && !TextUtils.isEmpty(link.getLink())) {
                String sLink = link.getLink();
                contentToShare = getString(R.string.share_donation, donation.getContent().getTitle(), donation.getProvider().getNameProvider(), sLink);
                if(donation.getShareContent() != null && !donation.getShareContent().isEmpty()){
                    contentToShare = donation.getShareContent() +"\n\n"+ getString(R.string.share_footer_donation, sLink);
                }
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, contentToShare);
                share.setType("text/*");
                shareResultLauncher.launch(Intent.createChooser(share, getString(R.string.app_name)));
            } else {
                showToastLong("Gagal membuat short link");
            }
        }, e -> {
            dismissProgress();
            showToastLong(e.getMessage() != null ? "Gagal membuat short link: " + e.getMessage(): "Gagal membuat short link: ");
        }, "share donasi");
    }

    /**
     * Gives the base activity the layout whose views are bound into the fields above.
     */
    @Override
    protected int getResourceLayout() {
        return R.layout.activity_slider;
    }

    /**
     * Uses the fullscreen system UI flag, which hides the status bar.
     */
    private void removeStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Lists the five action types that are reported as "banner" when a share completes.
     */
    private boolean isSimplyBanner(String type) {
        return type.equals("sponsor") || type.equals("group_info")
                || type.equals("slider") || type.equals("url") || type.equals("share");
    }

    /**
     * True only when the launching intent's action is "slider"; it decides whether the reader
     * intents carry an action.
     */
    private boolean hasAction() {
        String action = getIntent().getAction();
        return action != null && action.equals("slider");
    }

    /**
     * Does the same invitation enrichment as setData and adds the referral when present. If the
     * server says the user has joined but local progress is missing or not done, progress is
     * created if needed and then marked done; for example, on a fresh install with participated
     * true, a new record is created and marked done before configView runs.
     */
    @Override
    public void onGetSlider(Slider response) {
        slider = response;
        if(slider.isInvitation()){
            InvitationTilawah invitationTilawah = slider.getAction().getDataInvitation();
            invitationTilawah.setBannerId(slider.getId());
            invitationTilawah.setBannerImage(slider.getImage());
            invitationTilawah.setEndDate("" + slider.getEndDate());
            if(referralUser != null)
                invitationTilawah.setReferral(referralUser);
            slider.getAction().setData(new Gson().toJson(invitationTilawah));

            InvitationTilawahProgress progress = ReadingRules.hasInvitationProgress(mContext, invitationTilawah.getId());
            // update when invitation already done
            if (slider.isParticipated() && (progress == null || !progress.isDone())) {
                if (progress == null) {
                    ReadingRules.initInvitationProgress(mContext, invitationTilawah);
                }
                ReadingRules.updateDoneStatus(mContext, invitationTilawah.getId());
            }
        }
        configView(slider);
    }

    /**
     * On a failed fetch nothing changes, so the screen keeps its loading text.
     */
    @Override
    public void onFailed(String msg) {

    }

    /**
     * Creates the dialog lazily with no message; after onLoginEmail has replaced it, later calls
     * reuse that one.
     */
    @Override
    public void showProgress() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, null);
        }
        loadingDialog.showDialog();
    }

    @Override
    public void dismissProgress() {
        if(loadingDialog != null)
            loadingDialog.hideDialog();
    }

    /**
     * Resumes the action that was waiting for login, but only when a user token is stored; it
     * covers invitation, group, sponsor and khataman, and does nothing for other types.
     */
    private void doProceedAction(){
        if(UserPreference.getUserToken(this) != null) {
            String type = slider.getAction().getType();

            if (slider.isInvitation()) {
                ReadingRules.initInvitationProgress(this, slider.getAction().getDataInvitation());
                openInvitation();
            } else if (type.equals("invitation_group")) {
                proceedAction(type, slider.getAction().getDataGroup().getId());
            } else if(type.equals("sponsor")){
                joinSponsor();
            } else if (type.equals("khataman")) {
                UserPreference.saveKhatamanInvitation(mContext, slider.getAction().getDataKhataman());
                proceedAction(type, null);
            }
        } else {
            showToastLong(getString(R.string.error_invalid_response));
        }
    }

    @Override
    public void onConnectionFailed() {

    }

    /**
     * Stores the login, broadcasts the sign-in event, and then retries the pending action.
     */
    private void loadLoginData(Profile profile) {
        setDataLogin(profile, false);
        EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNIN, profile));
        doProceedAction();
    }

    /**
     * Replaces the loading dialog with one showing a sending message before the login request goes
     * out; profileView hides it when the request finishes.
     */
    @Override
    public void onLoginEmail(LoginRequest loginRequest) {
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
        loadingDialog.showDialog();
        loginPresenter.authLogin(loginRequest);
    }

    @Override
    public void onLoginGoogle() {
        loginGoogle();
    }

    /**
     * Retries the action without logging in; doProceedAction shows an error if no token is stored.
     */
    @Override
    public void onLoginLater() {
        doProceedAction();
    }

    @Override
    public void onLoginAfterRegister() {

    }

    // share
    private void shareViaWA(String msg) {
        // Sends the text and the cached screenshot to one named package with read permission
        // granted on the URI; if that package is not installed, the launch throws and a toast is
        // shown instead.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setPackage("com.whatsapp");
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, msg);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, imgToShare);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setDataAndType(imgToShare, mContext.getContentResolver().getType(imgToShare));
        try {
            shareResultLauncher.launch(share);
        } catch (ActivityNotFoundException ex) {
            showToast("Whatsapp have not been installed.");
        }
    }

    /**
     * Sends the same text and screenshot through a system chooser, with read permission granted on
     * the URI.
     */
    private void shareMore(String msg) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, msg);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, imgToShare);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setDataAndType(imgToShare, mContext.getContentResolver().getType(imgToShare));
        try {
            shareResultLauncher.launch(Intent.createChooser(share, getString(R.string.share_other_title_chooser)));
        } catch (ActivityNotFoundException ex) {
            showToast("No App Available");
        }
    }

    /**
     * Clears the share guard 3 seconds after a successful share, so a tap made during that time is
     * still ignored.
     */
    private void enableShareDelayed(){
        new Handler().postDelayed(() -> onSharing = false, 3000);
    }

    /**
     * Builds a "slider" short link for this banner and the user. The action data's share content
     * plus a footer, or default text, goes to shareViaWA.
     */
    @Override
    public void doShareWA() {
        onSharing = true;
        String shareContent = slider.getAction().getData() != null ? slider.getAction().getData().getShareContent() : null ;
        String userId =  UserPreference.getUserId(this);
        showProgress();
        Utils.shareInvitation(this, presenter.apiService, "slider", slider.getId(), userId, link -> {
            dismissProgress();
            if (link != null && !TextUtils.isEmpty(link.getLink())) {
                String sLink = link.getLink();
                if (shareContent != null && !shareContent.isEmpty()) {
                    contentToShare = shareContent
                            + "\n\n"
                            + getString(R.string.share_footer_more_info, sLink);
                } else {
                    contentToShare = Utils.formatSharedContent(this, sLink);
                }
                shareViaWA(contentToShare);
                enableShareDelayed();
            } else {
                onSharing = false;
                showToastLong("Gagal membuat short link");
            }
        }, e -> {
            onSharing = false;
            dismissProgress();
            showToastLong(e.getMessage() != null ? "Gagal membuat short link: " + e.getMessage(): "Gagal membuat short link: ");
        }, "share slider");
    }

    /**
     * Builds the same text as doShareWA and copies it to the clipboard under the label "Banner".
     */
    @Override
    public void doCopyText() {
        onSharing = true;
        String shareContent = slider.getAction().getData() != null ? slider.getAction().getData().getShareContent() : null ;
        String userId =  UserPreference.getUserId(this);
        showProgress();
        Utils.shareInvitation(this, presenter.apiService, "slider", slider.getId(), userId, link -> {
            dismissProgress();
            if (link != null && !TextUtils.isEmpty(link.getLink())) {
                String sLink = link.getLink();
                if (shareContent != null && !shareContent.isEmpty()) {
                    contentToShare = shareContent
                            + "\n\n"
                            + getString(R.string.share_footer_more_info, sLink);
                } else {
                    contentToShare = Utils.formatSharedContent(this, sLink);
                }
                Utils.copyClipboard(this, "Banner", contentToShare);
                enableShareDelayed();
            } else {
                onSharing = false;
                showToastLong("Gagal membuat short link");
            }
        }, e -> {
            onSharing = false;
            dismissProgress();
            showToastLong(e.getMessage() != null ? "Gagal membuat short link: " + e.getMessage(): "Gagal membuat short link: ");
        }, "share slider");
        }

    /**
     * Builds the same text as doShareWA and sends it through shareMore; unlike the other two, its
     * error path also records the exception with Crashlytics.
     */
    @Override
    public void doShareMore() {
        onSharing = true;
        String shareContent = slider.getAction().getData() != null ? slider.getAction().getData().getShareContent() : null ;
        String userId =  UserPreference.getUserId(this);
        showProgress();
        Utils.shareInvitation(this, presenter.apiService, "slider", slider.getId(), userId, link -> {
            dismissProgress();
            if (link != null && !TextUtils.isEmpty(link.getLink())) {
                String sLink = link.getLink();
                if (shareContent != null && !shareContent.isEmpty()) {
                    contentToShare = shareContent
                            + "\n\n"
                            + getString(R.string.share_footer_more_info, sLink);
                } else {
                    contentToShare = Utils.formatSharedContent(this, sLink);
                }
                shareMore(contentToShare);
                enableShareDelayed();
            } else {
                onSharing = false;
                showToastLong("Gagal membuat short link");
            }
        }, e -> {
            onSharing = false;
            dismissProgress();
            FirebaseCrashlytics.getInstance().recordException(e);
            showToastLong(e.getMessage() != null ? "Gagal membuat short link: " + e.getMessage(): "Gagal membuat short link: ");
        }, "share slider");
    }

    /**
     * Values for the open-from extra, which appear in the button analytics event name; FROM_BANNER
     * is passed on when this screen opens a donation.
     */
    public static final String FROM_HOME = "HOME";
    public static final String FROM_HOME_SHARE = "HOME_SHARE";
    public static final String FROM_RECOMMENDATION = "RECOMMENDATION";
    public static final String FROM_PROFILE = "PROFIL";
    public static final String FROM_PUSH_NOTIFICATION = "PUSH";
    public static final String FROM_NOTIFICATION_LIST = "NOTIF";
    public static final String FROM_BANNER = "BANNER";
    public static final String FROM_POPUP = "POPUP";
    public static final String FROM_POPUP_HOME = "POPUP_HOME";
    public static final String FROM_DYNAMIC_LINK = "LINK";
    /**
     * EXTRA_DATA carries the parcelable banner read by setData, and EXTRA_OPEN_FROM carries the
     * source tag.
     */
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_OPEN_FROM = "open_from";
}
