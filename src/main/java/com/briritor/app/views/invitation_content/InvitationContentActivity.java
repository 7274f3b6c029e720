/*
 * Lets the user compose a shareable picture: text from a Quran ayah, a prayer template, a user
 * prayer or a plain content string, laid over a background image. The user picks the background
 * from gallery tabs and adjusts brightness, blur, font, text size, vertical position and
 * alignment. Gallery items are applied free, bought through Play Billing or redeemed for points;
 * purchases run through handlePurchase, acquireImage, the GalleryPresenter post and onPostGallery.
 * Tapping the image caches a screenshot and opens ShareContentDialog, whose callbacks fetch a
 * short link and send the text plus the cached image. The shareType chosen once in onCreate drives
 * the title, every share branch and the analytics labels.
 */
package com.briritor.app.views.invitation_content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseView;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DoaTemplate;
import com.briritor.app.data.Gallery;
import com.briritor.app.data.GalleryCategory;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Poin;
import com.briritor.app.data.Profile;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.bus.GalleryPurchasedEvent;
import com.briritor.app.data.bus.PointProgressEvent;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.network.request.GalleryRequest;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Cache;
import com.briritor.app.helper.FontListParser;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.ImageUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GalleryPresenter;
import com.briritor.app.presenters.PoinPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.adapters.FontAdapter;
import com.briritor.app.views.adapters.GalleryTabAdapter;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.dialogs.ShareContentDialog;
import com.briritor.app.views.profile.PoinView;
import com.briritor.app.views.profile.ProfileView;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;
import com.briritor.app.views.theme.ThemeView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Serves as the view for the point, gallery and theme presenters, and as the listener for font
 * clicks, the login dialog and the share dialog, so most public methods here are callbacks driven
 * from outside.
 */
