/*
 * Creates CreateKidsProfileInfoViewModel for Dagger: it keeps a SavedStateHandle provider and, on
 * each get(), fetches a handle from it and hands that handle to the view model's constructor
 * through newInstance.
 */
package com.sybenia.android.neutron.account.profiles.create;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateKidsProfileInfoViewModel_Factory implements Factory<CreateKidsProfileInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreateKidsProfileInfoViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateKidsProfileInfoViewModel get() {
    // Builds a fresh view model on every call; nothing here caches it, so any reuse has to come
    // from whoever calls get().
    return newInstance(savedStateHandleProvider.get());
  }

  public static CreateKidsProfileInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateKidsProfileInfoViewModel_Factory(savedStateHandleProvider);
  }

  public static CreateKidsProfileInfoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CreateKidsProfileInfoViewModel(savedStateHandle);
  }
}
