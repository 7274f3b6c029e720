/*
 * Bridges QuranTafsirDao to QuranTafsirRepository. Each get() takes a DAO from the provider,
 * passes it to DatabaseModule.quranTafsirRepository and returns the result after a null check. No
 * instance is kept, so repeated calls repeat both the provider lookup and the module call.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.QuranTafsirDao;
import com.briritor.app.data.repository.QuranTafsirRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_QuranTafsirRepositoryFactory implements Factory<QuranTafsirRepository> {
  private final DatabaseModule module;

  private final Provider<QuranTafsirDao> quranTafsirDaoProvider;

  public DatabaseModule_QuranTafsirRepositoryFactory(DatabaseModule module,
      Provider<QuranTafsirDao> quranTafsirDaoProvider) {
    this.module = module;
    this.quranTafsirDaoProvider = quranTafsirDaoProvider;
  }

  @Override
  public QuranTafsirRepository get() {
    // A null repository is never returned; checkNotNull raises a NullPointerException with the
    // text below.
    return Preconditions.checkNotNull(module.quranTafsirRepository(quranTafsirDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuranTafsirRepository> create(DatabaseModule module,
      Provider<QuranTafsirDao> quranTafsirDaoProvider) {
    return new DatabaseModule_QuranTafsirRepositoryFactory(module, quranTafsirDaoProvider);
  }

  /**
   * Calls the module with the given DAO, bypassing the provider and the null check.
   */
  public static QuranTafsirRepository proxyQuranTafsirRepository(DatabaseModule instance,
      QuranTafsirDao quranTafsirDao) {
    return instance.quranTafsirRepository(quranTafsirDao);
  }
}
