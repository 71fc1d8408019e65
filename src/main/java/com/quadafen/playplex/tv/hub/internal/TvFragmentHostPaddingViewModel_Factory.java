/*
 * Lets Dagger create TvFragmentHostPaddingViewModel, passing it a SavedStateHandle taken from a
 * provider at each get() call.
 */
package com.quadafen.playplex.tv.hub.internal;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvFragmentHostPaddingViewModel_Factory implements Factory<TvFragmentHostPaddingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TvFragmentHostPaddingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TvFragmentHostPaddingViewModel get() {
    // No instance is cached, so each get() yields a new view model holding whatever handle the
    // provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static TvFragmentHostPaddingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TvFragmentHostPaddingViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static entry point that skips the provider, for callers already holding a SavedStateHandle.
   */
  public static TvFragmentHostPaddingViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new TvFragmentHostPaddingViewModel(savedStateHandle);
  }
}
