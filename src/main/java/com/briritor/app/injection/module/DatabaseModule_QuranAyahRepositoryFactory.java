/*
 * Turns a QuranAyahDao provider into QuranAyahRepository instances through
 * DatabaseModule.quranAyahRepository. The factory keeps only the module and the provider, so each
 * get() fetches the DAO again and asks the module for a new result.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.QuranAyahDao;
import com.briritor.app.data.repository.QuranAyahRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_QuranAyahRepositoryFactory implements Factory<QuranAyahRepository> {
  private final DatabaseModule module;

  private final Provider<QuranAyahDao> quranAyahDaoProvider;

  public DatabaseModule_QuranAyahRepositoryFactory(DatabaseModule module,
      Provider<QuranAyahDao> quranAyahDaoProvider) {
    this.module = module;
    this.quranAyahDaoProvider = quranAyahDaoProvider;
  }

  @Override
  public QuranAyahRepository get() {
    // The DAO is fetched before the module runs. A null repository makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.quranAyahRepository(quranAyahDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuranAyahRepository> create(DatabaseModule module,
      Provider<QuranAyahDao> quranAyahDaoProvider) {
    return new DatabaseModule_QuranAyahRepositoryFactory(module, quranAyahDaoProvider);
  }

  /**
   * Unchecked shortcut: a null from the module goes straight back to the caller.
   */
  public static QuranAyahRepository proxyQuranAyahRepository(DatabaseModule instance,
      QuranAyahDao quranAyahDao) {
    return instance.quranAyahRepository(quranAyahDao);
  }
}
