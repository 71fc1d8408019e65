package com.ralleria.playplex.tv.account.settings.internal.managesubscription.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

/** The one button of the manage-subscription error alert: closes it, which ends the screen. */
internal object ErrorTryAgainAction : MenuAction
