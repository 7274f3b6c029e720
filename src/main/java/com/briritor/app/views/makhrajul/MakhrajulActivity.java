/*
 * Shows a list of makhraj entries in a recycler, built from the static list returned by
 * Dummy.infoMakhrajulList and handed to a MakhrajulAdapter with the fragment manager. It also lets
 * a child dialog keep the screen awake.
 */
package com.briritor.app.views.makhrajul;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Makhrajul;
import com.briritor.app.helper.Dummy;
import com.briritor.app.views.adapters.MakhrajulAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class MakhrajulActivity extends BaseActivity {
    @BindView(R.id.mainLayout)
    View mainLayout;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar's back arrow runs the normal back press, and the two title clears after it
        // leave the bar blank.
        setupToolbar(mToolbar, view -> onBackPressed());
        mToolbar.setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);
        initRecyclerViewList(mRecycler);

        ArrayList<Makhrajul> data = Dummy.infoMakhrajulList();

        MakhrajulAdapter adapter = new MakhrajulAdapter(data, getBaseFragmentManager());
        mRecycler.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * MakhrajulDetailDialog calls this while audio plays, so the display does not sleep. The flag
     * is set on the root layout view.
     */
    public void keepScreenOn(boolean enable) {
        mainLayout.setKeepScreenOn(enable);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_makhrajul;
    }


}
