/*
 * Implements Dagger's MembersInjector for BasePresenter. It stores one Provider per injected field
 * at construction, and when injectMembers is called it pulls a value from each Provider and writes
 * it into the matching field. The per-field static methods do the actual assignment and can be
 * called alone to set a single field. No Provider is consulted before injectMembers, so
 * dependencies are obtained at injection time, once per call, not when the injector is built.
 */
package com.briritor.app.base;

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

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<QuranSurahRepository> quranSurahRepositoryProvider;

  private final Provider<QuranAyahRepository> quranAyahRepositoryProvider;

  private final Provider<BookmarkFolderRepository> bookmarkFolderRepositoryProvider;

  private final Provider<BookmarkItemRepository> bookmarkItemRepositoryProvider;

  private final Provider<QariRepository> qariRepositoryProvider;

  private final Provider<TilawahkuRepository> tilawahkuRepositoryProvider;

  private final Provider<HomeMenuRepository> homeMenuRepositoryProvider;

  private final Provider<QuranLogRepository> quranLogRepositoryProvider;

  private final Provider<QuranTafsirRepository> quranTafsirRepositoryProvider;

  private final Provider<DzikirRepository> dzikirRepositoryProvider;

  private final Provider<TajwidRepository> tajwidRepositoryProvider;

  /**
   * Only stores the providers; nothing is fetched here. Every parameter has a distinct Provider
   * type, so passing two in the wrong order fails to compile rather than filling the wrong field.
   */
  public BasePresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<QuranSurahRepository> quranSurahRepositoryProvider,
      Provider<QuranAyahRepository> quranAyahRepositoryProvider,
      Provider<BookmarkFolderRepository> bookmarkFolderRepositoryProvider,
      Provider<BookmarkItemRepository> bookmarkItemRepositoryProvider,
      Provider<QariRepository> qariRepositoryProvider,
      Provider<TilawahkuRepository> tilawahkuRepositoryProvider,
      Provider<HomeMenuRepository> homeMenuRepositoryProvider,
      Provider<QuranLogRepository> quranLogRepositoryProvider,
      Provider<QuranTafsirRepository> quranTafsirRepositoryProvider,
      Provider<DzikirRepository> dzikirRepositoryProvider,
      Provider<TajwidRepository> tajwidRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.disposableProvider = disposableProvider;
    this.quranSurahRepositoryProvider = quranSurahRepositoryProvider;
    this.quranAyahRepositoryProvider = quranAyahRepositoryProvider;
    this.bookmarkFolderRepositoryProvider = bookmarkFolderRepositoryProvider;
    this.bookmarkItemRepositoryProvider = bookmarkItemRepositoryProvider;
    this.qariRepositoryProvider = qariRepositoryProvider;
    this.tilawahkuRepositoryProvider = tilawahkuRepositoryProvider;
    this.homeMenuRepositoryProvider = homeMenuRepositoryProvider;
    this.quranLogRepositoryProvider = quranLogRepositoryProvider;
    this.quranTafsirRepositoryProvider = quranTafsirRepositoryProvider;
    this.dzikirRepositoryProvider = dzikirRepositoryProvider;
    this.tajwidRepositoryProvider = tajwidRepositoryProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor, returning the injector
   * behind the MembersInjector interface.
   */
  public static MembersInjector<BasePresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<QuranSurahRepository> quranSurahRepositoryProvider,
      Provider<QuranAyahRepository> quranAyahRepositoryProvider,
      Provider<BookmarkFolderRepository> bookmarkFolderRepositoryProvider,
      Provider<BookmarkItemRepository> bookmarkItemRepositoryProvider,
      Provider<QariRepository> qariRepositoryProvider,
      Provider<TilawahkuRepository> tilawahkuRepositoryProvider,
      Provider<HomeMenuRepository> homeMenuRepositoryProvider,
      Provider<QuranLogRepository> quranLogRepositoryProvider,
      Provider<QuranTafsirRepository> quranTafsirRepositoryProvider,
      Provider<DzikirRepository> dzikirRepositoryProvider,
      Provider<TajwidRepository> tajwidRepositoryProvider) {
    return new BasePresenter_MembersInjector(apiServiceProvider, disposableProvider, quranSurahRepositoryProvider, quranAyahRepositoryProvider, bookmarkFolderRepositoryProvider, bookmarkItemRepositoryProvider, qariRepositoryProvider, tilawahkuRepositoryProvider, homeMenuRepositoryProvider, quranLogRepositoryProvider, quranTafsirRepositoryProvider, dzikirRepositoryProvider, tajwidRepositoryProvider);
  }

  /**
   * Calls get() on each of the thirteen providers exactly once and assigns the result, in field
   * declaration order. Injecting the same presenter twice replaces every field with new get()
   * results, whose identity depends on how each Provider is bound.
   */
  @Override
  public void injectMembers(BasePresenter instance) {
    // No assignment here reads another field, so the order only decides which get() runs first.
    injectApiService(instance, apiServiceProvider.get());
    injectDisposable(instance, disposableProvider.get());
    injectQuranSurahRepository(instance, quranSurahRepositoryProvider.get());
    injectQuranAyahRepository(instance, quranAyahRepositoryProvider.get());
    injectBookmarkFolderRepository(instance, bookmarkFolderRepositoryProvider.get());
    injectBookmarkItemRepository(instance, bookmarkItemRepositoryProvider.get());
    injectQariRepository(instance, qariRepositoryProvider.get());
    injectTilawahkuRepository(instance, tilawahkuRepositoryProvider.get());
    injectHomeMenuRepository(instance, homeMenuRepositoryProvider.get());
    injectQuranLogRepository(instance, quranLogRepositoryProvider.get());
    injectQuranTafsirRepository(instance, quranTafsirRepositoryProvider.get());
    injectDzikirRepository(instance, dzikirRepositoryProvider.get());
    injectTajwidRepository(instance, tajwidRepositoryProvider.get());
  }

  /**
   * Sets a single field with no null check, so passing null leaves the presenter with a null
   * apiService.
   */
  public static void injectApiService(BasePresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Presenters add their subscriptions to whatever CompositeDisposable instance the Provider gave.
   */
  public static void injectDisposable(BasePresenter instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  /**
   * Writes the package-private field directly, which compiles only because this class shares
   * BasePresenter's package.
   */
  public static void injectQuranSurahRepository(BasePresenter instance,
      QuranSurahRepository quranSurahRepository) {
    instance.quranSurahRepository = quranSurahRepository;
  }

  public static void injectQuranAyahRepository(BasePresenter instance,
      QuranAyahRepository quranAyahRepository) {
    instance.quranAyahRepository = quranAyahRepository;
  }

  public static void injectBookmarkFolderRepository(BasePresenter instance,
      BookmarkFolderRepository bookmarkFolderRepository) {
    instance.bookmarkFolderRepository = bookmarkFolderRepository;
  }

  public static void injectBookmarkItemRepository(BasePresenter instance,
      BookmarkItemRepository bookmarkItemRepository) {
    instance.bookmarkItemRepository = bookmarkItemRepository;
  }

  /**
   * Follows the same single-field pattern as the other setters: overwrite, no check, no return
   * value.
   */
  public static void injectQariRepository(BasePresenter instance, QariRepository qariRepository) {
    instance.qariRepository = qariRepository;
  }

  public static void injectTilawahkuRepository(BasePresenter instance,
      TilawahkuRepository tilawahkuRepository) {
    instance.tilawahkuRepository = tilawahkuRepository;
  }

  public static void injectHomeMenuRepository(BasePresenter instance,
      HomeMenuRepository homeMenuRepository) {
    instance.homeMenuRepository = homeMenuRepository;
  }

  public static void injectQuranLogRepository(BasePresenter instance,
      QuranLogRepository quranLogRepository) {
    instance.quranLogRepository = quranLogRepository;
  }

  public static void injectQuranTafsirRepository(BasePresenter instance,
      QuranTafsirRepository quranTafsirRepository) {
    instance.quranTafsirRepository = quranTafsirRepository;
  }

  public static void injectDzikirRepository(BasePresenter instance,
      DzikirRepository dzikirRepository) {
    instance.dzikirRepository = dzikirRepository;
  }

  public static void injectTajwidRepository(BasePresenter instance,
      TajwidRepository tajwidRepository) {
    // This is the last field setter. A new @Inject field on BasePresenter needs a matching
    // Provider field, a constructor and create parameter, an injectMembers call and a setter here.
    instance.tajwidRepository = tajwidRepository;
  }
}
