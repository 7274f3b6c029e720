/*
 * Lists fixed option strings and marks the option at the selected index with a check drawable. The
 * options and the selection are both fixed at construction. A tap reports only the clicked
 * position and this adapter's filterType to the listener; it does not move the check.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;

/**
 * One list of filter options (time, price or type) with a check on the selected one. A tap reports
 * the position together with the list's filter type.
 */
public class ThemeFilterAdapter extends RecyclerView.Adapter<ThemeFilterAdapter.MyViewHolder> {

    private final String[] items;
    /**
     * Index of the checked option; a value outside the array, such as -1, leaves every row
     * unchecked.
     */
    private final int selected;
    private final int filterType;
    private ItemFilterListener itemClickListener;

    public interface ItemFilterListener {
        void onItemClick(int position, int type);
    }

    /**
     * filterType is handed back on every click: 0 time, 1 price, 2 type.
     */
    public ThemeFilterAdapter(String[] items, int selected, int filterType) {
        this.items = items;
        this.selected = selected;
        this.filterType = filterType;
    }

    public void setItemClickListener(ItemFilterListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvFilter.setText(items[position]);
        // The check goes in the end (right) slot, and a 0 resource clears it, so recycled rows
        // lose a stale check.
        holder.tvFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, position == selected ? R.drawable.ic_check_bare : 0, 0);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time; getAdapterPosition can return
            // RecyclerView.NO_POSITION (-1) for a row no longer tied to data.
            if (itemClickListener != null) itemClickListener.onItemClick(holder.getAdapterPosition(), filterType);
        });
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView tvFilter;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root of item_filter must itself be a TextView, or this cast throws
            // ClassCastException.
            tvFilter = (TextView) itemView;
        }
    }
}
