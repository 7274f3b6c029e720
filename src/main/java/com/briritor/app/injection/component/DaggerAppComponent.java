/*
 * Implements AppComponent by wrapping every binding in a caching provider once, at construction,
 * and reading from those providers on demand. A Builder collects the four modules, supplying
 * defaults for the network and resource modules and requiring the database and app modules, then
 * hands itself to the private constructor, which runs initialize. Each provider keeps the first
 * object it builds, so the network client, the database, every DAO and every repository exist at
 * most once per component instance and are not created until first requested. The inject methods
 * push those shared objects into base classes, and the accessor methods return them directly.
 */
package com.briritor.app.injection.component;

import android.content.res.Resources;

import com.briritor.app.api.ApiService;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseActivity_MembersInjector;
import com.briritor.app.base.BaseApp;
import com.briritor.app.base.BaseBottomSheetDialog;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.base.BaseDialogFragment_MembersInjector;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.base.BaseFragment_MembersInjector;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenter_MembersInjector;
import com.briritor.app.data.database.BookmarkFolderDao;
import com.briritor.app.data.database.BookmarkItemDao;
import com.briritor.app.data.database.DzikirDao;
import com.briritor.app.data.database.HomeMenuDao;
import com.briritor.app.data.database.QariDao;
import com.briritor.app.data.database.QuranAyahDao;
import com.briritor.app.data.database.QuranLogDao;
import com.briritor.app.data.database.QuranSurahDao;
import com.briritor.app.data.database.QuranTafsirDao;
import com.briritor.app.data.database.TajwidDao;
import com.briritor.app.data.database.TilawahkuDao;
import com.briritor.app.data.repository.BookmarkFolderRepository;
import com.briritor.app.data.repository.BookmarkItemRepository;
import com.briritor.app.data.repository.DzikirRepository;
import com.briritor.app.data.repository.HomeMenuRepository;
import com.briritor.app.data.repository.QariRepository;
import com.briritor.app.data.repository.QuranAyahRepository;
import com.briritor.app.data.repository.BririTorDb;
import com.briritor.app.data.repository.QuranLogRepository;
import com.briritor.app.data.repository.QuranSurahRepository;
import com.briritor.app.data.repository.QuranTafsirRepository;
import com.briritor.app.data.repository.TajwidRepository;
import com.briritor.app.data.repository.TilawahkuRepository;
import com.briritor.app.injection.module.AppModule;
import com.briritor.app.injection.module.AppModule_ProvideResourcesFactory;
import com.briritor.app.injection.module.DatabaseModule;
import com.briritor.app.injection.module.DatabaseModule_BookmarkFolderRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_BookmarkItemRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_DzikirRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_HomeMenuRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideBookmarkFolderDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideBookmarkItemDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideDbFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideDzikirDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideHomeMenuDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideQariDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideQuranAyahDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideQuranLogDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideQuranSurahDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideQuranTafsirDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideTajwidDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideTilawahkuDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_QariRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_QuranAyahRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_QuranLogRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_QuranSurahRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_QuranTafsirRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_TajwidRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_TilawahkuRepositoryFactory;
import com.briritor.app.injection.module.NetworkModule;
import com.briritor.app.injection.module.NetworkModule_ApiFactory;
import com.briritor.app.injection.module.NetworkModule_OkhttpFactory;
import com.briritor.app.injection.module.NetworkModule_RetrofitFactory;
import com.briritor.app.injection.module.NetworkModule_UrlFactory;
import com.briritor.app.injection.module.ResourceModule;
import com.briritor.app.injection.module.ResourceModule_CompositeDisposableFactory;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.presenters.DownloadPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Network chain: the URL and HTTP client feed the Retrofit provider, which feeds the API service
   * provider. All four are cached, so every injected ApiService shares one Retrofit and one
   * client.
   */
  private Provider<HttpUrl> urlProvider;

  private Provider<OkHttpClient> okhttpProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> apiProvider;

  /**
   * One CompositeDisposable is cached for the whole component, so every presenter injected here
   * receives the same container object.
   */
  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<BririTorDb> provideDbProvider;

  /**
   * DAO and repository fields come in pairs, and each repository provider takes only its matching
   * DAO provider. Resolving a repository therefore first resolves its DAO and, through it, the
   * database.
   */
  private Provider<QuranSurahDao> provideQuranSurahDaoProvider;

  private Provider<QuranSurahRepository> quranSurahRepositoryProvider;

  private Provider<QuranAyahDao> provideQuranAyahDaoProvider;

  private Provider<QuranAyahRepository> quranAyahRepositoryProvider;

  private Provider<BookmarkFolderDao> provideBookmarkFolderDaoProvider;

  private Provider<BookmarkFolderRepository> bookmarkFolderRepositoryProvider;

  private Provider<BookmarkItemDao> provideBookmarkItemDaoProvider;

  private Provider<BookmarkItemRepository> bookmarkItemRepositoryProvider;

  private Provider<QariDao> provideQariDaoProvider;

  private Provider<QariRepository> qariRepositoryProvider;

  private Provider<TilawahkuDao> provideTilawahkuDaoProvider;

  private Provider<TilawahkuRepository> tilawahkuRepositoryProvider;

  private Provider<HomeMenuDao> provideHomeMenuDaoProvider;

  private Provider<HomeMenuRepository> homeMenuRepositoryProvider;

  /**
   * The QuranLog pair has no accessor in AppComponent, and injectBasePresenter is the only place
   * it reaches outside code.
   */
  private Provider<QuranLogDao> provideQuranLogDaoProvider;

  private Provider<QuranLogRepository> quranLogRepositoryProvider;

  private Provider<QuranTafsirDao> provideQuranTafsirDaoProvider;

  private Provider<QuranTafsirRepository> quranTafsirRepositoryProvider;

  private Provider<DzikirDao> provideDzikirDaoProvider;

  private Provider<DzikirRepository> dzikirRepositoryProvider;

  /**
   * The Tajwid pair likewise has no accessor; only the presenter and fragment injectors read it.
   */
  private Provider<TajwidDao> provideTajwidDaoProvider;

  private Provider<TajwidRepository> tajwidRepositoryProvider;

  /**
   * Android Resources are cached like the rest, so all fragments share one Resources reference.
   */
  private Provider<Resources> provideResourcesProvider;


  /**
   * Private so that construction goes through Builder.build, which ensures all four module fields
   * on the builder are non-null before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must at least supply databaseModule and appModule on the returned Builder before
   * calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field once. Order matters: a factory captures the provider references
   * it is given at this moment, so each dependency must already be assigned; creating
   * retrofitProvider before urlProvider would pass null into its factory. Only providers are made
   * here, not the objects they supply, so the database is not created until some caller first asks
   * for it, a DAO or a repository.
   */
  private void initialize(final Builder builder) {
    // Each DoubleCheck wrapper builds its value on the first get and returns that same value
    // afterwards. It uses a lock, so concurrent first calls still yield a single instance.
    this.urlProvider =
        DoubleCheck.provider(NetworkModule_UrlFactory.create(builder.networkModule));
    this.okhttpProvider =
        DoubleCheck.provider(NetworkModule_OkhttpFactory.create(builder.networkModule));
    // Retrofit depends on the URL and client providers assigned just above. They are passed as
    // providers, so they are resolved only when Retrofit itself is first built.
    this.retrofitProvider =
        DoubleCheck.provider(
            NetworkModule_RetrofitFactory.create(
                builder.networkModule, urlProvider, okhttpProvider));
    // The API service is derived from the cached Retrofit, so the first request for ApiService
    // also triggers creation of the URL, client and Retrofit if none exist yet.
    this.apiProvider =
        DoubleCheck.provider(NetworkModule_ApiFactory.create(builder.networkModule, retrofitProvider));
    // Uses the builder's resourceModule, which build has filled with a default if the caller set
    // none.
    this.compositeDisposableProvider =
        DoubleCheck.provider(ResourceModule_CompositeDisposableFactory.create(builder.resourceModule));
    // This single database provider feeds every DAO factory below, so all DAOs come from the same
    // BririTorDb instance.
    this.provideDbProvider =
        DoubleCheck.provider(DatabaseModule_ProvideDbFactory.create(builder.databaseModule));
    // Pattern for each table: the DAO provider draws on provideDbProvider, and the next repository
    // provider draws on that DAO provider. For example, the first quranSurahRepository call
    // resolves the database, then the surah DAO, then the repository; later calls return the
    // cached repository without touching the other two.
    this.provideQuranSurahDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideQuranSurahDaoFactory.create(
                builder.databaseModule, provideDbProvider));
    this.quranSurahRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_QuranSurahRepositoryFactory.create(
                builder.databaseModule, provideQuranSurahDaoProvider));
    this.provideQuranAyahDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideQuranAyahDaoFactory.create(
                builder.databaseModule, provideDbProvider));
    this.quranAyahRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_QuranAyahRepositoryFactory.create(
                builder.databaseModule, provideQuranAyahDaoProvider));
    this.provideBookmarkFolderDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideBookmarkFolderDaoFactory.create(
                builder.databaseModule, provideDbProvider));
    this.bookmarkFolderRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_BookmarkFolderRepositoryFactory.create(
                builder.databaseModule, provideBookmarkFolderDaoProvider));
    this.provideBookmarkItemDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideBookmarkItemDaoFactory.create(
                builder.databaseModule, provideDbProvider));
    this.bookmarkItemRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_BookmarkItemRepositoryFactory.create(
                builder.databaseModule, provideBookmarkItemDaoProvider));
    this.provideQariDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideQariDaoFactory.create(builder.databaseModule, provideDbProvider));
    this.qariRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_QariRepositoryFactory.create(builder.databaseModule, provideQariDaoProvider));
    this.provideTilawahkuDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideTilawahkuDaoFactory.create(builder.databaseModule, provideDbProvider));
    this.tilawahkuRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_TilawahkuRepositoryFactory.create(builder.databaseModule, provideTilawahkuDaoProvider));
    this.provideHomeMenuDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideHomeMenuDaoFactory.create(builder.databaseModule, provideDbProvider));
    this.homeMenuRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_HomeMenuRepositoryFactory.create(builder.databaseModule, provideHomeMenuDaoProvider));
    this.provideQuranLogDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideQuranLogDaoFactory.create(builder.databaseModule, provideDbProvider));
    this.quranLogRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_QuranLogRepositoryFactory.create(builder.databaseModule, provideQuranLogDaoProvider));
    this.provideQuranTafsirDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideQuranTafsirDaoFactory.create(builder.databaseModule, provideDbProvider));
    this.quranTafsirRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_QuranTafsirRepositoryFactory.create(builder.databaseModule, provideQuranTafsirDaoProvider));
    this.provideDzikirDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDzikirDaoFactory.create(builder.databaseModule, provideDbProvider));
    this.dzikirRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_DzikirRepositoryFactory.create(builder.databaseModule, provideDzikirDaoProvider));
    this.provideTajwidDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideTajwidDaoFactory.create(builder.databaseModule, provideDbProvider));
    this.tajwidRepositoryProvider =
        DoubleCheck.provider(
            DatabaseModule_TajwidRepositoryFactory.create(builder.databaseModule, provideTajwidDaoProvider));
    // Resources come from the caller-supplied AppModule. build rejects a missing AppModule, so
    // this factory always receives a module.
    this.provideResourcesProvider =
        DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(builder.appModule));
  }

  /**
   * Members are set on the passed object in place, so the instance that injectBasePresenter
   * returns is not needed here.
   */
  @Override
  public void inject(BasePresenter basePresenter) {
    injectBasePresenter(basePresenter);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(BaseBottomSheetDialog baseBottomSheetDialog) {

  }

  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(BaseDialogFragment baseDialogFragment) {
    injectBaseDialogFragment(baseDialogFragment);
  }

  /**
   * Uses a separate injector that sets the API service only.
   */
  @Override
  public void inject(DownloadPresenter downloadPresenter) {
    injectDownloadPresenter(downloadPresenter);
  }

  @Override
  public void inject(BaseApp baseApp) {
  }

  /**
   * Each accessor reads its cached provider, so the object is built on the first call and shared
   * by every later caller.
   */
  @Override
  public QuranSurahDao quranSurahDao() {
    return provideQuranSurahDaoProvider.get();
  }

  @Override
  public QuranAyahDao quranAyahDao() {
    return provideQuranAyahDaoProvider.get();
  }

  /**
   * Reads the same provider that was handed to the tafsir repository's factory, so it returns the
   * DAO object that factory received.
   */
  @Override
  public QuranTafsirDao getQuranTafsirDao() {
    return provideQuranTafsirDaoProvider.get();
  }

  @Override
  public BookmarkFolderDao bookmarkFolderDao() {
    return provideBookmarkFolderDaoProvider.get();
  }

  @Override
  public BookmarkItemDao bookmarkItemDao() {
    return provideBookmarkItemDaoProvider.get();
  }

  @Override
  public QariDao qariDao() {
    return provideQariDaoProvider.get();
  }

  @Override
  public TilawahkuDao tilawahkuDao() {
    return provideTilawahkuDaoProvider.get();
  }

  @Override
  public HomeMenuDao homeMenuDao() {
    return provideHomeMenuDaoProvider.get();
  }

  @Override
  public DzikirDao dzikirDao() {
    return provideDzikirDaoProvider.get();
  }

  /**
   * Calling this creates the database object if no DAO or repository has been requested yet.
   */
  @Override
  public BririTorDb bririTorDb() {
    return provideDbProvider.get();
  }

  @Override
  public QuranSurahRepository quranSurahRepository() {
    return quranSurahRepositoryProvider.get();
  }

  @Override
  public QuranAyahRepository quranAyahRepository() {
    return quranAyahRepositoryProvider.get();
  }

  @Override
  public QuranTafsirRepository quranTafsirRepository() {
    return quranTafsirRepositoryProvider.get();
  }

  @Override
  public BookmarkFolderRepository bookmarFolderRepository() {
    return bookmarkFolderRepositoryProvider.get();
  }

  @Override
  public BookmarkItemRepository bookmarkItemRepository() {
    return bookmarkItemRepositoryProvider.get();
  }

  @Override
  public QariRepository qariRepository() {
    return qariRepositoryProvider.get();
  }

  @Override
  public TilawahkuRepository tilawahkuRepository() {
    return tilawahkuRepositoryProvider.get();
  }

  @Override
  public HomeMenuRepository homeMenuRepository() {
    return homeMenuRepositoryProvider.get();
  }

  @Override
  public DzikirRepository dzikirRepository() {
    return dzikirRepositoryProvider.get();
  }

  /**
   * Sets thirteen members, reading each provider in turn. The first presenter injected therefore
   * triggers creation of the API service and every repository, and with them the database; later
   * presenters get the cached objects.
   */
  private BasePresenter injectBasePresenter(BasePresenter instance) {
    BasePresenter_MembersInjector.injectApiService(instance, apiProvider.get());
    // The disposable is the component-wide cached instance, so clearing or disposing it from one
    // presenter acts on the object every other injected presenter holds.
    BasePresenter_MembersInjector.injectDisposable(instance, compositeDisposableProvider.get());
    BasePresenter_MembersInjector.injectQuranSurahRepository(instance, quranSurahRepositoryProvider.get());
    BasePresenter_MembersInjector.injectQuranAyahRepository(instance, quranAyahRepositoryProvider.get());
    BasePresenter_MembersInjector.injectBookmarkFolderRepository(instance, bookmarkFolderRepositoryProvider.get());
    BasePresenter_MembersInjector.injectBookmarkItemRepository(instance, bookmarkItemRepositoryProvider.get());
    BasePresenter_MembersInjector.injectQariRepository(instance, qariRepositoryProvider.get());
    BasePresenter_MembersInjector.injectTilawahkuRepository(instance, tilawahkuRepositoryProvider.get());
    BasePresenter_MembersInjector.injectHomeMenuRepository(instance, homeMenuRepositoryProvider.get());
    BasePresenter_MembersInjector.injectQuranLogRepository(instance, quranLogRepositoryProvider.get());
    BasePresenter_MembersInjector.injectQuranTafsirRepository(instance, quranTafsirRepositoryProvider.get());
    BasePresenter_MembersInjector.injectDzikirRepository(instance, dzikirRepositoryProvider.get());
    BasePresenter_MembersInjector.injectTajwidRepository(instance, tajwidRepositoryProvider.get());

    return instance;
  }

  /**
   * Sets two repositories, both cached, so every activity shares them with the presenters and
   * fragments injected by this component.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectQuranSurahRepository(instance, quranSurahRepositoryProvider.get());
    BaseActivity_MembersInjector.injectQariRepository(instance, qariRepositoryProvider.get());
    return instance;
  }

  /**
   * Fragments receive five repositories plus Android Resources. This is the only consumer of
   * provideResourcesProvider, so Resources are resolved from AppModule the first time a fragment
   * is injected.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectQuranAyahRepository(instance, quranAyahRepositoryProvider.get());
    BaseFragment_MembersInjector.injectQuranTafsirRepository(instance, quranTafsirRepositoryProvider.get());
    BaseFragment_MembersInjector.injectQuranSurahRepository(instance, quranSurahRepositoryProvider.get());
    BaseFragment_MembersInjector.injectTilawahkuRepository(instance, tilawahkuRepositoryProvider.get());
    BaseFragment_MembersInjector.injectTajwidRepository(instance, tajwidRepositoryProvider.get());
    BaseFragment_MembersInjector.injectMResource(instance, provideResourcesProvider.get());

    return instance;
  }

  /**
   * Dialog fragments get five repositories. Unlike BaseFragment they receive the Qari repository
   * and get no Tajwid repository and no Resources.
   */
  private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectQuranSurahRepository(instance, quranSurahRepositoryProvider.get());
    BaseDialogFragment_MembersInjector.injectQuranAyahRepository(instance, quranAyahRepositoryProvider.get());
    BaseDialogFragment_MembersInjector.injectQuranTafsirRepository(instance, quranTafsirRepositoryProvider.get());
    BaseDialogFragment_MembersInjector.injectTilawahkuRepository(instance, tilawahkuRepositoryProvider.get());
    BaseDialogFragment_MembersInjector.injectQariRepository(instance, qariRepositoryProvider.get());
    return instance;
  }

  /**
   * Injects the API service alone, from the same cached provider that BasePresenter uses.
   */
  private DownloadPresenter injectDownloadPresenter(DownloadPresenter instance) {
    DownloadPresenter_MembersInjector.injectApiService(instance, apiProvider.get());
    return instance;
  }

  /**
   * Collects modules before build. Setters return the builder for chaining and reject null through
   * Preconditions.checkNotNull, so each module field is either unset or non-null.
   */
  public static final class Builder {
    /**
     * networkModule and resourceModule are optional, and build creates a default for each one left
     * unset.
     */
    private NetworkModule networkModule;

    private ResourceModule resourceModule;

    /**
     * databaseModule and appModule are mandatory, and build throws if either one is unset.
     */
    private DatabaseModule databaseModule;

    private AppModule appModule;

    private Builder() {
    }

    /**
     * Validates and fills the modules, then constructs the component. Example:
     * builder().databaseModule(d).appModule(a).build() succeeds with new network and resource
     * modules, while omitting appModule throws IllegalStateException naming AppModule's canonical
     * class name. Each call makes a new component with its own providers, so objects cached by one
     * component are not shared with another.
     */
    public AppComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (resourceModule == null) {
        this.resourceModule = new ResourceModule();
      }
      // Checked after the defaults are filled. If both databaseModule and appModule are missing,
      // the message names only DatabaseModule, because that check runs first.
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Passes this builder itself. initialize copies its module fields into factories once, so
      // changing the builder afterwards does not affect this component.
      return new DaggerAppComponent(this);
    }

    /**
     * Calling a setter twice keeps the last module passed.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder resourceModule(ResourceModule resourceModule) {
      this.resourceModule = Preconditions.checkNotNull(resourceModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Required module: the database provider and every DAO and repository factory take it.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

  }
}
