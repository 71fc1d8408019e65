/*
 * Supplies GetLastWatchedSessionUseCase instances built from four dependencies: a player context
 * wrapper, the app configuration use case, the last playing position use case and the player mgid
 * use case. Each is held behind its own provider. get() resolves all four at call time and
 * forwards them to newInstance. newInstance constructs a new use case on every call, so no
 * instance is shared between callers by this factory.
 */
package com.sybenia.android.neutron.player.internal.session;

import com.sybenia.android.neutron.player.commons.api.PlayerMgidUseCase;
import com.ralleria.android.neutron.player.usecases.GetLastPlayingPositionInfoUseCase;
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastWatchedSessionUseCase_Factory implements Factory<GetLastWatchedSessionUseCase> {
  /**
   * The four providers are kept unresolved, so creating this factory does not build any of the use
   * case's dependencies.
   */
  private final Provider<PlayerContextWrapper> contextWrapperProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<GetLastPlayingPositionInfoUseCase> getLastPlayingPositionInfoUseCaseProvider;

  private final Provider<PlayerMgidUseCase> playerMgidUseCaseProvider;

  public GetLastWatchedSessionUseCase_Factory(Provider<PlayerContextWrapper> contextWrapperProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<GetLastPlayingPositionInfoUseCase> getLastPlayingPositionInfoUseCaseProvider,
      Provider<PlayerMgidUseCase> playerMgidUseCaseProvider) {
    this.contextWrapperProvider = contextWrapperProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.getLastPlayingPositionInfoUseCaseProvider = getLastPlayingPositionInfoUseCaseProvider;
    this.playerMgidUseCaseProvider = playerMgidUseCaseProvider;
  }

  @Override
  public GetLastWatchedSessionUseCase get() {
    // The values are resolved in constructor order: context wrapper, configuration use case,
    // position use case, then mgid use case.
    return newInstance(contextWrapperProvider.get(), getAppConfigurationUseCaseProvider.get(), getLastPlayingPositionInfoUseCaseProvider.get(), playerMgidUseCaseProvider.get());
  }

  /**
   * create wraps the same four providers in a new factory and performs no resolution itself.
   */
  public static GetLastWatchedSessionUseCase_Factory create(
      Provider<PlayerContextWrapper> contextWrapperProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<GetLastPlayingPositionInfoUseCase> getLastPlayingPositionInfoUseCaseProvider,
      Provider<PlayerMgidUseCase> playerMgidUseCaseProvider) {
    return new GetLastWatchedSessionUseCase_Factory(contextWrapperProvider, getAppConfigurationUseCaseProvider, getLastPlayingPositionInfoUseCaseProvider, playerMgidUseCaseProvider);
  }

  /**
   * newInstance takes already resolved dependencies, so a caller that holds them can build the use
   * case without going through any provider.
   */
  public static GetLastWatchedSessionUseCase newInstance(PlayerContextWrapper contextWrapper,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      GetLastPlayingPositionInfoUseCase getLastPlayingPositionInfoUseCase,
      PlayerMgidUseCase playerMgidUseCase) {
    return new GetLastWatchedSessionUseCase(contextWrapper, getAppConfigurationUseCase, getLastPlayingPositionInfoUseCase, playerMgidUseCase);
  }
}
