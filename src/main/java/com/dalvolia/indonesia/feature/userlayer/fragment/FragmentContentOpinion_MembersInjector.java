/*
 * Fills four fields of an already-built FragmentContentOpinion from Providers given at
 * construction: the analytic sender, the opinion presenter, the remote config repository and the
 * Firebase analytic helper. injectMembers fetches one value per provider, analytic sender first,
 * and passes each value to a static method that writes the field directly. Those fields on
 * FragmentContentOpinion therefore cannot be private. The same static methods can set one field
 * without going through a Provider.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentOpinion;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentContentOpinion_MembersInjector implements MembersInjector<FragmentContentOpinion> {
  /**
   * Only providers are held, so every injectMembers call asks each of them anew.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterContentOpinion> presenterContentOpinionProvider;

  public final Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * The parameter order follows the injection order. Arguments cannot be swapped silently, because
   * each Provider has a distinct type argument.
   */
  public FragmentContentOpinion_MembersInjector(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterContentOpinion> presenterContentOpinionProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterContentOpinionProvider = presenterContentOpinionProvider;
    this.repositoryRemoteConfigProvider = repositoryRemoteConfigProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  /**
   * This is a plain factory that calls the constructor and returns it as a MembersInjector.
   */
  public static MembersInjector<FragmentContentOpinion> create(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterContentOpinion> presenterContentOpinionProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentContentOpinion_MembersInjector(utilAnalyticSenderProvider, presenterContentOpinionProvider, repositoryRemoteConfigProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * For example, if repositoryRemoteConfigProvider throws, utilAnalyticTracker and
   * presenterContentOpinion have been assigned, while repositoryRemoteConfig and
   * firebaseAnalyticHelper are left as before. A null instance throws NullPointerException after
   * the first provider has been asked.
   */
  @Override
  public void injectMembers(FragmentContentOpinion instance) {
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectPresenterContentOpinion(instance, presenterContentOpinionProvider.get());
    injectRepositoryRemoteConfig(instance, repositoryRemoteConfigProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  /**
   * The fragment field is named utilAnalyticTracker, but it receives the UtilAnalyticSender value.
   */
  public static void injectUtilAnalyticTracker(FragmentContentOpinion instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectPresenterContentOpinion(FragmentContentOpinion instance,
      PresenterContentOpinion presenterContentOpinion) {
    instance.presenterContentOpinion = presenterContentOpinion;
  }

  /**
   * A null value is assigned as is, with no check.
   */
  public static void injectRepositoryRemoteConfig(FragmentContentOpinion instance,
      RepositoryRemoteConfig repositoryRemoteConfig) {
    instance.repositoryRemoteConfig = repositoryRemoteConfig;
  }

  public static void injectFirebaseAnalyticHelper(FragmentContentOpinion instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
