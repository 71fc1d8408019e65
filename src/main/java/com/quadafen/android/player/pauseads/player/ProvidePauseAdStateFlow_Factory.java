/*
 * Dagger factory for ProvidePauseAdStateFlow, whose only dependency is a Clock. Each get() asks
 * the clock provider for a Clock and constructs a new ProvidePauseAdStateFlow around it.
 */
package com.quadafen.android.player.pauseads.player;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidePauseAdStateFlow_Factory implements Factory<ProvidePauseAdStateFlow> {
  private final Provider<Clock> clockProvider;

  public ProvidePauseAdStateFlow_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public ProvidePauseAdStateFlow get() {
    return newInstance(clockProvider.get());
  }

  public static ProvidePauseAdStateFlow_Factory create(Provider<Clock> clockProvider) {
    return new ProvidePauseAdStateFlow_Factory(clockProvider);
  }

  /**
   * Lets callers that already hold a Clock build the object without going through a Provider.
   */
  public static ProvidePauseAdStateFlow newInstance(Clock clock) {
    return new ProvidePauseAdStateFlow(clock);
  }
}
