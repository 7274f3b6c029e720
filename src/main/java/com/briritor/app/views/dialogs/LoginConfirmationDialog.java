/*
 * Asks the user to log in or to postpone. The title, description and later-button text are passed
 * as fragment arguments by newInstance and read back in onCreate. Each button notifies the
 * OnLoginListener, if one is set, and then dismisses the dialog. The listener is the host context
 * when it implements the interface, or whatever setListener supplied. onAttach replaces a listener
 * only when the context qualifies, and onDetach always clears it.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;

public class LoginConfirmationDialog extends BaseDialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_LATER = "later";

    @BindView(R.id.txTitle)
    TextView txTitle;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.btnLater)
    Button btnLater;

    private String title, description, later;
    private OnLoginListener mListener;

    public LoginConfirmationDialog() {
    }

    /**
     * The values go into the arguments Bundle so they are restored when the framework re-creates
     * the fragment.
     */
    public static LoginConfirmationDialog newInstance(String title, String description, String later) {
        LoginConfirmationDialog fragment = new LoginConfirmationDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, description);
        args.putString(ARG_LATER, later);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            description = getArguments().getString(ARG_DESCRIPTION);
            later = getArguments().getString(ARG_LATER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null or empty argument leaves the layout's default text in place.
        if (title != null && !title.isEmpty())
            txTitle.setText(title);
        if (description != null && !description.isEmpty())
            txtDescription.setText(description);
        if (later != null && !later.isEmpty())
            btnLater.setText(later);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.btnLogin)
    public void loginListener() {
        if (mListener != null) {
            mListener.onLogin();
        }
        // The dialog is dismissed whether or not a listener was set.
        getDialog().dismiss();
    }

    @OnClick(R.id.btnLater)
    public void laterListener() {
        if (mListener != null) {
            mListener.onLater();
        }
        getDialog().dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener passed to setListener before attach is overwritten here only when the host
        // implements OnLoginListener.
        if (context instanceof OnLoginListener) {
            mListener = (OnLoginListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void setListener(OnLoginListener listener) {
        this.mListener = listener;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_login_confirmation_dialog;
    }

    public interface OnLoginListener {
        void onLogin();

        void onLater();
    }
}
