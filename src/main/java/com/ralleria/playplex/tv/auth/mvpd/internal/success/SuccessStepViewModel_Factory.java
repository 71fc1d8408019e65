/*
 * Creates SuccessStepViewModel from a SavedStateHandle and an AccessibilityTextUtils. get resolves
 * both providers on every call and passes them to newInstance, so each call yields a new view
 * model instance.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.success;

import androidx.lifecycle.SavedStateHandle;

import com.quadafen.playplex.AccessibilityTextUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessStepViewModel_Factory implements Factory<SuccessStepViewModel> {
  /**
   * The SavedStateHandle is taken from the provider at get time, so it belongs to the view model
   * being created, not to anything the factory holds.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  public SuccessStepViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
  }

  @Override
  public SuccessStepViewModel get() {
    return newInstance(savedStateHandleProvider.get(), accessibilityTextUtilsProvider.get());
  }

  public static SuccessStepViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    return new SuccessStepViewModel_Factory(savedStateHandleProvider, accessibilityTextUtilsProvider);
  }

  public static SuccessStepViewModel newInstance(SavedStateHandle savedStateHandle,
      AccessibilityTextUtils accessibilityTextUtils) {
    return new SuccessStepViewModel(savedStateHandle, accessibilityTextUtils);
  }
}
