package com.quadafen.playplex.tv.settings.integrationapi;

import com.sybenia.playplex.tv.modulesapi.legal.LegalPolicyListFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the legal list pane's factory by delegating to the module's internal
 * provideLegalPolicyListFragmentFactory method (its JVM name carries the module suffix); each call
 * makes a new one.
 */
public final class TvSettingsUiModule_ProvideLegalPolicyListFragmentFactory$appFactory implements Factory<LegalPolicyListFragmentFactory> {
  private final TvSettingsUiModule module;

  public TvSettingsUiModule_ProvideLegalPolicyListFragmentFactory$appFactory(TvSettingsUiModule module) {
    this.module = module;
  }

  @Override
  public LegalPolicyListFragmentFactory get() {
    return provideLegalPolicyListFragmentFactory$app(module);
  }

  public static TvSettingsUiModule_ProvideLegalPolicyListFragmentFactory$appFactory create(TvSettingsUiModule module) {
    return new TvSettingsUiModule_ProvideLegalPolicyListFragmentFactory$appFactory(module);
  }

  public static LegalPolicyListFragmentFactory provideLegalPolicyListFragmentFactory$app(TvSettingsUiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegalPolicyListFragmentFactory$app());
  }
}
