/*
 * Runs the same D-pad check on two MediaControlsSeekBar classes from different packages, using
 * each one both as a SeekBar and as a VideoTimelineControl. Progress reads in milliseconds, so one
 * ten-second step shows as 10_000.
 */
package com.quadafen.android.player.controls

import android.view.KeyEvent
import android.widget.SeekBar
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Both seek bars move ten seconds a D-pad press only while seeking is allowed. */
@RunWith(RobolectricTestRunner::class)
class MediaControlsSeekBarTest {

    @Test
    fun theDpadSeeksOnlyWhileSeekingIsAllowed() {
        val context = RuntimeEnvironment.getApplication()
        // One key-down event is reused for every press.
        val right = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)
        for (bar in listOf<SeekBar>(MediaControlsSeekBar(context), com.quadafen.android.player.controls.seekbar.MediaControlsSeekBar(context))) {
            val control = bar as VideoTimelineControl
            // The range is set before the presses, so a step has room to move forward from zero.
            control.setRange(TimeInterval.make(TimePosition.ZERO, 600))
            // Seeking is switched off first: the press must leave progress at 0.
            control.allowSeeking(false)
            bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, right)
            assertEquals("${bar.javaClass.name} not seekable", 0, bar.progress)
            control.allowSeeking(true)
            // The same press, once seeking is allowed, moves one step from 0.
            bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, right)
            assertEquals("${bar.javaClass.name} seekable", 10_000, bar.progress)
        }
    }
}
