package com.sybenia.neutron.player.upnext.internal

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.upnext.content.UpNextContentManager
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

/**
 * Up next over the player screen's queue: the next video is the one the queue looked up for the
 * current one.
 */
class PlayerContentUpNextContentManager @Inject constructor(
    private val playerContent: PlayerContent,
) : UpNextContentManager {

    override val noMoreItems: Boolean
        get() = playerContent.nextVideoItem == null

    override fun goToNextItem() {
        playerContent.loadNextItem(false).subscribeBy(onError = Timber::e)
    }
}
