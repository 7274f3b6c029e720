/*
 * Holds one row of the `dzikir` table, and the same object can be passed between Android
 * components as a Parcelable. Room stores `id` through `step`. The `downloading` and `playing`
 * flags are marked @Ignore and are not written to the parcel, so they start false on every
 * instance loaded from the database or rebuilt from a parcel. `writeToParcel` and the Parcel
 * constructor read and write the same nine fields in the same order, and they must stay in step.
 */
package com.briritor.app.data.database;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One step of a downloaded dzikir (type = the dzikir sub-menu id): its texts, optional audio, and
 * how often it is repeated.
 */
@Entity(tableName = "dzikir")
public class Dzikir implements Parcelable {
    /**
     * Stays 0 until the row is inserted. The insert statement maps 0 to NULL so that SQLite
     * assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    @NonNull
    String type;
    String title;
    @NonNull
    String arabic;
    @NonNull
    String transliterasi;
    @NonNull
    String translate;
    @ColumnInfo(name = "audio_url")
    String audioUrl;
    @ColumnInfo(name = "repeat_count")
    int repeatCount;
    int step;

    /**
     * In-memory flag only: it is absent from both the table and the parcel, so it defaults to
     * false after a reload or an unparcel.
     */
    @Ignore
    boolean downloading;
    @Ignore
    boolean playing;

    /**
     * Has no id parameter. Rows read back through DzikirDao_Impl are built here, and their id is
     * then assigned directly.
     */
    public Dzikir(@NonNull String type, String title, @NonNull String arabic, @NonNull String transliterasi,
                  @NonNull String translate, String audioUrl, int repeatCount, int step) {
        this.type = type;
        this.title = title;
        this.arabic = arabic;
        this.transliterasi = transliterasi;
        this.translate = translate;
        this.audioUrl = audioUrl;
        this.repeatCount = repeatCount;
        this.step = step;
    }

    public int getId() {
        return id;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    @NonNull
    public String getArabic() {
        return arabic;
    }

    @NonNull
    public String getTransliterasi() {
        return transliterasi;
    }

    @NonNull
    public String getTranslate() {
        return translate;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public int getStep() {
        return step;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(arabic);
        dest.writeString(transliterasi);
        dest.writeString(translate);
        dest.writeString(audioUrl);
        dest.writeInt(repeatCount);
        dest.writeInt(step);
    }

    @Ignore
    protected Dzikir(Parcel in) {
        id = in.readInt();
        type = in.readString();
        title = in.readString();
        arabic = in.readString();
        transliterasi = in.readString();
        translate = in.readString();
        audioUrl = in.readString();
        repeatCount = in.readInt();
        step = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<Dzikir> CREATOR = new Creator<Dzikir>() {
        @Override
        public Dzikir createFromParcel(Parcel in) {
            return new Dzikir(in);
        }

        @Override
        public Dzikir[] newArray(int size) {
            return new Dzikir[size];
        }
    };
}
