/*
 * Fills four fields of an already-built FragmentContentPhoto from Providers stored at
 * construction: the analytic sender, the photo presenter, the remote config repository and the
 * Firebase analytic helper. injectMembers asks each provider once, in that order, and passes each
 * value to a static method that assigns the field directly. This requires those fields to be
 * non-private on FragmentContentPhoto. The static methods can also be used alone to set a single
 * field.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentPhoto;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentContentPhoto_MembersInjector implements MembersInjector<FragmentContentPhoto> {
  /**
   * Providers are kept instead of values, so each injectMembers call requests new values from
   * them.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterContentPhoto> presenterContentPhotoProvider;

  public final Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * Each parameter carries its own type argument, so mixing up the order fails to compile.
   */
  public FragmentContentPhoto_MembersInjector(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterContentPhoto> presenterContentPhotoProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterContentPhotoProvider = presenterContentPhotoProvider;
    this.repositoryRemoteConfigProvider = repositoryRemoteConfigProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  /**
   * This only calls the constructor, and returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<FragmentContentPhoto> create(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterContentPhoto> presenterContentPhotoProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentContentPhoto_MembersInjector(utilAnalyticSenderProvider, presenterContentPhotoProvider, repositoryRemoteConfigProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * Fields are written one by one. If the photo presenter provider throws, only
   * utilAnalyticTracker has been updated, and the other three fields keep their old values.
   */
  @Override
  public void injectMembers(FragmentContentPhoto instance) {
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectPresenterContentPhoto(instance, presenterContentPhotoProvider.get());
    injectRepositoryRemoteConfig(instance, repositoryRemoteConfigProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  /**
   * Writes the UtilAnalyticSender into the field utilAnalyticTracker. The names differ, so keep
   * both sides in step when renaming.
   */
  public static void injectUtilAnalyticTracker(FragmentContentPhoto instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectPresenterContentPhoto(FragmentContentPhoto instance,
      PresenterContentPhoto presenterContentPhoto) {
    instance.presenterContentPhoto = presenterContentPhoto;
  }

  public static void injectRepositoryRemoteConfig(FragmentContentPhoto instance,
      RepositoryRemoteConfig repositoryRemoteConfig) {
    instance.repositoryRemoteConfig = repositoryRemoteConfig;
  }

  /**
   * No null check is made: a null helper from the provider is stored on the fragment as is.
   */
  public static void injectFirebaseAnalyticHelper(FragmentContentPhoto instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
