/*
 * Shows infaq categories as tags on top of BaseRvAdapter, which holds the items and calls bindView
 * on each holder. A Type chosen at construction, Card by default, serves as the view type and
 * picks the layout. The last row's bottom divider is hidden.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.base.BaseRvViewHolder;
import com.briritor.app.data.InfaqCategory;

import javax.annotation.Nullable;

public class DonationTagAdapter extends BaseRvAdapter<InfaqCategory, DonationTagAdapter.DonationTagView> {

    private final Type type;

    public DonationTagAdapter() {
        type = Type.Card;
    }

    public DonationTagAdapter(Type type) {
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same ordinal, so one adapter never mixes card rows and flat
        // rows.
        return type.ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull DonationTagView holder, int position) {
        super.onBindViewHolder(holder, position);

        // The last index, or any index past it, hides the divider, and the other rows show it
        // again after recycling. With three items, rows 0 and 1 show a divider and row 2 does not.
        if (position >= items.size() - 1) {
            if (holder.divider != null) holder.divider.setVisibility(View.GONE);
        } else {
            if (holder.divider != null) holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getViewHolderResourceLayout(int viewType) {
        // Any view type other than Flat's ordinal falls back to the card layout.
        if (viewType == Type.Flat.ordinal())
            return R.layout.item_infaq_tag_flat;

        return R.layout.item_infaq_tag;
    }

    @Override
    protected DonationTagView instantiateViewHolder(View itemView, int viewType) {
        return new DonationTagView(itemView);
    }

    static class DonationTagView extends BaseRvViewHolder<InfaqCategory> {

        @BindView(R.id.dividerBottom)
        @Nullable View divider;

        @BindView(R.id.tv_infaq_tag)
        TextView textTag;

        public DonationTagView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(InfaqCategory item) {
            textTag.setText(item.getName());
        }
    }

    public enum Type {
        Card, Flat
    }
}
