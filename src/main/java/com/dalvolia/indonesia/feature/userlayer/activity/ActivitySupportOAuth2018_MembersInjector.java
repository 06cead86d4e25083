/*
 * Sets the dependencies of an ActivitySupportOAuth2018 from three Providers held since
 * construction. injectMembers first fills the two base-level fields through
 * ActivityBase_MembersInjector. It then fills mPresenterOauth with a PresenterOAuth2018 through
 * injectMPresenterOauth, which is also callable on its own.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterOAuth2018;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySupportOAuth2018_MembersInjector implements MembersInjector<ActivitySupportOAuth2018> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  /**
   * The value from this provider ends up in the field mPresenterOauth.
   */
  public final Provider<PresenterOAuth2018> presenterOAuth2018Provider;

  public ActivitySupportOAuth2018_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterOAuth2018> presenterOAuth2018Provider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.presenterOAuth2018Provider = presenterOAuth2018Provider;
  }

  public static MembersInjector<ActivitySupportOAuth2018> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<PresenterOAuth2018> presenterOAuth2018Provider) {
    // The three provider types are distinct, so the compiler catches a swapped argument.
    return new ActivitySupportOAuth2018_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, presenterOAuth2018Provider);
  }

  @Override
  public void injectMembers(ActivitySupportOAuth2018 instance) {
    // Each get() runs once per call. An exception from a base provider leaves mPresenterOauth
    // unset.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectMPresenterOauth(instance, presenterOAuth2018Provider.get());
  }

  public static void injectMPresenterOauth(ActivitySupportOAuth2018 instance,
      PresenterOAuth2018 mPresenterOauth) {
    // Direct field write, so a null presenter is accepted and a null instance throws
    // NullPointerException.
    instance.mPresenterOauth = mPresenterOauth;
  }
}
