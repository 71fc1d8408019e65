/*
 * Registers LegalPolicyListViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into a map keyed by the class's fully qualified name, and KeyModule adds that same name
 * to a key set. Both strings must stay identical, or the key set and the map would disagree.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LegalPolicyListViewModel_HiltModules {
  private LegalPolicyListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LegalPolicyListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quadafen.playplex.tv.settings.internal.legalpolicy.LegalPolicyListViewModel";
    }
  }
}
