/*
 * Renders a row of tag chips with one position marked as selected, styled by the stored theme, and
 * posts a RecommendTypeClickEvent on EventBus when a different chip is tapped. checkedPosition
 * starts at 0, so the first tag looks selected before any tap. On a tap, the clicked chip is
 * restyled directly, the old position is redrawn through notifyItemChanged, and checkedPosition
 * moves to the new position. onBindViewHolder reads checkedPosition to pick each chip's style.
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
import com.briritor.app.data.bus.RecommendTypeClickEvent;
import com.briritor.app.data.preference.UserPreference;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendTypeAdapter extends RecyclerView.Adapter<RecommendTypeAdapter.MyViewHolder> {

    private final List<String> tags;
    private Context context;
    /**
     * Index of the selected chip. Both binding and click handling compare positions against it.
     */
    private int checkedPosition = 0;

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txType)
        TextView txType;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public RecommendTypeAdapter(List<String> tags) {
        this.tags = tags;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        context = viewGroup.getContext();
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommend_type, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int i) {
        String tag = tags.get(i);
        viewHolder.txType.setText(tag);

        // Theme 1 gives a primary-colored selected chip and theme 0 a white one. For any other
        // theme value, binding sets no style at all.
        if (UserPreference.getTheme(context) == 1) {
            if (checkedPosition == i) {
                viewHolder.txType.setBackgroundResource(R.drawable.bg_stroke_round_14_primary);
                viewHolder.txType.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                viewHolder.txType.setBackgroundResource(R.drawable.bg_stroke_round_14_unselected);
                viewHolder.txType.setTextColor(ContextCompat.getColor(context, R.color.colorGrayAsh));
            }
        } else if (UserPreference.getTheme(context) == 0) {
            if (checkedPosition == i) {
                viewHolder.txType.setBackgroundResource(R.drawable.bg_stroke_round_14_white);
                viewHolder.txType.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            } else {
                viewHolder.txType.setBackgroundResource(R.drawable.bg_stroke_round_14_unselected);
                viewHolder.txType.setTextColor(ContextCompat.getColor(context, R.color.colorGrayAsh));
            }
        }

        viewHolder.itemView.setOnClickListener(view -> {
            // Tapping the chip that is already selected does nothing, so no duplicate event is
            // posted. The holder's current position is used instead of i, because a position
            // captured at bind time can be stale.
            if (checkedPosition != viewHolder.getAbsoluteAdapterPosition()) {
                EventBus.getDefault().post(new RecommendTypeClickEvent(tag));
                // Unlike binding, this uses the white style for every theme other than 1.
                if (UserPreference.getTheme(context) == 1) {
                    viewHolder.txType.setBackgroundResource(R.drawable.bg_stroke_round_14_primary);
                    viewHolder.txType.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    viewHolder.txType.setBackgroundResource(R.drawable.bg_stroke_round_14_white);
                    viewHolder.txType.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                }

                // This call needs the old index, so it must come before checkedPosition is
                // reassigned. When the old chip rebinds, it no longer matches and is drawn
                // unselected.
                notifyItemChanged(checkedPosition);
                checkedPosition = viewHolder.getAbsoluteAdapterPosition();
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
