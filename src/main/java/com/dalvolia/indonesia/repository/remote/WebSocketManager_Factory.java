/*
 * Supplies WebSocketManager objects. The factory itself is a single shared instance, yet every
 * get() builds a new manager.
 */
package com.dalvolia.indonesia.repository.remote;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebSocketManager_Factory implements Factory<WebSocketManager> {
  @Override
  public WebSocketManager get() {
    return newInstance();
  }

  public static WebSocketManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebSocketManager newInstance() {
    return new WebSocketManager();
  }

  // The holder class is initialised on the first create() call. JVM class initialisation makes
  // that lazy and runs it only once, even across threads.
  private static final class InstanceHolder {
    private static final WebSocketManager_Factory INSTANCE = new WebSocketManager_Factory();
  }
}
