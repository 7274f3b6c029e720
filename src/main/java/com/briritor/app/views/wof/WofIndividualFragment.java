/*
 * Shows individual Wof items in one of two lists inside a single NestedScrollView: a three-column
 * grid for "main" items or a linear list for "entry" items. isEntryWof picks the active list.
 * reloadData asks the presenter for the first main page, and if that comes back empty the fragment
 * switches to entry mode for good. Pages hold 20 items and are addressed by the start offset.
 * isLoading stops overlapping requests, and isLastPage stops paging once a page returns fewer than
 * 20 items. The presenter is created in onCreate, before onCreateView calls reloadData, and is
 * detached in onDestroy.
 */
package com.briritor.app.views.wof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Wof;
import com.briritor.app.helper.GridSpacingItemDecoration;
import com.briritor.app.presenters.WofPresenter;
import com.briritor.app.views.adapters.WofAdapter;
import com.briritor.app.views.adapters.WofOtherAdapter;

import java.util.ArrayList;
import java.util.List;

public class WofIndividualFragment extends BaseFragment implements WofView {

    /**
     * Not bound by annotation; onCreateView looks it up in the inflated view.
     */
    ProgressBar progressBar;

    @BindView(R.id.infoReload)
    View infoReload;

    @BindView(R.id.mScroll)
    NestedScrollView mScroll;

    @BindView(R.id.containerEmpty)
    LinearLayout containerEmpty;

    @BindView(R.id.recyclerMain)
    RecyclerView recyclerMain;

    @BindView(R.id.recyclerEntry)
    RecyclerView recyclerEntry;

    @BindView(R.id.containerRoot)
    LinearLayout containerRoot;

    private GridLayoutManager gridLayoutManager;

    private WofAdapter mainAdapter;

    @BindView(R.id.seeMore)
    LinearLayout seeMore;

    private WofOtherAdapter otherAdapter;

    private List<Wof> wofList = new ArrayList<>(),wofEntryList = new ArrayList<>();

    private WofPresenter presenter;

    /**
     * Offset of the next page to request. It grows by 20 only after a full page arrives and is
     * reset to 0 by reloadData.
     */
    private int start = 0;

    /**
     * True while a page request is in flight, so scroll events do not send a second one.
     */
    private boolean isLoading = false;

    /**
     * Set once a page returns fewer than 20 items; only reloadData clears it.
     */
    private boolean isLastPage = false;

    /**
     * False while the main grid is in use and true after falling back to the entry list; nothing
     * here sets it back to false.
     */
    private boolean isEntryWof = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WofPresenter(mContext);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        progressBar = v != null ? v.findViewById(R.id.progressBar) : null;
        // initListGrid also stores gridLayoutManager, which the scroll listener reads.
        initListGrid(recyclerMain, getActivity());
        // Both lists leave scrolling to the outer NestedScrollView, so its listener, not the
        // RecyclerViews, drives paging.
        recyclerMain.setNestedScrollingEnabled(false);
        mainAdapter = new WofAdapter(wofList, getParentFragmentManager());
        recyclerMain.setAdapter(mainAdapter);

        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerEntry.setLayoutManager(manager);
        recyclerEntry.setItemAnimator(new DefaultItemAnimator());
        recyclerEntry.setNestedScrollingEnabled(false);
        otherAdapter = new WofOtherAdapter(wofEntryList, getParentFragmentManager());
        recyclerEntry.setAdapter(otherAdapter);

        progressBar.setVisibility(View.VISIBLE);
        infoReload.setVisibility(View.GONE);
        seeMore.setVisibility(View.GONE);

