/*
 * Builds the TV manage-subscription screen state on top of BaseManageSubscriptionViewModel. It
 * merges the latest subscriptions, current subscription details and subscriptions state into
 * adapter items through TvSkuDetailsAdapterItemFactory. It also maps the state alone into header
 * and info texts. Each plan item's CTA is wired back to onCTAClicked, which reports the selection
 * and then asks the base class to resubscribe or change plan, depending on the state at click
 * time.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.account.managesubscription.BaseManageSubscriptionViewModel
import com.sybenia.android.neutron.account.managesubscription.reporting.ManageSubscriptionReporter
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.android.neutron.subscription.utils.CancellationStateDataProvider
import com.sybenia.android.neutron.subscription.utils.SubscriptionMetadataFactory
import com.sybenia.android.neutron.subscription.utils.SubscriptionProrationProvider
import com.sybenia.android.neutron.subscription.utils.UpcomingPlanDataProvider
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.datetime.CurrentTimeProvider
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.livedata.startWith
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SubscriptionsState
import com.ralleria.playplex.tv.account.settings.R
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import javax.inject.Inject

/**
 * Most parameters go straight to the base class, in its own order (proration provider before app
 * configuration, reporter before feature flags). Only the reporter, metadata factory and item
 * factory are kept as fields here.
 */
class ManageSubscriptionViewModel @Inject constructor(
    inAppPurchaseOperations: @JvmSuppressWildcards InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    getSubscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory,
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    authCheckUseCase: AuthCheckUseCase,
    amazonDeviceDetector: AmazonDeviceDetector,
    upcomingPlanDataProvider: UpcomingPlanDataProvider,
    cancellationStateDataProvider: CancellationStateDataProvider,
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val reporter: ManageSubscriptionReporter,
    timeProvider: CurrentTimeProvider,
    subscriptionProrationProvider: SubscriptionProrationProvider,
    private val subscriptionMetadataFactory: SubscriptionMetadataFactory,
    private val tvSkuDetailsAdapterItemFactory: TvSkuDetailsAdapterItemFactory
) : BaseManageSubscriptionViewModel(
    inAppPurchaseOperations,
    getSubscriptionsDetailsUseCaseFactory,
    authCheckInfoSharedStatePublisher,
    authCheckUseCase,
    amazonDeviceDetector,
    upcomingPlanDataProvider,
    cancellationStateDataProvider,
    subscriptionProrationProvider,
    getAppConfigurationUseCase,
    reporter,
    featureFlagValueProvider,
) {

    /**
     * Recomputed whenever any of the three sources emits. The factory receives ::onCTAClicked, so
     * every plan item built here routes its CTA back into this view model.
     */
    val items: LiveData<List<SkuCommonAdapterItem>> =
        combineLatest(
            getSubscriptions(),
            getCurrentSubscriptionDetails(),
            getSubscriptionsState(),
            ::combinedItems
        )

    /**
     * MultiViewTypeHandler is needed because the list mixes tier header items and plan items,
     * which the factory builds with two different layouts.
     */
    val binder = BindingRecyclerViewBinder<SkuCommonAdapterItem>(MultiViewTypeHandler())

    /**
     * The year is read from timeProvider once, when the view model is created, so the text keeps
     * that year for the view model's lifetime.
     */
    val ralleriaRights: IText = Text.of(R.string.tv_settings_ralleria_rights, "year" to timeProvider.year.toString())
    /**
     * Text.empty() passed to startWith gives the field a value before any subscriptions state has
     * been mapped.
     */
    val infoHeaderText: LiveData<IText> = getSubscriptionsState().map {
        // Only AmazonDevice gets the Amazon header; every other state, including a canceled
        // subscription, shows the Google Play header.
        val stringId = when (it) {
            is SubscriptionsState.AmazonDevice -> R.string.tv_settings_manage_subscription_amazon_header
            else -> R.string.tv_settings_manage_subscription_google_play_header
        }
        Text.of(stringId)
    }.startWith(Text.empty())

    val infoText: LiveData<IText> = getSubscriptionsState().map {
        // AmazonDevice is matched first and uses the base class's getAmazonInfoText(). A canceled
        // subscription gets the resubscribe hint, and all other states get the cancel hint.
        when (it) {
            is SubscriptionsState.AmazonDevice -> getAmazonInfoText()
            is SubscriptionsState.HasCanceledSubscription -> Text.of(R.string.tv_settings_to_resubscribe)
            else -> Text.of(R.string.tv_settings_to_cancel_subscription)
        }
    }.startWith(Text.empty())

    /**
     * Inputs stay nullable because they come straight from the combined sources. The factory turns
     * any missing input into an empty list.
     */
    private fun combinedItems(
        products: NeutronSubscriptionDetails?,
        currentSubscription: SubscriptionDetailsResponse?,
        state: SubscriptionsState?
    ): List<SkuCommonAdapterItem> =
        tvSkuDetailsAdapterItemFactory.create(
            products,
            currentSubscription,
            state,
            ::onCTAClicked
        )

    private fun onCTAClicked(newProduct: NeutronSubscriptionDetailsEntity) {
        // The selection is reported first, whichever action follows.
        reporter.onSubscriptionSelected(subscriptionMetadataFactory.create(newProduct))
        // The state is read when the click happens, not when the item was built. A null value, or
        // any state other than HasCanceledSubscription, leads to a plan change.
        if (getSubscriptionsState().value is SubscriptionsState.HasCanceledSubscription) {
            onResubscribePlan(newProduct)
        } else {
            onChangePlan(newProduct)
        }
    }
}
