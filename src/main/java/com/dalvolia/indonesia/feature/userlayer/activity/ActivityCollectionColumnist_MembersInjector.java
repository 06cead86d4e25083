/*
 * Sets up an ActivityCollectionColumnist by assigning five fields from five providers supplied at
 * construction: base presenter, analytic sender, a columnist-collection presenter, a second
 * UtilAnalyticSender under the name utilAnalyticTracker, and a FirebaseAnalyticHelper. The
 * providers are captured once and reused. Each injectMembers call requests a value from every one
 * of them through get and writes it straight into the instance. The three static inject methods
 * write one field apiece from a caller-supplied value, with no provider involved.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionColumnist;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCollectionColumnist_MembersInjector implements MembersInjector<ActivityCollectionColumnist> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterCollectionColumnist> presenterCollectionColumnistProvider;

  /**
   * Holds a UtilAnalyticSender provider distinct from utilAnalyticSenderProvider; whether the two
   * yield one shared object depends on how each provider was bound.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public ActivityCollectionColumnist_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterCollectionColumnist> presenterCollectionColumnistProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterCollectionColumnistProvider = presenterCollectionColumnistProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  /**
   * Static factory returning a new injector over the same five providers, in the constructor's
   * parameter order. Swapping the two UtilAnalyticSender arguments would still compile and would
   * exchange the objects placed in utilAnalyticSender and utilAnalyticTracker.
   */
  public static MembersInjector<ActivityCollectionColumnist> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterCollectionColumnist> presenterCollectionColumnistProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new ActivityCollectionColumnist_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterCollectionColumnistProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider);
  }

  /**
   * Five get calls run in field order; a failure partway leaves the instance partly filled, with
   * the earlier fields assigned.
   */
  @Override
  public void injectMembers(ActivityCollectionColumnist instance) {
    instance.presenterActivityBase = presenterActivityBaseProvider.get();
    instance.utilAnalyticSender = utilAnalyticSenderProvider.get();
    instance.presenterCollectionColumnist = presenterCollectionColumnistProvider.get();
    instance.utilAnalyticTracker = utilAnalyticTrackerProvider.get();
    instance.firebaseAnalyticHelper = firebaseAnalyticHelperProvider.get();
  }

  public static void injectPresenterCollectionColumnist(ActivityCollectionColumnist instance,
      PresenterCollectionColumnist presenterCollectionColumnist) {
    instance.presenterCollectionColumnist = presenterCollectionColumnist;
  }

  /**
   * Sets utilAnalyticTracker alone, leaving utilAnalyticSender as it was.
   */
  public static void injectUtilAnalyticTracker(ActivityCollectionColumnist instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(ActivityCollectionColumnist instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
