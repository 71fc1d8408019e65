/*
 * Serializable menu action that carries the button label and an optional extra view path used in
 * click reports.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert

import com.quadafen.playplex.tv.modulesapi.actionmenu.MenuAction
import java.io.Serializable

open class AlertMenuAction(
    val actionButton: String,
    val edenAdditionalViewPath: String = ""
) : MenuAction, Serializable
