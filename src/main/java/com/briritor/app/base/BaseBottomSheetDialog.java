package com.briritor.app.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base for the app's bottom sheets. onCreateDialog inflates and binds the layout, then hands it to
 * setupDialog, so bound views are ready in onCreateDialog and in onCreateView before and after
 * super.onCreateView. The dialog is always a BottomSheetDialog.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * The host activity, set in onAttach.
     */
    protected Context mContext;

    private View mView;

    protected abstract int getResourceLayout();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The component injects no fields here, but keeps the call as for the other bases.
        BaseApp.getAppComponent().inject(this);
        mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mView = LayoutInflater.from(mContext).inflate(getResourceLayout(), null, false);
        ButterKnife.bind(this, mView);
        return setupDialog(mView);
    }

    /**
     * Makes the dialog for the bound content view. Overrides return their own BottomSheetDialog,
     * e.g. with another theme, and may set the content view themselves.
     */
    protected Dialog setupDialog(View contentView) {
        return new BottomSheetDialog(mContext, getTheme());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(getResourceLayout(), container, false);
            ButterKnife.bind(this, mView);
        }
        View view = mView;
        mView = null;
        // DialogFragment sets the returned view as the dialog's content itself and refuses a view
        // that already has a parent, as one has after setupDialog called setContentView.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    protected void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    protected void showToastLong(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }
}
