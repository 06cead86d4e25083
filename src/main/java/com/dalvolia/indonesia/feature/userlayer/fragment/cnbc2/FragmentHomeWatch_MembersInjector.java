/*
 * Supplies a FragmentHomeWatch with its presenter and analytic event helper by reading two Dagger
 * providers and assigning the fragment's fields. The injector keeps only the providers, so one
 * injector can fill any number of fragments, resolving both providers again on every injectMembers
 * call.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2;

import com.dalvolia.indonesia.feature.presenterlayer.cnbc2.PresenterHomeWatch;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
})
public final class FragmentHomeWatch_MembersInjector implements MembersInjector<FragmentHomeWatch> {
  public final Provider<PresenterHomeWatch> presenterProvider;

  public final Provider<AnalyticEventHelper> analyticEventHelperProvider;

  public FragmentHomeWatch_MembersInjector(Provider<PresenterHomeWatch> presenterProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticEventHelperProvider = analyticEventHelperProvider;
  }

  public static MembersInjector<FragmentHomeWatch> create(
      Provider<PresenterHomeWatch> presenterProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider) {
    return new FragmentHomeWatch_MembersInjector(presenterProvider, analyticEventHelperProvider);
  }

  // The presenter is set before the event helper, and neither value is checked for null before it
  // is assigned.
  @Override
  public void injectMembers(FragmentHomeWatch instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticEventHelper(instance, analyticEventHelperProvider.get());
  }

  // Static, so a caller can set the presenter without building an injector.
  public static void injectPresenter(FragmentHomeWatch instance, PresenterHomeWatch presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticEventHelper(FragmentHomeWatch instance,
      AnalyticEventHelper analyticEventHelper) {
    instance.analyticEventHelper = analyticEventHelper;
  }
}
