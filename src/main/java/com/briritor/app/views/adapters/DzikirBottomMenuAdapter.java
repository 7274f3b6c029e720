/*
 * RecyclerView adapter over a caller's list of DzikirSubmenu items, with one item_dzikir_submenu
 * row showing each name. Taps go to an optional listener that is looked up when the row is tapped,
 * so it can be set after binding.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.DzikirSubmenu;

import java.util.List;

/**
 * The submenus of one dzikir menu, one row each; a tap hands the submenu to the listener.
 */
public class DzikirBottomMenuAdapter extends RecyclerView.Adapter<DzikirBottomMenuAdapter.ViewHolder> {

    private final List<DzikirSubmenu> menuList;
    /**
     * Null until setItemClickListener is called; taps are dropped while it is null.
     */
    private ItemClickListener clickListener;

    public DzikirBottomMenuAdapter(List<DzikirSubmenu> menuList) {
        this.menuList = menuList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dzikir_submenu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DzikirSubmenu data = menuList.get(position);
        holder.txtName.setText(data.getName());
        holder.itemView.setOnClickListener(v -> {
            // Captures this row's submenu, so a recycled holder reports the submenu it was last
            // bound to.
            if (clickListener != null) clickListener.onItemClick(data);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty, so onBindViewHolder is never reached for it and needs no
        // null check of its own.
        return menuList == null ? 0 : menuList.size();
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtName;

        ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }

    public interface ItemClickListener {
        void onItemClick(DzikirSubmenu data);
    }
}
