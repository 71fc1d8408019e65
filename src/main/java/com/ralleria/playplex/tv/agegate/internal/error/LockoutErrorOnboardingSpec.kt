/*
 * Holds the text and single action for the age gate lockout alert.
 */
package com.ralleria.playplex.tv.agegate.internal.error

import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem

internal class LockoutErrorOnboardingSpec(
    val title: String,
    val subtitle: String,
    private val actionName: String,
    private val sourceComponent: LockoutAction
) {

    /**
     * Builds a new one-item list on each read, pairing the chosen LockoutAction with the button
     * label.
     */
    val menuItems: List<ActionMenuItem>
        get() = listOf(
            ActionMenuItem(sourceComponent, actionName)
        )
}
