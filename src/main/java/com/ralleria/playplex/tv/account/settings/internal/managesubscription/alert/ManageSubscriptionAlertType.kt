/*
 * Gives the two outcomes of a plan change: a bare error, or a success that carries the plan title.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription.alert

import com.sybenia.playplex.tv.alert.util.AlertType

sealed class ManageSubscriptionAlertType : AlertType {
    object AlertError : ManageSubscriptionAlertType()
    data class AlertSuccess(val planTitle: String) : ManageSubscriptionAlertType()
}
