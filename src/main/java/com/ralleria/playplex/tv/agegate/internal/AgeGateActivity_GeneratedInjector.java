package com.ralleria.playplex.tv.agegate.internal;

/**
 * Lets a component fill the injected fields of {@link AgeGateActivity}, which the platform constructs.
 */
public interface AgeGateActivity_GeneratedInjector {
  void injectAgeGateActivity(AgeGateActivity ageGateActivity);
}
