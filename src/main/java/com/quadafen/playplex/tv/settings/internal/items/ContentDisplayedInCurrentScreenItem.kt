/*
 * Settings entries whose content shows in the current screen, each passing its label string
 * resource to SettingsItemType; SettingsItemsFactory uses Account or TvProvider, never both.
 */
package com.quadafen.playplex.tv.settings.internal.items

import com.quadafen.playplex.tv.settings.R

sealed class ContentDisplayedInCurrentScreenItem constructor(resId: Int) : SettingsItemType(resId) {
    object TvProvider : ContentDisplayedInCurrentScreenItem(R.string.tv_settings_tv_provider)
    object Account : ContentDisplayedInCurrentScreenItem(R.string.tv_settings_account)
    object Legal : ContentDisplayedInCurrentScreenItem(R.string.tv_settings_legal)
    object Help : ContentDisplayedInCurrentScreenItem(R.string.tv_settings_help)
}
