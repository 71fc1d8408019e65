/*
 * Builds the add-profile entry of a landscape list, giving it the index right after the last
 * profile; for example, three profiles put the add entry at index 3.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfileItem
import kotlinx.collections.immutable.ImmutableList

internal class LandscapeAddProfileItem(
    private val profileItems: ImmutableList<StableProfileItem>,
    private val onAddProfileClicked: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ProfilePickerAddProfile(
            index = profileItems.size,
            onClick = onAddProfileClicked,
        )
    }
}
