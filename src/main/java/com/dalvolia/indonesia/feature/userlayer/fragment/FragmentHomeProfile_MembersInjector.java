/*
 * Fills three dependency fields of a FragmentHomeProfile, namely its presenter, an analytic sender
 * and a Firebase helper, under Dagger's MembersInjector contract. create wraps the three providers
 * into an injector. injectMembers asks each provider for one value and hands it to the static
 * setter for that field. The setters can also be called directly to set a single field.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeProfile;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHomeProfile_MembersInjector implements MembersInjector<FragmentHomeProfile> {
  public final Provider<PresenterHomeProfile> presenterHomeProfileProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public FragmentHomeProfile_MembersInjector(
      Provider<PresenterHomeProfile> presenterHomeProfileProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    // Nothing is fetched here; the providers are called only when injectMembers runs.
    this.presenterHomeProfileProvider = presenterHomeProfileProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<FragmentHomeProfile> create(
      Provider<PresenterHomeProfile> presenterHomeProfileProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentHomeProfile_MembersInjector(presenterHomeProfileProvider, utilAnalyticSenderProvider, firebaseAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(FragmentHomeProfile instance) {
    // The writes happen in this order: presenter, sender, Firebase helper. If the sender provider
    // throws, only presenterHomeProfile is set.
    injectPresenterHomeProfile(instance, presenterHomeProfileProvider.get());
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenterHomeProfile(FragmentHomeProfile instance,
      PresenterHomeProfile presenterHomeProfile) {
    instance.presenterHomeProfile = presenterHomeProfile;
  }

  /**
   * The UtilAnalyticSender is kept in the fragment's utilAnalyticTracker field and assigned with
   * no null check.
   */
  public static void injectUtilAnalyticTracker(FragmentHomeProfile instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectFirebaseAnalyticHelper(FragmentHomeProfile instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
