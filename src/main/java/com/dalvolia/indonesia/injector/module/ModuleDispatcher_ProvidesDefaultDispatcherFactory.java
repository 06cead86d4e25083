/*
 * Supplies the CoroutineDispatcher that ModuleDispatcher gives for its default dispatcher. get()
 * calls the module through the static method on each request and turns a null return into a
 * NullPointerException. This factory shares its result type with the IO and main factories, so
 * only the module method called tells them apart.
 */
package com.dalvolia.indonesia.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ModuleDispatcher_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final ModuleDispatcher dispatcher;

  public ModuleDispatcher_ProvidesDefaultDispatcherFactory(ModuleDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(dispatcher);
  }

  public static ModuleDispatcher_ProvidesDefaultDispatcherFactory create(ModuleDispatcher dispatcher) {
    return new ModuleDispatcher_ProvidesDefaultDispatcherFactory(dispatcher);
  }

  /**
   * Static so the dispatcher can be read from a module instance directly, with the same null
   * check.
   */
  public static CoroutineDispatcher providesDefaultDispatcher(ModuleDispatcher instance) {
    return Preconditions.checkNotNull(instance.providesDefaultDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
