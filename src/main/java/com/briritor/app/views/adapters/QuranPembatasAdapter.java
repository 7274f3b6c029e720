/*
 * Shows a list of thumbnail choices, each either a bundled drawable or, for partner items, a
 * remote banner loaded with Glide. A check mark appears on selected items, and disabled items are
 * greyed out. Taps on a row go to the single ItemClickListener with the row's adapter position.
 * The adapter reads the given list but never modifies it.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Partner;
import com.briritor.app.data.PembatasData;
import com.briritor.app.data.network.PartnerBanner;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.Utils;

import java.util.List;

public class QuranPembatasAdapter extends RecyclerView.Adapter<QuranPembatasAdapter.ViewHolder> {
    /**
     * Used for the Glide requests and the partner lookup on every bind.
     */
    private Context context;
    private LayoutInflater mInflater;
    private List<PembatasData> mData;
    private ItemClickListener mClickListener;
    private boolean isPembatasFull;

    public QuranPembatasAdapter(Context context, List<PembatasData> mData) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pembatas, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the view in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PembatasData pembatasData = mData.get(position);

        // Partner entries ignore the thumb name and show the current partner's banner instead.
        if(pembatasData.getPartner() != null) {
            // Cancelling any earlier Glide load and clearing the drawable stops a recycled holder
            // from showing the previous row's image, or a late result from landing on this row.
            GlideApp.with(context).clear(holder.thumbImage);
            holder.thumbImage.setImageDrawable(null);
            Partner partner = Partnership.getInstance(context).getPartner();
            // When there is no partner, the partner has expired, or the pembatas_thumb banner is
            // absent or has an empty image, the thumbnail stays blank.
            if(partner != null && !partner.isExpired()) {
                PartnerBanner banner = partner.getBanner("pembatas_thumb");

                if(banner != null && !banner.getImg().isEmpty()) {
                    GlideApp.with(context)
                            .load(banner.getImg())
                            .into(holder.thumbImage);
                }
            }
        } else {
            // The thumb string is resolved as a drawable resource name.
            int drawableRes = Utils.getResId(pembatasData.getThumb(), R.drawable.class);
            holder.thumbImage.setImageResource(drawableRes);
        }

        // The check mark, colour filter and alpha are set in both branches, so recycled holders
        // are reset.
        holder.checkList.setVisibility(pembatasData.isSelected() ? View.VISIBLE : View.GONE);
        if(pembatasData.isDisabled()) {
            // Saturation 0 renders the thumbnail in greyscale, and alpha 0.8 dims it slightly.
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
            holder.thumbImage.setColorFilter(colorFilter);
            holder.thumbImage.setAlpha(0.8f);
        } else {
            holder.thumbImage.setColorFilter(null);
            holder.thumbImage.setAlpha(1f);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView thumbImage;
        ImageView checkList;

        ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, and a click anywhere on the row goes to
            // onClick.
            thumbImage = itemView.findViewById(R.id.thumbImage);
            checkList = itemView.findViewById(R.id.checkList);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position may be -1 (NO_POSITION) if the holder is no longer bound to an item.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void setLastItemCheck(boolean isPembatasFull) {
        this.isPembatasFull = isPembatasFull;
    }

    // convenience method for getting data at click position
    PembatasData getItem(int id) {
        // Package-private lookup; it throws if id is outside the list.
        return mData.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented by callers to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
