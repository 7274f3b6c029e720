/*
 * Shows each InfoTajwid as a heading in its own colour with its laws listed below it. Each law is
 * a text row inflated at bind time, and tapping it starts TajwidDetailActivity with the TajwidLaw
 * under the "extra_data" key. Butter Knife binds the holder's views.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.InfoTajwid;
import com.briritor.app.data.TajwidLaw;
import com.briritor.app.views.infotajwid.TajwidDetailActivity;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Tajwid groups, each with its colour and its laws; tapping a law opens its detail, as
 * InfoTajwidActivity does for a law given by id.
 */
public class InfoTajwidAdapter extends RecyclerView.Adapter<InfoTajwidAdapter.MyViewHolder> {

    private final List<InfoTajwid> infoTajwidList;

    public InfoTajwidAdapter(List<InfoTajwid> infoTajwidList) {
        this.infoTajwidList = infoTajwidList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_tajwid, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        InfoTajwid item = infoTajwidList.get(position);
        Context context = holder.itemView.getContext();
        holder.txtTajwid.setText(item.getTajwid());
        // getTitleColor must return a string that Color.parseColor accepts, such as "#RRGGBB"; any
        // other string throws and stops the bind.
        holder.txtTajwid.setTextColor(Color.parseColor(item.getTitleColor()));
        // A recycled holder still has the previous group's law rows, so without this step the rows
        // would pile up on each rebind.
        holder.lnLaws.removeAllViews();
        for (TajwidLaw law : item.getTajwidLaw()) {
            // lnLaws is passed only for its layout params; with attachToRoot false, addView below
            // attaches the row. The cast needs the layout's root to be a TextView.
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_info_tajwid_law, holder.lnLaws, false);
            row.setText(law.getLawName());
            row.setOnClickListener(view -> {
                Intent intent = new Intent(context, TajwidDetailActivity.class);
                // The law object itself goes into the intent, so the putExtra overload chosen here
                // needs TajwidLaw to be Serializable or Parcelable.
                intent.putExtra("extra_data", law);
                context.startActivity(intent);
            });
            holder.lnLaws.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return infoTajwidList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTajwid) TextView txtTajwid;
        @BindView(R.id.lnLaws) LinearLayout lnLaws;

        MyViewHolder(View itemView) {
            super(itemView);
            // Fills txtTajwid and lnLaws after super has set itemView, so they can be used once
            // the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
