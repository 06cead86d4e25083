/*
 * Puts three dependencies into a FragmentContentWeb. create stores three Dagger providers in a new
 * injector, and injectMembers asks each provider for a value and passes it to the matching static
 * setter. Each static setter writes one fragment field directly, so it can also be called with a
 * value already in hand, without a provider.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterContentWeb;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentContentWeb_MembersInjector implements MembersInjector<FragmentContentWeb> {
  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterContentWeb> presenterContentWebProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public FragmentContentWeb_MembersInjector(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterContentWeb> presenterContentWebProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterContentWebProvider = presenterContentWebProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<FragmentContentWeb> create(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterContentWeb> presenterContentWebProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentContentWeb_MembersInjector(
        utilAnalyticSenderProvider, presenterContentWebProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * The order is fixed: analytics sender, then presenter, then Firebase helper. If a provider's
   * get throws, the fields after it stay unset. Each call asks every provider again, so whether
   * two fragments share one object depends on how that binding is scoped.
   */
  @Override
  public void injectMembers(FragmentContentWeb instance) {
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectPresenterContentWeb(instance, presenterContentWebProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  /**
   * The sender goes into the field named utilAnalyticTracker, so the provider's name and the
   * field's name differ. The value is assigned as given, with no null check.
   */
  public static void injectUtilAnalyticTracker(FragmentContentWeb instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectPresenterContentWeb(FragmentContentWeb instance,
      PresenterContentWeb presenterContentWeb) {
    instance.presenterContentWeb = presenterContentWeb;
  }

  /**
   * Writes straight to the fragment's field, so that field must stay visible to this package.
   * Making it private would break this assignment.
   */
  public static void injectFirebaseAnalyticHelper(FragmentContentWeb instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
