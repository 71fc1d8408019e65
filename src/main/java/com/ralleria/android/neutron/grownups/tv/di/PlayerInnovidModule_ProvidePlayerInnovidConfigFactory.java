/*
 * Builds the PlayerInnovidConfiguration binding. get() pulls a ReferenceHolder<AppConfiguration>
 * from its provider and passes it, with the module, to the static providePlayerInnovidConfig,
 * which delegates to the module and rejects a null result. The static create and the constructor
 * only store the two collaborators, so no work happens until get() runs.
 */
package com.ralleria.android.neutron.grownups.tv.di;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.android.player.innovid.PlayerInnovidConfiguration;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerInnovidModule_ProvidePlayerInnovidConfigFactory implements Factory<PlayerInnovidConfiguration> {
  private final PlayerInnovidModule module;

  /**
   * Read afresh on every get(), so each call sees whatever holder the upstream binding yields at
   * that moment.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider;

  public PlayerInnovidModule_ProvidePlayerInnovidConfigFactory(
      PlayerInnovidModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider) {
    this.module = module;
    this.appConfigHolderProvider = appConfigHolderProvider;
  }

  @Override
  public PlayerInnovidConfiguration get() {
    return providePlayerInnovidConfig(module, appConfigHolderProvider.get());
  }

  public static PlayerInnovidModule_ProvidePlayerInnovidConfigFactory create(
      PlayerInnovidModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider) {
    return new PlayerInnovidModule_ProvidePlayerInnovidConfigFactory(module, appConfigHolderProvider);
  }

  public static PlayerInnovidConfiguration providePlayerInnovidConfig(PlayerInnovidModule module,
      ReferenceHolder<AppConfiguration> appConfigHolder) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providePlayerInnovidConfig(appConfigHolder));
  }
}
