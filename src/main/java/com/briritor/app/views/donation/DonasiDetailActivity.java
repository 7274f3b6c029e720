/*
 * Shows one donation campaign and its actions. It renders any Donation passed in the intent at
 * once, and when the intent has extras it also asks DonationDetailPresenter for the donation by
 * id; the presenter answers through onGetDonation or onFailed. setData fills the image pager,
 * progress bar, amounts, expiry label, group and contact views from the shared donation field, and
 * posts sticky EventBus events for subscribers such as the two tab pages. Buttons open the
 * payment, donor list, provider, group, WhatsApp and share flows. Sharing first builds a short
 * link, then opens a chooser, and reports a RESULT_OK result through SharePresenter.
 */
package com.briritor.app.views.donation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Donation;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.DonationScrollEvent;
import com.briritor.app.data.bus.ReportDescEvent;
import com.briritor.app.data.bus.ReportDonationEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DonationDetailPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.adapters.DonationImageAdapter;
import com.briritor.app.views.adapters.DonationTabAdapter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.group.DonaturListActivity;
import com.briritor.app.views.group.GroupDetailActivity;

import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

public class DonasiDetailActivity extends BaseActivity implements DonationDetailView {

    /**
     * Current donation, set from the intent extra and replaced on each non-null onGetDonation.
     * donateNow, showProviderDonations, totalDonaturListener and shareDonasi return early or do
     * nothing while it is null.
     */
    Donation donation;
    public static final String EXTRA_DATA = "donation";
    /**
     * When this extra is true, the donate button finishes this screen instead of opening the
     * payment screen.
     */
    public static final String EXTRA_OPEN_DONATION = "allow_open_donation";
    /**
     * Read as a string rather than a boolean: only "1" (any case) turns skipping on, and a missing
     * extra defaults to "0".
     */
    public static final String EXTRA_SKIP_TO_PAY = "skip_to_pay";
    public static final String FROM_HIGHLIGHT = "HIGHLIGHT";
    public static final String FROM_DEFAULT = "LIST";
    /**
     * Values for the "open_from" extra. FROM_PROVIDER hides imgDetail and turns off the provider
     * link. The value is also used in the DONATION_FROM_ analytics event name.
     */
    public static final String FROM_PROVIDER = "PROVIDER";

