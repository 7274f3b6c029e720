/*
 * Runs the theme gallery screen, where three tab tags swap the fragment in frame_fragment between
 * home, category and collection lists, and where themes are chosen, bought, redeemed and applied.
 * Choosing an item opens ThemeSelectDialog. Items with priceType 1 go through Google Play Billing
 * and then GalleryPresenter.postGallery with the purchase token, while other items are posted
 * straight away with a null token. Results arrive in onPostGallery, which saves the theme locally,
 * deducts points for point-priced items and broadcasts ThemeApplyEvent. gallerySelect is shared
 * state that the dialogs and result callbacks read, so it must be set before a purchase, redeem or
 * point refresh completes.
 */
package com.briritor.app.views.theme;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaeger.library.StatusBarUtil;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Gallery;
import com.briritor.app.data.GalleryCategory;
import com.briritor.app.data.Poin;
import com.briritor.app.data.Profile;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.bus.ThemeApplyEvent;
import com.briritor.app.data.bus.ThemeColorEvent;
import com.briritor.app.data.network.request.GalleryRequest;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GalleryPresenter;
import com.briritor.app.presenters.PoinPresenter;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.dialogs.ThemeSelectDialog;
import com.briritor.app.views.profile.PoinView;
import com.briritor.app.views.profile.ProfileView;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Acts as the listener for points, gallery, login, profile and theme-dialog callbacks, and many of
 * those callbacks are deliberately empty here.
 */
public class ThemeActivity extends BaseActivity implements PoinView, ThemeView, LoginDialog.OnLoginListener, ProfileView, ThemeSelectDialog.SelectClickListener{

    /**
     * Names the back stack entry for the first home fragment that onCreate adds.
     */
    private static final String BACK_STACK_ROOT_TAG = "root_fragment";
    /**
     * Replaced with a new instance on each useTheme and onLoginEmail call, and hidden by the
     * matching success or failure callback.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.rootView)
    View rootView;

    @BindView(R.id.txtHome)
    TextView txtHome;

    @BindView(R.id.txtCategory)
    TextView txtCategory;

    @BindView(R.id.toolbar_title)
    TextView txtTitle;

    @BindView(R.id.txtCollection)
    TextView txtCollection;

    @BindView(R.id.tagHome)
    LinearLayout tagHome;
    @BindView(R.id.tagCategory)
    LinearLayout tagCategory;
    @BindView(R.id.tagCollection)
    LinearLayout tagCollection;

    @BindView(R.id.imgIcon)
    ImageView imgIcon;

    @BindView(R.id.imgIconCategory)
    ImageView imgIconCategory;

    @BindView(R.id.imgIconCollection)
    ImageView imgIconCollection;

    /**
     * True only after categoryListenerList opens one category's collection, so that a back press
     * returns to the category tab instead of closing the screen; each tab listener resets it to
     * false.
     */
    private boolean showCategoryList = false;

    private PoinPresenter presenter;

    private BillingClient billingClient;

