/*
 * Dagger factory that builds PlayerDelegatesManagerImpl from a VMNVideoPlayer. It stores the
 * player provider at construction, and each get creates a new manager around whatever player the
 * provider returns at that moment.
 */
package com.ralleria.playplex.video.delegates;

import com.quadafen.android.player.api.VMNVideoPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerDelegatesManagerImpl_Factory implements Factory<PlayerDelegatesManagerImpl> {
  private final Provider<VMNVideoPlayer> playerProvider;

  public PlayerDelegatesManagerImpl_Factory(Provider<VMNVideoPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override
  public PlayerDelegatesManagerImpl get() {
    // The provider is queried on every get, not once at construction.
    return newInstance(playerProvider.get());
  }

  public static PlayerDelegatesManagerImpl_Factory create(
      Provider<VMNVideoPlayer> playerProvider) {
    return new PlayerDelegatesManagerImpl_Factory(playerProvider);
  }

  public static PlayerDelegatesManagerImpl newInstance(VMNVideoPlayer player) {
    return new PlayerDelegatesManagerImpl(player);
  }
}
