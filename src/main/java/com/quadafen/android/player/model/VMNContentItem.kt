package com.quadafen.android.player.model

import com.quadafen.functional.Optional

/**
 * The content item a session plays: its mgid and, once the player knows it, its length.
 */
data class VMNContentItem(
    val mgid: MGID,
    val expectedDurationInSeconds: Optional<Int> = Optional.empty()
)
