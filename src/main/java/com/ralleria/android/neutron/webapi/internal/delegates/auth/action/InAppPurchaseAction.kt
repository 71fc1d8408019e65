/*
 * Holds what in-app purchase actions share: the JS executor, the purchase operations, and the
 * two-stage conversion of purchase errors into JsExecutionError that subclasses chain on their
 * error path.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import com.sybenia.shared.rx.ComputationScheduler
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsActionErrorModel.WebInAppPurchaseErrorModel
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsExecutionError
import com.ralleria.android.neutron.webapi.internal.subscription.WebInAppPurchaseErrorModelMapper

abstract class InAppPurchaseAction(
    internal val jsExecutor: JsExecutor,
    internal val inAppPurchaseOperations: InAppPurchaseOperations<*, *>,
    private val inAppPurchaseErrorModelMapper: WebInAppPurchaseErrorModelMapper,
    entityFlattenerFactory: EntityFlattener.Factory) {

    /**
     * Created once per action from the flattener factory and reused for every error serialization.
     */
    private val inAppPurchaseErrorDecoder: EntityFlattener<WebInAppPurchaseErrorModel> = entityFlattenerFactory.create(WebInAppPurchaseErrorModel::class)

    @Suppress("UnnecessaryAbstractClass")
    internal fun convertToWebInAppPurchaseErrorModel(inAppPurchaseErrorModel: InAppPurchaseErrorModel<*>) =
        inAppPurchaseErrorModelMapper.fromAuthSuiteErrorModel(inAppPurchaseErrorModel)


    /**
     * In the shown subclass this runs after the switch to the computation scheduler; the error
     * message goes through as is, and the decoder serializes the whole model to a string.
     */
    @Suppress("UnnecessaryAbstractClass")
    @ComputationScheduler
    internal fun convertToJsExecutionError(model: WebInAppPurchaseErrorModel) =
        JsExecutionError.fromConvertedActionErrorModel(model.message, inAppPurchaseErrorDecoder.toString(model))
}
