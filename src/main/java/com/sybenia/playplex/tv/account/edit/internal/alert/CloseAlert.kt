/*
 * Sealed base for alert close actions, passing the label and optional view path to
 * AlertMenuAction.
 */
package com.sybenia.playplex.tv.account.edit.internal.alert

internal sealed class CloseAlert(
    actionButton: String,
    viewPath: String = "",
) : AlertMenuAction(actionButton, viewPath)
