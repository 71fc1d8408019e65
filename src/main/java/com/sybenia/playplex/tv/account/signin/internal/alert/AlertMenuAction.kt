/*
 * Lists the menu actions a sign-in alert can send back to its navigator.
 */
package com.sybenia.playplex.tv.account.signin.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

enum class AlertMenuAction : MenuAction {
    CLOSE_ALERT, SHOW_SUBSCRIPTION, RESET_PASSWORD, VERIFY_EMAIL, CREATE_ACCOUNT
}
