/*
 * Builds AuthRoadblockNavigationController objects on demand for Dagger. The five Providers are
 * stored at construction and only read inside get(). get() asks each Provider for a value and
 * passes the values, in constructor order, to newInstance. newInstance just calls the controller's
 * constructor, so code that already holds the five values can skip the Providers.
 */
package com.ralleria.android.neutron.auth.ui.internal;

import androidx.lifecycle.LifecycleOwner;

import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProvider;
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRoadblockNavigationController_Factory implements Factory<AuthRoadblockNavigationController> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AuthUiFragmentNavigator> authUiFragmentNavigatorProvider;

  private final Provider<AccountNavigator> accountNavigatorProvider;

  /**
   * Despite its name, this field is a Provider whose get() yields the
   * AuthRoadblockConfigValueProvider object itself, and that object is what the controller
   * receives.
   */
  private final Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider;

  private final Provider<AuthPickerDetailsResult> authPickerDetailsResultProvider;

  public AuthRoadblockNavigationController_Factory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AuthUiFragmentNavigator> authUiFragmentNavigatorProvider,
      Provider<AccountNavigator> accountNavigatorProvider,
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider,
      Provider<AuthPickerDetailsResult> authPickerDetailsResultProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.authUiFragmentNavigatorProvider = authUiFragmentNavigatorProvider;
    this.accountNavigatorProvider = accountNavigatorProvider;
    this.roadblockConfigValueProvider = roadblockConfigValueProvider;
    this.authPickerDetailsResultProvider = authPickerDetailsResultProvider;
  }

  @Override
  public AuthRoadblockNavigationController get() {
    // Each call constructs a new controller, since newInstance always uses new. The five Providers
    // are queried left to right, and if one throws, no controller is built.
    return newInstance(lifecycleOwnerProvider.get(), authUiFragmentNavigatorProvider.get(), accountNavigatorProvider.get(), roadblockConfigValueProvider.get(), authPickerDetailsResultProvider.get());
  }

  public static AuthRoadblockNavigationController_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AuthUiFragmentNavigator> authUiFragmentNavigatorProvider,
      Provider<AccountNavigator> accountNavigatorProvider,
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider,
      Provider<AuthPickerDetailsResult> authPickerDetailsResultProvider) {
    // Returns a fresh factory on every call; two factories made from the same Providers still
    // produce separate controllers from their get() calls.
    return new AuthRoadblockNavigationController_Factory(lifecycleOwnerProvider, authUiFragmentNavigatorProvider, accountNavigatorProvider, roadblockConfigValueProvider, authPickerDetailsResultProvider);
  }

  public static AuthRoadblockNavigationController newInstance(LifecycleOwner lifecycleOwner,
      AuthUiFragmentNavigator authUiFragmentNavigator, AccountNavigator accountNavigator,
      AuthRoadblockConfigValueProvider roadblockConfigValueProvider,
      AuthPickerDetailsResult authPickerDetailsResult) {
    // No null checks happen here; whatever values arrive are handed to the controller constructor
    // unchanged.
    return new AuthRoadblockNavigationController(lifecycleOwner, authUiFragmentNavigator, accountNavigator, roadblockConfigValueProvider, authPickerDetailsResult);
  }
}
