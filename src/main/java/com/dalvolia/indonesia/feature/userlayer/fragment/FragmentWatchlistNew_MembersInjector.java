/*
 * Sets the three dependencies of a FragmentWatchlistNew by writing its fields directly from Dagger
 * providers. A component gets an injector through create, then calls injectMembers with a
 * fragment. Each call asks every provider for one value and assigns it through the matching static
 * method. The static methods can also be called alone to set a single field without going through
 * the providers.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeWatchlist;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
})
public final class FragmentWatchlistNew_MembersInjector implements MembersInjector<FragmentWatchlistNew> {
  // Providers are stored rather than values, so each injectMembers call resolves its dependency
  // again; whether that yields a shared or a new object depends on the provider passed in.
  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public final Provider<PresenterHomeWatchlist> presenterHomeWatchlistProvider;

  public FragmentWatchlistNew_MembersInjector(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<PresenterHomeWatchlist> presenterHomeWatchlistProvider) {
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
    this.presenterHomeWatchlistProvider = presenterHomeWatchlistProvider;
  }

  public static MembersInjector<FragmentWatchlistNew> create(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<PresenterHomeWatchlist> presenterHomeWatchlistProvider) {
    return new FragmentWatchlistNew_MembersInjector(utilAnalyticSenderProvider, firebaseAnalyticHelperProvider, presenterHomeWatchlistProvider);
  }

  // Providers are queried in field order: analytics sender, Firebase helper, then presenter. If
  // one get throws, the fields after it are left unset.
  @Override
  public void injectMembers(FragmentWatchlistNew instance) {
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
    injectPresenterHomeWatchlist(instance, presenterHomeWatchlistProvider.get());
  }

  // Writes to the field named utilAnalyticTracker although its type is UtilAnalyticSender; that
  // field has to be visible from this package for the direct assignment to compile.
  public static void injectUtilAnalyticTracker(FragmentWatchlistNew instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(FragmentWatchlistNew instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }

  public static void injectPresenterHomeWatchlist(FragmentWatchlistNew instance,
      PresenterHomeWatchlist presenterHomeWatchlist) {
    instance.presenterHomeWatchlist = presenterHomeWatchlist;
  }
}
