/*
 * Registers SideNavBarViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * view model into a string-keyed ViewModel map marked HiltViewModelMap. KeyModule adds the same
 * string to the HiltViewModelMap.KeySet set. Both use the class's fully qualified name, so the two
 * strings must stay identical to each other and to the class's actual name.
 */
package com.zalravio.android.neutron.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SideNavBarViewModel_HiltModules {
  /**
   * Private and empty: the outer class only groups the two modules and is never instantiated.
   */
  private SideNavBarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalravio.android.neutron.navigation.SideNavBarViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SideNavBarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, or the key set and the map would disagree
      // about this view model.
      return "com.zalravio.android.neutron.navigation.SideNavBarViewModel";
    }
  }
}
