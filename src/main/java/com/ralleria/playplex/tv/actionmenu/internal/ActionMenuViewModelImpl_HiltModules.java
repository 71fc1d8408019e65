/*
 * Registers ActionMenuViewModelImpl with Hilt's view model lookup. BindsModule puts the instance
 * into a map of ViewModels keyed by the class name string, and KeyModule adds the same string to
 * the key set.
 */
package com.ralleria.playplex.tv.actionmenu.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActionMenuViewModelImpl_HiltModules {
  private ActionMenuViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.actionmenu.internal.ActionMenuViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ActionMenuViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This text must match the StringKey on binds exactly, because the key set and the map entry
      // are tied together only by this string.
      return "com.ralleria.playplex.tv.actionmenu.internal.ActionMenuViewModelImpl";
    }
  }
}
