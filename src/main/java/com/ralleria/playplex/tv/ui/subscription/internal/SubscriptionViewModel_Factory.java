/*
 * Creates SubscriptionViewModel objects for Dagger from twenty injected Provider fields, one for
 * each constructor argument of the view model. The constructor and the static create method only
 * store those providers, and nothing is resolved until get() runs. Each get() call asks every
 * provider for a value in field order and hands the results to newInstance. newInstance then calls
 * the SubscriptionViewModel constructor with them in the same positional order. The three
 * parameter lists and the two call sites must stay aligned with the view model constructor
 * whenever a dependency is added, removed or reordered.
 */
package com.ralleria.playplex.tv.ui.subscription.internal;

import android.content.res.Resources;

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter;
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter;
import com.sybenia.android.neutron.subscription.utils.SubscriptionMetadataFactory;
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider;
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutDelegate;
import com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModelFactory;
import com.ralleria.android.neutron.auth.usecase.purchase.GetAndRegisterNewPurchasesWithInfoUseCase;
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory;
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory;
import com.ralleria.android.neutron.auth.usecase.purchase.RestoreSubscriptionsUseCase;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.utils.LegalTextBuilder;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.ralleria.playplex.tv.ui.subscription.internal.reporter.SubscriptionReporter;
import com.quadafen.playplex.tv.account.TvAccountFlowEventBusImpl;
import com.quadafen.playplex.tv.reporting.reporter.ErrorAccountReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  /**
   * Each of the twenty provider fields is written once in the constructor and read only inside
   * get(). They are final, so a factory keeps the same providers for its whole life.
   */
  private final Provider<GetAndRegisterNewPurchasesWithInfoUseCase> getAndRegisterNewPurchasesWithInfoUseCaseProvider;

  private final Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider;

  private final Provider<PageViewViewModelProvider> pageViewViewModelProvider;

  private final Provider<InAppPurchaseOperationsFactory> inAppPurchaseOperationsFactoryProvider;

  /**
   * Resources comes through a provider like every other dependency, so the factory holds no
   * Resources instance between get() calls.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ErrorAccountReporter> errorReporterProvider;

  private final Provider<SubscriptionReporter> subscriptionReporterProvider;

  private final Provider<RestoreSubscriptionsUseCase> restoreSubscriptionsUseCaseProvider;

  private final Provider<SubscriptionCardViewModelFactory> subscriptionCardViewModelFactoryProvider;

  private final Provider<TvAccountFlowEventBusImpl> accountFlowEventBusProvider;

  private final Provider<SubscriptionCopyProvider> subscriptionCopyProvider;

  private final Provider<PeriodFormatter> periodFormatterProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<SignOutDelegate> signOutDelegateProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<SubscriptionMetadataFactory> subscriptionMetadataFactoryProvider;

  /**
   * Passed on as the priceFormatter argument, which is seventeenth of the twenty in newInstance.
   */
  private final Provider<MonetaryAmountFormatter> priceFormatterProvider;

  private final Provider<TvSubscriptionTextProvider> tvSubscriptionTextProvider;

  private final Provider<AvodTiersItemsMapper> avodTiersItemsMapperProvider;

  private final Provider<LegalTextBuilder> legalTextBuilderProvider;

  /**
   * No argument is checked for null here. A null provider only shows up as a NullPointerException
   * when get() first dereferences it, so the failure happens at view model creation rather than at
   * factory construction.
   */
  public SubscriptionViewModel_Factory(
      Provider<GetAndRegisterNewPurchasesWithInfoUseCase> getAndRegisterNewPurchasesWithInfoUseCaseProvider,
      Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider,
      Provider<PageViewViewModelProvider> pageViewViewModelProvider,
      Provider<InAppPurchaseOperationsFactory> inAppPurchaseOperationsFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<ErrorAccountReporter> errorReporterProvider,
      Provider<SubscriptionReporter> subscriptionReporterProvider,
      Provider<RestoreSubscriptionsUseCase> restoreSubscriptionsUseCaseProvider,
      Provider<SubscriptionCardViewModelFactory> subscriptionCardViewModelFactoryProvider,
      Provider<TvAccountFlowEventBusImpl> accountFlowEventBusProvider,
      Provider<SubscriptionCopyProvider> subscriptionCopyProvider,
      Provider<PeriodFormatter> periodFormatterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SignOutDelegate> signOutDelegateProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<SubscriptionMetadataFactory> subscriptionMetadataFactoryProvider,
      Provider<MonetaryAmountFormatter> priceFormatterProvider,
      Provider<TvSubscriptionTextProvider> tvSubscriptionTextProvider,
      Provider<AvodTiersItemsMapper> avodTiersItemsMapperProvider,
      Provider<LegalTextBuilder> legalTextBuilderProvider) {
    // Every parameter shadows the field of the same name, so the this. prefix is what makes each
    // line assign the field. Dropping it would assign the parameter to itself and leave the final
    // field unassigned, which the compiler rejects.
    this.getAndRegisterNewPurchasesWithInfoUseCaseProvider = getAndRegisterNewPurchasesWithInfoUseCaseProvider;
    this.getSubscriptionsDetailsUseCaseFactoryProvider = getSubscriptionsDetailsUseCaseFactoryProvider;
    this.pageViewViewModelProvider = pageViewViewModelProvider;
    this.inAppPurchaseOperationsFactoryProvider = inAppPurchaseOperationsFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.subscriptionReporterProvider = subscriptionReporterProvider;
    this.restoreSubscriptionsUseCaseProvider = restoreSubscriptionsUseCaseProvider;
    this.subscriptionCardViewModelFactoryProvider = subscriptionCardViewModelFactoryProvider;
    this.accountFlowEventBusProvider = accountFlowEventBusProvider;
    this.subscriptionCopyProvider = subscriptionCopyProvider;
    this.periodFormatterProvider = periodFormatterProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.signOutDelegateProvider = signOutDelegateProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.subscriptionMetadataFactoryProvider = subscriptionMetadataFactoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.tvSubscriptionTextProvider = tvSubscriptionTextProvider;
    this.avodTiersItemsMapperProvider = avodTiersItemsMapperProvider;
    this.legalTextBuilderProvider = legalTextBuilderProvider;
  }

  /**
   * Each call resolves all dependencies again. Whether two view models share a dependency
   * therefore depends only on how each provider scopes its value, not on this factory.
   */
  @Override
  public SubscriptionViewModel get() {
    // Java evaluates the twenty get() calls left to right, so dependencies resolve in declaration
    // order. If the tenth provider throws, the first nine values have already been obtained, the
    // remaining ten are never requested, and no view model is returned.
    return newInstance(getAndRegisterNewPurchasesWithInfoUseCaseProvider.get(), getSubscriptionsDetailsUseCaseFactoryProvider.get(), pageViewViewModelProvider.get(), inAppPurchaseOperationsFactoryProvider.get(), resourcesProvider.get(), errorReporterProvider.get(), subscriptionReporterProvider.get(), restoreSubscriptionsUseCaseProvider.get(), subscriptionCardViewModelFactoryProvider.get(), accountFlowEventBusProvider.get(), subscriptionCopyProvider.get(), periodFormatterProvider.get(), featureFlagValueProvider.get(), signOutDelegateProvider.get(), tvFeaturesConfigProvider.get(), subscriptionMetadataFactoryProvider.get(), priceFormatterProvider.get(), tvSubscriptionTextProvider.get(), avodTiersItemsMapperProvider.get(), legalTextBuilderProvider.get());
  }

  /**
   * A static entry point that does exactly what the constructor does. It takes the same twenty
   * providers in the same order and keeps no cache, so two calls give two independent factories.
   */
  public static SubscriptionViewModel_Factory create(
      Provider<GetAndRegisterNewPurchasesWithInfoUseCase> getAndRegisterNewPurchasesWithInfoUseCaseProvider,
      Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider,
      Provider<PageViewViewModelProvider> pageViewViewModelProvider,
      Provider<InAppPurchaseOperationsFactory> inAppPurchaseOperationsFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<ErrorAccountReporter> errorReporterProvider,
      Provider<SubscriptionReporter> subscriptionReporterProvider,
      Provider<RestoreSubscriptionsUseCase> restoreSubscriptionsUseCaseProvider,
      Provider<SubscriptionCardViewModelFactory> subscriptionCardViewModelFactoryProvider,
      Provider<TvAccountFlowEventBusImpl> accountFlowEventBusProvider,
      Provider<SubscriptionCopyProvider> subscriptionCopyProvider,
      Provider<PeriodFormatter> periodFormatterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SignOutDelegate> signOutDelegateProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<SubscriptionMetadataFactory> subscriptionMetadataFactoryProvider,
      Provider<MonetaryAmountFormatter> priceFormatterProvider,
      Provider<TvSubscriptionTextProvider> tvSubscriptionTextProvider,
      Provider<AvodTiersItemsMapper> avodTiersItemsMapperProvider,
      Provider<LegalTextBuilder> legalTextBuilderProvider) {
    // The providers pass straight through in declaration order. Each has a distinct generic type,
    // so swapping two of them is a compile error rather than a runtime misrouting.
    return new SubscriptionViewModel_Factory(getAndRegisterNewPurchasesWithInfoUseCaseProvider, getSubscriptionsDetailsUseCaseFactoryProvider, pageViewViewModelProvider, inAppPurchaseOperationsFactoryProvider, resourcesProvider, errorReporterProvider, subscriptionReporterProvider, restoreSubscriptionsUseCaseProvider, subscriptionCardViewModelFactoryProvider, accountFlowEventBusProvider, subscriptionCopyProvider, periodFormatterProvider, featureFlagValueProvider, signOutDelegateProvider, tvFeaturesConfigProvider, subscriptionMetadataFactoryProvider, priceFormatterProvider, tvSubscriptionTextProvider, avodTiersItemsMapperProvider, legalTextBuilderProvider);
  }

  /**
   * Builds a view model from values that are already resolved, bypassing the providers entirely.
   * get() delegates here, so the constructor call exists in one place, and code that already holds
   * the dependencies can call this directly.
   */
  public static SubscriptionViewModel newInstance(
      GetAndRegisterNewPurchasesWithInfoUseCase getAndRegisterNewPurchasesWithInfoUseCase,
      GetSubscriptionsDetailsUseCaseFactory getSubscriptionsDetailsUseCaseFactory,
      PageViewViewModelProvider pageViewViewModelProvider,
      InAppPurchaseOperationsFactory inAppPurchaseOperationsFactory, Resources resources,
      ErrorAccountReporter errorReporter, SubscriptionReporter subscriptionReporter,
      RestoreSubscriptionsUseCase restoreSubscriptionsUseCase,
      SubscriptionCardViewModelFactory subscriptionCardViewModelFactory,
      TvAccountFlowEventBusImpl accountFlowEventBus,
      SubscriptionCopyProvider subscriptionCopyProvider, PeriodFormatter periodFormatter,
      FeatureFlagValueProvider featureFlagValueProvider, SignOutDelegate signOutDelegate,
      TvFeaturesConfig tvFeaturesConfig, SubscriptionMetadataFactory subscriptionMetadataFactory,
      MonetaryAmountFormatter priceFormatter, TvSubscriptionTextProvider tvSubscriptionTextProvider,
      AvodTiersItemsMapper avodTiersItemsMapper, LegalTextBuilder legalTextBuilder) {
    // All twenty parameter types differ, so two arguments in the wrong slots fail to compile.
    // Adding a constructor parameter to SubscriptionViewModel still needs a matching parameter
    // here, a new field, and updates to the constructor, create and get().
    return new SubscriptionViewModel(getAndRegisterNewPurchasesWithInfoUseCase, getSubscriptionsDetailsUseCaseFactory, pageViewViewModelProvider, inAppPurchaseOperationsFactory, resources, errorReporter, subscriptionReporter, restoreSubscriptionsUseCase, subscriptionCardViewModelFactory, accountFlowEventBus, subscriptionCopyProvider, periodFormatter, featureFlagValueProvider, signOutDelegate, tvFeaturesConfig, subscriptionMetadataFactory, priceFormatter, tvSubscriptionTextProvider, avodTiersItemsMapper, legalTextBuilder);
  }
}
