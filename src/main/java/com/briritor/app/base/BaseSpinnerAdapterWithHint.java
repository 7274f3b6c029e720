/*
 * Spinner adapter whose item 0 is a hint, shown in the theme's tertiary text color and disabled in
 * the dropdown, while real items use the primary text color. The closed spinner uses the platform
 * simple_spinner_item row. The dropdown inflates the given layout, or the platform dropdown row
 * when that id is 0. It writes into the given TextView, or into the row root when the text id is
 * 0.
 */
package com.briritor.app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briritor.app.helper.Utils;

import java.util.ArrayList;
import java.util.List;

public class BaseSpinnerAdapterWithHint<T> extends ArrayAdapter<T> {
    protected final int colorPrimary, colorHint;
    protected int dropDownRes, dropDownTextId;

    public BaseSpinnerAdapterWithHint(Context context, T hint, int dropDownResId,
                                      int dropDownTextId) {
        super(context, android.R.layout.simple_spinner_item);
        // The hint is added as the only starting item, so callers add real choices after it and
        // those start at position 1.
        List<T> items = new ArrayList<>();
        items.add(hint);
        addAll(items);
        setDropDownViewResource(dropDownResId);

        dropDownRes = dropDownResId;
        this.dropDownTextId = dropDownTextId;

        colorPrimary = Utils.getColorFromAttr(context, android.R.attr.textColorPrimary);
        colorHint = Utils.getColorFromAttr(context, android.R.attr.textColorTertiary);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mView = super.getView(position, convertView, parent);
        // The cast holds because ArrayAdapter inflates simple_spinner_item here, and its root is a
        // TextView.
        TextView mTextView = (TextView) mView;
        if (position == 0) {
            mTextView.setTextColor(colorHint);
        } else {
            mTextView.setTextColor(colorPrimary);
        }
        return mView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        if (view == null) {
            int res;
            if (dropDownRes == 0)
                res = android.R.layout.simple_spinner_dropdown_item;
            else
                res = dropDownRes;
            view = LayoutInflater.from(parent.getContext())
                    .inflate(res, parent, false);
        }

        TextView text;
        if (dropDownTextId == 0) {
            text = (TextView) view;
        } else {
            text = view.findViewById(dropDownTextId);
            // A non-zero text id that is absent from the layout fails fast, naming the resource,
            // instead of causing a later NullPointerException.
            if (text == null) {
                throw new RuntimeException("Failed to find view with ID "
                        + parent.getContext().getResources().getResourceName(dropDownTextId)
                        + " in item layout");
            }
        }
        T item = getItem(position);
        if (item instanceof CharSequence) {
            text.setText((CharSequence) item);
        } else {
            text.setText(item.toString());
        }
        if (position == 0) {
            text.setTextColor(colorHint);
        } else {
            text.setTextColor(colorPrimary);
        }
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabling position 0 keeps the hint from being picked in the dropdown.
        return position != 0;
    }
}
