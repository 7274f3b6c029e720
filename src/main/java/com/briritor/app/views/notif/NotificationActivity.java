/*
 * A fragment (it extends BaseFragment) that shows a notification screen: an optional partner
 * banner on top, then a two-tab TabLayout kept in step with a ViewPager2 whose pages come from
 * NotificationContentAdapter. The banner is set up once the view exists, using the partner held by
 * Partnership. Tab selection and page selection drive each other through two listeners, and the
 * selected tab's label is made bold. When the fragment is hidden or shown, it posts a
 * NotificationResumeEvent with the current page and the new visibility, which
 * NotificationAllFragment listens for.
 */
package com.briritor.app.views.notif;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Partner;
import com.briritor.app.data.bus.NotificationResumeEvent;
import com.briritor.app.data.network.PartnerBanner;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.adapters.NotificationContentAdapter;

import org.greenrobot.eventbus.EventBus;

public class NotificationActivity extends BaseFragment {

    /**
     * Notification category strings sent with presenter requests; NotificationAllFragment asks for
     * NOTIF_PUBLIC.
     */
    public static final String NOTIF_PUBLIC = "public";
    public static final String NOTIF_PRIVATE = "private";

    private final boolean firstInit = true;

    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.containerRoot)
    RelativeLayout containerRoot;
    @BindView(R.id.imgBanner)
    ImageView imgBanner;
    @BindView(R.id.tabNotification)
    TabLayout tabNotification;
    @BindView(R.id.viewPagerContent)
    ViewPager2 viewPagerContent;

    public static final int KEY_DELETE = 200;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_notification;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must stay after super.onCreateView, because the toolbar field is only usable once this
        // fragment's layout has been inflated and bound.
        setSupportActionBar(toolbar);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Partner partner = Partnership.getInstance(mContext).getPartner();
        // The banner is hidden when there is no partner, the partner has expired, there is no
        // "notifikasi" banner, or the banner image is empty; a click handler is added only when
        // the banner also has a non-empty action.
        if (partner == null || partner.isExpired()) {
            imgBanner.setVisibility(View.GONE);
        } else {
            PartnerBanner banner = partner.getBanner("notifikasi");
            if (banner == null || banner.getImg().isEmpty()) {
                imgBanner.setVisibility(View.GONE);
            } else {
                GlideApp.with(this).load(banner.getImg()).into(imgBanner);
                imgBanner.setVisibility(View.VISIBLE);

                if (banner.getAction() != null && !banner.getAction().isEmpty()) {
                    imgBanner.setOnClickListener(v -> Utils.goLink(mContext, banner.getAction()));
                }
            }
        }

        // The array must hold at least two titles, since indices 0 and 1 are read directly; the
        // adapter's page count is the array length.
        String[] varTitles = getResources().getStringArray(R.array.tab_notification);
        //add tab TabLayout
        tabNotification.addTab(tabNotification.newTab().setText(varTitles[0]));
        tabNotification.addTab(tabNotification.newTab().setText(varTitles[1]));

        NotificationContentAdapter adapter = new NotificationContentAdapter(getChildFragmentManager(), getLifecycle(), varTitles.length);
        viewPagerContent.setAdapter(adapter);

        // Swiping to a page selects its tab, and selecting a tab moves the pager; selecting a tab
        // that is already current goes to onTabReselected, which does nothing, so the two
        // listeners settle instead of calling each other endlessly.
        viewPagerContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabNotification.getTabAt(position).select();
            }
        });
        tabNotification.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                viewPagerContent.setCurrentItem(tab.getPosition());

                // Finds the label TextView among the tab's own child views and makes it bold;
                // onTabUnselected sets it back to normal.
                for (int i = 0; i < tab.view.getChildCount(); i++) {
                    View tabViewChild = tab.view.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTypeface(null, Typeface.BOLD);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                for (int i = 0; i < tab.view.getChildCount(); i++) {
                    View tabViewChild = tab.view.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTypeface(null, Typeface.NORMAL);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Page 0 is reported while the pager is not bound, as when this runs before the view
        // exists. NotificationAllFragment reacts to tab 0 by re-running its onResume checks, gated
        // by the visibility sent here.
        int tab =0;
        if(viewPagerContent != null){
            tab = viewPagerContent.getCurrentItem();
        }
        EventBus.getDefault().post(new NotificationResumeEvent(tab, !hidden));
    }

}
