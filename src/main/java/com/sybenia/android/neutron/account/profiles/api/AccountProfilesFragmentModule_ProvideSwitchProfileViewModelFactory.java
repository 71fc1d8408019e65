/*
 * Dagger factory for the switch-profile provider of AccountProfilesFragmentModule. Each get takes
 * a fragment from its provider and passes it, with the module, to the static
 * provideSwitchProfileViewModel. That method delegates to the module and rejects a null result.
 */
package com.sybenia.android.neutron.account.profiles.api;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.account.profiles.SwitchProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountProfilesFragmentModule_ProvideSwitchProfileViewModelFactory implements Factory<ExternalViewModelProvider<SwitchProfileViewModel>> {
  private final AccountProfilesFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public AccountProfilesFragmentModule_ProvideSwitchProfileViewModelFactory(
      AccountProfilesFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExternalViewModelProvider<SwitchProfileViewModel> get() {
    // No caching: each call asks for the fragment again and yields a new
    // ExternalViewModelProvider.
    return provideSwitchProfileViewModel(module, fragmentProvider.get());
  }

  /**
   * Works the same as calling the constructor; a new factory on every call.
   */
  public static AccountProfilesFragmentModule_ProvideSwitchProfileViewModelFactory create(
      AccountProfilesFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new AccountProfilesFragmentModule_ProvideSwitchProfileViewModelFactory(module, fragmentProvider);
  }

  public static ExternalViewModelProvider<SwitchProfileViewModel> provideSwitchProfileViewModel(
      AccountProfilesFragmentModule instance, Fragment fragment) {
    // checkNotNullFromProvides fails when a @Provides method returns null. The module's method
    // always builds a provider object, so the check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchProfileViewModel(fragment));
  }
}
