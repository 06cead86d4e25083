/*
 * Fills the dependency fields of an ActivitySupportSplash from four providers. The providers are
 * captured through create or the constructor, and nothing calls them until injectMembers runs.
 * That method takes one value from each provider and writes them in a fixed order. It passes the
 * first two to ActivityBase_MembersInjector's static helpers, then sets presenterSplash and
 * repositoryRemoteConfig through the static methods below. Each of those static methods performs a
 * single field write and can be called on its own.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterSplash;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySupportSplash_MembersInjector implements MembersInjector<ActivitySupportSplash> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterSplash> presenterSplashProvider;

  public final Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider;

  /**
   * Only keeps references, so a null provider is not caught here; it shows up as a
   * NullPointerException the first time injectMembers calls get on it.
   */
  public ActivitySupportSplash_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterSplash> presenterSplashProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterSplashProvider = presenterSplashProvider;
    this.repositoryRemoteConfigProvider = repositoryRemoteConfigProvider;
  }

  public static MembersInjector<ActivitySupportSplash> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterSplash> presenterSplashProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider) {
    return new ActivitySupportSplash_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterSplashProvider, repositoryRemoteConfigProvider);
  }

  @Override
  public void injectMembers(ActivitySupportSplash instance) {
    // Base-class fields are written before the ones this activity declares. If any get throws, the
    // fields already written stay set and the rest keep their old values.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectPresenterSplash(instance, presenterSplashProvider.get());
    injectRepositoryRemoteConfig(instance, repositoryRemoteConfigProvider.get());
  }

  public static void injectPresenterSplash(ActivitySupportSplash instance,
      PresenterSplash presenterSplash) {
    instance.presenterSplash = presenterSplash;
  }

  public static void injectRepositoryRemoteConfig(ActivitySupportSplash instance,
      RepositoryRemoteConfig repositoryRemoteConfig) {
    instance.repositoryRemoteConfig = repositoryRemoteConfig;
  }
}
