package com.ralleria.playplex.tv.onboarding.internal;

/**
 * Lets a component fill the injected fields of {@link OnboardingActivity}, which the platform constructs.
 */
public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
