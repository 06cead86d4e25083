/*
 * Injects the watchlist presenter into an ActivityPaginationWatchlist for Dagger. A Provider of
 * PresenterCollectionWatchlist is captured at construction. Each injectMembers call draws one
 * instance from it and writes it into the activity's presenterCollectionWatchlist field through
 * the static helper, which also lets callers set that field by hand.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionWatchlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPaginationWatchlist_MembersInjector implements MembersInjector<ActivityPaginationWatchlist> {
  public final Provider<PresenterCollectionWatchlist> presenterCollectionWatchlistProvider;

  public ActivityPaginationWatchlist_MembersInjector(
      Provider<PresenterCollectionWatchlist> presenterCollectionWatchlistProvider) {
    this.presenterCollectionWatchlistProvider = presenterCollectionWatchlistProvider;
  }

  public static MembersInjector<ActivityPaginationWatchlist> create(
      Provider<PresenterCollectionWatchlist> presenterCollectionWatchlistProvider) {
    return new ActivityPaginationWatchlist_MembersInjector(presenterCollectionWatchlistProvider);
  }

  /**
   * Takes exactly one value from the Provider per call and assigns it without further checks.
   */
  @Override
  public void injectMembers(ActivityPaginationWatchlist instance) {
    injectPresenterCollectionWatchlist(instance, presenterCollectionWatchlistProvider.get());
  }

  /**
   * Assigns with no null check, so passing null clears the field.
   */
  public static void injectPresenterCollectionWatchlist(ActivityPaginationWatchlist instance,
      PresenterCollectionWatchlist presenterCollectionWatchlist) {
    instance.presenterCollectionWatchlist = presenterCollectionWatchlist;
  }
}
