/*
 * Dagger factory for the fragment module's PremiumAuthNavigator, which is built with a
 * NavController. Each get call first pulls a NavController from its provider and then asks the
 * module for a navigator that uses it. Nothing is cached between calls.
 */
package com.sybenia.android.neutron.account.premium.tv.integrationapi;

import androidx.navigation.NavController;

import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountPremiumTvFragmentModule_ProvidePremiumAuthNavigatorFactory implements Factory<PremiumAuthNavigator> {
  private final AccountPremiumTvFragmentModule module;

  private final Provider<NavController> optionalNavControllerProvider;

  public AccountPremiumTvFragmentModule_ProvidePremiumAuthNavigatorFactory(
      AccountPremiumTvFragmentModule module,
      Provider<NavController> optionalNavControllerProvider) {
    this.module = module;
    this.optionalNavControllerProvider = optionalNavControllerProvider;
  }

  @Override
  public PremiumAuthNavigator get() {
    // The NavController provider is queried on every get call, before the module method runs.
    return providePremiumAuthNavigator(module, optionalNavControllerProvider.get());
  }

  public static AccountPremiumTvFragmentModule_ProvidePremiumAuthNavigatorFactory create(
      AccountPremiumTvFragmentModule module,
      Provider<NavController> optionalNavControllerProvider) {
    return new AccountPremiumTvFragmentModule_ProvidePremiumAuthNavigatorFactory(module, optionalNavControllerProvider);
  }

  public static PremiumAuthNavigator providePremiumAuthNavigator(AccountPremiumTvFragmentModule module,
      NavController optionalNavController) {
    // A null returned by the module method makes checkNotNullFromProvides throw, but a null
    // NavController is passed to the module without any check here.
    return Preconditions.checkNotNullFromProvides(module.providePremiumAuthNavigator(optionalNavController));
  }
}
