package com.ralleria.android.neutron.modulesapi.player.model

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem

/**
 * Builds the [VideoItem] the player plays from a content item, a live channel or a bare stream.
 */
interface VideoItemCreator {

    /** Picks the builder that fits the item's entity type; [VideoItem.NONE] when none does. */
    fun create(universalItem: UniversalItem): VideoItem

    fun createForStream(mgid: String, authRequired: Boolean, videoServiceUrl: String?): VideoItem

    fun createForClipType(universalItem: UniversalItem): VideoItem

    fun createForEpisodeOrMovieType(universalItem: UniversalItem): VideoItem

    fun createForSeriesType(universalItem: UniversalItem): VideoItem

    fun createForGameType(universalItem: UniversalItem): VideoItem

    /** A live channel given as one item of the older live feed. */
    fun createForOldLiveTVItem(universalItem: UniversalItem): VideoItem

    fun createForNewLiveTVItem(liveTVItem: LiveTVItem): VideoItem
}

fun UniversalItem.toVideoItem(videoItemCreator: VideoItemCreator): VideoItem = videoItemCreator.create(this)

/** An item of the older content model, through its universal item. */
fun CoreModel.toVideoItem(videoItemCreator: VideoItemCreator): VideoItem = toUniversalItem().toVideoItem(videoItemCreator)
