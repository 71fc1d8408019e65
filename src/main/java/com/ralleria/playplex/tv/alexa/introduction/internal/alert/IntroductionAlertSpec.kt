/*
 * Defines the shape shared by both alert variants: the factory reads only these three properties,
 * so every implementation must supply all of them.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.ActionMenuItem
import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

interface IntroductionAlertSpec {
    enum class Action : MenuAction {
        Ok,
        LearnMore
    }

    val title: String
    val description: String
    val menuItems: List<ActionMenuItem>
}
