/*
 * Supplies a TvBrandingConfig by asking TvBrandingViewModelModule to build one from the
 * SavedStateHandle that the provider yields at the moment get runs.
 */
package com.sybenia.playplex.tv.branding.internal.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvBrandingViewModelModule_ProvideTvBrandingConfigFactory implements Factory<TvBrandingConfig> {
  private final TvBrandingViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TvBrandingViewModelModule_ProvideTvBrandingConfigFactory(
      TvBrandingViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TvBrandingConfig get() {
    // Each call pulls a SavedStateHandle from its provider and builds a new config, so nothing is
    // cached between calls.
    return provideTvBrandingConfig(module, savedStateHandleProvider.get());
  }

  public static TvBrandingViewModelModule_ProvideTvBrandingConfigFactory create(
      TvBrandingViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TvBrandingViewModelModule_ProvideTvBrandingConfigFactory(module, savedStateHandleProvider);
  }

  public static TvBrandingConfig provideTvBrandingConfig(TvBrandingViewModelModule instance,
      SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null config.
    return Preconditions.checkNotNullFromProvides(instance.provideTvBrandingConfig(savedStateHandle));
  }
}
