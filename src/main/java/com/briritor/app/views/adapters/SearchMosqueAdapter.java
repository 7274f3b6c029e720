/*
 * Binds the caller's Mosque list to rows of name, address and distance, and passes a tapped Mosque
 * to an optional listener. The list field is final and never copied, so the caller must change
 * that same list object and then notify; a different list would not be seen.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Mosque;

import java.util.List;
import java.util.Locale;

/**
 * The keyword results on the mosque map: name, address and distance. The list is the caller's
 * own, which it refills and then notifies.
 */
public class SearchMosqueAdapter extends RecyclerView.Adapter<SearchMosqueAdapter.ItemHolder> {

    public interface ItemClickListener {
        void onItemClick(Mosque data);
    }

    private final List<Mosque> mosques;
    /**
     * Checked on each click, so it may be set or replaced after rows are bound.
     */
    private ItemClickListener itemClickListener;

    public SearchMosqueAdapter(List<Mosque> mosques) {
        this.mosques = mosques;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_mosque, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Mosque mosque = mosques.get(position);
        holder.txtTitle.setText(mosque.getName());
        holder.txtAddress.setText(mosque.getAddress());
        // Locale.US keeps a decimal point whatever the device language, and %.1f rounds to one
        // decimal: 2.34 shows "2.3 km" and 12 shows "12.0 km".
        holder.txtDistance.setText(String.format(Locale.US, "%.1f km", mosque.getDistance()));
        // Captures the Mosque bound at this position, so a recycled row reports the mosque it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(mosque);
        });
    }

    @Override
    public int getItemCount() {
        return mosques.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle, txtAddress, txtDistance;

        ItemHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtAddress = view.findViewById(R.id.txtAddress);
            txtDistance = view.findViewById(R.id.txtDistance);
        }
    }
}
