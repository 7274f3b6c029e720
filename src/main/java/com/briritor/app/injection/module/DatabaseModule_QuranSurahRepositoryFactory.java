/*
 * Provides QuranSurahRepository by asking quranSurahDaoProvider for a DAO and handing it to
 * DatabaseModule.quranSurahRepository. get() repeats this on every call and rejects a null result.
 * create() and the constructor build the same factory, and the static proxy calls the module
 * without going through a provider.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.QuranSurahDao;
import com.briritor.app.data.repository.QuranSurahRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_QuranSurahRepositoryFactory implements Factory<QuranSurahRepository> {
  private final DatabaseModule module;

  private final Provider<QuranSurahDao> quranSurahDaoProvider;

  public DatabaseModule_QuranSurahRepositoryFactory(DatabaseModule module,
      Provider<QuranSurahDao> quranSurahDaoProvider) {
    this.module = module;
    this.quranSurahDaoProvider = quranSurahDaoProvider;
  }

  @Override
  public QuranSurahRepository get() {
    // If quranSurahRepository returns null, checkNotNull throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.quranSurahRepository(quranSurahDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuranSurahRepository> create(DatabaseModule module,
      Provider<QuranSurahDao> quranSurahDaoProvider) {
    return new DatabaseModule_QuranSurahRepositoryFactory(module, quranSurahDaoProvider);
  }

  public static QuranSurahRepository proxyQuranSurahRepository(DatabaseModule instance,
      QuranSurahDao quranSurahDao) {
    return instance.quranSurahRepository(quranSurahDao);
  }
}
