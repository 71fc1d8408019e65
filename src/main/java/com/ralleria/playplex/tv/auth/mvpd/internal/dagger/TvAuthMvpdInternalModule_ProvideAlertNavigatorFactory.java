/*
 * Supplies a MultiTypeAlertNavigator typed to AuthAlertType by delegating to
 * TvAuthMvpdInternalModule.provideAlertNavigator. On each get(), the factory fetches an
 * AuthAlertSpecFactory and a MultiTypeAlertNavigatorFactory from its providers. It then passes
 * them to the static provideAlertNavigator, which calls the module and rejects a null result. The
 * module object is captured once at construction and reused for every call.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.dagger;

import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator;
import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory;
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertSpecFactory;
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvAuthMvpdInternalModule_ProvideAlertNavigatorFactory implements Factory<MultiTypeAlertNavigator<AuthAlertType>> {
  /**
   * Kept because provideAlertNavigator on the module is an instance method, so an object is needed
   * to call it.
   */
  private final TvAuthMvpdInternalModule module;

  private final Provider<AuthAlertSpecFactory> alertSpecFactoryProvider;

  private final Provider<MultiTypeAlertNavigatorFactory> multiTypeAlertNavigatorFactoryProvider;

  public TvAuthMvpdInternalModule_ProvideAlertNavigatorFactory(TvAuthMvpdInternalModule module,
      Provider<AuthAlertSpecFactory> alertSpecFactoryProvider,
      Provider<MultiTypeAlertNavigatorFactory> multiTypeAlertNavigatorFactoryProvider) {
    this.module = module;
    this.alertSpecFactoryProvider = alertSpecFactoryProvider;
    this.multiTypeAlertNavigatorFactoryProvider = multiTypeAlertNavigatorFactoryProvider;
  }

  @Override
  public MultiTypeAlertNavigator<AuthAlertType> get() {
    // Both dependencies are resolved before the module is invoked, and a fresh pair is fetched on
    // every get().
    return provideAlertNavigator(module, alertSpecFactoryProvider.get(), multiTypeAlertNavigatorFactoryProvider.get());
  }

  public static TvAuthMvpdInternalModule_ProvideAlertNavigatorFactory create(
      TvAuthMvpdInternalModule module, Provider<AuthAlertSpecFactory> alertSpecFactoryProvider,
      Provider<MultiTypeAlertNavigatorFactory> multiTypeAlertNavigatorFactoryProvider) {
    return new TvAuthMvpdInternalModule_ProvideAlertNavigatorFactory(module, alertSpecFactoryProvider, multiTypeAlertNavigatorFactoryProvider);
  }

  public static MultiTypeAlertNavigator<AuthAlertType> provideAlertNavigator(
      TvAuthMvpdInternalModule instance, AuthAlertSpecFactory alertSpecFactory,
      MultiTypeAlertNavigatorFactory multiTypeAlertNavigatorFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A bad
    // binding therefore fails here, at provision time, instead of later when the navigator is
    // first used.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertNavigator(alertSpecFactory, multiTypeAlertNavigatorFactory));
  }
}
