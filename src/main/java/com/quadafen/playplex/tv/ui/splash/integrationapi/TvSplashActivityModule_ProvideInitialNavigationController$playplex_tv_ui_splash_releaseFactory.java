/*
 * Supplies an InitialNavigationController to Dagger for the TV splash activity. It takes the
 * InitialNavigationControllerImpl from its provider and passes it to a TvSplashActivityModule
 * method whose return type is the interface. Each get() asks the provider again and routes the
 * value through the static provide method, which throws rather than return null.
 */
package com.quadafen.playplex.tv.ui.splash.integrationapi;

import com.ralleria.android.neutron.core.splash.InitialNavigationControllerImpl;
import com.ralleria.android.neutron.modulesapi.common.InitialNavigationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvSplashActivityModule_ProvideInitialNavigationController$playplex_tv_ui_splash_releaseFactory implements Factory<InitialNavigationController> {
  private final TvSplashActivityModule module;

  /**
   * Yields the concrete implementation. The module method decides what is exposed for it under the
   * interface type.
   */
  private final Provider<InitialNavigationControllerImpl> initialNavigationControllerProvider;

  public TvSplashActivityModule_ProvideInitialNavigationController$playplex_tv_ui_splash_releaseFactory(
      TvSplashActivityModule module,
      Provider<InitialNavigationControllerImpl> initialNavigationControllerProvider) {
    this.module = module;
    this.initialNavigationControllerProvider = initialNavigationControllerProvider;
  }

  @Override
  public InitialNavigationController get() {
    return provideInitialNavigationController$playplex_tv_ui_splash_release(module, initialNavigationControllerProvider.get());
  }

  public static TvSplashActivityModule_ProvideInitialNavigationController$playplex_tv_ui_splash_releaseFactory create(
      TvSplashActivityModule module,
      Provider<InitialNavigationControllerImpl> initialNavigationControllerProvider) {
    return new TvSplashActivityModule_ProvideInitialNavigationController$playplex_tv_ui_splash_releaseFactory(module, initialNavigationControllerProvider);
  }

  /**
   * Static path for a caller that already has the implementation instance. It skips the factory
   * and the provider entirely.
   */
  public static InitialNavigationController provideInitialNavigationController$playplex_tv_ui_splash_release(
      TvSplashActivityModule instance,
      InitialNavigationControllerImpl initialNavigationController) {
    // A null from the module becomes a NullPointerException here instead of reaching whoever asked
    // for the controller.
    return Preconditions.checkNotNullFromProvides(instance.provideInitialNavigationController$playplex_tv_ui_splash_release(initialNavigationController));
  }
}
