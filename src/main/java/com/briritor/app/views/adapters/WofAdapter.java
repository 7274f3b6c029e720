/*
 * Shows a list of Wof entries in a RecyclerView. onCreateViewHolder inflates the layout that
 * getItemLayout names, and WofViewHolder looks up the logo and name views once. onBindViewHolder
 * fills those views and wires a tap that opens WofDetailDialog through the stored FragmentManager.
 * Subclasses such as WofOtherAdapter change only getItemLayout, so any layout they return must
 * still contain imgWof and txtName.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.data.Wof;
import com.briritor.app.views.wof.WofDetailDialog;

import java.util.List;

/**
 * Wall-of-fame donors of the main tier, as tiles of a 3-column grid. A tap shows the donor's card (WofDetailDialog).
 */
public class WofAdapter extends RecyclerView.Adapter<WofAdapter.WofViewHolder> {

    /**
     * Stored as the caller's own list, not a copy, so after the caller changes it a notify call is
     * needed before the grid shows the change.
     */
    private final List<Wof> wofList;
    private final FragmentManager fragmentManager;

    public WofAdapter(List<Wof> wofList, FragmentManager fragmentManager) {
        this.wofList = wofList;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public WofViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WofViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false));
    }

    /**
     * Hook for subclasses; by default it returns the tile layout used by the grid.
     */
    protected int getItemLayout() {
        return R.layout.item_wof;
    }

    @Override
    public void onBindViewHolder(@NonNull WofViewHolder holder, int position) {
        Wof wof = wofList.get(position);
        holder.txtName.setText(wof.getName());
        Glide.with(holder.itemView).load(wof.getLogo()).placeholder(R.drawable.ic_profile_default).into(holder.imgWof);
        // Each bind sets a new listener that captures this position's Wof, so a recycled holder
        // never opens the previous donor's card; the dialog is tagged with its class name.
        holder.itemView.setOnClickListener(view -> WofDetailDialog
                .newInstance(wof.getLevel(), wof.getName(), wof.getType(), wof.getLogo())
                .show(fragmentManager, WofDetailDialog.class.getSimpleName()));
    }

    @Override
    public int getItemCount() {
        return wofList.size();
    }

    static class WofViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgWof;
        final TextView txtName;

        WofViewHolder(View itemView) {
            super(itemView);
            imgWof = itemView.findViewById(R.id.imgWof);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }
}
