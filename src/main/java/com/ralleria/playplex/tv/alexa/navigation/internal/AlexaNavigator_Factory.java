/*
 * Constructs AlexaNavigator from four collaborators: a Context, a PlayerIntentFactory, a
 * DeepLinkNavigator and a Toaster. get pulls each one from its provider in that order and
 * delegates to newInstance, which passes them unchanged to the constructor. create and the
 * constructor only store the providers, so nothing is resolved until get is called.
 */
package com.ralleria.playplex.tv.alexa.navigation.internal;

import android.content.Context;

import com.sybenia.shared.android.ui.Toaster;
import com.ralleria.android.neutron.modulesapi.home.DeepLinkNavigator;
import com.ralleria.android.neutron.modulesapi.player.PlayerIntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaNavigator_Factory implements Factory<AlexaNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<PlayerIntentFactory> playerIntentFactoryProvider;

  private final Provider<DeepLinkNavigator> deeplinkNavigatorProvider;

  private final Provider<Toaster> toasterProvider;

  public AlexaNavigator_Factory(Provider<Context> contextProvider,
      Provider<PlayerIntentFactory> playerIntentFactoryProvider,
      Provider<DeepLinkNavigator> deeplinkNavigatorProvider, Provider<Toaster> toasterProvider) {
    this.contextProvider = contextProvider;
    this.playerIntentFactoryProvider = playerIntentFactoryProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.toasterProvider = toasterProvider;
  }

  @Override
  public AlexaNavigator get() {
    // Every call resolves all four providers again and builds a new AlexaNavigator. If one
    // provider throws, the later ones are not asked and no navigator is created.
    return newInstance(contextProvider.get(), playerIntentFactoryProvider.get(), deeplinkNavigatorProvider.get(), toasterProvider.get());
  }

  public static AlexaNavigator_Factory create(Provider<Context> contextProvider,
      Provider<PlayerIntentFactory> playerIntentFactoryProvider,
      Provider<DeepLinkNavigator> deeplinkNavigatorProvider, Provider<Toaster> toasterProvider) {
    return new AlexaNavigator_Factory(contextProvider, playerIntentFactoryProvider, deeplinkNavigatorProvider, toasterProvider);
  }

  /**
   * This can be used without providers when a caller already holds all four objects.
   */
  public static AlexaNavigator newInstance(Context context, PlayerIntentFactory playerIntentFactory,
      DeepLinkNavigator deeplinkNavigator, Toaster toaster) {
    return new AlexaNavigator(context, playerIntentFactory, deeplinkNavigator, toaster);
  }
}
