/*
 * Obtains QuranAyahDao objects for Dagger: each get requests BririTorDb from its Provider, passes
 * it to DatabaseModule.provideQuranAyahDao and returns the result only if it is non-null. A caller
 * already holding a database can use proxyProvideQuranAyahDao instead, which returns whatever the
 * module produces.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.QuranAyahDao;
import com.briritor.app.data.repository.BririTorDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains a QuranAyahDao from BririTorDb through DatabaseModule. Any reuse of instances comes
 * from whatever wraps this factory.
 */
public final class DatabaseModule_ProvideQuranAyahDaoFactory implements Factory<QuranAyahDao> {
  private final DatabaseModule module;

  private final Provider<BririTorDb> bririTorDbProvider;

  public DatabaseModule_ProvideQuranAyahDaoFactory(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    this.module = module;
    this.bririTorDbProvider = bririTorDbProvider;
  }

  @Override
  public QuranAyahDao get() {
    // Evaluation runs provider, then module method, then null check; an exception from either of
    // the first two steps propagates as is.
    return Preconditions.checkNotNull(module.provideQuranAyahDao(bririTorDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuranAyahDao> create(DatabaseModule module, Provider<BririTorDb> bririTorDbProvider) {
    return new DatabaseModule_ProvideQuranAyahDaoFactory(module, bririTorDbProvider);
  }

  /**
   * Proxies {@link DatabaseModule#provideQuranAyahDao(BririTorDb)}.
   */
  public static QuranAyahDao proxyProvideQuranAyahDao(DatabaseModule instance, BririTorDb bririTorDb) {
    return instance.provideQuranAyahDao(bririTorDb);
  }
}
