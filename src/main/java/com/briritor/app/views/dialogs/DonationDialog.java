/*
 * Shows a donation popup in one of two modes chosen by the type argument, each with its own image
 * and texts; TYPE_SUCCESS also hides the cancel button and relabels OK. When a Donation is
 * supplied, its title and provider logo are shown with four preset amount buttons whose values
 * come from Dummy.getOptionInfaq; without one, that panel is hidden and the guideline moves. Each
 * button reports to an OnDonationDialogListener and then dismisses, except the preset buttons,
 * which keep the dialog open and report the chosen amount at once. A HidePopupEvent is posted with
 * false on create and with true on destroy.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Donation;
import com.briritor.app.data.bus.HidePopupEvent;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.Utils;

import org.greenrobot.eventbus.EventBus;

public class DonationDialog extends BaseDialogFragment {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SUCCESS = 1;

    /**
     * These Bundle keys are shared by newInstance and onCreate.
     */
    private static final String ARG_DATA = "DATA";
    private static final String ARG_TYPE = "TYPE";

    @BindView(R.id.panelInfaq)
    View panelInfaq;
    @BindView(R.id.imgInfo)
    ImageView imgInfo;
    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.txtSubContent)
    TextView txtSubContent;
    @BindView(R.id.mImageIcon)
    ImageView mImageIcon;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.btn10ribu)
    Button btn10ribu;
    @BindView(R.id.btn20ribu)
    Button btn20ribu;
    @BindView(R.id.btn50ribu)
    Button btn50ribu;
    @BindView(R.id.btn100ribu)
    Button btn100ribu;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.guideline)
    Guideline guideline;

    /**
     * This is null when the caller passed no Donation; several branches below test it along with
     * type.
     */
    private Donation data;
    private int type;

    /**
     * This amount is reported when no preset has been picked; a preset click replaces it with the
     * matching entry of amountOptions.
     */
    private double amount = 10_000d;
    /**
     * The array is filled only in onCreateView when data is non-null; indexes 0 to 3 map in order
     * to the four preset buttons.
     */
    private double[] amountOptions;

    private OnDonationDialogListener mListener;

    public DonationDialog() {
    }

    public static DonationDialog newInstance(Donation data, int type) {
        DonationDialog fragment = new DonationDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DATA, data);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = getArguments().getParcelable(ARG_DATA);
            // A missing type falls back to TYPE_DEFAULT; any value other than TYPE_SUCCESS gets
            // the default texts below.
            type = getArguments().getInt(ARG_TYPE, TYPE_DEFAULT);
        }
        // This pairs with the post in onDestroy that carries true, so subscribers get one event
        // when the dialog is created and one when it is destroyed.
        EventBus.getDefault().post(new HidePopupEvent(2, false));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taps outside the dialog no longer close it; this call does not affect the back key.
        getDialog().setCanceledOnTouchOutside(false);
        if (type == TYPE_SUCCESS) {
            imgInfo.setImageResource(R.drawable.draw_ngaji);
            imgInfo.setBackground(null);
            txtContent.setText(getString(R.string.confirm_tilawah_infaq));
            txtSubContent.setText(getString(R.string.complete_with_infaq));
            btnCancel.setVisibility(View.GONE);
            btnOk.setText(getString(R.string.lanjutkan));
        } else {
            imgInfo.setImageResource(R.drawable.draw_infaq);
            imgInfo.setBackground(null);
            txtContent.setText(getString(R.string.confirm_exit));
            txtSubContent.setText(getString(R.string.infaq_before_exit));
        }

        // amountOptions is loaded only in this branch; the preset buttons that read it sit inside
        // panelInfaq, which the else branch hides.
        if (data != null) {
            mTitle.setText(data.getContent().getTitle());
            Glide.with(mContext).load(data.getProvider().getLogo()).into(mImageIcon);

            amountOptions = Dummy.getOptionInfaq(mContext);
            btn10ribu.setText(Utils.formatRupiah(amountOptions[0], null));
            btn20ribu.setText(Utils.formatRupiah(amountOptions[1], null));
            btn50ribu.setText(Utils.formatRupiah(amountOptions[2], null));
            btn100ribu.setText(Utils.formatRupiah(amountOptions[3], null));
        } else {
            panelInfaq.setVisibility(View.GONE);
            btnCancel.setText(getString(R.string.batal));

            // Without the preset panel, the guideline moves to 46% of its parent; the cast assumes
            // the guideline sits in a ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
            params.guidePercent = 0.46F;
            guideline.setLayoutParams(params);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new HidePopupEvent(2, true));
    }

    @OnClick(R.id.imgClose)
    public void closePopup() {
        // The close icon reports onCloseDonation in either mode.
        if (mListener != null) {
            mListener.onCloseDonation();
        }
        dismiss();
    }

    @OnClick(R.id.btnCancel)
    public void cancelListener() {
        // In TYPE_DEFAULT with data, cancel confirms the current amount; every other case reports
        // a close. For example, type 0 with a Donation and no preset picked sends
        // onConfirmDonation(10000.0).
        if (mListener != null) {
            if (type == TYPE_DEFAULT && data != null)
                mListener.onConfirmDonation(amount);
            else
                mListener.onCloseDonation();
        }
        dismiss();
    }

    @OnClick(R.id.btnOk)
    public void okListener() {
        if (mListener != null) {
            // In TYPE_SUCCESS, OK confirms the amount when there is data and otherwise reports a
            // close; any other type makes OK report onExitDonation.
            if (type == TYPE_SUCCESS) {
                if (data != null)
                    mListener.onConfirmDonation(amount);
                else
                    mListener.onCloseDonation();
            } else {
                mListener.onExitDonation();
            }
        }
        dismiss();
    }

    @OnClick({R.id.btn10ribu, R.id.btn20ribu, R.id.btn50ribu, R.id.btn100ribu})
    public void clickPreloadDonation(Button btn) {
        // All four buttons are cleared first, so exactly one preset is selected after the switch.
        unselectPreload();
        switch (btn.getId()) {
            case R.id.btn10ribu:
                amount = amountOptions[0];
                btn10ribu.setSelected(true);
                btn10ribu.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
                break;
            case R.id.btn20ribu:
                amount = amountOptions[1];
                btn20ribu.setSelected(true);
                btn20ribu.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
                break;
            case R.id.btn50ribu:
                amount = amountOptions[2];
                btn50ribu.setSelected(true);
                btn50ribu.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
                break;
            case R.id.btn100ribu:
                amount = amountOptions[3];
                btn100ribu.setSelected(true);
                btn100ribu.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
                break;
        }

        // The chosen amount is reported immediately and the dialog stays open; in TYPE_DEFAULT a
        // later cancel reports it again.
        if (mListener != null) {
            mListener.onConfirmDonation(amount);
        }
    }

    private void unselectPreload() {
        btn10ribu.setSelected(false);
        // Unselected text goes back to the theme's textColorPrimary, while a selected button uses
        // colorWhite.
        btn10ribu.setTextColor(Utils.getColorFromAttr(requireContext(), android.R.attr.textColorPrimary));
        btn20ribu.setSelected(false);
        btn20ribu.setTextColor(Utils.getColorFromAttr(requireContext(), android.R.attr.textColorPrimary));
        btn50ribu.setSelected(false);
        btn50ribu.setTextColor(Utils.getColorFromAttr(requireContext(), android.R.attr.textColorPrimary));
        btn100ribu.setSelected(false);
        btn100ribu.setTextColor(Utils.getColorFromAttr(requireContext(), android.R.attr.textColorPrimary));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Unlike ConfirmationDialog, a host context that implements the interface replaces any
        // listener set before attach, so setListener must be called after attachment to take
        // effect.
        if (context instanceof OnDonationDialogListener) {
            mListener = (OnDonationDialogListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared on detach so no callback reaches a departed host; each handler
        // checks for null.
        mListener = null;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public DonationDialog setListener(OnDonationDialogListener mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_donation_dialog;
    }


    /**
     * Receives the donation choice, the close action and the exit action of the dialog.
     */
    public interface OnDonationDialogListener {
        void onConfirmDonation(double amount);

        void onCloseDonation();

        void onExitDonation();
    }
}
