/*
 * Menu actions carried by subscription alert items; each value is used by at least one spec.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

internal enum class SubscriptionAlertAction : MenuAction {
    TryAgain,
    StartWatching,
    SignOut,
    Cancel,
}
