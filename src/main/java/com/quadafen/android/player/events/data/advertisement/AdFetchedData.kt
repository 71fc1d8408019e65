package com.quadafen.android.player.events.data.advertisement

/**
 * An ad fetched outside the stream (a pause ad): the request it answers ([fetchId]), its image
 * address, its ids and title, and the beacons to call when it shows.
 */
data class AdFetchedData(
    val fetchId: FetchedId,
    val url: AdUrl,
    val adId: AdId? = null,
    val creativeAdId: AdId? = null,
    val title: AdTitle? = null,
    val beacons: AdBeacons = AdBeacons()
)

@JvmInline
value class AdUrl(val value: String)

@JvmInline
value class AdId(val value: String)

@JvmInline
value class AdTitle(val value: String)

/** The addresses called when the ad is shown. */
data class AdBeacons(val impression: List<String> = emptyList())
