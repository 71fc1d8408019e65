package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.InAppPurchasePlugin
import javax.inject.Inject

/**
 * Opens a store connection for one screen: each [create] gives new operations, which the screen
 * destroys when it goes away.
 */
class InAppPurchaseOperationsFactory @Inject constructor() {
    private val plugin = InAppPurchasePlugin()

    fun create(): InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> =
        plugin.createInAppPurchaseOperations()
}
