/*
 * Builds the add-profile cell of a portrait grid; unlike the landscape entry, its index is passed
 * in by the caller rather than derived from the profile list.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class PortraitAddProfileItem(
    private val addItemIndex: Int,
    private val onAddProfileClicked: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        ProfilePickerAddProfile(
            index = addItemIndex,
            onClick = onAddProfileClicked,
        )
    }
}
