/*
 * Exposes SignUpActivityModule's provideAlertNavigator method as a factory for
 * MultiTypeAlertNavigator<SignUpAlertType>, the alert navigator type SignUpAlertNavigator takes.
 * It keeps the module instance it was created with. On each get() it pulls an
 * AccountSignUpAlertSpecFactory and a MultiTypeAlertNavigatorFactory from their providers and lets
 * the module build the navigator from them. The static provideAlertNavigator() does the same for
 * callers that already hold the values.
 */
package com.sybenia.playplex.tv.account.signup.internal.dagger;

import com.sybenia.playplex.tv.account.signup.internal.alert.SignUpAlertType;
import com.sybenia.playplex.tv.account.signup.internal.alert.spec.AccountSignUpAlertSpecFactory;
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator;
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpActivityModule_ProvideAlertNavigatorFactory implements Factory<MultiTypeAlertNavigator<SignUpAlertType>> {
  /**
   * The module object whose instance method builds the navigator; every get() call on this factory
   * uses this same object.
   */
  private final SignUpActivityModule module;

  private final Provider<AccountSignUpAlertSpecFactory> alertSpecFactoryProvider;

  private final Provider<MultiTypeAlertNavigatorFactory> multiTypeAlertNavigatorFactoryProvider;

  public SignUpActivityModule_ProvideAlertNavigatorFactory(SignUpActivityModule module,
      Provider<AccountSignUpAlertSpecFactory> alertSpecFactoryProvider,
      Provider<MultiTypeAlertNavigatorFactory> multiTypeAlertNavigatorFactoryProvider) {
    this.module = module;
    this.alertSpecFactoryProvider = alertSpecFactoryProvider;
    this.multiTypeAlertNavigatorFactoryProvider = multiTypeAlertNavigatorFactoryProvider;
  }

  @Override
  public MultiTypeAlertNavigator<SignUpAlertType> get() {
    return provideAlertNavigator(module, alertSpecFactoryProvider.get(), multiTypeAlertNavigatorFactoryProvider.get());
  }

  public static SignUpActivityModule_ProvideAlertNavigatorFactory create(
      SignUpActivityModule module,
      Provider<AccountSignUpAlertSpecFactory> alertSpecFactoryProvider,
      Provider<MultiTypeAlertNavigatorFactory> multiTypeAlertNavigatorFactoryProvider) {
    return new SignUpActivityModule_ProvideAlertNavigatorFactory(module, alertSpecFactoryProvider, multiTypeAlertNavigatorFactoryProvider);
  }

  public static MultiTypeAlertNavigator<SignUpAlertType> provideAlertNavigator(
      SignUpActivityModule instance, AccountSignUpAlertSpecFactory alertSpecFactory,
      MultiTypeAlertNavigatorFactory multiTypeAlertNavigatorFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // navigator fails here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertNavigator(alertSpecFactory, multiTypeAlertNavigatorFactory));
  }
}
