package com.ralleria.android.neutron.modulesapi.player.stillwatching

import com.sybenia.shared.android.util.text.IText

/**
 * Where the "are you still watching?" prompt stands.
 */
sealed class StillWatchingOverlayState {
    /** Counting the user's inactivity; nothing to show. */
    object Pending : StillWatchingOverlayState()

    /** The user asked not to be asked again. */
    object Disabled : StillWatchingOverlayState()

    /** Show the prompt now, over the video [videoItemMgid], titled [videoTitle]. */
    data class ShowNow(val videoItemMgid: String, val videoTitle: IText) : StillWatchingOverlayState()
}
