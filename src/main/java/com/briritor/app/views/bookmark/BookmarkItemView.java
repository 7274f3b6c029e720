/*
 * Callbacks through which the presenter delivers a folder's verses and the outcome of bookmark
 * inserts.
 */
package com.briritor.app.views.bookmark;

import com.briritor.app.data.database.QuranAyahBookmarkItem;

import java.util.List;

public interface BookmarkItemView {
	void onLoadQuranAyahList(List<QuranAyahBookmarkItem> quranAyahList);

	void onSuccessInsertOrReplaceBookmarkItem();

	void onErrorInsertOrReplaceBookmarkItem(String msg);
}
