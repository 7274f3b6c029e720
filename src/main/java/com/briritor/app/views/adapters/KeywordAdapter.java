/*
 * Binds each keyword string to a row and sends taps to a single optional ItemClickListener: a tap
 * on the row goes to onItemClick, and a tap on the delete icon goes to onItemDelete. Both
 * callbacks receive the keyword text, not its position. The listener can be set or replaced at any
 * time after construction.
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

import java.util.ArrayList;

/**
 * Rows of saved search keywords: a tap searches the keyword again, the cross deletes it.
 */
public class KeywordAdapter extends RecyclerView.Adapter<KeywordAdapter.ViewHolder> {

    private final ArrayList<String> keywords;
    private ItemClickListener listener;

    public KeywordAdapter(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyword, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String keyword = keywords.get(position);
        holder.txtKeyword.setText(keyword);
        // The keyword is captured as text, so the callback gets the right word even if the list
        // shifts before the tap.
        holder.itemView.setOnClickListener(v -> {
            // Taps made before setListener do nothing.
            if (listener != null) listener.onItemClick(keyword);
        });
        holder.imgDelete.setOnClickListener(v -> {
            if (listener != null) listener.onItemDelete(keyword);
        });
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtKeyword;
        final ImageView imgDelete;

        ViewHolder(View itemView) {
            super(itemView);
            txtKeyword = itemView.findViewById(R.id.txtKeyword);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }

    public interface ItemClickListener {
        /**
         * Callbacks receive the string itself, so two equal keywords in the list can't be told
         * apart by the listener.
         */
        void onItemClick(String data);

        void onItemDelete(String data);
    }
}
