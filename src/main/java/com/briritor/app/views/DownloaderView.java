/*
 * Callback contract for download progress, completion with a file path, and failures reported
 * either by file name with a message or by URL with a message resource id.
 */
package com.briritor.app.views;

public interface DownloaderView {
    void onProgressDownload(int progress);
    void onComplete(String filePath);
    void onFailure(String fileName,String message);
    void onFailDownload(String url, int messageId);
    void onProgress(String link, int progress);
}
