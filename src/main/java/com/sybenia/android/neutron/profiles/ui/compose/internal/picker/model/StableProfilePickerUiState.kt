package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * One profile of the picker: its id, its name, what a click on it does (said by accessibility
 * services) and whether a click edits it (the picker's manage mode).
 */
@Immutable
data class StableProfileItem(
    val id: String,
    val name: String,
    val clickActionLabel: String,
    val editOptionVisible: Boolean,
)

/**
 * What the picker shows, its texts resolved.
 */
@Immutable
data class StableProfilePickerUiState(
    val title: String = "",
    val profileItems: ImmutableList<StableProfileItem> = persistentListOf(),
    val addProfileItemVisible: Boolean = false,
    val manageButtonVisible: Boolean = false,
    val progressIndicatorVisible: Boolean = false,
    val errorVisible: Boolean = false,
) {
    /** The add tile is shown (the name the previews read). */
    val addProfileVisible: Boolean get() = addProfileItemVisible
}
