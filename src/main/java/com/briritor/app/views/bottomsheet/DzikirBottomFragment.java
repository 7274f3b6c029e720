/*
 * Shows a dark-themed bottom sheet listing the submenus of one DzikirMenu and opens
 * DzikirStepActivity for the tapped entry. newInstance stores the menu as a Parcelable argument
 * under SUB_MENU, and onCreate reads it back and keeps only its submenu list. onCreateView hands
 * that list to a DzikirBottomMenuAdapter in a RecyclerView and registers this fragment as the
 * adapter's click listener. onItemClick forwards the chosen DzikirSubmenu to the activity under
 * the same SUB_MENU key, then dismisses the sheet.
 */
package com.briritor.app.views.bottomsheet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.briritor.app.R;
import com.briritor.app.base.BaseBottomSheetDialog;
import com.briritor.app.data.DzikirMenu;
import com.briritor.app.data.DzikirSubmenu;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.adapters.DzikirBottomMenuAdapter;
import com.briritor.app.views.dzikir.DzikirStepActivity;

import java.util.List;
import java.util.Objects;

public class DzikirBottomFragment extends BaseBottomSheetDialog implements DzikirBottomMenuAdapter.ItemClickListener {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    /**
     * The key is reused for two payloads: the whole DzikirMenu in the fragment arguments and a
     * single DzikirSubmenu in the Intent extra.
     */
    public static String SUB_MENU = "submenu";
    private List<DzikirSubmenu> menuList;
    private DzikirBottomMenuAdapter adapter;

    @Override
    protected Dialog setupDialog(View contentView) {
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialogDarkTheme);
        dialog.setContentView(contentView);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The argument must be a DzikirMenu, because any other Parcelable fails the cast;
            // without arguments menuList stays null and is passed as is to the adapter.
            menuList = ((DzikirMenu)getArguments().getParcelable(SUB_MENU)).getSubMenu();
        }
    }

    public static DzikirBottomFragment newInstance(DzikirMenu submenus) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUB_MENU, submenus);
        DzikirBottomFragment fragment = new DzikirBottomFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // mRecycler is used right after super.onCreateView returns, so that call has to come
        // first.
        Utils.initRecyclerView(mRecycler, 1, mContext);
        adapter = new DzikirBottomMenuAdapter(menuList);
        mRecycler.setAdapter(adapter);
        adapter.setItemClickListener(this);

        return view;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_bottom_dzikir;
    }

    @Override
    public void onItemClick(DzikirSubmenu data) {
        Intent targetIntent = new Intent(mContext, DzikirStepActivity.class);
        targetIntent.putExtra(SUB_MENU, data);
        startActivity(targetIntent);

        // Dismissal follows startActivity, so the sheet closes once the next screen is launched;
        // requireNonNull throws if the fragment has no dialog at that point.
        Objects.requireNonNull(getDialog()).dismiss();
    }
}
