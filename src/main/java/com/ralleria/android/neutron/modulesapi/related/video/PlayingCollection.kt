package com.ralleria.android.neutron.modulesapi.related.video

/**
 * The list of videos the phone player plays one after the other (the current video and what comes
 * after it), shared by the player and its up next overlay.
 */
interface PlayingCollection {
    /** True when the current video is the last one. */
    fun noMoreItems(): Boolean

    /** Moves to the next video, or completes the collection when there is none ([userInitiated]: asked for by the user). */
    fun goToNextOrComplete(userInitiated: Boolean)
}
