/*
 * Fills the presenter, analytic sender and Firebase helper fields of a
 * FragmentLandingPageInvestment under Dagger's MembersInjector contract. create stores one
 * provider per field. Each injectMembers call gets a value from every provider in turn and passes
 * it to a static setter that assigns the matching field. Because the setters only assign, they can
 * be used alone, for example to put a test double into one field.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterLandingInvestment;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLandingPageInvestment_MembersInjector implements MembersInjector<FragmentLandingPageInvestment> {
  public final Provider<PresenterLandingInvestment> presenterLandingInvestmentProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public FragmentLandingPageInvestment_MembersInjector(
      Provider<PresenterLandingInvestment> presenterLandingInvestmentProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    // Providers are stored as given. A null one goes unnoticed until injectMembers calls get on
    // it.
    this.presenterLandingInvestmentProvider = presenterLandingInvestmentProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<FragmentLandingPageInvestment> create(
      Provider<PresenterLandingInvestment> presenterLandingInvestmentProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentLandingPageInvestment_MembersInjector(presenterLandingInvestmentProvider, utilAnalyticSenderProvider, firebaseAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(FragmentLandingPageInvestment instance) {
    // The sequence is presenter, sender, Firebase helper. A failure partway leaves the earlier
    // fields set; for example, a throwing Firebase provider leaves presenter and
    // utilAnalyticTracker already written.
    injectPresenter(instance, presenterLandingInvestmentProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenter(FragmentLandingPageInvestment instance,
      PresenterLandingInvestment presenter) {
    instance.presenter = presenter;
  }

  public static void injectUtilAnalyticTracker(FragmentLandingPageInvestment instance,
      UtilAnalyticSender utilAnalyticTracker) {
    // The UtilAnalyticSender is stored under the field name utilAnalyticTracker.
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(FragmentLandingPageInvestment instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
