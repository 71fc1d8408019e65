/*
 * Builds SubscriptionCopyProvider objects from four dependencies: Android Resources,
 * AppLocalConfig, TvNoticeTextProvider and SingleSubscriptionCopyProvider. The constructor or
 * create() stores the four providers, and they are resolved only when get() runs. They are
 * resolved in the order resources, local config, notice text provider, then single subscription
 * copy provider. newInstance takes values that are already resolved and passes them to the
 * constructor in that same order.
 */
package com.ralleria.playplex.tv.ui.subscription.internal;

import android.content.res.Resources;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.subscription.SingleSubscriptionCopyProvider;
import com.ralleria.playplex.tv.ui.subscription.internal.notice.TvNoticeTextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionCopyProvider_Factory implements Factory<SubscriptionCopyProvider> {
  /**
   * Resources come from a provider like the other dependencies, so the instance used depends on
   * how Resources is bound in the graph.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<TvNoticeTextProvider> tvNoticeTextProvider;

  private final Provider<SingleSubscriptionCopyProvider> singleSubscriptionCopyProvider;

  public SubscriptionCopyProvider_Factory(Provider<Resources> resourcesProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<TvNoticeTextProvider> tvNoticeTextProvider,
      Provider<SingleSubscriptionCopyProvider> singleSubscriptionCopyProvider) {
    this.resourcesProvider = resourcesProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.tvNoticeTextProvider = tvNoticeTextProvider;
    this.singleSubscriptionCopyProvider = singleSubscriptionCopyProvider;
  }

  @Override
  public SubscriptionCopyProvider get() {
    // Each get() call builds a new SubscriptionCopyProvider. If any provider throws, no instance
    // is created and the providers after it are not queried.
    return newInstance(resourcesProvider.get(), appLocalConfigProvider.get(), tvNoticeTextProvider.get(), singleSubscriptionCopyProvider.get());
  }

  public static SubscriptionCopyProvider_Factory create(Provider<Resources> resourcesProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<TvNoticeTextProvider> tvNoticeTextProvider,
      Provider<SingleSubscriptionCopyProvider> singleSubscriptionCopyProvider) {
    return new SubscriptionCopyProvider_Factory(resourcesProvider, appLocalConfigProvider, tvNoticeTextProvider, singleSubscriptionCopyProvider);
  }

  public static SubscriptionCopyProvider newInstance(Resources resources,
      AppLocalConfig appLocalConfig, TvNoticeTextProvider tvNoticeTextProvider,
      SingleSubscriptionCopyProvider singleSubscriptionCopyProvider) {
    return new SubscriptionCopyProvider(resources, appLocalConfig, tvNoticeTextProvider, singleSubscriptionCopyProvider);
  }
}
