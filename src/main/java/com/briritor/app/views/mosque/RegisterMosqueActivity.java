/*
 * Hosts either the mosque registration screen or the claim screen, chosen from intent extras. The
 * TYPE_FRAGMENT extra selects the screen: RegisterMosqueFragment's canonical name gives
 * registration with the position from DATA_POSITION, and any other value gives claim with the
 * mosque from DATA_MOSQUE. The chosen fragment replaces the frame's contents, gets a matching
 * toolbar title and is put on the back stack. onBackPressed uses the back stack count to decide
 * between popping and finishing.
 */
package com.briritor.app.views.mosque;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseFragment;

import java.util.Objects;

import timber.log.Timber;

public class RegisterMosqueActivity extends BaseActivity {
    public static final String TYPE_FRAGMENT = "type";
    public static final String DATA_POSITION = "position";
    public static final String DATA_MOSQUE = "mosque";
    private static final String BACK_STACK_ROOT_TAG = "root_fragment";

    @BindView(R.id.mToolbar) Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useVersionOneUi = true;
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar);

        Bundle data = getIntent().getExtras();
        if (data != null) {
            BaseFragment fragment;
            String title;
            // When extras exist they must include TYPE_FRAGMENT, since the string is dereferenced;
            // the comparison ignores case.
            if (data.getString(TYPE_FRAGMENT).equalsIgnoreCase(RegisterMosqueFragment.class.getCanonicalName())) {
                fragment = RegisterMosqueFragment.newInstance(data.getParcelable(DATA_POSITION));
                title = getString(R.string.daftarkan_masjid);
            } else {
                fragment = ClaimMosqueFragment.newInstance(data.getParcelable(DATA_MOSQUE));
                title = getString(R.string.klaim_masjid);
            }
            mToolbar.setTitle(title);
            // Throws if no support action bar has been set up.
            Objects.requireNonNull(getSupportActionBar()).setTitle(title);
            FragmentManager fragmentManager = getBaseFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.frame_fragment, fragment);
            // Adding the first fragment to the back stack makes the count 1, which onBackPressed
            // treats as the signal to finish.
            ft.addToBackStack(BACK_STACK_ROOT_TAG);
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Timber.i("count more than " + fm.getBackStackEntryCount());
        // A count of 2 pops back to the previous fragment and a count of 1 finishes the activity.
        // With a count of 0, as when there were no extras, the back press does nothing.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else if (fm.getBackStackEntryCount() == 1) {
            finish();
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_register_mosque;
    }
}
