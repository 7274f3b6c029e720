/*
 * RecyclerView adapter that binds each BookmarkFolderCount to an item_bookmark_row and passes taps
 * to an optional ItemClickListener. onBindViewHolder fills the name and the formatted count, loads
 * a centre-cropped cover with GlideApp, tags the cover with a transition name and installs the tap
 * handler. The folder list is the caller's reference, and no copy is made.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.database.BookmarkFolderCount;
import com.briritor.app.helper.GlideApp;

import java.util.List;

/**
 * Bookmark folders as list rows (cover, name, ayah count). A tap hands the folder on with its cover
 * view, whose transition name is the folder name, for the shared-element transition.
 */
public class BookmarkRowAdapter extends RecyclerView.Adapter<BookmarkRowAdapter.ViewHolder> {

    private final List<BookmarkFolderCount> folders;
    /**
     * Optional: taps are ignored while it is null. The tap handler reads it when a tap happens,
     * not at bind time, so it can be set or replaced at any time.
     */
    private ItemClickListener listener;

    public BookmarkRowAdapter(List<BookmarkFolderCount> folders) {
        this.folders = folders;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BookmarkFolderCount folder = folders.get(position);
        holder.namaTV.setText(folder.getName());
        holder.descTV.setText(holder.itemView.getContext().getString(R.string.terdapat_n_ayat, folder.getCount()));
        GlideApp.with(holder.itemView.getContext()).load(folder.getImage()).centerCrop().into(holder.imageIV);
        // Set on every bind, because otherwise a recycled holder would keep the previous folder's
        // transition name.
        ViewCompat.setTransitionName(holder.imageIV, folder.getName());
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition is read when the tap happens, so it reflects moves since binding.
            // It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            if (listener != null) listener.onItemClick(folder, holder.getAdapterPosition(), holder.imageIV);
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageIV;
        final TextView namaTV;
        final TextView descTV;

        ViewHolder(View itemView) {
            super(itemView);
            imageIV = itemView.findViewById(R.id.imageIV);
            namaTV = itemView.findViewById(R.id.namaTV);
            descTV = itemView.findViewById(R.id.descTV);
        }
    }

    /**
     * Receives the folder, its current adapter position and the cover view to use as the shared
     * element.
     */
    public interface ItemClickListener {
        void onItemClick(BookmarkFolderCount item, int position, View transitionView);
    }
}
