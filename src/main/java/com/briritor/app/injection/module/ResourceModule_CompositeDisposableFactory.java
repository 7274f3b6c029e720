/*
 * Wraps ResourceModule.compositeDisposable() as a Factory. That module method returns a new, empty
 * CompositeDisposable on each call, and this class keeps no copy of its own.
 */
package com.briritor.app.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ResourceModule_CompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ResourceModule module;

  public ResourceModule_CompositeDisposableFactory(ResourceModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null from the module would become a NullPointerException with this message.
    return Preconditions.checkNotNull(module.compositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(ResourceModule module) {
    return new ResourceModule_CompositeDisposableFactory(module);
  }

  /**
   * Calls the module directly, without the null check.
   */
  public static CompositeDisposable proxyCompositeDisposable(ResourceModule instance) {
    return instance.compositeDisposable();
  }
}
