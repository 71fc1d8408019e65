/*
 * Supplies CreateKidsProfilePasswordViewModel to Dagger: the stored SavedStateHandle provider is
 * queried on each get(), and the handle it returns is passed straight to the view model's
 * constructor through newInstance.
 */
package com.sybenia.android.neutron.account.profiles.create;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateKidsProfilePasswordViewModel_Factory implements Factory<CreateKidsProfilePasswordViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreateKidsProfilePasswordViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateKidsProfilePasswordViewModel get() {
    // Every call creates a new view model and asks the provider for a handle again; this factory
    // keeps no instance between calls.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CreateKidsProfilePasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateKidsProfilePasswordViewModel_Factory(savedStateHandleProvider);
  }

  public static CreateKidsProfilePasswordViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new CreateKidsProfilePasswordViewModel(savedStateHandle);
  }
}