public class InvitationContentActivity extends BaseActivity implements ThemeView, PoinView
        , FontAdapter.FontClickListener
        , LoginDialog.OnLoginListener
        , ShareContentDialog.ShareContentListener
        , BaseView {

    /**
     * Extra key for the prayer template parcelable; onCreate reads it through this constant.
     */
    public static final String DOA_TEMPLATE = "doaTemplate";
    /**
     * Extra key for the user prayer; onCreate reads the same string as a literal rather than
     * through this constant.
     */
    public static final String DOA_SHARE = "doaShare";
    private PoinPresenter presenter;
    /**
     * Maps through alignText to gravity on the four text views; LEFT and RIGHT mirror the Arabic
     * line.
     */
    private enum TextAlignment {
        CENTER, RIGHT, LEFT
    }
    private FontAdapter fontAdapter;
    @BindView(R.id.btnShare) Button btnShare;
    @BindView(R.id.containerImageChoose) LinearLayout containerImageChoose;
    @BindView(R.id.black_background) View black_background;
    @BindView(R.id.containerFontEdit) NestedScrollView containerFontEdit;
    @BindView(R.id.recyclerFont) RecyclerView recyclerFont;
    @BindView(R.id.containerImageEdit) NestedScrollView containerImageEdit;
    @BindView(R.id.containerAlignEdit) NestedScrollView containerAlignEdit;
    @BindView(R.id.imgShareDummy) RealtimeBlurView imgShareDummy;
    @BindView(R.id.imgShare) ImageView imgShare;
    @BindView(R.id.imgGallery) ImageView imgGallery;
    @BindView(R.id.imgFont) ImageView imgFont;
    @BindView(R.id.imgAlign) ImageView imgAlign;
    @BindView(R.id.imgConfigure) ImageView imgConfigure;
    @BindView(R.id.imgAlignLeft) ImageView imgAlignLeft;
    @BindView(R.id.txtAlignLeft) TextView txtAlignLeft;
    @BindView(R.id.imgAlignCenter) ImageView imgAlignCenter;
    @BindView(R.id.txtAlignCenter) TextView txtAlignCenter;
    @BindView(R.id.imgAlignRight) ImageView imgAlignRight;
    @BindView(R.id.txtAlignRight) TextView txtAlignRight;
    @BindView(R.id.mToolbar) Toolbar mToolbar;
    @BindView(R.id.seek_brightness) SeekBar seekBrightness;
    @BindView(R.id.seek_blur) SeekBar seekBlur;
    @BindView(R.id.seekFont) SeekBar seekFont;
    @BindView(R.id.seekFontPos) SeekBar seekFontPos;
    @BindView(R.id.llAyahTextOptions) LinearLayout ayahTextOptions;
    @BindView(R.id.cbTextArabic) CheckBox optionTextArabic;
    @BindView(R.id.cbTextTranslit) CheckBox optionTextTranslit;
    @BindView(R.id.cbTextTranslate) CheckBox optionTextTranslate;
    /**
     * Multiply colour for the LightingColorFilter on imgShare; spread fills all three channels
     * with one value, so a channel of 200 under a multiplier of 125 becomes about 200*125/255,
     * roughly 98.
     */
    int multiplier_bb;
    /**
     * Add colour for the same filter; it stays 0, so brightness only scales channels down and
     * never lifts them.
     */
    int addition_bb = 0;

    @Override
    public void showProgress() {
        // Created lazily with no message and then reused; onLoginEmail replaces it with one that
        // carries a message.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this, null);
        loadingDialog.showDialog();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) loadingDialog.hideDialog();
    }

    @Override
    public void onConnectionFailed() {
        // Hides any open loading dialog before the toast, so a failed request does not leave the
        // spinner up.
        dismissProgress();
        showToast(getString(R.string.error_display_content_no_internet));
    }

    /**
     * Overlay views drawn over imgShare; they are part of the screenshot that shareListener
     * captures.
     */
    @BindView(R.id.txtAyah) TextView txtAyah;
    @BindView(R.id.txtQuote) TextView txtQuote;
    @BindView(R.id.txtArabic) TextView txtArabic;
    @BindView(R.id.txtTransliterasi) TextView txtTranslit;
    /**
     * Its top margin sets the vertical position of the text block and is driven by seekFontPos.
     */
    @BindView(R.id.llTextContainer) LinearLayout sharedTextContainer;

    /**
     * At most one of these four sources decides the content, by the order of the checks in
     * onCreate.
     */
    private DoaTemplate doaTemplate;
    private Doa doaContent;
    private QuranAyah sharedAyah;
    private String invitationContent;

    /**
     * Set by pickItem and purchaseItem; the billing listener, onPostGallery and shareListener read
     * it, and shareListener falls back to a fixed title when it is null.
     */
    private Gallery gallerySelected;
    private GalleryPresenter galleryPresenter;

    @BindView(R.id.mPager) ViewPager2 mPager;
    @BindView(R.id.mTabs) TabLayout mTabs;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.infoReload) View infoReload;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_invitation_content;
    }

    /**
     * Built at the end of onCreate; purchaseItem starts its connection on each paid purchase.
     */
    private BillingClient billingClient;
    /**
     * True while a point total is loading; each change is broadcast as a PointProgressEvent.
     */
    private boolean totalPointProgress = false;
    /**
     * Receives the outcome of launchBillingFlow. OK applies every returned purchase to the
     * currently selected gallery item and its first asset; already-owned looks the purchase up
     * again; cancel and other errors are only logged to analytics.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            FirebaseAnalytics.getInstance(InvitationContentActivity.this).logEvent("BUY_SHARE_IMAGE_SUCCESS", null);
            for (Purchase purchase : purchases) {
                handlePurchase(gallerySelected.getId(), purchase, gallerySelected.getAssetsList().get(0).getSrc());
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The owned item has no purchase in this callback, so the app lists its in-app
            // purchases and matches the first SKU against the selected gallery id.
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (responseCode, purchaseList) -> {
                if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // find the owned purchase of the selected item and apply it
                    for (Purchase purchase: purchaseList) {
                        if (purchase.getSkus().get(0).equals(gallerySelected.getId())) {
                            // Goes back to the UI thread because handlePurchase loads the image
                            // into a view and starts a presenter request.
                            runOnUiThread(() -> handlePurchase(purchase.getSkus().get(0), purchase, gallerySelected.getAssetsList().get(0).getSrc()));
                            return;
                        }
                    }
                }
            });
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            FirebaseAnalytics.getInstance(InvitationContentActivity.this).logEvent("BUY_SHARE_IMAGE_CANCEL", null);
        } else {
            FirebaseAnalytics.getInstance(InvitationContentActivity.this).logEvent("BUY_SHARE_IMAGE_FAILED", null);
        }
    };

    /**
     * One of "ayat", "doa", "doa_user" or "kebaikan" after onCreate; the share callbacks compare
     * it case-insensitively.
     */
    private String shareType="";
    private static final float BITMAP_SCALE = 0.4f;
    /**
     * Index of the chosen font in fonts; -1 tells FontAdapter that no font is highlighted yet.
     */
    private int fontSelected = -1;
    private FontListParser.SystemFont selectedFont;
    /**
     * Handed to setupLogin; only Google auth success, login success and login failure act. The
     * login callbacks hide the loading dialog that onLoginEmail opened.
     */
    private final ProfileView profileView = new ProfileView() {
        /** profile view */
        @Override public void showProgress() { }
        @Override public void dismissProgress() { }
        @Override public void onFailedUpdate() { }
        @Override public void onConnectionFailed() { }
        @Override public void onSuccessUpdate(Profile loginData) { }
        @Override public void onRegisterSuccess(Profile loginData) { }
        @Override public void onAuthGoogleSuccess(Profile loginData) { loadLoginData(loginData);}
        @Override public void onLoginSuccess(Profile loginData) {
            loadingDialog.hideDialog();
            loadLoginData(loginData);
        }
        @Override public void onGetProfileSuccess(Profile loginData) { }
        @Override public void onRegisterFailed(String message) { }
        @Override public void onLoginFailed(String message) {
            loadingDialog.hideDialog();
            showToastLong(message);
        }
        @Override public void onAuthGoogleFailed(String message) { }
        @Override public void onAuthAnonymSuccess(Profile loginData) { }
        @Override public void onAuthAnonymFailed(String message) { }
        @Override public void onForgotPassSuccess(String message) { }
        @Override public void onForgotPassFailed(String message) { }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so receiveAuthentication only fires while
        // the activity exists.
        EventBus.getDefault().register(this);
        setupToolbar(mToolbar);
        setupLogin(profileView);

        // A missing extras bundle leaves all four sources null, which falls through to the plain
        // content branch with null text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            invitationContent = bundle.getString("extra_data");
            doaContent = bundle.getParcelable("doaShare");
            doaTemplate = bundle.getParcelable(DOA_TEMPLATE);
            sharedAyah = bundle.getParcelable("extra_ayah");

        }


        /* tentukan tipe share content */
        if (sharedAyah != null) {
            shareType = "ayat";
            txtAyah.setText(String.format(new Locale("in", "ID"), "(Q.S %s: %d)", sharedAyah.getSurah_name(), sharedAyah.getAyah()));
            txtQuote.setText(sharedAyah.getTranslate());
            txtArabic.setText(sharedAyah.getArabicFormatted());
            txtTranslit.setText(sharedAyah.getLatin());

            // The text option checkboxes are made visible only for the ayah and template branches,
            // the two that fill the Arabic and transliteration views; the other two set only
            // txtQuote.
            ayahTextOptions.setVisibility(View.VISIBLE);
            txtAyah.setVisibility(View.VISIBLE);
        } else if (doaTemplate != null) {
            shareType = "doa";
            txtQuote.setText(doaTemplate.getTranslation());
            txtArabic.setText(doaTemplate.getArabic());
            txtTranslit.setText(doaTemplate.getTransliteration());

            ayahTextOptions.setVisibility(View.VISIBLE);
        } else if (doaContent != null) {
            shareType = "doa_user";
            txtQuote.setText(doaContent.getText());
        } else {
            shareType = "kebaikan";
            txtQuote.setText(invitationContent);
        }

        // Both prayer share types share one title; the plain content type takes the default title.
        if (getSupportActionBar() != null) {
            String title;
            switch (shareType) {
                case "ayat":
                    title = getString(R.string.share_ayah);
                    break;
                case "doa":
                case "doa_user":
                    title = getString(R.string.share_prayer);
                    break;
                default:
                    title = getString(R.string.share_wisdom);
                    break;
            }
            getSupportActionBar().setTitle(title);
        }

        presenter = new PoinPresenter(this);
        presenter.attachView(this);
        // Anonymous users skip the point request, so no PointProgressEvent is posted for them at
        // start.
        if (!UserPreference.isAnonym(this)) {
            presenter.getMyPoin(UserPreference.getUserToken(this));
        }

        // Built with the application context and attached as this view; its category callback
        // fills the tabs.
        galleryPresenter = new GalleryPresenter(getApplicationContext());
        galleryPresenter.attachView(this);

        /** ambil font dan tampilkan di daftar */
        fonts = FontListParser.safelyGetSystemFonts();
        // The adapter receives fontSelected as -1, so no font is marked until onFontClick runs.
        fontAdapter = new FontAdapter(fonts, fontSelected);
        recyclerFont.setAdapter(fontAdapter);
        initHorizontalView(recyclerFont);
        fontAdapter.setItemClickListener(this);

        // Only the reference and quote views get the asset typeface, and onFontClick changes only
        // these two; the Arabic and transliteration views keep their own.
        txtAyah.setTypeface(Utils.getFromAsset(getAssets()));
        txtQuote.setTypeface(Utils.getFromAsset(getAssets()));
        // Text starts centred, the same result textAlignCenterListener gives.
        alignText(TextAlignment.CENTER);

        // Start brightness is 125 per channel, so the background starts at about half brightness
        // until the seek bar moves.
        multiplier_bb = spread(125);
        setLighting();

        seekBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                multiplier_bb = spread(i);
                setLighting();
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        // Blur starts at radius 0, so the background shows sharp until seekBlur moves.
        updateRadius(0);
        seekBlur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seeker, int sat, boolean b) {
                updateRadius(sat);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        // Progress is used directly as a size in sp on all four text views, so a progress of 18
        // gives 18 sp text.
        seekFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seeker, int sat, boolean b) {
                txtAyah.setTextSize(TypedValue.COMPLEX_UNIT_SP, sat);
                txtArabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, sat);
                txtTranslit.setTextSize(TypedValue.COMPLEX_UNIT_SP, sat);
                txtQuote.setTextSize(TypedValue.COMPLEX_UNIT_SP, sat);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override public void onStopTrackingTouch(SeekBar seekBar) { }
        });


        // This one LayoutParams object is changed by both the posted task and the position seek
        // bar; each change must be followed by setLayoutParams to take effect.
        final RelativeLayout.LayoutParams paramsContainer = (RelativeLayout.LayoutParams) sharedTextContainer.getLayoutParams();
        RelativeLayout containerImageShare = findViewById(R.id.containerImageShare);

        // Single-element arrays let the lambdas below write the measured heights; 800 is used only
        // until a layout pass measures the views.
        final int[] maxImageHeight = {800};
        final int[] sharedContainerHeight = {800};

        // Runs on every layout pass, setting seekFontPos's range to the free space below the text.
        // While the text is as tall as the image or taller, it cuts the font by 2 sp; that changes
        // the text sizes, lays out again and repeats the check.
        containerImageShare.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            maxImageHeight[0] = containerImageShare.getMeasuredHeight();
            sharedContainerHeight[0] = sharedTextContainer.getMeasuredHeight();
            seekFontPos.setMax(maxImageHeight[0] - sharedContainerHeight[0]);
            Timber.d("image|text measured height: %d|%d", maxImageHeight[0], sharedContainerHeight[0]);
            if (sharedContainerHeight[0] >= maxImageHeight[0])
                seekFont.setProgress(seekFont.getProgress() - 2);

        });

        // Posted so it runs after the current message, by which time the layout listener has
        // usually stored real heights. With an image 1000 px tall and text 400 px, the free space
        // is 600 and the top margin becomes 600/2-10 = 290.
        new Handler().post(() -> {
            int totalHeight = maxImageHeight[0] - sharedContainerHeight[0];
            int marginTop = (totalHeight / 2) - 10;
            paramsContainer.setMargins(Utils.dpToPx(this, 16), marginTop,
                                            Utils.dpToPx(this, 16), 0);
            seekFontPos.setMax(totalHeight);
            seekFontPos.setProgress(marginTop);
            sharedTextContainer.setLayoutParams(paramsContainer);
        });

        // Progress is used as the top margin in raw pixels, with 16 dp side margins, so the seek
        // bar range from the layout listener keeps the text inside the image.
        seekFontPos.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                paramsContainer.setMargins(Utils.dpToPx(InvitationContentActivity.this, 16),
                        progress,
                        Utils.dpToPx(InvitationContentActivity.this, 16),
                        0);
                sharedTextContainer.setLayoutParams(paramsContainer);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The first gallery load starts here; the same method reruns when infoReload is tapped
        // after a failure.
        loadGallery();

        // Pending purchases are enabled, but the connection is not started here; purchaseItem
        // starts it per purchase.
        billingClient = BillingClient.newBuilder(mContext)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate; detaching both presenters stops them calling into a
        // destroyed view.
        EventBus.getDefault().unregister(this);
        galleryPresenter.detachView();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Horizontal, fixed-size and without nested scrolling, so the font strip scrolls on its own
     * inside its panel.
     */
    private void initHorizontalView(RecyclerView list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        list.setHasFixedSize(true);
        list.setLayoutManager(layoutManager);
        list.setNestedScrollingEnabled(false);
    }


    @OnClick(R.id.infoReload)
    public void loadGallery(){
        infoReload.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        galleryPresenter.getGalleryCategory();
    }

    /**
     * Only imgShare gets the filter; the text overlays keep their colours.
     */
    private void setLighting() {
        imgShare.setColorFilter(new LightingColorFilter(multiplier_bb, addition_bb));
    }

    /**
     * Converts the dp value to pixels before handing it to the blur view; at a density of 2,
     * progress 10 gives a 20 px radius.
     */
    private void updateRadius(int radius) {
        imgShareDummy.setBlurRadius(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, radius,
                getResources().getDisplayMetrics()));
    }

    @Override
    public void onGetPoin(Poin poin) {
        totalPointProgress = false;
        UserPreference.saveUserPoin(this, poin);
        EventBus.getDefault().post(new PointProgressEvent(totalPointProgress));
    }

    @Override
    public void onTotalPointGetting() {
        totalPointProgress = true;
        EventBus.getDefault().post(new PointProgressEvent(totalPointProgress));
    }

    @Override
    public void onTotalPointError(String errMsg) {
        totalPointProgress = false;
        EventBus.getDefault().post(new PointProgressEvent(totalPointProgress));
    }

    @Override
    public void onGetEditorGalleries(List<Gallery> galleryList) {
        /** jangan ada fungsi*/
    }
    @Override
    public void onGetEditorGalleriesFailed() {
        /** jangan ada fungsi*/
    }

    @Override
    public void onGetGalleries(List<Gallery> galleryList) {
        /** jangan ada fungsi*/
    }

    @Override
    public void onGetGalleriesFailed() {
        /** jangan ada fungsi*/
    }

    /**
     * Prepends a "Popular" category with an empty id ahead of the server list, so tab 0 is always
     * that one and server categories start at position 1.
     */
    @Override
    public void onGetGalleryCategory(List<GalleryCategory> categoryList) {
        progressBar.setVisibility(View.GONE);

        List<GalleryCategory> galleryCategories = new ArrayList<>();
        GalleryCategory def = new GalleryCategory("", "Popular");
        galleryCategories.add(def);
        galleryCategories.addAll(categoryList);

        // TabLayoutMediator.attach below rebuilds the tabs from the pager adapter, naming each
        // from the same list, so these manually added tabs are replaced.
        for (int i = 0; i < galleryCategories.size(); i++)
            mTabs.addTab(mTabs.newTab().setText(galleryCategories.get(i).getName()));

        GalleryTabAdapter adapter = new GalleryTabAdapter(getBaseFragmentManager(), getLifecycle(), galleryCategories);
        mPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        new TabLayoutMediator(mTabs, mPager, (tab, position) -> {
            tab.setText(galleryCategories.get(position).getName());
        }).attach();

        mPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetGalleryCategoryFailed() {
        progressBar.setVisibility(View.GONE);
        infoReload.setVisibility(View.VISIBLE);
        mPager.setVisibility(View.GONE);
    }

    /**
     * The purchase event is posted for every success. Only point-priced items (type 2) with a
     * positive net price then show the image and cut the local total: a price of 50, a discount of
     * 10 and a total of 200 leave 160.
     */
    @Override
    public void onPostGallery(String id, boolean success, String token) {
        EventBus.getDefault().post(new GalleryPurchasedEvent(id, token));
        if (gallerySelected.getPrice() - gallerySelected.getDiscount() > 0 && gallerySelected.getPriceType() == 2) {
            FirebaseAnalytics.getInstance(this).logEvent("REDEEM_SHARE_IMAGE_SUCCESS", null);
            applyImage(gallerySelected.getAssetsList().get(0).getSrc());
            Poin poin = UserPreference.getUserPoin(this);
            if (poin != null) {
                poin.setTotal(poin.getTotal() - (gallerySelected.getPrice() - gallerySelected.getDiscount()));
                UserPreference.saveUserPoin(this, poin);
            }
        }
    }

    @Override
    public void onPostGalleryFailed(String id, String msg) {
        if (msg!=null) {
            showToastLong(msg);
            FirebaseAnalytics.getInstance(this).logEvent("REDEEM_SHARE_IMAGE_FAILED", null);
        }
    }

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        int width = Math.round(bitmap.getWidth() * BITMAP_SCALE);
        int height = Math.round(bitmap.getHeight() * BITMAP_SCALE);

        Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);

        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();

        return outputBitmap;
    }

    /**
     * Loads the typeface from the system font file path and applies it to the reference and quote
     * views, then refreshes the adapter so the highlight moves.
     */
    @Override
    public void onFontClick(int item) {
        fontSelected = item;
        fontAdapter.setSelected(item);
        selectedFont = fonts.get(item);
        txtAyah.setTypeface(Typeface.createFromFile(selectedFont.path));
        txtQuote.setTypeface(Typeface.createFromFile(selectedFont.path));
        fontAdapter.notifyDataSetChanged();

    }

    /**
     * System fonts loaded in onCreate; onFontClick indexes into this list with the adapter
     * position.
     */
    List<FontListParser.SystemFont> fonts;

    /**
     * Each of the four toolbar icons follows one pattern: close every panel, grey every icon, then
     * tint its own icon white and open its own panel.
     */
    @OnClick(R.id.imgGallery)
    public void galleryListener() {
        // Resetting first means exactly one panel and one white icon stay on after any of these
        // clicks.
        setInvisible();
        setIconColor();

        Drawable drawableGallery = DrawableCompat.wrap(imgGallery.getDrawable());
        DrawableCompat.setTint(drawableGallery, ContextCompat.getColor(getApplicationContext(), R.color.colorWhite));

        containerImageChoose.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the font panel with the font list and size and position seek bars.
     */
    @OnClick(R.id.imgFont)
    public void fontListener() {
        setInvisible();
        setIconColor();

        Drawable drawableFont = DrawableCompat.wrap(imgFont.getDrawable());
        DrawableCompat.setTint(drawableFont, ContextCompat.getColor(getApplicationContext(), R.color.colorWhite));
        containerFontEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the alignment panel whose three options call the align listeners below.
     */
    @OnClick(R.id.imgAlign)
    public void alignListener() {

        setInvisible();
        setIconColor();

        Drawable drawableAlign = DrawableCompat.wrap(imgAlign.getDrawable());
        DrawableCompat.setTint(drawableAlign, ContextCompat.getColor(getApplicationContext(), R.color.colorWhite));

        containerAlignEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the image panel that holds the brightness and blur seek bars.
     */
    @OnClick(R.id.imgConfigure)
    public void configureListener() {
        setInvisible();
        setIconColor();

        Drawable drawableConfigure = DrawableCompat.wrap(imgConfigure.getDrawable());
        DrawableCompat.setTint(drawableConfigure, ContextCompat.getColor(getApplicationContext(), R.color.colorWhite));

        containerImageEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Each align option tints its own icon and label with the accent colour, greys the other two,
     * then sets gravity through alignText.
     */
    @OnClick(R.id.imgAlignLeft)
    public void textAlignLeftListener() {
        Drawable drawableAlignLeft = DrawableCompat.wrap(imgAlignLeft.getDrawable());
        DrawableCompat.setTint(drawableAlignLeft, ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        txtAlignLeft.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

        Drawable drawableAlignCenter = DrawableCompat.wrap(imgAlignCenter.getDrawable());
        DrawableCompat.setTint(drawableAlignCenter, ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));
        txtAlignCenter.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));

        Drawable drawableAlignRight = DrawableCompat.wrap(imgAlignRight.getDrawable());
        DrawableCompat.setTint(drawableAlignRight, ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));
        txtAlignRight.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));

        alignText(TextAlignment.LEFT);
    }

    @OnClick(R.id.imgAlignCenter)
    public void textAlignCenterListener() {
        Drawable drawableAlignLeft = DrawableCompat.wrap(imgAlignLeft.getDrawable());
        DrawableCompat.setTint(drawableAlignLeft, ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));
        txtAlignLeft.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));

        Drawable drawableAlignCenter = DrawableCompat.wrap(imgAlignCenter.getDrawable());
        DrawableCompat.setTint(drawableAlignCenter, ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        txtAlignCenter.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

        Drawable drawableAlignRight = DrawableCompat.wrap(imgAlignRight.getDrawable());
        DrawableCompat.setTint(drawableAlignRight, ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));
        txtAlignRight.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));

        alignText(TextAlignment.CENTER);
    }

    @OnClick(R.id.imgAlignRight)
    public void textAlignRightListener() {
        Drawable drawableAlignLeft = DrawableCompat.wrap(imgAlignLeft.getDrawable());
        DrawableCompat.setTint(drawableAlignLeft, ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));
        txtAlignLeft.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));

        Drawable drawableAlignCenter = DrawableCompat.wrap(imgAlignCenter.getDrawable());
        DrawableCompat.setTint(drawableAlignCenter, ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));
        txtAlignCenter.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));

        Drawable drawableAlignRight = DrawableCompat.wrap(imgAlignRight.getDrawable());
        DrawableCompat.setTint(drawableAlignRight, ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        txtAlignRight.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

        alignText(TextAlignment.RIGHT);

    }

    /**
     * Captures containerImageShare as drawn, with filter, blur and text, and caches it. The
     * resulting imgToShare is what the share callbacks attach, so the dialog must be opened this
     * way before any of them run.
     */
    @OnClick(R.id.imgShare)
    public void shareListener() {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectFileUriExposure();
        StrictMode.setVmPolicy(builder.build());
        View rootView = findViewById(R.id.containerImageShare);
        Bitmap bitmap = ImageUtils.getScreenShot(rootView);

        Cache cache = new Cache();
        imgToShare = cache.saveToCacheAndGetUri(mContext, bitmap);

        // The dialog gets the bitmap for its preview and reports the user's choice back through
        // the ShareContentListener methods.
        ShareContentDialog shareContentDialog = ShareContentDialog.newInstance(bitmap);
        shareContentDialog.show(getBaseFragmentManager(), "ThemeSelectDialog");

        Bundle bundle = new Bundle();
        // The analytics title falls back to a fixed label when no gallery item has been picked
        // yet.
        bundle.putString("title", (gallerySelected == null) ? "Item Galeri" : gallerySelected.getTitle());
        bundle.putString("type", shareType);
        FirebaseAnalytics.getInstance(mContext).logEvent("PREVIEW_SHARE_KEBAIKAN", bundle);
    }

    /**
     * GONE removes the view from layout, so the container height changes and the layout listener
     * resets the position seek bar's range.
     */
    @OnCheckedChanged(R.id.cbTextArabic)
    public void arabicTextOptionListener(boolean isChecked) {
        if (isChecked) txtArabic.setVisibility(View.VISIBLE);
        else txtArabic.setVisibility(View.GONE);
    }

    @OnCheckedChanged(R.id.cbTextTranslit)
    public void translitTextOptionListener(boolean isChecked) {
        if (isChecked) txtTranslit.setVisibility(View.VISIBLE);
        else txtTranslit.setVisibility(View.GONE);
    }

    @OnCheckedChanged(R.id.cbTextTranslate)
    public void translateTextOptionListener(boolean isChecked) {
        if (isChecked) txtQuote.setVisibility(View.VISIBLE);
        else txtQuote.setVisibility(View.GONE);
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "BririTor", null);
        return Uri.parse(path);
    }

    private LoginDialog loginDialog;
    /**
     * The dialog is created once and reused, with this activity as its listener.
     */
    public void loginNow() {
        if (loginDialog == null) {
            loginDialog = new LoginDialog();
            loginDialog.setListener(this);
        }
        loginDialog.show(getBaseFragmentManager(), LoginDialog.class.getCanonicalName());
    }

    /**
     * A stored value of "PER AYAT" opens the per-ayah font reader; any other value opens the image
     * reader and passes the value on. finish closes this screen either way.
     */
    public void readNow() {
        String last = Utils.getLastQuran(this);
        Intent intent;
        if (last.equals("PER AYAT")) {
            intent = new Intent(this, QuranFontBaseActivity.class);
        } else {
            intent = new Intent(this, QuranImageActivity.class);
            intent.putExtra("QURAN_LAST", last);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Free items are applied straight away, with no server call and no purchase.
     */
    public void pickItem(Gallery data) {
        gallerySelected = data;
        applyImage(data.getAssetsList().get(0).getSrc());
    }

    /**
     * Price type 1 goes through Play Billing; any other type is treated as a point redemption.
     */
    public void purchaseItem(Gallery data) {
        gallerySelected = data;
        Bundle bundle = new Bundle();
        bundle.putString("title", gallerySelected.getTitle());
        if (data.getPriceType()==1) {
            /** inapp purchase */
            FirebaseAnalytics.getInstance(this).logEvent("BUY_SHARE_IMAGE_START", bundle);
            // On a successful connection it asks for the details of the one SKU equal to the
            // gallery id; other setup codes do nothing here.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    Timber.d("onBillingServiceDisconnected");
                }
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {

                        SkuDetailsParams queryProductDetailsParams = SkuDetailsParams.newBuilder()
                                .setSkusList(Collections.singletonList(data.getId()))
                                .setType(BillingClient.SkuType.INAPP)
                                .build();

                        billingClient.querySkuDetailsAsync(
                                queryProductDetailsParams,
                                (billingResult1, queryProductDetailsList) -> {
                                    // An empty or null detail list, or a launch that does not
                                    // return OK, shows the product-missing toast on the UI thread;
                                    // a launched flow reports back through
                                    // purchasesUpdatedListener.
                                    if (queryProductDetailsList != null && !queryProductDetailsList.isEmpty()) {

                                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                .setSkuDetails(queryProductDetailsList.get(0))
                                                .build();

                                        BillingResult billingResult2 = billingClient.launchBillingFlow(InvitationContentActivity.this, billingFlowParams);
                                        if (billingResult2.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                            runOnUiThread(() -> showToastLong(getString(R.string.error_inapp_product_not_exist)));
                                        }
                                    } else {
                                        runOnUiThread(() -> showToastLong(getString(R.string.error_inapp_product_not_exist)));
                                    }
                                });

                    }
                }
            });
        } else {
            /** point purchase */
            FirebaseAnalytics.getInstance(this).logEvent("REDEEM_SHARE_IMAGE_START", bundle);
            // No source or token is passed, so nothing is shown yet; onPostGallery applies the
            // image once the server accepts the redemption.
            acquireImage(data.getId(), null, null);
        }
    }

    private void applyImage(String src) {
        // Glide loads the URL as a bitmap straight into imgShare, replacing any earlier
        // background.
        GlideApp.with(mContext).asBitmap().load(src).into(imgShare);
    }

    public void acquireImage(String id, String src, String token) {
        // A null src skips the preview but still posts the request to the server.
        if (src!=null) applyImage(src);
        GalleryRequest galleryRequest = new GalleryRequest(id, token);
        galleryPresenter.postGallery(galleryRequest, false);
    }

    /**
     * Only the PURCHASED state is applied; other states such as pending do nothing here. The
     * server post comes before acknowledgement, and acknowledgement is sent only when not already
     * done.
     */
    private void handlePurchase(String id, Purchase purchase, String src) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            acquireImage(id, src, purchase.getPurchaseToken());
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                        new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            }
                        });
            }
        }
    }

    /**
     * Greys all four toolbar icons; each toolbar listener calls this and then tints its own icon
     * white.
     */
    private void setIconColor() {
        Drawable drawableGallery = DrawableCompat.wrap(imgGallery.getDrawable());
        DrawableCompat.setTint(drawableGallery, ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));

        Drawable drawableFont = DrawableCompat.wrap(imgFont.getDrawable());
        DrawableCompat.setTint(drawableFont, ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));

        Drawable drawableAlign = DrawableCompat.wrap(imgAlign.getDrawable());
        DrawableCompat.setTint(drawableAlign, ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));

        Drawable drawableConfigure = DrawableCompat.wrap(imgConfigure.getDrawable());
        DrawableCompat.setTint(drawableConfigure, ContextCompat.getColor(getApplicationContext(), R.color.colorGrayAsh));
    }

    /**
     * Hides all four edit panels; each toolbar listener calls this and then shows its own panel.
     */
    private void setInvisible() {
        containerImageChoose.setVisibility(View.GONE);
        containerFontEdit.setVisibility(View.GONE);
        containerImageEdit.setVisibility(View.GONE);
        containerAlignEdit.setVisibility(View.GONE);
    }

    /**
     * Reloads the point total with the stored user token, so the badge follows the signed-in
     * account.
     */
    private void setLogin() {
        String id = UserPreference.getUserToken(this);
        presenter.getMyPoin(id);
    }

    /**
     * Saves the profile, reloads points and broadcasts a sign-in event for other subscribers.
     */
    private void loadLoginData(Profile loginData) {
        setDataLogin(loginData, false);
        setLogin();
        EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNIN, loginData));
    }

    @Override
    public void onLoginEmail(LoginRequest request) {
        // This dialog carries a message, unlike the lazy one in showProgress; the profile
        // callbacks hide it when the login answers.
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
        loadingDialog.showDialog();
        loginPresenter.authLogin(request);
    }

    @Override
    public void onLoginGoogle() {
        loginGoogle();
    }

    @Override
    public void onLoginAfterRegister() {
        setLogin();
    }

    @Override
    public void onLoginLater() {
        /** empty method*/
    }

    @Subscribe
    public void receiveAuthentication(AuthenticationEvent event) {
        if (event != null) setLogin();
    }

    /**
     * Set by shareListener; shareViaWA and shareMore attach it as the image stream.
     */
    private Uri imgToShare;
    @Override
    public void doShareWA() {
        // btnShare is turned back on three seconds after each share attempt, so rapid taps cannot
        // start a second request.
        btnShare.setEnabled(false);
        // Logs the event and returns a label like "share doa_user" that the short-link call also
        // receives.
        String shareLabel = logToFirebase("SHARE_IMAGE_VIA_WA");

        showProgress();
        // User prayers get an invitation link tied to the prayer id and user id; with no link the
        // user sees a toast and nothing is shared. The other types use a general link and share
        // with an empty link when none comes back.
        if (shareType.equalsIgnoreCase("doa_user"))
            Utils.shareInvitation(InvitationContentActivity.this, presenter.apiService, "doa_activity", doaContent.getId(), UserPreference.getUserId(mContext), shortLink -> {
                        dismissProgress();
                        if (shortLink == null || TextUtils.isEmpty(shortLink.getLink())) {
                            showToastLong("Gagal membuat short link");
                            enableViewDelayed(btnShare);
                        } else {
                            shareViaWA(getString(R.string.share_doa_content_with_image, String.format("*%s*", doaContent.getUser().getName()), shortLink.getLink()));
                            enableViewDelayed(btnShare);
                        }
                    }, throwable -> {
                        dismissProgress();
                        showToastLong((throwable.getMessage() != null ? "Gagal membuat short link: " + throwable.getMessage() : "Gagal membuat short link: "));
                        enableViewDelayed(btnShare);
                    }, shareLabel
            );
        else
            Utils.share(mContext, presenter.apiService, shortLink -> {
                dismissProgress();
                shareViaWA(getString(R.string.share_kebaikan_content_with_image, (shortLink == null || TextUtils.isEmpty(shortLink.getLink()) ?  "" : shortLink.getLink())));
                enableViewDelayed(btnShare);
            }, throwable -> {
                dismissProgress();
                String message = throwable.getMessage() != null ? "Gagal membuat short link: " + throwable.getMessage() : "Gagal membuat short link: ";
                Snackbar.make(btnShare, message, Snackbar.LENGTH_LONG).show();
                enableViewDelayed(btnShare);
            }, shareLabel);
    }


    @Override
    public void doCopyText() {
        btnShare.setEnabled(false);
        String shareLabel = logToFirebase("SHARE_IMAGE_TEXT");

        // Each successful copy is reported to the server through logShare; failures only show a
        // Snackbar.
        if (shareType.equalsIgnoreCase("ayat")) {
            Utils.copyAyat(this, presenter.apiService, sharedAyah);
            showToastLong(getString(R.string.ayah_copy));
            logShare();
            enableViewDelayed(btnShare);
        } else if (shareType.equalsIgnoreCase("doa_user")) {
            showProgress();
            Utils.shareInvitation(this, presenter.apiService, "doa_activity", doaContent.getId(), UserPreference.getUserId(this), shortLink -> {
                        dismissProgress();
                        String url = shortLink != null && !TextUtils.isEmpty(shortLink.getLink()) ? shortLink.getLink() : "";
                        Utils.copyDoa(this, doaContent, url);
                        showToastLong(getString(R.string.doa_copy));
                        logShare();
                        enableViewDelayed(btnShare);
                    }, throwable -> {
                        dismissProgress();
                        String message = throwable.getMessage() != null ? "Gagal membuat short link: " + throwable.getMessage() : "Gagal membuat short link: ";
                        Snackbar.make(btnShare, message, Snackbar.LENGTH_LONG).show();
                        enableViewDelayed(btnShare);
                    }, shareLabel
            );
        } else if (shareType.equalsIgnoreCase("doa")) {
            showProgress();
            Utils.share(this, presenter.apiService, shortLink -> {
                        dismissProgress();
                        String url = shortLink != null && !TextUtils.isEmpty(shortLink.getLink()) ? shortLink.getLink() : "";
                        Utils.copyDoa(this, doaTemplate, url);
                        showToastLong(getString(R.string.doa_copy));
                        logShare();
                        enableViewDelayed(btnShare);
                    }, throwable -> {
                        dismissProgress();
                        String message = throwable.getMessage() != null ? "Gagal membuat short link: " + throwable.getMessage() : "Gagal membuat short link: ";
                        Snackbar.make(btnShare, message, Snackbar.LENGTH_LONG).show();
                        enableViewDelayed(btnShare);
                    }, shareLabel);
        } else {
            showProgress();
            Utils.share(this, presenter.apiService, shortLink -> {
                        dismissProgress();
                        String url = shortLink != null && !TextUtils.isEmpty(shortLink.getLink()) ? shortLink.getLink() : "";
                        Utils.copyKebaikan(this, invitationContent, url);
                        showToastLong(getString(R.string.quote_copy));
                        logShare();
                        enableViewDelayed(btnShare);
                    }, throwable -> {
                        dismissProgress();
                        String message = throwable.getMessage() != null ? "Gagal membuat short link: " + throwable.getMessage() : "Gagal membuat short link: ";
                        Snackbar.make(btnShare, message, Snackbar.LENGTH_LONG).show();
                        enableViewDelayed(btnShare);
                    }, shareLabel);
        }
    }

    @Override
    public void doShareMore() {
        btnShare.setEnabled(false);
        String shareLabel = logToFirebase("SHARE_IMAGE_MORE");
        showProgress();
        if (shareType.equalsIgnoreCase("doa_user"))
            Utils.shareInvitation(this, presenter.apiService, "doa_activity", doaContent.getId(), UserPreference.getUserId(this), shortLink -> {
                        dismissProgress();
                        String url = shortLink != null && !TextUtils.isEmpty(shortLink.getLink()) ? shortLink.getLink() : "";
                        shareMore(getString(R.string.share_doa_content_with_image, doaContent.getUser().getName(), url));
                        enableViewDelayed(btnShare);
                    }, throwable -> {
                        dismissProgress();
                        String message = throwable.getMessage() != null ? "Gagal membuat short link: " + throwable.getMessage() : "Gagal membuat short link: ";
                        Snackbar.make(btnShare, message, Snackbar.LENGTH_LONG).show();
                        enableViewDelayed(btnShare);
                    }, shareLabel
            );
        else
            Utils.share(this, presenter.apiService, shortLink -> {
                        dismissProgress();
                        shareMore(getString(R.string.share_kebaikan_content_with_image, (shortLink == null || TextUtils.isEmpty(shortLink.getLink()) ?  "" : shortLink.getLink())));
                        enableViewDelayed(btnShare);

                    }, throwable -> {
                dismissProgress();
                String message = throwable.getMessage() != null ? "Gagal membuat short link: " + throwable.getMessage() : "Gagal membuat short link: ";
                Snackbar.make(btnShare, message, Snackbar.LENGTH_LONG).show();
                enableViewDelayed(btnShare);
            }, shareLabel);

    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API needs. A share counts through logShare only when the target app returns
     * RESULT_OK.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    logShare();
                }
            });

    /**
     * Reads the stored location, packs longitude first and latitude second, and posts the share
     * type, the channel "sosmed" and the current quote text to the server.
     */
    private void logShare() {
        LocationUser locationUser = UserPreference.getUserLocation(this);
        double[] gis = {locationUser.getLongitude(), locationUser.getLatitude()};
        SharePresenter sharePresenter = new SharePresenter(this);
        sharePresenter.share(new ShareBody(shareType, "sosmed", txtQuote.getText().toString(), new LocationPoint(gis), locationUser.getKabupaten()));
    }

    private void enableViewDelayed(View view) {
        final Handler handler = new Handler();
        // Three seconds, 3 * 1000 ms, before the share button works again.
        handler.postDelayed(() -> view.setEnabled(true), DateUtils.SECOND_IN_MILLIS * 3);
    }

    private String logToFirebase(String eventName) {
        // A share type of "ayat" gives the label "share ayat"; it becomes the analytics title and
        // is returned to the caller.
        final String shareLabel = String.format("share %s", shareType);
        Bundle bundle = new Bundle();
        bundle.putString("title", shareLabel);
        FirebaseAnalytics.getInstance(mContext).logEvent(eventName, bundle);
        return shareLabel;
    }

    /**
     * Sent only to the app whose package is set below; if it is not installed the launch throws
     * and a toast is shown instead.
     */
    private void shareViaWA(String onlyText) {


        Intent shareViaWA = new Intent(android.content.Intent.ACTION_SEND);
        shareViaWA.setPackage("com.whatsapp");
        shareViaWA.setType("text/plain");
        shareViaWA.putExtra(Intent.EXTRA_TEXT, onlyText);

        // The later type calls replace "text/plain"; setDataAndType finally sets the type the
        // content resolver reports for imgToShare, while the text extra stays attached.
        shareViaWA.setType("image/jpeg");
        shareViaWA.putExtra(Intent.EXTRA_STREAM, imgToShare);
        // Grants the receiving app read access to the cached image Uri.
        shareViaWA.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareViaWA.setDataAndType(imgToShare, mContext.getContentResolver().getType(imgToShare));
        try {
            activityResultLauncher.launch(shareViaWA);
        } catch (android.content.ActivityNotFoundException ex) {
            showToast("Whatsapp have not been installed.");
        }
    }

    /**
     * Builds the same text-plus-image intent as shareViaWA but with no package, wrapped in a
     * chooser so the user picks the target app.
     */
    private void shareMore(String onlyText) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, onlyText);

        sendIntent.setType("image/jpeg");
        sendIntent.putExtra(Intent.EXTRA_STREAM, imgToShare);
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.setDataAndType(imgToShare, mContext.getContentResolver().getType(imgToShare));
        try {
            activityResultLauncher.launch(Intent.createChooser(sendIntent, getString(R.string.share_other_title_chooser)));
        } catch (android.content.ActivityNotFoundException ex) {
            showToast("No App Available");
        }
    }



    /**
     * For LEFT and RIGHT the Arabic line takes the opposite gravity to the other three views, so
     * it mirrors their placement.
     */
    private void alignText(InvitationContentActivity.TextAlignment view) {
        switch (view) {
            case CENTER:
                txtAyah.setGravity(Gravity.CENTER);
                txtQuote.setGravity(Gravity.CENTER);
                txtArabic.setGravity(Gravity.CENTER);
                txtTranslit.setGravity(Gravity.CENTER);
                break;
            case LEFT:
                int alignStart = Gravity.START;
                txtAyah.setGravity(alignStart);
                txtQuote.setGravity(alignStart);
                // Arabic is right-to-left, so it takes the opposite gravity
                txtArabic.setGravity(Gravity.END);
                txtTranslit.setGravity(alignStart);
                break;
            case RIGHT:
                int alignEnd = Gravity.END;
                txtAyah.setGravity(alignEnd);
                txtQuote.setGravity(alignEnd);
                txtArabic.setGravity(Gravity.START);
                txtTranslit.setGravity(alignEnd);
                break;
        }
    }

    // same value in the red, green and blue channels
    private int spread(int arg) {
        // Progress 125 gives 125*65536 + 125*256 + 125 = 8224125, which is 0x7D7D7D; a value above
        // 255 would carry into the next channel up.
        return (arg << 16) + (arg << 8) + arg;
    }

}
