package com.ralleria.android.neutron.parentalpin.ui.internal;

/**
 * Lets a component fill the injected fields of {@link ParentalPinActivity}, which the platform constructs.
 */
public interface ParentalPinActivity_GeneratedInjector {
  void injectParentalPinActivity(ParentalPinActivity parentalPinActivity);
}
