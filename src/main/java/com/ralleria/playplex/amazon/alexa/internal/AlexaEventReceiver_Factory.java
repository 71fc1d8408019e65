/*
 * Builds a new AlexaEventReceiver around an AlexaEventBus from the injected provider on each get()
 * call.
 */
package com.ralleria.playplex.amazon.alexa.internal;

import com.ralleria.playplex.amazon.alexa.internal.bus.AlexaEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaEventReceiver_Factory implements Factory<AlexaEventReceiver> {
  private final Provider<AlexaEventBus> alexaEventBusProvider;

  public AlexaEventReceiver_Factory(Provider<AlexaEventBus> alexaEventBusProvider) {
    this.alexaEventBusProvider = alexaEventBusProvider;
  }

  @Override
  public AlexaEventReceiver get() {
    return newInstance(alexaEventBusProvider.get());
  }

  public static AlexaEventReceiver_Factory create(Provider<AlexaEventBus> alexaEventBusProvider) {
    return new AlexaEventReceiver_Factory(alexaEventBusProvider);
  }

  public static AlexaEventReceiver newInstance(AlexaEventBus alexaEventBus) {
    // Because the bus is a plain argument, a caller can build a receiver around a bus it already
    // holds without going through the provider.
    return new AlexaEventReceiver(alexaEventBus);
  }
}
