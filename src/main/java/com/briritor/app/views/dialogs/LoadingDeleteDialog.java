/*
 * Shows a non-cancelable, untitled dialog with a transparent window background, built from the
 * delete-loading layout. showDialog must run before hideDialog, because dialog is assigned only in
 * showDialog. Each showDialog call builds a new Dialog and keeps only the latest one.
 */
package com.briritor.app.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.briritor.app.R;

public class LoadingDeleteDialog {
    Activity activity;
    Dialog dialog;
    String message;

    public LoadingDeleteDialog(Activity activity, String message){
        this.activity = activity;
        this.message = message;

    }
    public void showDialog(){
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.fragment_loading_delete_layout);
        // A null message leaves whatever text the layout already gives txtLoading.
        if(message!=null){
            TextView txtLoading = dialog.findViewById(R.id.txtLoading);
            txtLoading.setText(message);
        }
        dialog.show();
    }
    public void hideDialog(){
        dialog.dismiss();
    }

}
