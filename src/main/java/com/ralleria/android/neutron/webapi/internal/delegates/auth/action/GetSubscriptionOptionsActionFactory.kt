/*
 * Builds GetSubscriptionOptionsAction instances for a given WebConfig, supplying the shared
 * dependencies it holds from injection.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.neutron.webapi.integrationapi.config.WebConfig
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.dagger.WebApiDependency
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import com.ralleria.android.neutron.webapi.internal.subscription.SubscriptionModelMapper
import com.ralleria.android.neutron.webapi.internal.subscription.WebInAppPurchaseErrorModelMapper

import javax.inject.Inject

/**
 * Scoped to WebApiScope, so one factory and its held dependencies are reused within that
 * component, while each create call yields a new action.
 */
@WebApiScope
class GetSubscriptionOptionsActionFactory @Inject constructor(private val jsExecutor: JsExecutor,
                                                              private val inAppPurchaseOperations: InAppPurchaseOperations<*, *>,
                                                              private val inAppPurchaseErrorModelMapper: WebInAppPurchaseErrorModelMapper,
                                                              @WebApiDependency private val entityFlattenerFactory: EntityFlattener.Factory) {
    /**
     * Each call constructs a fresh SubscriptionModelMapper from the same flattener factory that is
     * also handed to the action, so the options mapping and the base class error decoder draw on
     * one factory; the config decides which product ids are queried.
     */
    fun create(webConfig: WebConfig): GetSubscriptionOptionsAction {
        return GetSubscriptionOptionsAction(jsExecutor,
            inAppPurchaseOperations,
            inAppPurchaseErrorModelMapper,
            webConfig,
            SubscriptionModelMapper(entityFlattenerFactory),
            entityFlattenerFactory)
    }
}
