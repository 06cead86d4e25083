/*
 * Fills four fields of an already-built FragmentContentVideo from Providers set in the
 * constructor: the video presenter, the analytic sender, the remote config repository and the
 * Firebase analytic helper. Each injectMembers call asks every provider once, presenter first, and
 * passes the value to a static method that assigns the field directly. Those fields must therefore
 * be non-private on FragmentContentVideo. Calling one static method alone updates just that field.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentVideo;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentContentVideo_MembersInjector implements MembersInjector<FragmentContentVideo> {
  /**
   * Providers are stored rather than their values, so repeat injections ask them again.
   */
  public final Provider<PresenterContentVideo> presenterContentVideoProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * Swapping two arguments fails to compile, because each Provider has a different type argument.
   */
  public FragmentContentVideo_MembersInjector(
      Provider<PresenterContentVideo> presenterContentVideoProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterContentVideoProvider = presenterContentVideoProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.repositoryRemoteConfigProvider = repositoryRemoteConfigProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  /**
   * This forwards to the constructor and hides the concrete type behind MembersInjector.
   */
  public static MembersInjector<FragmentContentVideo> create(
      Provider<PresenterContentVideo> presenterContentVideoProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentContentVideo_MembersInjector(presenterContentVideoProvider, utilAnalyticSenderProvider, repositoryRemoteConfigProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * For example, if the analytic sender provider throws, presenterContentVideo is already set
   * while the remaining three fields stay as they were. A null instance fails only after
   * presenterContentVideoProvider has been asked.
   */
  @Override
  public void injectMembers(FragmentContentVideo instance) {
    injectPresenterContentVideo(instance, presenterContentVideoProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectRepositoryRemoteConfig(instance, repositoryRemoteConfigProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenterContentVideo(FragmentContentVideo instance,
      PresenterContentVideo presenterContentVideo) {
    instance.presenterContentVideo = presenterContentVideo;
  }

  /**
   * Fills the fragment field named utilAnalyticTracker with the UtilAnalyticSender value.
   */
  public static void injectUtilAnalyticTracker(FragmentContentVideo instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectRepositoryRemoteConfig(FragmentContentVideo instance,
      RepositoryRemoteConfig repositoryRemoteConfig) {
    instance.repositoryRemoteConfig = repositoryRemoteConfig;
  }

  /**
   * There is no null check: firebaseAnalyticHelper takes whatever value is passed, null included.
   */
  public static void injectFirebaseAnalyticHelper(FragmentContentVideo instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
