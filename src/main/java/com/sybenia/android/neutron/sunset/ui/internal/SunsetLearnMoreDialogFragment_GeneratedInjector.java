package com.sybenia.android.neutron.sunset.ui.internal;

/**
 * Lets a component fill the injected fields of {@link SunsetLearnMoreDialogFragment}, which the platform constructs.
 */
public interface SunsetLearnMoreDialogFragment_GeneratedInjector {
  void injectSunsetLearnMoreDialogFragment(SunsetLearnMoreDialogFragment sunsetLearnMoreDialogFragment);
}
