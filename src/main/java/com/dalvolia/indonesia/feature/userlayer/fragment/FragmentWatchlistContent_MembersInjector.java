/*
 * Fills a FragmentWatchlistContent's analytic sender, Firebase helper and
 * PresenterCollectionExchange fields under Dagger's MembersInjector contract. create keeps one
 * provider for each field. Every injectMembers call fetches one value from each provider and
 * writes it into the fragment through a static setter. The presenter is fetched and set last,
 * after the two analytic helpers.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterCollectionExchange;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentWatchlistContent_MembersInjector implements MembersInjector<FragmentWatchlistContent> {
  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public final Provider<PresenterCollectionExchange> presenterCollectionExchangeProvider;

  public FragmentWatchlistContent_MembersInjector(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<PresenterCollectionExchange> presenterCollectionExchangeProvider) {
    // The constructor argument order matches create and the order of writes in injectMembers.
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
    this.presenterCollectionExchangeProvider = presenterCollectionExchangeProvider;
  }

  public static MembersInjector<FragmentWatchlistContent> create(
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<PresenterCollectionExchange> presenterCollectionExchangeProvider) {
    return new FragmentWatchlistContent_MembersInjector(utilAnalyticSenderProvider, firebaseAnalyticHelperProvider, presenterCollectionExchangeProvider);
  }

  @Override
  public void injectMembers(FragmentWatchlistContent instance) {
    // If the presenter provider throws, the two analytic fields are already written but
    // presenterCollectionExchange keeps its previous value.
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
    injectPresenterCollectionExchange(instance, presenterCollectionExchangeProvider.get());
  }

  public static void injectUtilAnalyticTracker(FragmentWatchlistContent instance,
      UtilAnalyticSender utilAnalyticTracker) {
    // The UtilAnalyticSender goes into the field named utilAnalyticTracker, with no null check.
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(FragmentWatchlistContent instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }

  public static void injectPresenterCollectionExchange(FragmentWatchlistContent instance,
      PresenterCollectionExchange presenterCollectionExchange) {
    // Direct assignment needs the field to be non-private, since it is set from this class in the
    // same package.
    instance.presenterCollectionExchange = presenterCollectionExchange;
  }
}
