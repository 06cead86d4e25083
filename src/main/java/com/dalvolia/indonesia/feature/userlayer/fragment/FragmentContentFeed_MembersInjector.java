/*
 * Fills four fields of an already-built FragmentContentFeed from Providers it keeps for its
 * lifetime: the feed presenter, the analytic sender, the remote config repository and the Firebase
 * analytic helper. Each injectMembers call pulls one value per provider, starting with the
 * presenter, and passes it to a static method that assigns the field directly. Those fields on
 * FragmentContentFeed must therefore be visible to this package.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentFeed;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentContentFeed_MembersInjector implements MembersInjector<FragmentContentFeed> {
  /**
   * Only providers are stored, so a later injectMembers call, on the same fragment or another,
   * asks them again instead of reusing earlier values.
   */
  public final Provider<PresenterContentFeed> presenterContentFeedProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * Every parameter has its own Provider type argument, so passing two of them in the wrong order
   * fails to compile rather than crossing fields.
   */
  public FragmentContentFeed_MembersInjector(
      Provider<PresenterContentFeed> presenterContentFeedProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterContentFeedProvider = presenterContentFeedProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.repositoryRemoteConfigProvider = repositoryRemoteConfigProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<FragmentContentFeed> create(
      Provider<PresenterContentFeed> presenterContentFeedProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentContentFeed_MembersInjector(presenterContentFeedProvider, utilAnalyticSenderProvider, repositoryRemoteConfigProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * If the config provider throws, presenterContentFeed and utilAnalyticTracker are already set,
   * while repositoryRemoteConfig and firebaseAnalyticHelper keep what they held before. A null
   * instance fails only after the presenter provider has already been asked.
   */
  @Override
  public void injectMembers(FragmentContentFeed instance) {
    injectPresenterContentFeed(instance, presenterContentFeedProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectRepositoryRemoteConfig(instance, repositoryRemoteConfigProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenterContentFeed(FragmentContentFeed instance,
      PresenterContentFeed presenterContentFeed) {
    instance.presenterContentFeed = presenterContentFeed;
  }

  /**
   * Fills the fragment field utilAnalyticTracker with the UtilAnalyticSender value. The field name
   * and the type differ, so search for the field name when changing it.
   */
  public static void injectUtilAnalyticTracker(FragmentContentFeed instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  /**
   * There is no null check: a provider that returns null leaves repositoryRemoteConfig null on the
   * fragment.
   */
  public static void injectRepositoryRemoteConfig(FragmentContentFeed instance,
      RepositoryRemoteConfig repositoryRemoteConfig) {
    instance.repositoryRemoteConfig = repositoryRemoteConfig;
  }

  public static void injectFirebaseAnalyticHelper(FragmentContentFeed instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
