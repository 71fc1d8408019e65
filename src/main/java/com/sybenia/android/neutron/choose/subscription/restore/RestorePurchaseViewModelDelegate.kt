/*
 * Runs the restore use case against the given store operations and publishes its outcome in state:
 * an auth check result or a store error model. Each run's subscription is kept in disposables
 * until onCleared.
 */
package com.sybenia.android.neutron.choose.subscription.restore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.purchase.RestoreSubscriptionsUseCase
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/** Restores the store's purchases on the account; [state] follows the restore and its auth check. */
class RestorePurchaseViewModelDelegate @Inject constructor(
    private val restoreSubscriptionsUseCase: RestoreSubscriptionsUseCase,
) {
    private val disposables = CompositeDisposable()
    /**
     * Idle until the first restore.
     */
    private val _state = MutableLiveData<OperationState<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>>(OperationState.Idle)
    val state: LiveData<OperationState<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>> = _state

    /**
     * Each call starts a new run without stopping an earlier one, and every run writes to the same
     * state. Results are moved to the main thread before they reach state.
     */
    fun restore(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>) {
        disposables += restoreSubscriptionsUseCase.execute(inAppPurchaseOperations)
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(_state)
    }

    /**
     * clear rather than dispose keeps the composite usable, so a later restore is still tracked.
     */
    fun onCleared() = disposables.clear()
}
