/*
 * Shows donation providers from the base adapter's item list and can add one loader row after
 * them. showLoader and hideLoader toggle a flag that getItemCount adds one row for.
 * getItemViewType marks any position past the data as the loader, so the two must agree: with 8
 * providers and loading on, the count is 9 and position 8 is the loader. The mode fixed at
 * construction picks the data row layout.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.base.BaseRvViewHolder;
import com.briritor.app.data.DonationProvider;

/**
 * Donation providers. Mode 0 is the tile strip of the search screen, where a null item is the
 * "see all" tile; mode 1 is the full list, with a loading row at the end while a page loads.
 */
public class ProviderAdapter extends BaseRvAdapter<DonationProvider, ProviderAdapter.ProviderViewHolder> {

    private static final int TYPE_DATA = 0;
    private static final int TYPE_LOADER = 1;

    private final int mode;
    /**
     * Starts false, so a new adapter shows only its items until showLoader is called.
     */
    private boolean loading = false;

    public ProviderAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * Each toggle redraws the whole list with notifyDataSetChanged, since the row count changes by
     * one.
     */
    public void showLoader() {
        loading = true;
        notifyDataSetChanged();
    }

    public void hideLoader() {
        loading = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position >= items.size() ? TYPE_LOADER : TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        return items.size() + (loading ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(@NonNull ProviderViewHolder holder, int position) {
        // Loader rows are left unbound; only data positions go to the base adapter's binding.
        if (getItemViewType(position) == TYPE_DATA) super.onBindViewHolder(holder, position);
    }

    @Override
    protected int getViewHolderResourceLayout(int viewType) {
        if (viewType == TYPE_LOADER) return R.layout.item_loader;
        // Any mode other than 0 gets the row layout, not just mode 1.
        return mode == 0 ? R.layout.item_provider : R.layout.item_provider_row;
    }

    @Override
    protected ProviderViewHolder instantiateViewHolder(View view, int viewType) {
        // The loader row also gets a ProviderViewHolder, but onBindViewHolder never binds it, so
        // its views are not read.
        return new ProviderViewHolder(view);
    }

    static class ProviderViewHolder extends BaseRvViewHolder<DonationProvider> {
        final ImageView imgLogo;
        final TextView txtName, txtDescription;

        ProviderViewHolder(View itemView) {
            super(itemView);
            imgLogo = itemView.findViewById(R.id.imgLogo);
            txtName = itemView.findViewById(R.id.txtName);
            txtDescription = itemView.findViewById(R.id.txtDescription);
        }

        @Override
        public void bindView(DonationProvider data) {
            // A null item is drawn as the lihat_semua tile with the default image and returns
            // before any provider field is read.
            if (data == null) {
                txtName.setText(R.string.lihat_semua);
                imgLogo.setImageResource(R.drawable.bg_default);
                return;
            }
            txtName.setText(data.getNameProvider());
            // The null check lets a layout without txtDescription share this holder.
            if (txtDescription != null) txtDescription.setText(data.getDescription());
            // Glide shows bg_default until the logo has loaded.
            Glide.with(itemView).load(data.getLogo()).placeholder(R.drawable.bg_default).into(imgLogo);
        }
    }
}
