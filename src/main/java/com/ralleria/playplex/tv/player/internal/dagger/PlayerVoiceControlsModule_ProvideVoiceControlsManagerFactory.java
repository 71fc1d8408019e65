/*
 * Supplies a VoiceControlsManager by passing a resolved VoiceControlsManagerFactory to
 * PlayerVoiceControlsModule.provideVoiceControlsManager. It holds the module instance and one
 * provider, and caches nothing between calls.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import com.ralleria.playplex.tv.player.internal.voice.VoiceControlsManager;
import com.ralleria.playplex.tv.player.internal.voice.VoiceControlsManagerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerVoiceControlsModule_ProvideVoiceControlsManagerFactory implements Factory<VoiceControlsManager> {
  private final PlayerVoiceControlsModule module;

  private final Provider<VoiceControlsManagerFactory> voiceControlsManagerFactoryProvider;

  public PlayerVoiceControlsModule_ProvideVoiceControlsManagerFactory(
      PlayerVoiceControlsModule module,
      Provider<VoiceControlsManagerFactory> voiceControlsManagerFactoryProvider) {
    this.module = module;
    this.voiceControlsManagerFactoryProvider = voiceControlsManagerFactoryProvider;
  }

  @Override
  public VoiceControlsManager get() {
    // The provider is resolved on each call, and the module is asked again every time, so any
    // reuse of the manager depends on the module or surrounding bindings.
    return provideVoiceControlsManager(module, voiceControlsManagerFactoryProvider.get());
  }

  public static PlayerVoiceControlsModule_ProvideVoiceControlsManagerFactory create(
      PlayerVoiceControlsModule module,
      Provider<VoiceControlsManagerFactory> voiceControlsManagerFactoryProvider) {
    return new PlayerVoiceControlsModule_ProvideVoiceControlsManagerFactory(module, voiceControlsManagerFactoryProvider);
  }

  public static VoiceControlsManager provideVoiceControlsManager(
      PlayerVoiceControlsModule module, VoiceControlsManagerFactory voiceControlsManagerFactory) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideVoiceControlsManager(voiceControlsManagerFactory));
  }
}
