/*
 * Builds a ChangePasswordNavigationController from a LifecycleOwner, an AccountEditAlertNavigator
 * and a TvErrorNavigator. get() reads the three providers on each call and passes their values to
 * newInstance, which invokes the controller's constructor directly. Each get() therefore creates a
 * new controller. create() only wraps the providers and reads none of them until get() runs.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword;

import androidx.lifecycle.LifecycleOwner;

import com.sybenia.playplex.tv.account.edit.internal.alert.AccountEditAlertNavigator;
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordNavigationController_Factory implements Factory<ChangePasswordNavigationController> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AccountEditAlertNavigator> alertNavigatorProvider;

  private final Provider<TvErrorNavigator> errorNavigatorProvider;

  public ChangePasswordNavigationController_Factory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AccountEditAlertNavigator> alertNavigatorProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.alertNavigatorProvider = alertNavigatorProvider;
    this.errorNavigatorProvider = errorNavigatorProvider;
  }

  @Override
  public ChangePasswordNavigationController get() {
    // Providers are read in constructor-argument order. If one throws, no controller is built.
    return newInstance(lifecycleOwnerProvider.get(), alertNavigatorProvider.get(), errorNavigatorProvider.get());
  }

  public static ChangePasswordNavigationController_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AccountEditAlertNavigator> alertNavigatorProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider) {
    return new ChangePasswordNavigationController_Factory(lifecycleOwnerProvider, alertNavigatorProvider, errorNavigatorProvider);
  }

  public static ChangePasswordNavigationController newInstance(LifecycleOwner lifecycleOwner,
      AccountEditAlertNavigator alertNavigator, TvErrorNavigator errorNavigator) {
    // The three values reach the constructor unchecked: a null from any provider is passed
    // straight through.
    return new ChangePasswordNavigationController(lifecycleOwner, alertNavigator, errorNavigator);
  }
}
