/*
 * Connects DatabaseModule.dzikirRepository to Dagger's Factory interface, feeding it a DzikirDao
 * drawn from a Provider on each get and refusing a null repository.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.DzikirDao;
import com.briritor.app.data.repository.DzikirRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_DzikirRepositoryFactory implements Factory<DzikirRepository> {
  private final DatabaseModule module;

  /**
   * Held as a Provider rather than a DAO, so the DAO is requested lazily at each get and not when
   * the factory is created.
   */
  private final Provider<DzikirDao> dzikirDaoProvider;

  public DatabaseModule_DzikirRepositoryFactory(DatabaseModule module, Provider<DzikirDao> dzikirDaoProvider) {
    this.module = module;
    this.dzikirDaoProvider = dzikirDaoProvider;
  }

  @Override
  public DzikirRepository get() {
    return Preconditions.checkNotNull(module.dzikirRepository(dzikirDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DzikirRepository> create(DatabaseModule module, Provider<DzikirDao> dzikirDaoProvider) {
    return new DatabaseModule_DzikirRepositoryFactory(module, dzikirDaoProvider);
  }

  /**
   * Proxies {@link DatabaseModule#dzikirRepository(DzikirDao)}.
   */
  public static DzikirRepository proxyDzikirRepository(DatabaseModule instance, DzikirDao dzikirDao) {
    // A direct call with a caller-chosen DAO, with no null check.
    return instance.dzikirRepository(dzikirDao);
  }
}
