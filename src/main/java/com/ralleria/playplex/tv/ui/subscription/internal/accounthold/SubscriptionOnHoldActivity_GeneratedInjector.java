package com.ralleria.playplex.tv.ui.subscription.internal.accounthold;

/**
 * Lets a component fill the injected fields of {@link SubscriptionOnHoldActivity}, which the platform constructs.
 */
public interface SubscriptionOnHoldActivity_GeneratedInjector {
  void injectSubscriptionOnHoldActivity(SubscriptionOnHoldActivity subscriptionOnHoldActivity);
}
