/*
 * Shows Mosque items as fixed-size home-screen cards, followed by one tail card whenever the list
 * is not empty. onCreateViewHolder picks item_selengkapnya for the tail and item_program_masjid
 * for data, then sizes every card to 150x168 dp. onBindViewHolder fills only data rows, sets the
 * click listener, and tells dataListener when the last real item is bound so more data can be
 * requested.
 */
package com.briritor.app.views.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.base.BaseRvViewHolder;
import com.briritor.app.data.Mosque;
import com.briritor.app.helper.Utils;

public class KenclengHomeMasjidAdapter extends BaseRvAdapter<Mosque, KenclengHomeMasjidAdapter.KenclengHomeMasjidViewHolder> {

    private static final int TYPE_TAIL = 0;
    private static final int TYPE_DATA = 1;

    @Override
    public KenclengHomeMasjidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The tail layout is chosen here because getViewHolderResourceLayout always returns the
        // mosque layout.
        int layoutResId = viewType == TYPE_TAIL ? R.layout.item_selengkapnya : getViewHolderResourceLayout(viewType);
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
        KenclengHomeMasjidViewHolder holder = instantiateViewHolder(view, viewType);

        // Every card, the tail included, is given the same 150x168 dp size through rootView.
        ViewGroup.LayoutParams layoutParams = holder.rootView.getLayoutParams();
        layoutParams.height = Utils.dpToPx(parent.getContext(), 168);
        layoutParams.width = Utils.dpToPx(parent.getContext(), 150);
        holder.rootView.setLayoutParams(layoutParams);

        return holder;
    }

    @Override
    public void onBindViewHolder(KenclengHomeMasjidViewHolder holder, int position) {
        Mosque item = getItem(position);

        if (item != null && getItemViewType(position) == TYPE_DATA)
            holder.bindView(items.get(position));

        if (itemClickListener != null)
            holder.itemView.setOnClickListener(view -> itemClickListener.onItemClicked(position, item));

        // Runs when the last real item, not the tail, is bound. With 5 items that is position 4.
        if (position == items.size() - 1 && dataListener != null)
            dataListener.onLastDataShown();
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike the donation adapter, the tail here is always on. Any position at or past
        // items.size() counts as the tail.
        return position >= items.size() ? TYPE_TAIL : TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows. Otherwise it gives one row per item plus the tail
        // row.
        return items != null && items.size() > 0 ? items.size() + 1 : 0;
    }

    @Override
    protected KenclengHomeMasjidViewHolder instantiateViewHolder(View view, int viewType) {
        return new KenclengHomeMasjidViewHolder(view);
    }

    @Override
    protected int getViewHolderResourceLayout(int viewType) {
        return R.layout.item_program_masjid;
    }

    static class KenclengHomeMasjidViewHolder extends BaseRvViewHolder<Mosque> {

        @BindView(R.id.rootView)
        LinearLayout rootView;
        @BindView(R.id.ivProgram)
        ImageView imageProgram;
        @BindView(R.id.tvProgramName)
        TextView txtProgramName;
        @BindView(R.id.tvProgramSubtitle)
        TextView txtProgramSubtitle;
        @BindView(R.id.tvTotalCollected)
        TextView txtTotalCollected;


        public KenclengHomeMasjidViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(Mosque masjid) {
            // The collected total is always hidden on mosque cards.
            txtTotalCollected.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(masjid.getImage())){
                // The gray placeholder is shown at once, so a recycled card does not keep the
                // previous mosque's picture while Glide loads the new one.
                imageProgram.setImageResource(R.drawable.bg_shape_graydark_rounded);
                imageProgram.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                Glide.with(itemView).load(masjid.getImage())
                        .centerCrop()
                        .into(imageProgram);
            } else {
                // Any pending Glide load for this recycled view is cancelled first. Otherwise it
                // could finish later and replace the placeholder with another mosque's image.
                Glide.with(itemView).clear(imageProgram);
                imageProgram.setImageResource(R.drawable.bg_shape_graydark_rounded);
                imageProgram.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            txtProgramName.setText(masjid.getName());
            txtProgramSubtitle.setText(masjid.getAddress());
        }
    }
}
