/*
 * Lists the search keywords stored by KeywordManager and lets the user rerun or delete them.
 * Tapping a keyword starts SearchTerjemahActivity as an ACTION_SEARCH with that keyword as the
 * query, passing along the tafsir code this screen was opened with. Deleting goes through
 * KeywordManager, and only when that reports success is the list reloaded from storage. The
 * adapter wraps keywordList itself, so every change edits that list in place and then notifies the
 * adapter.
 */
package com.briritor.app.views.search_terjemah;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.helper.KeywordManager;
import com.briritor.app.views.adapters.KeywordAdapter;

import java.util.ArrayList;

public class KeywordListActivity extends BaseActivity
{
    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    ArrayList<String> keywordList = new ArrayList<>();
    KeywordAdapter keywordAdapter;
    private String tafsirCode;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setupToolbar(toolbar);

        // Read once and forwarded unchanged with every search; getStringExtra gives null if the
        // caller did not set it.
        this.tafsirCode = getIntent().getStringExtra("EXTRA_TAFSIR_CODE");

        mRecycler.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setItemAnimator(new DefaultItemAnimator());

        // A null result from storage leaves the list empty instead of failing.
        ArrayList<String> list = KeywordManager.getAll(this.mContext);
        if (list != null)
        {
            this.keywordList.addAll(list);
        }

        keywordAdapter = new KeywordAdapter(keywordList);
        mRecycler.setAdapter(keywordAdapter);

        keywordAdapter.setListener(new KeywordAdapter.ItemClickListener()
        {
            @Override
            public void onItemClick(String bookmark)
            {
                // The tapped keyword becomes SearchManager.QUERY, the standard extra that a search
                // activity reads for ACTION_SEARCH.
                Intent intent = new Intent(KeywordListActivity.this, SearchTerjemahActivity.class);
                intent.setAction(Intent.ACTION_SEARCH);
                intent.putExtra(SearchManager.QUERY, bookmark);
                intent.putExtra("EXTRA_TAFSIR_CODE", tafsirCode);
                startActivity(intent);
            }

            @Override
            public void onItemDelete(String bookmark)
            {
                // A failed removal leaves both the stored keywords and the shown list as they
                // were.
                if (KeywordManager.removeKeyword(mContext, bookmark))
                {
                    updateKeywordList();
                }
            }
        });
    }

    // Closes the screen once too few keywords remain to need the full list
    private void updateKeywordList()
    {
        // Clearing first makes the reload replace the shown items rather than append duplicates.
        keywordList.clear();

        ArrayList<String> _list = KeywordManager.getAll(this.mContext);
        // With five keywords stored the list is refilled and stays open; with four, or with a null
        // result, the screen finishes and the list stays empty.
        if (_list != null && _list.size() > 4)
        {
            keywordList.addAll(_list);
        }
        else
        {
            this.finish();
        }

        // Runs on both branches, so the adapter never keeps drawing rows that were just cleared.
        keywordAdapter.notifyDataSetChanged();
    }



    @Override
    protected int getResourceLayout()
    {
        return R.layout.activity_keyword_list;
    }
}
