/*
 * Lists a user's donation history through BaseRvAdapter. It supplies one row layout for every view
 * type and a holder that shows each entry's title with either the donation image or the provider's
 * logo.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.base.BaseRvViewHolder;
import com.briritor.app.data.DonationHistory;

public class MyDonationAdapter extends BaseRvAdapter<DonationHistory, MyDonationAdapter.MyDonationView> {

    @Override
    protected MyDonationView instantiateViewHolder(View itemView, int viewType) {
        return new MyDonationView(itemView);
    }

    @Override
    protected int getViewHolderResourceLayout(int viewType) {
        // viewType is ignored, so every row uses item_my_donation.
        return R.layout.item_my_donation;
    }

    static class MyDonationView extends BaseRvViewHolder<DonationHistory> {

        @BindView(R.id.tx_donation)
        TextView infaqName;
        @BindView(R.id.iv_donation)
        ImageView imageInfaq;

        public MyDonationView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(DonationHistory item) {
            // The provider logo is read before the type check, so getProvider must not be null
            // even for "donation" entries.
            String providerLogo = item.getProvider().getLogo();
            // A type of "donation" in any letter case, e.g. "Donation", shows the detail image,
            // and any other type shows the provider logo; bg_default is shown while the image
            // loads.
            String image = "donation".equalsIgnoreCase(item.getDonationDetail().getType()) ?
                    item.getDonationDetail().getImage() : providerLogo;
            Glide.with(itemView).load(image).placeholder(R.drawable.bg_default).into(imageInfaq);
            infaqName.setText(item.getDonationDetail().getTitle());
        }
    }
}
