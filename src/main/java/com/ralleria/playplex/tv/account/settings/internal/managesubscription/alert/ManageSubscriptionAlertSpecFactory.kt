/*
 * Builds the TV alert shown after a plan change from a ManageSubscriptionAlertType, with every
 * string resolved at once through the injected Resources. The when covers both subtypes of the
 * sealed type, so a new subtype will not compile until it gets a branch here. A success alert
 * shows a checkmark icon and puts the plan title into its description. An error alert sets no icon
 * and offers one menu item that carries ErrorTryAgainAction.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription.alert

import android.content.res.Resources
import com.sybenia.playplex.tv.alert.util.AlertSpecFactory
import com.sybenia.shared.android.util.text.Text
import com.ralleria.playplex.tv.account.settings.R
import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import javax.inject.Inject

class ManageSubscriptionAlertSpecFactory @Inject constructor(
    private val resources: Resources
) : AlertSpecFactory<ManageSubscriptionAlertType> {

    override fun create(alertType: ManageSubscriptionAlertType): TvAlertSpec {
        return when (alertType) {
            is ManageSubscriptionAlertType.AlertSuccess -> {
                TvAlertSpec(
                    iconDrawable = R.drawable.tv_settings_manage_subscription_alert_success_checkmark,
                    title = Text.of(R.string.tv_settings_manage_subscription_alert_success_title).get(resources),
                    description = Text.of(R.string.tv_settings_manage_subscription_alert_success_description, "planName" to alertType.planTitle).get(resources),
                )
            }
            is ManageSubscriptionAlertType.AlertError -> {
                TvAlertSpec(
                    title = Text.of(R.string.tv_settings_manage_subscription_alert_error_title).get(resources),
                    description = Text.of(R.string.tv_settings_manage_subscription_alert_error_description).get(resources),
                    menuItems = listOf(
                        ActionMenuItem(
                            action = ErrorTryAgainAction,
                            title = Text.of(R.string.tv_settings_manage_subscription_alert_error_button_text).get(resources)
                        )
                    )
                )
            }
        }
    }
}
