/*
 * Defines a single Close menu action for error alerts.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.error

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

enum class ErrorAction : MenuAction {
    Close
}
