/*
 * Checks the still-watching prompt's inactivity timeout against a virtual clock: the computation
 * scheduler is replaced by a TestScheduler and main-thread work runs inline, so advancing the
 * clock drives the countdown without real waiting. A config is built from a dev setting and an app
 * configuration, each reduced to one boolean. A prompt is built on a real player content fed a
 * fixed video item and on a subject standing in for the player event bus. After each clock step,
 * the prompt's overlay states are read from a test observer.
 */
package com.ralleria.android.neutron.stillwatching.internal

import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.devsettings.StillWatchingDevSettings
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingOverlayState
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.playplex.tv.player.internal.playercontent.PlayerContentImpl
import com.ralleria.playplex.tv.player.internal.playercontent.TvNeutronVideoItemCreator
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The "are you still watching?" prompt comes after the configured time without a key press. */
@RunWith(RobolectricTestRunner::class)
class StillWatchingRulesTest {
    /**
     * Virtual time: nothing scheduled on it runs until advanceTimeBy moves it forward.
     */
    private val clock = TestScheduler()
    /**
     * Player events are pushed by hand here; the prompt reads them through the event bus built in
     * prompt().
     */
    private val events = PublishSubject.create<VideoPlayerEvent>()

    @Before
    fun useTestClock() {
        // Installed before each test, so timers that use the computation scheduler and are created
        // later in the test run on the virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Restores the default schedulers, so later tests are not left on the virtual clock or the
        // trampoline.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun config(devOneMinute: Boolean, feedOneMinute: Boolean) = StillWatchingConfig(
        object : StillWatchingDevSettings {
            override val oneMinuteAreYouStillWatchingTimeoutEnabled = devOneMinute
        },
        object : ReferenceHolder<AppConfiguration> {
            override fun get() = AppConfiguration(oneMinuteAreYouStillWatchingTimeoutEnabled = feedOneMinute)
        },
    )

    private fun prompt(config: StillWatchingConfig): StillWatchingPrompt {
        val video = VideoItem(mgid = "mgid:stub:episode:harbour-lights-s1e1", title = "The Last Ferry", programName = "Harbour Lights")
        val content = PlayerContentImpl(
            object : InitialVideoItemProvider {
                override val initialVideoItem = Single.just(video)
            },
            object : UpNextUseCase {
                override fun execute(videoItem: VideoItem) = Observable.just(UniversalItem.EMPTY)
            },
            TvNeutronVideoItemCreator(object : TopazDpCheckMapper {
                override fun mappedTopazDpCheck(videoServiceUrl: String) = videoServiceUrl
            }),
        ).apply { contentChangeObservable.test() }
        return StillWatchingPrompt(config, content, true, object : VideoPlayerEventBus {
            override fun getEvent(): Observable<VideoPlayerEvent> = events
        })
    }

    @Test
    fun thePromptShowsOnceTheConfiguredInactivityHasPassed() {
        // With neither flag set, the timeout is four hours (14,400,000 ms); the feed's one-minute
        // flag alone brings it down to 60,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(4), config(devOneMinute = false, feedOneMinute = false).timeOfInactivityInMillis)
        val oneMinute = config(devOneMinute = false, feedOneMinute = true)
        assertEquals(60_000L, oneMinute.timeOfInactivityInMillis)

        val prompt = prompt(oneMinute)
        val states = prompt.stillWatchingOverlayStateChanges.test()
        events.onNext(OnPlay)
        prompt.startUserInactivityCountdown()
        // 59 of the 60 seconds have passed, so the last state is still Pending.
        clock.advanceTimeBy(59, TimeUnit.SECONDS)
        assertEquals(StillWatchingOverlayState.Pending, states.values().last())

        // The 60th second reaches the timeout, and the state becomes ShowNow with the mgid of the
        // video item built in prompt().
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        val shown = states.values().last() as StillWatchingOverlayState.ShowNow
        assertEquals("mgid:stub:episode:harbour-lights-s1e1", shown.videoItemMgid)

        // Once the user asked not to be asked again, the countdown ends without a prompt.
        prompt.disable()
        // A stop event and then a fresh countdown: even after two minutes, twice the timeout, the
        // last state is Disabled rather than ShowNow.
        events.onNext(OnStop)
        prompt.startUserInactivityCountdown()
        clock.advanceTimeBy(2, TimeUnit.MINUTES)
        assertTrue(states.values().last() is StillWatchingOverlayState.Disabled)
    }
}
