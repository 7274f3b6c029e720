/*
 * Shows donations as image cards with a title and a date. BaseRvAdapter handles inflation and
 * binding, and this class supplies the layout and the holder.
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
import com.briritor.app.data.Donation;
import com.briritor.app.helper.Utils;

public class DonationWithRecipientAdapter extends BaseRvAdapter<Donation, DonationWithRecipientAdapter.DonationWithRecipientView> {

    @Override
    protected DonationWithRecipientView instantiateViewHolder(View itemView, int viewType) {
        return new DonationWithRecipientView(itemView);
    }

    @Override
    protected int getViewHolderResourceLayout(int viewType) {
        // One layout serves every view type.
        return R.layout.item_donation_with_recipient;
    }

    static class DonationWithRecipientView extends BaseRvViewHolder<Donation> {

        @BindView(R.id.iv_infaq)
        ImageView imageInfaq;

        @BindView(R.id.tv_infaq_name)
        TextView infaqName;

        @BindView(R.id.tv_donation_date)
        TextView infaqDate;

        public DonationWithRecipientView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(Donation item) {
            // Glide.with(itemView) ties the request to the view's host, and bg_default shows until
            // the banner's large image arrives.
            Glide.with(itemView)
                    .load(item.getBanner().getLarge())
                    .placeholder(R.drawable.bg_default)
                    .into(imageInfaq);

            infaqName.setText(item.getContent().getTitle());

            // Reparses the created timestamp from date, T, time with milliseconds and a literal Z
            // into day, full month name and year.
            String createdDate = Utils.formatDateString(item.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMMM yyyy");
            infaqDate.setText(createdDate);
        }
    }
}
