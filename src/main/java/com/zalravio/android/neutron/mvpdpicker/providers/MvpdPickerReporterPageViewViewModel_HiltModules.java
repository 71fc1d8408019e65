package com.zalravio.android.neutron.mvpdpicker.providers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers MvpdPickerReporterPageViewViewModel under its fully qualified name, which includes the providers
 * package. The key set entry and the StringKey must match exactly, or the view model cannot be
 * found by key.
 */
public final class MvpdPickerReporterPageViewViewModel_HiltModules {
  private MvpdPickerReporterPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerReporterPageViewViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerReporterPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MvpdPickerReporterPageViewViewModel vm);

    private BindsModule() {
    }
  }
}
