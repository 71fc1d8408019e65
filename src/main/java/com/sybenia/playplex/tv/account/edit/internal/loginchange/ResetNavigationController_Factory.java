/*
 * Supplies ResetNavigationController to Dagger from a LifecycleOwner, an AccountEditAlertNavigator
 * and a TvErrorNavigator. The factory keeps only providers; get resolves all three and passes them
 * through newInstance to the controller's constructor.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import androidx.lifecycle.LifecycleOwner;

import com.sybenia.playplex.tv.account.edit.internal.alert.AccountEditAlertNavigator;
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetNavigationController_Factory implements Factory<ResetNavigationController> {
  /**
   * The LifecycleOwner is resolved on each get, not at construction, so every controller is bound
   * to the owner the graph supplies at that moment. ResetActivity_MembersInjector takes its
   * controller from a ResetNavigationController provider during injection.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AccountEditAlertNavigator> alertNavigatorProvider;

  private final Provider<TvErrorNavigator> errorNavigatorProvider;

  public ResetNavigationController_Factory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AccountEditAlertNavigator> alertNavigatorProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.alertNavigatorProvider = alertNavigatorProvider;
    this.errorNavigatorProvider = errorNavigatorProvider;
  }

  @Override
  public ResetNavigationController get() {
    return newInstance(lifecycleOwnerProvider.get(), alertNavigatorProvider.get(), errorNavigatorProvider.get());
  }

  public static ResetNavigationController_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AccountEditAlertNavigator> alertNavigatorProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider) {
    return new ResetNavigationController_Factory(lifecycleOwnerProvider, alertNavigatorProvider, errorNavigatorProvider);
  }

  public static ResetNavigationController newInstance(LifecycleOwner lifecycleOwner,
      AccountEditAlertNavigator alertNavigator, TvErrorNavigator errorNavigator) {
    return new ResetNavigationController(lifecycleOwner, alertNavigator, errorNavigator);
  }
}
