/*
 * Holds the currently selected video item as a plain mutable property, which stays null until
 * something assigns it.
 */
package com.ralleria.android.neutron.player.internal

import com.ralleria.android.neutron.modulesapi.player.CurrentVideoItemHolder
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

import javax.inject.Inject

class CurrentVideoItemHolderImpl @Inject constructor() : CurrentVideoItemHolder {
    override var videoItem: VideoItem? = null
}
