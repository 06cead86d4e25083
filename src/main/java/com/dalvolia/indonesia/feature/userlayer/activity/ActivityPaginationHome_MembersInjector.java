/*
 * Assigns eight dependencies to an ActivityPaginationHome, each drawn from a Provider recorded by
 * the constructor or create. injectMembers fills the two base-level fields through
 * ActivityBase_MembersInjector. It then fills the home presenter, remote config repository,
 * tracker, preference controller, Firebase helper and event helper, in that order, through the
 * static setters below. Each call resolves every provider afresh and overwrites the previous field
 * values. The setters are public and static, so one field can be set by hand without a provider.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.controller.ControllerPreference;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeParent;
import com.dalvolia.indonesia.repository.remote.RepositoryRemoteConfig;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPaginationHome_MembersInjector implements MembersInjector<ActivityPaginationHome> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * This supplies a PresenterHomeParent for the activity field presenterHome.
   */
  public final Provider<PresenterHomeParent> presenterHomeProvider;

  public final Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider;

  /**
   * This is a second Provider<UtilAnalyticSender>, and it feeds utilAnalyticTracker rather than
   * the base field filled from utilAnalyticSenderProvider.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<ControllerPreference> controllerPreferenceProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public final Provider<AnalyticEventHelper> analyticEventHelperProvider;

  /**
   * All eight providers are kept without validation. A null entry throws NullPointerException only
   * when injectMembers reaches its get().
   */
  public ActivityPaginationHome_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterHomeParent> presenterHomeProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<ControllerPreference> controllerPreferenceProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterHomeProvider = presenterHomeProvider;
    this.repositoryRemoteConfigProvider = repositoryRemoteConfigProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.controllerPreferenceProvider = controllerPreferenceProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
    this.analyticEventHelperProvider = analyticEventHelperProvider;
  }

  public static MembersInjector<ActivityPaginationHome> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterHomeParent> presenterHomeProvider,
      Provider<RepositoryRemoteConfig> repositoryRemoteConfigProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<ControllerPreference> controllerPreferenceProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    // Parameters are forwarded positionally. The two UtilAnalyticSender providers have the same
    // type, so exchanging them still compiles while crossing the sender and tracker fields.
    return new ActivityPaginationHome_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterHomeProvider, repositoryRemoteConfigProvider, utilAnalyticTrackerProvider, controllerPreferenceProvider, firebaseAnalyticHelperProvider, analyticEventHelperProvider);
  }

  @Override
  public void injectMembers(ActivityPaginationHome instance) {
    // Base fields are set first, followed by the six fields of the home activity in declaration
    // order. If any get() throws, every field after that point keeps its earlier value.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectPresenterHome(instance, presenterHomeProvider.get());
    injectRepositoryRemoteConfig(instance, repositoryRemoteConfigProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
    injectControllerPreference(instance, controllerPreferenceProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
    // This runs last, so analyticEventHelper is set only when all seven earlier get() calls
    // succeed.
    injectAnalyticEventHelper(instance, analyticEventHelperProvider.get());
  }

  public static void injectPresenterHome(ActivityPaginationHome instance,
      PresenterHomeParent presenterHome) {
    instance.presenterHome = presenterHome;
  }

  public static void injectRepositoryRemoteConfig(ActivityPaginationHome instance,
      RepositoryRemoteConfig repositoryRemoteConfig) {
    // Direct assignment, so a null config from the provider is stored unchanged.
    instance.repositoryRemoteConfig = repositoryRemoteConfig;
  }

  public static void injectUtilAnalyticTracker(ActivityPaginationHome instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectControllerPreference(ActivityPaginationHome instance,
      ControllerPreference controllerPreference) {
    // Writes straight to the field with no checks. A null instance throws NullPointerException.
    instance.controllerPreference = controllerPreference;
  }

  public static void injectFirebaseAnalyticHelper(ActivityPaginationHome instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }

  public static void injectAnalyticEventHelper(ActivityPaginationHome instance,
      AnalyticEventHelper analyticEventHelper) {
    instance.analyticEventHelper = analyticEventHelper;
  }
}
