/*
 * Callbacks for tafsir loading: the file list, the items for one key, a failure for that key, or a
 * general failure.
 */
package com.briritor.app.views.setting;

import com.briritor.app.data.TafsirFile;
import com.briritor.app.data.TafsirItem;

import java.util.List;

public interface DownloadTafsirView {
    void onGetTafsir(List<TafsirFile> files);

    void onGetTafsirItem(String key, List<TafsirItem> items);

    void onFailedItem(String key);

    void onFailed();
}
