/*
 * Registers PlaybackPositionSaverViewModel for Hilt's view-model lookup: BindsModule puts the view
 * model into the map, and KeyModule adds its name to the key set.
 */
package com.quadafen.android.player.playback.position.saver;

import androidx.lifecycle.ViewModel;

import com.quadafen.android.player.playback.position.saver.internal.PlaybackPositionSaverViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt's view-model modules for PlaybackPositionSaverViewModel: the binding into the view-model map and
 * its key in the key set, both under the class's name.
 */
public final class PlaybackPositionSaverViewModel_HiltModules {
  /**
   * The private constructor stops code outside the class from creating it; it only holds the two
   * modules.
   */
  private PlaybackPositionSaverViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds supplies the view model itself as the map's ViewModel value under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadafen.android.player.playback.position.saver.internal.PlaybackPositionSaverViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlaybackPositionSaverViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string equals BindsModule's StringKey, so the key set and the map name the same
      // entry.
      return "com.quadafen.android.player.playback.position.saver.internal.PlaybackPositionSaverViewModel";
    }
  }
}
