/*
 * Dagger factory that exposes the activity module's PremiumAuthNavigator. get forwards to the
 * static providePremiumAuthNavigator, which calls the module method again on every call, so this
 * factory caches no instance.
 */
package com.sybenia.android.neutron.account.premium.tv.integrationapi;

import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountPremiumTvActivityModule_ProvidePremiumAuthNavigatorFactory implements Factory<PremiumAuthNavigator> {
  private final AccountPremiumTvActivityModule module;

  public AccountPremiumTvActivityModule_ProvidePremiumAuthNavigatorFactory(
      AccountPremiumTvActivityModule module) {
    this.module = module;
  }

  @Override
  public PremiumAuthNavigator get() {
    return providePremiumAuthNavigator(module);
  }

  public static AccountPremiumTvActivityModule_ProvidePremiumAuthNavigatorFactory create(
      AccountPremiumTvActivityModule module) {
    return new AccountPremiumTvActivityModule_ProvidePremiumAuthNavigatorFactory(module);
  }

  public static PremiumAuthNavigator providePremiumAuthNavigator(
      AccountPremiumTvActivityModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so null
    // never reaches the injected class.
    return Preconditions.checkNotNullFromProvides(module.providePremiumAuthNavigator());
  }
}
