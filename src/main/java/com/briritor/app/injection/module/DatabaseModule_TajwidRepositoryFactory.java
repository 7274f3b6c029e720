/*
 * Creates TajwidRepository values for injection from a DatabaseModule and a TajwidDao provider.
 * get() fetches the DAO, calls the module and rejects null. The static proxy makes the module call
 * alone, using a DAO the caller passes in.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.TajwidDao;
import com.briritor.app.data.repository.TajwidRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_TajwidRepositoryFactory implements Factory<TajwidRepository> {
  private final DatabaseModule module;

  private final Provider<TajwidDao> tajwidDaoProvider;

  public DatabaseModule_TajwidRepositoryFactory(DatabaseModule module,
      Provider<TajwidDao> tajwidDaoProvider) {
    this.module = module;
    this.tajwidDaoProvider = tajwidDaoProvider;
  }

  @Override
  public TajwidRepository get() {
    // The provider lookup happens first. A null from tajwidRepository ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.tajwidRepository(tajwidDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TajwidRepository> create(DatabaseModule module,
      Provider<TajwidDao> tajwidDaoProvider) {
    // Gives the same result as the constructor, returned as a Factory.
    return new DatabaseModule_TajwidRepositoryFactory(module, tajwidDaoProvider);
  }

  public static TajwidRepository proxyTajwidRepository(DatabaseModule instance,
      TajwidDao tajwidDao) {
    return instance.tajwidRepository(tajwidDao);
  }
}
