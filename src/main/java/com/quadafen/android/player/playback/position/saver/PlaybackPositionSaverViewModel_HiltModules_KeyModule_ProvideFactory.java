/*
 * Returns the string from PlaybackPositionSaverViewModel_HiltModules.KeyModule.provide. Both get
 * and the static provide pass it through a null check that throws on null, and create always
 * returns one shared instance.
 */
package com.quadafen.android.player.playback.position.saver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory for the view model's key (KeyModule.provide). */
public final class PlaybackPositionSaverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaybackPositionSaverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlaybackPositionSaverViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder lets the JVM build INSTANCE once, on the first create call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final PlaybackPositionSaverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaybackPositionSaverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
