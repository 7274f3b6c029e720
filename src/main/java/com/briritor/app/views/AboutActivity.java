/*
 * Shows the about screen with a version label, an HTML description and, only for an active premium
 * partner, the partner's name.
 */
package com.briritor.app.views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Partner;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.Utils;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.txtVersion)
    TextView txtVersion;
    @BindView(R.id.txtPartner)
    TextView txtPartner;
    @BindView(R.id.contentTV)
    TextView contentTV;
    @BindView(R.id.mToolbar)
    Toolbar mtoolbar;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar's back arrow only finishes the activity.
        setupToolbar(mtoolbar);
        mtoolbar.setNavigationOnClickListener(view -> finish());
        txtVersion.setText("2.1.9");
        contentTV.setText(Utils.displayHTML(getString(R.string.about_description)));

        // The partner label is shown only when a partner exists, is not expired and has a premium
        // feature; in that case the version text is replaced with the about_partner string
        // formatted with the version, and otherwise the label is set to GONE.
        Partner partner = Partnership.getInstance(getApplicationContext()).getPartner();
        if (partner != null && !partner.isExpired() && partner.getFeature().isPremium()) {
            txtVersion.setText(getString(R.string.about_partner, "2.1.9"));
            txtPartner.setVisibility(View.VISIBLE);
            txtPartner.setText(partner.getName());
        } else {
            txtPartner.setVisibility(View.GONE);
        }
    }
}
