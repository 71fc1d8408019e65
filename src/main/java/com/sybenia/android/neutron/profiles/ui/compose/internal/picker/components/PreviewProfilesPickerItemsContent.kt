/*
 * Composes the picker items straight from a UI state, passing through its profile list and whether
 * the add-profile entry is shown.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components

import androidx.compose.runtime.Composable
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfilePickerUiState

internal class PreviewProfilesPickerItemsContent(
    private val data: StableProfilePickerUiState,
) {
    @Composable
    operator fun invoke() {
        ProfilesPickerItems(
            profileItems = data.profileItems,
            addProfileVisible = data.addProfileItemVisible,
        )
    }
}
