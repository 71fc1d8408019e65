/*
 * Fills the injectable fields of a SubscriptionActivity that has already been constructed, instead
 * of passing them to a constructor. injectMembers reads one value from each of four providers and
 * writes it into the activity through static per-field setters. Each setter can also be called on
 * its own to set a single field. Until injectMembers has run on an instance, those four fields
 * keep whatever they held before, so the activity must be injected before any code reads them.
 */
package com.ralleria.playplex.tv.ui.subscription.internal;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.ralleria.playplex.tv.ui.subscription.internal.navigation.PurchaseFlowController;
import com.ralleria.playplex.tv.ui.subscription.internal.navigation.SubscriptionNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<SubscriptionNavigationController> navigationControllerProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<PurchaseFlowController> purchaseFlowControllerProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public SubscriptionActivity_MembersInjector(
      Provider<SubscriptionNavigationController> navigationControllerProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<PurchaseFlowController> purchaseFlowControllerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.purchaseFlowControllerProvider = purchaseFlowControllerProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  /**
   * create() returns the injector typed only as MembersInjector, so callers depend on the
   * interface rather than on this class.
   */
  public static MembersInjector<SubscriptionActivity> create(
      Provider<SubscriptionNavigationController> navigationControllerProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<PurchaseFlowController> purchaseFlowControllerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new SubscriptionActivity_MembersInjector(navigationControllerProvider, tvFeaturesConfigProvider, purchaseFlowControllerProvider, featureFlagValueProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // Fields are set in a fixed order: navigation controller, features config, purchase flow
    // controller, then feature flag provider. If a provider throws, the fields after it stay
    // unset.
    injectNavigationController(instance, navigationControllerProvider.get());
    injectTvFeaturesConfig(instance, tvFeaturesConfigProvider.get());
    injectPurchaseFlowController(instance, purchaseFlowControllerProvider.get());
    injectFeatureFlagValueProvider(instance, featureFlagValueProvider.get());
  }

  public static void injectNavigationController(SubscriptionActivity instance,
      SubscriptionNavigationController navigationController) {
    // The field is assigned directly, which compiles only because it is visible within this
    // package; making it private in SubscriptionActivity would break this setter.
    instance.navigationController = navigationController;
  }

  public static void injectTvFeaturesConfig(SubscriptionActivity instance,
      TvFeaturesConfig tvFeaturesConfig) {
    instance.tvFeaturesConfig = tvFeaturesConfig;
  }

  public static void injectPurchaseFlowController(SubscriptionActivity instance,
      PurchaseFlowController purchaseFlowController) {
    instance.purchaseFlowController = purchaseFlowController;
  }

  public static void injectFeatureFlagValueProvider(SubscriptionActivity instance,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // Like the other setters, this one simply overwrites any earlier value if it is called twice.
    instance.featureFlagValueProvider = featureFlagValueProvider;
  }
}
