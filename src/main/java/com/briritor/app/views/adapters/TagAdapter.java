/*
 * Feeds a RecyclerView a fixed strip of eight tag chips, the first highlighted and the rest styled
 * alike. Rows are inflated from item_tag and bound through ButterKnife in the holder, and the
 * context captured while creating holders is reused when binding.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.MyViewHolder> {

    private Context context;

    public TagAdapter() {
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Kept for onBindViewHolder, which only runs on a holder after it was created, so context
        // is set before any bind.
        context = viewGroup.getContext();
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_tag, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only position 0 gets the highlighted white-on-primary look; positions 1 to 7 all show
        // the same donation label in gray on light gray.
        if (position == 0) {
            holder.txtTag.setText(context.getString(R.string.all_post));
            holder.txtTag.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            holder.txtTag.setBackgroundResource(R.drawable.bg_btn_rounded_23_primary);
        } else {
            holder.txtTag.setText(context.getString(R.string.post_donation));
            holder.txtTag.setTextColor(ContextCompat.getColor(context, R.color.colorGraySilver));
            holder.txtTag.setBackgroundResource(R.drawable.bg_shape_light_gray_rounded);
        }
    }

    @Override
    public int getItemCount() {
        // The count ignores any data, so the list always shows exactly eight chips.
        return 8;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTag) TextView txtTag;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
