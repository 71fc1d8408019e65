/*
 * Runs an A9 bid synchronously while the player configuration is being modified, then writes the
 * returned key-values into the mica and mediagen location templates. The content node builder
 * turns the content metadata into a request. The loader blocks until a bid, a failure or a
 * timeout, and the resulting map replaces tokens in both locations. Milestones go straight to the
 * instrumentation session.
 */
package com.quadafen.android.amazonads.session

import com.quadafen.android.amazonads.toAmazonMapLegacy
import com.quadafen.android.amazonads.AmazonA9BreakPatterns
import com.quadafen.android.amazonads.content.A9ContentNodeBuilder
import com.quadafen.android.amazonads.content.A9ContentRequest
import com.quadafen.android.amazonads.loader.AmazonA9FiretvAdLoader
import com.quadafen.android.amazonads.loader.MilestoneListener
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.ContentMetadata
import com.quadafen.player.content.CustomizablePlayerConfiguration
import com.quadafen.util.URIPattern

internal class AmazonA9FireTvSession(
    private val contentNodeBuilder: A9ContentNodeBuilder,
    biddingLoader: AmazonA9FiretvAdLoader,
) : A9Session(biddingLoader) {

    constructor(
        biddingLoader: AmazonA9FiretvAdLoader,
        breakPatters: AmazonA9BreakPatterns
    ) : this(A9ContentNodeBuilder(breakPatters), biddingLoader)

    override fun modifyPlayerConfig(
        config: CustomizablePlayerConfiguration,
        instrumentationSession: InstrumentationSession,
        contentMetadata: ContentMetadata
    ) {
        // Both the session flag and the per-config A9 flag must be set; otherwise the location
        // suppliers are left unchanged.
        if (enabled && config.isA9Enabled) {
            val listener: MilestoneListener = asListener(instrumentationSession)
            val request: A9ContentRequest = contentNodeBuilder.contentNodeFrom(contentMetadata)

            // The config's test-mode flag is passed instead of the loader config's flag, and this
            // call blocks the current thread until the loader returns.
            val map: Map<String, String> = biddingLoader
                .load(request, config.isA9TestMode, listener)
                .toAmazonMapLegacy()

            val micaLocation = config.micaLocation.transform {
                replaceTokens(it, map)
            }
            val mediagenLocation = replaceTokens(config.mediagenLocation, map)

            // The suppliers return the locations computed here, fixed to this bid's values.
            config.micaLocationSupplier = { micaLocation }
            config.mediagenLocationSupplier = { mediagenLocation }
        }
    }

    private fun replaceTokens(location: String, params: Map<String, String>): String = URIPattern.forString(location)
        .patternWithTokensReplacedFromMap(params)
        .toString()

    /**
     * A null properties argument is routed to the single-argument milestone overload.
     */
    private fun asListener(instrumentationSession: InstrumentationSession) = MilestoneListener { milestone, properties ->
        if (properties == null) {
            instrumentationSession.milestoneReached(milestone)
        } else {
            instrumentationSession.milestoneReached(milestone, properties)
        }
    }
}
