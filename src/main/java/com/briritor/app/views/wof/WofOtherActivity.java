/*
 * Shows a full-screen list of "entry" Wof items for the type passed in the "typeWof" extra.
 * onCreate requests the first page of 20. Each scroll that brings the last item into view requests
 * the next page from start, unless a load is in flight or a short page has marked the end. Results
 * are appended to wofList and shown through WofOtherAdapter, and failures show a long toast.
 */
package com.briritor.app.views.wof;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Wof;
import com.briritor.app.presenters.WofPresenter;
import com.briritor.app.views.adapters.WofOtherAdapter;

import java.util.ArrayList;
import java.util.List;

public class WofOtherActivity extends BaseActivity implements WofView {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    @BindView(R.id.containerEmpty)
    LinearLayout containerEmpty;

    private WofOtherAdapter adapter;

    private List<Wof> wofList = new ArrayList<>();

    private String typeWof;

    private WofPresenter presenter;

    /**
     * isLoading blocks overlapping requests; isLastPage ends paging after a page of fewer than 20
     * items.
     */
    boolean isLoading = false, isLastPage = false;

    /**
     * Offset of the next page, moved on by 20 after each full page.
     */
    int start = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar,view -> finish());
        presenter = new WofPresenter(mContext);
        presenter.attachView(this);

        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // typeWof stays null when the activity is started without extras.
            typeWof = extras.getString("typeWof");
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        if (mRecycler != null){
            mRecycler.setLayoutManager(layoutManager);
            mRecycler.setItemAnimator(new DefaultItemAnimator());
        }
        adapter = new WofOtherAdapter(wofList, getBaseFragmentManager());
        mRecycler.setAdapter(adapter);
        // Load the next page once the last item becomes visible
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // layoutManager is the LinearLayoutManager created above, so the cast below holds.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItem = ((LinearLayoutManager) layoutManager)
                        .findFirstVisibleItemPosition();

                if (isLoading){
                    return;
                }
                else {
                    if (!isLoading && !isLastPage) {
                        // Triggers when the last visible item reaches the end of the list. For
                        // example, 8 visible from position 12 with 20 items gives 20 >= 20.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            // Set before the request so later scroll callbacks return early until
                            // a result arrives.
                            isLoading = true;
                            presenter.getWof(typeWof,"entry",start,20);
                        }
                    }
                }

            }
        });

        presenter.getWof(typeWof,"entry",start,20);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_wof_other;
    }

    @Override
    public void onWofFailed(String failed) {
        // start is left unchanged, so the next trigger from scrolling requests the same offset
        // again.
        isLoading = false;
        containerEmpty.setVisibility(View.GONE);
        showToastLong(getString(R.string.error_connection));
    }

    @Override
    public void onLoadWof(List<Wof> wofResponse) {
        isLoading = false;
        wofList.addAll(wofResponse);
        // The empty-state panel appears only when no page has delivered any items.
        if (wofList.size() <= 0){
            containerEmpty.setVisibility(View.VISIBLE);
        } else {
            containerEmpty.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            // A page under 20 marks the last page. Otherwise the offset moves on by one page.
            if (wofResponse.size() < 20) {
                isLastPage = true;
            } else {
                start += 20;
            }
        }
    }
}
