/*
 * Draws both the closed spinner and each drop-down entry through the same bind method, so the two
 * always look alike. It reuses a recycled view when one is given, otherwise inflates item_qari,
 * then fills in the name and icon resource of the Qari at that position.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briritor.app.R;
import com.briritor.app.data.database.Qari;

import java.util.List;

/**
 * Spinner adapter of the murottal qaris: the qari's icon and name, in the spinner and its
 * drop-down alike.
 */
public class QariArrayAdapter extends ArrayAdapter<Qari> {

    public QariArrayAdapter(Context context, List<Qari> qaris) {
        // item_qari also goes to the base class, but both overridden view methods inflate it
        // themselves.
        super(context, R.layout.item_qari, qaris);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    private View bind(int position, View convertView, ViewGroup parent) {
        // Reusing convertView avoids a new inflation on each call; this assumes every recycled
        // view is an item_qari layout.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_qari, parent, false);
        Qari qari = getItem(position);
        ((TextView) view.findViewById(R.id.txtName)).setText(qari.getName());
        ((ImageView) view.findViewById(R.id.imgIcon)).setImageResource(qari.getIcon());
        return view;
    }
}
