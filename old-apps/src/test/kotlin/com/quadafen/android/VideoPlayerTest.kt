/*
 * Builds an emitter for VideoPlayer the way the player does and checks that a single "play"
 * emitted through it reaches a listener on the underlying bus exactly once.
 */
package com.quadafen.android

import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.event.RegisteringEventEmitter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    @Test
    fun thePlayerMayEmitThePlayThatResumesAVideoAfterAFullscreenToggle() {
        // the emitter initialize() builds; readyToPlayListener emits "play" on it after a fullscreen toggle
        val bus = EventEmitterImpl()
        val emitter = RegisteringEventEmitter.build(bus, VideoPlayer::class.java)
        var plays = 0
        // Listens on the raw bus rather than the wrapper, so the count shows that the event passed
        // through.
        bus.on("play") { plays++ }

        emitter.emit("play")

        // A count of 0 would mean the wrapper held the event back, and 2 would mean it was
        // dispatched twice.
        assertEquals(1, plays)
    }
}
