/*
 * Builds a SubscriptionOnHoldViewModel from a sign-out delegate. The delegate is read from its
 * provider on each get call, so every call constructs a new view model.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.accounthold;

import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionOnHoldViewModel_Factory implements Factory<SubscriptionOnHoldViewModel> {
  private final Provider<SignOutDelegate> signOutDelegateProvider;

  public SubscriptionOnHoldViewModel_Factory(Provider<SignOutDelegate> signOutDelegateProvider) {
    this.signOutDelegateProvider = signOutDelegateProvider;
  }

  @Override
  public SubscriptionOnHoldViewModel get() {
    return newInstance(signOutDelegateProvider.get());
  }

  public static SubscriptionOnHoldViewModel_Factory create(
      Provider<SignOutDelegate> signOutDelegateProvider) {
    return new SubscriptionOnHoldViewModel_Factory(signOutDelegateProvider);
  }

  /**
   * Direct path that skips the provider; get routes through it, so both ways build the view model
   * the same way.
   */
  public static SubscriptionOnHoldViewModel newInstance(SignOutDelegate signOutDelegate) {
    return new SubscriptionOnHoldViewModel(signOutDelegate);
  }
}
