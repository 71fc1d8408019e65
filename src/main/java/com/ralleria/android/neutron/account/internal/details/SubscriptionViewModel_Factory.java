/*
 * Builds SubscriptionViewModel instances for dependency injection from three providers: a
 * roadblock config value provider, a manage-subscription availability use case and in-app purchase
 * operations. The instance path keeps the providers, and each get call asks every provider for a
 * value and hands the three to newInstance. The static create and newInstance methods let callers
 * build either the factory or a view model directly without going through the constructor.
 */
package com.ralleria.android.neutron.account.internal.details;

import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations;
import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProvider;
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionAvailableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  /**
   * Providers are kept rather than their values so that each get call asks them again.
   */
  private final Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider;

  private final Provider<ManageSubscriptionAvailableUseCase> manageSubscriptionAvailableUseCaseProvider;

  private final Provider<InAppPurchaseOperations> inAppPurchaseOperationsProvider;

  public SubscriptionViewModel_Factory(
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider,
      Provider<ManageSubscriptionAvailableUseCase> manageSubscriptionAvailableUseCaseProvider,
      Provider<InAppPurchaseOperations> inAppPurchaseOperationsProvider) {
    this.roadblockConfigValueProvider = roadblockConfigValueProvider;
    this.manageSubscriptionAvailableUseCaseProvider = manageSubscriptionAvailableUseCaseProvider;
    this.inAppPurchaseOperationsProvider = inAppPurchaseOperationsProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // A provider may return a new object or a shared one on each call; this method passes on
    // whatever it receives.
    return newInstance(roadblockConfigValueProvider.get(), manageSubscriptionAvailableUseCaseProvider.get(), inAppPurchaseOperationsProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<AuthRoadblockConfigValueProvider> roadblockConfigValueProvider,
      Provider<ManageSubscriptionAvailableUseCase> manageSubscriptionAvailableUseCaseProvider,
      Provider<InAppPurchaseOperations> inAppPurchaseOperationsProvider) {
    // Stores the three providers without calling them; no dependency is resolved until get.
    return new SubscriptionViewModel_Factory(roadblockConfigValueProvider, manageSubscriptionAvailableUseCaseProvider, inAppPurchaseOperationsProvider);
  }

  public static SubscriptionViewModel newInstance(
      AuthRoadblockConfigValueProvider roadblockConfigValueProvider,
      ManageSubscriptionAvailableUseCase manageSubscriptionAvailableUseCase,
      InAppPurchaseOperations inAppPurchaseOperations) {
    // Argument order must follow the SubscriptionViewModel constructor, which takes config
    // provider, use case and purchase operations in that order.
    return new SubscriptionViewModel(roadblockConfigValueProvider, manageSubscriptionAvailableUseCase, inAppPurchaseOperations);
  }
}
