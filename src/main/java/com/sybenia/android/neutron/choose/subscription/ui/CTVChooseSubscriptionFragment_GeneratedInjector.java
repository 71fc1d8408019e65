package com.sybenia.android.neutron.choose.subscription.ui;

/**
 * Lets a component fill the injected fields of {@link CTVChooseSubscriptionFragment}, which the platform constructs.
 */
public interface CTVChooseSubscriptionFragment_GeneratedInjector {
  void injectCTVChooseSubscriptionFragment(CTVChooseSubscriptionFragment cTVChooseSubscriptionFragment);
}
