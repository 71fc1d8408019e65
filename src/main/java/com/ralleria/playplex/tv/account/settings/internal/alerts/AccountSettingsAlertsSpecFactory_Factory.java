/*
 * Builds AccountSettingsAlertsSpecFactory objects for Dagger by pairing a sign-out alert spec
 * factory with an email-sent alert spec factory, each fetched from a provider. The constructor and
 * create only store the two providers. Each later get call pulls one value from each provider and
 * hands both to newInstance, which calls the constructor.
 */
package com.ralleria.playplex.tv.account.settings.internal.alerts;

import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutAlertSpecFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsAlertsSpecFactory_Factory implements Factory<AccountSettingsAlertsSpecFactory> {
  private final Provider<SignOutAlertSpecFactory> signOutSpecFactoryProvider;

  private final Provider<EmailSentAlertSpecFactory> emailSentAlertSpecFactoryProvider;

  public AccountSettingsAlertsSpecFactory_Factory(
      Provider<SignOutAlertSpecFactory> signOutSpecFactoryProvider,
      Provider<EmailSentAlertSpecFactory> emailSentAlertSpecFactoryProvider) {
    this.signOutSpecFactoryProvider = signOutSpecFactoryProvider;
    this.emailSentAlertSpecFactoryProvider = emailSentAlertSpecFactoryProvider;
  }

  @Override
  public AccountSettingsAlertsSpecFactory get() {
    // Providers are queried only here, not at construction, so every call builds a new
    // AccountSettingsAlertsSpecFactory. The arguments are read left to right, sign-out first.
    return newInstance(signOutSpecFactoryProvider.get(), emailSentAlertSpecFactoryProvider.get());
  }

  public static AccountSettingsAlertsSpecFactory_Factory create(
      Provider<SignOutAlertSpecFactory> signOutSpecFactoryProvider,
      Provider<EmailSentAlertSpecFactory> emailSentAlertSpecFactoryProvider) {
    return new AccountSettingsAlertsSpecFactory_Factory(signOutSpecFactoryProvider, emailSentAlertSpecFactoryProvider);
  }

  public static AccountSettingsAlertsSpecFactory newInstance(SignOutAlertSpecFactory signOutSpecFactory,
      EmailSentAlertSpecFactory emailSentAlertSpecFactory) {
    return new AccountSettingsAlertsSpecFactory(signOutSpecFactory, emailSentAlertSpecFactory);
  }
}
