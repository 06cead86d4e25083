/*
 * Fills the four dependency fields of a FragmentHomeFeed, one of them a ControllerPreference,
 * under Dagger's MembersInjector contract. create keeps the four providers in the injector.
 * injectMembers then pulls one value from each provider, in a fixed order, and passes it to a
 * static setter that writes the fragment's field. Each setter can also be called on its own.
 */
package com.dalvolia.indonesia.feature.userlayer.fragment;

import com.dalvolia.indonesia.controller.ControllerPreference;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterHomeFeed;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.FirebaseAnalyticHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHomeFeed_MembersInjector implements MembersInjector<FragmentHomeFeed> {
  public final Provider<PresenterHomeFeed> presenterHomeFeedProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * This is held as a provider, so the preference controller is asked for again at every
   * injectMembers call rather than once when the injector is built.
   */
  public final Provider<ControllerPreference> controllerPreferenceProvider;

  public final Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider;

  public FragmentHomeFeed_MembersInjector(
      Provider<PresenterHomeFeed> presenterHomeFeedProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<ControllerPreference> controllerPreferenceProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    this.presenterHomeFeedProvider = presenterHomeFeedProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.controllerPreferenceProvider = controllerPreferenceProvider;
    this.firebaseAnalyticHelperProvider = firebaseAnalyticHelperProvider;
  }

  public static MembersInjector<FragmentHomeFeed> create(
      Provider<PresenterHomeFeed> presenterHomeFeedProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<ControllerPreference> controllerPreferenceProvider,
      Provider<FirebaseAnalyticHelper> firebaseAnalyticHelperProvider) {
    return new FragmentHomeFeed_MembersInjector(presenterHomeFeedProvider,
        utilAnalyticSenderProvider, controllerPreferenceProvider, firebaseAnalyticHelperProvider);
  }

  @Override
  public void injectMembers(FragmentHomeFeed instance) {
    // The writes go in this order: presenter, analytic sender, preference controller, Firebase
    // helper. A throw from any get leaves the earlier fields written and the later ones untouched.
    injectPresenterHomeFeed(instance, presenterHomeFeedProvider.get());
    // The sender is stored in the fragment's field named utilAnalyticTracker.
    injectUtilAnalyticTracker(instance, utilAnalyticSenderProvider.get());
    injectControllerPreference(instance, controllerPreferenceProvider.get());
    injectFirebaseAnalyticHelper(instance, firebaseAnalyticHelperProvider.get());
  }

  public static void injectPresenterHomeFeed(FragmentHomeFeed instance,
      PresenterHomeFeed presenterHomeFeed) {
    instance.presenterHomeFeed = presenterHomeFeed;
  }

  public static void injectUtilAnalyticTracker(FragmentHomeFeed instance,
      UtilAnalyticSender utilAnalyticTracker) {
    instance.utilAnalyticTracker = utilAnalyticTracker;
  }

  public static void injectControllerPreference(FragmentHomeFeed instance,
      ControllerPreference controllerPreference) {
    // The value is assigned directly with no null check, so a null controller from the provider is
    // stored as null.
    instance.controllerPreference = controllerPreference;
  }

  public static void injectFirebaseAnalyticHelper(FragmentHomeFeed instance,
      FirebaseAnalyticHelper firebaseAnalyticHelper) {
    instance.firebaseAnalyticHelper = firebaseAnalyticHelper;
  }
}
