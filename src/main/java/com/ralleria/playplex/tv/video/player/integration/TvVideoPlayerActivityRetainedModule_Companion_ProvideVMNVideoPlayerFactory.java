/*
 * Supplies the VMNVideoPlayer binding by delegating to the companion object of
 * TvVideoPlayerActivityRetainedModule with a PlayerContextWrapper. get() resolves the wrapper, and
 * the static provideVMNVideoPlayer() calls the module and rejects a null result. Any caching or
 * scoping of the player is decided outside this factory.
 */
package com.ralleria.playplex.tv.video.player.integration;

import com.quadafen.android.neutron.player.commons.PlayerContextWrapper;
import com.quadafen.android.player.api.VMNVideoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvVideoPlayerActivityRetainedModule_Companion_ProvideVMNVideoPlayerFactory implements Factory<VMNVideoPlayer> {
  private final Provider<PlayerContextWrapper> playerContextWrapperProvider;

  public TvVideoPlayerActivityRetainedModule_Companion_ProvideVMNVideoPlayerFactory(
      Provider<PlayerContextWrapper> playerContextWrapperProvider) {
    this.playerContextWrapperProvider = playerContextWrapperProvider;
  }

  @Override
  public VMNVideoPlayer get() {
    // Resolves the wrapper on each call and hands it to the static helper, so every get() asks the
    // module for a player again.
    return provideVMNVideoPlayer(playerContextWrapperProvider.get());
  }

  public static TvVideoPlayerActivityRetainedModule_Companion_ProvideVMNVideoPlayerFactory create(
      Provider<PlayerContextWrapper> playerContextWrapperProvider) {
    return new TvVideoPlayerActivityRetainedModule_Companion_ProvideVMNVideoPlayerFactory(playerContextWrapperProvider);
  }

  public static VMNVideoPlayer provideVMNVideoPlayer(
      PlayerContextWrapper playerContextWrapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A missing
    // player therefore fails here at injection, not later where it is used.
    return Preconditions.checkNotNullFromProvides(TvVideoPlayerActivityRetainedModule.Companion.provideVMNVideoPlayer(playerContextWrapper));
  }
}
