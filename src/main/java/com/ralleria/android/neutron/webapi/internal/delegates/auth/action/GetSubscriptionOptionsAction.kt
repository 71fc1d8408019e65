/*
 * Fetches store details for the product ids in the web config and answers a named JavaScript
 * callback with either the mapped subscription options or an error. The work starts on the main
 * thread, mapping runs on the computation scheduler, and delivery returns to the main thread
 * before the callback is invoked. Errors pass through two conversions inherited from
 * InAppPurchaseAction, from the auth-suite model to the web model to JsExecutionError, so both the
 * success and the error side reach one delivery method.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.webapi.integrationapi.config.WebConfig
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsExecutionError
import com.ralleria.android.neutron.webapi.internal.subscription.SubscriptionModelMapper
import com.ralleria.android.neutron.webapi.internal.subscription.WebInAppPurchaseErrorModelMapper
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import com.quadafen.util.mapSuccessResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GetSubscriptionOptionsAction(jsExecutor: JsExecutor,
                                   inAppPurchaseOperations: InAppPurchaseOperations<*, *>,
                                   inAppPurchaseErrorModelMapper: WebInAppPurchaseErrorModelMapper,
                                   private val webConfig: WebConfig,
                                   private val subscriptionModelMapper: SubscriptionModelMapper,
                                   entityFlattenerFactory: EntityFlattener.Factory) :
    InAppPurchaseAction(jsExecutor, inAppPurchaseOperations, inAppPurchaseErrorModelMapper,
        entityFlattenerFactory) {
    /**
     * Returns the subscription; disposing it before the result arrives means the callback is never
     * invoked, so the caller owns its lifetime.
     */
    fun execute(callbackName: String): Disposable {
        return inAppPurchaseOperations.getSubscriptionsDetails(webConfig.inAppPurchaseProductIds)
            .observeOn(Schedulers.computation())
            .mapSuccessResult {
                subscriptionModelMapper.mapToSubscriptionOptions(it)
            }
            .mapErrorResult {
                convertToWebInAppPurchaseErrorModel(it)
            }
            .mapErrorResult {
                // Second error step: the web error model becomes a JsExecutionError carrying its
                // message and its serialized form.
                convertToJsExecutionError(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                deliverSubscriptionOptionsResult(callbackName, result)
            }
    }

    /**
     * Success passes the options string to the callback; an error goes to the error variant
     * together with its JsExecutionError.
     */
    private fun deliverSubscriptionOptionsResult(callbackName: String,
                                                 result: OperationResult<String, JsExecutionError>) {
        when (result) {
            is OperationResult.Success ->
                jsExecutor.executeJsFunction(callbackName, result.data)
            is OperationResult.Error ->
                jsExecutor.executeJsFunctionWithError(callbackName, result.errorData)
        }
    }
}
