/*
 * Describes the on-hold alert, whose menu always holds exactly one item,
 * SubscriptionOnHoldAlertAction.SignOut, labelled with the given name even when that name is
 * empty.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal class SubscriptionOnHoldSpec(
    title: CharSequence,
    subtitle: CharSequence,
    actionName: CharSequence,
) : SubscriptionAlertSpec {
    override val title: CharSequence = title
    override val subtitle: CharSequence = subtitle
    override val menuItems = listOf(
        ActionMenuItem(SubscriptionOnHoldAlertAction.SignOut, actionName)
    )
}
