/*
 * Defines the application-wide Dagger graph, assembled from the app, resource, network and
 * database modules under AppScope. Its inject methods fill members of base activities, fragments,
 * dialogs, presenters and the application object. Its accessor methods hand the database, each
 * listed DAO and each listed repository to code that holds the component but is not itself
 * injected. DaggerAppComponent implements it, building each object on first request and keeping
 * one of each per component instance.
 */
package com.briritor.app.injection.component;

import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseApp;
import com.briritor.app.base.BaseBottomSheetDialog;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.data.database.BookmarkFolderDao;
import com.briritor.app.data.database.BookmarkItemDao;
import com.briritor.app.data.database.DzikirDao;
import com.briritor.app.data.database.HomeMenuDao;
import com.briritor.app.data.database.QariDao;
import com.briritor.app.data.database.QuranAyahDao;
import com.briritor.app.data.database.QuranSurahDao;
import com.briritor.app.data.database.QuranTafsirDao;
import com.briritor.app.data.database.TilawahkuDao;
import com.briritor.app.data.repository.BookmarkFolderRepository;
import com.briritor.app.data.repository.BookmarkItemRepository;
import com.briritor.app.data.repository.DzikirRepository;
import com.briritor.app.data.repository.HomeMenuRepository;
import com.briritor.app.data.repository.QariRepository;
import com.briritor.app.data.repository.QuranAyahRepository;
import com.briritor.app.data.repository.BririTorDb;
import com.briritor.app.data.repository.QuranSurahRepository;
import com.briritor.app.data.repository.QuranTafsirRepository;
import com.briritor.app.data.repository.TilawahkuRepository;
import com.briritor.app.injection.module.AppModule;
import com.briritor.app.injection.module.DatabaseModule;
import com.briritor.app.injection.module.NetworkModule;
import com.briritor.app.injection.module.ResourceModule;
import com.briritor.app.injection.scope.AppScope;
import com.briritor.app.presenters.DownloadPresenter;

import dagger.Component;

/**
 * Scoped bindings live as long as one component instance, so building a second component yields a
 * second database object and a second set of repositories.
 */
@AppScope
@Component(modules = {AppModule.class, ResourceModule.class, NetworkModule.class, DatabaseModule.class})
public interface AppComponent {
    // Each overload sets members for the type named in its parameter. Passing a subclass instance
    // fills only what that overload's injector sets, not members the subclass adds.
    void inject(BasePresenter basePresenter);
    void inject(BaseActivity baseActivity);
    void inject(BaseBottomSheetDialog baseBottomSheetDialog);
    void inject(BaseFragment baseFragment);
    void inject(BaseDialogFragment baseDialogFragment);
    void inject(DownloadPresenter downloadPresenter);
    void inject(BaseApp baseApp);

    // Repeated calls on one component return the same DAO object, because the implementation keeps
    // each binding in a caching provider.
    QuranSurahDao quranSurahDao();
    QuranAyahDao quranAyahDao();
    QuranTafsirDao getQuranTafsirDao();
    BookmarkFolderDao bookmarkFolderDao();
    BookmarkItemDao bookmarkItemDao();
    QariDao qariDao();
    TilawahkuDao tilawahkuDao();
    HomeMenuDao homeMenuDao();
    DzikirDao dzikirDao();


    BririTorDb bririTorDb();

    // The repository accessors follow the same rule, and each repository is built from the DAO of
    // the same name returned above.
    QuranSurahRepository quranSurahRepository();
    QuranAyahRepository quranAyahRepository();
    QuranTafsirRepository quranTafsirRepository();
    BookmarkFolderRepository bookmarFolderRepository();
    BookmarkItemRepository bookmarkItemRepository();
    QariRepository qariRepository();
    TilawahkuRepository tilawahkuRepository();
    HomeMenuRepository homeMenuRepository();
    DzikirRepository dzikirRepository();
}
