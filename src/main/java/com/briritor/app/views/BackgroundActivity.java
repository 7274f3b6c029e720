/*
 * Lets the user pick a background image from a paged, searchable three-column grid and returns its
 * URL to the caller. Each new query (the first load, typing, the keyboard search action or closing
 * search) resets start to 0 and paging to false, so onLoadBackground replaces the list. Scrolling
 * to the bottom loads from start with paging set to true, so that result is appended instead.
 * After each result the whole list is written to the bookmark-background preference and start
 * becomes the list size.
 */
package com.briritor.app.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Background;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.presenters.BackgroundPresenter;
import com.briritor.app.views.adapters.BackgroundAdapter;

import java.util.ArrayList;
import java.util.List;

public class BackgroundActivity extends BaseActivity implements BackgroundView {
    BackgroundAdapter adapter;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.mToolbar)
    Toolbar mtoolbar;
    @BindView(R.id.searchIV)
    ImageView searchIV;
    @BindView(R.id.searchET)
    EditText searchET;
    @BindView(R.id.searchLayout)
    LinearLayout searchLayout;

    private List<Background> backgroundList = new ArrayList<>();
    int start = 0;
    boolean isLoading = false;
    /**
     * paging decides whether the next result is appended (true) or replaces the list (false); key
     * holds the search text and is null while search is closed.
     */
    boolean paging = false;
    private String key;

    BackgroundPresenter presenter;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_background;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mtoolbar);
        presenter = new BackgroundPresenter(this);
        presenter.attachView(this);
        mtoolbar.setNavigationOnClickListener(view -> back());
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change starts a fresh search from offset 0. isLoading is not set
                // here, so a scroll-triggered page can still be requested while this search runs.
                key = charSequence.toString();
                start = 0;
                paging = false;
                presenter.loadBackground(key, 0);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The keyboard's search action repeats the text-change reload and consumes the event;
        // other actions return false so default handling runs.
        searchET.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                key = view.getText().toString();
                start = 0;
                paging = false;
                presenter.loadBackground(key, 0);
                progressBar.setVisibility(View.VISIBLE);
                return true;
            }
            return false;
        });
        list.setItemAnimator(new DefaultItemAnimator());
        list.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new BackgroundAdapter(backgroundList);
        list.setAdapter(adapter);
        // Picking an item returns its URL under the "image" extra with result code 200 and closes
        // the screen.
        adapter.setListener(background -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("image", background.getUrl());
            setResult(200, returnIntent);
            finish();
        });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isLoading) {
                    return;
                }
                // Loads the next page only after scrolling stops with no room left to scroll down;
                // isLoading stays true until the result or failure callback clears it.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    paging = true;
                    isLoading = true;
                    presenter.loadBackground(key, start);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        progressBar.setVisibility(View.VISIBLE);
        start = 0;
        paging = false;
        presenter.loadBackground(key, 0);
    }

    /**
     * Back and the toolbar arrow first close an open search, which also reloads the unfiltered
     * list, and finish the activity only when search is already closed.
     */
    private void back() {
        if (searchLayout.getVisibility() == View.VISIBLE) {
            hideSearch();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void onLoadBackground(List<Background> backgroundList) {
        progressBar.setVisibility(View.GONE);
        isLoading = false;
        if (!paging) {
            this.backgroundList.clear();
        }
        this.backgroundList.addAll(backgroundList);
        // Any stored bookmark list is deleted before the current list is saved in its place; the
        // cast holds because the field is created as an ArrayList.
        ArrayList<Background> savedBg = UserPreference.getBookmarkBg(mContext);
        if (savedBg != null && savedBg.size() > 0) {
            UserPreference.deleteBookmarkBg(mContext);
        }
        UserPreference.saveBookmarkBg(mContext, (ArrayList<Background>) this.backgroundList);
        // Holds the number of items in the list, e.g. 21 after a 21-item first page.
        start = this.backgroundList.size();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadBackgroundFail() {
        progressBar.setVisibility(View.GONE);
        // On failure start and paging keep their values, so scrolling to the bottom again retries
        // the same offset.
        isLoading = false;
    }

    @OnClick(R.id.searchIV)
    public void showSearch() {
        searchLayout.setVisibility(View.VISIBLE);
        searchIV.setVisibility(View.GONE);
    }

    @OnClick(R.id.closeIV)
    public void hideSearch() {
        progressBar.setVisibility(View.VISIBLE);
        start = 0;
        paging = false;
        key = null;
        // setText fires the TextWatcher, which issues its own load with an empty key before this
        // method's load with a null key.
        searchET.setText("");
        searchLayout.setVisibility(View.GONE);
        searchIV.setVisibility(View.VISIBLE);
        presenter.loadBackground(key, start);
    }
}
