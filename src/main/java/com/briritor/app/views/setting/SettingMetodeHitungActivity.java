package com.briritor.app.views.setting;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.views.adapters.MetodeHitungAdapter;

/**
 * Lists the prayer-time calculation methods (MetodeHitungAdapter); the chosen one is stored at
 * once. Started from SettingAdzanActivity.
 */
public class SettingMetodeHitungActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mtoolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    private MetodeHitungAdapter adapter;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_setting_metode_hitung;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mtoolbar);
        mtoolbar.setNavigationOnClickListener(v -> finish());
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MetodeHitungAdapter(mContext);
        mRecycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The custom-angle row shows the angles, which SettingCustomAngleActivity may have changed.
        adapter.notifyDataSetChanged();
    }
}
