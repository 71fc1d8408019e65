/*
 * Registers PolicyTitlesViewModelImpl with Hilt. BindsModule puts it into the ViewModel map under
 * its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.ralleria.android.neutron.settings.grownups.internal.legal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PolicyTitlesViewModelImpl_HiltModules {
  private PolicyTitlesViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.settings.grownups.internal.legal.PolicyTitlesViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(PolicyTitlesViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.android.neutron.settings.grownups.internal.legal.PolicyTitlesViewModelImpl";
    }
  }
}
