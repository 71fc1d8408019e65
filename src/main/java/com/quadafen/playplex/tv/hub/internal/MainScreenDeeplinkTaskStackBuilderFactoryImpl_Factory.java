/*
 * Lets Dagger build MainScreenDeeplinkTaskStackBuilderFactoryImpl from a navigation graph id that
 * arrives through a Provider of Integer.
 */
package com.quadafen.playplex.tv.hub.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainScreenDeeplinkTaskStackBuilderFactoryImpl_Factory implements Factory<MainScreenDeeplinkTaskStackBuilderFactoryImpl> {
  private final Provider<Integer> mainNavGraphIdProvider;

  public MainScreenDeeplinkTaskStackBuilderFactoryImpl_Factory(
      Provider<Integer> mainNavGraphIdProvider) {
    this.mainNavGraphIdProvider = mainNavGraphIdProvider;
  }

  @Override
  public MainScreenDeeplinkTaskStackBuilderFactoryImpl get() {
    // The boxed Integer from the provider is unboxed into newInstance's int parameter, so a null
    // from the provider would throw a NullPointerException.
    return newInstance(mainNavGraphIdProvider.get());
  }

  public static MainScreenDeeplinkTaskStackBuilderFactoryImpl_Factory create(
      Provider<Integer> mainNavGraphIdProvider) {
    return new MainScreenDeeplinkTaskStackBuilderFactoryImpl_Factory(mainNavGraphIdProvider);
  }

  /**
   * Each call builds a new instance; nothing is cached in this factory.
   */
  public static MainScreenDeeplinkTaskStackBuilderFactoryImpl newInstance(int mainNavGraphId) {
    return new MainScreenDeeplinkTaskStackBuilderFactoryImpl(mainNavGraphId);
  }
}
