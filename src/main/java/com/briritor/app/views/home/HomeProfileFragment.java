/*
 * Hosts the profile tab. On its first view creation it puts a ProfileFragment for the given user
 * into frame_fragment through the parent fragment manager, inside a back-stack entry tagged
 * root_fragment. It also sets up a toolbar whose log icon opens QuranLogActivity. onCreate reads
 * the arguments that onCreateView later passes on. onDestroy pops back through the tagged entry,
 * and onBackPressedProfile either hands control to HomeActivity or pops one level.
 */
package com.briritor.app.views.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.profile.ProfileFragment;
import com.briritor.app.views.quranlog.QuranLogActivity;

import java.util.Objects;

import timber.log.Timber;

public class HomeProfileFragment extends BaseFragment {
    /**
     * Tag of the first entry. Popping it inclusively removes that entry and everything pushed
     * above it.
     */
    private static final String BACK_STACK_ROOT_TAG = "root_fragment";
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView txTitle;
    @BindView(R.id.imgLogToolbar)
    ImageView imgLogToolbar;


    private String idToView;
    private boolean isSelf;
    private boolean isHome;
    private boolean isAdmin;

    private int color;

    /**
     * An instance field, so it survives when only the view is destroyed and rebuilt, and stops a
     * second ProfileFragment from being pushed.
     */
    private boolean profileAdded;

    /**
     * The argument keys here must match the keys read in onCreate. fromHome is stored under
     * extra_home.
     */
    public static HomeProfileFragment newInstance(String userId, boolean isAdmin, boolean fromHome) {
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        args.putBoolean("EXTRA_ADMIN", isAdmin);
        args.putBoolean("extra_home", fromHome);
        HomeProfileFragment fragment = new HomeProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            idToView=getArguments().getString("user_id");
            // isSelf is true only when the argument equals the stored user id. With no arguments,
            // all four fields keep their defaults of null and false.
            isSelf=UserPreference.getUserId(mContext).equals(idToView);
            isAdmin=getArguments().getBoolean("EXTRA_ADMIN",false);
            isHome=getArguments().getBoolean("extra_home",false);
        }

    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_profile;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call must bind mToolbar, txTitle and imgLogToolbar, because they are used right
        // after it.
        View v=super.onCreateView(inflater, container, savedInstanceState);
        setSupportActionBar(mToolbar);
        mToolbar.setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);
        color=UserPreference.getTheme(mContext);
        // Skipped when restoring from saved state, because the fragment manager then restores the
        // back stack itself.
        if (savedInstanceState == null && !profileAdded) {
            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            ft.replace(R.id.frame_fragment, ProfileFragment.newInstance(idToView, isAdmin, isHome));
            ft.addToBackStack(BACK_STACK_ROOT_TAG);
            ft.commit();
            profileAdded = true;
        }
        setVisibilitySubtitle(View.GONE);
        setTitle(getString(R.string.profile));
        return v;
    }

    public void setTitle(String title) {
        txTitle.setText(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // popBackStack throws IllegalStateException once state is saved, so the cleanup is skipped
        // in that case.
        if (!isStateSaved()) {
            getParentFragmentManager().popBackStack(BACK_STACK_ROOT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void setVisibilitySubtitle(int visibility) {
        imgLogToolbar.setVisibility(visibility);
    }

    @OnClick(R.id.imgLogToolbar)
    public void logToolbarListener(){
        startActivity(new Intent(mContext, QuranLogActivity.class));
    }
    public void onBackPressedProfile() {
        FragmentManager fm = getParentFragmentManager();
        Timber.i("count more than "+fm.getBackStackEntryCount());
        Fragment profile = getParentFragmentManager().findFragmentById(R.id.frame_fragment);
        // ProfileFragment on top means the root level, so control goes to HomeActivity. Any other
        // fragment there is a deeper page, so one entry is popped; for the user's own profile, the
        // activity toolbar is then given the profile title and View.GONE.
        if(profile instanceof ProfileFragment){
            HomeActivity act=(HomeActivity)  Objects.requireNonNull(getActivity());
            act.backHomeListener();
        } else {
            fm.popBackStack();
            if(isSelf) ((HomeActivity)  requireActivity()).setProfileToolbarListener(true, View.GONE,getString(R.string.profile));
        }
    }
}
