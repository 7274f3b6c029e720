package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.DoaCategory;

import java.util.List;

/**
 * Doa categories, either as cells of a grid (GRID) or as chips of a horizontal strip (LIST). A tap
 * hands the category to the listener. The colour argument is taken as the callers pass it; the
 * rows follow the theme's own text colours.
 */
public class DoaCategoryAdapter extends RecyclerView.Adapter<DoaCategoryAdapter.ViewHolder> {

    public static final int GRID = 0;
    public static final int LIST = 1;

    private final List<DoaCategory> categoryList;
    private final int type;
    private CategoryClickListener clickListener;

    public DoaCategoryAdapter(List<DoaCategory> categoryList, int type, int color) {
        this.categoryList = categoryList;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doa_category, parent, false);
        // In the horizontal strip a chip is as wide as its name, not as the whole list.
        if (type == LIST) {
            v.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DoaCategory category = categoryList.get(position);
        holder.txtCategory.setText(category.getName());
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onCategory(category);
        });
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public void setItemClickListener(CategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtCategory;

        ViewHolder(View itemView) {
            super(itemView);
            txtCategory = itemView.findViewById(R.id.txtCategory);
        }
    }

    public interface CategoryClickListener {
        void onCategory(DoaCategory category);
    }
}
