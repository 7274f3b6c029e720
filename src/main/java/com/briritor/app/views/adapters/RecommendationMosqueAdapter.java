/*
 * Binds a replaceable list of Mosque cards, each with name, address, image and status label, and
 * forwards taps to an optional listener. updateData swaps the whole list and redraws every card.
 * getItemCount treats a null list as empty, so the adapter can be built before the data arrives.
 */
package com.briritor.app.views.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.data.Mosque;

import java.util.List;

/**
 * Mosque cards in a horizontal strip of the mosque map (recommended mosques, the user's
 * mosques). Inactive mosques are marked as not yet registered.
 */
public class RecommendationMosqueAdapter extends RecyclerView.Adapter<RecommendationMosqueAdapter.ItemHolder> {

    public interface ItemClickListener {
        void onItemClick(Mosque data);
    }

    /**
     * Not final: updateData replaces it, and it may be null.
     */
    private List<Mosque> mosques;
    /**
     * Read at click time, so a listener set after binding still gets taps; with none set, taps do
     * nothing.
     */
    private ItemClickListener itemClickListener;

    public RecommendationMosqueAdapter(List<Mosque> mosques) {
        this.mosques = mosques;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void updateData(List<Mosque> mosques) {
        this.mosques = mosques;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommendation_mosque, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Mosque mosque = mosques.get(position);
        holder.txtTitle.setText(mosque.getName());
        holder.txtAddress.setText(mosque.getAddress());
        // The status label shows only for inactive mosques and is hidden again when a recycled
        // card shows an active one.
        holder.txtStatus.setVisibility(mosque.isActive() ? View.GONE : View.VISIBLE);
        // TextUtils.isEmpty covers both null and "", so either gets the ic_empty_mosque image.
        // Setting an image in both branches keeps recycled cards from showing a previous mosque's
        // photo.
        if (TextUtils.isEmpty(mosque.getImage())) {
            holder.imgMosque.setImageResource(R.drawable.ic_empty_mosque);
        } else {
            Glide.with(holder.itemView).load(mosque.getImage()).centerCrop().into(holder.imgMosque);
        }
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(mosque);
        });
    }

    @Override
    public int getItemCount() {
        return mosques == null ? 0 : mosques.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView imgMosque;
        final TextView txtTitle, txtAddress, txtStatus;

        ItemHolder(View view) {
            super(view);
            imgMosque = view.findViewById(R.id.imgMosque);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtAddress = view.findViewById(R.id.txtAddress);
            txtStatus = view.findViewById(R.id.txtStatus);
        }
    }
}
