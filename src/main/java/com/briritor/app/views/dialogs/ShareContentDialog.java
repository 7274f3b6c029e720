/*
 * Shows a bitmap passed to newInstance in imgShare and turns each of the three choices into one
 * call on the host's ShareContentListener. The listener is taken in onAttach only when the host
 * implements the interface, and it is cleared in onDetach, so every click checks it for null. The
 * dialog dismisses after each choice whether or not a listener was present.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;

/**
 * Previews a screenshot to share and lets the user pick WhatsApp, another app or copying the text.
 * The host activity implements ShareContentListener and does the sharing; each choice closes the
 * dialog.
 */
public class ShareContentDialog extends BaseDialogFragment {
    private static final String ARG_IMAGE = "image";

    @BindView(R.id.imgShare)
    ImageView imgShare;

    /**
     * Null whenever the host does not implement the interface, and again after detach.
     */
    private ShareContentListener mListener;

    public ShareContentDialog() {
    }

    public static ShareContentDialog newInstance(Bitmap image) {
        ShareContentDialog dialog = new ShareContentDialog();
        Bundle args = new Bundle();
        // Bitmap is Parcelable, so the image travels in the arguments bundle and survives
        // recreation.
        args.putParcelable(ARG_IMAGE, image);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_share_content_dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ShareContentListener) {
            mListener = (ShareContentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the dialog from holding the host activity after detach.
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No arguments or no image leave the layout's own image in place.
        Bitmap image = getArguments() != null ? getArguments().getParcelable(ARG_IMAGE) : null;
        if (image != null) {
            imgShare.setImageBitmap(image);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.selectWhatsapp)
    void waListener() {
        if (mListener != null) mListener.doShareWA();
        dismiss();
    }

    @OnClick(R.id.selectShare)
    void moreListener() {
        if (mListener != null) mListener.doShareMore();
        dismiss();
    }

    @OnClick(R.id.selectCopyText)
    void copySharedText() {
        if (mListener != null) mListener.doCopyText();
        dismiss();
    }

    public interface ShareContentListener {
        void doShareWA();

        void doCopyText();

        void doShareMore();
    }
}
