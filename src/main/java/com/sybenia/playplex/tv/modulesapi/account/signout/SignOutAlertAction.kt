package com.sybenia.playplex.tv.modulesapi.account.signout

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction

/** The answers of the sign-out confirmation. */
enum class SignOutAlertAction : MenuAction { CANCEL, CONFIRM }
