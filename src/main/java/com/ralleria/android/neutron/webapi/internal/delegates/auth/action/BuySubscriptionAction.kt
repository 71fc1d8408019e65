/*
 * Runs a subscription purchase that a web page asks for and reports the outcome back to that page
 * through a named JavaScript callback. The store purchase flow runs first. If it succeeds, newly
 * made purchases are fetched and registered, and each registration state is mapped to a
 * BuySubscriptionResult. Failures at either stage become JsExecutionError values. The first result
 * that is not Progress is sent to the callback, and then the stream ends.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import android.app.Activity
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.webapi.integrationapi.analytics.AnalyticsEvent
import com.ralleria.android.neutron.webapi.integrationapi.analytics.AnalyticsEventListener
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.dagger.WebApiDependency
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsExecutionError
import com.ralleria.android.neutron.webapi.internal.subscription.WebInAppPurchaseErrorModelMapper
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The activity is used only to launch the purchase flow, and the analytics listener only on
 * success. The other dependencies go to InAppPurchaseAction, which supplies jsExecutor,
 * inAppPurchaseOperations and the two error converters used here.
 */
@WebApiScope
internal class BuySubscriptionAction @Inject constructor(
    private val activity: Activity,
    private val analyticsEventListener: AnalyticsEventListener,
    jsExecutor: JsExecutor,
    inAppPurchaseOperations: InAppPurchaseOperations<*, *>,
    inAppPurchaseErrorModelMapper: WebInAppPurchaseErrorModelMapper,
    @WebApiDependency
    entityFlattenerFactory: EntityFlattener.Factory
) : InAppPurchaseAction(jsExecutor, inAppPurchaseOperations, inAppPurchaseErrorModelMapper, entityFlattenerFactory) {

    fun execute(callbackName: String, productId: String): Disposable {
        // The error side of the purchase result is converted twice, first to the web error model
        // and then to JsExecutionError, so subscribeToPurchaseRegistration receives an
        // OperationResult<Unit, JsExecutionError>.
        return inAppPurchaseOperations
            .launchPurchaseFlow(
                activity,
                productId
            )
            .observeOn(Schedulers.computation())
            .mapErrorResult(::convertToWebInAppPurchaseErrorModel)
            .mapErrorResult(::convertToJsExecutionError)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapObservable { registrationStatus ->
                subscribeToPurchaseRegistration(registrationStatus)
            }
            .takeUntil { result -> result != BuySubscriptionResult.Progress }
            .subscribeBy(
                onError = { error ->
                    Timber.e("InAppPurchaseOperationsError: $error")
                },
                onNext = {
                    handleBuySubscriptionResult(callbackName, it)
                }
            )
    }

    /**
     * Runs on the main thread, and exactly one Success or Error reaches this point for each
     * execute call.
     */
    private fun handleBuySubscriptionResult(callbackName: String, result: BuySubscriptionResult) {
        when (result) {
            BuySubscriptionResult.Progress -> {
                // Intermediate state, nothing is reported to JS
            }
            BuySubscriptionResult.Success -> {
                // The analytics event is sent before the JavaScript callback receives the literal
                // "SUCCESS" argument.
                analyticsEventListener.onNext(AnalyticsEvent.SubscriptionSuccess)
                jsExecutor.executeJsFunction(callbackName, arrayOf("SUCCESS"))
            }
            is BuySubscriptionResult.Error -> {
                jsExecutor.executeJsFunctionWithError(callbackName, result.error)
            }
        }
    }

    /**
     * A failed purchase flow skips registration and becomes a single Error result. A successful
     * one switches to the registration stream, whose states are mapped on the computation
     * scheduler and delivered on the main thread.
     */
    private fun subscribeToPurchaseRegistration(
        status: OperationResult<Unit, JsExecutionError>
    ): Observable<BuySubscriptionResult> {
        return when (status) {
            is OperationResult.Success -> {
                inAppPurchaseOperations.getAndRegisterNewPurchases()
                    .observeOn(Schedulers.computation())
                    .map {
                        mapToBuySubscriptionResult(it)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
            }
            is OperationResult.Error -> Observable.just(BuySubscriptionResult.Error(status.errorData))
        }
    }

    /**
     * Each registration state maps to exactly one result: InProgress gives Progress, Success gives
     * Success, and both Error and Cancelled become Error.
     */
    private fun mapToBuySubscriptionResult(state: NewPurchaseRegistrationState): BuySubscriptionResult {
        return when (state) {
            is NewPurchaseRegistrationState.Error -> {
                BuySubscriptionResult.Error(
                    convertToJsExecutionError(
                        convertToWebInAppPurchaseErrorModel(state.errorModel)
                    )
                )
            }
            is NewPurchaseRegistrationState.Cancelled -> {
                // A cancellation carries no error model of its own, so the mapper's CANCELED model
                // is used instead.
                BuySubscriptionResult.Error(
                    convertToJsExecutionError(WebInAppPurchaseErrorModelMapper.CANCELED)
                )
            }
            is NewPurchaseRegistrationState.Success -> {
                BuySubscriptionResult.Success
            }
            is NewPurchaseRegistrationState.InProgress -> {
                BuySubscriptionResult.Progress
            }
        }
    }

    /**
     * Progress lets the stream keep waiting. Success and Error are the terminal results that end
     * the stream in execute.
     */
    sealed class BuySubscriptionResult {
        object Success : BuySubscriptionResult()
        object Progress : BuySubscriptionResult()
        data class Error(val error: JsExecutionError) : BuySubscriptionResult()
    }
}
