/*
 * Shows a link in an editable field and hands the edited, trimmed text to a LinkListener when OK
 * is pressed. newInstance stores the url in the arguments Bundle and onCreate reads it back, so it
 * is still there when the system re-creates the fragment. The listener comes either from
 * setListener or, in onAttach, from a hosting context that implements LinkListener; whichever
 * assignment runs last is used.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;

public class GroupLinkDialog extends BaseDialogFragment {

    private static final String URL = "URL";

    @BindView(R.id.edtLink)
    EditText edtLink;

    private String url;
    private LinkListener listener;

    public static GroupLinkDialog newInstance(String url) {
        GroupLinkDialog dialog = new GroupLinkDialog();
        Bundle args = new Bundle();
        args.putString(URL, url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (url != null){
            edtLink.setText(url);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LinkListener){
            listener = (LinkListener) context;
        }
    }

    @OnClick(R.id.btnOk)
    public void confirmListener(){
        // Without a listener OK does nothing and the dialog stays open; only Cancel closes it in
        // that case.
        if (listener != null){
            // Surrounding spaces are dropped, so "  abc  " reaches onListener as "abc".
            String link = edtLink.getText().toString().trim();
            listener.onListener(link);
            dismiss();
        }
    }

    @OnClick(R.id.btnCancel)
    public void cancelListener(){
        dismiss();
    }


    public void setListener(LinkListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_group_link_dialog;
    }

    public interface LinkListener {
        void onListener(String url);
    }
}
