/*
 * Fills a spinner of groups by writing each group's name into the row views. The closed view
 * reuses the base adapter's view and only replaces its text. The drop-down view inflates its own
 * row, finds the text view, and colours position 0 with the hint colour and the rest with the
 * primary colour.
 */
package com.briritor.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briritor.app.base.BaseSpinnerAdapterWithHint;
import com.briritor.app.data.Groups;

public class GroupSpinnerAdapter extends BaseSpinnerAdapterWithHint<Groups> {


    public GroupSpinnerAdapter(Context context, Groups defaultItem, int spinnerItemLayout, int spinnerDropdownItemId) {
        super(context, defaultItem, spinnerItemLayout, spinnerDropdownItemId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        // Relies on the base returning a bare TextView; any other view type throws
        // ClassCastException.
        TextView textView = (TextView) view;
        textView.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view;

        if (convertView == null) {
            // With no drop-down layout configured, the platform's simple drop-down item is used.
            int itemId = (dropDownRes == 0 ? android.R.layout.simple_spinner_dropdown_item : dropDownRes);
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemId, parent, false);
        }

        // A text id of 0 means the inflated row is itself the text view.
        if (dropDownTextId == 0) {
            view = (TextView) convertView;
        } else {
            view = convertView.findViewById(dropDownTextId);
            if (view == null) {
                throw new RuntimeException("Failed to find view with ID "
                        + parent.getContext().getResources().getResourceName(dropDownTextId)
                        + " in item layout");
            }

        }
        view.setText(getItem(position).getName());

        // The colour is set on every call because a recycled row keeps the colour of whatever
        // position it showed before.
        if (position == 0) {
            view.setTextColor(colorHint);
        } else {
            view.setTextColor(colorPrimary);
        }
        return convertView;
    }

}
