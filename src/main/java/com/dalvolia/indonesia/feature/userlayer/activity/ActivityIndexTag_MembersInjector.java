/*
 * Fills the dependency fields of an ActivityIndexTag from five javax.inject Providers captured at
 * construction. The constructor or create stores the providers, and injectMembers then asks each
 * one for a value and writes it into the activity. The two base-level fields are set first through
 * ActivityBase_MembersInjector, followed by the three fields declared for this activity. The
 * public static inject methods can also set a single field directly, with no provider involved.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterIndexTag;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityIndexTag_MembersInjector implements MembersInjector<ActivityIndexTag> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterIndexTag> presenterIndexTagProvider;

  /**
   * This is a second UtilAnalyticSender source, separate from utilAnalyticSenderProvider: it fills
   * the activity's own utilAnalyticTracker field, not the base field. Whether both yield the same
   * object depends only on the providers passed in.
   */
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * The providers are stored without null checks, so a null provider only fails with a
   * NullPointerException later, when injectMembers calls get on it.
   */
  public ActivityIndexTag_MembersInjector(Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterIndexTag> presenterIndexTagProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterIndexTagProvider = presenterIndexTagProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<ActivityIndexTag> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterIndexTag> presenterIndexTagProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    // Arguments are forwarded in constructor order. Both UtilAnalyticSender providers share a
    // type, so swapping them still compiles but routes each value into the other field.
    return new ActivityIndexTag_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterIndexTagProvider, utilAnalyticTrackerProvider, firebaseAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(ActivityIndexTag instance) {
    // Base fields come first, and each get() runs exactly once per call. If one throws, the fields
    // after it keep their previous values. Calling again overwrites every field with new get()
    // results.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectPresenterIndexTag(instance, presenterIndexTagProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenterIndexTag(ActivityIndexTag instance,
      PresenterIndexTag presenterIndexTag) {
    // This is a direct field write, so presenterIndexTag must be visible from this package. A null
    // value is stored as is, and a null instance throws NullPointerException.
    instance.presenterIndexTag = presenterIndexTag;
  }

  public static void injectUtilAnalyticTracker(ActivityIndexTag instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(ActivityIndexTag instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
