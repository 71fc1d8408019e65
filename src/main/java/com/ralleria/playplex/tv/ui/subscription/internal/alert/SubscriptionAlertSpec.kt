/*
 * Shape that every subscription alert spec shares; because it is sealed, its implementations must
 * sit in this module and package.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal sealed interface SubscriptionAlertSpec {
    val title: CharSequence
    val subtitle: CharSequence
    val menuItems: List<ActionMenuItem>
}
