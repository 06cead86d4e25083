/*
 * Fills a FragmentHomeExplore's presenter, analytic event helper and Firebase helper fields from
 * three Dagger providers. create builds the injector once. Each injectMembers call then pulls one
 * value from each provider and hands it to the matching static setter, which assigns the field
 * directly with no null check. Any of the static setters can be used alone to replace a single
 * field.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2;

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeExplore;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
})
public final class FragmentHomeExplore_MembersInjector implements MembersInjector<FragmentHomeExplore> {
  // Kept unresolved, so each injected fragment gets whatever presenterProvider.get returns at the
  // moment of injection.
  public final Provider<PresenterHomeExplore> presenterProvider;

  public final Provider<AnalyticEventHelper> analyticEventHelperProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public FragmentHomeExplore_MembersInjector(Provider<PresenterHomeExplore> presenterProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticEventHelperProvider = analyticEventHelperProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<FragmentHomeExplore> create(
      Provider<PresenterHomeExplore> presenterProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentHomeExplore_MembersInjector(presenterProvider, analyticEventHelperProvider, firebaseAnalyticHelperProvider);
  }

  // Injection order is presenter, event helper, then Firebase helper; a provider that throws
  // leaves the later fields at their previous values.
  @Override
  public void injectMembers(FragmentHomeExplore instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticEventHelper(instance, analyticEventHelperProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenter(FragmentHomeExplore instance,
      PresenterHomeExplore presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticEventHelper(FragmentHomeExplore instance,
      AnalyticEventHelper analyticEventHelper) {
    instance.analyticEventHelper = analyticEventHelper;
  }

  public static void injectFirebaseAnalyticHelper(FragmentHomeExplore instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
