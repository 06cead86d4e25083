/*
 * Fills the five dependency fields of an ActivityCuapCuanIndex through Dagger's MembersInjector
 * contract. The constructor stores one provider per field, and the create factory forwards to it
 * in the same argument order. injectMembers then pulls a value from each provider and writes it
 * into the activity. Base-class fields come first, through ActivityBase_MembersInjector, and the
 * presenter and the two analytic helpers follow through the static setters here. Nothing is cached
 * between calls, so injecting the same activity twice asks every provider again.
 */
package com.dalvolia.indonesia.feature.userlayer.activity.cnbc2;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterCuapCuanIndex;
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityBase_MembersInjector;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCuapCuanIndex_MembersInjector implements MembersInjector<ActivityCuapCuanIndex>{

  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterCuapCuanIndex> presenterCuapCuanIndexProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public final Provider<AnalyticEventHelper> analyticEventHelperProvider;

  public ActivityCuapCuanIndex_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider, Provider<UtilAnalyticSender> utilAnalyticSenderProvider, Provider<PresenterCuapCuanIndex> presenterCuapCuanIndexProvider, Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider, Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterCuapCuanIndexProvider = presenterCuapCuanIndexProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
    this.analyticEventHelperProvider = analyticEventHelperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with arguments in the
   * constructor's order. Each provider has a different type argument, so a swapped pair does not
   * compile.
   */
  public static MembersInjector<ActivityCuapCuanIndex> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterCuapCuanIndex> presenterCuapCuanIndexProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    return new ActivityCuapCuanIndex_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterCuapCuanIndexProvider, firebaseAnalyticHelperProvider, analyticEventHelperProvider);
  }

  public static void injectPresenter(ActivityCuapCuanIndex instance,
      PresenterCuapCuanIndex presenter) {
    instance.presenter = presenter;
  }

  public static void injectFirebaseAnalyticHelper(ActivityCuapCuanIndex instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }

  /**
   * The AnalyticEventHelper goes into the activity field named analyticHelper, not
   * analyticEventHelper as in the other activities here.
   */
  public static void injectAnalyticHelper(ActivityCuapCuanIndex instance,
      AnalyticEventHelper analyticEventHelper) {
    instance.analyticHelper = analyticEventHelper;
  }

  @Override
  public void injectMembers(ActivityCuapCuanIndex instance) {
    // Order matters on partial failure: every get() runs before its setter, so a throwing provider
    // leaves earlier fields set and later ones unchanged.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectPresenter(instance, presenterCuapCuanIndexProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
    injectAnalyticHelper(instance, analyticEventHelperProvider.get());
  }
}
