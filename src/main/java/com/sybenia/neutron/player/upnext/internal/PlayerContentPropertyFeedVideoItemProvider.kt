package com.sybenia.neutron.player.upnext.internal

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemProvider
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The feed's videos are those of the player screen's queue, as each becomes the current one.
 */
class PlayerContentPropertyFeedVideoItemProvider @Inject constructor(
    private val playerContent: PlayerContent,
) : PropertyFeedVideoItemProvider {
    override val propertyFeedItemObservable: Observable<VideoItem>
        get() = playerContent.contentChangeObservable
}
