/*
 * Shows a themed bottom sheet with three grids of menu shortcuts: prayer, community and
 * configuration. Each grid is built by passing a string array resource to a Dummy factory method,
 * together with a flag derived from the current partner. Each grid is shown through its own
 * MoreMenuAdapter, which also receives the parent fragment manager, the activity and this sheet.
 * The theme setting picks both the dialog style and the tint of the top strip image.
 */
package com.briritor.app.views.bottomsheet;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.briritor.app.R;
import com.briritor.app.base.BaseBottomSheetDialog;
import com.briritor.app.data.HomeMenuSetting;
import com.briritor.app.data.Partner;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.adapters.MoreMenuAdapter;

import java.util.ArrayList;

public class MoreBottomFragment extends BaseBottomSheetDialog {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRecyclerCommunity)
    RecyclerView mRecyclerCommunity;
    @BindView(R.id.mRecyclerConfiguration)
    RecyclerView mRecyclerConfiguration;
    @BindView(R.id.containerRoot)
    LinearLayout containerRoot;
    @BindView(R.id.imgTopStrip)
    ImageView imgTopStrip;

    private MoreMenuAdapter adapter;
    private MoreMenuAdapter adapterCommunity;
    private MoreMenuAdapter adapterConfiguration;

    @Override
    protected Dialog setupDialog(View contentView) {
        // Theme 0 uses the black style and any other value uses the default style, matching the
        // strip tint chosen in onCreateView.
        if (UserPreference.getTheme(mContext) == 0) {
            BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialogBlackTheme);
            dialog.setContentView(contentView);
            return dialog;
        } else {
            BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialogTheme);
            dialog.setContentView(contentView);
            return dialog;
        }
    }

    /**
     * Holds this fragment for the adapters; it is set at the start of onCreateView, before any
     * adapter is built.
     */
    private MoreBottomFragment bottomSheetDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bottomSheetDialog = this;
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // All three grids get the same layout settings from Utils.initListGrid.
        Utils.initListGrid(mRecycler, getActivity(), 4, 18);
        Utils.initListGrid(mRecyclerCommunity, getActivity(), 4, 18);
        Utils.initListGrid(mRecyclerConfiguration, getActivity(), 4, 18);

        // The partner may be null; the flag passed to each Dummy method is true only when a
        // partner exists and its feature set is not marked as mosque, and false when there is no
        // partner.
        Partner partner = Partnership.getInstance(getActivity()).getPartner();

        // Each list reads its labels from its own array resource: submenu_pray here, and
        // submenu_community and submenu_configuration below.
        ArrayList<HomeMenuSetting> homeList = Dummy.homeMenuPrayArrayList(getResources().getStringArray(R.array.submenu_pray), partner != null && !partner.getFeature().isMosque());
        adapter = new MoreMenuAdapter(homeList, getParentFragmentManager(), getActivity(), bottomSheetDialog);
        mRecycler.setAdapter(adapter);

        ArrayList<HomeMenuSetting> communityList = Dummy.homeMenuCommunityArrayList(getResources().getStringArray(R.array.submenu_community), partner != null && !partner.getFeature().isMosque());
        adapterCommunity = new MoreMenuAdapter(communityList, getParentFragmentManager(), getActivity(), bottomSheetDialog);
        mRecyclerCommunity.setAdapter(adapterCommunity);

        ArrayList<HomeMenuSetting> configurationList = Dummy.homeMenuConfigureArrayList(getResources().getStringArray(R.array.submenu_configuration), partner != null && !partner.getFeature().isMosque());
        adapterConfiguration = new MoreMenuAdapter(configurationList, getParentFragmentManager(), getActivity(), bottomSheetDialog);
        mRecyclerConfiguration.setAdapter(adapterConfiguration);

        // Example: theme 0 tints the strip colorLightBlack to match the black sheet, and any other
        // theme tints it colorGreyWhite2.
        if (UserPreference.getTheme(mContext) == 0) {
            ImageViewCompat.setImageTintList(imgTopStrip, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorLightBlack)));
        } else {
            ImageViewCompat.setImageTintList(imgTopStrip, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorGreyWhite2)));
        }

        return view;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_more_menu;
    }
}
