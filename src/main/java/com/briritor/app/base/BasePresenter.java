/*
 * Holds the API client, a shared CompositeDisposable and the app's data repositories for
 * presenters. Every field is filled by the application's Dagger component when the constructor
 * runs. Subclasses reach the repositories through the getters, and the API client and disposable
 * through the public fields. Each value is whatever the injector supplied, so none is set before
 * the constructor's inject call.
 */
package com.briritor.app.base;

import android.content.Context;

import com.briritor.app.api.ApiService;
import com.briritor.app.data.repository.BookmarkFolderRepository;
import com.briritor.app.data.repository.BookmarkItemRepository;
import com.briritor.app.data.repository.DzikirRepository;
import com.briritor.app.data.repository.HomeMenuRepository;
import com.briritor.app.data.repository.QariRepository;
import com.briritor.app.data.repository.QuranAyahRepository;
import com.briritor.app.data.repository.QuranLogRepository;
import com.briritor.app.data.repository.QuranSurahRepository;
import com.briritor.app.data.repository.QuranTafsirRepository;
import com.briritor.app.data.repository.TajwidRepository;
import com.briritor.app.data.repository.TilawahkuRepository;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BasePresenter {
    @Inject
    public ApiService apiService;

    @Inject
    public CompositeDisposable disposable;

    /**
     * Repository fields are package-private rather than private so that
     * BasePresenter_MembersInjector, in the same package, can assign them directly; making them
     * private would break that assignment.
     */
    @Inject
    QuranSurahRepository quranSurahRepository;

    @Inject
    QuranAyahRepository quranAyahRepository;

    @Inject
    BookmarkFolderRepository bookmarkFolderRepository;

    @Inject
    BookmarkItemRepository bookmarkItemRepository;

    @Inject
    QariRepository qariRepository;

    @Inject
    TilawahkuRepository tilawahkuRepository;

    @Inject
    HomeMenuRepository homeMenuRepository;

    @Inject
    QuranLogRepository quranLogRepository;

    @Inject
    QuranTafsirRepository quranTafsirRepository;

    @Inject
    DzikirRepository dzikirRepository;

    @Inject
    TajwidRepository tajwidRepository;

    public BasePresenter(Context context) {
        // Injection runs on the instance being built, so the fields are populated before any
        // subclass constructor body executes.
        BaseApp.getAppComponent().inject(this);
    }

    /**
     * Each getter returns the injected instance as stored, with no lazy lookup or null check.
     */
    public QuranSurahRepository getQuranSurahRepository() {
        return quranSurahRepository;
    }

    public QuranAyahRepository getQuranAyahRepository() {
        return quranAyahRepository;
    }

    public BookmarkItemRepository getBookmarkItemRepository() {
        return bookmarkItemRepository;
    }

    public BookmarkFolderRepository getBookmarkFolderRepository() {
        return bookmarkFolderRepository;
    }

    public QariRepository getQariRepository() {
        return qariRepository;
    }

    public TilawahkuRepository getTilawahkuRepository() {
        return tilawahkuRepository;
    }

    public HomeMenuRepository getHomeMenuRepository() {
        return homeMenuRepository;
    }

    public QuranLogRepository getQuranLogRepository() {
        return quranLogRepository;
    }

    public QuranTafsirRepository getQuranTafsirRepository() {
        return quranTafsirRepository;
    }

    public DzikirRepository getDzikirRepository() {
        return dzikirRepository;
    }

    public TajwidRepository getTajwidRepository() {
        return tajwidRepository;
    }
}
