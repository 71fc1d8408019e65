/*
 * A Robolectric test showing that the captions view starts visible when the stored
 * captions-enabled preference is true.
 */
package com.quadafen.android.widgets

import android.content.Context
import android.view.View
import com.brightcove.player.event.EventEmitterImpl
import com.quadafen.android.VideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OverlayLayoutManagerTest {

    @Test
    fun captionsStoredAsOnShowAtStart() {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the value is stored before the manager is built.
        app.getSharedPreferences(OverlayLayoutManager.VIDEO_PLAYER_PREF, Context.MODE_PRIVATE).edit()
            .putBoolean(OverlayLayoutManager.CC_ENABLED_STATE, true).commit()

        val manager = OverlayLayoutManager(EventEmitterImpl(), app, VideoPlayer(app))

        // Checked right after construction, with no event emitted, so the stored preference alone
        // must make the view visible.
        assertEquals(View.VISIBLE, manager.captionsView.visibility)
    }
}
