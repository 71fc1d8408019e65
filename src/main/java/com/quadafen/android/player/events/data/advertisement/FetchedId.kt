package com.quadafen.android.player.events.data.advertisement

/**
 * The id of one ad request, which the fetched ad carries back so a late answer can be told apart.
 */
@JvmInline
value class FetchedId(val value: String)
