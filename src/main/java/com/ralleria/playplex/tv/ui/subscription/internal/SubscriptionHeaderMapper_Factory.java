/*
 * Supplies SubscriptionHeaderMapper objects built from a content description provider and a header
 * text configuration provider. Both are resolved from stored providers on each get() call. The
 * construction lives in newInstance, so get() and any direct caller reach the constructor by the
 * same path.
 */
package com.ralleria.playplex.tv.ui.subscription.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionHeaderMapper_Factory implements Factory<SubscriptionHeaderMapper> {
  private final Provider<SubscriptionContentDescriptionProvider> contentDescriptionProvider;

  /**
   * The header text configuration is itself built from a feature flag value provider by its own
   * factory, but this factory sees only the finished object.
   */
  private final Provider<HeaderTextConfigurationProvider> headerTextConfigurationProvider;

  public SubscriptionHeaderMapper_Factory(
      Provider<SubscriptionContentDescriptionProvider> contentDescriptionProvider,
      Provider<HeaderTextConfigurationProvider> headerTextConfigurationProvider) {
    this.contentDescriptionProvider = contentDescriptionProvider;
    this.headerTextConfigurationProvider = headerTextConfigurationProvider;
  }

  @Override
  public SubscriptionHeaderMapper get() {
    return newInstance(contentDescriptionProvider.get(), headerTextConfigurationProvider.get());
  }

  public static SubscriptionHeaderMapper_Factory create(
      Provider<SubscriptionContentDescriptionProvider> contentDescriptionProvider,
      Provider<HeaderTextConfigurationProvider> headerTextConfigurationProvider) {
    return new SubscriptionHeaderMapper_Factory(contentDescriptionProvider, headerTextConfigurationProvider);
  }

  public static SubscriptionHeaderMapper newInstance(
      SubscriptionContentDescriptionProvider contentDescriptionProvider,
      HeaderTextConfigurationProvider headerTextConfigurationProvider) {
    return new SubscriptionHeaderMapper(contentDescriptionProvider, headerTextConfigurationProvider);
  }
}
