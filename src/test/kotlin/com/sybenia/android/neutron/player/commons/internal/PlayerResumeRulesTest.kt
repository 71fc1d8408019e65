/*
 * Plain JVM tests, with no Robolectric runner, for two player rules. GetSessionPlayheadUseCaseImpl
 * reads start positions from a VideoSessionStore, using a flavor config whose session-supporting
 * types contain only Episode. EndActionManagerImpl receives progress ticks and a single end-action
 * check, whose answer a local variable flips, and the test records what getCurrentAction emits.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import com.quadafen.playplex.session.internal.VideoSessionStore
import com.sybenia.android.neutron.player.endactions.commons.internal.EndActionManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Where the player screen starts a video (its stored session, unless watched to the end or of a
 * kind the flavor does not resume), and which end action it offers as the video progresses.
 */
class PlayerResumeRulesTest {

    private val sessions = VideoSessionStore()
    /**
     * Only sessionSupportingTypes is relevant here; adsConfig throws if anything reads it.
     */
    private val flavor = object : PlayerFlavorConfig {
        override val adsConfig get() = error("not read")
        override val showAdMarkers = false
        override val ffRwTimeLeapInSeconds = 10
        // Only episodes may resume from a stored session; any other entity type starts at 0.
        override val sessionSupportingTypes = listOf<EntityType>(EntityType.Episode)
        override val alwaysNewestPlayhead = false
        override val authErrorViewModelBinding = 0
    }
    /**
     * The use case under test, reading from the shared sessions store.
     */
    private val playhead = GetSessionPlayheadUseCaseImpl(sessions, flavor)

    /**
     * Wraps the item in a ContentResult and blocks until the Single yields the start position in
     * milliseconds.
     */
    private fun startOf(mgid: String, type: EntityType) =
        playhead.execute(PlayerContent.ContentResult(VideoItem(mgid = mgid, entityType = type))).blockingGet()

    @Test
    fun anEpisodeResumesWhereItsSessionStoppedUnlessWatchedAndAClipStartsOver() {
        // blockingAwait waits until each save has completed, so the later reads see all three
        // sessions.
        sessions.save(SessionModel("series", "ep1", SessionType.EPISODE, playheadPosition = 42_000)).blockingAwait()
        sessions.save(SessionModel("series", "ep2", SessionType.EPISODE, playheadPosition = 90_000, isWatched = true)).blockingAwait()
        sessions.save(SessionModel("", "clip", SessionType.CLIP, playheadPosition = 5_000)).blockingAwait()

        // ep1 is an unwatched episode session at 42 000 ms, so playback starts at 42 000.
        assertEquals(42_000L, startOf("ep1", EntityType.Episode))
        // ep2 is stored at 90 000 ms but marked watched, so it starts over at 0.
        assertEquals(0L, startOf("ep2", EntityType.Episode))
        // The clip has a session at 5 000 ms, but Clip is not in sessionSupportingTypes, so it
        // starts at 0.
        assertEquals(0L, startOf("clip", EntityType.ShowVideo.Clip))
    }

    @Test
    fun theEndActionIsTheFirstCheckThatCanShowAndIsEmittedOnChangeOnly() {
        // The check's answer; flipping it between ticks changes which action the manager emits.
        var recommendationAvailable = false
        val check = object : ShouldShowEndActionUseCase {
            override val endAction = EndAction.SINGLE_RECOMMENDATION
            override fun execute() = recommendationAvailable
        }
        val manager = EndActionManagerImpl(setOf(check))
        // Subscribes before any progress tick, so every emission is recorded.
        val actions = manager.getCurrentAction().test()

        // Two ticks while the check answers false.
        manager.onVideoProgressChanged()
        manager.onVideoProgressChanged()
        recommendationAvailable = true
        // The third tick, after the flip, makes SINGLE_RECOMMENDATION available.
        manager.onVideoProgressChanged()

        // Expects HIDE once rather than twice for the first two ticks, then SINGLE_RECOMMENDATION.
        actions.assertValues(EndAction.HIDE, EndAction.SINGLE_RECOMMENDATION)
    }
}
