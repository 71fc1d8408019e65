/*
 * Supplies the Set of ConfigurablePlugin that the given PlayerModule builds. It takes no other
 * inputs.
 */
package com.quadafen.playplex.video.integrationapi;

import com.ralleria.android.neutron.modulesapi.player.plugin.ConfigurablePlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class PlayerModule_ProvideConfigurablePlayerPluginEmptySet$playplex_player_releaseFactory implements Factory<Set<ConfigurablePlugin>> {
  private final PlayerModule module;

  public PlayerModule_ProvideConfigurablePlayerPluginEmptySet$playplex_player_releaseFactory(
      PlayerModule module) {
    this.module = module;
  }

  @Override
  public Set<ConfigurablePlugin> get() {
    // Nothing is cached, so each call asks the module again, and the set comes back as the module
    // made it.
    return provideConfigurablePlayerPluginEmptySet$playplex_player_release(module);
  }

  public static PlayerModule_ProvideConfigurablePlayerPluginEmptySet$playplex_player_releaseFactory create(
      PlayerModule module) {
    return new PlayerModule_ProvideConfigurablePlayerPluginEmptySet$playplex_player_releaseFactory(module);
  }

  public static Set<ConfigurablePlugin> provideConfigurablePlayerPluginEmptySet$playplex_player_release(
      PlayerModule instance) {
    // If the module method returns null, the null check throws here. An empty set passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurablePlayerPluginEmptySet$playplex_player_release());
  }
}
