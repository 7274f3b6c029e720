package com.briritor.app.injection.module;

import com.briritor.app.data.database.QuranTafsirDao;
import com.briritor.app.data.repository.BririTorDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a QuranTafsirDao by passing the BririTorDb from its provider to the module. Nothing is
 * cached here, so each get() asks both the provider and the module again.
 */
public final class DatabaseModule_ProvideQuranTafsirDaoFactory implements Factory<QuranTafsirDao> {
  private final DatabaseModule module;

  private final Provider<BririTorDb> bririTorDbProvider;

  public DatabaseModule_ProvideQuranTafsirDaoFactory(DatabaseModule module,
      Provider<BririTorDb> bririTorDbProvider) {
    this.module = module;
    this.bririTorDbProvider = bririTorDbProvider;
  }

  @Override
  public QuranTafsirDao get() {
    // If the module returns null, this throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideQuranTafsirDao(bririTorDbProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuranTafsirDao> create(DatabaseModule module,
      Provider<BririTorDb> bririTorDbProvider) {
    return new DatabaseModule_ProvideQuranTafsirDaoFactory(module, bririTorDbProvider);
  }

  public static QuranTafsirDao proxyProvideQuranTafsirDao(DatabaseModule instance,
      BririTorDb bririTorDb) {
    return instance.provideQuranTafsirDao(bririTorDb);
  }
}
