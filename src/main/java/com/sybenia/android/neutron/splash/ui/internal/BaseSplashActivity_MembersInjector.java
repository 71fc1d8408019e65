/*
 * Holds one provider per injected field of BaseSplashActivity, and injectMembers asks each
 * provider for a value and writes it into the matching field. The static inject methods each write
 * one field on their own, so another injector can set these fields without an instance of this
 * class.
 */
package com.sybenia.android.neutron.splash.ui.internal;

import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer;
import com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Fills the injected fields of BaseSplashActivity; subclasses' injectors call its static methods.
 */
public final class BaseSplashActivity_MembersInjector implements MembersInjector<BaseSplashActivity> {
  private final Provider<SplashLayoutConfig> splashLayoutConfigProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  public BaseSplashActivity_MembersInjector(Provider<SplashLayoutConfig> splashLayoutConfigProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    this.splashLayoutConfigProvider = splashLayoutConfigProvider;
    this.audioPlayerProvider = audioPlayerProvider;
  }

  public static MembersInjector<BaseSplashActivity> create(
      Provider<SplashLayoutConfig> splashLayoutConfigProvider,
      Provider<AudioPlayer> audioPlayerProvider) {
    return new BaseSplashActivity_MembersInjector(splashLayoutConfigProvider, audioPlayerProvider);
  }

  @Override
  public void injectMembers(BaseSplashActivity instance) {
    // The fields are set in this order, layout config first, with get() called once per provider
    // for each injection.
    injectSplashLayoutConfig(instance, splashLayoutConfigProvider.get());
    injectAudioPlayer(instance, audioPlayerProvider.get());
  }

  /**
   * The annotation names, by its fully qualified name, the field this method writes.
   */
  @InjectedFieldSignature("com.sybenia.android.neutron.splash.ui.internal.BaseSplashActivity.splashLayoutConfig")
  public static void injectSplashLayoutConfig(BaseSplashActivity instance,
      SplashLayoutConfig splashLayoutConfig) {
    // A Kotlin lateinit property exposes its backing field, so a plain assignment sets it.
    instance.splashLayoutConfig = splashLayoutConfig;
  }

  @InjectedFieldSignature("com.sybenia.android.neutron.splash.ui.internal.BaseSplashActivity.audioPlayer")
  public static void injectAudioPlayer(BaseSplashActivity instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }
}
