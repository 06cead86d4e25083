/*
 * Fills the five dependency fields of a FragmentCollectionLatest, including a
 * RepositoryRemoteConfig, under Dagger's MembersInjector contract. create wraps five providers in
 * an injector. Each injectMembers call then pulls one value from every provider and hands it to a
 * static setter, which writes the matching field of the given fragment. The setters touch only
 * their one field, so they can be used alone to set a single dependency by hand.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionLatest;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCollectionLatest_MembersInjector implements MembersInjector<FragmentCollectionLatest> {
  public final Provider<PresenterCollectionLatest> presenterCollectionLatestProvider;

  /**
   * Unlike the collection feed injector, this one carries a remote config provider and no ad
   * fetcher.
   */
  public final Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public final Provider<AnalyticEventHelper> analyticEventHelperProvider;

  public FragmentCollectionLatest_MembersInjector(
      Provider<PresenterCollectionLatest> presenterCollectionLatestProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    // Only references are stored here. No provider is called or checked until injectMembers runs,
    // so a null provider shows up later as a NullPointerException.
    this.presenterCollectionLatestProvider = presenterCollectionLatestProvider;
    this.repositoryRemoteConfigProvider = repositoryRemoteConfigProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
    this.analyticEventHelperProvider = analyticEventHelperProvider;
  }

  public static MembersInjector<FragmentCollectionLatest> create(
      Provider<PresenterCollectionLatest> presenterCollectionLatestProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    return new FragmentCollectionLatest_MembersInjector(presenterCollectionLatestProvider,
        repositoryRemoteConfigProvider, utilAnalyticSenderProvider, firebaseAnalyticHelperProvider, analyticEventHelperProvider);
  }

  @Override
  public void injectMembers(FragmentCollectionLatest instance) {
    // Values are fetched and written one at a time in this order: presenter, remote config,
    // analytic sender, Firebase helper, event helper. If, say, the remote config provider throws,
    // only presenterCollectionLatest has been written and the other four fields keep their
    // previous values.
    injectPresenterCollectionLatest(instance, presenterCollectionLatestProvider.get());
    injectRepositoryRemoteConfig(instance, repositoryRemoteConfigProvider.get());
    // The sender lands in the fragment's field named utilAnalyticTracker.
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
    injectAnalyticEventHelper(instance, analyticEventHelperProvider.get());
  }

  public static void injectPresenterCollectionLatest(FragmentCollectionLatest instance,
      PresenterCollectionLatest presenterCollectionLatest) {
    instance.presenterCollectionLatest = presenterCollectionLatest;
  }

  public static void injectRepositoryRemoteConfig(FragmentCollectionLatest instance,
      RepositoryRemoteConfig repositoryRemoteConfig) {
    // This is a plain assignment that never reads the old value, so calling injectMembers twice
    // overwrites each field with a newly fetched value.
    instance.repositoryRemoteConfig = repositoryRemoteConfig;
  }

  public static void injectUtilAnalyticTracker(FragmentCollectionLatest instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(FragmentCollectionLatest instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }

  public static void injectAnalyticEventHelper(FragmentCollectionLatest instance,
      AnalyticEventHelper analyticEventHelper) {
    instance.analyticEventHelper = analyticEventHelper;
  }
}
