/*
 * Builds SubscriptionSection for Dagger from an account settings text provider and auth suite
 * operations. create() only wraps the two providers; get() resolves both at call time and passes
 * them to newInstance, so each call creates a new section.
 */
package com.ralleria.playplex.tv.account.settings.internal.subscription;

import com.ralleria.android.auth.api.AuthSuiteOperations;
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionSection_Factory implements Factory<SubscriptionSection> {
  // Despite its name, this holds the Provider of AccountSettingsTextProvider, not the text
  // provider itself.
  private final Provider<AccountSettingsTextProvider> textProvider;

  private final Provider<AuthSuiteOperations> authSuiteOperationsProvider;

  public SubscriptionSection_Factory(Provider<AccountSettingsTextProvider> textProvider,
      Provider<AuthSuiteOperations> authSuiteOperationsProvider) {
    this.textProvider = textProvider;
    this.authSuiteOperationsProvider = authSuiteOperationsProvider;
  }

  @Override
  public SubscriptionSection get() {
    // Arguments follow constructor order: text provider first, then auth operations.
    return newInstance(textProvider.get(), authSuiteOperationsProvider.get());
  }

  public static SubscriptionSection_Factory create(
      Provider<AccountSettingsTextProvider> textProvider,
      Provider<AuthSuiteOperations> authSuiteOperationsProvider) {
    return new SubscriptionSection_Factory(textProvider, authSuiteOperationsProvider);
  }

  public static SubscriptionSection newInstance(AccountSettingsTextProvider textProvider,
      AuthSuiteOperations authSuiteOperations) {
    return new SubscriptionSection(textProvider, authSuiteOperations);
  }
}
