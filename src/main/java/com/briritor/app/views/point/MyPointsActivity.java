/*
 * Shows the user's point total with its expiry date, plus a paged, filterable history of point
 * entries. onCreate sets up toolbar styling, both presenters and the scroll and filter listeners,
 * then requests the total and the first history page. Results come back through the PoinView and
 * PointHistoryView callbacks. Paging is driven by historyStart, and the history progress bar's
 * visibility doubles as the in-flight flag that fetchHistory checks. Changing the filter or
 * reloading resets paging; if a request is still running, historyReloadPending defers the new one
 * until that request answers.
 */
package com.briritor.app.views.point;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Poin;
import com.briritor.app.data.UserPointHistory;
import com.briritor.app.data.network.ErrorResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.NetworkHelper;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.PoinPresenter;
import com.briritor.app.presenters.PointHistoryPresenter;
import com.briritor.app.views.adapters.PointHistoryAdapter;
import com.briritor.app.views.dialogs.PointFilterDialog;
import com.briritor.app.views.dialogs.PointInfoDialog;
import com.briritor.app.views.profile.PoinView;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;

import java.util.ArrayList;
import java.util.Locale;

import javax.annotation.Nullable;

public class MyPointsActivity extends BaseActivity implements PoinView, PointHistoryView, PointFilterDialog.PointFilterListener {

    @BindView(R.id.appBar)
    AppBarLayout appBar;

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    @BindView(R.id.tbMyPoint)
    Toolbar toolbar;

    @BindView(R.id.scrollView)
    NestedScrollView mScroll;

    /**
     * Optional binding: may be null when the layout lacks this view, hence the null checks before
     * every use.
     */
    @BindView(R.id.pbMyPoint)
    @Nullable
    ProgressBar pointProgress;

    /**
     * Optional binding as well, so it is null-checked before use.
     */
    @BindView(R.id.llPointHolder)
    @Nullable
    LinearLayout pointHolder;

    @BindView(R.id.tvMyPoint)
    TextView pointValueText;

    @BindView(R.id.tvMyPointValidUntil)
    TextView pointValidUntilText;

    @BindView(R.id.pbPointHistory)
    ProgressBar pointHistoryProgress;

    @BindView(R.id.rvPointHistory)
    RecyclerView pointHistoryList;

    @BindView(R.id.btnPointFilter)
    Button btnPointFilter;

    @BindView(R.id.infoReload)
    View infoReload;

    private PoinPresenter pointPresenter;
    private PointHistoryPresenter pointHistoryPresenter;

    private PointHistoryAdapter pointHistoryAdapter;

    /**
     * Read once in onCreate and passed to every presenter request.
     */
    private String token;
    /**
     * Offset of the next history page to request. It is 0 after a reset, grows by the size of each
     * full page, and becomes -1 once a short page shows nothing more remains.
     */
    private int historyStart = 0;
    /**
     * Set when a reset happens while a request is running. The next history callback then discards
     * its result and refetches from offset 0.
     */
    private boolean historyReloadPending = false;
    /**
     * Current history filter, starting as ALL. Its enum name in lower case is sent as the filter
     * argument.
     */
    private PointFilterDialog.PointFilter pointFilter;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_my_points;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setupToolbar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Alpha 00 makes the status bar fully transparent.
        setStatusBar("#00000000");

