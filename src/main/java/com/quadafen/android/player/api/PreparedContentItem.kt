package com.quadafen.android.player.api

import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession

/**
 * A content session made ready to play.
 */
class PreparedContentItem(val session: VMNContentSession) {

    /**
     * What a player callback is about: the prepared session and the content item playing in it.
     */
    data class Data(val preparedContentItem: PreparedContentItem, val contentItem: VMNContentItem)
}
