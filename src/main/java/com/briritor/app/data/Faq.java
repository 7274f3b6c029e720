/*
 * Holds one help-page question as Gson parses it from _id, title and content, and passes it
 * between screens as a Parcelable. The three strings are written and read back in id, title,
 * content order, so a new field must go into both methods at the same place.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A question of the help pages; content is HTML.
 */
public class Faq implements Parcelable {

    @SerializedName("_id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns markup, not plain text, so showing it needs an HTML-aware view or converter.
     */
    public String getContent() {
        return content;
    }

    protected Faq(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Faq> CREATOR = new Creator<Faq>() {
        @Override
        public Faq createFromParcel(Parcel in) {
            return new Faq(in);
        }

        @Override
        public Faq[] newArray(int size) {
            return new Faq[size];
        }
    };
}
