/*
 * Describes the sign-out confirmation alert. The given texts become its title and subtitle, and
 * its menu lists Cancel first and SignOut second, each labelled with the passed name.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal class ExitSetupAlertSpec(
    title: CharSequence,
    subtitle: CharSequence,
    cancelActionName: CharSequence,
    actionName: CharSequence,
) : SubscriptionAlertSpec {
    override val title: CharSequence = title
    override val subtitle: CharSequence = subtitle
    override val menuItems = listOf(
        ActionMenuItem(SubscriptionAlertAction.Cancel, cancelActionName),
        ActionMenuItem(SubscriptionAlertAction.SignOut, actionName)
    )
}
