/*
 * Produces TvLaunchIntentProviderImpl from an injected IntentFactory provider. Each get() resolves
 * the IntentFactory and builds a new provider implementation through newInstance.
 */
package com.quadafen.playplex.tv.ui.splash;

import com.sybenia.shared.android.util.intent.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvLaunchIntentProviderImpl_Factory implements Factory<TvLaunchIntentProviderImpl> {
  private final Provider<IntentFactory> intentFactoryProvider;

  public TvLaunchIntentProviderImpl_Factory(Provider<IntentFactory> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public TvLaunchIntentProviderImpl get() {
    // The IntentFactory is fetched on each get() call, so its lifetime follows the provider's
    // scope, not this factory's.
    return newInstance(intentFactoryProvider.get());
  }

  public static TvLaunchIntentProviderImpl_Factory create(
      Provider<IntentFactory> intentFactoryProvider) {
    return new TvLaunchIntentProviderImpl_Factory(intentFactoryProvider);
  }

  public static TvLaunchIntentProviderImpl newInstance(IntentFactory intentFactory) {
    return new TvLaunchIntentProviderImpl(intentFactory);
  }
}
