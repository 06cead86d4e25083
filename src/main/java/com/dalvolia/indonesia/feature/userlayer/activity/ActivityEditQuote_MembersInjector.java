/*
 * Completes an ActivityEditQuote by copying values from five providers into five fields: the base
 * presenter and analytic sender, a PresenterEditQuote, a second UtilAnalyticSender under
 * utilAnalyticTracker, and a FirebaseAnalyticHelper. The constructor and create only retain the
 * providers, and each injectMembers call fetches from all of them anew. The static inject methods
 * each set one of the three quote-screen fields from a value passed in, leaving the rest alone.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterEditQuote;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityEditQuote_MembersInjector implements MembersInjector<ActivityEditQuote> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterEditQuote> presenterEditQuoteProvider;

  /**
   * Second source of UtilAnalyticSender; its value goes to utilAnalyticTracker, while the value
   * from utilAnalyticSenderProvider goes to utilAnalyticSender.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public ActivityEditQuote_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterEditQuote> presenterEditQuoteProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterEditQuoteProvider = presenterEditQuoteProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  /**
   * Factory equal to the constructor; argument order matters because the compiler cannot tell the
   * two UtilAnalyticSender providers apart by type.
   */
  public static MembersInjector<ActivityEditQuote> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterEditQuote> presenterEditQuoteProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new ActivityEditQuote_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterEditQuoteProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * A null instance or a throwing provider ends the method early; fields assigned before that
   * point stay set.
   */
  @Override
  public void injectMembers(ActivityEditQuote instance) {
    instance.presenterActivityBase = presenterActivityBaseProvider.get();
    instance.utilAnalyticSender = utilAnalyticSenderProvider.get();
    instance.presenterEditQuote = presenterEditQuoteProvider.get();
    instance.utilAnalyticTracker = utilAnalyticTrackerProvider.get();
    instance.firebaseAnalyticHelper = firebaseAnalyticHelperProvider.get();
  }

  public static void injectPresenterEditQuote(ActivityEditQuote instance,
      PresenterEditQuote presenterEditQuote) {
    instance.presenterEditQuote = presenterEditQuote;
  }

  /**
   * Assigns utilAnalyticTracker directly; no provider is consulted.
   */
  public static void injectUtilAnalyticTracker(ActivityEditQuote instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  /**
   * Sets firebaseAnalyticHelper from the argument as given, null included.
   */
  public static void injectFirebaseAnalyticHelper(ActivityEditQuote instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
