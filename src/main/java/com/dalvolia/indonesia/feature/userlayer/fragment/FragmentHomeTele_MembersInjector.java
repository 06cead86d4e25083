/*
 * Fills the three injectable fields of a FragmentHomeTele, a PresenterHomeTele, a
 * UtilAnalyticSender and a PresenterCollectionFeed, as a Dagger MembersInjector. All three
 * Providers are fixed by the constructor or by create, passed in that same order. injectMembers
 * resolves them one after another and routes each value through its own static setter, which
 * assigns the matching fragment field directly. Each setter can also be called alone.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionFeed;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeTele;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHomeTele_MembersInjector implements MembersInjector<FragmentHomeTele> {
  public final Provider<PresenterHomeTele> presenterHomeTeleProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticTrackerProvider;

  /**
   * Typed as PresenterCollectionFeed, and it fills the fragment's presenterCollectionLatest field.
   */
  public final Provider<PresenterCollectionFeed> presenterCollectionLatestProvider;

  public FragmentHomeTele_MembersInjector(
      Provider<PresenterHomeTele> presenterHomeTeleProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<PresenterCollectionFeed> presenterCollectionLatestProvider) {
    this.presenterHomeTeleProvider = presenterHomeTeleProvider;
    this.utilAnalyticTrackerProvider = utilAnalyticTrackerProvider;
    this.presenterCollectionLatestProvider = presenterCollectionLatestProvider;
  }

  public static MembersInjector<FragmentHomeTele> create(
      Provider<PresenterHomeTele> presenterHomeTeleProvider,
      Provider<UtilAnalyticSender> utilAnalyticTrackerProvider,
      Provider<PresenterCollectionFeed> presenterCollectionLatestProvider) {
    return new FragmentHomeTele_MembersInjector(presenterHomeTeleProvider, utilAnalyticTrackerProvider, presenterCollectionLatestProvider);
  }

  /**
   * Order is presenter, analytics sender, feed presenter; if any get throws, the fields after it
   * stay unassigned while the ones before it keep their new values.
   */
  @Override
  public void injectMembers(FragmentHomeTele instance) {
    injectPresenterHomeTele(instance, presenterHomeTeleProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticTrackerProvider.get());
    injectPresenterCollectionLatest(instance, presenterCollectionLatestProvider.get());
  }

  public static void injectPresenterHomeTele(FragmentHomeTele instance,
      PresenterHomeTele presenterHomeTele) {
    instance.presenterHomeTele = presenterHomeTele;
  }

  public static void injectUtilAnalyticTracker(FragmentHomeTele instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectPresenterCollectionLatest(FragmentHomeTele instance,
      PresenterCollectionFeed presenterCollectionLatest) {
    // Plain assignment with no null check; the fragment's field must be non-private and accept a
    // PresenterCollectionFeed.
    instance.presenterCollectionLatest = presenterCollectionLatest;
  }
}
