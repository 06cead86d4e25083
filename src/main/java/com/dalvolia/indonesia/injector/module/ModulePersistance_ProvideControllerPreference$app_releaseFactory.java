/*
 * Supplies ControllerPreference objects to the Dagger graph by passing the Application from its
 * provider to the ModulePersistance method of the same name and rejecting a null result. Each
 * get() looks up the Application again and calls the module again, and the factory keeps no
 * instance of its own.
 */
package com.dalvolia.indonesia.injector.module;

import android.app.Application;

import com.dalvolia.indonesia.controller.ControllerPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModulePersistance_ProvideControllerPreference$app_releaseFactory implements Factory<ControllerPreference> {
  public final ModulePersistance persistance;

  public final Provider<Application> applicationProvider;

  public ModulePersistance_ProvideControllerPreference$app_releaseFactory(
      ModulePersistance persistance, Provider<Application> applicationProvider) {
    this.persistance = persistance;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ControllerPreference get() {
    // The Application is looked up here, at call time, not at construction, so a null
    // applicationProvider shows up as a NullPointerException on this call.
    return provideControllerPreference$app_release(persistance, applicationProvider.get());
  }

  public static ModulePersistance_ProvideControllerPreference$app_releaseFactory create(
      ModulePersistance persistance, Provider<Application> applicationProvider) {
    return new ModulePersistance_ProvideControllerPreference$app_releaseFactory(persistance, applicationProvider);
  }

  public static ControllerPreference provideControllerPreference$app_release(
      ModulePersistance instance, Application application) {
    return Preconditions.checkNotNull(instance.provideControllerPreference$app_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
