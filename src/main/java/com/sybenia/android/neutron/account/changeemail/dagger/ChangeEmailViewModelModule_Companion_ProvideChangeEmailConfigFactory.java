/*
 * Provides the ChangeEmailConfig by passing the SavedStateHandle from its provider to
 * ChangeEmailViewModelModule.Companion.provideChangeEmailConfig. get reads the handle on each
 * call, create wraps a provider, and the static provideChangeEmailConfig accepts a handle
 * directly.
 */
package com.sybenia.android.neutron.account.changeemail.dagger;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.account.changeemail.ChangeEmailConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeEmailViewModelModule_Companion_ProvideChangeEmailConfigFactory implements Factory<ChangeEmailConfig> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChangeEmailViewModelModule_Companion_ProvideChangeEmailConfigFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangeEmailConfig get() {
    return provideChangeEmailConfig(savedStateHandleProvider.get());
  }

  public static ChangeEmailViewModelModule_Companion_ProvideChangeEmailConfigFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangeEmailViewModelModule_Companion_ProvideChangeEmailConfigFactory(savedStateHandleProvider);
  }

  public static ChangeEmailConfig provideChangeEmailConfig(SavedStateHandle savedStateHandle) {
    // If the companion method returns a null config, checkNotNullFromProvides throws here instead
    // of passing null on to whatever injects ChangeEmailConfig.
    return Preconditions.checkNotNullFromProvides(ChangeEmailViewModelModule.Companion.provideChangeEmailConfig(savedStateHandle));
  }
}
