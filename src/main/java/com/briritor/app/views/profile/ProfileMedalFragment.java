/*
 * Shows a profile's medal page: the name, a circular photo and a grid of BadgeProfile items, all
 * taken from fragment arguments. onCreate reads the profile and badge list and picks the toolbar
 * title by comparing the profile id with the stored user id. onViewCreated fills the views and
 * passes that title to whichever host activity is showing. Tapping the photo opens
 * ImageProfileDetailActivity with the photo URL.
 */
package com.briritor.app.views.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.BadgeProfile;
import com.briritor.app.data.Profile;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.adapters.AchievementAdapter;
import com.briritor.app.views.adapters.SliderBadgeAdapter;
import com.briritor.app.views.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class ProfileMedalFragment extends BaseFragment implements AchievementAdapter.ItemClickListener {
    /**
     * Argument key under which newInstance stores the badge list.
     */
    public static final String BADGE_EXTRA = "badge";

    private Profile profile;
    private List<BadgeProfile> badgeProfileList;

    @BindView(R.id.txName)
    TextView txName;
    @BindView(R.id.imgProfile)
    ImageView imgProfile;

    @BindView(R.id.mRecycler)
    RecyclerView mRecyler;

    @BindView(R.id.lnProfile)
    LinearLayout lnProfile;
    @BindView(R.id.mPagerSlider)
    ViewPager mPager;

    private SliderBadgeAdapter adapterSlider;
    /**
     * Holds the profile id, replaced by "me" when the profile belongs to the signed-in user.
     */
    private String tempId;
    private String toolbarTitle;
    /**
     * Photo URL saved in onViewCreated so the click handler can pass it on.
     */
    private String urlImageTarget;

    /**
     * Both the profile and the badges travel as Parcelables in the arguments. onCreate and
     * onViewCreated rely on the profile being present.
     */
    public static ProfileMedalFragment newInstance(Profile profile, ArrayList<BadgeProfile> child) {
        Bundle args = new Bundle();
        args.putParcelable("profile", profile);
        args.putParcelableArrayList(BADGE_EXTRA, child);
        ProfileMedalFragment fragment = new ProfileMedalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_profile_medal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            profile = getArguments().getParcelable("profile");
            badgeProfileList = getArguments().getParcelableArrayList(BADGE_EXTRA);
            // Read straight away, so the "profile" argument must not be null.
            tempId = profile.get_id();

            // Compared ignoring case. Example: a stored id equal to the profile id gives the title
            // "Medali Saya", and any other id gives "Medali".
            if (UserPreference.getUserId(mContext).equalsIgnoreCase(tempId)) {
                tempId = "me";
                toolbarTitle = "Medali Saya";
            } else {
                toolbarTitle = "Medali";
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).setProfileToolbarListener(true, View.GONE, toolbarTitle);
        } else if (requireActivity() instanceof ProfileActivity) {
            ((ProfileActivity) requireActivity()).setTitle(toolbarTitle);
        }

        urlImageTarget = profile.getPhoto();
        txName.setText(profile.getName());
        // A default profile icon shows until the photo loads, and the image is cropped to a
        // circle.
        GlideApp.with(mContext).load(profile.getPhoto()).placeholder(R.drawable.ic_profile_default).centerCrop()
                .apply(RequestOptions.circleCropTransform()).into(imgProfile);

        // The grid layout comes from Utils.initListGrid. The adapter gets the badge list from the
        // arguments, and its clicks come back to onItemClick.
        Utils.initListGrid(mRecyler, getActivity(), 3, 20);
        AchievementAdapter adapter = new AchievementAdapter(badgeProfileList);
        adapter.setItemClickListener(this);
        mRecyler.setAdapter(adapter);
    }

    @OnClick(R.id.imgProfile)
    void imageProfileListener() {
        // The URL goes under the "photo" extra. It may be null if the profile has no photo.
        Intent intent = new Intent(mContext, ImageProfileDetailActivity.class);
        intent.putExtra("photo", urlImageTarget);
        startActivity(intent);
    }

    @Override
    public void onItemClick(BadgeProfile item) {
    }
}
