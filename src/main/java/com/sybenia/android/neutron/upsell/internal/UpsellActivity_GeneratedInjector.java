package com.sybenia.android.neutron.upsell.internal;

/**
 * Lets a component fill the injected fields of {@link UpsellActivity}, which the platform constructs.
 */
public interface UpsellActivity_GeneratedInjector {
  void injectUpsellActivity(UpsellActivity upsellActivity);
}
