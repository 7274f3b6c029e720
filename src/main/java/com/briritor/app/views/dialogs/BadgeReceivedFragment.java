/*
 * Displays one Badge passed in through newInstance. The badge travels as a parcelable argument,
 * onCreateView reads it and fills the title, description and image views, and the OK button only
 * dismisses the dialog.
 */
package com.briritor.app.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Badge;
import com.briritor.app.helper.GlideApp;

/**
 * Tells the user about a badge just received (from a push message, or from the server's answer to
 * sent reading logs): its image, name and description.
 */
public class BadgeReceivedFragment extends BaseDialogFragment {
    /**
     * Argument key under which newInstance stores the badge and onCreateView reads it back.
     */
    private static final String BADGE = "BADGE";

    @BindView(R.id.imgBadge)
    ImageView imgBadge;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtDesc)
    TextView txtDesc;

    public static BadgeReceivedFragment newInstance(Badge badge) {
        BadgeReceivedFragment fragment = new BadgeReceivedFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle, so the badge is still there if the system recreates the
        // fragment.
        args.putParcelable(BADGE, badge);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_badge_received;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments or a missing badge leave the views as the layout defines them.
        Badge badge = getArguments() != null ? getArguments().getParcelable(BADGE) : null;
        if (badge != null) {
            txtTitle.setText(badge.getName());
            txtDesc.setText(badge.getDescription());
            GlideApp.with(mContext).load(badge.getImage()).into(imgBadge);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.btnOk)
    void okListener() {
        dismiss();
    }
}