    /**
     * Play Billing reports every purchase flow result here. On OK, each returned purchase is
     * handled as a gallery purchase, and the other response codes are only logged to analytics.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ThemeActivity.this);
            firebaseAnalytics.logEvent("BUY_THEME_SUCCESS", null);
            for(Purchase purchase: purchases){
                // The purchase flow is launched with the details of a single SKU equal to the
                // gallery id, so the first SKU is taken as that id.
                String id = purchase.getSkus().get(0);
                handlePurchase(id, purchase, true);
            }

        } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Already owned: find the existing purchase of the selected theme and apply it
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,
                    (billingResult1, list) -> {
                        // This query callback may run off the main thread, which is why
                        // handlePurchase is posted with runOnUiThread; the loop stops at the first
                        // purchase matching the theme that was chosen.
                        if(billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK){
                            for (Purchase purchase: list){
                                String id = purchase.getSkus().get(0);
                                // gallerySelect was set in onPurchaseItem before the flow was
                                // launched, so it identifies the theme the user tried to buy.
                                if(id.equals(ThemeActivity.this.gallerySelect.getId())){
                                    runOnUiThread(() ->{
                                        handlePurchase(id, purchase, true);
                                    });

                                    break;
                                }
                            }
                        }
                    });

        } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED){
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ThemeActivity.this);
            firebaseAnalytics.logEvent("BUY_THEME_CANCEL", null);
        } else {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ThemeActivity.this);
            firebaseAnalytics.logEvent("BUY_THEME_FAILED", null);
        }
    };
    private GalleryPresenter galleryPresenter;
    private Gallery gallerySelect;
    private LoginDialog loginDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used straight after super.onCreate.
        super.onCreate(savedInstanceState);
        setupToolbar(toolbar);
        toolbar.setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);

        setupLogin(this);

        presenter = new PoinPresenter(this);
        presenter.attachView(this);

        // Anonymous users have no token, so points are fetched only for signed-in users. At this
        // point gallerySelect is still null, so onGetPoin only caches the points and does not open
        // a dialog.
        if(!UserPreference.isAnonym(this)) {
            presenter.getMyPoin(UserPreference.getUserToken(this));
        }

        galleryPresenter = new GalleryPresenter(this);
        galleryPresenter.attachView(this);

        // The root fragment is placed on the back stack under BACK_STACK_ROOT_TAG; later tab
        // switches go through replaceFragment instead.
        FragmentTransaction ft = getBaseFragmentManager().beginTransaction();
        ft.replace(R.id.frame_fragment, new ThemeHomeFragment());
        ft.addToBackStack(BACK_STACK_ROOT_TAG);
        ft.commit();

        // Applies the colours once at creation. updateTheme never reads its event, so passing null
        // is fine.
        updateTheme(null);

        // The client is only built here; the connection to the billing service is started on each
        // purchase in onPurchaseItem.
        billingClient = BillingClient.newBuilder(mContext)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so theme-colour and authentication events
        // reach this screen only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        presenter.detachView();
        galleryPresenter.detachView();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Refreshes points after login. If a theme is already selected, onGetPoin then reopens its
     * dialog with the new balance.
     */
    private void setLogin(){
        presenter.getMyPoin(UserPreference.getUserToken(this));
    }

    /**
     * Stored theme 1 gives a white background with dark title and black back icon, and any other
     * value gives the dark colorNeoDark background with white text. In both cases the status bar
     * takes the colorToolbar value.
     */
    @Subscribe
    public void updateTheme(ThemeColorEvent event){
        int theme = UserPreference.getTheme(this);
        int toolbarColor;
        int colorToolbar;
        int colorTextTitle;

        if(theme == 1){
            toolbar.setNavigationIcon(R.drawable.ic_back_black);
            colorToolbar = ContextCompat.getColor(this, R.color.colorPrimaryDark);
            toolbarColor = ContextCompat.getColor(this, R.color.colorWhite);
            colorTextTitle = ContextCompat.getColor(this, R.color.colorEvoDark);
            StatusBarUtil.setColor(this, colorToolbar,0);

        } else {
            toolbar.setNavigationIcon(R.drawable.ic_back_white);
            colorToolbar = ContextCompat.getColor(this, R.color.colorNeoDark);
            toolbarColor = ContextCompat.getColor(this, R.color.colorNeoDark);
            colorTextTitle = ContextCompat.getColor(this, R.color.colorWhite);
            StatusBarUtil.setColor(this, colorToolbar,0);

        }

        // Highlights the home tag, the tab that onCreate shows first.
        tagHome.setBackground(getResources().getDrawable(R.drawable.bg_btn_rounded_18_primary));
        ImageViewCompat.setImageTintList(imgIcon, ColorStateList.valueOf(ContextCompat.getColor(this,R.color.colorWhite)));
        txtHome.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        rootView.setBackgroundColor(toolbarColor);
        txtTitle.setTextColor(colorTextTitle);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_theme;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }

    /**
     * Creates the login dialog lazily and reuses it, with this activity receiving its results.
     */
    public void loginNow(){
        if(loginDialog == null){
            loginDialog = new LoginDialog();
            loginDialog.setListener(this);
        }

        loginDialog.show(getBaseFragmentManager(), LoginDialog.class.getCanonicalName());
    }

