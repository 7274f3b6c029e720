/*
 * Lists FAQ titles, opens FaqActivity with the tapped Faq, and filters the list by title as a
 * Filterable. It keeps two lists. itemLists holds every entry and is the source for filtering,
 * while itemListsFiltered is what the adapter counts and binds. The filter builds its result on
 * the Filter worker thread, and publishResults swaps it in and redraws all rows.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.data.Faq;
import com.briritor.app.views.faq.FaqActivity;

import java.util.ArrayList;
import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.MyViewHolder> implements Filterable {
    private Context context;
    private List<Faq> itemLists;
    private List<Faq> itemListsFiltered;

    public FaqAdapter(List<Faq> ItemList) {
        this.itemLists = ItemList;
        // Both fields start as the same list object, so before any filtering every entry is shown.
        this.itemListsFiltered = ItemList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        context = parent.getContext();
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_faq, parent, false);
        return new FaqAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FaqAdapter.MyViewHolder holder, final int position) {
        // The position indexes the filtered list, not the full one.
        final Faq item = itemListsFiltered.get(position);
        holder.FaqTV.setText(item.getTitle());

       holder.itemView.setOnClickListener(v -> {
           Intent intent = new Intent(context, FaqActivity.class);
           // The whole Faq object is passed as an extra, so putExtra accepts it only because Faq
           // is Serializable or Parcelable.
           intent.putExtra("faq", item);
           context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return itemListsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Faq> result;
                // An empty query restores the full list object itself rather than a copy.
                if (charString.isEmpty()) {
                    result = itemLists;
                } else {
                    List<Faq> filteredList = new ArrayList<>();
                    // Example: the query "pay" keeps a title "Payment Methods", because both sides
                    // are lower-cased before contains is checked.
                    for (Faq row : itemLists) {

                        // case-insensitive match on the title
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase()))  {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swapping the list reference and then calling notifyDataSetChanged keeps
                // getItemCount and the bound rows in step with the new results.
                itemListsFiltered = (List<Faq>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }



    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.FaqTV)
        TextView FaqTV;
        ImageView FaqPanah;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The views are found by id directly here. FaqPanah has no binding annotation.
            FaqTV = itemView.findViewById(R.id.FaqTV);
            FaqPanah = itemView.findViewById(R.id.FaqPanah);
        }
    }
}
