/*
 * Shows Donation items as home-screen cards, with an optional extra "more" card at the end of the
 * list. getItemCount and getItemViewType add that tail slot. getViewHolderResourceLayout chooses
 * its layout, and onBindViewHolder gives it the selengkapnya label instead of calling bindView.
 * The wideCard flag, fixed when the adapter is built, sets the card sizes in onCreateViewHolder.
 * It also decides which image and partner visibility bindView uses.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.base.BaseRvViewHolder;
import com.briritor.app.data.Donation;
import com.briritor.app.helper.Utils;

public class KenclengHomeDonasiAdapter extends BaseRvAdapter<Donation, KenclengHomeDonasiAdapter.KenclengHomeDonasiViewHolder> {

    /**
     * The tail view type is the "more" card that follows the data. The data view type is a normal
     * donation card.
     */
    private static final int TYPE_TAIL = 0;
    private static final int TYPE_DATA = 1;

    // Behaviour
    private final boolean showMoreItems;
    /**
     * wideCard is read both when holders are created and when they are bound. Both steps must
     * therefore agree on the same value for the adapter's lifetime.
     */
    protected final boolean wideCard;

    public KenclengHomeDonasiAdapter() {
        this.showMoreItems = true; // default show more
        this.wideCard = true;
    }

    public KenclengHomeDonasiAdapter(boolean showMoreItems, boolean wideCard) {
        this.showMoreItems = showMoreItems;
        this.wideCard = wideCard;
    }

    @Override
    public KenclengHomeDonasiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(getViewHolderResourceLayout(viewType), parent, false);
        KenclengHomeDonasiViewHolder holder = instantiateViewHolder(view, viewType);

        ViewGroup.LayoutParams layoutParams = holder.cardView.getLayoutParams();

        // Narrow cards are 150x230 dp, with a 96 dp image and a 5 dp progress bar. Wide cards only
        // change the card size, to 240x270 dp, and keep the layout's own image and bar sizes.
        if (!wideCard) {
            layoutParams.height = Utils.dpToPx(parent.getContext(), 230);
            layoutParams.width = Utils.dpToPx(parent.getContext(), 150);
            ViewGroup.LayoutParams imageParams = holder.image.getLayoutParams();
            imageParams.height = Utils.dpToPx(parent.getContext(), 96);
            holder.image.setLayoutParams(imageParams);

            ViewGroup.LayoutParams progressBarParams = holder.progressBar.getLayoutParams();
            progressBarParams.height = Utils.dpToPx(parent.getContext(), 5);
            holder.progressBar.setLayoutParams(progressBarParams);
        } else {
            layoutParams.height = Utils.dpToPx(parent.getContext(), 270);
            layoutParams.width = Utils.dpToPx(parent.getContext(), 240);
        }
        holder.cardView.setLayoutParams(layoutParams);

        return holder;
    }

    @Override
    public void onBindViewHolder(KenclengHomeDonasiViewHolder holder, int position) {
        Donation donation = getItem(position);

        // Only data rows are bound from items. The tail row only has its title text replaced.
        if (donation != null && getItemViewType(position) == TYPE_DATA)
            holder.bindView(items.get(position));

        if (getItemViewType(position) == TYPE_TAIL)
            holder.mTitleDonation.setText(R.string.selengkapnya);

        if (itemClickListener != null)
            holder.itemView.setOnClickListener(view -> {
                itemClickListener.onItemClicked(position, donation);
            });
    }

    @Override
    public int getItemViewType(int position) {
        // When showMoreItems is true, any position at or past the end of items is the tail. With 3
        // items, positions 0 to 2 are data and position 3 is the tail.
        return showMoreItems && position >= items.size() ? TYPE_TAIL : TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        // An empty or null list shows nothing, not even the tail. Otherwise the count is the item
        // count plus one when showMoreItems is true.
        return items != null && items.size() > 0 ? items.size() + ((showMoreItems) ? 1 : 0) : 0;
    }

    @Override
    protected KenclengHomeDonasiViewHolder instantiateViewHolder(View view, int viewType) {
        return new KenclengHomeDonasiViewHolder(view);
    }

    @Override
    protected int getViewHolderResourceLayout(int viewType) {
        // The tail row uses item_selengkapnya. Its views are bound through the same holder class,
        // which is why most holder fields are optional.
        return viewType == TYPE_TAIL ? R.layout.item_selengkapnya : R.layout.item_donation_kencleng_home;
    }

    class KenclengHomeDonasiViewHolder extends BaseRvViewHolder<Donation> {

        @BindView(R.id.rootView)
        LinearLayout cardView;
        @Nullable @BindView(R.id.image)
        ImageView image;
        @Nullable @BindView(R.id.mLinear)
        LinearLayout mLinear;
        @Nullable @BindView(R.id.mPartner)
        TextView mPartner;
        @BindView(R.id.mTitleDonation)
        TextView mTitleDonation;
        @Nullable @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @Nullable @BindView(R.id.tvTitleCollected)
        TextView labelCollected;
        @Nullable @BindView(R.id.mCollectedDonation)
        TextView mCollectedDonation;

        public KenclengHomeDonasiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(Donation donation) {
            // Amounts are scaled to units of 100,000 and rounded for the ProgressBar. For example,
            // 3,000,000 becomes 30.
            int maxProgress = (int) Math.round(donation.getTarget()/100_000.0);
            int progress = (int) Math.round(donation.getCollected()/100_000.0);

            // Wide cards show the first content image, and narrow cards show the banner's large
            // image.
            String img = wideCard ? donation.getContent().getImages().get(0) : donation.getBanner().getLarge();

            Glide.with(itemView).load(img)
                    .placeholder(R.drawable.bg_default)
                    .centerCrop()
                    .into(image);

            labelCollected.setVisibility(View.VISIBLE);
            mCollectedDonation.setVisibility(View.VISIBLE);
            mCollectedDonation.setText(Utils.formatRupiah(donation.getCollected(), "Rp "));

            mTitleDonation.setText(donation.getContent().getTitle());
            // A target of 0 or less uses the progress value as the max, so the bar appears full.
            progressBar.setMax(donation.getTarget() <= 0 ? progress : maxProgress);
            progressBar.setProgress(progress);

            mPartner.setText(donation.getProvider().getNameProvider());
            // The partner name is always set, but it is only visible on narrow cards.
            if (!wideCard) {
                mPartner.setVisibility(View.VISIBLE);
            } else {
                mPartner.setVisibility(View.GONE);
            }
        }
    }
}
