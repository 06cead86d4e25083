/*
 * Populates an ActivityMyInvestment with a base presenter, two UtilAnalyticSender values, a
 * PresenterMyInvestment and a FirebaseAnalyticHelper, each pulled from a Provider. Providers are
 * captured once, and every injectMembers call resolves each one again. The base fields go in
 * through ActivityBase_MembersInjector, and the rest go in through the static setters here. The
 * investment presenter lands in a field called presenter, set by injectPresenter.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterMyInvestment;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMyInvestment_MembersInjector implements MembersInjector<ActivityMyInvestment> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterMyInvestment> presenterMyInvestmentProvider;

  /**
   * This feeds utilAnalyticTracker, while utilAnalyticSenderProvider feeds the base field. The two
   * are separate providers of the same type.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * Nothing is validated here. A null provider leads to a NullPointerException in injectMembers,
   * not at construction.
   */
  public ActivityMyInvestment_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterMyInvestment> presenterMyInvestmentProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterMyInvestmentProvider = presenterMyInvestmentProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<ActivityMyInvestment> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterMyInvestment> presenterMyInvestmentProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    // Because two parameters are both Provider<UtilAnalyticSender>, the compiler cannot catch them
    // being passed in the wrong order.
    return new ActivityMyInvestment_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterMyInvestmentProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(ActivityMyInvestment instance) {
    // Base fields come first, then presenter, tracker and Firebase helper. Each provider is asked
    // exactly once per call, and a thrown exception leaves later fields unchanged.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectPresenter(instance, presenterMyInvestmentProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenter(ActivityMyInvestment instance,
      PresenterMyInvestment presenter) {
    // The field is written directly, so it cannot be private. A null presenter is accepted as is.
    instance.presenter = presenter;
  }

  public static void injectUtilAnalyticTracker(ActivityMyInvestment instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(ActivityMyInvestment instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
