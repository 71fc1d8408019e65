/*
 * Lists the auth alerts that can be shown; three are data-free objects, while Error carries the
 * message to display.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.alert

import com.sybenia.playplex.tv.alert.util.AlertType
import com.ralleria.playplex.tv.auth.mvpd.internal.error.TVAlertErrorMessage

sealed class AuthAlertType : AlertType {
    object HowItWorks : AuthAlertType()
    object GrabAnAdult : AuthAlertType()
    object SignOut : AuthAlertType()
    data class Error(val message: TVAlertErrorMessage) : AuthAlertType()
}
