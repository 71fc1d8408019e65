/*
 * Dagger factory that builds an AlexaAuthListenerImpl from an auth status provider, an Alexa
 * controller and an exception handler. The constructor captures the three providers once. Each get
 * resolves them and hands the results to newInstance, which is the one place the listener
 * constructor runs. The factory caches nothing, so whether those dependencies are shared or fresh
 * depends on the providers passed in.
 */
package com.quadafen.playplex.tv.firetv.internal.alexa;

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler;
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider;
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaAuthListenerImpl_Factory implements Factory<AlexaAuthListenerImpl> {
  private final Provider<AuthStatusProvider> authStatusProvider;

  private final Provider<AlexaController> alexaControllerProvider;

  private final Provider<BaseExceptionHandler> baseExceptionHandlerProvider;

  public AlexaAuthListenerImpl_Factory(Provider<AuthStatusProvider> authStatusProvider,
      Provider<AlexaController> alexaControllerProvider,
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider) {
    this.authStatusProvider = authStatusProvider;
    this.alexaControllerProvider = alexaControllerProvider;
    this.baseExceptionHandlerProvider = baseExceptionHandlerProvider;
  }

  @Override
  public AlexaAuthListenerImpl get() {
    // Every call resolves all three providers again and builds a new listener.
    return newInstance(authStatusProvider.get(), alexaControllerProvider.get(), baseExceptionHandlerProvider.get())
    ;
  }

  public static AlexaAuthListenerImpl_Factory create(
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<AlexaController> alexaControllerProvider,
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider) {
    return new AlexaAuthListenerImpl_Factory(authStatusProvider, alexaControllerProvider, baseExceptionHandlerProvider);
  }

  /**
   * Takes ready instances instead of providers, and get delegates here. The argument order must
   * match the listener's constructor.
   */
  public static AlexaAuthListenerImpl newInstance(AuthStatusProvider authStatusProvider,
      AlexaController alexaController, BaseExceptionHandler exceptionHandler) {
    return new AlexaAuthListenerImpl(authStatusProvider, alexaController, exceptionHandler);
  }
}
