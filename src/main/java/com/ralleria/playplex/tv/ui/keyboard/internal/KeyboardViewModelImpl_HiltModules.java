/*
 * Registers KeyboardViewModelImpl with Hilt's view model map through two modules: BindsModule puts
 * the instance into the map under its fully qualified class name, and KeyModule adds that same
 * name to the key set.
 */
package com.ralleria.playplex.tv.ui.keyboard.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KeyboardViewModelImpl_HiltModules {
  private KeyboardViewModelImpl_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.ui.keyboard.internal.KeyboardViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(KeyboardViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on BindsModule.binds so the key set names the map entry.
      return "com.ralleria.playplex.tv.ui.keyboard.internal.KeyboardViewModelImpl";
    }
  }
}
