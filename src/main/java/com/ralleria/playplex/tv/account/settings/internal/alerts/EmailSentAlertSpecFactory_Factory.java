/*
 * Supplies EmailSentAlertSpecFactory instances built from Android Resources. Each get call reads
 * the Resources provider at that moment and passes the result through newInstance to the
 * constructor, so the factory itself keeps only the provider, never a Resources object.
 */
package com.ralleria.playplex.tv.account.settings.internal.alerts;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailSentAlertSpecFactory_Factory implements Factory<EmailSentAlertSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  public EmailSentAlertSpecFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EmailSentAlertSpecFactory get() {
    return newInstance(resourcesProvider.get());
  }

  public static EmailSentAlertSpecFactory_Factory create(Provider<Resources> resourcesProvider) {
    return new EmailSentAlertSpecFactory_Factory(resourcesProvider);
  }

  public static EmailSentAlertSpecFactory newInstance(Resources resources) {
    return new EmailSentAlertSpecFactory(resources);
  }
}
