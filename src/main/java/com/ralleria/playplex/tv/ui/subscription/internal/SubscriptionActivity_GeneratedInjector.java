package com.ralleria.playplex.tv.ui.subscription.internal;

/**
 * Lets a component fill the injected fields of {@link SubscriptionActivity}, which the platform constructs.
 */
public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
