/*
 * Builds PresenterTVLiveStream objects for Dagger from session and settings providers. The stored
 * providers go from get() to provideInstance, where they are resolved and passed to the
 * constructor. newPresenterTVLiveStream builds from ready objects without providers.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import com.dalvolia.indonesia.repository.RepositorySession;
import com.dalvolia.indonesia.repository.RepositorySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterTVLiveStream_Factory implements Factory<PresenterTVLiveStream> {
  public final Provider<RepositorySession> sessionProvider;

  public final Provider<RepositorySettings> settingsProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so building the factory has
   * no effect on session or settings.
   */
  public PresenterTVLiveStream_Factory(Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PresenterTVLiveStream get() {
    return provideInstance(sessionProvider, settingsProvider);
  }

  public static PresenterTVLiveStream provideInstance(Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider) {
    // The session is resolved first, then the settings, and every call makes a new presenter.
    return new PresenterTVLiveStream(sessionProvider.get(), settingsProvider.get());
  }

  public static PresenterTVLiveStream_Factory create(Provider<RepositorySession> sessionProvider,
      Provider<RepositorySettings> settingsProvider) {
    return new PresenterTVLiveStream_Factory(sessionProvider, settingsProvider);
  }

  public static PresenterTVLiveStream newPresenterTVLiveStream(
      RepositorySession repositorySession, RepositorySettings repositorySettings) {
    return new PresenterTVLiveStream(repositorySession, repositorySettings);
  }
}
