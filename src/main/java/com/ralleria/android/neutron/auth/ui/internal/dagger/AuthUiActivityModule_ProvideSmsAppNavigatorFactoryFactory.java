/*
 * Supplies a SmsAppNavigator.Factory to Dagger by resolving the FragmentActivity and passing it to
 * the module's provideSmsAppNavigatorFactory. Resolution happens only when get runs, and every
 * call invokes the module again. The static proxy forwards an already-resolved activity to the
 * same method, and both paths fail with a NullPointerException if the module returns null.
 */
package com.ralleria.android.neutron.auth.ui.internal.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.auth.ui.internal.error.SmsAppNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUiActivityModule_ProvideSmsAppNavigatorFactoryFactory
    implements Factory<SmsAppNavigator.Factory> {
  private final AuthUiActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public AuthUiActivityModule_ProvideSmsAppNavigatorFactoryFactory(
      AuthUiActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SmsAppNavigator.Factory get() {
    // The value returned is itself a factory type, SmsAppNavigator.Factory, not a navigator; any
    // navigator is produced later by that object.
    return Preconditions.checkNotNullFromProvides(
        module.provideSmsAppNavigatorFactory(activityProvider.get()));
  }

  public static AuthUiActivityModule_ProvideSmsAppNavigatorFactoryFactory create(
      AuthUiActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new AuthUiActivityModule_ProvideSmsAppNavigatorFactoryFactory(module, activityProvider);
  }

  /** Proxies {@link AuthUiActivityModule#provideSmsAppNavigatorFactory}. */
  public static SmsAppNavigator.Factory provideSmsAppNavigatorFactory(
      AuthUiActivityModule module, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideSmsAppNavigatorFactory(activity));
  }
}
