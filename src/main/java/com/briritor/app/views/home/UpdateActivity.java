package com.briritor.app.views.home;

import android.content.Intent;
import android.net.Uri;

import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;

/**
 * Update prompt that HomeMainFragment opens when the server reports a newer version code. "Next"
 * opens the app's store page, "later" closes the prompt.
 */
public class UpdateActivity extends BaseActivity {

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_update;
    }

    @OnClick(R.id.btnLater)
    void laterListener() {
        finish();
    }

    @OnClick(R.id.btnNext)
    void nextListener() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        finish();
    }
}
