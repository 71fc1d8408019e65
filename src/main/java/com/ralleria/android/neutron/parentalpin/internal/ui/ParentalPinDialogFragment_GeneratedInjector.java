/*
 * Declares the one method through which a ParentalPinDialogFragment receives injected
 * dependencies.
 */
package com.ralleria.android.neutron.parentalpin.internal.ui;

public interface ParentalPinDialogFragment_GeneratedInjector {
  void injectParentalPinDialogFragment(ParentalPinDialogFragment parentalPinDialogFragment);
}
