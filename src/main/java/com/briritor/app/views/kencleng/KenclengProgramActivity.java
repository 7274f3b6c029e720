/*
 * Lists mosque donation programs in a paged RecyclerView, with a keyword search box and a row of
 * sort tabs above it. Every load goes through getProgram, which asks the presenter for one page
 * using the current keyword, sort code and start offset. The presenter answers through the
 * KenclengProgramView callbacks. onGetProgram appends results and advances the offset, and
 * scrolling to the bottom requests the next page. A new search, a cleared search or a tab change
 * calls reGetProgram, which empties the list and resets paging before loading from offset zero.
 */
package com.briritor.app.views.kencleng;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.DoaType;
import com.briritor.app.data.Donation;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.KenclengProgramPresenter;
import com.briritor.app.views.adapters.DoaTypeAdapter;
import com.briritor.app.views.adapters.DonationAdapter;

import java.util.ArrayList;
import java.util.List;

public class KenclengProgramActivity extends BaseActivity
        implements KenclengProgramView, DoaTypeAdapter.TypeClickListener {

    public static final String TAG = KenclengProgramActivity.class.getSimpleName();

    private KenclengProgramPresenter presenter;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.recyclerTag)
    RecyclerView recyclerTag;
    @BindView(R.id.recyclerList)
    RecyclerView recyclerList;
    @BindView(R.id.containerEmpty)
    LinearLayout containerEmpty;
    @BindView(R.id.containerSearch)
    RelativeLayout containerSearch;
    @BindView(R.id.containerRoot)
    ConstraintLayout containerRoot;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;

    /**
     * Backing list shared with donationAdapter; it is changed in place, so the adapter must be
     * notified after each change.
     */
    protected ArrayList<Donation> donationList = new ArrayList<>();
    protected DonationAdapter donationAdapter;
    private DoaTypeAdapter sortAdapter;
    private List<DoaType> sortList = new ArrayList<>();
    /**
     * An empty string means no keyword filter; it also decides which icon imgSearch shows and
     * whether tapping it does anything.
     */
    private String keyword = "";
    /**
     * Offset of the next page; it grows by 20 after each full page.
     */
    private int start = 0;
    /**
     * Starts at RECOMMEND, the code onType gives to tab 0, which matches the initial oldPos of 0.
     */
    private int sort = 5;
    /**
     * Set by onGetProgramStart and cleared by onGetProgramStop; it blocks scroll-triggered
     * requests while a page is in flight.
     */
    private boolean isLoading = false;
    /**
     * Set once a page returns fewer than 20 items; only reGetProgram clears it.
     */
    private boolean isLastPage = false;
    /**
     * Sort codes sent to the presenter; onType maps tab positions onto them.
     */
    private static final int COLLECTED = 2;
    private static final int NEW = 3;
    private static final int END = 4;
    private static final int RECOMMEND = 5;
    /**
     * Index of the currently selected tab, kept so onType can deselect it.
     */
    private int oldPos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mToolbar.setTitle(R.string.program_untuk_masjid);

        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.program_untuk_masjid);
        }

        // Keeps the keyboard hidden when the screen opens, even though a search box is present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        presenter = new KenclengProgramPresenter(this);
        presenter.attachView(this);

        // Theme value 1 gets its own search-box drawable and a white root background. Any other
        // value gets the other drawable and keeps the layout's root background.
        int theme = UserPreference.getTheme(this);
        if (theme == 1) {
            containerSearch.setBackgroundResource(R.drawable.bg_rounded_light_dust_20);
            containerRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        } else {
            containerSearch.setBackgroundResource(R.drawable.bg_rounded_light_black);
        }

        sortList = Dummy.sortKenclengArrayList(getResources().getStringArray(R.array.kencleng_tab_title));

        sortAdapter = new DoaTypeAdapter(sortList, DoaTypeAdapter.LIST, theme);
        sortAdapter.setItemClickListener(this);
        recyclerTag.setAdapter(sortAdapter);

        donationAdapter = new DonationAdapter(donationList);
        recyclerList.setAdapter(donationAdapter);
        recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast assumes recyclerList uses a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (isLoading)
                    return;
                if (!isLastPage && layoutManager != null) {
                    // Fires only when the last loaded item is fully visible; with 20 items loaded,
                    // that is when position 19 shows.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == donationList.size() - 1) {
                        getProgram();
                    }
                }
            }
        });

        edtSearch.setOnKeyListener((view, keyCode, event) -> {
            // Checking ACTION_UP handles each Enter press once instead of on both key down and key
            // up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                Utils.hideKeyboard(this, view);
                keyword = edtSearch.getText().toString();
                // A non-empty keyword turns the icon into a clear button, which resetSearch then
                // acts on.
                if (keyword.length() > 0) {
                    imgSearch.setImageResource(R.drawable.ic_cross_grey);
                } else {
                    imgSearch.setImageResource(R.drawable.ic_search_board);
                }
                donationList.clear();
                reGetProgram();
                edtSearch.clearFocus();
                // Returning true consumes the Enter key so the EditText does not also handle it.
                return true;
            }
            return false;
        });
        // The empty view starts hidden; the result callbacks show it only if no item ends up
        // loaded.
        containerEmpty.setVisibility(View.GONE);
        getProgram();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_kencleng_program;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Resets paging before reloading. It clears the items and notifies the adapter so stale rows
     * disappear, rewinds start to 0, lifts the last-page flag and hides the empty view.
     */
    private void reGetProgram() {
        donationList.clear();
        donationAdapter.notifyDataSetChanged();
        start = 0;
        isLastPage = false;
        containerEmpty.setVisibility(View.GONE);
        getProgram();
    }

    @OnClick(R.id.imgSearch)
    public void resetSearch(View view){
        if (keyword.length() > 0) {
            keyword = "";
            edtSearch.setText("");
            imgSearch.setImageResource(R.drawable.ic_search_board);
            reGetProgram();
        }
    }

    private void getProgram() {
        presenter.getDonationMasjid(keyword, sort, start);
    }

    @Override
    public void onGetProgramStart() {
        isLoading = true;
        donationAdapter.showLoader();
    }

    @Override
    public void onGetProgramStop() {
        isLoading = false;
        donationAdapter.hideLoader();
    }

    @Override
    public void onGetProgramFailed(String message) {
        // The empty view appears only when nothing is loaded, so a failure while paging keeps the
        // rows already shown.
        showToast(message);
        if (donationList.size() == 0)
            containerEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetProgram(List<Donation> donations) {
        // Paging uses a page size of 20: a full page advances start by 20 and a shorter one ends
        // paging. For example, pages of 20 and 7 items leave start at 20 and isLastPage true. An
        // empty first page shows the empty view.
        if (donations.size() > 0) {
            donationList.addAll(donations);
            donationAdapter.notifyDataSetChanged();
        }
        if (donations.size() < 20) {
            isLastPage = true;
        } else {
            start += 20;
        }
        if (donationList.size() == 0)
            containerEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onType(int pos) {
        sortList.get(oldPos).setSelected(false);
        sortList.get(pos).setSelected(true);
        oldPos = pos;
        sortAdapter.notifyDataSetChanged();
        if (pos == 0) {
            sort = RECOMMEND;
        } else if (pos == 1) {
            sort = NEW;
        } else if (pos == 2) {
            sort = COLLECTED;
        } else if (pos == 3) {
            sort = END;
        }
        donationList.clear();
        reGetProgram();
    }
}
