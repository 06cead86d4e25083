/*
 * Assigns five dependencies to an ActivityDetailColumnist: base presenter and analytic sender, a
 * PresenterColumnist, another UtilAnalyticSender held as utilAnalyticTracker, and a
 * FirebaseAnalyticHelper. The injector keeps one provider per field from construction onward. It
 * calls get on all of them each time injectMembers runs and writes each result into the matching
 * field. Static setters exist for the three fields past the base pair and take their value
 * directly from the caller.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterColumnist;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailColumnist_MembersInjector implements MembersInjector<ActivityDetailColumnist> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * Provider of the single-columnist presenter, a different type from the
   * PresenterCollectionColumnist used by the columnist collection injector.
   */
  public final Provider<PresenterColumnist> presenterColumnistProvider;

  /**
   * Kept separate from utilAnalyticSenderProvider although both produce UtilAnalyticSender; the
   * two resulting fields share an object only if the providers return the same one.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public ActivityDetailColumnist_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterColumnist> presenterColumnistProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterColumnistProvider = presenterColumnistProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<ActivityDetailColumnist> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterColumnist> presenterColumnistProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new ActivityDetailColumnist_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterColumnistProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * Runs the five get calls in declaration order and stores each result at once, so an exception
   * midway leaves a partly injected instance.
   */
  @Override
  public void injectMembers(ActivityDetailColumnist instance) {
    instance.presenterActivityBase = presenterActivityBaseProvider.get();
    instance.utilAnalyticSender = utilAnalyticSenderProvider.get();
    instance.presenterColumnist = presenterColumnistProvider.get();
    instance.utilAnalyticTracker = utilAnalyticTrackerProvider.get();
    instance.firebaseAnalyticHelper = firebaseAnalyticHelperProvider.get();
  }

  /**
   * Overwrites presenterColumnist alone, with no null check.
   */
  public static void injectPresenterColumnist(ActivityDetailColumnist instance,
      PresenterColumnist presenterColumnist) {
    instance.presenterColumnist = presenterColumnist;
  }

  public static void injectUtilAnalyticTracker(ActivityDetailColumnist instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(ActivityDetailColumnist instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
