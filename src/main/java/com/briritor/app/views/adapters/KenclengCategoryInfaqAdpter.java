/*
 * Shows GroupPost donation campaigns as list rows, built on BaseRvAdapter. The base class inflates
 * item_kencleng_category_donation and creates an InfaqViewHolder for each row. The holder's
 * bindView then fills in the image, title, name, collected amount, a scaled progress bar and an
 * expiry label. The two expiry strings are read once in the constructor and shared by every
 * holder.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.base.BaseRvViewHolder;
import com.briritor.app.data.GroupPost;
import com.briritor.app.helper.Utils;

public class KenclengCategoryInfaqAdpter extends BaseRvAdapter<GroupPost, KenclengCategoryInfaqAdpter.InfaqViewHolder> {

    /**
     * strOngoing is a format pattern that receives the expiry count from getExpired(). strExpired
     * is shown as it is.
     */
    protected String strExpired, strOngoing;

    public KenclengCategoryInfaqAdpter(Context context) {
        strExpired = context.getString(R.string.date_expired);
        strOngoing = context.getString(R.string.count_expired);
    }

    @Override
    protected InfaqViewHolder instantiateViewHolder(View view, int viewType) {
        return new InfaqViewHolder(view);
    }

    @Override
    protected int getViewHolderResourceLayout(int viewType) {
        return R.layout.item_kencleng_category_donation;
    }

    class InfaqViewHolder extends BaseRvViewHolder<GroupPost> {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.mTitleDonation)
        TextView mTitleDonation;
        @BindView(R.id.tvMasjidName)
        TextView masjidName;
        @BindView(R.id.progressBar)
        ProgressBar progressDonation;
        @BindView(R.id.mCollectedDonation)
        TextView mCollectedDonation;
        @BindView(R.id.tvTitleExpiry)
        TextView mTitleExpiry;
        @BindView(R.id.mTargetExpiry)
        TextView mTargetExpiry;


        public InfaqViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(GroupPost post) {

            // Amounts are divided by 100,000 and rounded so they fit the int max and progress of
            // ProgressBar. For example, a target of 25,000,000 gives 250, and 1,250,000 collected
            // gives 12.5, which rounds to 13.
            int maxProgress = (int) Math.round(post.getDonation().getTarget()/100_000.0);
            int progress = (int) Math.round(post.getDonation().getCollected()/100_000.0);

            // The first image in the post is used when there is one. With no images, the gray
            // rounded shape is loaded instead.
            if (post.getImage() != null && post.getImage().size() > 0)
                Glide.with(itemView).load(post.getImage().get(0))
                        .centerCrop()
                        .placeholder(R.drawable.bg_shape_graydark_rounded)
                        .centerInside()
                        .into(image);
            else
                Glide.with(itemView).load(R.drawable.bg_shape_graydark_rounded)
                        .centerInside()
                        .into(image);

            // Positive expiry counts keep this formatted text. The checks below replace it for
            // zero and for negative counts.
            String expiredDate = String.format(strOngoing, post.getDonation().getExpired());

            // Full saturation is set again on every bind because holders are recycled. Without
            // this, a row reused after showing an expired post would stay gray.
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(1);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            image.setColorFilter(filter);

            // Expired donations are shown in grayscale
            if (post.getDonation().getExpired() == 0) {
                // An expiry count of exactly 0 means expired, so the label becomes strExpired and
                // the image turns grayscale. A negative count shows the infinity sign.
                expiredDate = strExpired;
                matrix.setSaturation(0);
                filter = new ColorMatrixColorFilter(matrix);
                image.setColorFilter(filter);
            } else if (post.getDonation().getExpired() < 0)
                expiredDate = "\u221E";
            mTargetExpiry.setText(expiredDate);

            mTitleDonation.setText(post.getTitle());
            masjidName.setText(post.getName());
            mCollectedDonation.setText(Utils.formatRupiah(post.getDonation().getCollected(), "Rp "));
            // When the target is 0 or less, the max is set to the progress value. The bar is then
            // full whenever anything has been collected.
            progressDonation.setMax(post.getDonation().getTarget() <= 0 ? progress : maxProgress);
            progressDonation.setProgress(progress);

        }
    }
}
