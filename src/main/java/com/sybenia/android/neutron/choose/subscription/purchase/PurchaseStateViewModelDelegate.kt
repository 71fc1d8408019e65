/*
 * Holds two LiveData states for a purchase screen, and both start Idle. purchaseState is fed by a
 * subscription to the use case that gets and registers new purchases. launchState is set directly
 * by the caller around each launch of the store's purchase. The caller calls observePurchases with
 * the store operations, then onLaunchStarted before a launch and onLaunchResult with its outcome,
 * and finally onCleared when the owner goes away.
 */
package com.sybenia.android.neutron.choose.subscription.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.purchase.GetAndRegisterNewPurchasesWithInfoUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.PurchaseInfo
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.toOperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * Follows the purchases the store reports ([purchaseState]) and the launch of the store's purchase
 * ([launchState]).
 */
class PurchaseStateViewModelDelegate @Inject constructor(
    private val getAndRegisterNewPurchasesWithInfoUseCase: GetAndRegisterNewPurchasesWithInfoUseCase,
) {
    /**
     * Collects each subscription that observePurchases starts, so onCleared can end all of them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Written from the use case's stream after it is moved to the main thread, and stays Idle
     * until that stream delivers something.
     */
    private val _purchaseState = MutableLiveData<OperationState<PurchaseInfo, InAppPurchaseErrorModel<NetworkErrorModel>>>(OperationState.Idle)
    val purchaseState: LiveData<OperationState<PurchaseInfo, InAppPurchaseErrorModel<NetworkErrorModel>>> = _purchaseState
    /**
     * Written only by onLaunchStarted and onLaunchResult, never by a stream, so it changes only
     * when the caller reports.
     */
    private val _launchState = MutableLiveData<OperationState<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>>(OperationState.Idle)
    val launchState: LiveData<OperationState<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>> = _launchState

    /**
     * Each call adds another subscription without ending earlier ones, so two calls leave two
     * streams writing purchaseState.
     */
    fun observePurchases(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>) {
        disposables += getAndRegisterNewPurchasesWithInfoUseCase.execute(inAppPurchaseOperations)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(_purchaseState)
    }

    /**
     * Sets the value directly, which LiveData allows only on the main thread.
     */
    fun onLaunchStarted() {
        _launchState.value = OperationState.InProgress
    }

    /**
     * Converts the result with toOperationState, replacing the InProgress set by onLaunchStarted.
     */
    fun onLaunchResult(result: OperationResult<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>) {
        _launchState.value = result.toOperationState()
    }

    /**
     * clear disposes the subscriptions but keeps the composite usable, so observePurchases still
     * works afterwards.
     */
    fun onCleared() = disposables.clear()
}
