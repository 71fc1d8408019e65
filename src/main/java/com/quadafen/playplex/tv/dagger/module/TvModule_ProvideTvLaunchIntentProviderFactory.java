/*
 * Supplies a TvLaunchIntentProvider that the module builds from an IntentFactory. The
 * IntentFactory is fetched from its provider when get runs and passed to
 * provideTvLaunchIntentProvider through the proxy method. The proxy turns a null result into a
 * NullPointerException. create wraps a module and a provider without resolving anything.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.common.config.TvLaunchIntentProvider;
import com.quadafen.playplex.utils.intent.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvModule_ProvideTvLaunchIntentProviderFactory implements Factory<TvLaunchIntentProvider> {
  private final TvModule module;

  private final Provider<IntentFactory> intentFactoryProvider;

  public TvModule_ProvideTvLaunchIntentProviderFactory(TvModule module,
      Provider<IntentFactory> intentFactoryProvider) {
    this.module = module;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public TvLaunchIntentProvider get() {
    return provideInstance(module, intentFactoryProvider);
  }

  public static TvLaunchIntentProvider provideInstance(TvModule module,
      Provider<IntentFactory> intentFactoryProvider) {
    // The IntentFactory provider is read once per get. An exception from it surfaces before the
    // module method is invoked.
    return proxyProvideTvLaunchIntentProvider(module, intentFactoryProvider.get());
  }

  public static TvModule_ProvideTvLaunchIntentProviderFactory create(TvModule module,
      Provider<IntentFactory> intentFactoryProvider) {
    return new TvModule_ProvideTvLaunchIntentProviderFactory(module, intentFactoryProvider);
  }

  public static TvLaunchIntentProvider proxyProvideTvLaunchIntentProvider(TvModule instance,
      IntentFactory intentFactory) {
    return Preconditions.checkNotNull(instance.provideTvLaunchIntentProvider(intentFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
