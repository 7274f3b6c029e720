/*
 * Produces QariRepository objects by pulling a QariDao from its provider and passing it to
 * DatabaseModule.qariRepository. Nothing is cached, so each get() returns whatever the module
 * builds from the provider's current DAO.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.database.QariDao;
import com.briritor.app.data.repository.QariRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_QariRepositoryFactory implements Factory<QariRepository> {
  private final DatabaseModule module;

  private final Provider<QariDao> qariDaoProvider;

  public DatabaseModule_QariRepositoryFactory(DatabaseModule module,
      Provider<QariDao> qariDaoProvider) {
    this.module = module;
    this.qariDaoProvider = qariDaoProvider;
  }

  @Override
  public QariRepository get() {
    // A null from the module becomes a NullPointerException with the message below instead of a
    // null result.
    return Preconditions.checkNotNull(module.qariRepository(qariDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QariRepository> create(DatabaseModule module,
      Provider<QariDao> qariDaoProvider) {
    return new DatabaseModule_QariRepositoryFactory(module, qariDaoProvider);
  }

  /**
   * Calls the module directly with a caller-supplied DAO, with no provider lookup and no null
   * check.
   */
  public static QariRepository proxyQariRepository(DatabaseModule instance, QariDao qariDao) {
    return instance.qariRepository(qariDao);
  }
}
