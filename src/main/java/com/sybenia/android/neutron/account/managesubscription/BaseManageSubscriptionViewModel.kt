/*
 * Drives the manage-subscription screen through LiveData. load zips three requests: the store's
 * plans, a forced auth check and the store's bought subscriptions. It then publishes the auth
 * check and derives the screen state in stateOf. Plan changes only emit a one-shot purchase event.
 * The activity-side controller runs the purchase and reports back through onPurchaseFlowFinished,
 * which records any change scheduled for renewal and reloads. Every failure, whether of a request,
 * of missing data or of the purchase, ends in the same ErrorScreen direction.
 */
package com.sybenia.android.neutron.account.managesubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.account.managesubscription.reporting.ManageSubscriptionReporter
import com.sybenia.android.neutron.subscription.utils.CancellationStateDataProvider
import com.sybenia.android.neutron.subscription.utils.SubscriptionProrationProvider
import com.sybenia.android.neutron.subscription.utils.UpcomingPlanDataProvider
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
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
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SubscriptionsState
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * The manage-subscription screen's store work: on each resume it loads the plans the store sells,
 * the user's current plan (from the auth check) and what the store still renews, and from them
 * the [SubscriptionsState]. Changing or resubscribing to a plan asks the screen's
 * [StoreOperationsNavigationController] to open the store's purchase ([purchaseFlowEvent]); its
 * result ends in [navigationEvent].
 */
