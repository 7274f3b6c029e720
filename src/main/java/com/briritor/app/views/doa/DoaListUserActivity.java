/*
 * Sets up the toolbar and, when the launching intent has extras, reads a parcelable list of
 * Doa.User from the DATA extra into userList.
 */
package com.briritor.app.views.doa;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Doa;
import com.briritor.app.views.adapters.DoaListUserAdapter;

import java.util.List;

public class DoaListUserActivity extends BaseActivity {

    /**
     * Intent extra key under which the launching screen passes the user list.
     */
    public static final String DATA = "data";
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.mScroll)
    NestedScrollView mScroll;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    private DoaListUserAdapter adapter;
    /**
     * Stays null when the intent has no extras.
     */
    private List<Doa.User> userList;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_doa_user_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);

        if (getIntent().getExtras() != null) {
            // getParcelableArrayListExtra returns null if extras exist but hold no list under
            // DATA.
            userList = getIntent().getParcelableArrayListExtra(DATA);

        }
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }
}
