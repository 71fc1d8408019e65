package com.ralleria.playplex.tv.auth.mvpd.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

/**
 * Implements MenuAction so each value can be the action of an ActionMenuItem.
 */
enum class AuthAlertAction : MenuAction {
    FIND_TV_PROVIDER,
    SIGN_OUT,
    CANCEL
}
