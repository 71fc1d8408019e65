package com.sybenia.playplex.tv.account.signout.integrationapi;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the EdenPageConfig that the module reads from the current SavedStateHandle. Nothing is
 * cached here, so every get() asks the module again.
 */
public final class SignOutEdenPageConfigModule_ProvideEdenPageConfigFactory implements Factory<EdenPageConfig> {
  private final SignOutEdenPageConfigModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SignOutEdenPageConfigModule_ProvideEdenPageConfigFactory(
      SignOutEdenPageConfigModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EdenPageConfig get() {
    return provideEdenPageConfig(module, savedStateHandleProvider.get());
  }

  public static SignOutEdenPageConfigModule_ProvideEdenPageConfigFactory create(
      SignOutEdenPageConfigModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SignOutEdenPageConfigModule_ProvideEdenPageConfigFactory(module, savedStateHandleProvider);
  }

  public static EdenPageConfig provideEdenPageConfig(SignOutEdenPageConfigModule instance,
      SavedStateHandle savedStateHandle) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null config.
    return Preconditions.checkNotNullFromProvides(instance.provideEdenPageConfig(savedStateHandle));
  }
}
