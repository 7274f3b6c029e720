/*
 * Lists WaqafLaw entries, each row showing its waqaf sign, rule, description and image from
 * item_tanda_waqaf. A mode string given at construction switches every row to night-mode colors.
 * Text and divider are recolored once when a holder is created, and the image is tinted on each
 * bind.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.WaqafLaw;

import java.util.List;

public class WaqafAdapter extends RecyclerView.Adapter<WaqafAdapter.MyViewHolder> {

    private List<WaqafLaw> waqafLawList;
    private Context context;
    /**
     * Compared without regard to case against "Night Mode"; any other value keeps the layout's
     * default colors.
     */
    private String mode;

    public WaqafAdapter(List<WaqafLaw> waqafLawList, String mode) {
        this.waqafLawList = waqafLawList;
        this.mode = mode;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tanda_waqaf, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        WaqafLaw law = waqafLawList.get(position);

        holder.txtDesc.setText(law.getDesc());
        holder.txtLaw.setText(law.getLaw());
        holder.txtWaqaf.setText(law.getWaqaf());
        // setImageResource treats getImgWaqaf as a drawable resource id.
        holder.imgWaqaf.setImageResource(law.getImgWaqaf());

        // SRC_ATOP with the light grey text color paints the image's opaque pixels in that color
        // and keeps its transparent areas.
        if (mode.equalsIgnoreCase("Night Mode")) {
            holder.imgWaqaf.setColorFilter(holder.textColorDark, PorterDuff.Mode.SRC_ATOP);
        }

    }

    @Override
    public int getItemCount() {
        return waqafLawList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled before the constructor's night-mode block runs, because ButterKnife.bind is
         * called first there.
         */
        @BindColor(R.color.colorGreyWhite ) int textColorDark;
        @BindColor(R.color.colorDarkMode2 ) int dividerColorDark;
        @BindView(R.id.txtWaqaf) TextView txtWaqaf;
        @BindView(R.id.txtLaw) TextView txtLaw;
        @BindView(R.id.txtDesc) TextView txtDesc;
        @BindView(R.id.imgWaqaf) ImageView imgWaqaf;
        @BindView(R.id.divider) View viewDivider;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reads the outer adapter's mode, which is why this inner class is not static; holders
            // are only reused within an adapter with the same mode, so this one-time styling holds
            // for every row.
            if (mode.equalsIgnoreCase("Night Mode")) {
                txtWaqaf.setTextColor(textColorDark);
                txtLaw.setTextColor(textColorDark);
                txtDesc.setTextColor(textColorDark);
                viewDivider.setBackgroundColor(dividerColorDark);
            }
        }
    }
}
