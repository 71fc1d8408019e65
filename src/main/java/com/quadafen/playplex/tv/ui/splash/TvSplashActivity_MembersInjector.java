/*
 * Fills the injected fields of a TvSplashActivity after the activity has been created. Three
 * providers are stored at construction. injectMembers resolves the splash layout config and audio
 * player and assigns them through BaseSplashActivity_MembersInjector, because those fields belong
 * to the base splash activity. It then assigns this activity's own navigation controller field.
 * The static inject method can also be used alone to set just that field.
 */
package com.quadafen.playplex.tv.ui.splash;

import com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig;
import com.sybenia.android.neutron.splash.ui.internal.BaseSplashActivity_MembersInjector;
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer;
import com.quadafen.playplex.tv.ui.splash.internal.SplashNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvSplashActivity_MembersInjector implements MembersInjector<TvSplashActivity> {
  private final Provider<SplashLayoutConfig> splashLayoutConfigProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<SplashNavigationController> splashNavigationControllerProvider;

  public TvSplashActivity_MembersInjector(Provider<SplashLayoutConfig> splashLayoutConfigProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<SplashNavigationController> splashNavigationControllerProvider) {
    this.splashLayoutConfigProvider = splashLayoutConfigProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.splashNavigationControllerProvider = splashNavigationControllerProvider;
  }

  public static MembersInjector<TvSplashActivity> create(
      Provider<SplashLayoutConfig> splashLayoutConfigProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<SplashNavigationController> splashNavigationControllerProvider) {
    return new TvSplashActivity_MembersInjector(splashLayoutConfigProvider, audioPlayerProvider, splashNavigationControllerProvider);
  }

  @Override
  public void injectMembers(TvSplashActivity instance) {
    // The inherited fields are set before the subclass field; each call resolves all three
    // providers again.
    BaseSplashActivity_MembersInjector.injectSplashLayoutConfig(instance, splashLayoutConfigProvider.get());
    BaseSplashActivity_MembersInjector.injectAudioPlayer(instance, audioPlayerProvider.get());
    injectSplashNavigationController(instance, splashNavigationControllerProvider.get());
  }

  /**
   * The field is assigned directly, so splashNavigationController in TvSplashActivity must stay
   * visible within this package; making it private would break this assignment.
   */
  public static void injectSplashNavigationController(TvSplashActivity instance,
      SplashNavigationController splashNavigationController) {
    instance.splashNavigationController = splashNavigationController;
  }
}
