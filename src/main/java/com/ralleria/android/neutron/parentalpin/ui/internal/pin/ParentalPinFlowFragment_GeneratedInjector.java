package com.ralleria.android.neutron.parentalpin.ui.internal.pin;

/**
 * Lets a component fill the injected fields of {@link ParentalPinFlowFragment}, which the platform constructs.
 */
public interface ParentalPinFlowFragment_GeneratedInjector {
  void injectParentalPinFlowFragment(ParentalPinFlowFragment parentalPinFlowFragment);
}
