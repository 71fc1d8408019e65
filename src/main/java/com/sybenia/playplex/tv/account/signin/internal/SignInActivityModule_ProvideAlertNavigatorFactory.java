/*
 * Supplies the sign-in alert navigator, typed by SignInAlertType, by delegating to
 * SignInActivityModule.provideAlertNavigator. get() resolves the alert spec factory and the
 * navigator factory from their providers at call time. The static provideAlertNavigator then
 * forwards both to the module instance and rejects a null result.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import com.sybenia.playplex.tv.account.signin.internal.alert.AccountSignInAlertSpecFactory;
import com.sybenia.playplex.tv.account.signin.internal.alert.SignInAlertType;
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator;
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInActivityModule_ProvideAlertNavigatorFactory implements Factory<MultiTypeAlertNavigator<SignInAlertType>> {
  /**
   * Module instance whose provideAlertNavigator does the actual construction; it is held rather
   * than provided, so every get() uses this same object.
   */
  private final SignInActivityModule module;

  private final Provider<AccountSignInAlertSpecFactory> alertSpecFactoryProvider;

  private final Provider<MultiTypeAlertNavigatorFactory> multiTypeAlertNavigatorFactoryProvider;

  public SignInActivityModule_ProvideAlertNavigatorFactory(SignInActivityModule module,
      Provider<AccountSignInAlertSpecFactory> alertSpecFactoryProvider,
      Provider<MultiTypeAlertNavigatorFactory> multiTypeAlertNavigatorFactoryProvider) {
    this.module = module;
    this.alertSpecFactoryProvider = alertSpecFactoryProvider;
    this.multiTypeAlertNavigatorFactoryProvider = multiTypeAlertNavigatorFactoryProvider;
  }

  @Override
  public MultiTypeAlertNavigator<SignInAlertType> get() {
    // Both providers are queried anew on each call; this factory keeps no cached navigator.
    return provideAlertNavigator(module, alertSpecFactoryProvider.get(), multiTypeAlertNavigatorFactoryProvider.get());
  }

  public static SignInActivityModule_ProvideAlertNavigatorFactory create(SignInActivityModule module,
      Provider<AccountSignInAlertSpecFactory> alertSpecFactoryProvider,
      Provider<MultiTypeAlertNavigatorFactory> multiTypeAlertNavigatorFactoryProvider) {
    return new SignInActivityModule_ProvideAlertNavigatorFactory(module, alertSpecFactoryProvider, multiTypeAlertNavigatorFactoryProvider);
  }

  public static MultiTypeAlertNavigator<SignInAlertType> provideAlertNavigator(
      SignInActivityModule instance, AccountSignInAlertSpecFactory alertSpecFactory,
      MultiTypeAlertNavigatorFactory multiTypeAlertNavigatorFactory) {
    // checkNotNullFromProvides throws if the module returns null, so a null navigator is never
    // handed to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertNavigator(alertSpecFactory, multiTypeAlertNavigatorFactory));
  }
}
