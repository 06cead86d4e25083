/*
 * Fills four fields of an already-built FragmentContentAudio from Providers held since
 * construction: the remote config repository, the audio presenter, the analytic sender and the
 * Firebase analytic helper. injectMembers asks each provider for a value in a fixed order and
 * hands it to a static method that assigns the matching field. Those static methods can also be
 * called on their own to set one field without any Provider. Because every field is written
 * directly, none of the four fields on FragmentContentAudio can be private.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentAudio;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentContentAudio_MembersInjector implements MembersInjector<FragmentContentAudio> {
  /**
   * Only the providers are kept, not their values, so each injectMembers call asks them again.
   * Whether that yields a new or a shared object depends on how each provider is bound.
   */
  public final Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider;

  public final Provider<PresenterContentAudio> presenterContentAudioProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public FragmentContentAudio_MembersInjector(
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<PresenterContentAudio> presenterContentAudioProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.repositoryRemoteConfigProvider = repositoryRemoteConfigProvider;
    this.presenterContentAudioProvider = presenterContentAudioProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  /**
   * This only forwards to the constructor, and the result is typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<FragmentContentAudio> create(
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<PresenterContentAudio> presenterContentAudioProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentContentAudio_MembersInjector(repositoryRemoteConfigProvider, presenterContentAudioProvider, utilAnalyticSenderProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * Values are fetched and assigned one after another in this order. If the presenter provider
   * throws, repositoryRemoteConfig is already set, while presenterContentAudio,
   * utilAnalyticTracker and firebaseAnalyticHelper keep their previous values.
   */
  @Override
  public void injectMembers(FragmentContentAudio instance) {
    injectRepositoryRemoteConfig(instance, repositoryRemoteConfigProvider.get());
    injectPresenterContentAudio(instance, presenterContentAudioProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectRepositoryRemoteConfig(FragmentContentAudio instance,
      RepositoryRemoteConfig repositoryRemoteConfig) {
    instance.repositoryRemoteConfig = repositoryRemoteConfig;
  }

  public static void injectPresenterContentAudio(FragmentContentAudio instance,
      PresenterContentAudio presenterContentAudio) {
    instance.presenterContentAudio = presenterContentAudio;
  }

  /**
   * The target field is named utilAnalyticTracker although it holds a UtilAnalyticSender. Renaming
   * that field on the fragment means changing this assignment as well.
   */
  public static void injectUtilAnalyticTracker(FragmentContentAudio instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(FragmentContentAudio instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
