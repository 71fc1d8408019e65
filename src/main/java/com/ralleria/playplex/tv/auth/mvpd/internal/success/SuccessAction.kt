/*
 * Menu actions for the success step; Close is the only one.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.success

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

internal enum class SuccessAction: MenuAction {
    Close,
}
