/*
 * Asks the given requester for focus when called from a coroutine, which fails unless the
 * requester is already attached to a composed node.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.picker.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class PortraitFirstItemFocusEffect(private val firstItemFocusRequester: FocusRequester) {
    suspend operator fun invoke(scope: CoroutineScope) {
        firstItemFocusRequester.requestFocus()
    }
}
