/*
 * Starts the real player activity on one catalogue episode and checks its playback state, the
 * title it shows, how Back behaves with the on-screen controls, and voice commands after an ad
 * break. Each test calls startPlayer, which points the app at the server through a system property
 * and builds the activity. Each test then reads the activity's TvPlayerViewModel and waits with
 * awaitMain, which pumps the main looper for up to five seconds. Here playing means the current
 * state is OnPlay or OnProgress, and a paused player shows OnStop. The server is made per test
 * instance, and the server and the property are removed after each test.
 */
package com.ralleria.playplex.tv.player.internal

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import com.quadafen.playplex.data.network.SettingsConfigurationUrlProvider
import com.quadafen.android.player.events.data.action.ActionRequestType
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument.VideoItemArgument
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.modulesapi.videoplayer.AdBegan
import com.ralleria.android.neutron.modulesapi.videoplayer.AdEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.playplex.tv.player.R
import com.ralleria.playplex.tv.player.internal.voice.VoiceControlsAction
import com.ralleria.playplex.tv.player.internal.voice.VoiceControlsManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/**
 * The player screen, started through the app's component with an episode of the backend
 * stand-in's catalogue, loads it into the UVP stand-in, plays it and shows its title.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {

    private val server = BackendServer(BackendServer.loadCatalogue()).apply { start(0) }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(SettingsConfigurationUrlProvider.PROPERTY)
    }

    @Test
    fun theScreenPlaysTheCatalogueEpisode() {
        val activity = startPlayer()
        // ViewModelProvider on the activity returns the instance the activity itself uses, since
        // both share the activity's view-model store.
        val viewModel = ViewModelProvider(activity)[TvPlayerViewModel::class.java]

        // Both lambdas are re-evaluated on every round of awaitMain; the asserts call them again,
        // so a timeout fails with the last state or texts in its message.
        val playing = { viewModel.currentVideoPlayerState.value.let { it is OnPlay || it is OnProgress } }
        // texts walks the whole window's view tree, so the title counts wherever it is drawn.
        val shown = { texts(activity.window.decorView).contains("The Last Ferry") }
        awaitMain { playing() && shown() }
        assertTrue("player state: ${viewModel.currentVideoPlayerState.value}", playing())
        assertTrue("shown: ${texts(activity.window.decorView)}", shown())
    }

    @Test
    fun backWithTheControlsShownClosesThemAndKeepsPlaying() {
        val activity = startPlayer()
        val viewModel = ViewModelProvider(activity)[TvPlayerViewModel::class.java]
        val playing = { viewModel.currentVideoPlayerState.value.let { it is OnPlay || it is OnProgress } }
        awaitMain { playing() }
        assertTrue("player state: ${viewModel.currentVideoPlayerState.value}", playing())

        // A key shows the lower controls; Back then closes them and leaves the player open: it
        // still pauses.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP))
        // Back is sent through the dispatcher, so whichever back callback the activity has
        // registered decides what happens.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // runBlocking runs the suspending pause to completion on the test thread before the wait
        // for its effect begins.
        runBlocking { activity.player.playbackApi.pause(ActionRequestType.User) }
        // A pause shows as OnStop, so reaching it proves the player still handles playback after
        // Back.
        awaitMain { viewModel.currentVideoPlayerState.value is OnStop }

        assertFalse("the player closed on Back with its controls shown", activity.isFinishing)
        assertTrue("player state after Back and pause: ${viewModel.currentVideoPlayerState.value}",
            viewModel.currentVideoPlayerState.value is OnStop)
    }

    @Test
    fun backOnceTheControlsHidByThemselvesLeavesThePlayer() {
        val activity = startPlayer()
        val viewModel = ViewModelProvider(activity)[TvPlayerViewModel::class.java]
        awaitMain { viewModel.currentVideoPlayerState.value.let { it is OnPlay || it is OnProgress } }

        // A key shows the lower controls and their display timer hides them; Back then leaves:
        // the player is released, so a pause stops nothing.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP))
        // idleFor advances the main looper's clock by six seconds and runs every delayed task that
        // falls due in that time, including the timer that hides the controls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { activity.player.playbackApi.pause(ActionRequestType.User) }
        // If the player was released, OnStop never arrives, so this waits the full five seconds
        // before the check below.
        awaitMain { viewModel.currentVideoPlayerState.value is OnStop }

        // Passes only when the pause left the state as anything other than OnStop.
        assertFalse("the player stayed on Back with its controls hidden", viewModel.currentVideoPlayerState.value is OnStop)
    }

    @Test
    fun voiceCommandsWorkAgainAfterAnAdBreakLeftEarly() {
        val activity = startPlayer()
        // The manager is driven directly below, without real player events or speech.
        val voice = activity.voiceControlsManager.get()
        // getDeclaredMethod needs the exact declared parameter type, so each call names it, and
        // isAccessible lets a non-public method be invoked. A wrong name throws
        // NoSuchMethodException.
        fun call(name: String, type: Class<*>, arg: Any) =
            VoiceControlsManager::class.java.getDeclaredMethod(name, type).apply { isAccessible = true }.invoke(voice, arg)
        // The manager sees an ad break begin and then end with AdEnded(false), and only then the
        // StartOver command.
        call("handlePlayerEvent", VideoPlayerEvent::class.java, AdBegan)
        call("handlePlayerEvent", VideoPlayerEvent::class.java, AdEnded(false))
        call("onVoiceControlsAction", VoiceControlsAction::class.java, VoiceControlsAction.StartOver)
        // Runs whatever the command posted to the main looper, including any toast.
        shadowOf(Looper.getMainLooper()).idle()

        // ShadowToast gives null when no toast was shown, so the check passes both with no toast
        // and with any toast other than the "unavailable" one.
        assertNotEquals(activity.getString(R.string.tv_player_toast_voice_controls_unavailable), ShadowToast.getTextOfLatestToast())
    }

    /** The player screen, started through the app's component with the catalogue's first episode. */
    private fun startPlayer(): TvPlayerActivity {
        // Must come before the activity is built, since the configuration is read during setup.
        System.setProperty(SettingsConfigurationUrlProvider.PROPERTY, server.configurationUrl())
        val episode = VideoItem(
            mgid = "mgid:stub:episode:harbour-lights-s1e1",
            title = "The Last Ferry",
            entityType = EntityType.Episode,
            videoType = VideoType.EPISODE
        )
        val intent = TvPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), VideoItemArgument(episode))
        // setup() takes the activity through create, start and resume so playback can begin; get()
        // returns the activity itself.
        return Robolectric.buildActivity(TvPlayerActivity::class.java, intent).setup().get()
    }

    /**
     * The condition is checked before each round. On timeout the method returns quietly after
     * about 250 rounds of 20 ms, and the caller's own assert reports the failure.
     */
    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline && !condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Collects texts depth-first in child order; Buttons extend TextView, so their labels count
     * too. For example, a FrameLayout holding TextView "A" and a LinearLayout with TextView "B"
     * gives ["A", "B"], and views such as an ImageView add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
