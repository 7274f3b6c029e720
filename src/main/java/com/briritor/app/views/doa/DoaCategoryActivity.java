/*
 * Shows a searchable three-column grid of DoaCategory items, fetched from DoaPresenter 20 at a
 * time. reloadData clears the list and asks for offset 0 with the current keyword. Reaching the
 * bottom of the scroll view calls getData for the next offset. onGetDoaCategories appends each
 * page and advances start or marks the last page. The isLoading and isLastPage flags are shared by
 * these paths so that only one request runs at a time. Tapping a category opens SearchDoaActivity,
 * and the other DoaView callbacks do nothing here.
 */
package com.briritor.app.views.doa;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DoaCategory;
import com.briritor.app.data.DoaTemplate;
import com.briritor.app.data.DoaUser;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GridSpacingItemDecoration;
import com.briritor.app.presenters.DoaPresenter;
import com.briritor.app.views.adapters.DoaCategoryAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DoaCategoryActivity extends BaseActivity implements DoaView, DoaCategoryAdapter.CategoryClickListener {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerDoaTemplate)
    RecyclerView recyclerDoaTemplate;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.containerRoot)
    LinearLayout containerRoot;
    @BindView(R.id.containerSearch)
    RelativeLayout containerSearch;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.containerEmpty)
    LinearLayout containerEmpty;
    @BindView(R.id.progressBarSearch)
    ProgressBar progressBarSearch;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;

    private DoaCategoryAdapter adapter;
    private int color;
    /**
     * The adapter is given this same list and it is only changed in place, so notifyDataSetChanged
     * sees each new page; reassigning it would leave the adapter showing the old list.
     */
    private final List<DoaCategory> categoryList = new ArrayList<>();
    private String keyword;
    /**
     * Offset of the next page to request. It goes up by 20 only after a full page arrives and is
     * set back to 0 by reloadData.
     */
    private int start = 0;
    private DoaPresenter presenter;


    /**
     * Set before every request and cleared in both result callbacks, so scroll events that come
     * while a page is in flight start no second request.
     */
    private boolean isLoading = false;
    /**
     * Set once a page returns fewer than 20 items, which stops scroll paging until the next
     * reloadData.
     */
    boolean isLastPage = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);
        mToolbar.setTitle("");
        // requireNonNull throws if setupToolbar left no support action bar in place.
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        color = UserPreference.getTheme(getApplicationContext());

        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recyclerDoaTemplate.setHasFixedSize(true);
        recyclerDoaTemplate.setLayoutManager(manager);
        recyclerDoaTemplate.addItemDecoration(new GridSpacingItemDecoration(3, 18, false));
        // Scrolling is left to the NestedScrollView, so paging follows the scroll view's position
        // and not the RecyclerView's own scrolling.
        recyclerDoaTemplate.setNestedScrollingEnabled(false);

        adapter = new DoaCategoryAdapter(categoryList, DoaCategoryAdapter.GRID, color);
        adapter.setItemClickListener(this);
        recyclerDoaTemplate.setAdapter(adapter);

        presenter = new DoaPresenter(this);
        presenter.attachView(this);

        // Load the next page once the scroll view reaches its bottom
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() ->
        {
            View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
            // Gap between the bottom of the scroll view's last child and the bottom of the visible
            // area. For example, a child bottom of 2400 with height 1800 and scrollY 600 gives 0,
            // which means the bottom has been reached.
            int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
            if (diff == 0) {
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                if (isLoading)
                    return;
                // With 20 items, first visible position 0 and 20 laid-out children, 20 >= 20, so
                // the next page is requested.
                if (!isLoading && !isLastPage && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
                    isLoading = true;
                    getData();
                }
            }
        });

        edtSearch.setOnKeyListener((view, keyCode, event) -> {
            // Only the key-up of Enter counts, so one press reloads once instead of on both down
            // and up. Down events return false and pass through.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                keyword = edtSearch.getText().toString();
                reloadData();
                return true;
            }
            return false;
        });

        reloadData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_doa_category;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }

    /**
     * Hides the grid and the empty view and shows progress until a result arrives. It also resets
     * paging and sets isLoading so the scroll listener cannot request another page meanwhile.
     * Until the user searches or resets, keyword is still null here.
     */
    public void reloadData() {
        recyclerDoaTemplate.setVisibility(View.GONE);
        containerEmpty.setVisibility(View.GONE);
        progressBarSearch.setVisibility(View.VISIBLE);
        categoryList.clear();
        start = 0;
        isLastPage = false;
        isLoading = true;
        presenter.getDoaCategories(0, 20, keyword);
    }

    public void getData() {
        isLoading = true;
        presenter.getDoaCategories(this.start, 20, keyword);
    }

    @OnClick(R.id.imgReset)
    public void resetListener() {
        // Reset uses an empty string, not null, for the keyword it sends.
        keyword = "";
        edtSearch.setText(keyword);
        reloadData();
    }

    @Override
    public void onGetDoaCategories(List<DoaCategory> doaCategoryList) {
        // Empty or not is judged on the whole accumulated list, not only this page. When it is
        // empty, start and isLastPage stay as they are.
        isLoading = false;
        categoryList.addAll(doaCategoryList);
        progressBarSearch.setVisibility(View.GONE);
        if (categoryList.size() <= 0) {
            recyclerDoaTemplate.setVisibility(View.GONE);
            containerEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerDoaTemplate.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            // Checked before start advances, so only the first page jumps to the top and later
            // pages keep the scroll position.
            if (start == 0)
                scrollView.scrollTo(0, 0);
            // For example, a first page of 20 moves start to 20, and a next page of 7 sets
            // isLastPage while start stays at 20.
            if (doaCategoryList.size() < 20) {
                isLastPage = true;
            } else {
                start = start + 20;
            }
        }
    }

    @Override
    public void onFailedDoaCategories(String message) {
        // Clearing isLoading lets a later scroll to the bottom retry the same offset. Items
        // already loaded stay visible, and the empty view shows only when nothing loaded.
        isLoading = false;
        progressBarSearch.setVisibility(View.GONE);
        if (categoryList.isEmpty()) {
            containerEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerDoaTemplate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetDoaTemplate(List<DoaTemplate> doaTemplateList) {

    }

    @Override
    public void onFailedDoaFavorite(String message) {

    }

    @Override
    public void onDoaActivityFailed() {

    }

    @Override
    public void onDoaFailed() {

    }

    @Override
    public void onGetDoaFailed(String message) {

    }

    @Override
    public void onGetDoaActivity(Doa item) {

    }

    @Override
    public void onPostFailed(String message) {

    }

    @Override
    public void onPostDoa() {

    }

    @Override
    public void onUpdateFailed(String message) {

    }

    @Override
    public void onUpdateDoaVisibility() {

    }

    @Override
    public void onReportFailed(String message) {

    }

    @Override
    public void onReportDoa() {

    }

    @Override
    public void onDisallowPostDoa(String type, String message) {

    }

    @Override
    public void onAllowPostDoa() {

    }

    @Override
    public void onPostDoaAmin(DoaAminPostResponse response) {

    }

    @Override
    public void onFailedDoaAmin(String message) {

    }

    @Override
    public void onGetAminList(List<DoaUser> doaAminList) {

    }

    @Override
    public void onFailedAminList(String message) {

    }

    @Override
    public void onPostDoaFavorite(DoaAminPostResponse response, boolean addAction) {

    }

    @Override
    public void onCategory(DoaCategory category) {
        Intent intent = new Intent(getApplicationContext(), SearchDoaActivity.class);
        // putExtra with a DoaCategory compiles only if the type is Serializable or Parcelable.
        // SearchDoaActivity reads it under the key "category".
        intent.putExtra("category", category);
        startActivity(intent);
    }

    @Override
    public void onGetDoa(List<Doa> doaList) {

    }
}
