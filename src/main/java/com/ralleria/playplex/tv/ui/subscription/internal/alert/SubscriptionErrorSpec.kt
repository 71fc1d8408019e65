/*
 * Describes an error alert whose only possible menu item is TryAgain.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal class SubscriptionErrorSpec(
    title: CharSequence,
    subtitle: CharSequence,
    actionName: CharSequence,
) : SubscriptionAlertSpec {
    override val title: CharSequence = title
    override val subtitle: CharSequence = subtitle
    /**
     * An empty action name yields no menu at all, as ERROR_SERVICES does by passing an empty
     * string; any other name gives exactly one TryAgain item.
     */
    override val menuItems = if (actionName.isEmpty()) emptyList() else {
        listOf(ActionMenuItem(SubscriptionAlertAction.TryAgain, actionName))
    }
}
