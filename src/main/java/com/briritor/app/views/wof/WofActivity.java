/*
 * Shows a toolbar whose navigation click closes the activity, above a tabbed pager. A
 * WofContentAdapter built on the base fragment manager supplies the pages, and the TabLayout takes
 * its tabs from that pager.
 */
package com.briritor.app.views.wof;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.views.adapters.WofContentAdapter;

public class WofActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.tabWof)
    TabLayout tabWof;

    @BindView(R.id.viewPagerWof)
    ViewPager viewPagerWof;

    WofContentAdapter adapter;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_wof;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar, v -> finish());

        adapter = new WofContentAdapter(this, getBaseFragmentManager());

        viewPagerWof.setAdapter(adapter);

        // Links tabs and pager both ways, so tapping a tab switches the page and swiping updates
        // the selected tab.
        tabWof.setupWithViewPager(viewPagerWof);
    }
}
