/*
 * Gson model of a note's text style: font name, font file URL, color string and integer size, each
 * read from its snake_case JSON key, with getters only.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

public class CardNotes {

    @SerializedName("font_name")
    private String fontName;

    @SerializedName("font_url")
    private String fontUrl;

    @SerializedName("font_color")
    private String fontColor;

    @SerializedName("font_size")
    private int fontSize;

    public String getFontName() {
        return fontName;
    }

    public String getFontUrl() {
        return fontUrl;
    }

    public String getFontColor() {
        return fontColor;
    }

    public int getFontSize() {
        return fontSize;
    }
}
