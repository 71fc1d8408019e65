/*
 * Starts an A9 bid in the background for a video item and hands its result to the request
 * parameters instead of blocking the caller. The Topaz node builder turns the item into a request.
 * The loader runs on the signalling executor, and its key-values are converted using the live
 * flag. Milestones go to the content milestones session.
 */
package com.quadafen.android.amazonads.session

import com.quadafen.android.amazonads.toAmazonMap
import com.quadafen.android.amazonads.AmazonA9Config
import com.quadafen.android.amazonads.content.A9ContentRequest
import com.quadafen.android.amazonads.content.TopazA9ContentNodeBuilder
import com.quadafen.android.amazonads.loader.AmazonA9FiretvAdLoader
import com.quadafen.android.amazonads.loader.MilestoneListener
import com.quadafen.android.player.model.VMNStreamType
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.android.player.plugin.ContentMilestonesSession
import com.quadafen.concurrent.SignallingExecutor
import com.quadafen.concurrent.SignallingFuture
import com.quadafen.player.content.ParamValues
import com.quadafen.player.content.RequestParameters

internal class TopazA9Session(
    private val contentNodeBuilder: TopazA9ContentNodeBuilder,
    private val executor: SignallingExecutor,
    biddingLoader: AmazonA9FiretvAdLoader
) : A9Session(biddingLoader) {

    constructor(
        executor: SignallingExecutor,
        biddingLoader: AmazonA9FiretvAdLoader,
        amazonA9Config: AmazonA9Config
    ) : this(
        TopazA9ContentNodeBuilder(amazonA9Config.breakPatters),
        executor,
        biddingLoader
    )

    override fun requestBid(
        videoItem: VMNVideoItem,
        contentMilestonesSession: ContentMilestonesSession,
        requestParameters: RequestParameters
    ) {
        if (!enabled) return
        // Only the LIVE stream type counts as live, and the flag is captured for the conversion.
        val isLive: Boolean = VMNStreamType.LIVE == videoItem.streamType
        val listener: MilestoneListener = asListener(contentMilestonesSession)
        val request: A9ContentRequest = contentNodeBuilder.contentNodeFrom(videoItem)
        // The blocking load runs on the executor, so requestBid returns at once; test mode here
        // comes from the loader's own config.
        val paramFuture: SignallingFuture<ParamValues> =
            executor.submit { biddingLoader.load(request, listener).toAmazonMap(isLive) }

        // The added supplier calls get on the future, so whoever evaluates it waits until the bid
        // task has finished.
        requestParameters.add { paramFuture.get() }
    }

    private fun asListener(contentMilestonesSession: ContentMilestonesSession) =
        MilestoneListener { m, properties ->
            contentMilestonesSession.milestoneReached(m, properties)
        }
}
