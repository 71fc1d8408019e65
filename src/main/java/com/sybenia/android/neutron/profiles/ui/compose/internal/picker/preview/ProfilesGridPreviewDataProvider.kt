/*
 * Supplies preview states for the profile grid across several profile counts, with and without the
 * add tile.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfileItem
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfilePickerUiState
import kotlinx.collections.immutable.toImmutableList

/**
 * Picker states for previews: one to five profiles, with and without the add tile.
 */
internal class ProfilesGridPreviewDataProvider : PreviewParameterProvider<StableProfilePickerUiState> {
    /**
     * Three counts times two flags give six states: 1 with the tile, 1 without, then 2 and 5 the
     * same way. Ids run from "1" to the count, and progress and error keep their false defaults.
     */
    override val values: Sequence<StableProfilePickerUiState> = sequenceOf(1, 2, 5).flatMap { count ->
        sequenceOf(true, false).map { addVisible ->
            StableProfilePickerUiState(
                title = "Who's watching?",
                profileItems = (1..count).map { StableProfileItem("$it", "Profile $it", "Select", false) }.toImmutableList(),
                addProfileItemVisible = addVisible,
                manageButtonVisible = true,
            )
        }
    }
}