        // Load the next page once the scroll view reaches its bottom
        mScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (sv, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // diff is the gap between the bottom of the scroll content and the bottom of the
            // visible area. For example, a child bottom of 2400 with height 800 and scrollY 1600
            // gives 0, meaning the user has reached the end.
            View view = mScroll.getChildAt(mScroll.getChildCount() - 1);
            int diff = (view.getBottom() - (mScroll.getHeight() + mScroll
                    .getScrollY()));
            if (diff == 0) {
                int visibleItemCount,totalItemCount,firstVisibleItem;
                // The counts come from whichever layout manager belongs to the list in use.
                if(!isEntryWof){
                    visibleItemCount = gridLayoutManager.getChildCount();
                    totalItemCount = gridLayoutManager.getItemCount();
                    firstVisibleItem = gridLayoutManager
                            .findFirstVisibleItemPosition();
                }else{
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    firstVisibleItem = manager
                            .findFirstVisibleItemPosition();
                }

                if (isLoading) {
                    return;
                } else {
                    if (!isLoading && !isLastPage) {
                        // For example, 9 visible items from position 12 out of 21 gives 21 >= 21,
                        // so the next page is fetched.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            getData();
                        }
                    }
                }
            }
        });

        reloadData();
        return v;
    }

    @OnClick(R.id.seeMore)
    public void seeMoreListener(){
        // WofOtherActivity reads "typeWof" as the type for its own paged entry list.
        Intent intent = new Intent(getContext(), WofOtherActivity.class);
        intent.putExtra("typeWof","individu");
        startActivity(intent);
    }

    @OnClick(R.id.btnReload)
    public void clickReload() {
        progressBar.setVisibility(View.VISIBLE);
        infoReload.setVisibility(View.GONE);
        // Retries the current list from the current offset.
        presenter.getWof("individu",isEntryWof ? "entry" : "main",start,20);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_wof_individual;
    }

    @Override
    public void onWofFailed(String failed) {
        // Clearing isLoading lets the next scroll to the bottom retry, and start is unchanged, so
        // the same offset is requested again.
        progressBar.setVisibility(View.GONE);
        isLoading = false;
        // The reload panel appears only when the main list has nothing to show.
        if (wofList.size() > 0) {
            infoReload.setVisibility(View.GONE);

        } else {
            infoReload.setVisibility(View.VISIBLE);
        }
        mScroll.setVisibility(View.VISIBLE);
        containerEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onLoadWof(List<Wof> wofResponse) {
        progressBar.setVisibility(View.GONE);
        infoReload.setVisibility(View.GONE);

        isLoading = false;
        if(!isEntryWof){
            // The page is appended. wofList can only be empty here if no main page ever held
            // items, so start is still 0 for the fallback request.
            wofList.addAll(wofResponse);
            if (wofList.size() <= 0){
                // No main entries, fall back to the entry list
                isEntryWof = true;
                presenter.getWof("individu","entry",start,20);
            } else {
                mainAdapter.notifyDataSetChanged();
                // setPaging runs before start moves on, so on the first page it still sees 0 and
                // scrolls to the top.
                setPaging();
                // A page under 20 means there is no further page, so the see-more link is offered
                // instead.
                if (wofResponse.size() < 20) {
                    seeMore.setVisibility(View.VISIBLE);
                    isLastPage = true;
                } else {
                    seeMore.setVisibility(View.GONE);
                    // Offsets step 0, 20, 40 as long as each page is full.
                    start += 20;
                }
            }
        }else {
            wofEntryList.addAll(wofResponse);
            if (wofEntryList.size() <= 0){
                containerEmpty.setVisibility(View.VISIBLE);
                mScroll.setVisibility(View.GONE);
            } else {
                // The white background applies only once entry items are shown.
                containerRoot.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                otherAdapter.notifyDataSetChanged();
                // See-more stays hidden in entry mode.
                seeMore.setVisibility(View.GONE);
                setPaging();
                if (wofResponse.size() < 20) {
                    // A short entry page ends paging without offering see-more.
                    isLastPage = true;
                } else {
                    start += 20;
                }
            }
        }
    }

    /**
     * Uses a three-column grid. The manager is kept in a field because the scroll listener needs
     * its counts.
     */
    private void initListGrid(RecyclerView list, Context context) {
        list.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(context, 3);
        list.setLayoutManager(gridLayoutManager);
        list.addItemDecoration(new GridSpacingItemDecoration(3, 18, false));
        list.setNestedScrollingEnabled(false);
    }

    /**
     * Restarts paging at offset 0 and empties only the list in use. It keeps isEntryWof, so after
     * a fallback it reloads entries.
     */
    public void reloadData() {
        progressBar.setVisibility(View.VISIBLE);
        isLastPage = false;
        // Set before the request so scroll events cannot start a second load.
        isLoading = true;
        start = 0;
        if(!isEntryWof){
            wofList.clear();
            presenter.getWof("individu","main",0,20);
        } else {
            wofEntryList.clear();
            presenter.getWof("individu","entry",0,20);
        }
    }

    /**
     * Requests the page at the current start for the list in use. The caller has already checked
     * isLoading and isLastPage.
     */
    public void getData() {
        progressBar.setVisibility(View.VISIBLE);
        isLoading = true;
        if(!isEntryWof){
            presenter.getWof("individu","main",start,20);
        }else{
            presenter.getWof("individu","entry",start,20);
        }
    }

    /**
     * Shows the scroll area and hides the empty-state panel, jumping to the top only while the
     * first page is loaded.
     */
    private void setPaging(){
        containerEmpty.setVisibility(View.GONE);
        mScroll.setVisibility(View.VISIBLE);
        if (start == 0)
            mScroll.scrollTo(0,0);
    }

}
