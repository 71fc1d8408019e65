package com.quadafen.android.player.tracker.eden;

import androidx.lifecycle.ViewModel;

import com.quadafen.android.player.tracker.eden.internal.EdenTrackerViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt's view-model modules for EdenTrackerViewModel: the binding into the view-model map and
 * its key in the key set, both under the class's name.
 */
public final class EdenTrackerViewModel_HiltModules {
  private EdenTrackerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadafen.android.player.tracker.eden.internal.EdenTrackerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EdenTrackerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quadafen.android.player.tracker.eden.internal.EdenTrackerViewModel";
    }
  }
}
