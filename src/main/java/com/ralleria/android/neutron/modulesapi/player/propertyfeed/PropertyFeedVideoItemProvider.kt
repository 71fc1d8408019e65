package com.ralleria.android.neutron.modulesapi.player.propertyfeed

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Observable

/**
 * The videos of the player screen's feed, each as it starts playing.
 */
interface PropertyFeedVideoItemProvider {
    val propertyFeedItemObservable: Observable<VideoItem>
}
