/*
 * Sets the analytics sender and the bottom-sheet presenter on a FragmentWatchlistBottomsheet.
 * create keeps two Dagger providers, and injectMembers calls get on each in turn and passes the
 * results to the static setters. The setters assign the fragment's fields directly.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterWatchlistBottomSheet;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentWatchlistBottomsheet_MembersInjector implements MembersInjector<FragmentWatchlistBottomsheet> {
  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<PresenterWatchlistBottomSheet> presenterWatchlistBottomSheetProvider;

  public FragmentWatchlistBottomsheet_MembersInjector(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterWatchlistBottomSheet> presenterWatchlistBottomSheetProvider) {
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterWatchlistBottomSheetProvider = presenterWatchlistBottomSheetProvider;
  }

  public static MembersInjector<FragmentWatchlistBottomsheet> create(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterWatchlistBottomSheet> presenterWatchlistBottomSheetProvider) {
    return new FragmentWatchlistBottomsheet_MembersInjector(utilAnalyticSenderProvider, presenterWatchlistBottomSheetProvider);
  }

  /**
   * The sender is set before the presenter, so if the presenter's provider throws, only the sender
   * is in place. Each call asks both providers anew, and the binding's scope decides whether a
   * presenter is shared or fresh.
   */
  @Override
  public void injectMembers(FragmentWatchlistBottomsheet instance) {
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectPresenterWatchlistBottomsheet(instance, presenterWatchlistBottomSheetProvider.get());
  }

  /**
   * Assigns the value as given, so a null from the provider ends up in the field unchanged.
   */
  public static void injectUtilAnalyticTracker(FragmentWatchlistBottomsheet instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  /**
   * The parameter type is spelled PresenterWatchlistBottomSheet, while this method and the
   * fragment field use Bottomsheet. Renaming either side means updating this setter.
   */
  public static void injectPresenterWatchlistBottomsheet(
      FragmentWatchlistBottomsheet instance,
      PresenterWatchlistBottomSheet presenterWatchlistBottomsheet) {
    instance.presenterWatchlistBottomsheet = presenterWatchlistBottomsheet;
  }
}
