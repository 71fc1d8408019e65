/*
 * Builds the ordered settings menu from feature flags and developer settings, then wraps each
 * entry through SettingsItemMapper with a text made from its resource id.
 */
package com.quadafen.playplex.tv.settings.internal.items

import com.sybenia.shared.android.util.text.Text
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings
import javax.inject.Inject

class SettingsItemsFactory @Inject constructor(
    private val tvDevSettings: TvDevSettings,
    private val featuresConfig: TvFeaturesConfig,
    private val itemMapper: SettingsItemMapper
) {

    /**
     * Only the entry at index 0 starts selected; with every flag off the list is TvProvider,
     * Legal, Help, and TvProvider is active.
     */
    fun create(): List<SettingsItemViewModel> {
        // listOfNotNull drops the disabled optional entries but keeps order, so the result always
        // has three to five items.
        return listOfNotNull(
            if (featuresConfig.isAccountSettingsEnabled) {
                ContentDisplayedInCurrentScreenItem.Account
            } else {
                ContentDisplayedInCurrentScreenItem.TvProvider
            },
            ContentDisplayedInCurrentScreenItem.Legal,
            ContentDisplayedInCurrentScreenItem.Help,
            if (featuresConfig.isAlexaEnabled || tvDevSettings.areAlexaScreensEnabled()) {
                ContentDisplayedInAnotherScreenItem.VoiceCommands
            } else {
                null
            },
            if (featuresConfig.tvDevSettingsEnabled) {
                ContentDisplayedInAnotherScreenItem.DevSettings
            } else {
                null
            }
        )
            .mapIndexed { index, item ->
                itemMapper.toSettingsItemViewModel(
                    item = item,
                    text = Text.of(item.resId),
                    initiallyActive = index == 0
                )
            }
    }
}
