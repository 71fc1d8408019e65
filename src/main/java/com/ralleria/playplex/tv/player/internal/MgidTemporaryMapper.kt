/*
 * Converts the item's type to the older entity type and uses it, together with the player config
 * flag, to choose how the mgid text is rewritten.
 */
package com.ralleria.playplex.tv.player.internal

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType
import javax.inject.Inject

class MgidTemporaryMapper @Inject constructor(
    private val config: PlayerConfig
) {
    /**
     *  Rewrites the "showvideo" part of the mgid when the UVP player is disabled
     */
    fun modifiedTextMgidIfNecessary(videoItem: VideoItem): String {
        return replaceValueIfPMTPlayer(videoItem.mgid, videoItem.type.toOldEntityType())
    }

    private fun replaceValueIfPMTPlayer(mgid: String, type: EntityType): String {
        // With UVP disabled, a SHOW_VIDEO item has "showvideo" rewritten to "live", and a VIDEO or
        // CLIP item has it rewritten to "video". Every occurrence is replaced, and an mgid without
        // that segment comes back unchanged.
        return if (!config.contextConfig.uvpPlayerEnabled && type == EntityType.SHOW_VIDEO) {
            mgid.replace("showvideo", "live")
        } else if (!config.contextConfig.uvpPlayerEnabled && (type == EntityType.VIDEO || type == EntityType.CLIP)) {
            mgid.replace("showvideo", "video")
        } else {
            mgid
        }
    }
}
