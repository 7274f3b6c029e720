/*
 * Displays a Notification passed in as a parcelable argument, showing its title, body and image,
 * and opens SliderActivity with the notification's reference when the action button is tapped.
 * newInstance stores the notification under ARG_DATA and onCreate reads it back. onCreateView
 * fills the bound views from it, and the click handler logs an analytics event named after the
 * type before opening the screen and closing the dialog.
 */
package com.briritor.app.views.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Notification;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.views.sliders.SliderActivity;

public class PopupNotificationFragment extends BaseDialogFragment {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    public static final String ARG_DATA = "data";

    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.txtDesc)
    AppCompatTextView txtDesc;
    @BindView(R.id.btnAction)
    Button btnAction;
    @BindView(R.id.imgContent)
    ImageView imgContent;

    private Notification data;

    public static PopupNotificationFragment newInstance(Notification data) {
        Bundle args = new Bundle();

        PopupNotificationFragment fragment = new PopupNotificationFragment();
        args.putParcelable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_popup_notification;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, data stays null and the views keep the text from the layout.
        if (getArguments() != null) {
            data = getArguments().getParcelable(ARG_DATA);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views are filled only after super has returned the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (data != null) {
            txtTitle.setText(data.getTitle());
            txtDesc.setText(data.getBody());
            GlideApp.with(getActivity())
                    .load(data.getImage())
                    .into(imgContent);

            // Three tilawah-related types, compared without regard to case, relabel the button;
            // any other type keeps the layout's label.
            if (data.getType().equalsIgnoreCase("tilawah")
                    || data.getType().equalsIgnoreCase("challenge_tilawah")
                    || data.getType().equalsIgnoreCase("donation_tilawah")) {
                btnAction.setText(getString(R.string.ngaji_sekarang));
            }
        }
        return view;
    }

    @OnClick(R.id.btnAction)
    void actionListener() {
        // The event name joins the upper-cased type with a fixed suffix, so a type of "tilawah"
        // logs "TILAWAH_FROM_POPUP".
        String action = String.format("%s_FROM_%s", data.getType().toUpperCase(), "POPUP");
        FirebaseAnalytics.getInstance(mContext).logEvent(action, null);
        // Every type opens SliderActivity, passing the reference as "id" and marking the source as
        // "POPUP".
        Intent toQuran = new Intent(getActivity(), SliderActivity.class);
        toQuran.putExtra("id",data.getReference());
        toQuran.putExtra("open_from", "POPUP");
        startActivity(toQuran);
        getDialog().dismiss();
    }
}
