package com.sybenia.android.neutron.choose.subscription.ui;

/**
 * Lets a component fill the injected fields of {@link CTVChooseSubscriptionActivity}, which the platform constructs.
 */
public interface CTVChooseSubscriptionActivity_GeneratedInjector {
  void injectCTVChooseSubscriptionActivity(CTVChooseSubscriptionActivity cTVChooseSubscriptionActivity);
}
