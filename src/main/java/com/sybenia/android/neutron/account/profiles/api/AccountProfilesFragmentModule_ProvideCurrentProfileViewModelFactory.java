/*
 * Dagger factory for the current-profile provider of AccountProfilesFragmentModule. Each get
 * fetches a fragment from its provider and hands it, with the module, to the static
 * provideCurrentProfileViewModel. That method calls the module and rejects a null result.
 */
package com.sybenia.android.neutron.account.profiles.api;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.account.profiles.CurrentProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountProfilesFragmentModule_ProvideCurrentProfileViewModelFactory implements Factory<ExternalViewModelProvider<CurrentProfileViewModel>> {
  private final AccountProfilesFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public AccountProfilesFragmentModule_ProvideCurrentProfileViewModelFactory(
      AccountProfilesFragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExternalViewModelProvider<CurrentProfileViewModel> get() {
    // Every call does a new fragment lookup and builds a new ExternalViewModelProvider; nothing is
    // cached here.
    return provideCurrentProfileViewModel(module, fragmentProvider.get());
  }

  /**
   * Has the same effect as the constructor; each call returns a new factory.
   */
  public static AccountProfilesFragmentModule_ProvideCurrentProfileViewModelFactory create(
      AccountProfilesFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new AccountProfilesFragmentModule_ProvideCurrentProfileViewModelFactory(module, fragmentProvider);
  }

  public static ExternalViewModelProvider<CurrentProfileViewModel> provideCurrentProfileViewModel(
      AccountProfilesFragmentModule instance, Fragment fragment) {
    // checkNotNullFromProvides fails if a @Provides method returns null. The module always returns
    // a new provider object, so this check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentProfileViewModel(fragment));
  }
}
