// Stand-in for the auth SDK's purchase registration states (com.ralleria.android.auth.inapppurchase.api.uistate),
// which no registry serves.
package com.ralleria.android.auth.inapppurchase.api.uistate

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel

/** Where registering a new store purchase with the backend stands. */
sealed class NewPurchaseRegistrationState {
    object InProgress : NewPurchaseRegistrationState()
    object Success : NewPurchaseRegistrationState()
    object Cancelled : NewPurchaseRegistrationState()
    data class Error(val errorModel: InAppPurchaseErrorModel<NetworkErrorModel>) : NewPurchaseRegistrationState()
}
