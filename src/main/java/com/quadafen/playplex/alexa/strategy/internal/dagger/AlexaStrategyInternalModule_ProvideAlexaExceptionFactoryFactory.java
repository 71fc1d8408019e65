/*
 * Wraps the module's provideAlexaExceptionFactory method as a Dagger factory whose only provided
 * input is AlexaErrorMessages. Each get() resolves the messages provider and passes the module
 * plus that value to the static helper. The AlexaExceptionFactory therefore depends on the
 * error-messages binding being resolvable first.
 */
package com.quadafen.playplex.alexa.strategy.internal.dagger;

import com.quadafen.playplex.alexa.strategy.integrationapi.AlexaErrorMessages;
import com.quadafen.playplex.alexa.strategy.internal.AlexaExceptionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlexaStrategyInternalModule_ProvideAlexaExceptionFactoryFactory implements Factory<AlexaExceptionFactory> {
  private final AlexaStrategyInternalModule module;

  private final Provider<AlexaErrorMessages> alexaErrorMessagesProvider;

  public AlexaStrategyInternalModule_ProvideAlexaExceptionFactoryFactory(
      AlexaStrategyInternalModule module, Provider<AlexaErrorMessages> alexaErrorMessagesProvider) {
    this.module = module;
    this.alexaErrorMessagesProvider = alexaErrorMessagesProvider;
  }

  @Override
  public AlexaExceptionFactory get() {
    return provideAlexaExceptionFactory(module, alexaErrorMessagesProvider.get());
  }

  public static AlexaStrategyInternalModule_ProvideAlexaExceptionFactoryFactory create(
      AlexaStrategyInternalModule module, Provider<AlexaErrorMessages> alexaErrorMessagesProvider) {
    return new AlexaStrategyInternalModule_ProvideAlexaExceptionFactoryFactory(module, alexaErrorMessagesProvider);
  }

  public static AlexaExceptionFactory provideAlexaExceptionFactory(AlexaStrategyInternalModule instance,
      AlexaErrorMessages alexaErrorMessages) {
    // A null result from the module method is rejected by checkNotNullFromProvides with a
    // NullPointerException, so AlexaExceptionFactory values injected through this binding are
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAlexaExceptionFactory(alexaErrorMessages));
  }
}
