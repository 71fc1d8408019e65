/*
 * Tells a web page whether the user's current content access includes a Google Play in-app
 * purchase. It does this by checking the content access status and calling a named JavaScript
 * callback with a boolean. If the check fails, the callback receives an error.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.model.StoreType
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsExecutionError
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

internal class CanUnsubscribeAction(
    private val authSuiteOperations: AuthSuiteOperations,
    private val jsExecutor: JsExecutor
) {

    /**
     * The status check uses the COLOR logo schema, and the result is delivered on the main thread
     * before any JavaScript callback runs.
     */
    fun execute(callbackName: String): Disposable {
        return authSuiteOperations
            .checkContentAccessStatus(LogoSchema.COLOR)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                deliverCanUnsubscribeResult(callbackName, result)
            }
    }

    private fun deliverCanUnsubscribeResult(
        callbackName: String,
        result: OperationResult<ContentAccessStatus, NetworkErrorModel>
    ) {
        when (result) {
            is OperationResult.Success -> {
                val usedAccessMethods = result
                    .data
                    .accessMethodsInUse
                // For example, methods [InAppPurchase(GOOGLE_PLAY)] give true, while an empty list
                // or only purchases from other stores give false.
                val hasGooglePlayAccessMethod = usedAccessMethods
                    .filterIsInstance<ContentAccessMethod.InAppPurchase>()
                    .any { it.storeType == StoreType.GOOGLE_PLAY }
                jsExecutor.executeJsFunction(callbackName, hasGooglePlayAccessMethod)
            }
            is OperationResult.Error -> {
                // Only a ServerResponse error is passed on; any other kind of NetworkErrorModel
                // becomes null before it reaches fromNetworkErrorModel.
                jsExecutor.executeJsFunctionWithError(
                    callbackName,
                    JsExecutionError.fromNetworkErrorModel(result.errorData as? NetworkErrorModel.ServerResponse)
                )
            }
        }
    }
}
