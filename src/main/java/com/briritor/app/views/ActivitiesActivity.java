/*
 * Lists the user's activities in an endless-scrolling RecyclerView, fetching pages of MAX_DATA
 * items from the API with the stored user token. The inner presenter shares the activity's
 * isLoading and start fields: each request sets isLoading and reads start as its offset. The
 * result comes back through the ActivitiesView callbacks, where onActivitiesHome appends the items
 * and advances start. The first page is requested in onCreate and later pages when scrolling
 * reaches the end; an empty result sets isLastPage, which stops further requests.
 */
package com.briritor.app.views;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.ActivitiesHome;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.adapters.ActivitiesHomeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesActivity extends BaseActivity implements ActivitiesView {

    @BindView(R.id.mRecyler)
    RecyclerView mRecyler;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    /**
     * The page size, sent as the limit and used as the step for the offset.
     */
    private static final int MAX_DATA = 15;
    private List<ActivitiesHome> profileActivities = new ArrayList<>();
    private ActivitiesHomeAdapter adapter;
    /**
     * isLoading blocks overlapping requests, isLastPage stops paging, and start is the offset of
     * the next page.
     */
    boolean isLoading = false;
    boolean isLastPage = false;
    int start = 0;
    private ActivitiesAllPresenter presenter;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_activities;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        presenter = new ActivitiesAllPresenter(mContext);
        presenter.attachView(this);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        if (null != mRecyler) {
            mRecyler.setLayoutManager(mLayoutManager);
            mRecyler.setItemAnimator(new DefaultItemAnimator());
        }
        // The adapter holds the same list instance that onActivitiesHome appends to, so
        // notifyDataSetChanged is enough to show new items.
        adapter = new ActivitiesHomeAdapter(profileActivities, "notHome");
        mRecyler.setAdapter(adapter);
        mRecyler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A request fires once the last visible position reaches the end; e.g. first
                // visible position 5 plus 10 visible children against 15 items gives 15 >= 15.
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                if (isLoading) {
                    return;
                }
                if (!isLoading && !isLastPage) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        isLoading = true;
                        presenter.getProfileActivity();
                    }
                }
            }
        });
        presenter.getProfileActivity();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadFailed(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * An inner, non-static class, so it reads and writes the enclosing activity's isLoading and
     * start directly.
     */
    public class ActivitiesAllPresenter extends BasePresenter implements BasePresenterView<ActivitiesView> {
        private ActivitiesView views;
        private List<ActivitiesHome> responseActivities;
        private Context context;

        public ActivitiesAllPresenter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public void attachView(ActivitiesView view) {
            this.views = view;
        }

        @Override
        public void detachView() {
            this.views = null;
            // Clearing the composite disposes pending requests, so no callback reaches the
            // now-null views after detach.
            disposable.clear();
        }

        public void getProfileActivity() {
            // isLoading is cleared in onComplete and in onError.
            isLoading = true;
            String token = "Bearer " + UserPreference.getUserToken(context);
            // The offset is read when the request is built, so start must not change until
            // onActivitiesHome advances it.
            disposable.add(apiService.getActivities(token, start, MAX_DATA)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<List<ActivitiesHome>>() {
                        @Override
                        public void onNext(List<ActivitiesHome> responseActivities) {
                            // Only the last emitted list is kept, and it is handed to the view in
                            // onComplete rather than here.
                            ActivitiesAllPresenter.this.responseActivities = responseActivities;
                        }

                        @Override
                        public void onError(Throwable e) {
                            isLoading = false;
                            // An error leaves start and isLastPage unchanged, so the next scroll
                            // to the end retries the same page.
                            views.onLoadFailed(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            views.onActivitiesHome(responseActivities);
                            isLoading = false;
                        }
                    }));
        }
    }

    @Override
    public void onActivitiesHome(List<ActivitiesHome> responseActivities) {
        // Advances by MAX_DATA even when fewer items arrive. A null or empty list marks the last
        // page.
        start = start + MAX_DATA;
        if (responseActivities != null && !responseActivities.isEmpty()) {
            profileActivities.addAll(responseActivities);
            adapter.notifyDataSetChanged();
        } else {
            isLastPage = true;
        }
    }
}
