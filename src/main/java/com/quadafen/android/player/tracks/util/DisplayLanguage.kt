/*
 * Builds a track's display name from its language tag's localized, capitalized name, falling back
 * to the role text or the label, and appending an audio description suffix.
 */
package com.quadafen.android.player.tracks.util

import android.content.Context
import com.quadafen.android.player.events.data.tracks.TrackRole
import com.quadafen.android.player.tracks.implementation.R
import com.quadafen.util.toCapitalized
import java.util.Locale

internal fun getDisplayLanguage(context: Context?, language: String, label: String, role: TrackRole): String {
    // Lazy, so the locale lookup runs only once language is known to be non-empty.
    val displayLanguage: String by lazy {
        Locale.forLanguageTag(language).displayName.toCapitalized(Locale.getDefault())
    }
    return when {
        language.isEmpty() || displayLanguage.isBlank() -> {
            // A known role other than DESCRIPTION yields an empty string here, not the label.
            if (role != TrackRole.UNKNOWN) role.toString(context) else label
        }
        displayLanguage.isBlank().not() && role != TrackRole.UNKNOWN -> {
            displayLanguage + role.toString(context)
        }
        else -> displayLanguage
    }
}

// Suffix describing the role; only audio description tracks get one.
private fun TrackRole.toString(context: Context?): String {
    return if (this is TrackRole.DESCRIPTION && context != null) {
        // Returns an empty string when resources are null.
        context.resources?.getString(R.string.player_audio_description)?.let { " - $it" } ?: ""
    } else {
        ""
    }
}
