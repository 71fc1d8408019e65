package com.ralleria.android.neutron.modulesapi.related.video

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/**
 * The video the player shows now and how the user reached it: from the related tray
 * ([relatedTrayNav]) and with which navigation id ([navId]), for its page view.
 */
data class RelatedSharedState(
    val selectedItem: VideoItem,
    val relatedTrayNav: String? = null,
    val navId: String? = null
)
