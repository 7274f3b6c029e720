/*
 * Lists city search results inside a location dialog and applies the one the user taps. Binding
 * stores each result in its holder. On a tap, the holder's listener copies the result's
 * corrections into the saved user corrections, saves its coordinates and time zone as the current
 * location, refreshes the widget and closes the dialog.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briritor.app.R;
import com.briritor.app.data.network.LocationSearch;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.views.dialogs.LocationManualDialog;

import java.util.List;

public class LocationManualAdapter extends RecyclerView.Adapter<LocationManualAdapter.ItemHolder> {

    private Context context;
    private LocationManualDialog fragment;
    private List<LocationSearch> locationSearchList;

    public LocationManualAdapter(LocationManualDialog fragment, List<LocationSearch> list) {
        this.fragment = fragment;
        locationSearchList = list;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Kept for the click handler, which needs it for preferences, saving the location and
        // updating the widget.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_location_search, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        LocationSearch locationSearch = locationSearchList.get(position);
        if (locationSearch != null) {
            // The click listener reads this field when the row is tapped, so a rebound holder
            // applies its newest result.
            holder.locationSearch = locationSearch;
            holder.namaTV.setText(locationSearch.getCity_name());
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null.
        return locationSearchList.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.namaTV)
        TextView namaTV;

        LocationSearch locationSearch;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a five-value correction is applied. Its values go to slots 0, 2, 3, 5
                    // and 6 of the saved array, slots 1 and 4 keep their stored values, and so the
                    // saved array needs at least seven slots.
                    if (locationSearch.getCorrection() != null && locationSearch.getCorrection().length == 5) {
                        int[] currentCorrection = UserPreference.getUserHitungKoreksi(context);
                        currentCorrection[0] = locationSearch.getCorrection()[0];
                        currentCorrection[2] = locationSearch.getCorrection()[1];
                        currentCorrection[3] = locationSearch.getCorrection()[2];
                        currentCorrection[5] = locationSearch.getCorrection()[3];
                        currentCorrection[6] = locationSearch.getCorrection()[4];
                        UserPreference.setUserHitungKoreksi(context, currentCorrection);
                    }

                    // Latitude and longitude must parse as numbers, or Double.parseDouble throws.
                    // A null altitude is saved as 0.
                    Utils.saveLocationFromLatLon(context, Double.parseDouble(locationSearch.getLatitude()),
                            Double.parseDouble(locationSearch.getLongitude()),
                            locationSearch.getAltitude() != null ? Double.parseDouble(locationSearch.getAltitude()) : 0,
                            locationSearch.getTimezone(), false);
                    Utils.updateWidget(context);
                    // The dialog closes only after the location and the widget have been updated.
                    fragment.dismiss();
                }
            });
        }

        public void setData() {

        }

    }
}