    /**
     * A last-read value of "PER AYAT" opens the font-based reader. Any other value is passed to
     * the image reader as the QURAN_LAST extra. The theme screen finishes either way.
     */
    public void readNow(){
        String lastRead = Utils.getLastQuran(this);
        if(lastRead.equals("PER AYAT")){
            Intent intent = new Intent(this, QuranFontBaseActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, QuranImageActivity.class);
            intent.putExtra("QURAN_LAST", lastRead);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Shows the collection list filtered to one category and sets the flag so that Back returns to
     * the category tab.
     */
    public void categoryListenerList(String category, String title){
        replaceFragment(R.id.frame_fragment, ThemeCollectionFragment.newInstance(category, title));
        showCategoryList = true;
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onBackPressed() {
        // The fragment back stack is never popped here: Back either returns from a category's
        // collection to the category tab or closes the activity.
        if(showCategoryList){
            categoryListener();
        } else {
            finish();
        }
    }

    /**
     * Bound to the same three ids as the individual tab listeners, so each tab click also disables
     * all three tags until enableButtonListener is called.
     */
    @OnClick({R.id.tagHome, R.id.tagCategory, R.id.tagCollection})
    public void unableButtonListener(){
        tagHome.setClickable(false);
        tagCategory.setClickable(false);
        tagCollection.setClickable(false);
    }

    public void enableButtonListener(){
        tagHome.setClickable(true);
        tagCategory.setClickable(true);
        tagCollection.setClickable(true);
    }

    /**
     * Each tab listener follows the same pattern: the chosen tag gets the rounded primary
     * background with a white icon and text, while the other two lose their background and turn
     * grey.
     */
    @OnClick(R.id.tagHome)
    public void homeListener(){
        replaceFragment(R.id.frame_fragment, new ThemeHomeFragment());
        int colorAccent = ContextCompat.getColor(mContext, R.color.colorWhite);
        int colorText = ContextCompat.getColor(mContext, R.color.colorWhite);
        int colorDrawable = ContextCompat.getColor(mContext, R.color.colorGrayAsh);

        tagHome.setBackground(getResources().getDrawable(R.drawable.bg_btn_rounded_18_primary));
        ImageViewCompat.setImageTintList(imgIcon,
                ColorStateList.valueOf(colorAccent));
        txtHome.setTextColor(colorText);

        // A resource id of 0 clears the background drawable.
        tagCategory.setBackgroundResource(0);
        tagCollection.setBackgroundResource(0);

        ImageViewCompat.setImageTintList(imgIconCategory,
                ColorStateList.valueOf(colorDrawable));
        ImageViewCompat.setImageTintList(imgIconCollection,
                ColorStateList.valueOf(colorDrawable));

        txtCategory.setTextColor(colorDrawable);
        txtCollection.setTextColor(colorDrawable);

        showCategoryList = false;
    }

    @OnClick(R.id.tagCategory)
    public void categoryListener(){
        // Opens the full category grid, so the collection-return flag is cleared.
        replaceFragment(R.id.frame_fragment, new ThemeCategoryFragment());
        int colorAccent = ContextCompat.getColor(mContext, R.color.colorWhite);
        int colorText = ContextCompat.getColor(mContext, R.color.colorWhite);
        int colorDrawable = ContextCompat.getColor(mContext, R.color.colorGrayAsh);

        tagCategory.setBackground(getResources().getDrawable(R.drawable.bg_btn_rounded_18_primary));
        ImageViewCompat.setImageTintList(imgIconCategory,
                ColorStateList.valueOf(colorAccent));
        txtCategory.setTextColor(colorText);

        tagHome.setBackgroundResource(0);
        tagCollection.setBackgroundResource(0);

        ImageViewCompat.setImageTintList(imgIcon,
                ColorStateList.valueOf(colorDrawable));
        ImageViewCompat.setImageTintList(imgIconCollection,
                ColorStateList.valueOf(colorDrawable));

        txtHome.setTextColor(colorDrawable);
        txtCollection.setTextColor(colorDrawable);
        showCategoryList = false;
    }

    @OnClick(R.id.tagCollection)
    public void collectionListener(){
        // With no category argument, this collection fragment is the unfiltered one, unlike the
        // one opened by categoryListenerList.
        replaceFragment(R.id.frame_fragment, new ThemeCollectionFragment());
        int colorAccent = ContextCompat.getColor(mContext, R.color.colorWhite);
        int colorText = ContextCompat.getColor(mContext, R.color.colorWhite);
        int colorDrawable = ContextCompat.getColor(mContext, R.color.colorGrayAsh);

        tagCollection.setBackground(getResources().getDrawable(R.drawable.bg_btn_rounded_18_primary));
        ImageViewCompat.setImageTintList(imgIconCollection,
                ColorStateList.valueOf(colorAccent));
        txtCollection.setTextColor(colorText);

        tagHome.setBackgroundResource(0);
        tagCategory.setBackgroundResource(0);

        ImageViewCompat.setImageTintList(imgIcon,
                ColorStateList.valueOf(colorDrawable));
        ImageViewCompat.setImageTintList(imgIconCategory,
                ColorStateList.valueOf(colorDrawable));

        txtHome.setTextColor(colorDrawable);
        txtCategory.setTextColor(colorDrawable);
        showCategoryList = false;
    }

    /**
     * Caches the latest balance, then reopens the dialog for the selected theme so that it shows
     * the fresh points.
     */
    @Override
    public void onGetPoin(Poin poin) {
        UserPreference.saveUserPoin(this, poin);
        if(gallerySelect != null) {
            ThemeSelectDialog dialog = ThemeSelectDialog.newInstance(gallerySelect);
            dialog.setItemClickListener(this);
            dialog.show(getBaseFragmentManager(), "ThemeSelectDialog");
        }
    }

    @Override
    public void onTotalPointGetting() {

    }

    @Override
    public void onAuthAnonymFailed(String message) {

    }

    @Override
    public void onAuthAnonymSuccess(Profile user) {

    }

    @Override
    public void onAuthGoogleFailed(String message) {

    }

    @Override
    public void onGetGalleries(List<Gallery> galleryList) {

    }

    @Override
    public void onGetGalleriesFailed() {

    }

    @Override
    public void onGetGalleryCategory(List<GalleryCategory> categoryList) {

    }

    @Override
    public void onGetGalleryCategoryFailed() {

    }

    /**
     * Runs in this order: hide the loading dialog, save the theme if apply was requested, deduct
     * points for point-priced themes, then broadcast the applied theme for any priced item.
     */
    @Override
    public void onPostGallery(String galleryId, boolean apply, String token) {
        loadingDialog.hideDialog();
        if(apply){
            applyTheme();
        }
        // priceType 2 themes are paid with points at the net price. For example, price 100 with
        // discount 20 on a total of 500 leaves 420 stored locally. A net price of 0 deducts
        // nothing.
        if((gallerySelect.getPrice() - gallerySelect.getDiscount()) > 0 && gallerySelect.getPriceType() == 2){
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.logEvent("REDEEM_THEME_SUCCESS", null);
            Poin poin = UserPreference.getUserPoin(this);
            poin.setTotal(poin.getTotal() - (gallerySelect.getPrice() - gallerySelect.getDiscount()));
            UserPreference.saveUserPoin(this, poin);
        }
        // Checks the gross price, so a fully discounted priced theme is still broadcast. The token
        // is null for point redeems and holds the Play token for purchases.
        if(gallerySelect.getPrice() > 0){
            EventBus.getDefault().post(new ThemeApplyEvent(galleryId, token));
        }
    }

    @Override
    public void onPostGalleryFailed(String galleryId, String errMsg) {
        loadingDialog.hideDialog();
        // A null message hides the loading dialog without a toast and without any analytics event.
        if(errMsg != null){
            showToastLong(errMsg);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.logEvent("REDEEM_THEME_FAILED", null);
        }
    }

    @Override
    public void onGetEditorGalleries(List<Gallery> galleryList) {

    }

    @Override
    public void onGetEditorGalleriesFailed() {

    }

    /**
     * Records the item before showing the dialog so that the dialog callbacks and a later
     * onGetPoin act on it.
     */
    public void popupThemeDialog(Gallery item) {
        gallerySelect = item;
        ThemeSelectDialog dialog = ThemeSelectDialog.newInstance(item);
        dialog.setItemClickListener(this);
        dialog.show(getBaseFragmentManager(), "ThemeSelectDialog");
    }

    @Override
    public void onPurchaseItem(Gallery item) {
        // Stored first, because the billing listener and onPostGallery read gallerySelect after
        // the asynchronous steps finish.
        gallerySelect = item;
        Bundle bundle = new Bundle();
        bundle.putString("title", item.getTitle());
        if(item.getPriceType() == 1) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.logEvent("BUY_THEME_START", bundle);
            // The flow continues only when setup returns OK. A disconnect is only logged, and the
            // next purchase attempt starts a new connection.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    Timber.d("onBillingServiceDisconnected");
                }

                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    if(billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK){
                        SkuDetailsParams queryProductDetailsParams = SkuDetailsParams.newBuilder()
                                .setSkusList(Collections.singletonList(item.getId()))
                                .setType(BillingClient.SkuType.INAPP)
                                .build();

                        // Queries the one SKU whose id equals the gallery id and launches the flow
                        // with the first details returned. An empty result or a failed launch
                        // shows the product-not-found toast on the UI thread.
                        billingClient.querySkuDetailsAsync(queryProductDetailsParams, (billingResult1, productDetailsList) -> {
                            if (productDetailsList != null && !productDetailsList.isEmpty()) {
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(productDetailsList.get(0))
                                        .build();

                                BillingResult billingResult2 = billingClient.launchBillingFlow(ThemeActivity.this, billingFlowParams);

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
            // Any priceType other than 1 is redeemed directly on the server without a billing
            // token.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.logEvent("REDEEM_THEME_START", bundle);
            useTheme(item.getId(), true, null);
        }
    }

    @Override
    public void onSelectItem(Gallery item) {
        gallerySelect = item;
        // An item already marked paid is only saved locally, with no server call. Every other item
        // is posted with apply set to true.
        if(item.isPaid()){
            applyTheme();
        } else {
            useTheme(item.getId(), true, null);
        }
    }

    /**
     * token is null for redeems and holds the Play purchase token for bought themes; apply tells
     * onPostGallery whether to save the theme locally.
     */
    public void useTheme(String id, boolean apply, String token) {
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
        loadingDialog.showDialog();
        GalleryRequest galleryRequest = new GalleryRequest(id, token);
        galleryPresenter.postGallery(galleryRequest, apply);
    }

    private void applyTheme() {
        // Persists whatever gallerySelect holds, so callers must have set it first.
        UserPreference.saveGallery(mContext, gallerySelect);
        showToast(getString(R.string.gallery_header_success));
    }

    private void handlePurchase(String id, Purchase purchase, boolean apply) {
        // Pending purchases are skipped here and handled when a later update reports them as
        // PURCHASED.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            useTheme(id, apply, purchase.getPurchaseToken());

            // Purchases that are not acknowledged are refunded by Play after a few days, so any
            // purchase not yet acknowledged is acknowledged here. The result of that call is
            // ignored.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {

                });
            }
        }
    }

    /**
     * Posts SIGNIN after storing the login. Because this activity is registered,
     * receiveAuthentication then calls setLogin and refreshes the points.
     */
    private void loadLoginData(Profile user) {
        setDataLogin(user, false);
        EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNIN, user));
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onTotalPointError(String errMsg) {

    }

