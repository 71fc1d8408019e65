/*
 * Restores the user's in-app subscriptions and reports the outcome to a named JS callback. The
 * restoration result is mapped on the computation scheduler into a pair of success message and JS
 * error. The pair is then delivered on the main thread: a message goes out as a normal call and an
 * error goes through the error call.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.dagger.WebApiDependency
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsExecutionError
import com.ralleria.android.neutron.webapi.internal.subscription.WebInAppPurchaseErrorModelMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@WebApiScope
internal class RestorePurchasesAction @Inject constructor(
    jsExecutor: JsExecutor,
    inAppPurchaseOperations: InAppPurchaseOperations<*, *>,
    inAppPurchaseErrorModelMapper: WebInAppPurchaseErrorModelMapper,
    @WebApiDependency entityFlattenerFactory: EntityFlattener.Factory,
) : InAppPurchaseAction(jsExecutor, inAppPurchaseOperations, inAppPurchaseErrorModelMapper, entityFlattenerFactory) {

    /**
     * Each case fills one side of the pair. NothingRestored gives ("NOTHING_RESTORED", null) and
     * Success gives ("SUCCESS", null). Error converts its model through the inherited helpers into
     * (null, error).
     */
    fun execute(callbackName: String): Disposable = inAppPurchaseOperations.restoreAndRegisterSubscriptions()
        .observeOn(Schedulers.computation())
        .map { result ->
            when (result) {
                is SubscriptionsRestorationResult.NothingRestored -> Pair("NOTHING_RESTORED", null)
                is SubscriptionsRestorationResult.Success -> Pair("SUCCESS", null)
                is SubscriptionsRestorationResult.Error -> Pair(null, convertToJsExecutionError(convertToWebInAppPurchaseErrorModel(result.errorModel)))
            }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { (successMessage, error) -> deliverRestorePurchaseResult(callbackName, successMessage, error) }

    /**
     * The success message takes precedence over the error; when both are null, nothing is sent to
     * the callback.
     */
    private fun deliverRestorePurchaseResult(callbackName: String, successMessage: String?, error: JsExecutionError?) {
        if (successMessage != null) {
            jsExecutor.executeJsFunction(callbackName, arrayOf(successMessage))
        } else if (error != null) {
            jsExecutor.executeJsFunctionWithError(callbackName, error)
        }
    }
}
