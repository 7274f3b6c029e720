/*
 * Supplies dropdown suggestions of ayahs for an auto-complete field, showing each ayah's number
 * and filtering by number prefix. The constructor keeps the given list, which the ArrayAdapter
 * base also changes through clear and add, and a separate full copy that the filter always
 * searches. performFiltering builds the matches off the UI thread and publishResults replaces the
 * shown list with them.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.briritor.app.R;
import com.briritor.app.data.database.QuranAyah;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter untuk Auto complete Ayah.
 */
public class AutoCompleteAdapterAyah extends ArrayAdapter<QuranAyah> {

    private final Context context;
    /**
     * Full snapshot taken at construction; it stays complete after the shown list is cleared, so a
     * new query can match any ayah again.
     */
    private final List<QuranAyah> tempValues;
    private final List<QuranAyah> suggestions;
    /**
     * Same list the base adapter holds, so getCount, getItem and getView see what publishResults
     * last put in it.
     */
    private final List<QuranAyah> values;


    public AutoCompleteAdapterAyah(Context context, List<QuranAyah> values) {
        super(context, 0, values);
        this.context = context;
        this.values = values;
        tempValues = new ArrayList<>(values);
        suggestions = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public QuranAyah getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NotNull
    @Override
    public View getView(int position, View convertView, @NotNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_spinner_dropdown, parent, false);
        }
        // Reused views get the white background again, and the row layout must be a TextView
        // itself for the cast to work.
        convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
        TextView textView = (TextView) convertView;
        textView.setText(values.get(position).getAyah() + "");

        return convertView;
    }

    private final Filter filterAyah = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // Each pass builds its own list, so earlier matches don't carry over and a list
                // already being published is never changed.
                List<QuranAyah> matches = new ArrayList<>();
                for (QuranAyah ayah : tempValues) {
                    String ayahText = ayah.getAyah() + "";
                    // Prefix match on the number as text: constraint "1" matches ayahs 1, 10 and
                    // 12, but not 21.
                    if (ayahText.startsWith(constraint.toString())) {
                        matches.add(ayah);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = matches;
                filterResults.count = matches.size();
                return filterResults;
            } else {
                // A null constraint gives an empty result, which makes publishResults empty the
                // list.
                return new FilterResults();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            /**
             * this method receives the results from performFiltering(CharSequence)
             * and should publish the results in the user interface (called in the UI thread).
             */
            clear();
            // Matches are added one by one; notifyDataSetChanged runs even when nothing was added,
            // so the dropdown also shows an emptied list.
            if (results != null && results.count > 0) {
                for (QuranAyah item : (ArrayList<QuranAyah>) results.values) {
                    add(item);
                }


            }
            notifyDataSetChanged();
        }


    };

    @NotNull
    @Override
    public Filter getFilter() {
        return filterAyah;
    }
}
