/*
 * Fills four fields of an already-built FragmentContentMultipage from Providers held since
 * construction: the multipage presenter, the analytic sender, the remote config repository and the
 * Firebase analytic helper. Each injectMembers call asks every provider once, starting with the
 * presenter, and hands each value to a static method that assigns the field directly. Those fields
 * must therefore be reachable from this package. Calling the static methods alone sets one field
 * and leaves the rest untouched.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentMultipage;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentContentMultipage_MembersInjector implements MembersInjector<FragmentContentMultipage> {
  /**
   * Providers, not values, are kept, so repeated injectMembers calls ask for fresh values each
   * time. Whether those are new objects depends on the unseen bindings.
   */
  public final Provider<PresenterContentMultipage> presenterContentMultipageProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * The four providers differ in type argument, so a misordered call fails at compile time.
   */
  public FragmentContentMultipage_MembersInjector(
      Provider<PresenterContentMultipage> presenterContentMultipageProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterContentMultipageProvider = presenterContentMultipageProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.repositoryRemoteConfigProvider = repositoryRemoteConfigProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  /**
   * This forwards straight to the constructor and exposes only the MembersInjector interface.
   */
  public static MembersInjector<FragmentContentMultipage> create(
      Provider<PresenterContentMultipage> presenterContentMultipageProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentContentMultipage_MembersInjector(presenterContentMultipageProvider, utilAnalyticSenderProvider, repositoryRemoteConfigProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * Order matters only when something fails. If the analytic sender provider throws,
   * presenterContentMultipage is set, while utilAnalyticTracker, repositoryRemoteConfig and
   * firebaseAnalyticHelper keep their prior values.
   */
  @Override
  public void injectMembers(FragmentContentMultipage instance) {
    injectPresenterContentMultipage(instance, presenterContentMultipageProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectRepositoryRemoteConfig(instance, repositoryRemoteConfigProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenterContentMultipage(FragmentContentMultipage instance,
      PresenterContentMultipage presenterContentMultipage) {
    instance.presenterContentMultipage = presenterContentMultipage;
  }

  /**
   * Stores the UtilAnalyticSender in the fragment field utilAnalyticTracker. Renaming that field
   * requires changing this line too.
   */
  public static void injectUtilAnalyticTracker(FragmentContentMultipage instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectRepositoryRemoteConfig(FragmentContentMultipage instance,
      RepositoryRemoteConfig repositoryRemoteConfig) {
    instance.repositoryRemoteConfig = repositoryRemoteConfig;
  }

  /**
   * There is no null check: whatever the provider returned, null included, ends up in
   * firebaseAnalyticHelper.
   */
  public static void injectFirebaseAnalyticHelper(FragmentContentMultipage instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