abstract class BaseManageSubscriptionViewModel(
    val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    getSubscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val authCheckUseCase: AuthCheckUseCase,
    private val amazonDeviceDetector: AmazonDeviceDetector,
    private val upcomingPlanDataProvider: UpcomingPlanDataProvider,
    private val cancellationStateDataProvider: CancellationStateDataProvider,
    private val subscriptionProrationProvider: SubscriptionProrationProvider,
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
    reporter: ManageSubscriptionReporter,
    featureFlagValueProvider: FeatureFlagValueProvider,
) : ViewModel() {

    /**
     * The use case is created from the same purchase operations object that onCleared destroys, so
     * it cannot be used after the view model is cleared.
     */
    private val getSubscriptionsDetailsUseCase = getSubscriptionsDetailsUseCaseFactory.create(inAppPurchaseOperations)
    private val disposables = CompositeDisposable()

    /**
     * These three are written together only in load's success path. currentSubscriptionDetails is
     * null when the auth check reports no plan.
     */
    private val subscriptions = MutableLiveData<NeutronSubscriptionDetails>()
    private val currentSubscriptionDetails = MutableLiveData<SubscriptionDetailsResponse?>()
    private val subscriptionsState = MutableLiveData<SubscriptionsState>()
    private val _progressVisible = MutableLiveData(false)
    /**
     * Both one-shot events use SingleLiveEvent, so a navigation or purchase request is handled
     * once rather than redelivered to an observer that attaches again.
     */
    private val _navigationEvent = SingleLiveEvent<ManageSubscriptionNavDirection>()
    private val _purchaseFlowEvent = SingleLiveEvent<NeutronSubscriptionDetailsEntity>()

    val progressVisible: LiveData<Boolean> = _progressVisible
    val navigationEvent: LiveData<ManageSubscriptionNavDirection> = _navigationEvent

    /** The plan whose store purchase the screen opens. */
    val purchaseFlowEvent: LiveData<NeutronSubscriptionDetailsEntity> = _purchaseFlowEvent

    fun getSubscriptions(): LiveData<NeutronSubscriptionDetails> = subscriptions

    fun getCurrentSubscriptionDetails(): LiveData<SubscriptionDetailsResponse?> = currentSubscriptionDetails

    fun getSubscriptionsState(): LiveData<SubscriptionsState> = subscriptionsState

    fun getAmazonInfoText(): IText = Text.of(R.string.manage_subscription_amazon_info)

    /**
     * Reloading on every resume means that returning from the store or from another screen
     * refreshes the plans and the state.
     */
    fun onResume() = load()

    fun onBackPressed() {
        _navigationEvent.value = ManageSubscriptionNavDirection.PreviousScreen
    }

    fun onChangePlan(newProduct: NeutronSubscriptionDetailsEntity) {
        _purchaseFlowEvent.value = newProduct
    }

    /**
     * Resubscribing emits the same event as a change. The two differ only later, in
     * onPurchaseFlowFinished, through the current subscriptionsState.
     */
    fun onResubscribePlan(newProduct: NeutronSubscriptionDetailsEntity) {
        _purchaseFlowEvent.value = newProduct
    }

    /**
     * The store's answer to the purchase of [newProduct]: a change to a plan that is not dearer
     * waits for the renewal of the current one; the plans are loaded again.
     */
    fun onPurchaseFlowFinished(newProduct: NeutronSubscriptionDetailsEntity, success: Boolean) {
        // A failed purchase goes to the error screen and skips both the scheduling and the reload.
        if (!success) {
            _navigationEvent.value = ManageSubscriptionNavDirection.ErrorScreen
            return
        }
        val current = currentSubscriptionDetails.value
        // The current plan is looked up by product id among the loaded plans. It is null when the
        // plans are not loaded or no id matches, and isChangedAtRenewal then receives that null.
        val currentPlan = subscriptions.value?.firstOrNull { it.id == current?.productId }
        // A canceled subscription or a missing current plan never schedules a change. Otherwise
        // the new plan is stored as upcoming, which the next load turns into HasUpcomingChange in
        // stateOf.
        if (current != null && subscriptionsState.value !is SubscriptionsState.HasCanceledSubscription &&
            subscriptionProrationProvider.isChangedAtRenewal(currentPlan, newProduct)
        ) {
            upcomingPlanDataProvider.onPlanChangeScheduled(current.productId, newProduct)
        }
        // Success navigation is set before the reload starts, so it does not wait for the three
        // requests.
        _navigationEvent.value = ManageSubscriptionNavDirection.SuccessScreen(newProduct.title)
        load()
    }

    private fun load() {
        _progressVisible.value = true
        // zip emits only when all three requests succeed. If any one fails, the error callback
        // runs instead. The auth check is forced to refresh on every load.
        disposables += Single.zip(
            getSubscriptionsDetailsUseCase.execute(),
            authCheckUseCase.execute(forceRefresh = true),
            inAppPurchaseOperations.getBoughtSubscriptionsDetails(),
        ) { products, authCheck, bought -> Triple(products, authCheck, bought) }
            .subscribeOnIoObserveOnMain()
            .subscribe({ (products, authCheck, bought) ->
                _progressVisible.value = false
                val plans = products.successData
                val authCheckInfo = authCheck.successData
                // A request can complete without success data. Either gap counts as an error and
                // leaves the earlier plans, current plan and state unchanged.
                if (plans == null || authCheckInfo == null) {
                    _navigationEvent.value = ManageSubscriptionNavDirection.ErrorScreen
                    return@subscribe
                }
                // The fresh auth check is published to shared state before this screen's own
                // LiveData is updated.
                authCheckInfoSharedStatePublisher.publish(authCheckInfo)
                val current = authCheckInfo.subscriptionDetails
                subscriptions.value = plans
                currentSubscriptionDetails.value = current
                subscriptionsState.value = stateOf(current, bought)
            }, {
                _progressVisible.value = false
                _navigationEvent.value = ManageSubscriptionNavDirection.ErrorScreen
            })
    }

    private fun stateOf(current: SubscriptionDetailsResponse?, bought: BoughtSubscriptionsDetails): SubscriptionsState {
        // The checks run in a fixed priority: the device check first, then no current plan, then
        // cancellation, then a scheduled change. For example, a canceled plan that also has a
        // pending change still yields HasCanceledSubscription.
        if (amazonDeviceDetector.isAmazonDevice()) return SubscriptionsState.AmazonDevice
        if (current == null) return SubscriptionsState.Default
        cancellationStateDataProvider.getCancellationStateData(current, bought)?.let {
            return SubscriptionsState.HasCanceledSubscription(it)
        }
        upcomingPlanDataProvider.getUpcomingPlanData(current.productId)?.let {
            return SubscriptionsState.HasUpcomingChange(it)
        }
        return SubscriptionsState.Default
    }

    override fun onCleared() {
        // Pending loads are disposed before the purchase operations they use are destroyed.
        disposables.clear()
        inAppPurchaseOperations.destroy()
    }
}
