/*
 * Renders one profile avatar cell of the portrait grid; the cell at index 0 alone attaches the
 * focus requester to its avatar through a modifier and then requests focus once, while other
 * indices render the avatar without it. The avatar call comes before LaunchedEffect, and the
 * effect's body only runs after the composition is applied, so the requester is bound by the time
 * focus is requested.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import com.zalravio.android.neutron.ds20.ui.compose.util.accessibilityFocusable
import com.sybenia.android.neutron.profiles.ui.compose.internal.picker.model.StableProfileItem

internal class PortraitProfileItemContent(
    private val index: Int,
    private val firstItemFocusRequester: FocusRequester,
    private val profile: StableProfileItem,
    private val onProfileClicked: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        if (index == 0) {
            val firstItemFocus = Modifier.focusRequester(firstItemFocusRequester)
            ProfilePickerAvatar(
                modifier = firstItemFocus.accessibilityFocusable(LocalContext.current),
                index = index,
                profile = profile,
                onProfileClicked = onProfileClicked,
            )

            // Kept across recompositions and rebuilt only for a different requester; because the
            // launch key is Unit, the effect fires a single time per entry into composition and
            // ignores later requester changes.
            val focusEffect = remember(firstItemFocusRequester) {
                PortraitFirstItemFocusEffect(firstItemFocusRequester)
            }
            // Moves focus to the first profile once it has been composed.
            LaunchedEffect(Unit) { focusEffect(this) }
        } else {
            ProfilePickerAvatar(
                index = index,
                profile = profile,
                onProfileClicked = onProfileClicked,
            )
        }
    }
}
