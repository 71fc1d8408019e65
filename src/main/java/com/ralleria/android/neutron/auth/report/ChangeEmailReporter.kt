/*
 * Declares five no-argument callbacks with no results, one for each change-email event.
 */
package com.ralleria.android.neutron.auth.report

interface ChangeEmailReporter {
    fun onSubmitPressed()
    fun onNewEmailCantBeCurrentEmail()
    fun onAccountExists()
    fun onConnectionError()
    fun onUnknownError()
}
