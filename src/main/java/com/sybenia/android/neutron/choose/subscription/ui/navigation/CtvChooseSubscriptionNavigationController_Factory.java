/*
 * Builds CtvChooseSubscriptionNavigationController objects for Dagger from four providers: the
 * FragmentActivity, the TV onboarding navigator, the content navigation controller and the TV
 * policy navigator. The providers are captured once at construction. Each get() asks every
 * provider for a value and hands the four results, in that fixed order, to newInstance, which
 * calls the controller's constructor. create and the public constructor are interchangeable ways
 * to obtain the factory.
 */
package com.sybenia.android.neutron.choose.subscription.ui.navigation;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator;
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CtvChooseSubscriptionNavigationController_Factory implements Factory<CtvChooseSubscriptionNavigationController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TvOnboardingNavigator> onBoardingNavigatorProvider;

  private final Provider<ContentNavigationController> contentNavigationControllerProvider;

  private final Provider<TvPolicyNavigator> tvPolicyNavigatorProvider;

  public CtvChooseSubscriptionNavigationController_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<TvOnboardingNavigator> onBoardingNavigatorProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<TvPolicyNavigator> tvPolicyNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.onBoardingNavigatorProvider = onBoardingNavigatorProvider;
    this.contentNavigationControllerProvider = contentNavigationControllerProvider;
    this.tvPolicyNavigatorProvider = tvPolicyNavigatorProvider;
  }

  @Override
  public CtvChooseSubscriptionNavigationController get() {
    // The providers are queried in argument order on every call, so a provider that throws stops
    // the build before the later providers are asked.
    return newInstance(activityProvider.get(), onBoardingNavigatorProvider.get(), contentNavigationControllerProvider.get(), tvPolicyNavigatorProvider.get());
  }

  public static CtvChooseSubscriptionNavigationController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<TvOnboardingNavigator> onBoardingNavigatorProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<TvPolicyNavigator> tvPolicyNavigatorProvider) {
    return new CtvChooseSubscriptionNavigationController_Factory(activityProvider, onBoardingNavigatorProvider, contentNavigationControllerProvider, tvPolicyNavigatorProvider);
  }

  /**
   * Takes already-resolved dependencies, letting callers build the controller without providers;
   * the argument order mirrors the controller's constructor.
   */
  public static CtvChooseSubscriptionNavigationController newInstance(
      FragmentActivity activity, TvOnboardingNavigator onBoardingNavigator,
      ContentNavigationController contentNavigationController, TvPolicyNavigator tvPolicyNavigator) {
    return new CtvChooseSubscriptionNavigationController(activity, onBoardingNavigator, contentNavigationController, tvPolicyNavigator);
  }
}
