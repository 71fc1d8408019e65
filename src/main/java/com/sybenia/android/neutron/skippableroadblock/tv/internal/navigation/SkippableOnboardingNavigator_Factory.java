/*
 * Supplies SkippableOnboardingNavigator instances to Dagger: get() pulls a FragmentActivity from
 * the stored provider on every call and hands it to newInstance, which calls the navigator's
 * constructor, while create() only wraps a provider and resolves nothing.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkippableOnboardingNavigator_Factory implements Factory<SkippableOnboardingNavigator> {
  private final Provider<FragmentActivity> activityProvider;

  public SkippableOnboardingNavigator_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SkippableOnboardingNavigator get() {
    // Each call looks the activity up again and builds a new navigator, and nothing is cached
    // here.
    return newInstance(activityProvider.get());
  }

  public static SkippableOnboardingNavigator_Factory create(
      Provider<FragmentActivity> activityProvider) {
    return new SkippableOnboardingNavigator_Factory(activityProvider);
  }

  public static SkippableOnboardingNavigator newInstance(FragmentActivity activity) {
    return new SkippableOnboardingNavigator(activity);
  }
}
