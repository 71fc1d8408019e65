/*
 * Single menu action for the on-hold alert, kept apart from SubscriptionAlertAction.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

internal enum class SubscriptionOnHoldAlertAction : MenuAction {
    SignOut,
}
