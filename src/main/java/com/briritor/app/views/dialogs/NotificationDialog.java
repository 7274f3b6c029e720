/*
 * Shows one message passed to newInstance as plain text in txtDesc, unlike InformationDialog,
 * which renders HTML. The message lives in the arguments bundle and is read in onCreateView.
 */
package com.briritor.app.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;

/**
 * A dialog that shows one message, such as why a doa may not be posted yet; it closes by touching
 * outside or Back.
 */
public class NotificationDialog extends BaseDialogFragment {
    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static final String MESSAGE = "message";

    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.containerData)
    LinearLayout containerData;

    public static NotificationDialog newInstance(String message) {
        NotificationDialog dialog = new NotificationDialog();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_notification_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Because of the default, both a missing key and a null message show an empty text
            // rather than failing.
            txtDesc.setText(getArguments().getString(MESSAGE, ""));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
