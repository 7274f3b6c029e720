/*
 * Shows the user's investment dashboard. onCreate shows a progress bar and asks
 * DashboardInvestPresenter for the data. onLoadDashboard stores the level code, totals,
 * description and image, then setDashBoard picks the background and placeholder for that level, or
 * switches to the empty layout when the response has no data. The invest button appears only when
 * a donation is returned. The report area opens DashboardInvestReportActivity with the stored
 * Dashboard, and the invest button logs an analytics event and opens DonationPackageActivity with
 * the donation.
 */
package com.briritor.app.views.profile;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Dashboard;
import com.briritor.app.data.Donation;
import com.briritor.app.data.network.DashboardResponse;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DashboardInvestPresenter;
import com.briritor.app.views.donation.DonationPackageActivity;

public class DashboardInvestActivity extends BaseActivity implements DashboardInvestView {

    private DashboardInvestPresenter presenter;
    /**
     * Last dashboard from onLoadDashboard. It stays null until then, and also when a response has
     * no data, and it is passed on to the report screen.
     */
    private Dashboard dashboard;
    /**
     * Donation from the last response. It is set only when the response carries one, which is also
     * the only case in which btnInvest is shown.
     */
    private Donation donation;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.bgMain)
    RelativeLayout bgMain;
    @BindView(R.id.imgInvestLevel)
    ImageView imgInvestLevel;
    @BindView(R.id.txtTotalQuran)
    TextView txtTotalQuran;
    @BindView(R.id.txtTotalPage)
    TextView txtTotalPage;
    @BindView(R.id.containerEmpty)
    LinearLayout containerEmpty;
    @BindView(R.id.containerNotEmpty)
    LinearLayout containerNotEmpty;
    @BindView(R.id.txtDoaDesc)
    TextView txtDoaDesc;
    @BindView(R.id.btnInvest)
    LinearLayout btnInvest;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.seeReport)
    LinearLayout seeReport;
    @BindView(R.id.investResult)
    RelativeLayout investResult;

    /**
     * Extra key under which the Dashboard is put for DashboardInvestReportActivity.
     */
    public static final String REPORT = "report";

    private String imageLevel,
            doaDesc;
    private int totalQuran,
            totalPage;

    /**
     * Level value assigned when a response has no dashboard data; in setDashBoard it selects the
     * empty layout.
     */
    private static final String EMPTY = "empty";
    /**
     * Level codes matched against dashboard.getLevel().getCode(). Each one picks its own
     * background drawable and placeholder image.
     */
    public static final String LEVEL_1 = "level1",
            LEVEL_2 = "level2",
            LEVEL_3 = "level3",
            LEVEL_4 = "level4";
    /**
     * Set only by onLoadDashboard, and setDashBoard switches on it.
     */
    private String level;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_dashboard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the title so the toolbar shows none, and the navigation click finishes the
        // activity.
        mToolbar.setTitle("");
        setupToolbar(mToolbar, view -> {
            finish();
        });

        presenter = new DashboardInvestPresenter(getApplicationContext());
        presenter.attachView(this);

        // The progress bar stays visible until onLoadDashboard or onDashboardFailed hides it.
        progressBar.setVisibility(View.VISIBLE);
        presenter.getDashboardInvest();

        // Lets the window draw the status bar background and makes it transparent, so the
        // dashboard background shows through behind it.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        setTranslucentStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.seeReport, R.id.imgArrow})
    public void detailReportListener() {
        Intent intent = new Intent(getApplicationContext(), DashboardInvestReportActivity.class);
        // Passes the stored Dashboard, which is null if no data has loaded yet.
        intent.putExtra(REPORT, dashboard);
        startActivity(intent);
    }

    @OnClick(R.id.btnInvest)
    public void investListener() {
        Bundle bundle = new Bundle();
        // The provider name is logged as the title parameter of the DONATE_IQD_DASHBOARD event
        // before the donation screen opens.
        bundle.putString("title", donation.getProvider().getNameProvider());
        FirebaseAnalytics.getInstance(mContext).logEvent("DONATE_IQD_DASHBOARD", bundle);
        Intent intentDonate = new Intent(getApplicationContext(), DonationPackageActivity.class);
        // These extras tell DonationPackageActivity the origin, the donation and the order flag
        // "D".
        intentDonate.putExtra("from", "from_donation");
        intentDonate.putExtra("donation", donation);
        intentDonate.putExtra("allow_open_donation", true);
        intentDonate.putExtra("order_flag", "D");
        startActivity(intentDonate);
    }

    /**
     * Level codes outside the five cases change nothing here but still reveal txtDoaDesc. For
     * example, level2 loads the purple background into customTarget and the level image over the
     * tajir_abis_m placeholder, then fills the texts.
     */
    private void setDashBoard() {
        switch (level){
            case LEVEL_1:
                Glide.with(getApplicationContext()).load(R.drawable.bg_dashboard_blue).into(customTarget);
                Glide.with(getApplicationContext()).load(imageLevel).placeholder(R.drawable.tajir_m).into(imgInvestLevel);
                setData();
                break;
            case LEVEL_2:
                Glide.with(getApplicationContext()).load(R.drawable.bg_dashboard_purple).into(customTarget);
                Glide.with(getApplicationContext()).load(imageLevel).placeholder(R.drawable.tajir_abis_m).into(imgInvestLevel);
                setData();
                break;
            case LEVEL_3:
                Glide.with(getApplicationContext()).load(R.drawable.bg_dashboard_orange).into(customTarget);
                Glide.with(getApplicationContext()).load(imageLevel).placeholder(R.drawable.sultan_m).into(imgInvestLevel);
                setData();
                break;
            case LEVEL_4:
                Glide.with(getApplicationContext()).load(R.drawable.bg_dashboard_green).into(customTarget);
                Glide.with(getApplicationContext()).load(imageLevel).placeholder(R.drawable.sultannya_sultan_m).into(imgInvestLevel);
                setData();
                break;
            // The empty case swaps the containers and sets no description text.
            case EMPTY:
                Glide.with(getApplicationContext()).load(R.drawable.bg_dashboard_pink).into(customTarget);
                containerEmpty.setVisibility(View.VISIBLE);
                containerNotEmpty.setVisibility(View.GONE);
                break;
        }
        // Runs after every case, including the empty one.
        txtDoaDesc.setVisibility(View.VISIBLE);
    }

    private void setData() {
        containerEmpty.setVisibility(View.GONE);
        containerNotEmpty.setVisibility(View.VISIBLE);
        txtTotalQuran.setText(Utils.formatNumber(totalQuran));
        txtDoaDesc.setText(doaDesc);
        // A total of 0 hides the report link and the result block. Any other total, such as 1200,
        // shows both together with the formatted number.
        if(totalPage == 0){
            seeReport.setVisibility(View.GONE);
            investResult.setVisibility(View.GONE);
        }else{
            seeReport.setVisibility(View.VISIBLE);
            investResult.setVisibility(View.VISIBLE);
            txtTotalPage.setText(Utils.formatNumber(totalPage));
        }
    }

    /**
     * Glide target for the background: a loaded drawable becomes bgMain's background rather than
     * going into an ImageView, and nothing is undone when the load is cleared.
     */
    private CustomTarget<Drawable> customTarget = new CustomTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            bgMain.setBackground(resource);
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {

        }
    };

    @Override
    public void onDashboardFailed(String message) {
        progressBar.setVisibility(View.GONE);
        // The presenter's message is not shown; a fixed connection error string is shown instead.
        showToastLong(getString(R.string.error_connection));
    }

    @Override
    public void onLoadDashboard(DashboardResponse response) {
        progressBar.setVisibility(View.GONE);
        // Level code, totals, description and image all come from the same data object. Without
        // data, level becomes EMPTY and the earlier fields keep their old values.
        if(response.getData() != null){
            dashboard = response.getData();
            level = dashboard.getLevel().getCode();
            totalPage = dashboard.getTotalPage();
            totalQuran = dashboard.getTotalQuran();
            doaDesc = dashboard.getLevel().getDesc();
            imageLevel = dashboard.getLevel().getImage();
        }else{
            level = EMPTY;
        }
        if (response.getDonation() != null) {
            btnInvest.setVisibility(View.VISIBLE);
            donation = response.getDonation();
        } else {
            btnInvest.setVisibility(View.GONE);
        }
        // Runs after the fields and the button are set, so setDashBoard sees the new level.
        setDashBoard();
    }

}
