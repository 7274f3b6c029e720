package com.briritor.app.views.dialogs;

import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.helper.Utils;

/**
 * Asks the user to rate the app. OK opens the app's store page; either button closes the dialog.
 */
public class RatingConfirmDialog extends BaseDialogFragment {

    public RatingConfirmDialog() {
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_rating_confirm_dialog;
    }

    @OnClick(R.id.btnOk)
    public void okListener() {
        Utils.goLink(mContext, "https://play.google.com/store/apps/details?id=" + mContext.getPackageName());
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    public void cancelListener() {
        dismiss();
    }
}
