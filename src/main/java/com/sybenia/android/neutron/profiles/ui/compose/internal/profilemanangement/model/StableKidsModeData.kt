/*
 * Holds the kids-mode toggle flags and resolved description text as one Compose-stable value.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.profilemanangement.model

import androidx.compose.runtime.Stable

@Stable
internal data class StableKidsModeData(
    val toggleVisible: Boolean,
    val toggleChecked: Boolean,
    val descriptionText: String,
)
