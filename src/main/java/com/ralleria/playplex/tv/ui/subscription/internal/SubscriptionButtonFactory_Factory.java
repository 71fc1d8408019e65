/*
 * Creates SubscriptionButtonFactory objects from three collaborators: a title formatter, a
 * subtitle formatter and a content description provider. get() draws one value from each provider
 * in that order and passes them to newInstance, which calls the constructor with the same argument
 * order. create() bundles the three providers into a new factory instance.
 */
package com.ralleria.playplex.tv.ui.subscription.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionButtonFactory_Factory implements Factory<SubscriptionButtonFactory> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until get() is
   * called.
   */
  private final Provider<SubscriptionTitleFormatter> subscriptionTitleFormatterProvider;

  private final Provider<SubscriptionSubtitleFormatter> subscriptionSubtitleFormatterProvider;

  private final Provider<SubscriptionContentDescriptionProvider> contentDescriptionProvider;

  public SubscriptionButtonFactory_Factory(
      Provider<SubscriptionTitleFormatter> subscriptionTitleFormatterProvider,
      Provider<SubscriptionSubtitleFormatter> subscriptionSubtitleFormatterProvider,
      Provider<SubscriptionContentDescriptionProvider> contentDescriptionProvider) {
    this.subscriptionTitleFormatterProvider = subscriptionTitleFormatterProvider;
    this.subscriptionSubtitleFormatterProvider = subscriptionSubtitleFormatterProvider;
    this.contentDescriptionProvider = contentDescriptionProvider;
  }

  @Override
  public SubscriptionButtonFactory get() {
    // Each call constructs a fresh SubscriptionButtonFactory.
    return newInstance(subscriptionTitleFormatterProvider.get(), subscriptionSubtitleFormatterProvider.get(), contentDescriptionProvider.get());
  }

  public static SubscriptionButtonFactory_Factory create(
      Provider<SubscriptionTitleFormatter> subscriptionTitleFormatterProvider,
      Provider<SubscriptionSubtitleFormatter> subscriptionSubtitleFormatterProvider,
      Provider<SubscriptionContentDescriptionProvider> contentDescriptionProvider) {
    return new SubscriptionButtonFactory_Factory(subscriptionTitleFormatterProvider, subscriptionSubtitleFormatterProvider, contentDescriptionProvider);
  }

  public static SubscriptionButtonFactory newInstance(
      SubscriptionTitleFormatter subscriptionTitleFormatter,
      SubscriptionSubtitleFormatter subscriptionSubtitleFormatter,
      SubscriptionContentDescriptionProvider contentDescriptionProvider) {
    // The argument order must match the constructor's parameters; the two formatter types differ,
    // so swapping them would fail to compile.
    return new SubscriptionButtonFactory(subscriptionTitleFormatter, subscriptionSubtitleFormatter, contentDescriptionProvider);
  }
}
