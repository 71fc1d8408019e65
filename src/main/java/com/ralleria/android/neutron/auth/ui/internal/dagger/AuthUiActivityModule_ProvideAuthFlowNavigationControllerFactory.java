/*
 * Supplies an AuthFlowNavigationController to Dagger by passing seven dependencies, in a fixed
 * order, to the module's provideAuthFlowNavigationController method. The constructor only stores
 * the module and the providers. Nothing is resolved until get runs, and then each provider is read
 * once for that call. The static create method builds the factory from providers. The static proxy
 * calls the same module method with instances that are already resolved. Both get and the proxy
 * pass the result through Dagger's null check before returning it.
 */
package com.ralleria.android.neutron.auth.ui.internal.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.auth.ui.internal.AuthFlowNavigationController;
import com.ralleria.android.neutron.auth.ui.internal.AuthUiFragmentNavigator;
import com.ralleria.android.neutron.auth.ui.internal.AuthUiFragmentResultDeliverer;
import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProvider;
import com.ralleria.android.neutron.commons.navigation.UiBackNavigator;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUiActivityModule_ProvideAuthFlowNavigationControllerFactory implements Factory<AuthFlowNavigationController> {
  /**
   * Module instance that holds the provide method; it is called on every get and on every use of
   * the static proxy.
   */
  private final AuthUiActivityModule module;

  /**
   * Resolved again on every get, so one factory can yield controllers built from different
   * activity instances if this provider returns new ones.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthUiFragmentNavigator> authUiFragmentNavigatorProvider;

  private final Provider<UiBackNavigator> uiBackNavigatorProvider;

  private final Provider<ContentNavigationController> contentNavigationControllerProvider;

  private final Provider<AuthRoadblockConfigValueProvider> roadblockConfigProvider;

  private final Provider<AuthUiFragmentResultDeliverer> authUiFragmentResultDelivererProvider;

  private final Provider<AuthPickerDetailsResult> authPickerDetailsResultProvider;

  public AuthUiActivityModule_ProvideAuthFlowNavigationControllerFactory(
      AuthUiActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthUiFragmentNavigator> authUiFragmentNavigatorProvider,
      Provider<UiBackNavigator> uiBackNavigatorProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigProvider,
      Provider<AuthUiFragmentResultDeliverer> authUiFragmentResultDelivererProvider,
      Provider<AuthPickerDetailsResult> authPickerDetailsResultProvider) {
    // Assignments only; no provider is called here, so building the factory never triggers any
    // dependency's creation.
    this.module = module;
    this.activityProvider = activityProvider;
    this.authUiFragmentNavigatorProvider = authUiFragmentNavigatorProvider;
    this.uiBackNavigatorProvider = uiBackNavigatorProvider;
    this.contentNavigationControllerProvider = contentNavigationControllerProvider;
    this.roadblockConfigProvider = roadblockConfigProvider;
    this.authUiFragmentResultDelivererProvider = authUiFragmentResultDelivererProvider;
    this.authPickerDetailsResultProvider = authPickerDetailsResultProvider;
  }

  /**
   * Each call runs the module method again, so every get may return a new controller unless this
   * factory is wrapped in a caching provider.
   */
  @Override
  public AuthFlowNavigationController get() {
    // The providers are read left to right in the order of the module method's parameters.
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null controller.
    return Preconditions.checkNotNullFromProvides(
        module.provideAuthFlowNavigationController(
            activityProvider.get(),
            authUiFragmentNavigatorProvider.get(),
            uiBackNavigatorProvider.get(),
            contentNavigationControllerProvider.get(),
            roadblockConfigProvider.get(),
            authUiFragmentResultDelivererProvider.get(),
            authPickerDetailsResultProvider.get()));
  }

  /**
   * Same effect as the constructor; the eight arguments must be given in the same order as the
   * fields they fill.
   */
  public static AuthUiActivityModule_ProvideAuthFlowNavigationControllerFactory create(
      AuthUiActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<AuthUiFragmentNavigator> authUiFragmentNavigatorProvider,
      Provider<UiBackNavigator> uiBackNavigatorProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigProvider,
      Provider<AuthUiFragmentResultDeliverer> authUiFragmentResultDelivererProvider,
      Provider<AuthPickerDetailsResult> authPickerDetailsResultProvider) {
    return new AuthUiActivityModule_ProvideAuthFlowNavigationControllerFactory(
        module,
        activityProvider,
        authUiFragmentNavigatorProvider,
        uiBackNavigatorProvider,
        contentNavigationControllerProvider,
        roadblockConfigProvider,
        authUiFragmentResultDelivererProvider,
        authPickerDetailsResultProvider);
  }

  /** Proxies {@link AuthUiActivityModule#provideAuthFlowNavigationController}. */
  public static AuthFlowNavigationController provideAuthFlowNavigationController(
      AuthUiActivityModule module,
      FragmentActivity activity,
      AuthUiFragmentNavigator authUiFragmentNavigator,
      UiBackNavigator uiBackNavigator,
      ContentNavigationController contentNavigationController,
      AuthRoadblockConfigValueProvider roadblockConfig,
      AuthUiFragmentResultDeliverer authUiFragmentResultDeliverer,
      AuthPickerDetailsResult authPickerDetailsResult) {
    // Skips the providers and forwards the given instances unchanged; the null check still
    // applies, so a null from the module throws here too.
    return Preconditions.checkNotNullFromProvides(
        module.provideAuthFlowNavigationController(
            activity,
            authUiFragmentNavigator,
            uiBackNavigator,
            contentNavigationController,
            roadblockConfig,
            authUiFragmentResultDeliverer,
            authPickerDetailsResult));
  }
}
