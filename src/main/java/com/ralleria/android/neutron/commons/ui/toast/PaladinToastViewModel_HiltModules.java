package com.ralleria.android.neutron.commons.ui.toast;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the Hilt modules that register PaladinToastViewModel. The private constructor
 * prevents instances.
 */
public final class PaladinToastViewModel_HiltModules {
  private PaladinToastViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.commons.ui.toast.PaladinToastViewModel")
    public abstract ViewModel binds(PaladinToastViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The fully qualified class name, the same value used as the map key in BindsModule.
      return "com.ralleria.android.neutron.commons.ui.toast.PaladinToastViewModel";
    }
  }
}
