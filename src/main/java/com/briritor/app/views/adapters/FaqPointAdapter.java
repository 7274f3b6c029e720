/*
 * Shows Faq entries as title-and-content rows by giving BaseRvAdapter the row layout and a holder
 * for each row. Each row renders its content as HTML and hides its divider when it is the last
 * row.
 */
package com.briritor.app.views.adapters;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.base.BaseRvViewHolder;
import com.briritor.app.data.Faq;

public class FaqPointAdapter extends BaseRvAdapter<Faq, FaqPointAdapter.FaqPointViewHolder> {

    @Override
    protected FaqPointViewHolder instantiateViewHolder(View itemView, int viewType) {
        return new FaqPointViewHolder(itemView);
    }

    @Override
    protected int getViewHolderResourceLayout(int viewType) {
        return R.layout.item_faq_point;
    }

    class FaqPointViewHolder extends BaseRvViewHolder<Faq> {
        @BindView(R.id.tvFaqPointTitle)
        TextView titleText;
        @BindView(R.id.tvFaqPointContent)
        TextView contentText;
        @BindView(R.id.divider)
        View divider;

        public FaqPointViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(Faq item) {
            titleText.setText(item.getTitle());
            // Html.fromHtml turns the content markup into styled text, so tags show as formatting
            // instead of raw text.
            contentText.setText(Html.fromHtml(item.getContent()));

            // Example: with 4 items, position 3 hides the divider and positions 0 to 2 show it.
            // Both branches set the visibility because a recycled holder may keep the state from
            // its previous row.
            if(getAbsoluteAdapterPosition() >= getItemCount() - 1) {
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
