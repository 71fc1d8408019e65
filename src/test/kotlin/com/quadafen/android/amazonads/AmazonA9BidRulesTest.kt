/*
 * Checks which break pattern id the A9 session's executed AmazonFireTVAdRequest carries for videos
 * of different kinds and lengths, and that a disabled session executes no request. Each bid call
 * builds a new session from the same config, requests one bid and reads only the requests executed
 * during that call. The milestone names and parameter suppliers the session reports pile up in two
 * lists shared by all calls within one test.
 */
package com.quadafen.android.amazonads

import com.amazon.device.ads.aftv.AmazonFireTVAdRequest
import com.quadafen.android.amazonads.session.A9SessionFactory
import com.quadafen.android.player.PlayerResources
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNStreamType
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.android.player.plugin.ContentMilestonesSession
import com.quadafen.concurrent.SignallingExecutor
import com.quadafen.concurrent.SignallingFuture
import com.quadafen.player.content.ParamValues
import com.quadafen.player.content.RequestParameters
import com.quadafen.util.Properties
import com.ralleria.android.neutron.modulesapi.player.mediator.config.AmazonA9BreakPatternIds
import com.ralleria.android.neutron.player.a9.AmazonA9BreakPatternsImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The UVP player's A9 session: which break pattern a video's bid asks the A9 SDK stand-in for,
 * and that a disabled session asks for none.
 */
@RunWith(RobolectricTestRunner::class)
class AmazonA9BidRulesTest {

    private val context = object : VMNPlayerContext {
        override val playerResources = object : PlayerResources { override val isDebugBuild = false }
        override val appContext: android.content.Context get() = RuntimeEnvironment.getApplication()
        override val isUvpPlayerEnabled = true
        // Runs each task on the calling thread inside submit and wraps the result in a future
        // whose get returns it, so any work the session submits here has already run by the time
        // submit returns.
        override val backgroundExecutor = object : SignallingExecutor {
            override fun <T> submit(task: () -> T): SignallingFuture<T> =
                task().let { result -> object : SignallingFuture<T> { override fun get() = result } }
        }
        // Plugins the session registers are dropped.
        override fun addPlugin(plugin: Any) = Unit
    }

    /**
     * Milestone names in the order reached, across every bid call of a test, so the first entries
     * belong to the first call.
     */
    private val milestones = mutableListOf<String>()
    /**
     * Parameter suppliers are kept unevaluated; the test calls one to see the values it gives.
     */
    private val params = mutableListOf<() -> ParamValues>()

    /**
     * Returns the break pattern id of the single request executed during this call; null when none
     * was executed, and also when more than one was.
     */
    private fun bid(item: VMNVideoItem, enabled: Boolean = true): String? {
        // Each pattern gets a distinct id, so the returned text shows which pattern the session
        // picked.
        val ids = AmazonA9BreakPatternIds("short-form", "short-episode", "long-episode", "movie", "live")
        val config = AmazonA9Config(AmazonA9AppId("a9-app"), AmazonA9BreakPatternsImpl(ids), AmazonA9TestMode(false))
        // A new session on each call, so the enabled flag set below never carries over from an
        // earlier bid.
        val session = A9SessionFactory().create(context, config)
        session.setEnable(enabled)
        // The executed-request list keeps earlier calls' requests, so only those past this count
        // belong to this bid.
        val before = AmazonFireTVAdRequest.getExecutedRequests().size
        session.requestBid(
            item,
            object : ContentMilestonesSession {
                override fun milestoneReached(milestone: InstrumentationSession.MilestoneType, properties: Properties?) {
                    milestones += milestone.name
                }
            },
            object : RequestParameters { override fun add(values: () -> ParamValues) { params += values } }
        )
        // Every request that is found must also carry the app id given in the config.
        return AmazonFireTVAdRequest.getExecutedRequests().drop(before).singleOrNull()
            ?.also { assertEquals("a9-app", it.appId) }?.adBreakPattern?.id
    }

    /**
     * Minutes become milliseconds: 25 minutes gives 1_500_000.
     */
    private fun episode(minutes: Long) =
        VMNVideoItem(MGID("mgid:arc:episode:x:1"), streamType = VMNStreamType.EPISODE, durationInMillis = minutes * 60_000)

    @Test
    fun theBreakPatternFollowsTheKindAndLengthOfTheVideo() {
        // Episodes of 25, 45 and 90 minutes get three different patterns, so the length limits
        // fall between 25 and 45 and between 45 and 90 minutes.
        assertEquals("short-episode", bid(episode(25)))
        assertEquals("long-episode", bid(episode(45)))
        assertEquals("movie", bid(episode(90)))
        // A live stream gets its pattern even with zero duration, and a three-minute clip gets the
        // short-form one.
        assertEquals("live", bid(episode(0).copy(streamType = VMNStreamType.LIVE)))
        assertEquals("short-form", bid(episode(3).copy(streamType = VMNStreamType.CLIP)))
        assertEquals(listOf("AmazonA9BidsRequested", "AmazonA9BidsReceived"), milestones.take(2))
        // The stand-in bids nothing: the request carries no slots.
        assertEquals(ParamValues(mapOf("amznslots" to ""), emptyMap()), params.first()())

        // With the session disabled no request is executed, so bid returns null.
        assertEquals(null, bid(episode(25), enabled = false))
    }
}
