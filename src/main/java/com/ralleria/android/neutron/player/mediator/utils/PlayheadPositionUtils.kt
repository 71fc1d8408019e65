package com.ralleria.android.neutron.player.mediator.utils

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** Where playhead positions stand among the chapters of the item being played. */
class PlayheadPositionUtils @Inject constructor() {

    /** True when the seek leaves the chapter it starts in (a segmented item's chapters only). */
    fun didSeekThroughSegments(data: PreparedContentItem.Data, interval: PlayheadInterval): Boolean {
        val item = data.contentItem
        if (!item.isSegmented) return false
        return chapterIndex(item.chapterStartsMillis, interval.from.asAbsolute(item)) !=
            chapterIndex(item.chapterStartsMillis, interval.to.asAbsolute(item))
    }

    /** The index of the last chapter starting at or before [position]; 0 before the first. */
    private fun chapterIndex(starts: List<Long>, position: PlayheadPosition): Int {
        val millis = position.getPosition(TimeUnit.MILLISECONDS)
        return starts.indexOfLast { it <= millis }.coerceAtLeast(0)
    }
}
