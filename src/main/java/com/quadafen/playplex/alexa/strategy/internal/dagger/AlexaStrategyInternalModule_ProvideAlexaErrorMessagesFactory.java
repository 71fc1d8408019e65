/*
 * Exposes the module's provideAlexaErrorMessages binding as a Dagger factory, turning an
 * AlexaErrorMessagesProvider into the AlexaErrorMessages interface type. get() resolves the
 * provider and delegates to the static helper, which calls into the module.
 */
package com.quadafen.playplex.alexa.strategy.internal.dagger;

import com.quadafen.playplex.alexa.strategy.integrationapi.AlexaErrorMessages;
import com.quadafen.playplex.alexa.strategy.internal.AlexaErrorMessagesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlexaStrategyInternalModule_ProvideAlexaErrorMessagesFactory implements Factory<AlexaErrorMessages> {
  private final AlexaStrategyInternalModule module;

  private final Provider<AlexaErrorMessagesProvider> alexaErrorMessagesProvider;

  public AlexaStrategyInternalModule_ProvideAlexaErrorMessagesFactory(
      AlexaStrategyInternalModule module, Provider<AlexaErrorMessagesProvider> alexaErrorMessagesProvider) {
    this.module = module;
    this.alexaErrorMessagesProvider = alexaErrorMessagesProvider;
  }

  @Override
  public AlexaErrorMessages get() {
    return provideAlexaErrorMessages(module, alexaErrorMessagesProvider.get());
  }

  /**
   * Keeps the module and the provider without resolving anything.
   */
  public static AlexaStrategyInternalModule_ProvideAlexaErrorMessagesFactory create(
      AlexaStrategyInternalModule module, Provider<AlexaErrorMessagesProvider> alexaErrorMessagesProvider) {
    return new AlexaStrategyInternalModule_ProvideAlexaErrorMessagesFactory(module, alexaErrorMessagesProvider);
  }

  public static AlexaErrorMessages provideAlexaErrorMessages(AlexaStrategyInternalModule instance,
      AlexaErrorMessagesProvider alexaErrorMessagesProvider) {
    // checkNotNullFromProvides makes a null return from the module method fail here with a
    // NullPointerException, rather than letting null reach classes that depend on
    // AlexaErrorMessages.
    return Preconditions.checkNotNullFromProvides(instance.provideAlexaErrorMessages(alexaErrorMessagesProvider));
  }
}
