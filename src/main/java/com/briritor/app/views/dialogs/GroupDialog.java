/*
 * Menu for one group member with three actions: open the member's profile, remove the member or
 * cancel their invite, and toggle admin status. The member and the viewer's owner, admin and
 * verified flags come in through fragment arguments, and onCreateView picks labels and visibility
 * from them. The remove and admin actions go to a ResponseClickListener, taken from the host
 * context in onAttach or set directly. Each action closes the menu after it runs.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.GroupsMember;
import com.briritor.app.views.profile.ProfileActivity;

public class GroupDialog extends BaseDialogFragment {

    @BindView(R.id.txtMenuOut)
    TextView txtMenuOut;

    @BindView(R.id.txtMenuSee)
    TextView txtMenuSee;

    @BindView(R.id.txtMenuSetAdmin)
    TextView txtMenuSetAdmin;

    public static final String MEMBER_PARAM = "member";
    public static final String ADMIN_PARAM = "isAdmin";
    public static final String VERIFIED_PARAM = "getVerified";
    public static final String OWNER_PARAM = "isOwner";
    /**
     * The member arrives as a Parcelable in the arguments and is the object handed back in every
     * callback.
     */
    private GroupsMember  member;
    private boolean isOwner;
    private boolean isAdmin;
    private boolean isVerified;

    private ResponseClickListener responseClickListener;

    public static GroupDialog newInstance(GroupsMember member, boolean isOwner, boolean isAdmin, boolean isVerified) {

        GroupDialog fragment = new GroupDialog();
        Bundle args = new Bundle();
        args.putParcelable(MEMBER_PARAM, member);
        args.putBoolean(OWNER_PARAM, isOwner);
        args.putBoolean(ADMIN_PARAM, isAdmin);
        args.putBoolean(VERIFIED_PARAM, isVerified);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            member = getArguments().getParcelable(MEMBER_PARAM);
            isOwner = getArguments().getBoolean(OWNER_PARAM);
            isAdmin = getArguments().getBoolean(ADMIN_PARAM);
            isVerified = getArguments().getBoolean(VERIFIED_PARAM);
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.group_menu_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // An active member gets the remove label and an inactive one the cancel-invite label; the
        // admin row reads "unset" when the member is already an admin.
        txtMenuOut.setText(member.isActive() ? R.string.keluarkan : R.string.batalkan_undangan);
        txtMenuSetAdmin.setText(member.isAdmin() ? R.string.unset_admin : R.string.set_admin);

        // The admin row shows only when the viewer is verified, owns the group, and the member is
        // active. For example, a verified owner looking at a member who is not active sees no
        // admin row.
        if (!isVerified || !isOwner || !member.isActive()) {
            txtMenuSetAdmin.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context that implements the interface becomes the listener at attach, replacing
        // one set before that with setResponseClickListener.
        if (context instanceof ResponseClickListener) {
            responseClickListener = (ResponseClickListener) context;
        }
    }

    @OnClick(R.id.txtMenuSee)
    public void profileLIstener() {

        // Opens this member's profile; EXTRA_ADMIN is true when the viewer is owner or admin.
        Intent intent = new Intent(mContext, ProfileActivity.class);
        intent.putExtra("user_id", member.getId());
        intent.putExtra("EXTRA_ADMIN", isOwner || isAdmin);
        mContext.startActivity(intent);
        dismiss();
    }

    @OnClick(R.id.txtMenuSetAdmin)
    public void setAdminListener() {
        // With no listener, the tap only closes the menu.
        if (responseClickListener != null) responseClickListener.onSetAdmin(member);
        dismiss();
    }

    @OnClick(R.id.txtMenuOut)
    public void leaveListener() {
        if (responseClickListener != null) responseClickListener.onRemoveUser(member);
        dismiss();
    }

    public void setResponseClickListener(ResponseClickListener responseClickListener) {
        this.responseClickListener = responseClickListener;
    }

    /**
     * Callbacks for the two member actions the menu itself does not carry out.
     */
    public interface ResponseClickListener {
        void onSetAdmin(GroupsMember member);
        void onRemoveUser(GroupsMember member);
    }
}
