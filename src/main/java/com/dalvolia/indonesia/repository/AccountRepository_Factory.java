/*
 * Creates AccountRepository objects by resolving a RepositorySession and a RemoteApiConnect from
 * their providers and passing them to the constructor in that order. Each get() builds a new
 * AccountRepository. newInstance lets a caller that already holds both dependencies build one
 * without providers.
 */
package com.dalvolia.indonesia.repository;

import com.dalvolia.indonesia.repository.local.RepositorySession;
import com.dalvolia.indonesia.repository.remote.RemoteApiConnect;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  public final Provider<RepositorySession> sessionProvider;

  public final Provider<RemoteApiConnect> connectProvider;

  public AccountRepository_Factory(Provider<RepositorySession> sessionProvider,
      Provider<RemoteApiConnect> connectProvider) {
    this.sessionProvider = sessionProvider;
    this.connectProvider = connectProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(sessionProvider.get(), connectProvider.get());
  }

  public static AccountRepository_Factory create(Provider<RepositorySession> sessionProvider,
      Provider<RemoteApiConnect> connectProvider) {
    return new AccountRepository_Factory(sessionProvider, connectProvider);
  }

  /**
   * The parameter order matches the constructor: the session first, then the remote API.
   */
  public static AccountRepository newInstance(RepositorySession session, RemoteApiConnect api) {
    return new AccountRepository(session, api);
  }
}
