/*
 * Shows a fixed-width confirmation popup whose icon, title, message and two button labels come
 * from the fragment arguments, and reports which button was pressed to a listener along with an
 * integer key. A factory packs the values into a Bundle, onCreate copies them into fields, and
 * onCreateView applies them to the bound views. The listener comes from setListener or, when none
 * is set, from a hosting context that implements the interface, and onDetach drops it.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.helper.Utils;

import java.util.Objects;

public class ConfirmationDialog extends BaseDialogFragment {

    /**
     * These Bundle keys are shared by newInstance and onCreate; if either side uses a different
     * key, the value reads back as 0 or null.
     */
    private static final String ARG_KEY = "key";
    private static final String ARG_IMAGE = "image";
    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_CONFIRM = "confirm";
    private static final String ARG_CANCEL = "cancel";

    @BindView(R.id.imgInfo)
    ImageView imgInfo;
    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.txTitle)
    TextView txTitle;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    /**
     * The caller-chosen id is passed back unchanged to both listener callbacks, so one listener
     * can tell several dialogs apart.
     */
    private int key;
    /**
     * This is a drawable resource id; 0 means no icon.
     */
    private int image;
    private String title;
    private String description;
    private String labelOk;
    private String labelCancel;

    private OnConfirmationListener mListener;

    /**
     * The framework re-creates fragments through this empty public constructor, so all setup data
     * travels in the arguments Bundle, which is restored with the fragment.
     */
    public ConfirmationDialog() {
    }

    /**
     * A null title or null labels are allowed; onCreateView then hides the title or keeps the
     * layout's button text.
     */
    public static ConfirmationDialog newInstance(int id, @DrawableRes int resId, String title, String description, String textOK, String textCancel) {
        ConfirmationDialog fragment = new ConfirmationDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_KEY, id);
        args.putInt(ARG_IMAGE, resId);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, description);
        args.putString(ARG_CONFIRM, textOK);
        args.putString(ARG_CANCEL, textCancel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This overload passes icon 0 and a null title, so onCreateView removes the image and leaves
     * the title space blank.
     */
    public static ConfirmationDialog newInstance(int id, String description, String textOK, String textCancel) {
        return newInstance(id, 0, null, description, textOK, textCancel);
    }

    /**
     * This overload passes a null cancel label, which leaves btnCancel with the text from the
     * layout.
     */
    public static ConfirmationDialog newInstance(int id, String description, String textOK) {
        return newInstance(id, description, textOK, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is fixed to a dimension resource and the height wraps the content;
        // requireNonNull throws at once if the dialog has no window.
        int mWidth = requireActivity().getResources().getDimensionPixelSize(R.dimen.dimen300);
        Objects.requireNonNull(getDialog().getWindow()).setLayout(mWidth, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: key and image are 0 and the texts are
        // null.
        if (getArguments() != null) {
            key = getArguments().getInt(ARG_KEY);
            image = getArguments().getInt(ARG_IMAGE);
            title = getArguments().getString(ARG_TITLE);
            description = getArguments().getString(ARG_DESCRIPTION);
            labelOk = getArguments().getString(ARG_CONFIRM);
            labelCancel = getArguments().getString(ARG_CANCEL);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a positive resource id sets the icon; 0, as passed by the shorter factories, sets
        // the image to GONE so it takes no space.
        if (image > 0) {
            imgInfo.setImageResource(image);
        } else {
            imgInfo.setVisibility(View.GONE);
        }

        if (title != null) {
            txTitle.setText(title);
        } else {
            // INVISIBLE, unlike GONE above, keeps the title's space in the layout.
            txTitle.setVisibility(View.INVISIBLE);
        }

        txtContent.setText(Utils.displayHTML(description));
        // A null label leaves the button text defined in the layout.
        if (labelOk != null)
            btnOk.setText(labelOk);
        if (labelCancel != null)
            btnCancel.setText(labelCancel);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_confirmation_dialog;
    }

    @OnClick(R.id.btnOk)
    public void onButtonPressed() {
        // The listener is optional; the dialog is dismissed whether or not anyone is notified.
        if (mListener != null) {
            mListener.onConfirm(key);
        }
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    public void onButtonCancel() {
        if (mListener != null) {
            mListener.onCancel(key);
        }
        dismiss();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A listener given through setListener takes precedence, and the host context is used only
        // when none is set; after onDetach clears it, the next attach falls back to the context.
        if (mListener == null && context instanceof OnConfirmationListener) {
            mListener = (OnConfirmationListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Returns this so the call can be chained after newInstance; a later call replaces any current
     * listener, and onDetach clears it.
     */
    public ConfirmationDialog setListener(OnConfirmationListener mListener) {
        this.mListener = mListener;
        return this;
    }

    /**
     * Receives the button presses of the dialog, together with the dialog's key.
     */
    public interface OnConfirmationListener {
        void onConfirm(int key);

        void onCancel(int key);
    }

}
