/*
 * Lists the prayer-time calculation methods from string resources as a single-choice list. The
 * checked row mirrors the method index stored in UserPreference. Tapping a row or its radio button
 * saves that row's position as the method and rebinds the whole list, so only the chosen row shows
 * checked. Position 0 is the custom-angle method: its description shows the saved Subuh and Isya
 * angles, and selecting it also opens SettingCustomAngleActivity.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.setting.SettingCustomAngleActivity;

public class MetodeHitungAdapter extends RecyclerView.Adapter<MetodeHitungAdapter.ItemHolder> {

    private String[] nama;
    private String[] desc;
    private Context context;

    public MetodeHitungAdapter(Context context) {
        this.context = context;
        nama = context.getResources().getStringArray(R.array.metode);
        // desc is indexed by the same position as nama, so it needs an entry for every row index
        // above 0.
        desc = context.getResources().getStringArray(R.array.metode_desc);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(
                LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_metode, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.namaTV.setText(nama[position]);
        if (position>0) {
            holder.descTV.setText(desc[position]);
        } else {
            // Example: with saved angles 20 and 18, the row reads "Subuh (Fajr): 20° / Isya: 18°".
            String text = "Subuh (Fajr): "+UserPreference.getUserSudutSubuh(context)+"° / "+"Isya: "+UserPreference.getUserSudutIsya(context)+"°";
            holder.descTV.setText(text);
        }
        holder.checkRD.setChecked(UserPreference.getUserHitungMetode(context) == position);
    }

    @Override
    public int getItemCount() {
        // The row count comes from nama alone.
        return nama.length;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.namaTV)
        TextView namaTV;
        @BindView(R.id.descTV)
        TextView descTV;
        @BindView(R.id.checkRD)
        RadioButton checkRD;
        ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                UserPreference.setUserHitungMetode(context, position);
                notifyDataSetChanged();
                if (position == 0) {
                    Intent intent = new Intent(context, SettingCustomAngleActivity.class);
                    context.startActivity(intent);
                }
            });
            // The radio button gets the same handler as the row because a clickable RadioButton
            // takes its own clicks, which would otherwise never reach the row listener.
            checkRD.setOnClickListener(v -> {
                int position = getAdapterPosition();
                UserPreference.setUserHitungMetode(context, position);
                notifyDataSetChanged();
                if (position == 0) {
                    Intent intent = new Intent(context, SettingCustomAngleActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }
}
