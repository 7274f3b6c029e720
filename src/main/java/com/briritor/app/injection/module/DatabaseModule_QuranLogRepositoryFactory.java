/*
 * Supplies QuranLogRepository by feeding the DAO from quranLogDaoProvider into
 * DatabaseModule.quranLogRepository. Both references are set once in the constructor and only read
 * afterwards, so repeated get() calls on one factory see no change in its state.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.QuranLogDao;
import com.briritor.app.data.repository.QuranLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_QuranLogRepositoryFactory implements Factory<QuranLogRepository> {
  private final DatabaseModule module;

  private final Provider<QuranLogDao> quranLogDaoProvider;

  public DatabaseModule_QuranLogRepositoryFactory(DatabaseModule module,
      Provider<QuranLogDao> quranLogDaoProvider) {
    this.module = module;
    this.quranLogDaoProvider = quranLogDaoProvider;
  }

  @Override
  public QuranLogRepository get() {
    // Null guard: a null from the module is reported as a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.quranLogRepository(quranLogDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuranLogRepository> create(DatabaseModule module,
      Provider<QuranLogDao> quranLogDaoProvider) {
    return new DatabaseModule_QuranLogRepositoryFactory(module, quranLogDaoProvider);
  }

  /**
   * Calls the module directly. The caller supplies the DAO and must handle a null result itself.
   */
  public static QuranLogRepository proxyQuranLogRepository(DatabaseModule instance,
      QuranLogDao quranLogDao) {
    return instance.quranLogRepository(quranLogDao);
  }
}
