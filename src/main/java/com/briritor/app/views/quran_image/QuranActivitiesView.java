/*
 * Callbacks for bookmark and recitation-record sync: one hands over bookmark requests ready to
 * post, and two hand over bookmark and tilawah records held in network response types.
 */
package com.briritor.app.views.quran_image;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.network.BookmarkResponse;
import com.briritor.app.data.network.TilawahResponse;
import com.briritor.app.data.network.request.BookmarkRequest;

import java.util.ArrayList;
import java.util.List;

public interface QuranActivitiesView extends BaseView {
    void onBookmarkPostReady(ArrayList<BookmarkRequest> data);

    void onSyncBookmark(List<BookmarkResponse> bookmarkResponseList);

    void onSyncTilawah(List<TilawahResponse> records);
}
