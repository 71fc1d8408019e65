/*
 * Supplies a PlayerMediaSession that the module builds from four inputs: the current activity, the
 * TV voice controls config, the hardware config and a PlayerMediaSessionCallback. The factory
 * keeps the four providers unresolved and fetches them in that order on each get call. It passes
 * the values to providePlayerMediaSession$PlayPlex_androidRelease. Callers receive either a
 * non-null session or a NullPointerException.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.support.v4.app.FragmentActivity;

import com.quadafen.playplex.configuration.HardwareConfig;
import com.quadafen.playplex.tv.voice.config.TvVoiceControlsConfig;
import com.quadafen.playplex.tv.voice.mediasession.PlayerMediaSession;
import com.quadafen.playplex.tv.voice.mediasession.PlayerMediaSessionCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvPlayerModule_ProvidePlayerMediaSession$PlayPlex_androidReleaseFactory implements Factory<PlayerMediaSession> {
  private final TvPlayerModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TvVoiceControlsConfig> voiceControlsConfigProvider;

  private final Provider<HardwareConfig> hardwareConfigProvider;

  /**
   * The callback is obtained through its own binding and passed in as a value; this factory
   * neither creates nor registers it.
   */
  private final Provider<PlayerMediaSessionCallback> playerMediaSessionCallbackProvider;

  public TvPlayerModule_ProvidePlayerMediaSession$PlayPlex_androidReleaseFactory(
      TvPlayerModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<TvVoiceControlsConfig> voiceControlsConfigProvider,
      Provider<HardwareConfig> hardwareConfigProvider,
      Provider<PlayerMediaSessionCallback> playerMediaSessionCallbackProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.voiceControlsConfigProvider = voiceControlsConfigProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
    this.playerMediaSessionCallbackProvider = playerMediaSessionCallbackProvider;
  }

  /**
   * Each call fetches all four inputs again and asks the module for a session again, so any
   * sharing of sessions depends on how this factory is wrapped, not on this class.
   */
  @Override
  public PlayerMediaSession get() {
    return provideInstance(
        module,
        activityProvider,
        voiceControlsConfigProvider,
        hardwareConfigProvider,
        playerMediaSessionCallbackProvider);
  }

  public static PlayerMediaSession provideInstance(
      TvPlayerModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<TvVoiceControlsConfig> voiceControlsConfigProvider,
      Provider<HardwareConfig> hardwareConfigProvider,
      Provider<PlayerMediaSessionCallback> playerMediaSessionCallbackProvider) {
    // Inputs are resolved left to right: activity, voice controls config, hardware config,
    // callback. An exception from any provider stops the later ones from being queried.
    return proxyProvidePlayerMediaSession$PlayPlex_androidRelease(
        module,
        activityProvider.get(),
        voiceControlsConfigProvider.get(),
        hardwareConfigProvider.get(),
        playerMediaSessionCallbackProvider.get());
  }

  /**
   * Stores the module and the providers without resolving anything.
   */
  public static TvPlayerModule_ProvidePlayerMediaSession$PlayPlex_androidReleaseFactory create(
      TvPlayerModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<TvVoiceControlsConfig> voiceControlsConfigProvider,
      Provider<HardwareConfig> hardwareConfigProvider,
      Provider<PlayerMediaSessionCallback> playerMediaSessionCallbackProvider) {
    return new TvPlayerModule_ProvidePlayerMediaSession$PlayPlex_androidReleaseFactory(
        module,
        activityProvider,
        voiceControlsConfigProvider,
        hardwareConfigProvider,
        playerMediaSessionCallbackProvider);
  }

  public static PlayerMediaSession proxyProvidePlayerMediaSession$PlayPlex_androidRelease(
      TvPlayerModule instance,
      FragmentActivity activity,
      TvVoiceControlsConfig voiceControlsConfig,
      HardwareConfig hardwareConfig,
      PlayerMediaSessionCallback playerMediaSessionCallback) {
    // A null session from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePlayerMediaSession$PlayPlex_androidRelease(
            activity,
            voiceControlsConfig,
            hardwareConfig,
            playerMediaSessionCallback),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
