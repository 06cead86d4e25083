/*
 * Provides the WebSocketManager that the module's provideWebSocketClient method returns. get()
 * calls that method through the static method each time and throws a NullPointerException with the
 * fixed message if it yields null.
 */
package com.dalvolia.indonesia.injector.module;

import com.dalvolia.indonesia.repository.remote.WebSocketManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleApplication_ProvideWebSocketClientFactory implements Factory<WebSocketManager> {
  public final ModuleApplication module;

  public ModuleApplication_ProvideWebSocketClientFactory(ModuleApplication module) {
    this.module = module;
  }

  @Override
  public WebSocketManager get() {
    return provideWebSocketClient(module);
  }

  public static ModuleApplication_ProvideWebSocketClientFactory create(ModuleApplication module) {
    return new ModuleApplication_ProvideWebSocketClientFactory(module);
  }

  /**
   * Static form, so a caller holding the module can obtain the checked manager without building a
   * factory.
   */
  public static WebSocketManager provideWebSocketClient(ModuleApplication instance) {
    return Preconditions.checkNotNull(instance.provideWebSocketClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
