/*
 * Builds the player resource configuration for UvpData once the view manager supplies a video
 * surface, then hands it to the callback. A custom resource is used when requested, or when there
 * is no Ima data; otherwise a DAI resource is built. fromCommon then sets the surface and any
 * thumbnail metadata on whichever configuration was chosen. Each buildResourceFor call replaces
 * the stored surface consumer.
 */
package com.melvezo.android.player.manager

import android.content.Context
import android.view.View
import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration
import com.galsavio.android.uvp.player.dao.CustomResourceConfiguration
import com.galsavio.android.uvp.player.dao.DAIResourceConfiguration
import com.melvezo.android.player.content.UvpData
import com.melvezo.android.player.providers.UvpCustomResourceProvider
import com.quadafen.functional.Consumer

class ResourceFactory(
    private val uvpViewManager: UvpViewManager,
    private val contextProvider: () -> Context,
    private val callback: (BaseResourceConfiguration) -> Unit
) {

    fun buildResourceFor(uvpData: UvpData, useCustomResource: Boolean = false) {
        // A null surface is ignored. If the manager has no playback target, the consumer is never
        // called, and neither is the callback.
        playerSurfaceConsumer = Consumer {
            it?.let { surface -> callback.invoke(buildBaseResource(uvpData, surface, useCustomResource)) }
        }
        uvpViewManager.getSurface(playerSurfaceConsumer)
    }

    private fun buildBaseResource(
        uvpData: UvpData,
        surface: View,
        useCustomResource: Boolean
    ) =
        uvpData.fromCommon(surface) {
            if (useCustomResource) {
                buildCustomResource(uvpData)
            } else {
                // buildDaiResource returns null when contentItemData.ima is null, so the factory
                // falls back to a custom resource.
                buildDaiResource(uvpData) ?: buildCustomResource(uvpData)
            }
        }

    private fun UvpData.fromCommon(
        surface: View,
        block: (UvpData) -> BaseResourceConfiguration
    ) =
        block(this).apply {
            videoSurface = surface
            // Both thumbnail metadata entries are set only when thumbnailsUlr is non-null.
            if (contentItemData.thumbnailsUlr != null) {
                setMetadata(649, contentItemData.thumbnailsUlr)
                setMetadata(645, true)
            }
        }

    private fun buildCustomResource(uvpData: UvpData) =
        CustomResourceConfiguration(contextProvider(), 0).apply {
            setMetadata(1000, UvpCustomResourceProvider(uvpData))
        }

    private fun buildDaiResource(uvpData: UvpData): BaseResourceConfiguration? {
        val ima = uvpData.contentItemData.ima ?: return null
        return DAIResourceConfiguration(contextProvider(), 0).apply {
            setMetadata(102, ima.vid)
            setMetadata(111, ima.cmsid)
            setMetadata(201, "")
            // These values come from the Ima that ImaCreator built, with tokens already replaced
            // and cleaned.
            val freewheelParameters = ima.freewheelParameters
            setMetadata(622, freewheelParameters)
            setMetadata(651, ima.authtoken)
            setMetadata(630, true)
            setMetadata(635, uvpViewManager.obstructingViews)
            setMetadata(631, uvpViewManager.daiContainer)
            setMetadata(661, false)

            // A zero or negative position leaves the start-position entry unset; a positive one is
            // passed through fromMillisecondsToSeconds.
            if (uvpData.contentItemData.contentPosition > 0) {
                setMetadata(
                    607,
                    uvpData.contentItemData.contentPosition.fromMillisecondsToSeconds()
                )
            }
        }
    }

    /**
     * Holds the consumer from the latest buildResourceFor call.
     */
    private var playerSurfaceConsumer: Consumer<View> = Consumer { }
}
