/*
 * Supplies HomeMenuRepository instances to Dagger by calling DatabaseModule.homeMenuRepository
 * with a HomeMenuDao taken from its Provider; get stores no result between calls.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.HomeMenuDao;
import com.briritor.app.data.repository.HomeMenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_HomeMenuRepositoryFactory implements Factory<HomeMenuRepository> {
  private final DatabaseModule module;

  private final Provider<HomeMenuDao> homeMenuDaoProvider;

  public DatabaseModule_HomeMenuRepositoryFactory(DatabaseModule module, Provider<HomeMenuDao> homeMenuDaoProvider) {
    this.module = module;
    this.homeMenuDaoProvider = homeMenuDaoProvider;
  }

  @Override
  public HomeMenuRepository get() {
    // A null repository from the module becomes a NullPointerException with this message instead
    // of being injected.
    return Preconditions.checkNotNull(module.homeMenuRepository(homeMenuDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation keeps the same module and provider references; nothing is invoked until get.
   */
  public static Factory<HomeMenuRepository> create(DatabaseModule module, Provider<HomeMenuDao> homeMenuDaoProvider) {
    return new DatabaseModule_HomeMenuRepositoryFactory(module, homeMenuDaoProvider);
  }

  /**
   * Proxies {@link DatabaseModule#homeMenuRepository(HomeMenuDao)}.
   */
  public static HomeMenuRepository proxyHomeMenuRepository(DatabaseModule instance, HomeMenuDao homeMenuDao) {
    return instance.homeMenuRepository(homeMenuDao);
  }
}
