/*
 * Supplies a MediaControlsDimFactory straight from the given PlayerModule, with no other
 * dependencies.
 */
package com.quadafen.playplex.video.integrationapi;

import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsDimFactory;

import dagger.internal.Factory;

public final class PlayerModule_ProvideMediaControlsDimFactoryFactory implements Factory<MediaControlsDimFactory> {
  private final PlayerModule module;

  public PlayerModule_ProvideMediaControlsDimFactoryFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public MediaControlsDimFactory get() {
    return provideMediaControlsDimFactory(module);
  }

  public static PlayerModule_ProvideMediaControlsDimFactoryFactory create(PlayerModule module) {
    return new PlayerModule_ProvideMediaControlsDimFactoryFactory(module);
  }

  public static MediaControlsDimFactory provideMediaControlsDimFactory(PlayerModule instance) {
    // Unlike the other module factories here, this call has no checkNotNullFromProvides around it.
    // Whatever the module returns, null included, goes to callers as it is.
    return instance.provideMediaControlsDimFactory();
  }
}
