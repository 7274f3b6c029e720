/*
 * Dagger factory for the BririTorDb. get() calls the module's provideDb on every call and, through
 * Preconditions.checkNotNull, throws a NullPointerException with the message below if it returns
 * null.
 */
package com.briritor.app.injection.module;

import com.briritor.app.data.repository.BririTorDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the database built by DatabaseModule. It takes no dependencies; the module holds the
 * single instance.
 */
public final class DatabaseModule_ProvideDbFactory implements Factory<BririTorDb> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideDbFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public BririTorDb get() {
    return Preconditions.checkNotNull(module.provideDb(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BririTorDb> create(DatabaseModule module) {
    return new DatabaseModule_ProvideDbFactory(module);
  }

  /**
   * Calls provideDb directly, without the null check that get() applies.
   */
  public static BririTorDb proxyProvideDb(DatabaseModule instance) {
    return instance.provideDb();
  }
}
