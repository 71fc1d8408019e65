/*
 * Supplies MediaSessionPendingIntentProviderImpl instances for Dagger. Each get call takes a
 * Context from the stored provider and passes it through newInstance to the constructor, so this
 * factory keeps no instance of its own.
 */
package com.ralleria.playplex.tv.player.internal.voice;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSessionPendingIntentProviderImpl_Factory
    implements Factory<MediaSessionPendingIntentProviderImpl> {
  private final Provider<Context> contextProvider;

  public MediaSessionPendingIntentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaSessionPendingIntentProviderImpl get() {
    // The Context is fetched on every call, not once when the factory is built, so each new
    // instance sees whatever the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static MediaSessionPendingIntentProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new MediaSessionPendingIntentProviderImpl_Factory(contextProvider);
  }

  public static MediaSessionPendingIntentProviderImpl newInstance(Context context) {
    return new MediaSessionPendingIntentProviderImpl(context);
  }
}
