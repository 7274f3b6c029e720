/*
 * Shows bookmark folders in a RecyclerView, each row with a name, an image, a check mark and an
 * ayah count, and supports two click modes. A plain tap forwards the row position and its image
 * view to the registered ItemClickListener. A long press switches the adapter into multiple-select
 * mode; after that, taps toggle each folder's selected flag and rebind that row so the check mark
 * follows. The constructor stores the caller's list as given, so callers must notify the adapter
 * after changing it.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.database.BookmarkFolderCount;
import com.briritor.app.helper.GlideApp;

import java.util.List;

public class BookmarkFolderAdapter extends RecyclerView.Adapter<BookmarkFolderAdapter.ItemHolder> {
    private ItemClickListener mClickListener;
    private Context context;
    private List<BookmarkFolderCount> bookmarkFolderList;
    /**
     * Set to true by a long press; while it is true, taps toggle selection instead of calling the
     * listener. Nothing in this adapter sets it back to false, so callers reset it through this
     * public field.
     */
    public boolean multipleSelect;

    public BookmarkFolderAdapter(List<BookmarkFolderCount> bookmarkFolderList) {
        this.bookmarkFolderList = bookmarkFolderList;
    }

    @Override
    public ItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Kept for the Glide and string lookups in onBindViewHolder, which runs only after a
        // holder has been created.
        context = parent.getContext();
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(BookmarkFolderAdapter.ItemHolder holder, final int position) {
        BookmarkFolderCount bookmarkFolder = bookmarkFolderList.get(position);
        if (bookmarkFolder != null) {
            holder.bookmarkFolder = bookmarkFolder;

            holder.namaTV.setText(bookmarkFolder.getName());
            // A failure while starting the image load is ignored, so the transition name, check
            // mark and count below are still set.
            try {
                GlideApp
                        .with(context)
                        .load(bookmarkFolder.getImage())
                        .centerCrop()
                        .into(holder.imageIV);
            } catch (Exception e) {
            }
            // The folder name serves as the transition name of the same image view that the click
            // listener receives.
            ViewCompat.setTransitionName(holder.imageIV, bookmarkFolder.getName());

            if (bookmarkFolder.isSelected()) {
                holder.checkIV.setVisibility(View.VISIBLE);
            } else {
                holder.checkIV.setVisibility(View.GONE);
            }
            // Fills the folder count into the terdapat_n_ayat format string; for example, a count
            // of 7 goes into its placeholder.
            holder.descTV.setText(context.getString(R.string.terdapat_n_ayat, bookmarkFolder.getCount()));
        }
    }

    @Override
    public int getItemCount() {
        return bookmarkFolderList.size();
    }


    @SuppressWarnings("WeakerAccess")
    class ItemHolder extends RecyclerView.ViewHolder {
        BookmarkFolderCount bookmarkFolder;
        @BindView(R.id.namaTV)
        TextView namaTV;
        @BindView(R.id.imageIV)
        ImageView imageIV;
        @BindView(R.id.checkIV)
        ImageView checkIV;
        @BindView(R.id.descTV)
        TextView descTV;

        ItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            namaTV.setSelected(true);
            namaTV.requestFocus();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!multipleSelect) {
                        if (mClickListener != null) {
                            mClickListener.onItemClick(v, getAdapterPosition(), imageIV);
                        }
                    } else {
                        bookmarkFolderList.get(getAdapterPosition()).setSelected(!bookmarkFolderList.get(getAdapterPosition()).isSelected());
                        notifyItemChanged(getAdapterPosition());
                    }
                }
            });

            itemView.setOnLongClickListener(view -> {
                multipleSelect = true;
                bookmarkFolderList.get(getAdapterPosition()).setSelected(!bookmarkFolderList.get(getAdapterPosition()).isSelected());
                notifyItemChanged(getAdapterPosition());
                return true;
            });


        }

        @SuppressWarnings("WeakerAccess")
        public void setData() {

        }
    }

    // allows clicks events to be caught
    public interface ItemClickListener {
        void onItemClick(View view, int position, ImageView imageView);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}
