/*
 * Runs a paged search over dua templates by keyword, optionally limited to one category, and shows
 * the results in a list with shimmer placeholders and an empty view. Each request goes to
 * DoaPresenter with an offset and a page size of 20, and the results come back through the DoaView
 * callbacks. New results are appended to itemList, the same list the adapter displays. A scroll
 * listener asks for the next page, and the success callback advances the offset. Tapping a
 * template opens its detail screen, whose OK result is either passed back to the caller or used to
 * open the create screen.
 */
package com.briritor.app.views.doa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DoaCategory;
import com.briritor.app.data.DoaTemplate;
import com.briritor.app.data.DoaUser;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.presenters.DoaPresenter;
import com.briritor.app.views.adapters.DoaTemplateAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchDoaActivity extends BaseActivity implements DoaView, DoaTemplateAdapter.ItemClickListener {
    /**
     * Keys for the Intent extras read in onCreate: CATEGORY holds a parcelable DoaCategory and
     * KEYWORD holds the starting search text.
     */
    public static final String CATEGORY = "category";
    public static final String KEYWORD = "keyword";

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.edtSearch)
    EditText searchView;
    @BindView(R.id.recycler)
    RecyclerView mRecyler;
    @BindView(R.id.mScroll)
    NestedScrollView mScroll;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.shimmerTop)
    View shimmerTop;

    private DoaPresenter presenter;
    private ShimmerFrameLayout shimmerLoadmore;
    /**
     * Offset of the next page to request. search and resetListener set it to 0, and each
     * successful response adds 20, even when the page is null.
     */
    private int start = 0;
    /**
     * Blocks repeated scroll-triggered requests while one is in flight; both the success and the
     * failure callbacks clear it.
     */
    private boolean isLoading = false;
    /**
     * Set when a page returns fewer than 20 items, which stops further load-more requests until a
     * new search.
     */
    private boolean isLastPage = false;
    private DoaCategory category;
    private DoaTemplateAdapter adapter;
    /**
     * Read from the "wait_result" extra. When true, the detail screen opens without its menu and
     * an OK result is handed back to the caller.
     */
    private boolean isWaiting;
    /**
     * The adapter holds this same instance, so clear or addAll followed by notifyDataSetChanged is
     * what refreshes the display.
     */
    private final List<DoaTemplate> itemList = new ArrayList<>();
    private String keyword = "";

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_doa_search_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            category = bundle.getParcelable(CATEGORY);
            keyword = bundle.getString(KEYWORD, "");
            isWaiting = bundle.getBoolean("wait_result", false);
        }
        shimmerLoadmore = findViewById(R.id.shimmerLoadmore);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mRecyler.setLayoutManager(mManager);
        // The enclosing NestedScrollView does the scrolling, so paging is detected on the scroll
        // view rather than on the RecyclerView.
        mRecyler.setNestedScrollingEnabled(false);
        mRecyler.setHasFixedSize(true);
        adapter = new DoaTemplateAdapter(itemList, DoaTemplateAdapter.TEMPLATE, 0);
        adapter.setItemClickListener(this);
        mRecyler.setAdapter(adapter);

        // The presenter must be attached before the search calls below, because they send requests
        // at once.
        presenter = new DoaPresenter(mContext);
        presenter.attachView(this);
        // A category takes precedence: search("") lists every template in it, and any keyword
        // extra is ignored.
        if (category != null) {
            toolbarTitle.setText(category.getName());
            search("");
        } else {
            // With no category and no keyword, nothing is requested; the field only takes focus.
            if (keyword.isEmpty()){
                searchView.requestFocus();
            }
            else{
                searchView.setText(keyword);
                search(keyword);
            }
        }

        searchView.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to ACTION_UP runs one search per Enter press, and returning true
            // consumes the key event.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                search(searchView.getText().toString());
                hideKeyboard(v);
                return true;
            }
            return false;
        });

        // Load the next page once the scroll view reaches its bottom
        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            View view = mScroll.getChildAt(mScroll.getChildCount() - 1);
            // diff is 0 when the content's bottom meets the visible bottom; e.g. bottom 2000,
            // height 800 and scrollY 1200 give 0.
            int diff = view.getBottom() - (mScroll.getHeight() + mScroll.getScrollY());
            if (diff == 0) {
                int visibleItemCount = mManager.getChildCount();
                int totalItemCount = mManager.getItemCount();
                int firstVisibleItemPosition = mManager.findFirstVisibleItemPosition();
                if (isLoading) {
                    return;
                }
                // The last item is in view when visible plus first position reaches the total;
                // e.g. 5 visible from position 15 with 20 items gives 20 >= 20.
                if (!isLoading && !isLastPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                    isLoading = true;
                    showShimmerLoad();
                    String catId = category != null ? category.getId() : "";
                    // Uses the keyword of the last search, not whatever text is currently in the
                    // field.
                    presenter.getDoaTemplates(start, 20, keyword, catId);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching a destroyed screen.
        presenter.detachView();
    }

    @OnClick(R.id.imgReset)
    public void resetListener() {
        searchView.setText("");
        showKeyBoardOnView(searchView);
        keyword = "";
        itemList.clear();
        start = 0;
        isLastPage = false;
        adapter.notifyDataSetChanged();
    }

    private void search(String keyword) {
        this.keyword = keyword;
        itemList.clear();
        start = 0;
        isLastPage = false;
        emptyView.setVisibility(View.GONE);
        // The first page shows the full-screen shimmer and hides the scroll view until the
        // response arrives.
        showShimmerMain();
        String catId = category != null ? category.getId() : "";
        presenter.getDoaTemplates(start, 20, keyword, catId);
    }

    private void showShimmerMain(){
        shimmerTop.setVisibility(View.VISIBLE);
        mScroll.setVisibility(View.GONE);
    }

    private void hideShimmerMain(){
        shimmerTop.setVisibility(View.GONE);
        mScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Later pages show this smaller shimmer under the list while the existing results stay
     * visible.
     */
    private void showShimmerLoad(){
        shimmerLoadmore.startShimmer();
        shimmerLoadmore.setVisibility(View.VISIBLE);
    }

    private void hideShimmerLoad(){
        shimmerLoadmore.stopShimmer();
        shimmerLoadmore.setVisibility(View.GONE);
    }

    /**
     * Only the template success and failure callbacks do anything on this screen; the other
     * DoaView callbacks are left empty.
     */
    @Override
    public void onDoaFailed() {

    }

    @Override
    public void onFailedAminList(String message) {

    }

    @Override
    public void onFailedDoaCategories(String message) {

    }

    @Override
    public void onFailedDoaAmin(String message) {

    }

    @Override
    public void onFailedDoaFavorite(String message) {

    }

    @Override
    public void onPostFailed(String message) {

    }

    @Override
    public void onDoaActivityFailed() {

    }

    @Override
    public void onGetDoaActivity(Doa doaView) {

    }

    @Override
    public void onGetDoa(List<Doa> doaList) {

    }

    @Override
    public void onGetDoaCategories(List<DoaCategory> doaCategories) {

    }

    @Override
    public void onGetAminList(List<DoaUser> doaUserList) {

    }

    @Override
    public void onPostDoaAmin(DoaAminPostResponse body) {

    }

    @Override
    public void onPostDoaFavorite(DoaAminPostResponse body, boolean isLike) {

    }

    @Override
    public void onPostDoa() {

    }

    @Override
    public void onUpdateDoaVisibility() {

    }

    @Override
    public void onReportDoa() {

    }

    @Override
    public void onReportFailed(String message) {

    }

    @Override
    public void onUpdateFailed(String message) {

    }

    @Override
    public void onAllowPostDoa() {

    }

    @Override
    public void onDisallowPostDoa(String title, String message) {

    }

    @Override
    public void onGetDoaTemplate(List<DoaTemplate> doaTemplates) {
        // Both shimmers are hidden because this response may answer either a new search or a
        // load-more request.
        hideShimmerMain();
        hideShimmerLoad();
        isLoading = false;
        if (doaTemplates != null){
            // e.g. a page of 13 items marks the last page, so scrolling to the bottom requests
            // nothing more.
            if (doaTemplates.size() < 20){
                isLastPage = true;
            }
            itemList.addAll(doaTemplates);
            adapter.notifyDataSetChanged();
        }

        // The empty view depends on the whole accumulated list, so an empty later page keeps
        // earlier results on screen.
        if (itemList.size() == 0){
            mScroll.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        else{
            mScroll.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // start is still 0 only for the first page of a search, so scrolling to the top happens
        // only then.
        if (start == 0){
            mScroll.scrollTo(0,0);
        }
        start += 20;
    }

    @Override
    public void onGetDoaFailed(String message) {
        hideShimmerMain();
        hideShimmerLoad();
        isLoading = false;
    }

    @Override
    public void onDoaItemClick(DoaTemplate item) {
        Intent intent = new Intent(getApplicationContext(), DoaDetailActivity.class);
        intent.putExtra("data", item);
        // The detail screen's menu is hidden when this screen was opened to return a picked
        // template.
        intent.putExtra("show_menu", !isWaiting);
        activityResultLauncher.launch(intent);
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
           new ActivityResultContracts.StartActivityForResult(),
           result -> {
               if (result.getResultCode() == Activity.RESULT_OK) {
                   if (isWaiting) {
                       // Passes the detail screen's result code and data through unchanged to
                       // whoever started this screen.
                       setResult(result.getResultCode(), result.getData());
                       finish();
                   } else {
                       FirebaseAnalytics.getInstance(mContext).logEvent("CREATE_DOA_FROM_DETAIL", null);
                       // Otherwise the template returned in the "data" extra opens the create
                       // screen.
                       DoaTemplate item = result.getData().getParcelableExtra("data");

                       Intent intent = new Intent(getApplicationContext(), DoaCreateActivity.class);
                       intent.putExtra("doa_template", item);
                       startActivity(intent);
                   }

               }
           }
   );
}
