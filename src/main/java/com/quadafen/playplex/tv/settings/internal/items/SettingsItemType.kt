package com.quadafen.playplex.tv.settings.internal.items

/**
 * An entry of the settings menu; [resId] is its label and tells entries apart.
 */
sealed class SettingsItemType(val resId: Int)
