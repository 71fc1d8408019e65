/*
 * Dagger factory that builds InflatePauseAdViewUseCaseImpl from a PlayerPauseAdConfiguration and a
 * UserInteractionsOnPauseAds. It stores only providers. Both dependencies are resolved on each
 * get() and passed to newInstance, so every call yields a new use-case object holding whatever the
 * two providers return at that time.
 */
package com.quadafen.android.player.pauseads.view;

import com.quadafen.android.player.pauseads.UserInteractionsOnPauseAds;
import com.quadafen.android.player.pauseads.configuration.PlayerPauseAdConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InflatePauseAdViewUseCaseImpl_Factory implements Factory<InflatePauseAdViewUseCaseImpl> {
  /**
   * Supplies the pause-ad configuration; it is the first constructor argument and must stay first
   * in newInstance.
   */
  private final Provider<PlayerPauseAdConfiguration> configurationProvider;

  private final Provider<UserInteractionsOnPauseAds> userInteractionsProvider;

  public InflatePauseAdViewUseCaseImpl_Factory(
      Provider<PlayerPauseAdConfiguration> configurationProvider,
      Provider<UserInteractionsOnPauseAds> userInteractionsProvider) {
    this.configurationProvider = configurationProvider;
    this.userInteractionsProvider = userInteractionsProvider;
  }

  @Override
  public InflatePauseAdViewUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the configuration provider is always
    // queried before the user-interactions provider.
    return newInstance(configurationProvider.get(), userInteractionsProvider.get());
  }

  public static InflatePauseAdViewUseCaseImpl_Factory create(
      Provider<PlayerPauseAdConfiguration> configurationProvider,
      Provider<UserInteractionsOnPauseAds> userInteractionsProvider) {
    return new InflatePauseAdViewUseCaseImpl_Factory(configurationProvider, userInteractionsProvider);
  }

  /**
   * The parameter order here must match the constructor's order of configuration, then user
   * interactions.
   */
  public static InflatePauseAdViewUseCaseImpl newInstance(
      PlayerPauseAdConfiguration configuration, UserInteractionsOnPauseAds userInteractions) {
    return new InflatePauseAdViewUseCaseImpl(configuration, userInteractions);
  }
}
