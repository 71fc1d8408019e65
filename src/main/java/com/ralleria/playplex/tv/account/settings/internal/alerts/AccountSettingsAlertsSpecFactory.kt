/*
 * Builds the alert spec for each account settings alert kind by handing the request to a dedicated
 * factory, both supplied through injection.
 */
package com.ralleria.playplex.tv.account.settings.internal.alerts

import com.sybenia.playplex.tv.alert.util.AlertSpecFactory
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutAlertSpecFactory
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

internal class AccountSettingsAlertsSpecFactory @Inject constructor(
    private val signOutSpecFactory: SignOutAlertSpecFactory,
    private val emailSentAlertSpecFactory: EmailSentAlertSpecFactory,
) : AlertSpecFactory<AccountSettingAlertType> {
    /**
     * The when has no else branch, so adding an enum value forces a new mapping here.
     */
    override fun create(alertType: AccountSettingAlertType): TvAlertSpec {
        return when (alertType) {
            AccountSettingAlertType.RESEND_EMAIL -> emailSentAlertSpecFactory.create()
            AccountSettingAlertType.SIGN_OUT -> signOutSpecFactory.create()
        }
    }
}
