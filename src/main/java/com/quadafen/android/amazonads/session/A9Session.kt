/*
 * Base for an A9 bidding session that holds the shared loader and an enabled flag, which stays off
 * until setEnable is called. Both hooks do nothing by default. Each subclass overrides the hook
 * that fits its player path and checks the flag itself.
 */
package com.quadafen.android.amazonads.session

import com.quadafen.android.amazonads.loader.AmazonA9FiretvAdLoader
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.ContentMetadata
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.android.player.plugin.ContentMilestonesSession
import com.quadafen.player.content.CustomizablePlayerConfiguration
import com.quadafen.player.content.RequestParameters

abstract class A9Session(protected val biddingLoader: AmazonA9FiretvAdLoader) {
    protected var enabled = false

    fun setEnable(sessionEnable: Boolean) {
        enabled = sessionEnable
    }

    open fun requestBid(
        videoItem: VMNVideoItem,
        contentMilestonesSession: ContentMilestonesSession,
        requestParameters: RequestParameters
    ) {
    }

    open fun modifyPlayerConfig(
        config: CustomizablePlayerConfiguration,
        instrumentationSession: InstrumentationSession,
        contentMetadata: ContentMetadata
    ) {
    }
}
