package com.ralleria.android.neutron.modulesapi.upnext.content

/**
 * Callers can check noMoreItems before calling goToNextItem.
 */
interface UpNextContentManager {
    /**
     * Returns @true if there is no more items to continue playing
     */
    val noMoreItems: Boolean

    /**
     * Prepares and sets the next item for playing, if it exists
     */
    fun goToNextItem()
}
