/*
 * Connects a bookmark view to the bookmark item and folder repositories that the base presenter
 * provides. Ayah bookmarks for a folder are observed as lifecycle-bound data. Folder updates, item
 * writes and item deletes run as completables on the io scheduler, with their results delivered on
 * the main thread. attachView sets the view reference and detachView clears it, and every callback
 * that reaches the view checks it for null, so results arriving after detachView are dropped.
 */
package com.briritor.app.presenters;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.BookmarkItem;
import com.briritor.app.data.database.QuranAyahBookmarkItem;
import com.briritor.app.views.bookmark.BookmarkItemView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BookmarkItemPresenter extends BasePresenter implements BasePresenterView<BookmarkItemView> {

    /**
     * Set only between attachView and detachView and null at other times, which is why every
     * callback tests it first.
     */
    private BookmarkItemView views;
    private final Context context;
    private final String TAG = "BOOKMARK_ITEM";

    public BookmarkItemPresenter(final Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(BookmarkItemView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        this.views = null;
    }

    public void loadDataQuranAyahByFolderId(int folderId) {
        try {
            // The context is cast to LifecycleOwner, so the presenter must be built with a
            // lifecycle-owning context; any other context throws, and the exception is caught and
            // printed below. The observer fires again each time the folder's rows change, not just
            // once.
            getBookmarkItemRepository().getQuranAyahListByFolderID(folderId).observe((LifecycleOwner) context, new Observer<List<QuranAyahBookmarkItem>>() {
                @Override
                public void onChanged(List<QuranAyahBookmarkItem> quranAyah) {
                    if (views != null) {
                        views.onLoadQuranAyahList(quranAyah);
                    }
                }
            });
        } catch (Exception e) {
            // The try only covers building the chain; errors the data source reports later never
            // reach this catch.
            e.printStackTrace();
        }
    }

    public void updateBookmarkFolder(BookmarkFolder folder) {
        try {
            // Completion and failure are both ignored here, so the view gets no signal about the
            // folder update.
            getBookmarkFolderRepository().updateFolder(folder)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {

                    }, throwable -> {

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertOrReplaceBookmarkItem(BookmarkItem item) {
        try {
            // Success and failure both go back to the view on the main thread.
            getBookmarkItemRepository().insertOrReplace(item)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        if (views != null) {
                            views.onSuccessInsertOrReplaceBookmarkItem();
                        }
                    }, throwable -> {
                        if (views != null) {
                            // The message is passed as is and can be null for exceptions without
                            // one.
                            views.onErrorInsertOrReplaceBookmarkItem(throwable.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteByListID(List<String> itemModelList) {
        try {
            // Removes the items whose ids are in the list; the outcome is not reported to the
            // view.
            getBookmarkItemRepository().deleteByListID(itemModelList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {

                    }, throwable -> {

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
