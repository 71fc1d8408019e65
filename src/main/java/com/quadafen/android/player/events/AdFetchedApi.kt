package com.quadafen.android.player.events

import com.quadafen.android.player.events.data.advertisement.FetchedAdRequestUrl
import com.quadafen.android.player.events.data.advertisement.FetchedId

/**
 * Fetches ads outside the stream (pause ads): the answer comes back as an event carrying [FetchedId].
 */
interface AdFetchedApi {
    suspend fun requestAd(fetchedId: FetchedId, url: FetchedAdRequestUrl)

    /** Calls each beacon address (impression ...) of a shown ad. */
    suspend fun sendBeacons(urls: List<String>)
}
