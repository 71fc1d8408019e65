/*
 * Assembles a ManageSubscriptionViewModel from fourteen collaborators: in-app purchase operations,
 * subscription detail lookup, auth checks, device detection, upcoming plan and cancellation data,
 * app configuration, feature flags, reporting, current time, proration, subscription metadata and
 * SKU item building. The constructor and create only store the fourteen providers, and nothing is
 * resolved until get is called. get then pulls one value from each provider and passes them in a
 * fixed order to newInstance, which calls the ViewModel constructor.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription;

import com.sybenia.android.neutron.account.managesubscription.reporting.ManageSubscriptionReporter;
import com.sybenia.android.neutron.subscription.utils.CancellationStateDataProvider;
import com.sybenia.android.neutron.subscription.utils.SubscriptionMetadataFactory;
import com.sybenia.android.neutron.subscription.utils.SubscriptionProrationProvider;
import com.sybenia.android.neutron.subscription.utils.UpcomingPlanDataProvider;
import com.sybenia.shared.android.device.AmazonDeviceDetector;
import com.sybenia.shared.datetime.CurrentTimeProvider;
import com.ralleria.android.auth.api.base.model.NetworkErrorModel;
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails;
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase;
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSubscriptionViewModel_Factory implements Factory<ManageSubscriptionViewModel> {
  /**
   * The provider must carry exactly these type arguments, BoughtSubscriptionsDetails and
   * NetworkErrorModel. An InAppPurchaseOperations bound with other type arguments is a different
   * key and is not matched here.
   */
  private final Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider;

  private final Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider;

  private final Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider;

  private final Provider<AuthCheckUseCase> authCheckUseCaseProvider;

  private final Provider<AmazonDeviceDetector> amazonDeviceDetectorProvider;

  /**
   * Unlike most fields here, this one, cancellationStateDataProvider, featureFlagValueProvider and
   * timeProvider lack the Provider suffix. Each still holds a Provider and yields its value only
   * through get.
   */
  private final Provider<UpcomingPlanDataProvider> upcomingPlanDataProvider;

  private final Provider<CancellationStateDataProvider> cancellationStateDataProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<ManageSubscriptionReporter> reporterProvider;

  private final Provider<CurrentTimeProvider> timeProvider;

  private final Provider<SubscriptionProrationProvider> subscriptionProrationProvider;

  private final Provider<SubscriptionMetadataFactory> subscriptionMetadataFactoryProvider;

  /**
   * The ViewModel receives a ready TvSkuDetailsAdapterItemFactory. The formatters, mapper, flag
   * source and grouper that the item factory needs belong to it and are handled wherever it is
   * built.
   */
  private final Provider<TvSkuDetailsAdapterItemFactory> tvSkuDetailsAdapterItemFactoryProvider;

  /**
   * Only stores references and calls no provider. Building this factory therefore works even when
   * some dependencies cannot yet be produced.
   */
  public ManageSubscriptionViewModel_Factory(
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider,
      Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<AmazonDeviceDetector> amazonDeviceDetectorProvider,
      Provider<UpcomingPlanDataProvider> upcomingPlanDataProvider,
      Provider<CancellationStateDataProvider> cancellationStateDataProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<ManageSubscriptionReporter> reporterProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<SubscriptionProrationProvider> subscriptionProrationProvider,
      Provider<SubscriptionMetadataFactory> subscriptionMetadataFactoryProvider,
      Provider<TvSkuDetailsAdapterItemFactory> tvSkuDetailsAdapterItemFactoryProvider) {
    this.inAppPurchaseOperationsProvider = inAppPurchaseOperationsProvider;
    this.getSubscriptionsDetailsUseCaseFactoryProvider = getSubscriptionsDetailsUseCaseFactoryProvider;
    this.authCheckInfoSharedStatePublisherProvider = authCheckInfoSharedStatePublisherProvider;
    this.authCheckUseCaseProvider = authCheckUseCaseProvider;
    this.amazonDeviceDetectorProvider = amazonDeviceDetectorProvider;
    this.upcomingPlanDataProvider = upcomingPlanDataProvider;
    this.cancellationStateDataProvider = cancellationStateDataProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.reporterProvider = reporterProvider;
    this.timeProvider = timeProvider;
    this.subscriptionProrationProvider = subscriptionProrationProvider;
    this.subscriptionMetadataFactoryProvider = subscriptionMetadataFactoryProvider;
    this.tvSkuDetailsAdapterItemFactoryProvider = tvSkuDetailsAdapterItemFactoryProvider;
  }

  @Override
  public ManageSubscriptionViewModel get() {
    // Each call resolves all fourteen providers in argument order, from
    // inAppPurchaseOperationsProvider to tvSkuDetailsAdapterItemFactoryProvider, and builds a new
    // ViewModel. If any provider throws, the later ones are not called and no ViewModel is made.
    return newInstance(inAppPurchaseOperationsProvider.get(), getSubscriptionsDetailsUseCaseFactoryProvider.get(), authCheckInfoSharedStatePublisherProvider.get(), authCheckUseCaseProvider.get(), amazonDeviceDetectorProvider.get(), upcomingPlanDataProvider.get(), cancellationStateDataProvider.get(), getAppConfigurationUseCaseProvider.get(), featureFlagValueProvider.get(), reporterProvider.get(), timeProvider.get(), subscriptionProrationProvider.get(), subscriptionMetadataFactoryProvider.get(), tvSkuDetailsAdapterItemFactoryProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers and checks none of them. A null provider
   * therefore shows up only as a NullPointerException when get runs.
   */
  public static ManageSubscriptionViewModel_Factory create(
      Provider<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> inAppPurchaseOperationsProvider,
      Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<AmazonDeviceDetector> amazonDeviceDetectorProvider,
      Provider<UpcomingPlanDataProvider> upcomingPlanDataProvider,
      Provider<CancellationStateDataProvider> cancellationStateDataProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<ManageSubscriptionReporter> reporterProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<SubscriptionProrationProvider> subscriptionProrationProvider,
      Provider<SubscriptionMetadataFactory> subscriptionMetadataFactoryProvider,
      Provider<TvSkuDetailsAdapterItemFactory> tvSkuDetailsAdapterItemFactoryProvider) {
    return new ManageSubscriptionViewModel_Factory(inAppPurchaseOperationsProvider, getSubscriptionsDetailsUseCaseFactoryProvider, authCheckInfoSharedStatePublisherProvider, authCheckUseCaseProvider, amazonDeviceDetectorProvider, upcomingPlanDataProvider, cancellationStateDataProvider, getAppConfigurationUseCaseProvider, featureFlagValueProvider, reporterProvider, timeProvider, subscriptionProrationProvider, subscriptionMetadataFactoryProvider, tvSkuDetailsAdapterItemFactoryProvider);
  }

  /**
   * Builds the ViewModel directly from values that are already resolved, bypassing the providers
   * entirely. The fourteen parameters all have different types, so passing them out of order fails
   * to compile instead of miswiring.
   */
  public static ManageSubscriptionViewModel newInstance(
      InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> inAppPurchaseOperations,
      GetSubscriptionsDetailsUseCaseFactory getSubscriptionsDetailsUseCaseFactory,
      AuthCheckInfoSharedStatePublisher authCheckInfoSharedStatePublisher,
      AuthCheckUseCase authCheckUseCase, AmazonDeviceDetector amazonDeviceDetector,
      UpcomingPlanDataProvider upcomingPlanDataProvider,
      CancellationStateDataProvider cancellationStateDataProvider,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      FeatureFlagValueProvider featureFlagValueProvider, ManageSubscriptionReporter reporter,
      CurrentTimeProvider timeProvider, SubscriptionProrationProvider subscriptionProrationProvider,
      SubscriptionMetadataFactory subscriptionMetadataFactory,
      TvSkuDetailsAdapterItemFactory tvSkuDetailsAdapterItemFactory) {
    // The argument order here has to follow the ViewModel constructor's parameter order one to
    // one.
    return new ManageSubscriptionViewModel(inAppPurchaseOperations, getSubscriptionsDetailsUseCaseFactory, authCheckInfoSharedStatePublisher, authCheckUseCase, amazonDeviceDetector, upcomingPlanDataProvider, cancellationStateDataProvider, getAppConfigurationUseCase, featureFlagValueProvider, reporter, timeProvider, subscriptionProrationProvider, subscriptionMetadataFactory, tvSkuDetailsAdapterItemFactory);
  }
}
