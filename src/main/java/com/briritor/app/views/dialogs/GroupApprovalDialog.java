/*
 * Handles one group id. newInstance stores the id as an argument and onCreate reads it back.
 * onAttach takes the host context as the listener when it implements ItemClickListener, and each
 * button reports true or false with that id before dismissing.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;

/**
 * Asks an invited user to accept or reject the invitation to one group. The answer goes to the
 * host's ItemClickListener with the group id.
 */
public class GroupApprovalDialog extends BaseDialogFragment {
    private static final String GROUP_ID = "groupId";

    private String groupId;
    private ItemClickListener listener;

    public static GroupApprovalDialog newInstance(String groupId) {
        GroupApprovalDialog dialog = new GroupApprovalDialog();
        Bundle args = new Bundle();
        args.putString(GROUP_ID, groupId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments groupId stays null and is passed to the listener as null.
            groupId = getArguments().getString(GROUP_ID);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface gets no callback, and the buttons still
        // close the dialog.
        if (context instanceof ItemClickListener) {
            listener = (ItemClickListener) context;
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_group_approval_dialog;
    }

    @OnClick(R.id.btnOk)
    public void acceptListener() {
        if (listener != null) listener.onResponseClick(true, groupId);
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    public void cancelListener() {
        if (listener != null) listener.onResponseClick(false, groupId);
        dismiss();
    }

    public interface ItemClickListener {
        void onResponseClick(boolean approve, String groupId);
    }
}
