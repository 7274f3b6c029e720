/*
 * RecyclerView adapter with two view types: one row for each Donation and, while loading is true,
 * one extra loader row after the last donation. getItemCount adds that row and getItemViewType
 * marks any position past the list as the loader, so both depend on the same list size. Each
 * donation row shows the banner, title, provider, progress, collected amount and time left, plus a
 * publish badge on the manage list. A tap starts DonasiDetailActivity with the donation and an
 * open_from value taken from the list type.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.data.Donation;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.donation.DonasiDetailActivity;
import com.briritor.app.views.donation.DonationCategoryActivity;

import java.util.ArrayList;

/**
 * Donation programs as rows, with a loading row at the end while a page loads. The list is the
 * caller's own: it adds pages to it and calls notifyDataSetChanged. A tap opens the program's
 * detail; the list type (DonationCategoryActivity.TYPE_*) tells the detail where it was opened
 * from, and the manage list also shows whether each program is published.
 */
public class DonationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any position at or beyond donationList.size() gets TYPE_LOADER.
     */
    private static final int TYPE_DATA = 0;
    private static final int TYPE_LOADER = 1;

    private final ArrayList<Donation> donationList;
    /**
     * Stays -1 until setListType is called. bind reads it for the badge, and the tap handler reads
     * it through openFrom when a tap happens.
     */
    private int listType = -1;
    private boolean loading = false;

    public DonationAdapter(ArrayList<Donation> donationList) {
        this.donationList = donationList;
    }

    /**
     * Call it before the rows are bound. Rows already on screen keep their badge until they are
     * rebound, although their taps already use the new type.
     */
    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * The whole list is refreshed because the extra row appears at index donationList.size().
     * Calling this twice still adds only one loader row, since loading is a flag.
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
        // With 5 donations and loading true, getItemCount is 6 and position 5 is the loader.
        return position >= donationList.size() ? TYPE_LOADER : TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        return donationList.size() + (loading ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADER)
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_loader, parent, false)) {
            };
        return new DonationViewHolder(inflater.inflate(R.layout.item_donation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loader holder has nothing to bind, so the list is only indexed for positions below
        // its size.
        if (holder instanceof DonationViewHolder)
            ((DonationViewHolder) holder).bind(donationList.get(position));
    }

    /**
     * Evaluated when the tap happens, not when the row is bound. A list type matching neither
     * constant falls through to FROM_DEFAULT.
     */
    private String openFrom() {
        if (listType == DonationCategoryActivity.TYPE_PROVIDER) return DonasiDetailActivity.FROM_PROVIDER;
        if (listType == DonationCategoryActivity.TYPE_MANAGE) return "PROFIL";
        return DonasiDetailActivity.FROM_DEFAULT;
    }

    class DonationViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgContent;
        final TextView txTitle, txtProvider, txtCollected, txtExpired, txtIsPublish;
        final ProgressBar progressBar;

        DonationViewHolder(View itemView) {
            super(itemView);
            imgContent = itemView.findViewById(R.id.imgContent);
            txTitle = itemView.findViewById(R.id.txTitle);
            txtProvider = itemView.findViewById(R.id.txtProvider);
            txtCollected = itemView.findViewById(R.id.txtCollected);
            txtExpired = itemView.findViewById(R.id.txtExpired);
            txtIsPublish = itemView.findViewById(R.id.txtIsPublish);
            progressBar = itemView.findViewById(R.id.progressBar);
        }

        void bind(Donation donation) {
            Context context = itemView.getContext();
            // A null banner loads null, so Glide shows the placeholder.
            Glide.with(context).load(donation.getBanner() != null ? donation.getBanner().getSmall() : null)
                    .placeholder(R.drawable.bg_default).centerCrop().into(imgContent);
            // The title goes through displayHTML, so markup in it is rendered rather than shown as
            // raw text.
            txTitle.setText(Utils.displayHTML(donation.getContent().getTitle()));
            txtProvider.setText(donation.getProvider() != null ? donation.getProvider().getNameProvider() : "");

            // The same scale as the detail screen: units of 100,000, and a full bar without a target.
            int progress = (int) Math.round(donation.getCollected() / 100_000.0);
            // Example: collected 2,550,000 and target 10,000,000 give progress round(25.5) = 26
            // out of a max of 100. With a target of 0, 1,000,000 collected gives 10 of 10, and
            // nothing collected gives 0 of 0.
            progressBar.setMax(donation.getTarget() > 0 ? (int) Math.round(donation.getTarget() / 100_000.0) : progress);
            progressBar.setProgress(progress);
            txtCollected.setText(Utils.formatRupiah(donation.getCollected(), "Rp "));

            // 0 shows date_expired, a positive n fills count_expired with n, and any negative
            // value shows the infinity sign.
            if (donation.getExpired() == 0) txtExpired.setText(R.string.date_expired);
            else if (donation.getExpired() > 0) txtExpired.setText(context.getString(R.string.count_expired, donation.getExpired()));
            else txtExpired.setText("∞");

            // The badge is set in both branches because holders are recycled between rows.
            if (listType == DonationCategoryActivity.TYPE_MANAGE) {
                txtIsPublish.setVisibility(View.VISIBLE);
                txtIsPublish.setText(donation.isPublish() ? R.string.publish : R.string.unpublish);
                txtIsPublish.setBackgroundResource(donation.isPublish() ? R.drawable.bg_btn_rounded_23_green : R.drawable.bg_shape_primary_rounded20);
            } else {
                txtIsPublish.setVisibility(View.GONE);
            }

            // The donation goes into the intent as an extra, so Donation must be Parcelable or
            // Serializable for this to compile.
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, DonasiDetailActivity.class);
                intent.putExtra(DonasiDetailActivity.EXTRA_DATA, donation);
                intent.putExtra("open_from", openFrom());
                context.startActivity(intent);
            });
        }
    }
}
