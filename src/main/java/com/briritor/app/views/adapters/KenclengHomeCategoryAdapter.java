/*
 * Gives BaseRvAdapter the row layout and a way to build CategoryViewHolder, and CategoryViewHolder
 * fills each row in bindView with the category's icon, title and collected amount.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.base.BaseRvViewHolder;
import com.briritor.app.data.KenclengCategory;
import com.briritor.app.helper.Utils;

/**
 * The kencleng program categories on the kencleng home screen: icon, title and the amount
 * collected. The host pages through them with the data listener.
 */
public class KenclengHomeCategoryAdapter extends BaseRvAdapter<KenclengCategory, KenclengHomeCategoryAdapter.CategoryViewHolder> {

    @Override
    protected int getViewHolderResourceLayout(int viewType) {
        // The same layout serves every viewType.
        return R.layout.item_kencleng_category;
    }

    @Override
    protected CategoryViewHolder instantiateViewHolder(View view, int viewType) {
        return new CategoryViewHolder(view);
    }

    static class CategoryViewHolder extends BaseRvViewHolder<KenclengCategory> {
        final ImageView ivCategory;
        final TextView tvCategoryName, tvCategoryCollected;

        CategoryViewHolder(View itemView) {
            super(itemView);
            ivCategory = itemView.findViewById(R.id.ivCategory);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);
            tvCategoryCollected = itemView.findViewById(R.id.tvCategoryCollected);
        }

        @Override
        public void bindView(KenclengCategory data) {
            tvCategoryName.setText(data.getTitle());
            // A null amount shows empty text; otherwise Utils.formatRupiah formats it with the "Rp
            // " prefix.
            tvCategoryCollected.setText(data.getCollected() == null ? "" : Utils.formatRupiah(data.getCollected(), "Rp "));
            // Glide is tied to itemView, and the mosque placeholder shows until the icon has
            // loaded, centre-cropped.
            Glide.with(itemView).load(data.getIcon()).placeholder(R.drawable.mosque_placeholder).centerCrop().into(ivCategory);
        }
    }
}
