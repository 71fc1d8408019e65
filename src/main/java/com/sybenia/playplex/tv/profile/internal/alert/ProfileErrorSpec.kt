/*
 * Error alert content: a title, a subtitle and exactly one menu item that pairs alertAction with
 * actionName, so the alert offers a single choice.
 */
package com.sybenia.playplex.tv.profile.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal class ProfileErrorSpec(
    title: CharSequence,
    subtitle: CharSequence,
    alertAction: ProfileAlertAction,
    actionName: CharSequence

) : ProfileAlertSpec {

    override val title = title
    override val subtitle = subtitle
    override val alertAction = alertAction
    override val menuItems = listOf(
        ActionMenuItem(alertAction, actionName)
    )
}
