/*
 * Converts universal-feed items into Season objects. An item that lacks an episode or video link
 * gets a MissingProperty log entry but still becomes a season. The envelope overload drops items
 * that map to null, while the list overload returns one entry per input item.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.error.content.MissingProperty
import com.quadafen.playplex.error.content.log

object SeasonMapper {

    fun map(api: UniversalItemsEnvelopeAPI?): List<Season> {
        return api?.data?.items?.mapNotNull {
            map(it)
        } ?: listOf()
    }

    fun map(apiItems: List<UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI>?): List<Season?> {
        return apiItems?.map {
            map(it)
        } ?: listOf()
    }

    fun map(apiItem: UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI?): Season? {
        if (apiItem == null) return null
        // Missing links are only logged, so the season below is still built with null feed URLs.
        if (apiItem.links?.episode.isNullOrEmpty()) {
            MissingProperty(
                entityId = apiItem.mgid,
                clazz = Season::class.java, "links.episode"
            ).log()
        }
        if (apiItem.links?.video.isNullOrEmpty()) {
            MissingProperty(
                entityId = apiItem.mgid,
                clazz = Season::class.java, "links.video"
            ).log()
        }
        // A missing seasonNumber falls back to Season.ALL_SEASON_NUMBER, and the feed URLs stay
        // nullable instead of empty.
        return Season(
            seasonNumber = apiItem.seasonNumber ?: Season.ALL_SEASON_NUMBER,
            mgid = apiItem.mgid.orEmpty(),
            episodeFeedUrl = apiItem.links?.episode,
            videoFeedUrl = apiItem.links?.video,
            videoGameLongFormUrl = apiItem.links?.videoGameLongForm,
            clipFeedUrl = apiItem.links?.clip,
        )
    }
}
