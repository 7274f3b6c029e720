/*
 * Shows DoaType entries as selectable labels in one of two styles fixed at construction. LIST
 * inflates item_doa_type_list with stroked round backgrounds that follow the saved theme. DOA
 * inflates item_doa_type with a filled chip for the selected entry. The type is returned as the
 * view type for every position, so creation and binding agree on the layout. Selection lives on
 * the DoaType objects: the adapter only reads isSelected, and a tap on an unselected entry reports
 * its position to the listener.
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
import com.briritor.app.data.DoaType;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;

import java.util.List;

public class DoaTypeAdapter extends RecyclerView.Adapter<DoaTypeAdapter.MyViewHolder> {

    /**
     * Values for the type argument; they choose both the inflated layout and the styling applied
     * in onBindViewHolder.
     */
    public static final int LIST = 0;
    public static final int DOA = 1;

    private List<DoaType> typeList;
    private Context context;
    private TypeClickListener typeClickListener;
    private int color;
    private int type;

    public interface TypeClickListener {
        void onType(int position);
    }

    public DoaTypeAdapter(List<DoaType> typeList, int type, int color) {
        this.typeList = typeList;
        this.color = color;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the theme, colour and drawable lookups made during binding.
        this.context = parent.getContext();
        View v;
        if (viewType == DOA) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doa_type, parent, false);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doa_type_list, parent, false);
        }
        return new MyViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        return this.type;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.txtType.setText(typeList.get(position).getName());
        if (type == LIST) {
            // UserPreference.getTheme is read on every bind, so a theme change shows on the next
            // rebind. A selected label gets a primary-coloured stroke under theme 1 and a white
            // one under theme 0. Both themes share the unselected stroke and gray text.
            if (UserPreference.getTheme(context) == 1) {
                if (typeList.get(position).isSelected()) {
                    holder.txtType.setBackgroundResource(R.drawable.bg_stroke_round_14_primary);
                    holder.txtType.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    holder.txtType.setBackgroundResource(R.drawable.bg_stroke_round_14_unselected);
                    holder.txtType.setTextColor(ContextCompat.getColor(context, R.color.colorGrayAsh));
                }
            } else if (UserPreference.getTheme(context) == 0) {
                if (typeList.get(position).isSelected()) {
                    holder.txtType.setBackgroundResource(R.drawable.bg_stroke_round_14_white);
                    holder.txtType.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                } else {
                    holder.txtType.setBackgroundResource(R.drawable.bg_stroke_round_14_unselected);
                    holder.txtType.setTextColor(ContextCompat.getColor(context, R.color.colorGrayAsh));
                }
            }
        } else {
            // Every branch sets both text colour and background, so a recycled holder drops the
            // previous entry's styling.
            if (typeList.get(position).isSelected()) {
                holder.txtType.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                holder.txtType.setBackgroundResource(R.drawable.shape_chip_active);
            } else {
                holder.txtType.setTextColor(Utils.getColorFromAttr(context, android.R.attr.textColorTertiary));
                // Passing 0 removes the background, so an unselected chip shows plain
                // tertiary-colour text even if this holder last showed the active chip.
                holder.txtType.setBackgroundResource(0);
            }
        }

        // A tap on the already selected entry does nothing, and the adapter itself changes no
        // selection state. The listener receives the position captured at bind time.
        // setItemClickListener must be called before an unselected entry is tapped, since the
        // listener is called without a null check.
        holder.itemView.setOnClickListener(v -> {
            if (!typeList.get(position).isSelected()) {
                typeClickListener.onType(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return typeList.size();
    }

    public void setThemeColor(int color) {
        this.color = color;
    }

    public void setItemClickListener(TypeClickListener clickListener) {
        this.typeClickListener = clickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtType)
        TextView txtType;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