    private final int REQUEST_DONATION = 12;

    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.mPager)
    ViewPager2 mPager;
    @BindView(R.id.mPagerDonation)
    ViewPager mPagerDonation;
    @BindView(R.id.mIndicatorDonation)
    CircleIndicator mIndicatorDonation;
    @BindView(R.id.imgDetail)
    ImageView imgDetail;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.scrollView)
    NestedScrollView mScroll;
    @BindView(R.id.txtDesc)
    TextView detailDonasiTV;
    @BindView(R.id.mProgress)
    ProgressBar progressBar;
    @BindView(R.id.txtTotalDonation)
    TextView mCollectedDonation;
    @BindView(R.id.txtTargetDonation)
    TextView mTotalDonation;
    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.mTabs)
    TabLayout mtabs;
    @BindView(R.id.txtExpired)
    TextView txtExpired;
    @BindView(R.id.donasiButton)
    Button btnDonation;
    @BindView(R.id.btnContact)
    ImageButton btnContact;
    @BindView(R.id.btnGroup)
    Button btnGroup;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.txtTotalDonatur)
    TextView txtTotalDonatur;
    @BindView(R.id.txtProvider)
    TextView txtProvider;
    @BindView(R.id.rlGroup)
    View viewGroup;

    @BindView(R.id.mImageIcon)
    ImageView mImageIcon;

    @BindView(R.id.txtyuk)
    TextView txtYuk;
    @BindView(R.id.txtGroupTitle)
    TextView txtGroupTitle;

    /**
     * Stays null until onCreateOptionsMenu runs, so the app bar listener checks it before tinting
     * menu icons.
     */
    private Menu optionsMenu;
    private DonationDetailPresenter donationDetailPresenter;
    private DonationTabAdapter tabAdapter;

    private boolean isAllowOpenDonation = false;
    private String contentToShare;
    private boolean skipToPayment = false;
    /**
     * Defaults to "PUSH" when extras exist but "open_from" is missing, and stays null when there
     * are no extras at all.
     */
    private String openFrom;
    /**
     * Id used for every fetch, including the retry from onFailed. It comes from the donation when
     * one was passed, otherwise from the "id" or "_id" extra.
     */
    private String id;
    /**
     * Passed unchanged to the payment screen as "order_flag". It is empty when extras lack the
     * key.
     */
    private String flag;
    private boolean isFirstLoad = true;

    /**
     * Runs when the share chooser returns. Only RESULT_OK records the share, with the user's
     * stored location packed as longitude first, then latitude.
     */
    ActivityResultLauncher<Intent> shareResultLauncher
            = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            LocationUser locationUser = UserPreference.getUserLocation(this);
            double[] longlat = {locationUser.getLongitude(), locationUser.getLatitude()};
            new SharePresenter(this).share(new ShareBody(
                    "donasi",
                    "sosmed",
                    contentToShare,
                    new LocationPoint(longlat),
                    locationUser.getKabupaten()
            ));
        }
    });

    /**
     * The donor list can return DONATE_NOW to ask this screen to start the payment flow directly.
     */
    ActivityResultLauncher<Intent> donaturResultLauncher
            = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == DonaturListActivity.DONATE_NOW) {
                    donateNow();
                }
            });

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_donasi_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag is already set while the base class runs its
        // own onCreate.
        useVersionOneUi = true;
        super.onCreate(savedInstanceState);
        toolbar.setTitle("");
        setupToolbar(toolbar, v -> onBackPressed());
        // Eight zero hex digits give a fully transparent colour, so the header image shows behind
        // the status bar.
        setStatusBar("#00000000");

        donationDetailPresenter = new DonationDetailPresenter(mContext);
        donationDetailPresenter.attachView(this);

        // Both views stay hidden until setData finds group data or a non-empty phone.
        viewGroup.setVisibility(View.GONE);
        btnContact.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("order_flag", "");
            openFrom = bundle.getString("open_from", "PUSH");
            donation = bundle.getParcelable(EXTRA_DATA);
            isAllowOpenDonation = bundle.getBoolean(EXTRA_OPEN_DONATION, false);
            skipToPayment = bundle.getString(EXTRA_SKIP_TO_PAY, "0").equalsIgnoreCase("1");

            // A passed donation is drawn right away and then fetched again by its id, so setData
            // runs twice in that case. Without one, the id comes from "id" and falls back to
            // "_id".
            if (donation != null) {
                setData();
                id = donation.getId();
            } else {
                id = bundle.getString("id");
                if (id == null)
                    id = bundle.getString("_id");
            }

            donationDetailPresenter.getDonation(id);
            // For example, open_from "LIST" logs DONATION_FROM_LIST, and a missing open_from logs
            // DONATION_FROM_PUSH.
            FirebaseAnalytics.getInstance(this).logEvent(String.format("DONATION_FROM_%s", openFrom), null);
        }
        // Read once here. A theme change while this screen is open has no effect on the listener
        // below.
        int currentTheme = UserPreference.getTheme(this);
        // verticalOffset is 0 when the bar is fully expanded and equals minus the total scroll
        // range when it is fully collapsed. isShow makes the expanded branch run only once after
        // each collapse, and its initial true value lets it run on the first callback.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is cached on the first callback. With a range of 400 and an offset of
                // -400 the sum is 0, so the collapsed branch runs.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    // Falls back to "Detail Infaq" while the donation or its title is missing.
                    String title = donation != null && donation.getContent() != null && !TextUtils.isEmpty(donation.getContent().getTitle()) ? donation.getContent().getTitle() : "Detail Infaq";
                    collapsingToolbar.setTitle(title);
                    // Only theme 1 switches to the dark back arrow and mine-shaft tint when
                    // collapsed. In other themes the white icons from the expanded branch stay.
                    if (currentTheme == 1) {
                        toolbar.setNavigationIcon(R.drawable.go_back_left_arrow);
                        if (optionsMenu != null) {
                            for (int i = 0; i < optionsMenu.size(); i++) {
                                Drawable colorDrawable = optionsMenu.getItem(i).getIcon();
                                getTintedDrawable(mContext, colorDrawable, ContextCompat.getColor(mContext, R.color.colorMineShaft));
                            }
                        }
                    }
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    toolbar.setNavigationIcon(R.drawable.ic_back_white);
                    if (optionsMenu != null) {
                        for (int i = 0; i < optionsMenu.size(); i++) {
                            Drawable colorDrawable = optionsMenu.getItem(i).getIcon();
                            getTintedDrawable(mContext, colorDrawable, ContextCompat.getColor(mContext, R.color.colorWhite));
                        }
                    }
                    isShow = false;
                }
            }
        });

        tabAdapter = new DonationTabAdapter(this);
        mPager.setAdapter(tabAdapter);
        // Position 1 is titled as the report tab and every other position as the about tab.
        new TabLayoutMediator(mtabs, mPager, (tab, position) -> {
            String tabTitle = getString(R.string.title_about);
            if (position == 1)
                tabTitle = getString(R.string.title_report);
            tab.setText(tabTitle);
        }).attach();
        // Tabs exist only after attach, so the first icons can be set only after that call.
        mtabs.getTabAt(0).setIcon(R.drawable.ic_tab_donation_info_selected);
        mtabs.getTabAt(1).setIcon(R.drawable.ic_tab_donation_report);

        // Swaps each tab's icon between its selected and plain version as the selection moves.
        mtabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mtabs.getTabAt(0).setIcon(R.drawable.ic_tab_donation_info_selected);
                    mtabs.getTabAt(1).setIcon(R.drawable.ic_tab_donation_report);
                } else {
                    mtabs.getTabAt(0).setIcon(R.drawable.ic_tab_donation_info);
                    mtabs.getTabAt(1).setIcon(R.drawable.ic_tab_donation_report_selected);

                    // The report event is posted sticky only on the first selection of the report
                    // tab, so the report page receives it even if it subscribes later. The flag
                    // stays set until the donation has loaded; if the report tab is selected by
                    // then, onGetDonation posts it.
                    if (isFirstLoad && donation != null) {
                        EventBus.getDefault().postSticky(new ReportDonationEvent(donation.getId(), donation.isAdmin(), donation.getProvider().getNameProvider(), "donation", donation.getProvider().getLogo(), ""));
                        isFirstLoad = false;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mtabs.getTabAt(0).setIcon(R.drawable.ic_tab_donation_info);
                } else {
                    mtabs.getTabAt(1).setIcon(R.drawable.ic_tab_donation_report);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Fires when the last child's bottom meets the visible bottom. For example, bottom 2000,
        // height 800 and scrollY 1200 give diff 0. A non-sticky DonationScrollEvent is posted each
        // time a scroll change ends exactly at the bottom.
        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (mScroll != null) {
                View view = mScroll.getChildAt(mScroll.getChildCount() - 1);
                int diff = view.getBottom() - (mScroll.getHeight() + mScroll.getScrollY());
                if (diff == 0) {
                    EventBus.getDefault().post(new DonationScrollEvent());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy so the presenter stops calling back into a destroyed
        // screen.
        donationDetailPresenter.detachView();
    }

    @Override
    public void onBackPressed() {
        // handleBackPressed runs before the default back handling closes the screen.
        handleBackPressed();
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.donasi_menu, menu);
        // Kept for the app bar listener, which retints these icons on collapse and expand.
        optionsMenu = menu;
        return true;
    }

    /**
     * Needs donation with non-null content, provider and image list. Called from onCreate for a
     * passed donation and again from each successful onGetDonation, so every view set here is
     * overwritten on reload.
     */
    public void setData() {
        mPagerDonation.setAdapter(new DonationImageAdapter(getBaseFragmentManager(), donation.getContent().getImages(), donation.getExpired()));
        // The dot indicator is attached only when there are at least two images.
        if (donation.getContent().getImages().size() > 1) {
            mIndicatorDonation.setViewPager(mPagerDonation);
        }

        if (donation.getGroup() != null) {
            btnGroup.setText(donation.getGroup().getButton());
            txtYuk.setText(donation.getGroup().getTitle());
            txtGroupTitle.setText(donation.getGroup().getName());
            viewGroup.setVisibility(View.VISIBLE);
        }

        Glide.with(mContext).load(donation.getProvider().getLogo()).into(mImageIcon);

        // Bar values are in units of 100000. A target of 25,000,000 gives a max of 250, and
        // 3,000,000 collected gives progress 30.
        int target = Math.round(donation.getTarget() / 100000);
        int current = Math.round(donation.getCollected() / 100000);
        // With no positive target, the max is set to the current value so the bar shows full, and
        // the target text shows infinity.
        if (donation.getTarget() > 0) {
            progressBar.setMax(target);
            mTotalDonation.setText(getString(R.string.amount_from_target, Utils.formatRupiah(donation.getTarget(), "Rp ")));
        } else {
            progressBar.setMax(current);
            mTotalDonation.setText(getString(R.string.amount_from_target, "∞"));
        }
        progressBar.setProgress(current);
        mCollectedDonation.setText(Utils.formatRupiah(donation.getCollected(), "Rp "));
        mTitle.setText(donation.getContent().getTitle());
        txtProvider.setText(donation.getProvider().getNameProvider());
        imgDetail.setVisibility(FROM_PROVIDER.equals(openFrom) ? View.GONE : View.VISIBLE);

        detailDonasiTV.setText(HtmlCompat.fromHtml(donation.getContent().getDescription(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        txtTotalDonatur.setText(getString(R.string.count_users_donate, Utils.formatNumber(donation.getDonatur())));

        // Expiry 0 means expired: the label is replaced and donating is blocked. A positive value
        // keeps the count label, and a negative one shows infinity.
        String donationExpired = getString(R.string.count_expired, donation.getExpired());

        // Re-enabled first because setData can run again after a reload.
        btnDonation.setEnabled(true);
        if (donation.getExpired() == 0) {
            donationExpired = getString(R.string.date_expired);
            btnDonation.setEnabled(false);
        } else if (donation.getExpired() >= 0) {
        } else {
            donationExpired = "∞";
        }

        txtExpired.setText(donationExpired);

        // The contact button appears only for a non-null, non-empty phone.
        if (donation.getPhone() != null) {
            if (!donation.getPhone().isEmpty())
                btnContact.setVisibility(View.VISIBLE);
        }

        // With skip-to-pay set, the first setData call opens the payment screen once.
        if (skipToPayment) {
            skipToPayment = false;
            donateNow();
        }

        // Sticky, so a subscriber that registers later still gets the latest description.
        EventBus.getDefault().postSticky(new ReportDescEvent(donation.getContent().getDescription()));
    }

    @OnClick(R.id.donasiButton)
    public void donasiOnline() {
        // With the open-donation extra, the button just closes this screen and returns to the
        // caller.
        if (isAllowOpenDonation) {
            finish();
        } else {
            donateNow();
        }
    }

    @OnClick(R.id.btnGroup)
    public void joinGroup() {
        Intent intent = new Intent(this, GroupDetailActivity.class);
        intent.putExtra("groupId", donation.getGroup().getId());
        startActivity(intent);
    }

    @OnClick(R.id.txtProvider)
    public void showProviderDonations() {
        // Does nothing when this screen was opened from a provider, and also before the donation
        // is known.
        if (FROM_PROVIDER.equals(openFrom) || donation == null) return;

        Intent intent = new Intent(this, DonationCategoryActivity.class);
        intent.putExtra("type", DonationCategoryActivity.TYPE_PROVIDER);
        intent.putExtra("data", donation.getProvider());

        startActivity(intent);
    }

    @OnClick(R.id.btnContact)
    public void wa() {
        try {
            // The query_wa string is filled with the title and passed through Html.fromHtml, so
            // markup is stripped before encoding.
            String contactText = getString(R.string.query_wa, donation.getContent().getTitle());
            Spanned contact = Html.fromHtml(contactText);

            PackageManager packageManager = mContext.getPackageManager();
            Intent waIntent = new Intent(Intent.ACTION_VIEW);

            // The message text is URL-encoded into the query. setPackage limits the intent to
            // WhatsApp; if nothing resolves, or an exception is thrown, the install toast appears.
            String url = "https://api.whatsapp.com/send?phone=" + donation.getProvider().getPhone() + "&text=" + Uri.encode(contact.toString());
            waIntent.setPackage("com.whatsapp");
            waIntent.setData(Uri.parse(url));
            if (waIntent.resolveActivity(packageManager) != null) {
                mContext.startActivity(waIntent);
            } else {
                Toast.makeText(mContext, "Silahkan install aplikasi WhatsApp", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(mContext, "Silahkan install aplikasi WhatsApp", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Nothing happens while donation is null. The payment screen gets the donation plus the order
     * flag from the intent.
     */
    private void donateNow() {
        if (donation != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", donation.getContent().getTitle());
            FirebaseAnalytics.getInstance(mContext).logEvent("DONATE_NOW", bundle);
            Intent intent = new Intent(this, DonationPackageActivity.class);
            intent.putExtra("from","from_donation");
            intent.putExtra("donation", donation);
            intent.putExtra("order_flag", flag);
            startActivity(intent);
        }
    }

    @OnClick(R.id.txtTotalDonatur)
    public void totalDonaturListener() {
        if (donation == null) return;
        Intent intent = new Intent(this, DonaturListActivity.class);
        intent.putExtra("admin", donation.isAdmin());
        intent.putExtra("donatur", donation.getDonatur());
        // The donor screen's "collected" extra receives the donation's balance value.
        intent.putExtra("collected", donation.getBalance());
        intent.putExtra("group_post_id", donation.getId());
        intent.putExtra("type", "recommendation");
        // Launched for a result so that DONATE_NOW can come back through donaturResultLauncher.
        donaturResultLauncher.launch(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.shareDonasi) {
            // The share item is disabled for 2000 ms. The timer thread cannot touch views, so it
            // re-enables the item through runOnUiThread and then cancels itself. Re-enabling does
            // not wait for sharing to finish.
            item.setEnabled(false);
            final java.util.Timer timer = new java.util.Timer();
            timer.schedule(
                    new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    item.setEnabled(true);
                                }
                            });
                        }
                    }, 2000);
            shareDonasi();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void shareDonasi() {
        if (donation != null) {
            String userId = UserPreference.getUserId(DonasiDetailActivity.this);
            showProgress();
            // The progress dialog is dismissed in both the success and the error callback.
            Utils.shareInvitation(DonasiDetailActivity.this, donationDetailPresenter.apiService, "donation", donation.getId(), userId, link -> {
                dismissProgress();
                if (link != null && !TextUtils.isEmpty(link.getLink())) {
                    String shareShortLink = link.getLink();
                    // Custom share text from the donation takes priority. Otherwise the text is
                    // the upper-cased title plus the description, with HTML stripped.
                    if (donation.getShareContent() != null && !donation.getShareContent().isEmpty()) {
                        contentToShare = donation.getShareContent() + "\n\n" + getString(R.string.share_footer_donation, shareShortLink);
                    } else {
                        String title = Utils.displayHTML(donation.getContent().getTitle().toUpperCase()).toString();
                        String desc = Utils.displayHTML(donation.getContent().getDescription()).toString();
                        String fullLength = title + desc;
                        // Only the description is cut. With a title of 100 and a description of
                        // 3750 characters the total is 3850, so desc keeps min(3800, 3750) = 3750
                        // characters and gains "...\n".
                        if (fullLength.length() > 3800) {
                            desc = desc.substring(0, Math.min(3800, desc.length())) + "...\n";
                        }
                        contentToShare = getString(R.string.share_donation, title, desc, shareShortLink);
                    }

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, contentToShare);
                    intent.setType("text/*");
                    // Opened through shareResultLauncher so a RESULT_OK return gets recorded by
                    // SharePresenter.
                    shareResultLauncher.launch(Intent.createChooser(intent, getString(R.string.app_name)));
                } else {
                    showToastLong(getString(R.string.error_generate_shorturl));
                }
            }, throwable -> {
                dismissProgress();
                String errorText = getString(R.string.error_generate_shorturl);
                // The throwable's message, when it has one, is appended after a colon.
                if (throwable.getMessage() != null) {
                    errorText = errorText + ": " + throwable.getMessage();
                }
                showToastLong(errorText);
            }, "share donasi");
        }
    }

    @Override
    public void onGetDonation(Donation response) {
        if (response != null) {
            donation = response;
            setData();
            if (isFirstLoad && mtabs.getSelectedTabPosition() == 1) {
                EventBus.getDefault().postSticky(new ReportDonationEvent(donation.getId(), donation.isAdmin(), donation.getProvider().getNameProvider(), "donation", donation.getProvider().getLogo(), ""));
                isFirstLoad = false;
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", donation.getContent().getTitle());
            FirebaseAnalytics.getInstance(DonasiDetailActivity.this).logEvent("DONATION_DISPLAYED", bundle);
        } else {
            showToastLong(getString(R.string.error_donation_not_found));
            finish();
        }
    }

    @Override
    public void onFailed(String message) {
        // The message is not shown; a generic connection error is shown instead. Confirming
        // retries the same id, and cancelling closes the screen.
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(1, getString(R.string.error_connection), getString(R.string.reload));
        dialog.setListener(new ConfirmationDialog.OnConfirmationListener() {
            @Override
            public void onConfirm(int request) {
                donationDetailPresenter.getDonation(id);
            }

            @Override
            public void onCancel(int request) {
                finish();
            }
        });
        dialog.show(getBaseFragmentManager(), ConfirmationDialog.class.getCanonicalName());
    }

    @Override
    public void showProgress() {
        // The loading dialog is created on first use and reused afterwards.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this, null);
        loadingDialog.showDialog();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null)
            loadingDialog.hideDialog();
    }

    @Override
    public void onConnectionFailed() {

    }
}
