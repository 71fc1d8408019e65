/*
 * Builds BindableCtvChooseSubscriptionViewModel objects for Dagger from fourteen dependency
 * providers. The constructor and the static create method only store those providers, and nothing
 * is resolved until get is called. Each get call asks every provider for a value and passes the
 * results to newInstance, which calls the view model's constructor directly. Because newInstance
 * is static and takes finished objects, a caller that already holds the dependencies can build the
 * view model without any providers. The same parameter order is used by the constructor, create,
 * get and newInstance, and it must match the view model constructor's order.
 */
package com.sybenia.android.neutron.choose.subscription.ui;

import com.sybenia.android.neutron.choose.subscription.ChooseSubscriptionTextProvider;
import com.sybenia.android.neutron.choose.subscription.IsAccountOnHoldUseCase;
import com.sybenia.android.neutron.choose.subscription.SkuItemDataFactory;
import com.sybenia.android.neutron.choose.subscription.TierHeaderProvider;
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfigurationProvider;
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogViewModelFactory;
import com.sybenia.android.neutron.choose.subscription.purchase.PurchaseStateViewModelDelegate;
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionReporter;
import com.sybenia.android.neutron.choose.subscription.restore.RestorePurchaseViewModelDelegate;
import com.sybenia.android.neutron.choose.subscription.subscriptions.LoadSubscriptionsViewModelDelegate;
import com.ralleria.android.auth.api.base.model.NetworkErrorModel;
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails;
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations;
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase;
import com.ralleria.android.neutron.commons.utils.LegalTextBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory itself keeps no state beyond the providers, so one factory can serve any number of
 * get calls.
 */
public final class BindableCtvChooseSubscriptionViewModel_Factory implements Factory<BindableCtvChooseSubscriptionViewModel> {
  /**
   * Each field holds a Provider rather than the dependency, so whether a get call receives a
   * shared or a new object depends on how that binding is scoped in the component, not on this
   * class.
   */
  private final Provider<ChooseSubscriptionItemMapper> chooseSubscriptionItemMapperProvider;

  private final Provider<ChooseSubscriptionReporter> chooseSubscriptionReporterProvider;

  /**
   * The type arguments are part of the binding key, so only a Provider for InAppPurchaseOperations
   * over BoughtSubscriptionsDetails and NetworkErrorModel fits this slot.
   */
  private final Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider;

  private final Provider<ChooseSubscriptionTextProvider> chooseSubscriptionTextProvider;

  /**
   * Some fields ending in Provider wrap types that also end in Provider:
   * tierHeaderTextProvider.get() yields a TierHeaderProvider and dialogConfigProvider.get() yields
   * a SubscriptionDialogConfigurationProvider, not text or configuration values.
   */
  private final Provider<TierHeaderProvider> tierHeaderTextProvider;

  private final Provider<SkuItemDataFactory> skuItemDataFactoryProvider;

  private final Provider<SubscriptionDialogViewModelFactory> subscriptionDialogViewModelFactoryProvider;

  private final Provider<SubscriptionDialogConfigurationProvider> dialogConfigProvider;

  private final Provider<IsAccountOnHoldUseCase> isAccountOnHoldUseCaseProvider;

  private final Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider;

  private final Provider<RestorePurchaseViewModelDelegate> restorePurchaseViewModelDelegateProvider;

  private final Provider<LoadSubscriptionsViewModelDelegate> loadSubscriptionsViewModelDelegateProvider;

  private final Provider<PurchaseStateViewModelDelegate> purchaseStateDelegateProvider;

  private final Provider<LegalTextBuilder> legalTextBuilderProvider;

  /**
   * Only assigns the fourteen fields and calls none of the providers, so building the factory does
   * not yet create any dependency.
   */
  public BindableCtvChooseSubscriptionViewModel_Factory(
      Provider<ChooseSubscriptionItemMapper> chooseSubscriptionItemMapperProvider,
      Provider<ChooseSubscriptionReporter> chooseSubscriptionReporterProvider,
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider,
      Provider<ChooseSubscriptionTextProvider> chooseSubscriptionTextProvider,
      Provider<TierHeaderProvider> tierHeaderTextProvider,
      Provider<SkuItemDataFactory> skuItemDataFactoryProvider,
      Provider<SubscriptionDialogViewModelFactory> subscriptionDialogViewModelFactoryProvider,
      Provider<SubscriptionDialogConfigurationProvider> dialogConfigProvider,
      Provider<IsAccountOnHoldUseCase> isAccountOnHoldUseCaseProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<RestorePurchaseViewModelDelegate> restorePurchaseViewModelDelegateProvider,
      Provider<LoadSubscriptionsViewModelDelegate> loadSubscriptionsViewModelDelegateProvider,
      Provider<PurchaseStateViewModelDelegate> purchaseStateDelegateProvider,
      Provider<LegalTextBuilder> legalTextBuilderProvider) {
    this.chooseSubscriptionItemMapperProvider = chooseSubscriptionItemMapperProvider;
    this.chooseSubscriptionReporterProvider = chooseSubscriptionReporterProvider;
    this.inAppPurchaseOperationsProvider = inAppPurchaseOperationsProvider;
    this.chooseSubscriptionTextProvider = chooseSubscriptionTextProvider;
    this.tierHeaderTextProvider = tierHeaderTextProvider;
    this.skuItemDataFactoryProvider = skuItemDataFactoryProvider;
    this.subscriptionDialogViewModelFactoryProvider = subscriptionDialogViewModelFactoryProvider;
    this.dialogConfigProvider = dialogConfigProvider;
    this.isAccountOnHoldUseCaseProvider = isAccountOnHoldUseCaseProvider;
    this.dropContentAccessUseCaseProvider = dropContentAccessUseCaseProvider;
    this.restorePurchaseViewModelDelegateProvider = restorePurchaseViewModelDelegateProvider;
    this.loadSubscriptionsViewModelDelegateProvider = loadSubscriptionsViewModelDelegateProvider;
    this.purchaseStateDelegateProvider = purchaseStateDelegateProvider;
    this.legalTextBuilderProvider = legalTextBuilderProvider;
  }

