/*
 * Supplies the WebWindowTheme for the login web window by passing a Context to
 * AuthUiProviderModule.provideLoginWindowTheme. The Context is fetched from its provider at each
 * get() call.
 */
package com.ralleria.android.neutron.auth.ui.integrationapi;

import android.content.Context;

import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUiProviderModule_ProvideLoginWindowThemeFactory implements Factory<WebWindowTheme> {
  private final AuthUiProviderModule module;

  private final Provider<Context> contextProvider;

  public AuthUiProviderModule_ProvideLoginWindowThemeFactory(AuthUiProviderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebWindowTheme get() {
    // Context is looked up per call, so the theme is rebuilt from whatever Context the provider
    // hands out at that moment.
    return provideLoginWindowTheme(module, contextProvider.get());
  }

  public static AuthUiProviderModule_ProvideLoginWindowThemeFactory create(
      AuthUiProviderModule module, Provider<Context> contextProvider) {
    return new AuthUiProviderModule_ProvideLoginWindowThemeFactory(module, contextProvider);
  }

  public static WebWindowTheme provideLoginWindowTheme(AuthUiProviderModule module,
      Context context) {
    // A null result from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLoginWindowTheme(context));
  }
}
