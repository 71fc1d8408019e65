/*
 * Menu choices the sign-up alerts attach to their action items.
 */
package com.sybenia.playplex.tv.account.signup.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

internal enum class AlertMenuAction : MenuAction {
    CLOSE_ALERT,
    SIGN_IN
}
