/*
 * Opens the store's subscription management page for a given subscription id from the injected
 * activity.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import android.app.Activity

import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope

import javax.inject.Inject

@WebApiScope
class ManageSubscriptionAction @Inject constructor(
    private val inAppPurchaseOfflineOperations: InAppPurchaseOfflineOperations,
    activity: Activity
) {
     /**
      * Wrapped once at construction and reused on every call, so it stays tied to the activity
      * that was injected.
      */
     private val uiComponent = AndroidUiComponent.Factory.create(activity)
     fun execute(subscriptionId: String) {
         inAppPurchaseOfflineOperations.openSubscriptionManagePage(uiComponent, subscriptionId)
     }
}
