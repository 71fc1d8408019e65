/*
 * Menu action enum whose only value is CLOSE.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

internal enum class AccountEditAlertAction : MenuAction {
    CLOSE
}
