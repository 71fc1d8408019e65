/*
 * Turns the store's stream of purchase registration states into operation states. Each successful
 * registration starts a forced auth check, passed through startWithProgress, and wraps the check's
 * answer in PurchaseInfo. A registration error is passed on as it is, and every other state emits
 * nothing.
 */
package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.mapErrorResult
import com.quadafen.util.mapSuccessResult
import com.quadafen.util.startWithProgress
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Registers the purchases the store reports with the backend and checks access again after each:
 * nothing is emitted while the store reports no purchase, then progress and the check's answer
 * (or the registration's error).
 */
class GetAndRegisterNewPurchasesWithInfoUseCase @Inject constructor(
    private val authCheckUseCase: AuthCheckUseCase,
) {
    /**
     * The caller supplies its own store operations. Because flatMap is used, checks from several
     * registrations can run at once and their answers may interleave. A check's network error
     * becomes a store error that carries it. Any throwable in the stream ends it with one error
     * state, using the store's model when the exception has one.
     */
    fun execute(
        inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    ): Observable<OperationState<PurchaseInfo, InAppPurchaseErrorModel<NetworkErrorModel>>> =
        inAppPurchaseOperations.getAndRegisterNewPurchases()
            .flatMap<OperationState<PurchaseInfo, InAppPurchaseErrorModel<NetworkErrorModel>>> { state ->
                when (state) {
                    is NewPurchaseRegistrationState.Success -> authCheckUseCase.execute(forceRefresh = true)
                        .mapSuccessResult { PurchaseInfo(it) }
                        .mapErrorResult { it.toInAppPurchaseError() }
                        .startWithProgress()
                    is NewPurchaseRegistrationState.Error -> Observable.just(OperationState.Error(state.errorModel))
                    else -> Observable.empty()
                }
            }
            .onErrorReturn { OperationState.Error(it.toInAppPurchaseError()) }
}