        //title on scroll tool bar
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Cached on the first offset callback; -1 means not yet measured.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The bar counts as collapsed only when the offset is exactly minus the range,
                // e.g. range 300 and offset -300. Then the title, the themed back icon and
                // theme-tinted menu icons appear; any other offset gets a blank title and white
                // icons.
                if (scrollRange + verticalOffset == 0) {
                    toolbarLayout.setTitle(getString(R.string.title_activity_my_points));
                    toolbar.setNavigationIcon(Utils.getDrawableFromAttr(MyPointsActivity.this, R.attr.navigationIcon));
                    // optionsMenu stays null until onCreateOptionsMenu runs, which may come after
                    // the first offset callback.
                    if (optionsMenu != null) {
                        for (int i = 0; i < optionsMenu.size(); i++) {
                            Drawable icon = optionsMenu.getItem(i).getIcon();
                            getTintedDrawable(mContext, icon, Utils.getColorFromAttr(MyPointsActivity.this, R.attr.colorImgTintPrimary));
                        }
                    }
                } else {
                    toolbarLayout.setTitle(" ");
                    toolbar.setNavigationIcon(R.drawable.ic_back_white);
                    if (optionsMenu != null) {
                        for (int i = 0; i < optionsMenu.size(); i++) {
                            Drawable icon = optionsMenu.getItem(i).getIcon();
                            getTintedDrawable(mContext, icon, ContextCompat.getColor(mContext, R.color.colorWhite));
                        }
                    }
                }
            }
        });

        token = UserPreference.getUserToken(this);
        (pointPresenter = new PoinPresenter(this))
                .attachView(this);

        (pointHistoryPresenter = new PointHistoryPresenter(this))
                .attachView(this);

        pointFilter = PointFilterDialog.PointFilter.ALL;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        // History pages are appended by onHistoryGotten and cleared by refreshHistory.
        pointHistoryAdapter = new PointHistoryAdapter(this, null);
        pointHistoryList.setLayoutManager(linearLayoutManager);
        pointHistoryList.setAdapter(pointHistoryAdapter);

        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // Acts only when the scroll view sits at its very bottom (last child's bottom equals
            // visible height plus scroll offset) and the last adapter item is on screen. For
            // example, 5 visible rows from position 15 of 20 items asks for the next page.
            // fetchHistory itself drops the call if a request is running or paging has ended.
            if (mScroll.getChildAt(mScroll.getChildCount() - 1).getBottom() - (mScroll.getHeight() + mScroll.getScrollY()) == 0) {
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                    fetchHistory();
                }
            }
        });

        // The total and the first history page are requested together; their callbacks update
        // separate views and do not depend on each other.
        pointPresenter.getMyPoin(token);
        fetchHistory();

        // Reacts to the touch-down instead of a click so the dialog can open where the finger is.
        btnPointFilter.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                filterPointListener(event.getX(), event.getRawY());
            }

            return true;
        });
    }

    /**
     * Assigned in onCreateOptionsMenu and read by the app bar listener to retint icons.
     */
    private Menu optionsMenu;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_point_menu, menu);
        optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.point_info){
            showInfo();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy pairs with the attachView calls in onCreate.
        pointPresenter.detachView();
        pointHistoryPresenter.detachView();
    }

    /**
     * x is relative to the button while y is relative to the screen. Both are rounded, and the
     * dialog is placed 24 below the touch point.
     */
    public void filterPointListener(float x, float y) {
        PointFilterDialog pointFilterDialog = PointFilterDialog.newInstance(
                pointFilter,
                Math.round(x),
                Math.round(y) + 24
        );
        pointFilterDialog.showMe(getSupportFragmentManager(), "PointFilterDialog");
    }

    @OnClick(R.id.tvPointMoreInfo)
    public void pointInfoListener() {
        showInfo();
    }

    @OnClick(R.id.btnRedeemPoint)
    public void redeemPointListener() {
        // Opens the redemption page in whichever app handles VIEW intents for this URL.
        String url = "https://points.example/TukarPoin";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @OnClick(R.id.btnReadNow)
    public void readNowListener() {
        String lastQuran = Utils.getLastQuran(this);
        Intent quranInt;
        // The stored value "PER AYAT" selects the font-based reader. Any other value goes to the
        // image reader, which receives it as the QURAN_LAST extra.
        if (lastQuran.equals("PER AYAT")) {
            quranInt = new Intent(this, QuranFontBaseActivity.class);
        } else {
            quranInt = new Intent(this, QuranImageActivity.class);
            quranInt.putExtra("QURAN_LAST", lastQuran);
        }
        startActivity(quranInt);
    }

    @OnClick(R.id.btnReload)
    public void reloadHistory() {
        // Refreshes both the total and the history from offset 0, keeping the current filter.
        pointPresenter.getMyPoin(token);
        refreshHistory();
    }

    @Override
    public void onGetPoin(Poin poin) {
        pointValueText.setText(Utils.formatNumber(poin.getTotal()));

        // The expiry date arrives as yyyy-MM-dd and is shown as dd MMMM yyyy with Indonesian month
        // names, after the valid-until label.
        pointValidUntilText.setText(String.format(
                new Locale("in", "ID"),
                "%s %s",
                getString(R.string.berlaku_hingga),
                Utils.formatDateString(poin.getExpiredDate(), "yyyy-MM-dd", "dd MMMM yyyy"))
        );

        // The spinner is hidden and the holder shown only after both texts are set.
        if (pointProgress != null) {
            pointProgress.setVisibility(View.GONE);
        }
        if (pointHolder != null) {
            pointHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTotalPointGetting() {
        // INVISIBLE rather than GONE keeps the holder's space in the layout while loading.
        if (pointHolder != null) {
            pointHolder.setVisibility(View.INVISIBLE);
        }
        if (pointProgress != null) {
            pointProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTotalPointError(String errMsg) {
        if (pointProgress != null) {
            pointProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPointFilterSelected(PointFilterDialog.PointFilter pointFilter) {
        // Picking the filter that is already active does nothing, so no redundant reload happens.
        if (this.pointFilter != pointFilter) {
            this.pointFilter = pointFilter;

            refreshHistory();
        }
    }

    private void showInfo() {
        PointInfoDialog pointInfo = PointInfoDialog.newInstance();
        pointInfo.showMe(getSupportFragmentManager(), "PointInfoDialog");
    }

    /**
     * Resets paging and empties the list. A request in flight is not cancelled; it is only marked
     * so its result is dropped and the new first page fetched afterwards.
     */
    private void refreshHistory() {
        historyStart = 0;
        pointHistoryAdapter.clearItems();

        if (pointHistoryProgress.getVisibility() == View.VISIBLE) {
            historyReloadPending = true;
        } else {
            fetchHistory();
        }
    }

    /**
     * Returns true when the caller must drop its result. The progress bar is hidden before
     * fetchHistory because fetchHistory refuses to run while it is visible.
     */
    private boolean restartPendingHistory() {
        if (!historyReloadPending) {
            return false;
        }
        historyReloadPending = false;
        pointHistoryProgress.setVisibility(View.GONE);
        fetchHistory();
        return true;
    }

    private void fetchHistory() {
        // historyStart of -1 means the last page has been loaded
        if (pointHistoryProgress.getVisibility() != View.VISIBLE && historyStart >= 0) {
            // Page size is fixed at 20, matching the full-page test in onHistoryGotten.
            pointHistoryPresenter.getPointHistory(token, historyStart, 20, pointFilter.name().toLowerCase(Locale.ROOT));
        }
    }

    @Override
    public void onHistoryGetting() {
        // Hides the reload panel left by an earlier failure and shows the progress bar, which
        // fetchHistory treats as a request in flight.
        infoReload.setVisibility(View.GONE);
        pointHistoryProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHistoryGotten(ArrayList<UserPointHistory> historyList) {
        if (restartPendingHistory()) {
            return;
        }
        if (historyList.size() > 0) {
            pointHistoryAdapter.addItems(historyList);
        }

        // A full page of 20 advances the offset, e.g. from 0 to 20. A shorter page, e.g. 7 items,
        // marks the end with -1, so later scroll triggers fetch nothing until a reset.
        if (historyList.size() >= 20) {
            historyStart += historyList.size();
        } else {
            historyStart = -1;
        }

        // Hidden last, which lets fetchHistory request the next page.
        pointHistoryProgress.setVisibility(View.GONE);
    }

    @Override
    public void onHistoryError(ErrorResponse errorResponse) {
        if (restartPendingHistory()) {
            return;
        }
        String errMsg = errorResponse.getMessage();
        pointHistoryProgress.setVisibility(View.GONE);

        // A connection failure on the first page shows the reload panel, since the list is empty.
        // On later pages the loaded items stay and a long toast is shown instead. Other errors
        // show a short toast, with a fixed message when the error text is empty.
        if (errorResponse.getCode().equals(NetworkHelper.CODE_CONNECTION)) {
            if (historyStart == 0) {
                infoReload.setVisibility(View.VISIBLE);
            } else {
                showToastLong(errMsg);
            }
        } else {
            showToast(TextUtils.isEmpty(errMsg) ? "Gagal mengambil riwayat poin" : errMsg);
        }
    }
}
