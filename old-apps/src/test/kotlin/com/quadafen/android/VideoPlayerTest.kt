package com.quadafen.android

import android.app.Activity
import android.widget.FrameLayout
import com.brightcove.player.event.EventEmitterImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    @Test
    fun aVideoPlayingWhenFullscreenIsToggledPlaysAgainOnceReady() {
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val activity = controller.get()
        val player = VideoPlayer(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(player) })
        val emitter = EventEmitterImpl()
        player.initialize(emitter, activity)
        controller.start().resume()
        player.start()
        var plays = 0
        emitter.on("play") { plays++ }

        player.enterFullscreen()
        emitter.emit("readyToPlay")

        assertEquals(1, plays)
    }
}
