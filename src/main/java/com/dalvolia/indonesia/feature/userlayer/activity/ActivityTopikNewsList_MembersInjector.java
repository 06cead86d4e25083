/*
 * Fills the dependency fields of an ActivityTopikNewsList from five providers. create or the
 * constructor stores them without calling them. injectMembers later draws one value from each in a
 * fixed order and hands the first two to ActivityBase_MembersInjector's static helpers. It then
 * sets presenterTopikList, utilAnalyticTracker and firebaseAnalyticHelper through the static
 * methods at the end. Each static method writes one field directly, so it can also set a single
 * dependency without the others.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterTopikList;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityTopikNewsList_MembersInjector implements MembersInjector<ActivityTopikNewsList> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterTopikList> presenterTopikListProvider;

  /**
   * Shares its type with utilAnalyticSenderProvider, and only their positions in the constructor
   * and create, second and fourth, tell the two apart; swapping those arguments still compiles but
   * stores each value in the other field.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public ActivityTopikNewsList_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterTopikList> presenterTopikListProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterTopikListProvider = presenterTopikListProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<ActivityTopikNewsList> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterTopikList> presenterTopikListProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new ActivityTopikNewsList_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterTopikListProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(ActivityTopikNewsList instance) {
    // Each provider is asked once per call, so a second injectMembers on the same activity fetches
    // values again, and whether they are the same objects depends on the provider; a throwing get
    // leaves the earlier fields set.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectPresenterTopikList(instance, presenterTopikListProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenterTopikList(ActivityTopikNewsList instance,
      PresenterTopikList presenterTopikList) {
    instance.presenterTopikList = presenterTopikList;
  }

  public static void injectUtilAnalyticTracker(ActivityTopikNewsList instance,
      UtilAnalyticSender utilAnalyticTracker) {
    // Writes the field directly, so utilAnalyticTracker in ActivityTopikNewsList has to stay
    // non-private and visible from this package.
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(ActivityTopikNewsList instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
