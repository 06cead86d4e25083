/*
 * Fills four dependency fields of a FragmentMarketWebList, among them an HtmlContentProvider,
 * under Dagger's MembersInjector contract. create stores a provider for each field. injectMembers
 * pulls one value from every provider in a fixed order and hands each to a static setter that
 * writes the fragment's field. The setters can also be called alone to set one field by hand.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterMarketDetail;
import com.dalvolia.indonesia.utilities.HtmlContentProvider;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMarketWebList_MembersInjector implements MembersInjector<FragmentMarketWebList> {
  public final Provider<PresenterMarketDetail> presenterMarketDetailProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  /**
   * Unlike its neighbours, this field's name carries the word Provider only once. It holds a
   * javax.inject Provider of HtmlContentProvider, so get yields the HtmlContentProvider itself.
   */
  public final Provider<HtmlContentProvider> htmlContentProvider;

  public FragmentMarketWebList_MembersInjector(
      Provider<PresenterMarketDetail> presenterMarketDetailProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<HtmlContentProvider> htmlContentProvider) {
    this.presenterMarketDetailProvider = presenterMarketDetailProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
    this.htmlContentProvider = htmlContentProvider;
  }

  public static MembersInjector<FragmentMarketWebList> create(
      Provider<PresenterMarketDetail> presenterMarketDetailProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider,
      Provider<HtmlContentProvider> htmlContentProvider) {
    return new FragmentMarketWebList_MembersInjector(presenterMarketDetailProvider, utilAnalyticSenderProvider, firebaseAnalyticHelperProvider, htmlContentProvider);
  }

  @Override
  public void injectMembers(FragmentMarketWebList instance) {
    // The writes go in this order: presenter, sender, Firebase helper, HTML content provider. A
    // throw from a later get leaves the earlier fields already written.
    injectPresenterMarket(instance, presenterMarketDetailProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
    injectHtmlContentProvider(instance, htmlContentProvider.get());
  }

  /**
   * The PresenterMarketDetail is stored in the fragment's field named presenterMarket.
   */
  public static void injectPresenterMarket(FragmentMarketWebList instance,
      PresenterMarketDetail presenterMarket) {
    instance.presenterMarket = presenterMarket;
  }

  public static void injectUtilAnalyticTracker(FragmentMarketWebList instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(FragmentMarketWebList instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }

  public static void injectHtmlContentProvider(FragmentMarketWebList instance,
      HtmlContentProvider htmlContentProvider) {
    // This field is assigned last in injectMembers, so it keeps its previous value if any of the
    // three earlier providers throws.
    instance.htmlContentProvider = htmlContentProvider;
  }
}
