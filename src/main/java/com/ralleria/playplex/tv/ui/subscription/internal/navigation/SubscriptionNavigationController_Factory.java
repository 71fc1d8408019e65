/*
 * Assembles a SubscriptionNavigationController from eight collaborators: the hosting activity, the
 * policy, profile, content and onboarding navigators, the features config, a factory for alert
 * navigators, and the subscription alert spec factory. Each provider is stored at construction and
 * queried once per get call, in field order. The eight values then go to newInstance, which hands
 * them to the controller's constructor in the same positions. A new controller results from every
 * get.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.navigation;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory;
import com.sybenia.playplex.tv.modulesapi.profile.ProfileNavigatorController;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.ralleria.playplex.tv.ui.subscription.internal.alert.SubscriptionAlertSpecFactory;
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator;
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionNavigationController_Factory implements Factory<SubscriptionNavigationController> {
  /**
   * The activity comes from a provider, so the controller is tied to whichever activity that
   * provider yields when get is called.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TvPolicyNavigator> tvPolicyNavigatorProvider;

  private final Provider<ProfileNavigatorController> profileNavigatorControllerProvider;

  private final Provider<ContentNavigationController> contentNavigationControllerProvider;

  private final Provider<TvOnboardingNavigator> onBoardingNavigatorProvider;

  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  /**
   * A factory for alert navigators is injected rather than an alert navigator, so the controller
   * receives the means to make one instead of a ready instance.
   */
  private final Provider<MultiTypeAlertNavigatorFactory> alertNavigatorFactoryProvider;

  /**
   * Same type that SubscriptionAlertSpecFactory_Factory in the alert package produces.
   */
  private final Provider<SubscriptionAlertSpecFactory> alertSpecFactoryProvider;

  public SubscriptionNavigationController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TvPolicyNavigator> tvPolicyNavigatorProvider,
      Provider<ProfileNavigatorController> profileNavigatorControllerProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<TvOnboardingNavigator> onBoardingNavigatorProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<MultiTypeAlertNavigatorFactory> alertNavigatorFactoryProvider,
      Provider<SubscriptionAlertSpecFactory> alertSpecFactoryProvider) {
    this.activityProvider = activityProvider;
    this.tvPolicyNavigatorProvider = tvPolicyNavigatorProvider;
    this.profileNavigatorControllerProvider = profileNavigatorControllerProvider;
    this.contentNavigationControllerProvider = contentNavigationControllerProvider;
    this.onBoardingNavigatorProvider = onBoardingNavigatorProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.alertNavigatorFactoryProvider = alertNavigatorFactoryProvider;
    this.alertSpecFactoryProvider = alertSpecFactoryProvider;
  }

  @Override
  public SubscriptionNavigationController get() {
    // The eight parameter types all differ, so passing an argument in the wrong position fails to
    // compile rather than miswiring at runtime.
    return newInstance(activityProvider.get(), tvPolicyNavigatorProvider.get(), profileNavigatorControllerProvider.get(), contentNavigationControllerProvider.get(), onBoardingNavigatorProvider.get(), featuresConfigProvider.get(), alertNavigatorFactoryProvider.get(), alertSpecFactoryProvider.get());
  }

  public static SubscriptionNavigationController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<TvPolicyNavigator> tvPolicyNavigatorProvider,
      Provider<ProfileNavigatorController> profileNavigatorControllerProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<TvOnboardingNavigator> onBoardingNavigatorProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<MultiTypeAlertNavigatorFactory> alertNavigatorFactoryProvider,
      Provider<SubscriptionAlertSpecFactory> alertSpecFactoryProvider) {
    return new SubscriptionNavigationController_Factory(activityProvider, tvPolicyNavigatorProvider, profileNavigatorControllerProvider, contentNavigationControllerProvider, onBoardingNavigatorProvider, featuresConfigProvider, alertNavigatorFactoryProvider, alertSpecFactoryProvider);
  }

  /**
   * Direct path used by get. Changing the controller's constructor signature requires changing
   * this parameter list and the call below in step.
   */
  public static SubscriptionNavigationController newInstance(FragmentActivity activity,
      TvPolicyNavigator tvPolicyNavigator, ProfileNavigatorController profileNavigatorController,
      ContentNavigationController contentNavigationController,
      TvOnboardingNavigator onBoardingNavigator, TvFeaturesConfig featuresConfig,
      MultiTypeAlertNavigatorFactory alertNavigatorFactory,
      SubscriptionAlertSpecFactory alertSpecFactory) {
    return new SubscriptionNavigationController(activity, tvPolicyNavigator, profileNavigatorController, contentNavigationController, onBoardingNavigator, featuresConfig, alertNavigatorFactory, alertSpecFactory);
  }
}
