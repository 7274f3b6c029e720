/*
 * Connects the bookmark folder screen to the folder and item repositories: folder lists, with or
 * without item counts, and item lookups arrive as LiveData observed with the context as lifecycle
 * owner, while inserts and deletes run as reactive completions on the io scheduler and report on
 * the main thread. The context must therefore be a LifecycleOwner; otherwise the cast throws and
 * the catch block prints it and, for folder loads, shows a toast. detachView only drops the view,
 * so callbacks that reach it check views for null first.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.BookmarkItem;
import com.briritor.app.views.bookmark.BookmarkFolderView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BookmarkFolderPresenter extends BasePresenter implements BasePresenterView<BookmarkFolderView> {

    private final String TAG = "BOOKMARK_FOLDER";
    private final Context context;
    private BookmarkFolderView views;

    public BookmarkFolderPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(BookmarkFolderView view) {
        views = view;
    }

    @Override
    public void detachView() {
        // Nothing is disposed here: LiveData observers end with the owner's lifecycle and the
        // write subscriptions are not kept, so late callbacks rely on the null checks.
        views = null;
    }

    public void loadDataBookmarkFolder() {
        try {
            // Each call registers another observer on the owner, so calling it repeatedly leaves
            // several observers that each call the view on changes.
            getBookmarkFolderRepository().getAllBookmarkFolders().observe((LifecycleOwner) context, list -> {
                if (views != null) {
                    views.onLoadBookmarkFolder(list);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public void loadDataBookmarkFolderDESC() {
        try {
            getBookmarkFolderRepository().getAllBookmarkFoldersDESC().observe((LifecycleOwner) context, list -> {
                if (views != null) {
                    views.onLoadBookmarkFolder(list);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public void loadDataBookmarkFolderWithCount() {
        try {
            getBookmarkFolderRepository().getAllBookmarkFoldersWithCount().observe((LifecycleOwner) context, list -> {
                if (views != null) {
                    views.onLoadBookmarkFolderWithCount(list);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public void loadDataQuranAyahByFolderAndAyah(int id, int ayah) {
        Log.i(TAG, "loadDataQuranAyahByFolderAndAyah: id > " + id);
        Log.i(TAG, "loadDataQuranAyahByFolderAndAyah: ayah > " + ayah);
        // Failures in this lookup are only logged, with no toast, unlike the folder loads.
        try {
            getBookmarkItemRepository().getAllBookmarkItemsByFolderAndAyah(id, ayah).observe((LifecycleOwner) context, list -> {
                Log.i(TAG, "onChanged: size " + list.size());
                if (views != null) {
                    views.onCheckAyah(list);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "loadDataQuranAyahByFolderAndAyah: ", e);
            e.printStackTrace();
        }
    }

    public void insertOrReplaceBookmarkFolder(BookmarkFolder bookmarkFolder) {
        try {
            // The returned subscription is not stored, so detachView cannot cancel it; its
            // callbacks reach the view only while one is attached.
            getBookmarkFolderRepository().insertOrReplace(bookmarkFolder)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                if (views != null) {
                                    // No folder is passed back to the view on success.
                                    views.onSuccessInsertOrReplaceBookmark(null);
                                }
                            },
                            error -> {
                                if (views != null) {
                                    views.onErrorInsertOrReplaceBookmark(error.getMessage());
                                }
                            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertOrReplaceBookmarkItem(BookmarkItem bookmarkItem) {
        try {
            getBookmarkItemRepository().insertOrReplace(bookmarkItem)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                if (views != null) {
                                    views.onSuccessInsertOrReplaceBookmarkItem();
                                }
                            },
                            error -> {
                                if (views != null) {
                                    views.onErrorInsertOrReplaceBookmarkItem(error.getMessage());
                                }
                            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteByListID(List<String> mList) {
        try {
            // Both outcomes are ignored, but supplying an error consumer keeps a failed delete
            // from reaching RxJava's global error handler.
            getBookmarkFolderRepository().deleteByListID(mList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {

                            },
                            error -> {

                            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
