/*
 * Each get takes a fresh SavedStateHandle from its provider and passes it with the module to the
 * static provideSignUpConfig, which reads the SignUpConfigHolder stored in that handle. Nothing is
 * cached, so every request reads the handle again.
 */
package com.ralleria.android.neutron.account.signup.dagger;

import androidx.lifecycle.SavedStateHandle;
import com.ralleria.android.neutron.commons.signup.SignUpConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Supplies the sign-up screen's SignUpConfig from the view model's SavedStateHandle. */
public final class SignUpViewModelModule_ProvideSignUpConfigFactory implements Factory<SignUpConfig> {
  private final SignUpViewModelModule module;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SignUpViewModelModule_ProvideSignUpConfigFactory(
      SignUpViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.module = module;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SignUpConfig get() {
    return provideSignUpConfig(module, savedStateHandleProvider.get());
  }

  public static SignUpViewModelModule_ProvideSignUpConfigFactory create(
      SignUpViewModelModule module, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SignUpViewModelModule_ProvideSignUpConfigFactory(module, savedStateHandleProvider);
  }

  /**
   * Static so a component can call the module without creating this factory; the null check turns
   * a null config into an error at the point of provision instead of in the class it is injected
   * into.
   */
  public static SignUpConfig provideSignUpConfig(
      SignUpViewModelModule instance, SavedStateHandle savedStateHandle) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpConfig(savedStateHandle));
  }
}
