/*
 * Asks the screen's store operations to restore and register past subscriptions, then runs a
 * forced auth check. The caller reads the check's result to learn whether access changed.
 */
package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import com.quadafen.util.toOperationError
import io.reactivex.Single
import javax.inject.Inject

/**
 * Restores the store's subscriptions on the account, then checks access again: the check's answer
 * tells whether anything was restored. A failed restore is the error.
 */
class RestoreSubscriptionsUseCase @Inject constructor(
    private val authCheckUseCase: AuthCheckUseCase,
) {
    /**
     * A restoration Error result stops here with the store's error model, and no auth check runs.
     * Any other result goes on to the check, whose network error is wrapped as a store error. A
     * thrown exception also becomes an error result, so the Single never fails.
     */
    fun execute(
        inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    ): Single<OperationResult<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>> =
        inAppPurchaseOperations.restoreAndRegisterSubscriptions()
            .flatMap<OperationResult<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>> { result ->
                if (result is SubscriptionsRestorationResult.Error) Single.just(result.errorModel.toOperationError())
                else authCheckUseCase.execute(forceRefresh = true).mapErrorResult { error -> error.toInAppPurchaseError() }
            }
            .onErrorReturn { it.toInAppPurchaseError().toOperationError() }
}
