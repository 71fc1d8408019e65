package com.ralleria.playplex.tv.account.settings.internal.alerts

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

/** The one button of the alert shown after the verification e-mail was sent again: closes it. */
internal object ResentMailCloseAction : MenuAction
