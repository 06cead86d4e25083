/*
 * Injects a UtilAnalyticSender and a PresenterHomeWatchlist into a FragmentHomeWatchlist for
 * Dagger. Both Providers are captured at construction, analytics first. injectMembers resolves
 * them in that order and hands each result to a static setter that writes the fragment field
 * directly.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeWatchlist;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHomeWatchlist_MembersInjector implements
    MembersInjector<FragmentHomeWatchlist> {
  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  public final Provider<PresenterHomeWatchlist> presenterHomeWatchlistProvider;

  public FragmentHomeWatchlist_MembersInjector(
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<PresenterHomeWatchlist> presenterHomeWatchlistProvider) {
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.presenterHomeWatchlistProvider = presenterHomeWatchlistProvider;
  }

  public static MembersInjector<FragmentHomeWatchlist> create(
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<PresenterHomeWatchlist> presenterHomeWatchlistProvider) {
    return new FragmentHomeWatchlist_MembersInjector(utilAnalyticTrackerProvider, presenterHomeWatchlistProvider);
  }

  /**
   * The analytics sender is fetched and assigned before the presenter; if the first get throws,
   * the presenter field is not touched.
   */
  @Override
  public void injectMembers(FragmentHomeWatchlist instance) {
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
    injectPresenterHomeWatchlist(instance, presenterHomeWatchlistProvider.get());
  }

  /**
   * Touches only utilAnalyticTracker, so it can be used without supplying a presenter.
   */
  public static void injectUtilAnalyticTracker(FragmentHomeWatchlist instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectPresenterHomeWatchlist(FragmentHomeWatchlist instance,
      PresenterHomeWatchlist presenterHomeWatchlist) {
    // Direct assignment; passing null clears the field.
    instance.presenterHomeWatchlist = presenterHomeWatchlist;
  }
}
