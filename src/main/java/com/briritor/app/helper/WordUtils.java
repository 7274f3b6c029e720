/*
 * Helpers for keyword search and text display. sanitizeKeywords turns a query into search terms,
 * keeping double-quoted phrases together and dropping the Indonesian function words matched by
 * isAdverb; colorizeIfExist then highlights those terms in a text as HTML and hands it to
 * Utils.displayHTML. The rest normalize URLs, surah names, capitalization and length.
 */
package com.briritor.app.helper;

import android.text.Spanned;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class WordUtils {

    public static String[] sanitizeKeywords(String keywords) {

        // Whitespace followed by an odd number of quotes up to the end lies inside an open quote
        // and becomes "|", so `tafsir "al fatihah"` yields the terms "tafsir" and "al fatihah".
        keywords = keywords.replaceAll("\\s+(?=(?:(?:[^\"]*\"){2})*[^\"]*\"[^\"]*$)", "|");
        List<String> toReturn = new ArrayList<>();
        String[] splited = keywords.split("\\s+");
        if (splited.length > 0) {
            for (String word : splited) {
                // Quotes are dropped and "|" turns back into a space, so a "|" typed by the user
                // also becomes a space.
                String keyword = word.replace("\"", "").replace("|", " ");
                if (!keyword.trim().isEmpty() && !isAdverb(keyword)) {
                    toReturn.add(keyword);
                }
                Timber.d("tmp: %s", keyword);
            }
        }

        return toReturn.toArray(new String[toReturn.size()]);
    }

    /**
     * Case-insensitive match of the whole string, so a quoted phrase is dropped only if it equals
     * one listed word.
     */
    public static boolean isAdverb(String string) {
        String[] advs = new String[]{
                "yang", "dengan", "secara", "agar", "untuk", "supaya", "karena", "hingga",
                "sehingga", "sampai", "di", "ke", "dari", "pada", "kepada", "tetapi", "namun",
                "oleh", "jika", "mungkin", "kecuali", "hanya", "dan", "atau",
        };
        boolean found = false;
        for (int i = 0; i < advs.length; i++) {
            if (advs[i].toLowerCase().equals(string.toLowerCase())) {
                found = true;
                break;
            }
        }

        return found;
    }

    public static Spanned colorizeIfExist(String target, String[] keywords, String[] colors) {
        int coloridx = 0;
        for (int i = 0; i < keywords.length; i++) {
            if (keywords[i] != null) {
                // Pattern.quote matches the keyword literally, (?i) ignores case, and $1 keeps the
                // text's own casing inside the tags.
                String ptrn = "(?i)(" + Pattern.quote(keywords[i]) + ")";
                target = target.replaceAll(ptrn, "<strong><font color='" + colors[coloridx] + "'>$1</font></strong>");
            }

            // cycle through the colors when there are more keywords than colors
            coloridx++;
            if (coloridx >= colors.length) {
                coloridx = 0;
            }
        }
        return Utils.displayHTML(target);
    }

    public static String validateUrl(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        if (Patterns.WEB_URL.matcher(url).matches()) {
            return url;
        }
        return null;
    }

    public static String sanitizeSurah(String src) {
        src = src.toLowerCase().trim();
        // "Al-Fatihah" becomes "alfatihah" and "Ali 'Imran" becomes "aliimran".
        src = src.replace(" ", "").replace("-", "").replace("'", "");
        return src;
    }

    public static String capitalize(String text) {
        StringBuffer resultString = new StringBuffer();

        // With CASE_INSENSITIVE, [a-z] matches both cases, so each run of letters becomes one
        // capital plus lowercase: "aL-fATIHAH" gives "Al-Fatihah".
        Pattern regex = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher regexMatcher = regex.matcher(text);
        while (regexMatcher.find()) {
            regexMatcher.appendReplacement(resultString, regexMatcher.group(1).toUpperCase() + regexMatcher.group(2).toLowerCase());
        }
        return regexMatcher.appendTail(resultString).toString();
    }

    public static String getStringMax(String text, int max) {
        int textLength = text.length();
        int maxlen = max;

        if (text.length() <= maxlen) {
            maxlen = textLength;
        }
        return text.substring(0, maxlen);
    }

}
