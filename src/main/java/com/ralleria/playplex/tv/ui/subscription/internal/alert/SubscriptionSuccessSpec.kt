/*
 * Describes a success alert with a single StartWatching item; unlike SubscriptionErrorSpec, an
 * empty action name still produces that item rather than an empty menu.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal class SubscriptionSuccessSpec(
    title: CharSequence,
    subtitle: CharSequence,
    actionName: CharSequence,
) : SubscriptionAlertSpec {
    override val title: CharSequence = title
    override val subtitle: CharSequence = subtitle
    override val menuItems = listOf(
        ActionMenuItem(SubscriptionAlertAction.StartWatching, actionName)
    )
}
