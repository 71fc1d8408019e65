/*
 * Registers LegalPolicyListPageViewViewModel with Hilt's view model lookup under its fully
 * qualified class name. BindsModule maps that name to the injected instance, and KeyModule adds
 * the same name to the key set. The two strings must match exactly. Because BindsModule is
 * abstract and uses @Binds, the instance itself goes into the map without being wrapped.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LegalPolicyListPageViewViewModel_HiltModules {
  private LegalPolicyListPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting.LegalPolicyListPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LegalPolicyListPageViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting.LegalPolicyListPageViewViewModel";
    }
  }
}
