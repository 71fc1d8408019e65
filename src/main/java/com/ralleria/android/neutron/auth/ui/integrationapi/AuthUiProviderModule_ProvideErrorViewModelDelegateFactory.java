/*
 * Supplies the ErrorViewModelDelegate that AuthUiProviderModule builds. The module method takes no
 * arguments, so this factory holds only the module and defers to it on every get() call without
 * caching.
 */
package com.ralleria.android.neutron.auth.ui.integrationapi;

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthUiProviderModule_ProvideErrorViewModelDelegateFactory implements Factory<ErrorViewModelDelegate> {
  private final AuthUiProviderModule module;

  public AuthUiProviderModule_ProvideErrorViewModelDelegateFactory(AuthUiProviderModule module) {
    this.module = module;
  }

  @Override
  public ErrorViewModelDelegate get() {
    return provideErrorViewModelDelegate(module);
  }

  public static AuthUiProviderModule_ProvideErrorViewModelDelegateFactory create(
      AuthUiProviderModule module) {
    return new AuthUiProviderModule_ProvideErrorViewModelDelegateFactory(module);
  }

  public static ErrorViewModelDelegate provideErrorViewModelDelegate(AuthUiProviderModule module) {
    // A null from the module becomes a NullPointerException here rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(module.provideErrorViewModelDelegate());
  }
}
