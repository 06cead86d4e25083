package com.dalvolia.indonesia.repository.remote;

import app.http.SharedFactoryHolder;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebSocketManager_Factory implements Factory<WebSocketManager> {
  @Override
  public WebSocketManager get() {
    // Builds a new WebSocketManager on every call; nothing is cached here.
    return newInstance();
  }

  public static WebSocketManager_Factory create() {
    // The factory holds no state, so one shared instance serves all callers.
    return SharedFactoryHolder.INSTANCE;
  }

  public static WebSocketManager newInstance() {
    return new WebSocketManager();
  }
}
