package com.sybenia.android.neutron.upsell.internal;

/**
 * Lets a component fill the injected fields of {@link UpsellFragment}, which the platform constructs.
 */
public interface UpsellFragment_GeneratedInjector {
  void injectUpsellFragment(UpsellFragment upsellFragment);
}
