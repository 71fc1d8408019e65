/*
 * Alert menu actions; for each one, AlertNavigator either finishes the activity or opens the main
 * screen.
 */
package com.sybenia.playplex.tv.profile.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

enum class ProfileAlertAction : MenuAction {
    TryAgain,
    StartWatching,
    Ok
}
