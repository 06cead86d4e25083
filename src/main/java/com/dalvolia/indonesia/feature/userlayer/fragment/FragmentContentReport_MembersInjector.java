/*
 * Fills four fields of an already-built FragmentContentReport from Providers held for the
 * injector's lifetime: the analytic sender, the report presenter, the remote config repository and
 * the Firebase analytic helper. injectMembers draws one value from each provider, analytic sender
 * first, and sends it to a static method that writes the matching field directly. Those fields
 * therefore cannot be private on FragmentContentReport. The static methods also set one field on
 * their own, without a Provider.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentReport;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentContentReport_MembersInjector implements MembersInjector<FragmentContentReport> {
  /**
   * Only providers are retained, so every injectMembers call asks each provider again.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterContentReport> presenterContentReportProvider;

  public final Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * The parameter order matches the injection order. Because the type arguments differ, a swapped
   * pair of providers does not compile.
   */
  public FragmentContentReport_MembersInjector(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterContentReport> presenterContentReportProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterContentReportProvider = presenterContentReportProvider;
    this.repositoryRemoteConfigProvider = repositoryRemoteConfigProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  /**
   * This is just a factory around the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<FragmentContentReport> create(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterContentReport> presenterContentReportProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentContentReport_MembersInjector(utilAnalyticSenderProvider, presenterContentReportProvider, repositoryRemoteConfigProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * Steps run in sequence with no rollback. If firebaseAnalyticHelperProvider throws, the first
   * three fields are already replaced and firebaseAnalyticHelper keeps its earlier value.
   */
  @Override
  public void injectMembers(FragmentContentReport instance) {
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectPresenterContentReport(instance, presenterContentReportProvider.get());
    injectRepositoryRemoteConfig(instance, repositoryRemoteConfigProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  /**
   * The value is a UtilAnalyticSender, but the fragment field it lands in is called
   * utilAnalyticTracker.
   */
  public static void injectUtilAnalyticTracker(FragmentContentReport instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectPresenterContentReport(FragmentContentReport instance,
      PresenterContentReport presenterContentReport) {
    instance.presenterContentReport = presenterContentReport;
  }

  /**
   * A null repositoryRemoteConfig is accepted without a check, and a null instance throws
   * NullPointerException on this assignment.
   */
  public static void injectRepositoryRemoteConfig(FragmentContentReport instance,
      RepositoryRemoteConfig repositoryRemoteConfig) {
    instance.repositoryRemoteConfig = repositoryRemoteConfig;
  }

  public static void injectFirebaseAnalyticHelper(FragmentContentReport instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
