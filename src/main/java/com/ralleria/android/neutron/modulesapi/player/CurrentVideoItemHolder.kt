/*
 * Exposes one mutable video item, which may be null.
 */
package com.ralleria.android.neutron.modulesapi.player

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

interface CurrentVideoItemHolder {
    var videoItem: VideoItem?
}
