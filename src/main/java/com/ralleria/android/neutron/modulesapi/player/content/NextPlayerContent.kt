/*
 * Streams following video items, advanced on demand by moveToNext.
 */
package com.ralleria.android.neutron.modulesapi.player.content

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

import io.reactivex.Observable

interface NextPlayerContent {
    val updates: Observable<VideoItem>
    val hasNext: Boolean

    /**
     * Simply negates hasNext, so implementers need only supply that flag.
     */
    fun getNoMoreItems() = !hasNext

    fun moveToNext()

    fun onCleared()
}
