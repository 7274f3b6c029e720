/*
 * Shows a fixed list of three rows, each inflated from item_donation_priority. Binding sets no
 * data, so every row shows the layout exactly as it was inflated.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;

public class DonationPriorityAdapter extends RecyclerView.Adapter<DonationPriorityAdapter.MyViewHolder> {


    private Context context;

    @NonNull
    @Override
    public DonationPriorityAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent each time a holder is created.
        context = parent.getContext();
        return new DonationPriorityAdapter.MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_donation_priority, parent, false), viewType);
    }

    @Override
    public int getItemCount() {
        // The count is constant, so the list always shows three rows, whatever data exists.
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull DonationPriorityAdapter.MyViewHolder holder, int position) {
    }

    /**
     * Holds only the inflated root view; it keeps no child view references.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View view, int viewType) {
            super(view);
        }
    }

}
