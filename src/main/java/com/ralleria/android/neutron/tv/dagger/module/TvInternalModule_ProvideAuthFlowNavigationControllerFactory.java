/*
 * Dagger factory for AuthFlowNavigationAccountController. Its module method is an instance method,
 * so the factory keeps the TvInternalModule passed to create and calls through it. On each get it
 * resolves the controller factory, the roadblock config and the SharedPreferences, then passes
 * them to the module. Its AuthFlowNavigationControllerFactory input has the same type that
 * TvInternalModule_ProvideAuthFlowNavigationControllerFactoryFactory in this package produces.
 */
package com.ralleria.android.neutron.tv.dagger.module;

import android.content.SharedPreferences;

import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationAccountController;
import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationControllerFactory;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvInternalModule_ProvideAuthFlowNavigationControllerFactory implements Factory<AuthFlowNavigationAccountController> {
  /**
   * This module instance does the actual construction; it is stored as given and used on every
   * get.
   */
  private final TvInternalModule module;

  private final Provider<AuthFlowNavigationControllerFactory> authFlowNavigationControllerFactoryProvider;

  private final Provider<AuthRoadblockConfig> roadblockConfigProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TvInternalModule_ProvideAuthFlowNavigationControllerFactory(TvInternalModule module,
      Provider<AuthFlowNavigationControllerFactory> authFlowNavigationControllerFactoryProvider,
      Provider<AuthRoadblockConfig> roadblockConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.authFlowNavigationControllerFactoryProvider = authFlowNavigationControllerFactoryProvider;
    this.roadblockConfigProvider = roadblockConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AuthFlowNavigationAccountController get() {
    // The three providers are resolved left to right before the module runs, while the module
    // field is reused unchanged.
    return provideAuthFlowNavigationController(module, authFlowNavigationControllerFactoryProvider.get(), roadblockConfigProvider.get(), sharedPreferencesProvider.get());
  }

  public static TvInternalModule_ProvideAuthFlowNavigationControllerFactory create(
      TvInternalModule module,
      Provider<AuthFlowNavigationControllerFactory> authFlowNavigationControllerFactoryProvider,
      Provider<AuthRoadblockConfig> roadblockConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TvInternalModule_ProvideAuthFlowNavigationControllerFactory(module, authFlowNavigationControllerFactoryProvider, roadblockConfigProvider, sharedPreferencesProvider);
  }

  /**
   * Takes the module explicitly, so a caller that already holds all inputs can build the
   * controller without a factory instance.
   */
  public static AuthFlowNavigationAccountController provideAuthFlowNavigationController(
      TvInternalModule instance,
      AuthFlowNavigationControllerFactory authFlowNavigationControllerFactory,
      AuthRoadblockConfig roadblockConfig, SharedPreferences sharedPreferences) {
    // A null controller from the module becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthFlowNavigationController(authFlowNavigationControllerFactory, roadblockConfig, sharedPreferences));
  }
}
