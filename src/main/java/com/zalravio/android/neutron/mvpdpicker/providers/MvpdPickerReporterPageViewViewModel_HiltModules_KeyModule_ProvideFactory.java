/*
 * Hands dagger the page-view view model's key string from KeyModule: get() and the static
 * provide() return that same string, and provide() throws if the module gives null.
 */
package com.zalravio.android.neutron.mvpdpicker.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvpdPickerReporterPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Each call gives the same instance, built when InstanceHolder is first loaded.
   */
  public static MvpdPickerReporterPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MvpdPickerReporterPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MvpdPickerReporterPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MvpdPickerReporterPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
