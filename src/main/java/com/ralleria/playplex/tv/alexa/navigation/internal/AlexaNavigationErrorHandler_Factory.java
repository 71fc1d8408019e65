/*
 * Builds AlexaNavigationErrorHandler objects from an Android Context and a TvErrorIntentFactory,
 * resolving both through providers when get is called or taking them directly in newInstance.
 */
package com.ralleria.playplex.tv.alexa.navigation.internal;

import android.content.Context;

import com.quadafen.playplex.tv.modulesapi.error.TvErrorIntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaNavigationErrorHandler_Factory implements Factory<AlexaNavigationErrorHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<TvErrorIntentFactory> errorIntentFactoryProvider;

  public AlexaNavigationErrorHandler_Factory(Provider<Context> contextProvider,
      Provider<TvErrorIntentFactory> errorIntentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.errorIntentFactoryProvider = errorIntentFactoryProvider;
  }

  @Override
  public AlexaNavigationErrorHandler get() {
    // Context is resolved first, then the error intent factory, on every call. The two have
    // different types, so if the constructor's parameters were reordered, this call would fail to
    // compile rather than pass them in the wrong places.
    return newInstance(contextProvider.get(), errorIntentFactoryProvider.get());
  }

  public static AlexaNavigationErrorHandler_Factory create(Provider<Context> contextProvider,
      Provider<TvErrorIntentFactory> errorIntentFactoryProvider) {
    return new AlexaNavigationErrorHandler_Factory(contextProvider, errorIntentFactoryProvider);
  }

  public static AlexaNavigationErrorHandler newInstance(Context context,
      TvErrorIntentFactory errorIntentFactory) {
    return new AlexaNavigationErrorHandler(context, errorIntentFactory);
  }
}
