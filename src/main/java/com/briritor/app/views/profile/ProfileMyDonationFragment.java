/*
 * Shows one donation history record passed in the arguments: title, image, amount, id, date and
 * payment method. A button leads to where the donation came from. Records from the "invitation"
 * channel hide the amount and method rows and use different texts. The button picks its
 * destination from the donation detail's type and group id.
 */
package com.briritor.app.views.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.DonationHistory;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.donation.DonasiDetailActivity;
import com.briritor.app.views.donation.DonationActivity;
import com.briritor.app.views.group.GroupDetailActivity;
import com.briritor.app.views.home.HomeActivity;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ProfileMyDonationFragment extends BaseFragment {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String DONATION = "donation";
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.imgDonation)
    ImageView imgDonation;
    @BindView(R.id.infoTotalDonation)
    View infoTotalDonation;
    @BindView(R.id.txtTotalDonation)
    TextView txtTotalDonation;
    @BindView(R.id.txtDonationId)
    TextView txtDonationId;
    @BindView(R.id.txtDonationDate)
    TextView txtDonationDate;
    @BindView(R.id.infoTransactionMethod)
    View infoTransactionMethod;
    @BindView(R.id.txtDonationMethod)
    TextView txtDonationMethod;
    @BindView(R.id.txtTitleDonation)
    TextView txtTitleDonation;
    @BindView(R.id.btnDonation)
    Button btnDonation;

    /**
     * Filled from the arguments in onCreate. setData and the click handler dereference it without
     * a null check.
     */
    DonationHistory donationHistory;

    public static ProfileMyDonationFragment newInstance(DonationHistory data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(DONATION, data);
        ProfileMyDonationFragment fragment = new ProfileMyDonationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_donation_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            donationHistory = getArguments().getParcelable(DONATION);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar title is set on whichever host activity is showing; any other host leaves it
        // unchanged.
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).setProfileToolbarListener(false, View.GONE, getString(R.string.my_donation));
        } else if(requireActivity() instanceof ProfileActivity) {
            ((ProfileActivity) requireActivity()).setTitle(getString(R.string.my_donation));
        }

        setData();
    }

    private void setData() {
        // The channel is compared ignoring case. Only "invitation" hides the amount and method
        // rows and swaps the texts; other channels keep the layout's defaults.
        if(donationHistory.getChannel().equalsIgnoreCase("invitation")){
            infoTotalDonation.setVisibility(View.GONE);
            infoTransactionMethod.setVisibility(View.GONE);
            txtDescription.setText(R.string.for_supporting_with_tilawah);
            btnDonation.setText(R.string.support_donation);
        }
        txtTitleDonation.setText(donationHistory.getDonationDetail().getTitle());
        // The image gets rounded corners of radius 25 with a margin of 2, and a mosque placeholder
        // shows until it loads.
        Glide.with(getActivity()).load(donationHistory.getDonationDetail().getImage())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(25, 2)))
                .placeholder(R.drawable.mosque_placeholder)
                .into((imgDonation));
        // The amount is formatted by Utils.formatRupiah with the "Rp " prefix.
        txtTotalDonation.setText(Utils.formatRupiah(donationHistory.getAmount(),"Rp "));
        txtDonationId.setText(donationHistory.getId());
        // The created date must be a numeric string. Long.valueOf throws NumberFormatException
        // otherwise, and the format treats the number as epoch milliseconds.
        txtDonationDate.setText(Utils.dfMasehiFulltime.format(Long.valueOf(donationHistory.getCreatedDate())));
        // The method row shows the record's type as is. For invitations that row is hidden above.
        txtDonationMethod.setText(donationHistory.getType());
    }

    @OnClick(R.id.btnDonation)
    public void donationHistoryListener() {
        // Types are compared ignoring case. "donation" opens DonasiDetailActivity with the detail
        // id and open_from "PROFIL". "group_posting_donation" opens the group post, but only when
        // a group id is present. Anything else, including a group post without a group id, opens
        // DonationActivity.
        if ("donation".equalsIgnoreCase(donationHistory.getDonationDetail().getType())) {
            Intent intent = new Intent(getActivity(), DonasiDetailActivity.class);
            intent.putExtra("id", donationHistory.getDonationDetail().getId());
            intent.putExtra("open_from", "PROFIL");
            startActivity(intent);
        } else if("group_posting_donation".equalsIgnoreCase(donationHistory.getDonationDetail().getType()) &&
                donationHistory.getDonationDetail().getGroupId() != null) {
            Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
            intent.putExtra("groupId", donationHistory.getDonationDetail().getGroupId());
            intent.putExtra("postId", donationHistory.getDonationDetail().getId());
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), DonationActivity.class));
        }
    }
}
