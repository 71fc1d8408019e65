/*
 * Supplies an AuthFlowStartConfig to Dagger by resolving the FragmentActivity and passing it to
 * the module's provideAuthFlowStartConfig. The provider is read only inside get, and each get
 * calls the module again. The static proxy does the same with an activity the caller already
 * holds, and both paths reject a null result.
 */
package com.ralleria.android.neutron.auth.ui.internal.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.auth.ui.internal.AuthFlowStartConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUiActivityModule_ProvideAuthFlowStartConfigFactory implements Factory<AuthFlowStartConfig> {
  private final AuthUiActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public AuthUiActivityModule_ProvideAuthFlowStartConfigFactory(
      AuthUiActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AuthFlowStartConfig get() {
    // The activity provider is read on each call, and checkNotNullFromProvides throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        module.provideAuthFlowStartConfig(activityProvider.get()));
  }

  public static AuthUiActivityModule_ProvideAuthFlowStartConfigFactory create(
      AuthUiActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new AuthUiActivityModule_ProvideAuthFlowStartConfigFactory(module, activityProvider);
  }

  /** Proxies {@link AuthUiActivityModule#provideAuthFlowStartConfig}. */
  public static AuthFlowStartConfig provideAuthFlowStartConfig(
      AuthUiActivityModule module, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthFlowStartConfig(activity));
  }
}
