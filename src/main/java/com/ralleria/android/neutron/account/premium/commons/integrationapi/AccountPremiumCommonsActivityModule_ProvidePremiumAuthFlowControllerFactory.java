/*
 * Supplies the WithActivity PremiumAuthFlowController: each get resolves the navigator and the
 * result callback from their providers and passes both, with the stored module, to the module's
 * provider method. Nothing is kept between calls, so each get builds a new controller from
 * whatever the providers return at that moment. The static create and provider methods let callers
 * either build the factory or call the provider method without one.
 */
package com.ralleria.android.neutron.account.premium.commons.integrationapi;

import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback;
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController;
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
public final class AccountPremiumCommonsActivityModule_ProvidePremiumAuthFlowControllerFactory implements Factory<PremiumAuthFlowController> {
  private final AccountPremiumCommonsActivityModule module;

  // Meant to hold the provider of the WithActivity-qualified navigator; the factory cannot check
  // which binding it was handed.
  private final Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider;

  private final Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider;

  public AccountPremiumCommonsActivityModule_ProvidePremiumAuthFlowControllerFactory(
      AccountPremiumCommonsActivityModule module,
      Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider,
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider) {
    this.module = module;
    this.premiumAuthNavigatorProvider = premiumAuthNavigatorProvider;
    this.premiumAuthResultCallbackProvider = premiumAuthResultCallbackProvider;
  }

  @Override
  public PremiumAuthFlowController get() {
    // The navigator is resolved before the callback, each exactly once per get.
    return providePremiumAuthFlowController(module, premiumAuthNavigatorProvider.get(), premiumAuthResultCallbackProvider.get());
  }

  public static AccountPremiumCommonsActivityModule_ProvidePremiumAuthFlowControllerFactory create(
      AccountPremiumCommonsActivityModule module,
      Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider,
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider) {
    return new AccountPremiumCommonsActivityModule_ProvidePremiumAuthFlowControllerFactory(module, premiumAuthNavigatorProvider, premiumAuthResultCallbackProvider);
  }

  public static PremiumAuthFlowController providePremiumAuthFlowController(
      AccountPremiumCommonsActivityModule module, PremiumAuthNavigator premiumAuthNavigator,
      PremiumAuthResultCallback premiumAuthResultCallback) {
    // Throws rather than pass on a null controller returned by the module.
    return Preconditions.checkNotNullFromProvides(module.providePremiumAuthFlowController(premiumAuthNavigator, premiumAuthResultCallback));
  }
}
