/*
 * Settings entries whose content opens in another screen; each object passes its label string
 * resource to SettingsItemType.
 */
package com.quadafen.playplex.tv.settings.internal.items

import com.quadafen.playplex.tv.settings.R

sealed class ContentDisplayedInAnotherScreenItem constructor(resId: Int) : SettingsItemType(resId) {
    object VoiceCommands : ContentDisplayedInAnotherScreenItem(R.string.tv_settings_voice_commands)
    object DevSettings : ContentDisplayedInAnotherScreenItem(R.string.tv_settings_dev_settings)
}
