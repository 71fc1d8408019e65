/*
 * Loads the plans' details through a use case that the factory builds for the given store
 * operations. It publishes the plans or a store error model in state, which stays Idle until the
 * first load.
 */
package com.sybenia.android.neutron.choose.subscription.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/** Loads the plans the store sells; [state] follows the load (progress, plans or error). */
class LoadSubscriptionsViewModelDelegate @Inject constructor(
    private val getSubscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory,
) {
    private val disposables = CompositeDisposable()
    private val _state = MutableLiveData<OperationState<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>>(OperationState.Idle)
    val state: LiveData<OperationState<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>> = _state

    /**
     * A new use case is created for each call, and an earlier load keeps running and also writes
     * to state. Results are moved to the main thread before they reach state.
     */
    fun load(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>) {
        disposables += getSubscriptionsDetailsUseCaseFactory.create(inAppPurchaseOperations).execute()
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(_state)
    }

    /**
     * clear rather than dispose keeps the composite usable, so a later load is still tracked.
     */
    fun onCleared() = disposables.clear()
}
