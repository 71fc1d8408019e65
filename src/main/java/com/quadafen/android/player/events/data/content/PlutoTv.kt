package com.quadafen.android.player.events.data.content

/**
 * A channel of the partner live-TV service, outside the app's catalogue.
 */
data class PlutoTv(override val mgid: String) : ContentData
