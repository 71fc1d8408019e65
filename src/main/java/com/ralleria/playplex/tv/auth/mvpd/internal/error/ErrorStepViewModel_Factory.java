/*
 * Builds ErrorStepViewModel objects from a SavedStateHandle and an AccessibilityTextUtils supplied
 * by providers. The get() method fetches both and routes through the static newInstance. The
 * create method only wraps the two providers.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.error;

import androidx.lifecycle.SavedStateHandle;

import com.quadafen.playplex.AccessibilityTextUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorStepViewModel_Factory implements Factory<ErrorStepViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  public ErrorStepViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
  }

  @Override
  public ErrorStepViewModel get() {
    // A new view model is built on every call. Any retention across configuration changes must
    // come from whatever calls get(), not from this factory.
    return newInstance(savedStateHandleProvider.get(), accessibilityTextUtilsProvider.get());
  }

  public static ErrorStepViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    return new ErrorStepViewModel_Factory(savedStateHandleProvider, accessibilityTextUtilsProvider);
  }

  /**
   * The SavedStateHandle is passed straight to the constructor, so the view model reads its saved
   * state from whichever handle the provider returned.
   */
  public static ErrorStepViewModel newInstance(SavedStateHandle savedStateHandle,
      AccessibilityTextUtils accessibilityTextUtils) {
    return new ErrorStepViewModel(savedStateHandle, accessibilityTextUtils);
  }
}
