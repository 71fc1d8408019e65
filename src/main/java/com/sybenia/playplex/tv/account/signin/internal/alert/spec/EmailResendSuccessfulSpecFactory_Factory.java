/*
 * Supplies EmailResendSuccessfulSpecFactory objects through Dagger's Factory contract, and reads
 * the stored Resources provider again on each get() call.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert.spec;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailResendSuccessfulSpecFactory_Factory implements Factory<EmailResendSuccessfulSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  public EmailResendSuccessfulSpecFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EmailResendSuccessfulSpecFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static EmailResendSuccessfulSpecFactory_Factory create(
          Provider<Resources> resourcesProvider) {
    return new EmailResendSuccessfulSpecFactory_Factory(resourcesProvider);
  }

  /**
   * Skips the provider, so a caller that already holds Resources can build the object directly;
   * get() also goes through this method.
   */
  public static EmailResendSuccessfulSpecFactory newInstance(Resources resources) {
    return new EmailResendSuccessfulSpecFactory(resources);
  }
}
