/*
 * Binds each GalleryCategory's name to an item_theme_category cell. When a listener is set, it
 * passes the tapped category to onCategoryItemClick. The list is kept as given, so the caller
 * edits it and then notifies.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.GalleryCategory;

import java.util.List;

/**
 * Grid of theme categories; a tap hands the category to the listener.
 */
public class ThemeCategoryAdapter extends RecyclerView.Adapter<ThemeCategoryAdapter.MyViewHolder> {

    private final List<GalleryCategory> categoryList;
    /**
     * Optional and read at click time; without it, taps do nothing.
     */
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onCategoryItemClick(GalleryCategory item);
    }

    public ThemeCategoryAdapter(List<GalleryCategory> categoryList) {
        this.categoryList = categoryList;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GalleryCategory category = categoryList.get(position);
        holder.txtCategoryName.setText(category.getName());
        // The lambda captures this bind's category, so after recycling the cell reports the
        // category it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onCategoryItemClick(category);
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView txtCategoryName;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtCategoryName = itemView.findViewById(R.id.txtCategoryName);
        }
    }
}
