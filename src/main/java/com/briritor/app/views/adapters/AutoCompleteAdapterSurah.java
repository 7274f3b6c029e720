/*
 * Supplies dropdown suggestions of surahs for an auto-complete field, each shown as its id, a dot
 * and its name. The constructor keeps the given list, which the ArrayAdapter base also clears and
 * refills, and a full copy for the filter to search. The filter compares a sanitized query with
 * each surah's id and sanitized name, and publishResults swaps the matches into the shown list.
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
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.helper.WordUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter untuk Auto complete surah.
 */
public class AutoCompleteAdapterSurah extends ArrayAdapter<QuranSurah> {

    private final Context context;
    /**
     * Complete copy made at construction; the filter always searches it, so surahs dropped from
     * the shown list can match a later query.
     */
    private final List<QuranSurah> tempValues;
    private final List<QuranSurah> suggestions;
    /**
     * Shared with the base adapter, so clear and addAll in publishResults change what getCount,
     * getItem and getCustomView read.
     */
    private final List<QuranSurah> values;


    public AutoCompleteAdapterSurah(Context context, List<QuranSurah> values) {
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
    public QuranSurah getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NotNull
    @Override
    public View getView(int position, View convertView, @NotNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @NotNull
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_spinner_dropdown, parent, false);
        }
        convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
        TextView textView = (TextView) convertView;
        // Row text is the id, a dot, a space and the name, as in "2. " followed by that surah's
        // name.
        textView.setText(values.get(position).getId() + ". " + values.get(position).getSurahName());

        return convertView;
    }

    private final Filter filterSurah = new Filter() {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {

                // Each pass builds its own list, so results handed to publishResults never change.
                List<QuranSurah> suggestions = new ArrayList<>();
                // The query and each name pass through the same sanitizeSurah call, so both are
                // compared in the same form.
                String constraintCleaned = WordUtils.sanitizeSurah(constraint.toString());

                for (QuranSurah surah : tempValues) {
                    String id = surah.getId() + "";
                    String name = WordUtils.sanitizeSurah(surah.getSurahName());
                    // A query that sanitizes to empty keeps every surah; otherwise the id must
                    // equal the query exactly, so "2" matches id 2 but not 20 by id, while the
                    // name may contain the query anywhere.
                    if (constraintCleaned.isEmpty() || id.equals(constraintCleaned) || name.contains(constraintCleaned)) {
                        suggestions.add(surah);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint yields an empty result and the list is cleared.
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
            if (results != null && results.count > 0) {
                addAll((ArrayList<QuranSurah>) results.values);
            }
            notifyDataSetChanged();
        }


    };

    @NotNull
    @Override
    public Filter getFilter() {
        return filterSurah;
    }
}
