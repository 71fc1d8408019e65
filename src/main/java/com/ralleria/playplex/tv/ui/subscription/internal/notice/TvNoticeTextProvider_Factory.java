/*
 * Builds a TvNoticeTextProvider from one SingleSubscriptionCopyProvider dependency. The dependency
 * graph calls get(), while create() and newInstance() let other code build the factory or the
 * object directly.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.notice;

import com.ralleria.android.neutron.modulesapi.subscription.SingleSubscriptionCopyProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvNoticeTextProvider_Factory implements Factory<TvNoticeTextProvider> {
  /**
   * Kept as a Provider and not as an instance, so the copy provider is only looked up when get()
   * runs, and again on every call.
   */
  private final Provider<SingleSubscriptionCopyProvider> singleSubscriptionCopyProvider;

  public TvNoticeTextProvider_Factory(
      Provider<SingleSubscriptionCopyProvider> singleSubscriptionCopyProvider) {
    this.singleSubscriptionCopyProvider = singleSubscriptionCopyProvider;
  }

  @Override
  public TvNoticeTextProvider get() {
    // Each call resolves the provider afresh and builds a new TvNoticeTextProvider; this factory
    // keeps no cached result.
    return newInstance(singleSubscriptionCopyProvider.get());
  }

  public static TvNoticeTextProvider_Factory create(
      Provider<SingleSubscriptionCopyProvider> singleSubscriptionCopyProvider) {
    return new TvNoticeTextProvider_Factory(singleSubscriptionCopyProvider);
  }

  public static TvNoticeTextProvider newInstance(
      SingleSubscriptionCopyProvider singleSubscriptionCopyProvider) {
    return new TvNoticeTextProvider(singleSubscriptionCopyProvider);
  }
}
