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
import com.briritor.app.helper.Utils;

/**
 * Shows one message (HTML allowed). Tapping the message closes the dialog.
 */
public class NotificationDialog extends BaseDialogFragment {
    private static final String ARG_MESSAGE = "message";

    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.containerData)
    LinearLayout containerData;

    public NotificationDialog() {
    }

    public static NotificationDialog newInstance(String message) {
        NotificationDialog dialog = new NotificationDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_notification_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String message = getArguments() != null ? getArguments().getString(ARG_MESSAGE) : null;
        if (message != null) {
            txtDesc.setText(Utils.displayHTML(message));
        }
        containerData.setOnClickListener(v -> dismiss());
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
