/*
 * Shows a reminder dialog whose content depends on the reading-progress status, and hands the
 * user's choice to an OnKhatamanDialogListener. onCreate reads an optional Donation from the
 * arguments. onCreateView loads the current progress from ReadingRules.hasKhataman, fills the
 * bound views for the "success", "failed" or "progress" status, and may replace the donation with
 * one built from the sponsor. The click handlers read that same progress object again to choose a
 * listener callback, so the branches in onCreateView and actionListener must stay in step. The
 * listener comes from the host context on attach or from setListener, and is cleared on detach.
 */
package com.briritor.app.views.khataman;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.Donation;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.Utils;

public class KhatamanReminderDialog extends BaseDialogFragment {

    /**
     * Bundle key under which newInstance stores the Donation and onCreate reads it back.
     */
    private static final String ARG_DATA = "DATA";
    @BindView(R.id.imgInfo) ImageView imgInfo;
    @BindView(R.id.imgLogo) ImageView imgLogo;
    @BindView(R.id.txtWarning) TextView txtWarning;
    @BindView(R.id.txtTitle) TextView txtTitle;
    @BindView(R.id.txtDescription) TextView txtDescription;
    @BindView(R.id.viewDonation) View viewDonation;
    @BindView(R.id.mImageIcon) ImageView mImageIcon;
    @BindView(R.id.mTitle) TextView mTitle;
    @BindView(R.id.btn10ribu) Button btn10ribu;
    @BindView(R.id.btn20ribu) Button btn20ribu;
    @BindView(R.id.btn50ribu) Button btn50ribu;
    @BindView(R.id.btn100ribu) Button btn100ribu;
    @BindView(R.id.btnAction) Button btnAction;
    @BindView(R.id.btnGiveUp) Button btnGiveUp;

    private OnKhatamanDialogListener listener;

    /**
     * Filled only in the progress branch when a donation exists; its four entries back the four
     * preset buttons, in order.
     */
    private double[] amountOptions;
    /**
     * Amount sent with onDonate until a preset button is pressed; each press replaces it with that
     * button's option.
     */
    private double amount = 10000;
    /**
     * Comes from the arguments, and in the progress branch may be overwritten by a donation built
     * from the sponsor.
     */
    private Donation donation;
    /**
     * Set in onCreateView and read again by the click handlers, so those handlers rely on the view
     * having been created first.
     */
    private KhatamanProgress progress;

