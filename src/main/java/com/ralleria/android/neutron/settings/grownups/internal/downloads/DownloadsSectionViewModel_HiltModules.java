/*
 * Registers DownloadsSectionViewModel with Hilt's ViewModel lookup. One module binds it into a map
 * under its fully qualified class-name string, and the other adds that same string to a key set.
 */
package com.ralleria.android.neutron.settings.grownups.internal.downloads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadsSectionViewModel_HiltModules {
  private DownloadsSectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    /**
     * The Binds method has no body of its own, so the map entry reuses however
     * DownloadsSectionViewModel itself is constructed.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.settings.grownups.internal.downloads.DownloadsSectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DownloadsSectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.android.neutron.settings.grownups.internal.downloads.DownloadsSectionViewModel";
    }
  }
}
