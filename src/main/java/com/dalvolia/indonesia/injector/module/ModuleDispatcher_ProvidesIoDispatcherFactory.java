/*
 * Supplies the CoroutineDispatcher returned by ModuleDispatcher's IO method. Each get() asks the
 * module again through the static method, and a null result raises a NullPointerException with the
 * fixed message. It shares its result type with the default and main factories.
 */
package com.dalvolia.indonesia.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ModuleDispatcher_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  public final ModuleDispatcher dispatcher;

  public ModuleDispatcher_ProvidesIoDispatcherFactory(ModuleDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(dispatcher);
  }

  public static ModuleDispatcher_ProvidesIoDispatcherFactory create(ModuleDispatcher dispatcher) {
    return new ModuleDispatcher_ProvidesIoDispatcherFactory(dispatcher);
  }

  /**
   * Callable with only a module instance; the module's return value is null-checked before it is
   * passed on.
   */
  public static CoroutineDispatcher providesIoDispatcher(ModuleDispatcher instance) {
    return Preconditions.checkNotNull(instance.providesIoDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
