/*
 * Builds PlayerMediaSessionFactoryImpl objects for Dagger from a hardware config and a
 * MediaSessionPendingIntentProvider, both reached through Dagger providers. The constructor and
 * create() only store the providers. get() resolves them, hardware config first, and passes them
 * to newInstance, which calls the implementation's constructor directly.
 */
package com.quadafen.playplex.tv.media.session.mediasession;

import com.sybenia.shared.android.device.HardwareConfig;
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionPendingIntentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerMediaSessionFactoryImpl_Factory implements Factory<PlayerMediaSessionFactoryImpl> {
  private final Provider<HardwareConfig> hardwareConfigProvider;

  private final Provider<MediaSessionPendingIntentProvider> pendingIntentProvider;

  public PlayerMediaSessionFactoryImpl_Factory(Provider<HardwareConfig> hardwareConfigProvider,
      Provider<MediaSessionPendingIntentProvider> pendingIntentProvider) {
    this.hardwareConfigProvider = hardwareConfigProvider;
    this.pendingIntentProvider = pendingIntentProvider;
  }

  @Override
  public PlayerMediaSessionFactoryImpl get() {
    // A fresh implementation is built per call; pendingIntentProvider is a Dagger Provider whose
    // get() yields the MediaSessionPendingIntentProvider object itself.
    return newInstance(hardwareConfigProvider.get(), pendingIntentProvider.get());
  }

  public static PlayerMediaSessionFactoryImpl_Factory create(
      Provider<HardwareConfig> hardwareConfigProvider,
      Provider<MediaSessionPendingIntentProvider> pendingIntentProvider) {
    return new PlayerMediaSessionFactoryImpl_Factory(hardwareConfigProvider, pendingIntentProvider);
  }

  public static PlayerMediaSessionFactoryImpl newInstance(HardwareConfig hardwareConfig,
      MediaSessionPendingIntentProvider pendingIntentProvider) {
    return new PlayerMediaSessionFactoryImpl(hardwareConfig, pendingIntentProvider);
  }
}
