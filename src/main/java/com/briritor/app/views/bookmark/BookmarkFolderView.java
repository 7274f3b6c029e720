/*
 * Callbacks a presenter uses to return bookmark folder lists, folder and item insert results, and
 * ayah bookmark checks to a screen; BookmarkFolderActivity implements all of them and leaves
 * several empty.
 */
package com.briritor.app.views.bookmark;

import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.BookmarkFolderCount;
import com.briritor.app.data.database.BookmarkItem;

import java.util.List;

public interface BookmarkFolderView {

    void onLoadBookmarkFolderWithCount(List<BookmarkFolderCount> bookmarkFolderList);
    void onLoadBookmarkFolder(List<BookmarkFolder> bookmarkFolderList);
    void onSuccessInsertOrReplaceBookmark(BookmarkFolder folder);
    void onSuccessInsertOrReplaceBookmarkItem();
    void onErrorInsertOrReplaceBookmark(String message);
    void onErrorInsertOrReplaceBookmarkItem(String message);
    void onCheckAyah(List<BookmarkItem> quranAyahBookmarkItemList);
}
