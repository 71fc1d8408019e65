/*
 * Supplies the Set of PlayerPlugin built by the given PlayerModule. It has no inputs besides the
 * module.
 */
package com.quadafen.playplex.video.integrationapi;

import com.quadafen.android.player.plugin.PlayerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class PlayerModule_ProvidePlayerPluginEmptySet$playplex_player_releaseFactory implements Factory<Set<PlayerPlugin>> {
  private final PlayerModule module;

  public PlayerModule_ProvidePlayerPluginEmptySet$playplex_player_releaseFactory(
      PlayerModule module) {
    this.module = module;
  }

  @Override
  public Set<PlayerPlugin> get() {
    // No result is cached here, so each get runs the module method again.
    return providePlayerPluginEmptySet$playplex_player_release(module);
  }

  public static PlayerModule_ProvidePlayerPluginEmptySet$playplex_player_releaseFactory create(
      PlayerModule module) {
    return new PlayerModule_ProvidePlayerPluginEmptySet$playplex_player_releaseFactory(module);
  }

  public static Set<PlayerPlugin> providePlayerPluginEmptySet$playplex_player_release(
      PlayerModule instance) {
    // A null set from the module throws a NullPointerException here. An empty set is returned as
    // it is.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerPluginEmptySet$playplex_player_release());
  }
}
