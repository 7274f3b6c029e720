/*
 * Shows one text passed to newInstance, rendered through Utils.displayHTML into txtDesc. The text
 * is kept as an argument, so it is read again when the fragment is recreated.
 */
package com.briritor.app.views.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.helper.Utils;

/**
 * A dialog that only shows a text (HTML allowed), such as the search hints; it closes by touching
 * outside or Back.
 */
public class InformationDialog extends BaseDialogFragment {
    private static final String DESC = "DESC";

    @BindView(R.id.txtDesc)
    TextView txtDesc;

    public static InformationDialog newInstance(String desc) {
        InformationDialog dialog = new InformationDialog();
        Bundle args = new Bundle();
        args.putString(DESC, desc);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_information_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getString with a default returns "" both when the key is absent and when newInstance
            // got null, so displayHTML is not handed null from here.
            txtDesc.setText(Utils.displayHTML(getArguments().getString(DESC, "")));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
