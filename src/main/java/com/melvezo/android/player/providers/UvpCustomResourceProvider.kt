/*
 * Builds a VideoData from the content item in uvpData and gives it to the player found by id when
 * the player asks for content. The player lookup can be injected; the default fetches the
 * registered UVPAPIWrapper and throws if none is found.
 */
package com.melvezo.android.player.providers

import com.galsavio.android.uvp.player.dao.ResourceConfiguration
import com.galsavio.android.uvp.player.resource_provider.dao.AbstractResourceProvider
import com.melvezo.android.player.content.UvpData
import com.melvezo.android.player.core.UVPAPIWrapper
import com.melvezo.android.player.loader.ContentItemData

class UvpCustomResourceProvider(
    private val uvpData: UvpData,
    private val playerProvider: (String) -> UVPAPIWrapper = { playerId ->
        UVPAPIWrapper.getUVPAPI(playerId)!!
    }
) : AbstractResourceProvider() {

    override fun loadContent(playerId: String, resourceConfiguration: ResourceConfiguration) {
        val videoData = buildVideoData(uvpData.contentItemData)
        playerProvider(playerId).playVideoData(videoData)
    }

    private fun buildVideoData(contentItemData: ContentItemData): VideoData {
        val playerVideoData = VideoData(0L)
        playerVideoData.setContentUri(contentItemData.source.toString())
        playerVideoData.setContentType(1)
        // Playback starts from the item's stored position, and autoplay is always on.
        playerVideoData.setPlayerPosition(contentItemData.contentPosition)
        playerVideoData.setAutoPlay(true)
        playerVideoData.setLive(contentItemData.isLive)
        return playerVideoData
    }

    override fun isSSAI(): Boolean {
        return false
    }
}
