/*
 * Builds a coloured Spannable of an ayah's Arabic text from its tajwid data, which holds three
 * parallel comma-separated lists of start offsets, lengths and type codes. displayTajwid parses
 * the lists and moves each marker off a diacritic it starts on. It then widens the marker over the
 * diacritic and pause marks that follow, using the three character-set tests, and colours it
 * through getColor. sanitizeTajwid is independent and edits the start list of a fixed set of ayah
 * ids in place, so its offsets only matter if it runs before the text is displayed.
 */
package com.briritor.app.helper;

import android.graphics.Color;
import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.Tajwid;

public class TajwidUtils {
    public static Spannable displayTajwid(QuranAyah ayah) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(ayah.getArabic());

        if (ayah.getTajwid() == null)
            return spannableString;

        String[] startIdx = ayah.getTajwid().getStartIdx().split(",");
        String[] lenMarker = ayah.getTajwid().getLenMarker().split(",");
        String[] tajwidMarker = ayah.getTajwid().getTypeMarker().split(",");
        // Entries pair up by position, so if the three lists differ in length the text is returned
        // without colour.
        if (startIdx.length != lenMarker.length || lenMarker.length != tajwidMarker.length)
            return spannableString;

        for (int i = 0; i < startIdx.length; i++) {
            int start = Integer.parseInt(startIdx[i]);
            int len = Integer.parseInt(lenMarker[i]);
            // A marker starting on a harakat is moved back onto its base letter, unless that overlaps the previous marker
            if (isHarakat(spannableString.charAt(start)) || isMidHarakat(spannableString.charAt(start))) {
                // Example: start 10, len 3, a diacritic at 10 and none at 9 gives prevIdx 1, so
                // the span becomes start 9, len 4; a diacritic at 9 of the mid set steps back 2
                // instead.
                int prevIdx = (isMidHarakat(spannableString.charAt(start - 1))) ? 2 : 1;
                if (i - 1 >= 0 && ((start - prevIdx) < (Integer.parseInt(startIdx[i-1]) + Integer.parseInt(lenMarker[i-1]))))
                    prevIdx = -1;
                start = start - prevIdx;
                len += prevIdx;
            }

            // A length of 1 shifted forward by -1 becomes 0 and is skipped.
            if (len > 0) {
                // Extend the span over trailing harakat and waqaf marks so they share the colour
                int end = start + len;
                while (end < spannableString.length()) {
                    if (isHarakat(spannableString.charAt(end)) || isWaqaf(spannableString.charAt(end)) || isMidHarakat(spannableString.charAt(end)))
                        end += 1;
                    else
                        break;
                }
                // Codes missing from getColor fall back to black.
                spannableString.setSpan(new ForegroundColorSpan(
                        Color.parseColor(getColor(tajwidMarker[i]))),
                        start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    private static boolean isHarakat(char a) {
        char[] mark = {'\u0652', '\u064e', '\u0650', '\u064f', '\u064b', '\u064d', '\u064c', '\u0670', '\u0656', '\u0657', '\u0653'};
        for (char c : mark) {
            if (c == a) {
                return true;
            }
        }
        return false;
    }
    private static boolean isMidHarakat(char a) {
        char[] mark = {'\u0651', '\u0654', '\u0655'};
        for (char c : mark) {
            if (c == a) {
                return true;
            }
        }
        return false;
    }

    private static boolean isWaqaf(char a) {
        char[] mark = {'\u06d6', '\u06d7', '\u06d8', '\u06d9', '\u06da', '\u06db', '\u06dc'};
        for (char c : mark) {
            if (c == a) {
                return true;
            }
        }
        return false;
    }

    private static String getColor(String code) {
        switch (code) {
            case "ik":
                return "#00a651";
            case "gu":
                return "#ec008c";
            case "id":
                return "#ed1c24";
            case "iq":
                return "#00aeef";
            case "qa":
                return "#373bad";
        }
        return "#000000";
    }


    public static Tajwid sanitizeTajwid(Tajwid tajwid) {
        String[] resetArr = {
                "6016", "5880", "5085", "3119", "1729", "710"
        };

        for (String s : resetArr) {
            if (tajwid.getAyahId() == Integer.parseInt(s)) {
                String[] startIdx = tajwid.getStartIdx().split(",");
                // Only the third and fifth offsets are shifted back by 3, and only when more than
                // five entries exist; other ids and shorter lists keep their offsets.
                if (startIdx.length > 5) {
                    startIdx[2] = "" + (Integer.parseInt(startIdx[2]) - 3);
                    startIdx[4] = "" + (Integer.parseInt(startIdx[4]) - 3);
                }
                // The same Tajwid object is changed and returned.
                tajwid.setStartIdx(String.join(",", startIdx));
                break;
            }
        }

        return tajwid;
    }
}
