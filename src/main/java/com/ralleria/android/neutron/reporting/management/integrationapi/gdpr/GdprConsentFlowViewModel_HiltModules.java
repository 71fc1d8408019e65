package com.ralleria.android.neutron.reporting.management.integrationapi.gdpr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GdprConsentFlowViewModel_HiltModules {
  private GdprConsentFlowViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the fully qualified GdprConsentFlowViewModel name. KeyModule below contributes
     * the same string, and the two must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GdprConsentFlowViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.android.neutron.reporting.management.integrationapi.gdpr.GdprConsentFlowViewModel";
    }
  }
}
