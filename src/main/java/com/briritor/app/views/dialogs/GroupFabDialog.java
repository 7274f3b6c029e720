/*
 * Floating action menu for a group, placed near the bottom-start corner, with create-post,
 * invite-member and close actions. Group id, name, member count and member limit come in through
 * arguments. onCreateView uses the two counts to show the invite button and its label only while
 * the group has room. Create and invite call an onDismissListener and close the dialog, and
 * onDestroy reports to the same listener. The listener comes from the host context in onAttach or
 * from setListener.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;

public class GroupFabDialog extends BaseDialogFragment {


    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;

    @BindView(R.id.txtAdd)
    TextView txtAdd;

    private String groupId;
    private String groupName;
    private int totalMember;
    private int maxMember;

    private onDismissListener dismissListener;


    public static GroupFabDialog newInstance(String id, String name, int total, int maxTotal) {
        Bundle args = new Bundle();
        GroupFabDialog fragment = new GroupFabDialog();
        args.putString("id", id);
        args.putString("name", name);
        args.putInt("total_member", total);
        args.putInt("max_member", maxTotal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            groupId = getArguments().getString("id");
            groupName = getArguments().getString("name");
            totalMember = getArguments().getInt("total_member");
            maxMember = getArguments().getInt("max_member");
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.view_fab;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements onDismissListener replaces any listener set earlier with setListener.
        if (context instanceof onDismissListener) {
            dismissListener = (onDismissListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window != null) {
            // With START | BOTTOM gravity, x and y are offsets from the start and bottom edges:
            // 300 and 200 px here.
            window.setGravity(Gravity.START | Gravity.BOTTOM);

            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 300;
            params.y = 200;
            window.setAttributes(params);

        }
        // Invite is offered only while the group is below its limit; for example, 9 of 10 shows it
        // and 10 of 10 hides it.
        if (totalMember < maxMember) {
            fabAdd.show();
            txtAdd.setVisibility(View.VISIBLE);
        } else {
            fabAdd.hide();
            txtAdd.setVisibility(View.GONE);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.fabClose)
    public void closeListener() {
        getDialog().dismiss();
    }

    /**
     * Both the create icon and its label start this action.
     */
    @OnClick({R.id.fabCreate, R.id.txtCreate})
    public void createPostListener() {
        // The host is told before the dialog closes; dismissListener must be set by this point.
        dismissListener.onCreatePost();
        getDialog().dismiss();
    }

    @OnClick({R.id.fabAdd, R.id.txtAdd})
    public void addListener() {
        // Same order as create: the host is notified, then the dialog closes.
        dismissListener.onInviteMember();
        getDialog().dismiss();
    }

    public void setListener(onDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs each time the fragment is destroyed, so after onCreatePost or onInviteMember the
        // host also receives onDismiss.
        dismissListener.onDismiss();
    }

    /**
     * Host callbacks: onDismiss when the fragment is destroyed, and one each for the create and
     * invite actions.
     */
    public interface onDismissListener {

        void onDismiss();

        void onCreatePost();

        void onInviteMember();

    }
}
