package com.ralleria.android.neutron.modulesapi.related.video

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Observable

/**
 * The list of videos the phone player plays one after the other (the current video and what comes
 * after it), shared by the player and its up next overlay.
 */
interface PlayingCollection {
    /** True when the current video is the last one. */
    fun noMoreItems(): Boolean

    /** Moves to the next video, or completes the collection when there is none ([userInitiated]: asked for by the user). */
    fun goToNextOrComplete(userInitiated: Boolean)

    /** The collection's videos, again each time it changes. */
    val itemListObservable: Observable<List<Item>>

    /** The player closes: the collection lets go of what it holds. */
    fun onDestroy()

    interface Item {
        val video: VideoItem
    }
}