    @Override
    public void onAuthGoogleSuccess(Profile user) {
        loadLoginData(user);
    }

    @Override
    public void onLoginLater() {

    }

    @Override
    public void onLoginSuccess(Profile profile) {
        // Hides the dialog that onLoginEmail showed before the request.
        loadingDialog.hideDialog();
        loadLoginData(profile);
    }

    @Override
    public void onLoginFailed(String message) {
        loadingDialog.hideDialog();
        showToastLong(message);
    }

    @Override
    public void onLoginEmail(LoginRequest loginRequest) {
        // loginPresenter is not declared in this class; the request's result comes back through
        // onLoginSuccess or onLoginFailed.
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
        loadingDialog.showDialog();
        loginPresenter.authLogin(loginRequest);
    }

    @Override
    public void onLoginGoogle() {
        loginGoogle();
    }

    @Override
    public void onLoginAfterRegister() {
        // Once registration is complete, this refreshes the points for the new account.
        setLogin();
    }

    @Override
    public void onRegisterSuccess(Profile profile) {

    }

    @Override
    public void onRegisterFailed(String message) {

    }

    @Override
    public void onSuccessUpdate(Profile profile) {

    }

    @Override
    public void onFailedUpdate() {

    }

    @Subscribe
    public void receiveAuthentication(AuthenticationEvent event) {
        // Any non-null event triggers a points refresh, including the SIGNIN event this activity
        // posts itself.
        if(event != null){
            setLogin();
        }
    }

    @Override
    public void onForgotPassSuccess(String message) {

    }

    @Override
    public void onForgotPassFailed(String message) {

    }

    @Override
    public void onGetProfileSuccess(Profile profile) {

    }
}
