/*
 * Represents one prayer template with its title, Arabic text, transliteration, translation,
 * description, source, audio URL, usage count and modification time. Gson fills it from JSON, and
 * the public setters let an instance also be built or edited in code. It travels between
 * components as a Parcelable, and the Parcel constructor and writeToParcel share one field order.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DoaTemplate implements Parcelable {

    @SerializedName("_id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("translation")
    private String translation;

    @SerializedName("description")
    private String description;

    @SerializedName("source")
    private String source;

    @SerializedName("url_audio")
    private String urlAudio;

    @SerializedName("text")
    private String text;

    /**
     * A usage count that defaults to 0 when the JSON has no "used" key.
     */
    @SerializedName("used")
    private int used;

    @SerializedName("arabic")
    private String arabic;

    /**
     * Kept as the raw string, with no parsing into a time value.
     */
    @SerializedName("modified_at")
    private String modifiedAt;

    @SerializedName("transliteration")
    private String transliteration;

    /**
     * The order here is id, title, translation, transliteration, description, source, urlAudio,
     * text, used, arabic, modifiedAt. Transliteration comes fourth even though it is declared
     * last, and writeToParcel must keep the same sequence.
     */
    protected DoaTemplate(Parcel in) {
        id = in.readString();
        title = in.readString();
        translation = in.readString();
        transliteration = in.readString();
        description = in.readString();
        source = in.readString();
        urlAudio = in.readString();
        text = in.readString();
        used = in.readInt();
        arabic = in.readString();
        modifiedAt = in.readString();
    }

    /**
     * The no-argument constructor leaves every field null and used at 0, until the setters or Gson
     * fill them.
     */
    public DoaTemplate() {

    }
    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getTitle() {
        return title;
    }

    public int getUsed() {
        return used;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public String getArabic() {
        return arabic;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public String getTranslation() {
        return translation;
    }

    public String getUrlAudio() {
        return urlAudio;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setUrlAudio(String urlAudio) {
        this.urlAudio = urlAudio;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public void setTransliteration(String transliteration) {
        this.transliteration = transliteration;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(translation);
        parcel.writeString(transliteration);
        parcel.writeString(description);
        parcel.writeString(source);
        parcel.writeString(urlAudio);
        parcel.writeString(text);
        parcel.writeInt(used);
        parcel.writeString(arabic);
        parcel.writeString(modifiedAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoaTemplate> CREATOR = new Creator<DoaTemplate>() {
        @Override
        public DoaTemplate createFromParcel(Parcel in) {
            return new DoaTemplate(in);
        }

        @Override
        public DoaTemplate[] newArray(int size) {
            return new DoaTemplate[size];
        }
    };
}
