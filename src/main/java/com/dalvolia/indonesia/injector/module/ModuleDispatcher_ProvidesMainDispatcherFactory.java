/*
 * Supplies the CoroutineDispatcher that ModuleDispatcher returns from its main method. get()
 * forwards the stored module to the static method, which calls it each time and throws a
 * NullPointerException instead of returning null. The result type matches the default and IO
 * factories.
 */
package com.dalvolia.indonesia.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ModuleDispatcher_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final ModuleDispatcher dispatcher;

  public ModuleDispatcher_ProvidesMainDispatcherFactory(ModuleDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(dispatcher);
  }

  public static ModuleDispatcher_ProvidesMainDispatcherFactory create(ModuleDispatcher dispatcher) {
    return new ModuleDispatcher_ProvidesMainDispatcherFactory(dispatcher);
  }

  /**
   * Static so a component can read the checked dispatcher straight from a module instance.
   */
  public static CoroutineDispatcher providesMainDispatcher(ModuleDispatcher instance) {
    return Preconditions.checkNotNull(instance.providesMainDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
