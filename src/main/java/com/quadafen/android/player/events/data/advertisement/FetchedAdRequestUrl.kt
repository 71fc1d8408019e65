package com.quadafen.android.player.events.data.advertisement

/**
 * The address an ad is fetched from, with its tokens already filled in.
 */
@JvmInline
value class FetchedAdRequestUrl(val value: String)
