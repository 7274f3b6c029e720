/*
 * Lists bookmark folders by name only and hands the tapped folder to a ClickListener. Each bind
 * stores the row's folder in its holder, and the holder's tap handler passes that stored folder to
 * the listener set through setListener.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.database.BookmarkFolder;

import java.util.List;

public class BookmarkFolderAddAdapter extends RecyclerView.Adapter<BookmarkFolderAddAdapter.ItemHolder> {
    private Context context;
    private List<BookmarkFolder> bookmarkFolderList;

    /**
     * Called on every row tap without a null check, so setListener must run before the user can
     * tap a row.
     */
    ClickListener clickListener;

    public BookmarkFolderAddAdapter(List<BookmarkFolder> bookmarkFolderList) {
        this.bookmarkFolderList = bookmarkFolderList;
    }

    @Override
    public ItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        context = parent.getContext();
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark_add, parent, false));
    }

    @Override
    public void onBindViewHolder(BookmarkFolderAddAdapter.ItemHolder holder, final int position) {
        BookmarkFolder bookmarkFolder = bookmarkFolderList.get(position);
        if (bookmarkFolder != null) {
            // The holder keeps the folder so that its tap handler reports the item last bound to
            // this row, without looking it up by position.
            holder.bookmarkFolder = bookmarkFolder;

            holder.namaTV.setText(bookmarkFolder.getName());
        }
    }

    @Override
    public int getItemCount() {
        return bookmarkFolderList.size();
    }


    @SuppressWarnings("WeakerAccess")
    class ItemHolder extends RecyclerView.ViewHolder {
        BookmarkFolder bookmarkFolder;
        @BindView(R.id.nameTV)
        TextView namaTV;

        ItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(bookmarkFolder);
                }
            });



        }

        @SuppressWarnings("WeakerAccess")
        public void setData() {

        }
    }

    public void setListener(ClickListener clickListener){
        this.clickListener=clickListener;
    }

    /**
     * Receives the folder object itself, not its position.
     */
    public interface ClickListener {
        void onClick(BookmarkFolder bookmarkFolder);
    }
}
