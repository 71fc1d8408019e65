/*
 * Builds KeyEventDebouncer instances for Dagger, giving each one the CurrentTimeProvider resolved
 * at that moment, so the binding chosen for that provider decides the clock the debouncer sees.
 */
package com.sybenia.playplex.tv.common.ui;

import com.sybenia.shared.datetime.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyEventDebouncer_Factory implements Factory<KeyEventDebouncer> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  public KeyEventDebouncer_Factory(Provider<CurrentTimeProvider> currentTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public KeyEventDebouncer get() {
    // A new debouncer is made per call, so any debounce state it keeps is not shared with earlier
    // instances from this factory.
    return newInstance(currentTimeProvider.get());
  }

  public static KeyEventDebouncer_Factory create(
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new KeyEventDebouncer_Factory(currentTimeProvider);
  }

  public static KeyEventDebouncer newInstance(CurrentTimeProvider currentTimeProvider) {
    return new KeyEventDebouncer(currentTimeProvider);
  }
}
