/*
 * Supplies an AuthUiNavigator by handing an AuthUiNavigatorFactory and the current
 * FragmentActivity to AuthUiActivityModule.provideAuthUiNavigator. Both inputs come from providers
 * that are queried only inside get(), and each get() asks the module again. Any reuse of one
 * navigator therefore depends on scoping set up outside this class.
 */
package com.ralleria.android.neutron.auth.ui.integrationapi;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator;
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUiActivityModule_ProvideAuthUiNavigatorFactory implements Factory<AuthUiNavigator> {
  private final AuthUiActivityModule module;

  private final Provider<AuthUiNavigatorFactory> navigatorFactoryProvider;

  private final Provider<FragmentActivity> activityProvider;

  public AuthUiActivityModule_ProvideAuthUiNavigatorFactory(AuthUiActivityModule module,
      Provider<AuthUiNavigatorFactory> navigatorFactoryProvider,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AuthUiNavigator get() {
    // Java evaluates arguments left to right, so the navigator factory is resolved before the
    // activity, and both are resolved again on every call.
    return provideAuthUiNavigator(module, navigatorFactoryProvider.get(), activityProvider.get());
  }

  public static AuthUiActivityModule_ProvideAuthUiNavigatorFactory create(AuthUiActivityModule module,
      Provider<AuthUiNavigatorFactory> navigatorFactoryProvider,
      Provider<FragmentActivity> activityProvider) {
    return new AuthUiActivityModule_ProvideAuthUiNavigatorFactory(module, navigatorFactoryProvider, activityProvider);
  }

  public static AuthUiNavigator provideAuthUiNavigator(AuthUiActivityModule module,
      AuthUiNavigatorFactory navigatorFactory, FragmentActivity activity) {
    // A null return from the module becomes a NullPointerException here, so callers of this method
    // never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideAuthUiNavigator(navigatorFactory, activity));
  }
}
