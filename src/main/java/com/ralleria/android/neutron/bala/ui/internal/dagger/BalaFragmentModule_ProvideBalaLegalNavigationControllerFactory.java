/*
 * Supplies a BalaLegalNavigationController to Dagger by delegating to BalaFragmentModule. Each
 * get() pulls a Fragment, a SettingsNavigator and a ScreenController from their providers and
 * passes them, with the module instance, to the static provide method, which calls the module and
 * rejects a null result.
 */
package com.ralleria.android.neutron.bala.ui.internal.dagger;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.bala.ui.internal.fullscreen.controller.ScreenController;
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.legal.BalaLegalNavigationController;
import com.ralleria.android.neutron.modulesapi.settings.SettingsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalaFragmentModule_ProvideBalaLegalNavigationControllerFactory implements Factory<BalaLegalNavigationController> {
  private final BalaFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SettingsNavigator> settingsNavigatorProvider;

  private final Provider<ScreenController> screenControllerProvider;

  public BalaFragmentModule_ProvideBalaLegalNavigationControllerFactory(BalaFragmentModule module,
      Provider<Fragment> fragmentProvider, Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<ScreenController> screenControllerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.settingsNavigatorProvider = settingsNavigatorProvider;
    this.screenControllerProvider = screenControllerProvider;
  }

  @Override
  public BalaLegalNavigationController get() {
    // All three providers are called on every get(), so whether those instances are reused depends
    // on how their bindings are scoped, and nothing here caches the controller.
    return provideBalaLegalNavigationController(module, fragmentProvider.get(), settingsNavigatorProvider.get(), screenControllerProvider.get());
  }

  /**
   * Works the same as the constructor: it only stores the providers, so no dependency is created
   * until get() runs.
   */
  public static BalaFragmentModule_ProvideBalaLegalNavigationControllerFactory create(
      BalaFragmentModule module, Provider<Fragment> fragmentProvider,
      Provider<SettingsNavigator> settingsNavigatorProvider,
      Provider<ScreenController> screenControllerProvider) {
    return new BalaFragmentModule_ProvideBalaLegalNavigationControllerFactory(module, fragmentProvider, settingsNavigatorProvider, screenControllerProvider);
  }

  public static BalaLegalNavigationController provideBalaLegalNavigationController(
      BalaFragmentModule instance, Fragment fragment, SettingsNavigator settingsNavigator,
      ScreenController screenController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this path never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideBalaLegalNavigationController(fragment, settingsNavigator, screenController));
  }
}
