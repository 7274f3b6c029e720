/*
 * Binds each PopupDialog to a menu row with its icon and title, and passes taps to an optional
 * ItemPopupListener as the holder's adapter position at the time of the tap.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.PopupDialog;

import java.util.List;

/**
 * Rows of a pop-up menu, each an icon and a title; a tap reports the row's position.
 */
public class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.ViewHolder> {

    private final List<PopupDialog> list;
    private ItemPopupListener listener;

    public PopupAdapter(List<PopupDialog> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PopupDialog item = list.get(position);
        holder.txtTitle.setText(item.getTitle());
        // getIcon is used as a drawable resource id.
        holder.imgIcon.setImageResource(item.getIcon());
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, so it matches the list even after
            // changes; it is NO_POSITION (-1) while the row is being removed.
            if (listener != null) listener.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads from it.
        return list == null ? 0 : list.size();
    }

    public void setItemClickListener(ItemPopupListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgIcon;
        final TextView txtTitle;

        ViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }

    public interface ItemPopupListener {
        void onItemClick(int position);
    }
}
