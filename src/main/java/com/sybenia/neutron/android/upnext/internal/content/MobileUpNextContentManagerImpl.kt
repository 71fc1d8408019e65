/*
 * Adapts the playing collection to the up-next content manager contract. The no-more-items flag is
 * read from the collection again on every access rather than cached. Advancing asks the collection
 * to move to the next item or complete, always passing true.
 */
package com.sybenia.neutron.android.upnext.internal.content

import com.ralleria.android.neutron.modulesapi.related.video.PlayingCollection
import com.ralleria.android.neutron.modulesapi.upnext.content.UpNextContentManager
import javax.inject.Inject

class MobileUpNextContentManagerImpl @Inject constructor(
    private val playingCollection: PlayingCollection
) : UpNextContentManager {
    override val noMoreItems: Boolean
        get() = playingCollection.noMoreItems()

    override fun goToNextItem() {
        playingCollection.goToNextOrComplete(true)
    }
}
