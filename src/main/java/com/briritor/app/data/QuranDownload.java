package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * Download state of one mushaf image pack (status is its quran type code): the pages fetched so
 * far out of totalPage (604), and where they come from.
 */
public class QuranDownload {

    @SerializedName("status")
    private String status;
    @SerializedName("page")
    private int page;
    @SerializedName("total_page")
    private int totalPage;
    @SerializedName("base_url")
    private String baseUrl;
    @SerializedName("download_bypage")
    private boolean downloadBypage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setDownloadBypage(boolean downloadBypage) {
        this.downloadBypage = downloadBypage;
    }
}