    /**
     * Puts the donation in the arguments bundle, which the framework keeps when it re-creates the
     * fragment.
     */
    public static KhatamanReminderDialog newInstance(Donation donation) {
        KhatamanReminderDialog mFragment = new KhatamanReminderDialog();
        Bundle mBundle = new Bundle();
        mBundle.putParcelable(ARG_DATA, donation);
        mFragment.setArguments(mBundle);

        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            donation = getArguments().getParcelable(ARG_DATA);
        }
    }

    /**
     * Public no-argument constructor that the fragment framework needs to re-create the dialog.
     */
    public KhatamanReminderDialog() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Taps outside the dialog do not dismiss it.
        getDialog().setCanceledOnTouchOutside(false);

        // Everything below branches on this progress object. Its status string is matched exactly
        // against three labels, and any other value leaves the layout without text or images set
        // here.
        progress = ReadingRules.hasKhataman(mContext);
        Khataman sponsor = progress.getSponsor();

        // The logo shows only when the sponsor's logo URL is non-empty; a null sponsor or a null
        // or empty URL hides it.
        if (sponsor != null && sponsor.getImgLogo() != null && !sponsor.getImgLogo().isEmpty()) {
            imgLogo.setVisibility(View.VISIBLE);
            Glide.with(this).load(sponsor.getImgLogo()).into(imgLogo);
        } else {
            imgLogo.setVisibility(View.GONE);
        }

        // Hidden by default; only the progress branch with a donation reveals it.
        viewDonation.setVisibility(View.GONE);

        switch (progress.getStatus()) {

            case "success":
                txtTitle.setVisibility(View.VISIBLE);
                txtDescription.setText(getString(R.string.read_dialog_desc_success));

                // A sponsor popup image replaces the default picture, and the default then serves
                // as the placeholder while the popup loads.
                if (sponsor != null && sponsor.getImgPopup() != null && !sponsor.getImgPopup().isEmpty()) {
                    Glide.with(this)
                            .load(sponsor.getImgPopup())
                            .placeholder(R.drawable.img_read_complete)
                            .into(imgInfo);
                } else {
                    Glide.with(this).load(R.drawable.img_read_complete).into(imgInfo);
                }

                // isReadDoa decides both this label and, in actionListener, whether the button
                // fires onRegister or onKhatam.
                if (progress.isReadDoa()) {
                    btnAction.setText(getString(R.string.mulai_khataman_lagi));
                } else {
                    btnAction.setText(getString(R.string.read_dialog_button_success));
                }


                break;

            case "failed":

                txtDescription.setText(getString(R.string.read_failed));

                if (sponsor != null && sponsor.getImgPopup() != null && !sponsor.getImgPopup().isEmpty()) {
                    Glide.with(this)
                            .load(sponsor.getImgPopup())
                            .placeholder(R.drawable.img_read_progress)
                            .into(imgInfo);
                } else {
                    Glide.with(this).load(R.drawable.img_read_progress).into(imgInfo);
                }

                btnAction.setText(getString(R.string.mulai_khataman_lagi));

                break;

            case "progress":
                // Behind schedule when the pages read are fewer than today's target. For example,
                // a target of 20 with 12 read shows needToCatch 8 and offers the give-up button.
                int targetPage = progress.getTodayPages();
                if (progress.getTotalPage() < targetPage) {
                    txtWarning.setVisibility(View.VISIBLE);
                    int needToCatch = targetPage - progress.getTotalPage();
                    txtDescription.setText(getString(R.string.read_dialog_desc_progress_daily, needToCatch));
                    btnAction.setText(getString(R.string.ngaji_sekarang));
                    btnGiveUp.setVisibility(View.VISIBLE);

                    if (sponsor != null && sponsor.getImgPopup() != null && !sponsor.getImgPopup().isEmpty()) {
                        Glide.with(this)
                                .load(sponsor.getImgPopup())
                                .placeholder(R.drawable.img_read_progress)
                                .into(imgInfo);
                    } else {
                        Glide.with(this).load(R.drawable.img_read_progress).into(imgInfo);
                    }

                } else {
                    // On schedule: instead of a catch-up prompt, the dialog moves toward the
                    // donation panel.
                    txtDescription.setText(getString(R.string.read_donation_desc));

                    if (sponsor != null && sponsor.getImgPopup() != null && !sponsor.getImgPopup().isEmpty()) {
                        Glide.with(this)
                                .load(sponsor.getImgPopup())
                                .placeholder(R.drawable.draw_ngaji)
                                .into(imgInfo);
                    } else {
                        Glide.with(this).load(R.drawable.draw_ngaji).into(imgInfo);
                    }

                    // A sponsor donation takes precedence over one from the arguments. Only its
                    // id, its name as the title and its logo are copied into a new Donation.
                    if (sponsor != null && sponsor.getDonation() != null) {
                        Donation.DonationContent content = new Donation.DonationContent();
                        content.setTitle(sponsor.getDonation().getName());

                        DonationProvider provider = new DonationProvider();
                        provider.setLogo(sponsor.getDonation().getLogo());

                        this.donation = new Donation();
                        donation.setId(sponsor.getDonation().getId());
                        donation.setContent(content);
                        donation.setProvider(provider);
                    }

                    // Reached both by a sponsor-built donation and by one passed through
                    // newInstance; with neither, the action button is hidden.
                    if (donation != null) {
                        mTitle.setText(donation.getContent().getTitle());
                        Glide.with(mContext).load(donation.getProvider().getLogo()).into(mImageIcon);

                        // The buttons read indices 0 to 3, so the options array needs at least
                        // four entries.
                        amountOptions = Dummy.getOptionInfaq(mContext);
                        btn10ribu.setText(Utils.formatRupiah(amountOptions[0], null));
                        btn20ribu.setText(Utils.formatRupiah(amountOptions[1], null));
                        btn50ribu.setText(Utils.formatRupiah(amountOptions[2], null));
                        btn100ribu.setText(Utils.formatRupiah(amountOptions[3], null));
                        viewDonation.setVisibility(View.VISIBLE);

                        btnAction.setText(getString(R.string.lanjutkan));
                    } else {
                        //donation is null, dont allow user to donate
                        btnAction.setVisibility(View.GONE);
                    }
                }
                break;
        }


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_khataman_dialog;
    }

    @OnClick(R.id.rlClose)
    public void closeListener() {
        dismiss();
    }

    @OnClick(R.id.imgInfo)
    public void bannerListener() {
        // The banner opens the sponsor's action link only when one is set and non-empty; otherwise
        // a tap does nothing.
        Khataman sponsor = progress.getSponsor();
        if (sponsor != null && sponsor.getUrlAction() != null && !sponsor.getUrlAction().isEmpty()) {
            Utils.goLink(getContext(), sponsor.getUrlAction());
        }
    }

    @OnClick(R.id.btnAction)
    public void actionListener() {
        // Without a listener, the button only closes the dialog.
        if (listener != null) {
            switch (progress.getStatus()) {
                case "success":
                    if (progress.isReadDoa()) {
                        listener.onRegister(progress.getSponsor());
                    } else {
                        listener.onKhatam();
                    }

                    break;

                case "failed":
                    listener.onRegister(progress.getSponsor());
                    break;

                case "progress":
                    // Repeats the test from onCreateView so the callback matches the label shown:
                    // onTilawah when behind, and onDonate with the current amount when on
                    // schedule.
                    int targetPage = progress.getTodayPages();
                    if (progress.getTotalPage() < targetPage) {
                        listener.onTilawah();
                    } else {
                        listener.onDonate(donation, amount);
                    }
                    break;
            }
        }

        // Dismisses after any callback, whatever the status.
        dismiss();
    }

    @OnClick(R.id.btnGiveUp)
    public void giveUpListener() {
        if (listener != null) {
            // Passes the id of the progress record shown in this dialog.
            listener.onGiveUp(progress.getId());
        }

        dismiss();
    }

    @OnClick({R.id.btn10ribu, R.id.btn20ribu, R.id.btn50ribu, R.id.btn100ribu})
    public void clickPreloadDonation(Button button) {
        // Clears every preset first, so at most one button stays selected with white text.
        unselectPreload();

        // Pressing btn50ribu, for example, sets amount to amountOptions[2] and marks only that
        // button; any other id leaves all four unselected and amount unchanged.
        switch (button.getId()) {
            case R.id.btn10ribu:
                amount = amountOptions[0];
                btn10ribu.setSelected(true);
                btn10ribu.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                break;
            case R.id.btn20ribu:
                amount = amountOptions[1];
                btn20ribu.setSelected(true);
                btn20ribu.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                break;
            case R.id.btn50ribu:
                amount = amountOptions[2];
                btn50ribu.setSelected(true);
                btn50ribu.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                break;
            case R.id.btn100ribu:
                amount = amountOptions[3];
                btn100ribu.setSelected(true);
                btn100ribu.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                break;
        }
    }

    /**
     * Returns all four presets to unselected with the row-title text color.
     */
    private void unselectPreload() {
        btn10ribu.setSelected(false);
        btn10ribu.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorRowTitle));
        btn20ribu.setSelected(false);
        btn20ribu.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorRowTitle));
        btn50ribu.setSelected(false);
        btn50ribu.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorRowTitle));
        btn100ribu.setSelected(false);
        btn100ribu.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorRowTitle));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that implements the interface is picked up automatically; otherwise the listener
        // stays as setListener left it.
        if (context instanceof OnKhatamanDialogListener) {
            listener = (OnKhatamanDialogListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on every detach, including a listener supplied through setListener.
        listener = null;
    }

    /**
     * A later onAttach with an implementing context overwrites the listener set here.
     */
    public void setListener(OnKhatamanDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fired just before the dialog dismisses itself; which one fires depends on the
     * status and the button, as chosen in actionListener and giveUpListener.
     */
    public interface OnKhatamanDialogListener {
        void onDonate(Donation donation, double amount);

        void onTilawah();

        void onKhatam();

        void onGiveUp(String idProgress);

        void onRegister(Khataman sponsor);
    }
}
