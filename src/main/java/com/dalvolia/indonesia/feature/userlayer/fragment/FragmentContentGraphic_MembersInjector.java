/*
 * Fills four fields of an already-built FragmentContentGraphic from Providers set in the
 * constructor: the analytic sender, the graphic presenter, the remote config repository and the
 * Firebase analytic helper. injectMembers pulls one value from each provider, starting with the
 * analytic sender, and passes it to a matching static method that writes the field directly. Those
 * four fields therefore cannot be private on FragmentContentGraphic. The static methods also allow
 * setting a single field without a Provider.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentGraphic;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentContentGraphic_MembersInjector implements MembersInjector<FragmentContentGraphic> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks each provider again.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterContentGraphic> presenterContentGraphicProvider;

  public final Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * The parameter order here matches the order in which injectMembers fills the fields. Swapping
   * two arguments does not compile, because each Provider has a different type argument.
   */
  public FragmentContentGraphic_MembersInjector(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterContentGraphic> presenterContentGraphicProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterContentGraphicProvider = presenterContentGraphicProvider;
    this.repositoryRemoteConfigProvider = repositoryRemoteConfigProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  /**
   * This only calls the constructor, and returns the result as the MembersInjector interface type.
   */
  public static MembersInjector<FragmentContentGraphic> create(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterContentGraphic> presenterContentGraphicProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentContentGraphic_MembersInjector(utilAnalyticSenderProvider, presenterContentGraphicProvider, repositoryRemoteConfigProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * Assignments happen strictly one after another. For example, if the presenter provider throws,
   * utilAnalyticTracker is set but the other three fields keep their earlier values.
   */
  @Override
  public void injectMembers(FragmentContentGraphic instance) {
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectPresenterContentGraphic(instance, presenterContentGraphicProvider.get());
    injectRepositoryRemoteConfig(instance, repositoryRemoteConfigProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  /**
   * The field written is utilAnalyticTracker, even though the value is a UtilAnalyticSender.
   */
  public static void injectUtilAnalyticTracker(FragmentContentGraphic instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectPresenterContentGraphic(FragmentContentGraphic instance,
      PresenterContentGraphic presenterContentGraphic) {
    instance.presenterContentGraphic = presenterContentGraphic;
  }

  /**
   * A null repositoryRemoteConfig is stored without any check, and a null instance throws
   * NullPointerException here.
   */
  public static void injectRepositoryRemoteConfig(FragmentContentGraphic instance,
      RepositoryRemoteConfig repositoryRemoteConfig) {
    instance.repositoryRemoteConfig = repositoryRemoteConfig;
  }

  public static void injectFirebaseAnalyticHelper(FragmentContentGraphic instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
