/*
 * Lists related Recommendations with an HTML-rendered title, the creation date and the first
 * image. The level given at construction is the depth of the screen holding this list. Each tap
 * starts RecommendationDetailActivity with the tapped item and that level plus one, so a list
 * built with level 2 opens its posts at level 3.
 */
package com.briritor.app.views.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.briritor.app.R;
import com.briritor.app.data.Recommendation;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.recommendation.RecommendationDetailActivity;

import java.util.List;

/**
 * Related posts under a post. Opening one starts another RecommendationDetailActivity one level
 * deeper, which then offers the way back home.
 */
public class RecommendOtherAdapter extends RecyclerView.Adapter<RecommendOtherAdapter.ItemHolder> {

    private final List<Recommendation> recommendations;
    /**
     * Depth of the hosting detail screen; it never changes after construction.
     */
    private final int level;

    public RecommendOtherAdapter(List<Recommendation> recommendations, int level) {
        this.recommendations = recommendations;
        this.level = level;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_other, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        Recommendation item = recommendations.get(position);
        holder.txtTitle.setText(Utils.displayHTML(item.getTitle()));
        holder.txtDate.setText(Utils.dfMasehiDialog.format(item.getCreatedAt()));
        // Only the first image of the list is used. A null or empty list falls back to bg_default,
        // so a recycled row does not keep an older post's picture.
        if (item.getImage() != null && !item.getImage().isEmpty()) {
            // Glide shows bg_default while the image loads and center-crops it to fill the
            // thumbnail.
            Glide.with(holder.itemView).load(item.getImage().get(0)).placeholder(R.drawable.bg_default).centerCrop().into(holder.imgPost);
        } else {
            holder.imgPost.setImageResource(R.drawable.bg_default);
        }
        // The item and level are captured per bind, so each row opens its own post one level
        // deeper.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), RecommendationDetailActivity.class);
            intent.putExtra(RecommendationDetailActivity.RECOMMEND_DATA, item);
            intent.putExtra(RecommendationDetailActivity.RECOMMEND_LEVEL, level + 1);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return recommendations.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView imgPost;
        final TextView txtTitle, txtDate;

        ItemHolder(View view) {
            super(view);
            imgPost = view.findViewById(R.id.imgPost);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtDate = view.findViewById(R.id.txtDate);
        }
    }
}
