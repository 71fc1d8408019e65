package com.ralleria.android.neutron.commons.dagger.reporting;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the EdenPageConfig that the module builds from the current SavedStateHandle. Nothing
 * is cached here, so every get() asks the module again.
 */
public final class ReportingPageConfigModule_ProvideEdenPageConfigFactory implements Factory<EdenPageConfig> {
  private final ReportingPageConfigModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReportingPageConfigModule_ProvideEdenPageConfigFactory(
      ReportingPageConfigModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EdenPageConfig get() {
    return provideEdenPageConfig(module, savedStateHandleProvider.get());
  }

  public static ReportingPageConfigModule_ProvideEdenPageConfigFactory create(
      ReportingPageConfigModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReportingPageConfigModule_ProvideEdenPageConfigFactory(module, savedStateHandleProvider);
  }

  public static EdenPageConfig provideEdenPageConfig(ReportingPageConfigModule instance,
      SavedStateHandle savedStateHandle) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null page config.
    return Preconditions.checkNotNullFromProvides(instance.provideEdenPageConfig(savedStateHandle));
  }
}
