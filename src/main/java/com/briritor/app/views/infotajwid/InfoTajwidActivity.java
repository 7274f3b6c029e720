/*
 * Shows the tajwid information screen. onCreate sets up the toolbar with a back action and fills
 * the recycler from Dummy.infoTajwidList. It switches to dark colors when the stored image filter
 * is "Night Mode". When the launching intent carries an "id" extra, it searches that same list for
 * the matching TajwidLaw and opens TajwidDetailActivity on top of this screen. The view fields are
 * filled by InfoTajwidActivity_ViewBinding.
 */
package com.briritor.app.views.infotajwid;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.InfoTajwid;
import com.briritor.app.data.TajwidLaw;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.helper.Dummy;
import com.briritor.app.views.adapters.InfoTajwidAdapter;

import java.util.List;
import java.util.Objects;

public class InfoTajwidActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.lnMain)
    LinearLayout lnMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigation click goes through onBackPressed, so the toolbar arrow behaves like the
        // system back key, including handleBackPressed.
        setupToolbar(mToolbar, view -> onBackPressed());

        // Both titles are blanked so neither the toolbar nor the action bar draws a default title.
        // requireNonNull throws if no support action bar was installed.
        mToolbar.setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);

        initRecyclerViewList(mRecycler);

        // The same list instance is reused for the id search below, so the opened detail is an
        // item of the displayed data.
        List<InfoTajwid> dummy = Dummy.infoTajwidList();
        InfoTajwidAdapter adapter = new InfoTajwidAdapter(dummy);
        mRecycler.setAdapter(adapter);

        String mode = QuranImagePreference.getFilterImage(this);
        // Only the exact string "Night Mode" triggers the dark colors; any other value leaves the
        // layout's own colors and back icon.
        if(mode.equals("Night Mode")){
            lnMain.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack5));
            txtTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
            mToolbar.setNavigationIcon(R.drawable.ic_back_white);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            String idTajwid = bundle.getString("id");
            // A null or empty id skips the search, and the list is simply shown.
            if (null != idTajwid && !idTajwid.isEmpty()){
                TajwidLaw law = null;
                // break exits only the inner loop, so later groups are still scanned, and a
                // matching id in a later group replaces an earlier match.
                for (InfoTajwid item : dummy){
                    for (TajwidLaw tajwidLaw : item.getTajwidLaw()){
                        if (tajwidLaw.getId().equals(idTajwid)){
                            law = tajwidLaw;
                            break;
                        }
                    }
                }
                // With no match nothing opens. With a match the detail starts above this list, so
                // backing out of it returns here.
                if (null != law){
                    Intent intent = new Intent(InfoTajwidActivity.this, TajwidDetailActivity.class);
                    intent.putExtra("extra_data", law);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_info_tajwid;
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
        super.onBackPressed();
    }
}
