/*
 * Supplies TvPlayerNavigatorImpl objects to Dagger from two providers, one for an
 * AndroidUiComponent and one for a PlayerIntentFactory. get() resolves both providers and passes
 * the values to newInstance, which invokes the constructor. create() only records the providers,
 * so neither dependency is built until get() runs.
 */
package com.ralleria.playplex.tv.player.internal.navigation;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.neutron.modulesapi.player.PlayerIntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvPlayerNavigatorImpl_Factory implements Factory<TvPlayerNavigatorImpl> {
  private final Provider<AndroidUiComponent> androidUiComponentProvider;

  private final Provider<PlayerIntentFactory> tvPlayerIntentFactoryProvider;

  public TvPlayerNavigatorImpl_Factory(Provider<AndroidUiComponent> androidUiComponentProvider,
      Provider<PlayerIntentFactory> tvPlayerIntentFactoryProvider) {
    this.androidUiComponentProvider = androidUiComponentProvider;
    this.tvPlayerIntentFactoryProvider = tvPlayerIntentFactoryProvider;
  }

  @Override
  public TvPlayerNavigatorImpl get() {
    // Both providers are queried on every call, in constructor order, and an exception from either
    // one means no navigator is returned.
    return newInstance(androidUiComponentProvider.get(), tvPlayerIntentFactoryProvider.get());
  }

  public static TvPlayerNavigatorImpl_Factory create(
      Provider<AndroidUiComponent> androidUiComponentProvider,
      Provider<PlayerIntentFactory> tvPlayerIntentFactoryProvider) {
    return new TvPlayerNavigatorImpl_Factory(androidUiComponentProvider, tvPlayerIntentFactoryProvider);
  }

  /**
   * Direct construction path that takes resolved dependencies and forwards them unchanged to the
   * constructor.
   */
  public static TvPlayerNavigatorImpl newInstance(AndroidUiComponent androidUiComponent,
      PlayerIntentFactory tvPlayerIntentFactory) {
    return new TvPlayerNavigatorImpl(androidUiComponent, tvPlayerIntentFactory);
  }
}
