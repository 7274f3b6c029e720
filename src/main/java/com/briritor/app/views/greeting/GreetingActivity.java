/*
 * Shows the greeting-card categories as swipeable tabs. onCreate shows the progress bar and asks
 * GreetingCardPresenter for tags. onLoadTag or onLoadFailed hides the bar, and onLoadTag builds
 * one tab and one pager page per entry, with "Semua" first. If the launching intent carries a
 * non-empty "id" extra, the card detail screen opens on top straight away while the tag request
 * still runs. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.briritor.app.views.greeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.network.CardDetail;
import com.briritor.app.data.network.GreetingCard;
import com.briritor.app.presenters.GreetingCardPresenter;
import com.briritor.app.views.adapters.GreetingTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class GreetingActivity extends BaseActivity implements GreetingCardView {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTabs)
    TabLayout mTabs;
    @BindView(R.id.mPager)
    ViewPager2 mPager;
    @BindView(R.id.progressBar)
    ProgressBar mProgress;

    private GreetingCardPresenter presenter;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_greeting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar's navigation icon goes through onBackPressed, so it runs handleBackPressed
        // just as the back key does.
        setupToolbar(mToolbar, v -> onBackPressed());

        mProgress.setVisibility(View.VISIBLE);

        presenter = new GreetingCardPresenter(mContext);
        presenter.attachView(this);
        presenter.getTag();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Null and empty ids both skip the forward; startActivity leaves this screen
            // underneath, so leaving the detail screen returns to the tabs.
            String id = extras.getString("id");
            if (id != null) {
                if (!id.isEmpty()) {
                    Intent intent = new Intent(this, GreetingDetailActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onLoadFailed(String message) {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void onLoadTag(List<String> tags) {
        mProgress.setVisibility(View.GONE);

        // Tab 0 is always "Semua", so page i for i >= 1 shows tags[i-1]: tags ["A","B"] give
        // "Semua","A","B", and an empty list gives only "Semua".
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("Semua");
        tabList.addAll(tags);

        for (int i = 0; i < tabList.size(); i++) {
            mTabs.addTab(mTabs.newTab().setText(tabList.get(i)));
        }

        GreetingTabAdapter pagerAdapter = new GreetingTabAdapter(getBaseFragmentManager(), getLifecycle(), tabList);
        mPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        // attach() rebuilds the tabs from the adapter's item count and titles each one by its
        // tabList position, so titles and pages stay in step.
        new TabLayoutMediator(mTabs, mPager, (tab, position) -> tab.setText(tabList.get(position))).attach();
    }

    @Override
    public void onLoadByTag(List<GreetingCard> cards) {

    }

    @Override
    public void onLoadCard(CardDetail greetingCard) {

    }

    @Override
    public void onProgress(String filename, int progress) {

    }

    @Override
    public void onFailDownload(String message) {

    }

    @Override
    public void onCompleteDownload(String filename, int type) {

    }
}
