/*
 * Shows a non-cancelable, untitled dialog with a transparent window background, built from the
 * loading layout. Call showDialog before hideDialog, because dialog is assigned only in
 * showDialog. Repeated showDialog calls each create a new Dialog, and hideDialog dismisses only
 * the most recent one.
 */
package com.briritor.app.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.briritor.app.R;

public class LoadingDialog {
    Activity activity;
    Dialog dialog;
    String message;

    public LoadingDialog(Activity activity,String message){
        this.activity = activity;
        this.message = message;

    }
    public void showDialog(){
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.fragment_loading_layout);
        // With a null message the layout's own txtLoading text stays on screen.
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
