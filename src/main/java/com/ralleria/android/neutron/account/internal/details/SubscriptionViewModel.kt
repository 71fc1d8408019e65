/*
 * Loads whether the user has a subscription that can be managed and turns the result into
 * visibility flags for the account screen. At construction, init runs the use case against
 * inAppPurchaseOperations, observes it on the main thread and feeds the states into
 * manageSubscriptionAvailableState. That LiveData's success handler sets the flags and stores
 * productId. onManageSubscription needs that stored productId, and onCleared stops the load and
 * destroys inAppPurchaseOperations.
 */
package com.ralleria.android.neutron.account.internal.details

import androidx.lifecycle.ViewModel
import com.sybenia.shared.core.doNothing
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.observeSuccess
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionAvailableUseCase
import com.ralleria.android.neutron.auth.usecase.subscription.ManageSubscriptionState
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SubscriptionViewModel @Inject constructor(
    private val roadblockConfigValueProvider: AuthRoadblockConfigValueProvider,
    private val manageSubscriptionAvailableUseCase: ManageSubscriptionAvailableUseCase,
    val inAppPurchaseOperations: InAppPurchaseOperations<*, *>
) : ViewModel() {
    val manageSubscriptionEvent = SingleLiveEvent<String>()
    val subscriptionVisible = mutableLiveData(false)
    val loadingForSubscriptionVisible = mutableLiveData(true)
    val manageSubscriptionActionVisible = mutableLiveData(false)
    val cannotManageSubscriptionMessageVisible = mutableLiveData(false)

    private var productId: String? = null

    private val disposables = CompositeDisposable()

    /**
     * The block runs on successful results. It maps each ManageSubscriptionState to the visibility
     * flags. loadingForSubscriptionVisible is cleared after all three cases, so NoSubscription
     * also ends loading while every section stays hidden.
     */
    private val manageSubscriptionAvailableState: NonNullMutableLiveData<OperationState<ManageSubscriptionState, InAppPurchaseErrorModel<*>>> =
        mutableLiveData<OperationState<ManageSubscriptionState, InAppPurchaseErrorModel<*>>>(
            OperationState.Idle
        ).observeSuccess {
            when (val manageSubscriptionState = it.data) {
                is ManageSubscriptionState.SubscriptionAvailable -> handleSubscriptionSectionVisibility(manageSubscriptionState.productId)
                ManageSubscriptionState.ManageSubscriptionUnavailable -> handleManageSubscriptionUnavailableVisibility()
                ManageSubscriptionState.NoSubscription -> doNothing
            }
            loadingForSubscriptionVisible.value = false
        }

    /**
     * Declared after manageSubscriptionAvailableState, so Kotlin's top-down initialisation has
     * that LiveData ready before the load subscribes to it.
     */
    init {
        updateManageSubscription()
    }

    override fun onCleared() {
        disposables.clear()
        inAppPurchaseOperations.destroy()
    }

    fun onManageSubscription() {
        // productId is set only by a SubscriptionAvailable result. Calling this before the load
        // finishes, or after NoSubscription or ManageSubscriptionUnavailable, throws.
        manageSubscriptionEvent.value = productId ?: throw IllegalStateException("Required value was null.")
    }

    private fun updateManageSubscription() {
        val manageSubscriptionObservable =
            manageSubscriptionAvailableUseCase.execute(inAppPurchaseOperations)
                .observeOn(AndroidSchedulers.mainThread())
        // The subscription is held in disposables so onCleared can cancel a load that is still
        // running.
        disposables += manageSubscriptionObservable
            .startWithProgress()
            .subscribe(manageSubscriptionAvailableState)
    }

    private fun handleSubscriptionSectionVisibility(productId: String) {
        // The section's visibility follows the accountFlowEnabled config rather than being forced
        // to true.
        subscriptionVisible.value = roadblockConfigValueProvider.accountFlowEnabled
        manageSubscriptionActionVisible.value = true
        this.productId = productId
    }

    private fun handleManageSubscriptionUnavailableVisibility() {
        subscriptionVisible.value = roadblockConfigValueProvider.accountFlowEnabled
        manageSubscriptionActionVisible.value = false
        // This class never resets the flag, so it stays true for the rest of the view model's
        // life.
        cannotManageSubscriptionMessageVisible.value = true
    }
}
