package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * A downloadable tafsir or translation. Without codeApi it comes as one file from url (secured
 * files need the content key); with codeApi its items come from the API. downloaded, downloading
 * and progress (0 to 100) are local state.
 */
public class TafsirFile {

    @SerializedName("_id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("code_api")
    private String codeApi;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("filesize")
    private long filesize;
    @SerializedName("url")
    private String url;
    @SerializedName("secured")
    private boolean secured;
    @SerializedName("downloaded")
    private boolean downloaded;
    @SerializedName("downloading")
    private boolean downloading;
    @SerializedName("progress")
    private int progress;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getCodeApi() {
        return codeApi;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getFilesize() {
        return filesize;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSecured() {
        return secured;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
