/*
 * Fills the dependency fields of an ActivityVerticalVideo from five providers, each of a different
 * type. create or the constructor stores the providers, and only injectMembers calls them. It
 * fetches one value per provider in a fixed order, the two fields handled by
 * ActivityBase_MembersInjector first. It then sets analyticEventHelper, controllerContentBody and
 * repositorySettings through the static methods of this class. Each static method assigns one
 * field and can be used alone.
 */
package com.dalvolia.indonesia.feature.userlayer.activity;

import com.dalvolia.indonesia.controller.ControllerContentBody;
import com.dalvolia.indonesia.feature.presenterlayer.PresenterActivityBase;
import com.dalvolia.indonesia.repository.local.RepositorySettings;
import com.dalvolia.indonesia.utilities.UtilAnalyticSender;
import com.dalvolia.indonesia.utilities.analytic.AnalyticEventHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityVerticalVideo_MembersInjector implements MembersInjector<ActivityVerticalVideo> {
  public final Provider<PresenterActivityBase> presenterActivityBaseProvider;

  public final Provider<UtilAnalyticSender> utilAnalyticSenderProvider;

  public final Provider<AnalyticEventHelper> analyticEventHelperProvider;

  public final Provider<ControllerContentBody> controllerContentBodyProvider;

  public final Provider<RepositorySettings> repositorySettingsProvider;

  /**
   * Every provider type differs, so passing the arguments in the wrong order fails to compile
   * rather than quietly swapping values.
   */
  public ActivityVerticalVideo_MembersInjector(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider,
      Provider<ControllerContentBody> controllerContentBodyProvider,
      Provider<RepositorySettings> repositorySettingsProvider) {
    this.presenterActivityBaseProvider = presenterActivityBaseProvider;
    this.utilAnalyticSenderProvider = utilAnalyticSenderProvider;
    this.analyticEventHelperProvider = analyticEventHelperProvider;
    this.controllerContentBodyProvider = controllerContentBodyProvider;
    this.repositorySettingsProvider = repositorySettingsProvider;
  }

  public static MembersInjector<ActivityVerticalVideo> create(
      Provider<PresenterActivityBase> presenterActivityBaseProvider,
      Provider<UtilAnalyticSender> utilAnalyticSenderProvider,
      Provider<AnalyticEventHelper> analyticEventHelperProvider,
      Provider<ControllerContentBody> controllerContentBodyProvider,
      Provider<RepositorySettings> repositorySettingsProvider) {
    // Adds nothing over the constructor except returning the MembersInjector interface type, so
    // callers see only injectMembers.
    return new ActivityVerticalVideo_MembersInjector(presenterActivityBaseProvider, utilAnalyticSenderProvider, analyticEventHelperProvider, controllerContentBodyProvider, repositorySettingsProvider);
  }

  @Override
  public void injectMembers(ActivityVerticalVideo instance) {
    // Provider values are fetched one by one right before each write; if a get throws, the fields
    // set before it remain and the rest keep what they held.
    ActivityBase_MembersInjector.injectPresenterActivityBase(instance, presenterActivityBaseProvider.get());
    ActivityBase_MembersInjector.injectUtilAnalyticSender(instance, utilAnalyticSenderProvider.get());
    injectAnalyticEventHelper(instance, analyticEventHelperProvider.get());
    injectControllerContentBody(instance, controllerContentBodyProvider.get());
    injectRepositorySettings(instance, repositorySettingsProvider.get());
  }

  public static void injectAnalyticEventHelper(ActivityVerticalVideo instance,
      AnalyticEventHelper analyticEventHelper) {
    instance.analyticEventHelper = analyticEventHelper;
  }

  public static void injectControllerContentBody(ActivityVerticalVideo instance,
      ControllerContentBody controllerContentBody) {
    // Direct assignment means controllerContentBody, like the other two target fields, must stay
    // non-private in ActivityVerticalVideo and reachable from this package; a null value is stored
    // as given.
    instance.controllerContentBody = controllerContentBody;
  }

  public static void injectRepositorySettings(ActivityVerticalVideo instance,
      RepositorySettings repositorySettings) {
    instance.repositorySettings = repositorySettings;
  }
}
