package com.briritor.app.helper;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels the x axis of a bar chart: bar i gets values[i]; positions outside the array get no label.
 */
public class MyXAxisValueFormatter extends ValueFormatter {

    private final String[] values;

    public MyXAxisValueFormatter(String[] values) {
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.length ? values[index] : "";
    }
}
