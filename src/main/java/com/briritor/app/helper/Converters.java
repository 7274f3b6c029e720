/*
 * Room type converters that store an ArrayList<String> as a Gson JSON string and read it back. A
 * formatter shortens large counts with metric-style suffixes.
 */
package com.briritor.app.helper;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Converters {

    @TypeConverter
    public static ArrayList<String> fromString(String value) {
        Type listType = new TypeToken<ArrayList<String>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(ArrayList<String> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    /**
     * The exponent picks the suffix: 1500 gives exponent 3 and suffix k, so "1.5k". 2,300,000
     * gives "2.3M". Values below 1000, including 0, fall through to the grouped "#,##0" form.
     */
    public static String converterCount(Number number) {
        long value = number.longValue();
        double amount = (value);
        int exponent = (int) Math.floor(Math.log10(amount));
        int thousand = (int) Math.floor(exponent / 3.0);
        char[] suffix = {' ','k','M','B','T','P','E'};

        if(exponent >= 3 && thousand < suffix.length) {
            return new DecimalFormat("#0.0").format(amount / Math.pow(10, thousand * 3)) + suffix[thousand];
        }

        return new DecimalFormat("#,##0").format(value);
    }


}
