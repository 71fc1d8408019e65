/*
 * Wraps an item type and its label into a SettingsItemViewModel, left unselected unless the caller
 * sets initiallyActive.
 */
package com.quadafen.playplex.tv.settings.internal.items

import com.sybenia.shared.android.util.text.IText
import javax.inject.Inject

class SettingsItemMapper @Inject constructor() {
    fun toSettingsItemViewModel(
        item: SettingsItemType,
        text: IText,
        initiallyActive: Boolean = false
    ): SettingsItemViewModel {
        return SettingsItemViewModel(item, text, initiallyActive)
    }
}
