/*
 * Defines the two places the age gate lockout alert's single menu item can send the user back to.
 */
package com.ralleria.playplex.tv.agegate.internal.error

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

enum class LockoutAction : MenuAction {
    BackToOnboarding,
    BackToHomescreen
}
