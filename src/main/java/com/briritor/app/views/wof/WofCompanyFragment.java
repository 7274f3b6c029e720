/*
 * Lists organization entries in two phases, fetched through a WofPresenter that calls back into
 * onLoadWof or onWofFailed. The fragment first pages the "main" list into a three-column grid. If
 * the first response leaves that list empty, it switches isEntryWof on and pages the "entry" list
 * into a vertical list instead. Both lists sit in one NestedScrollView, and reaching its exact
 * bottom calls getData for the next 20 items at offset start. The fields start, isLoading and
 * isLastPage are shared by the scroll listener, reloadData, getData and the callbacks, so
 * scroll-triggered requests don't overlap and stop after a short page.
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

public class WofCompanyFragment extends BaseFragment implements WofView {

    ProgressBar progressBar;

    @BindView(R.id.recyclerMain)
    RecyclerView recyclerMain;

    @BindView(R.id.infoReload)
    View infoReload;

    @BindView(R.id.seeMore)
    LinearLayout seeMore;

    @BindView(R.id.mScroll)
    NestedScrollView mScroll;

    @BindView(R.id.containerEmpty)
    LinearLayout containerEmpty;

    @BindView(R.id.recyclerEntry)
    RecyclerView recyclerEntry;

    @BindView(R.id.containerRoot)
    LinearLayout containerRoot;

    /**
     * Attached in onCreate and detached in onDestroy; every fetch here asks it for type
     * "organization" with page size 20.
     */
    private WofPresenter presenter;

    private WofAdapter mainAdapter;
    private List<Wof> wofList = new ArrayList<>();

    private WofOtherAdapter otherAdapter;
    private List<Wof> wofEntryList = new ArrayList<>();

    private GridLayoutManager gridLayoutManager;
    /**
     * Offset of the next page; it advances by 20 only after a full page arrives and returns to 0
     * in reloadData.
     */
    private int start = 0;
    /**
     * Set from a request until its callback; while it is set, the scroll listener ignores reaching
     * the bottom.
     */
    private boolean isLoading = false;
    /**
     * Set once a page shorter than 20 arrives, which stops scroll-triggered loads until reloadData
     * clears it.
     */
    private boolean isLastPage = false;

    /**
     * Chooses the active phase: false uses wofList and the grid, true uses wofEntryList and the
     * vertical list. Nothing here sets it back to false.
     */
    private boolean isEntryWof = false;

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_wof_individual;
    }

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

        View view =  super.onCreateView(inflater, container, savedInstanceState);

        // Looked up from the returned view, not bound like the other fields.
        progressBar = view != null ? view.findViewById(R.id.progressBar) : null;

        // set data ke recyclerview wof utama
        initListGrid(recyclerMain, getActivity());
        // With nested scrolling off, the outer NestedScrollView does the scrolling, which is why
        // paging watches the scroll view and not the RecyclerView.
        recyclerMain.setNestedScrollingEnabled(false);
        mainAdapter  = new WofAdapter(wofList, getParentFragmentManager());
        recyclerMain.setAdapter(mainAdapter);

        // set recyclerview wof other
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerEntry.setLayoutManager(layoutManager);
        recyclerEntry.setItemAnimator(new DefaultItemAnimator());
        recyclerEntry.setNestedScrollingEnabled(false);
        otherAdapter = new WofOtherAdapter(wofEntryList, getParentFragmentManager());
        recyclerEntry.setAdapter(otherAdapter);

        progressBar.setVisibility(View.VISIBLE);
        infoReload.setVisibility(View.GONE);

        seeMore.setVisibility(View.GONE);

        // Acts only when the last child's bottom equals the visible bottom. Example: child bottom
        // 2400, height 1600 and scrollY 800 give diff 0 and may load; scrollY 790 gives 10 and
        // does nothing.
        mScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (sv, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View view1 = mScroll.getChildAt(mScroll.getChildCount() - 1);
            int diff = view1.getBottom()- (mScroll.getHeight()+ mScroll.getScrollY());
            if(diff == 0){
                // mengcek apakah sudah di halaman akhir dari scroll up atau down nya
                int visibleItemCount, totalItemCount, pastVisiblesItems;

                if (!isEntryWof) {
                    visibleItemCount = gridLayoutManager.getChildCount();
                    totalItemCount = gridLayoutManager.getItemCount();
                    pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();
                } else {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                }

                if (isLoading) {
                    return;
                }

                if (!isLoading) {
                    if (!isLastPage) {
                        // Example: with 20 items loaded, first visible position 0 and 20 children
                        // laid out, 20 >= 20, so the page at start 20 is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                            getData();

                        }
                    }
                }
            }
        });

        reloadData();

        return view;
    }

    @OnClick(R.id.seeMore)
    public void seeMoreListener(){
        Intent intent = new Intent(getContext(), WofOtherActivity.class);
        intent.putExtra("typeWof", "organization");
        startActivity(intent);
    }

    @OnClick(R.id.btnReload)
    public void clickReload(){
        progressBar.setVisibility(View.VISIBLE);
        infoReload.setVisibility(View.GONE);

        // Asks for the active phase's list at the current offset.
        presenter.getWof("organization", isEntryWof ? "entry" : "main", start, 20);
    }

    @Override
    public void onWofFailed(String isError) {
        progressBar.setVisibility(View.GONE);
        isLoading = false;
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

        if (!isEntryWof) {
            wofList.addAll(wofResponse);

            // An empty main list after adding this response means the main phase has nothing to
            // show. The fragment then switches to the entry phase for good and requests its first
            // page at start, which is still 0 at this point.
            if(wofList.size() <= 0){
                isEntryWof = true;

                presenter.getWof("organization", "entry", start, 20);
            } else {
                // adapter refresh
                mainAdapter.notifyDataSetChanged();

                setPaging();

                // This checks this response's size. Below 20, paging stops and the link to the
                // full list appears.
                if (wofResponse.size() < 20) {
                    seeMore.setVisibility(View.VISIBLE);
                    isLastPage = true;
                } else {
                    seeMore.setVisibility(View.GONE);
                    // Example: a full page of 20 moves start from 0 to 20; a later page of 7 sets
                    // isLastPage and leaves start at 20.
                    start = start + 20;
                }
            }
        } else {
            // The entry phase keeps the same paging rules, but an empty result shows the empty
            // container and hides the scroll view, and the see-more link stays hidden.
            wofEntryList.addAll(wofResponse);

            if(wofEntryList.size() <= 0){
                containerEmpty.setVisibility(View.VISIBLE);
                mScroll.setVisibility(View.GONE);
            } else {
                containerRoot.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                // adapter refresh
                otherAdapter.notifyDataSetChanged();

                seeMore.setVisibility(View.GONE);

                setPaging();

                if (wofResponse.size() < 20) {
                    isLastPage = true;
                } else {
                    start = start + 20;
                }
            }
        }
    }

    // set grid recycler item
    private void initListGrid(RecyclerView list, Context context) {
        list.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(context, 3);
        list.setLayoutManager(gridLayoutManager);
        list.addItemDecoration(new GridSpacingItemDecoration(3, 18, false));
        list.setNestedScrollingEnabled(false);
    }

    /**
     * Restarts the active phase at offset 0: it clears that phase's list, resets isLastPage and
     * marks a request as in flight. isEntryWof is kept, so after the switch it reloads entries.
     */
    public void reloadData(){
        progressBar.setVisibility(View.VISIBLE);

        isLastPage = false;
        isLoading = true;
        start = 0;

        if (!isEntryWof) {
            wofList.clear();
            presenter.getWof("organization", "main", 0, 20);
        } else {
            wofEntryList.clear();
            presenter.getWof("organization", "entry", 0, 20);
        }
    }

    /**
     * Requests the next page of the active phase at the current start; the scroll listener checks
     * isLoading and isLastPage before calling it.
     */
    public void getData() {
        progressBar.setVisibility(View.VISIBLE);
        isLoading = true;

        if (!isEntryWof) {
            presenter.getWof("organization", "main", start, 20);
        } else {
            presenter.getWof("organization", "entry", start, 20);
        }
    }

    /**
     * Runs before start advances, so the jump to the top happens only on a phase's first page.
     */
    private void setPaging() {
        containerEmpty.setVisibility(View.GONE);
        mScroll.setVisibility(View.VISIBLE);

        if (start == 0) {
            mScroll.scrollTo(0,0);
        }
    }
}