  /**
   * Resolves all fourteen providers on every call and in the fixed field order, so each call
   * produces a separate view model. A provider that throws stops the call before the view model is
   * constructed.
   */
  @Override
  public BindableCtvChooseSubscriptionViewModel get() {
    return newInstance(chooseSubscriptionItemMapperProvider.get(), chooseSubscriptionReporterProvider.get(), inAppPurchaseOperationsProvider.get(), chooseSubscriptionTextProvider.get(), tierHeaderTextProvider.get(), skuItemDataFactoryProvider.get(), subscriptionDialogViewModelFactoryProvider.get(), dialogConfigProvider.get(), isAccountOnHoldUseCaseProvider.get(), dropContentAccessUseCaseProvider.get(), restorePurchaseViewModelDelegateProvider.get(), loadSubscriptionsViewModelDelegateProvider.get(), purchaseStateDelegateProvider.get(), legalTextBuilderProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Unlike the factories in this package that take no
   * dependencies, it returns a new factory each time rather than a shared instance.
   */
  public static BindableCtvChooseSubscriptionViewModel_Factory create(
      Provider<ChooseSubscriptionItemMapper> chooseSubscriptionItemMapperProvider,
      Provider<ChooseSubscriptionReporter> chooseSubscriptionReporterProvider,
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider,
      Provider<ChooseSubscriptionTextProvider> chooseSubscriptionTextProvider,
      Provider<TierHeaderProvider> tierHeaderTextProvider,
      Provider<SkuItemDataFactory> skuItemDataFactoryProvider,
      Provider<SubscriptionDialogViewModelFactory> subscriptionDialogViewModelFactoryProvider,
      Provider<SubscriptionDialogConfigurationProvider> dialogConfigProvider,
      Provider<IsAccountOnHoldUseCase> isAccountOnHoldUseCaseProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<RestorePurchaseViewModelDelegate> restorePurchaseViewModelDelegateProvider,
      Provider<LoadSubscriptionsViewModelDelegate> loadSubscriptionsViewModelDelegateProvider,
      Provider<PurchaseStateViewModelDelegate> purchaseStateDelegateProvider,
      Provider<LegalTextBuilder> legalTextBuilderProvider) {
    return new BindableCtvChooseSubscriptionViewModel_Factory(chooseSubscriptionItemMapperProvider, chooseSubscriptionReporterProvider, inAppPurchaseOperationsProvider, chooseSubscriptionTextProvider, tierHeaderTextProvider, skuItemDataFactoryProvider, subscriptionDialogViewModelFactoryProvider, dialogConfigProvider, isAccountOnHoldUseCaseProvider, dropContentAccessUseCaseProvider, restorePurchaseViewModelDelegateProvider, loadSubscriptionsViewModelDelegateProvider, purchaseStateDelegateProvider, legalTextBuilderProvider);
  }

  /**
   * Performs no null checks or other work of its own. Each argument goes straight to the view
   * model constructor in the same position, so adding or reordering a constructor parameter needs
   * matching changes here, in get and in create.
   */
  public static BindableCtvChooseSubscriptionViewModel newInstance(
      ChooseSubscriptionItemMapper chooseSubscriptionItemMapper,
      ChooseSubscriptionReporter chooseSubscriptionReporter,
      InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> inAppPurchaseOperations,
      ChooseSubscriptionTextProvider chooseSubscriptionTextProvider,
      TierHeaderProvider tierHeaderTextProvider, SkuItemDataFactory skuItemDataFactory,
      SubscriptionDialogViewModelFactory subscriptionDialogViewModelFactory,
      SubscriptionDialogConfigurationProvider dialogConfigProvider,
      IsAccountOnHoldUseCase isAccountOnHoldUseCase,
      DropContentAccessUseCase dropContentAccessUseCase,
      RestorePurchaseViewModelDelegate restorePurchaseViewModelDelegate,
      LoadSubscriptionsViewModelDelegate loadSubscriptionsViewModelDelegate,
      PurchaseStateViewModelDelegate purchaseStateDelegate, LegalTextBuilder legalTextBuilder) {
    return new BindableCtvChooseSubscriptionViewModel(chooseSubscriptionItemMapper, chooseSubscriptionReporter, inAppPurchaseOperations, chooseSubscriptionTextProvider, tierHeaderTextProvider, skuItemDataFactory, subscriptionDialogViewModelFactory, dialogConfigProvider, isAccountOnHoldUseCase, dropContentAccessUseCase, restorePurchaseViewModelDelegate, loadSubscriptionsViewModelDelegate, purchaseStateDelegate, legalTextBuilder);
  }
}
