/*
 * Supplies a FragmentManager from the held ModuleActivity. get() forwards to the static method,
 * which calls the module and turns a null return into a NullPointerException. No value is stored,
 * so every get() asks the module again.
 */
package com.dalvolia.indonesia.injector.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleActivity_ProvideFragmentManager$app_releaseFactory implements Factory<FragmentManager> {
  public final ModuleActivity module;

  public ModuleActivity_ProvideFragmentManager$app_releaseFactory(ModuleActivity module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager$app_release(module);
  }

  /**
   * Does the same as the constructor; the static form lets a caller build the factory without
   * naming its constructor.
   */
  public static ModuleActivity_ProvideFragmentManager$app_releaseFactory create(
      ModuleActivity module) {
    return new ModuleActivity_ProvideFragmentManager$app_releaseFactory(module);
  }

  public static FragmentManager provideFragmentManager$app_release(ModuleActivity instance) {
    return Preconditions.checkNotNull(instance.provideFragmentManager$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
