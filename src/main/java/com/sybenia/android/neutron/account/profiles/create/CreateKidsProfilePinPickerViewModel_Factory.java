/*
 * Produces CreateKidsProfilePinPickerViewModel for Dagger: each get() asks the stored provider for
 * a SavedStateHandle and passes it to the view model's constructor through newInstance, which can
 * also be called directly with a handle.
 */
package com.sybenia.android.neutron.account.profiles.create;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateKidsProfilePinPickerViewModel_Factory implements Factory<CreateKidsProfilePinPickerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreateKidsProfilePinPickerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateKidsProfilePinPickerViewModel get() {
    // A new view model and a fresh request to the provider on every call; instances are neither
    // cached nor shared here.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CreateKidsProfilePinPickerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateKidsProfilePinPickerViewModel_Factory(savedStateHandleProvider);
  }

  public static CreateKidsProfilePinPickerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CreateKidsProfilePinPickerViewModel(savedStateHandle);
  }
}
