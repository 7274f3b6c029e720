/*
 * Shows an investment report screen from a Dashboard passed in the launching intent under the
 * "report" key: overall and monthly totals, a short city list, a footer from the level
 * description, and a header colour chosen by level code. onCreate styles the toolbar and status
 * bar, then hands the parcel to setData, which fills the bound views and keeps the full city array
 * in citiesAll. Tapping seeAllCIty opens InvestCityListFragment with that full array.
 */
package com.briritor.app.views.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Dashboard;
import com.briritor.app.helper.Utils;

import java.util.Arrays;

public class DashboardInvestReportActivity extends BaseActivity {
    /**
     * Every city from the Dashboard given to setData; stays null when the intent carried no
     * report.
     */
    private String[] citiesAll;

    @BindView(R.id.txtTotal) TextView txtTotal;
    @BindView(R.id.txtTotalMonth) TextView txtTotalMonth;
    @BindView(R.id.txtCity) TextView txtCity;

    @BindView(R.id.txtTotalPage) TextView txtTotalPage;
    @BindView(R.id.txtTotalPageMonth) TextView txtTotalPageMonth;
    @BindView(R.id.txtFooter) TextView txtFooter;
    @BindView(R.id.seeAllCIty) CardView seeAllCIty;
    @BindView(R.id.containerTop) RelativeLayout containerTop;
    @BindView(R.id.mToolbar) Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle("");
        // Starts with the level1 status-bar colour; setData may replace it, and it stays as is
        // when no report arrives or the level code matches no case.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.colorLevel1),0);
        // The toolbar's navigation action closes this screen.
        setupToolbar(mToolbar, (v) -> {
            finish();
        });

        // With no extras or no "report" parcel, setData is skipped and citiesAll stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            Dashboard dashboard =  bundle.getParcelable("report");
            if (dashboard != null){
                setData(dashboard);
            }
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_dashboard_report;
    }

    /**
     * Opens the bottom sheet with the full array, not the at-most-ten shown inline; the canonical
     * class name serves as the fragment tag.
     */
    @OnClick(R.id.seeAllCIty)
    public void cityListListener(){
        FragmentManager fragmentManager = getBaseFragmentManager();
        InvestCityListFragment.newInstance(citiesAll)
                .show(fragmentManager, InvestCityListFragment.class.getCanonicalName());
    }

    private void setData(Dashboard data){
        // The full copy is made before the size check, so the see-all sheet gets every city even
        // when only ten are shown here.
        citiesAll = new String[data.getCities().size()] ;
        citiesAll = data.getCities().toArray(citiesAll);

        String[] cities;

        // show at most 10 cities; the full list is reachable through seeAllCIty
        if (data.getCities().size() < 10){
            cities = new String[data.getCities().size()] ;
            cities = data.getCities().toArray(cities);

            seeAllCIty.setVisibility(View.GONE);
        }else{
            // For example, twelve cities give ten entries here and a visible see-all card; exactly
            // ten cities also take this branch, so the card is shown then too.
            cities = new String[10] ;
            for(int i = 0; i < 10; i++){
                cities[i] = data.getCities().get(i);
            }

            seeAllCIty.setVisibility(View.VISIBLE);
        }

        txtTotal.setText(Utils.formatNumber(data.getTotalQuran()));
        txtTotalMonth.setText(Utils.formatNumber(data.getMonthlyQuran()));

        txtTotalPage.setText(Utils.formatNumber(data.getTotalPage()));
        txtTotalPageMonth.setText(Utils.formatNumber(data.getMonthlyPage()));

        txtFooter.setText(data.getLevel().getDesc());
        // Arrays.toString gives "[A, B]" and the regex removes every square bracket, leaving "A,
        // B"; brackets inside a city name are stripped too, and an empty list yields an empty
        // string.
        txtCity.setText(Arrays.toString(cities).replaceAll("[\\[\\]]", ""));


        // Each known level code sets a matching status-bar colour and header background; any other
        // code keeps the earlier colour and leaves containerTop's background unchanged.
        switch (data.getLevel().getCode()){
            case "level1" :
                StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.colorLevel1),0);
                containerTop.setBackgroundResource(R.drawable.bg_dashboard_blue);
            break;
            case "level2" :
                StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.colorLevel2),0);
                containerTop.setBackgroundResource(R.drawable.bg_dashboard_purple);
                break;
            case "level3" :
                StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.colorLevel3),0);
                containerTop.setBackgroundResource(R.drawable.bg_dashboard_orange);
                break;
            case "level4" :
                StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.colorLevel4),0);
                containerTop.setBackgroundResource(R.drawable.bg_dashboard_green);
                break;
        }
    }
}
