/*
 * Binds each Makhrajul to a row with its Latin name and a five-column grid of its Arabic letters.
 * Both a tap on the row and a tap on any letter in the grid open MakhrajulDetailDialog through
 * showDetail, using the FragmentManager passed to the constructor.
 */
package com.briritor.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.Makhrajul;
import com.briritor.app.views.makhrajul.MakhrajulDetailDialog;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Articulation points: the name and its letters (MakhrajulArabicAdapter); a tap on the row or on a
 * letter opens MakhrajulDetailDialog with the point's letter sounds.
 */
public class MakhrajulAdapter extends RecyclerView.Adapter<MakhrajulAdapter.MyViewHolder> {

    private final ArrayList<Makhrajul> makhrajulList;
    private final FragmentManager fragmentManager;

    public MakhrajulAdapter(ArrayList<Makhrajul> makhrajulList, FragmentManager fragmentManager) {
        this.makhrajulList = makhrajulList;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_makhrajul, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Makhrajul item = makhrajulList.get(position);
        holder.txtLatin.setText(item.getLatin());
        // A new inner adapter is built on each bind, from the letters of this row's item.
        MakhrajulArabicAdapter arabicAdapter = new MakhrajulArabicAdapter(item.getArabic());
        // The letter position given to the listener is ignored, so every letter opens the whole
        // point's details.
        arabicAdapter.setListener(pos -> showDetail(item));
        // The grid shows five letters per row, and a new layout manager is set on each bind along
        // with the new adapter.
        holder.recyclerArabic.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 5));
        holder.recyclerArabic.setAdapter(arabicAdapter);
        holder.itemView.setOnClickListener(view -> showDetail(item));
    }

    private void showDetail(Makhrajul item) {
        // The dialog receives the point's details list and is shown with the tag
        // "makhrajul_detail".
        MakhrajulDetailDialog.newInstance(item.getMakhrajulDetails()).show(fragmentManager, "makhrajul_detail");
    }

    @Override
    public int getItemCount() {
        return makhrajulList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtLatin) TextView txtLatin;
        @BindView(R.id.recyclerArabic) RecyclerView recyclerArabic;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
