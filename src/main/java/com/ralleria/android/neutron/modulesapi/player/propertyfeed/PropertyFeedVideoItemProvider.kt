package com.ralleria.android.neutron.modulesapi.player.propertyfeed

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Observable

/**
 * The video items the player loads from the property's feed, one after another (the up-next
 * handler follows the current one).
 */
interface PropertyFeedVideoItemProvider {
    val propertyFeedItemObservable: Observable<VideoItem>
}
