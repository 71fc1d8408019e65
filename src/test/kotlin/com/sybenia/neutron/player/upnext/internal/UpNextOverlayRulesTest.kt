/*
 * Wires a real PlayerContentImpl to the up-next view handler from the Dagger module's provider.
 * The playhead position is set by hand, and a subject plays the player's events. The handler reads
 * the overlay flag from the app configuration, credits visibility from the playhead, and a
 * countdown built on that same playhead. The overlay view model turns each OnProgress event into a
 * visible or hidden state. The test moves the position, sends OnProgress, and then checks
 * visibility and which item is current.
 */
package com.sybenia.neutron.player.upnext.internal

import androidx.lifecycle.MutableLiveData
import com.quadafen.android.neutron.player.commons.upnextcountdown.UpNextCountdown
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.model.universalitem.Duration
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewHandler
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.playplex.tv.player.internal.playercontent.PlayerContentImpl
import com.ralleria.playplex.tv.player.internal.playercontent.TvNeutronVideoItemCreator
import com.sybenia.android.neutron.player.endactions.commons.internal.ClosingCreditsVisibilityImpl
import com.sybenia.neutron.upnext.commons.dagger.UpNextViewHandlerViewModelModule
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The up next overlay shows when the closing credits start and plays the next episode when its countdown ends. */
@RunWith(RobolectricTestRunner::class)
class UpNextOverlayRulesTest {
    /**
     * Each onNext here is what the overlay view model receives from its event bus.
     */
    private val events = PublishSubject.create<VideoPlayerEvent>()
    /**
     * Read on every playhead query, so each assignment must come before the OnProgress that should
     * see it.
     */
    private var position = 0L
    private val playhead = object : PlayheadPositionProvider {
        override fun getCurrentPositionMillis() = position
        // Remaining time implies a 600 000 ms episode: at a position of 60 000 it reports 540 000.
        override fun getRemainingTimeMillis() = 600_000L - position
    }

    @Before
    fun mainIsTrampoline() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxAndroidPlugins.reset()

    /**
     * With enabled false, the provider returns UpNextViewHandler.EMPTY, which the test checks by
     * identity.
     */
    private fun handler(enabled: Boolean, content: PlayerContentImpl): UpNextViewHandler =
        UpNextViewHandlerViewModelModule().provideUpNextViewHandler(
            object : ReferenceHolder<AppConfiguration> {
                override fun get() = AppConfiguration(upNextOverlayEnabled = enabled)
            },
            PlayerContentPropertyFeedVideoItemProvider(content),
            PlayerContentUpNextContentManager(content),
            ClosingCreditsVisibilityImpl(playhead),
            object : MediaControlsClientController {
                override val isVisible = MutableLiveData(false)
                override fun turnOnControls() = Unit
                override fun turnOffControls() = Unit
                override fun showControls() = Unit
                override fun hideControls() = Unit
                override fun resetDisplayTimer() = Unit
                override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) = Unit
            },
            Lazy { UpNextCountdown(playhead, 10) },
            UpNextReporterImpl(Tracker()),
        )

    @Test
    fun theOverlayShowsAtTheCreditsAndPlaysTheNextEpisodeAfterTheCountdown() {
        // Credits start at 60 000 ms, the point at which the overlay is expected to appear.
        val episode = VideoItem(mgid = "mgid:ep1", title = "Pilot", closingCreditsTime = Duration(60_000L))
        val next = UniversalItem(mgid = "mgid:ep2", title = "Second", entityType = EntityType.Episode)
        val content = PlayerContentImpl(
            object : InitialVideoItemProvider {
                override val initialVideoItem = Single.just(episode)
            },
            object : UpNextUseCase {
                // Only ep1 has a successor; any other item gets UniversalItem.EMPTY, so the chain
                // ends after ep2.
                override fun execute(videoItem: VideoItem) = Observable.just(if (videoItem.mgid == "mgid:ep1") next else UniversalItem.EMPTY)
            },
            TvNeutronVideoItemCreator(object : TopazDpCheckMapper {
                override fun mappedTopazDpCheck(videoServiceUrl: String) = videoServiceUrl
            }),
        )
        // A disabled overlay gets the shared empty handler itself, not a fresh one.
        assertSame(UpNextViewHandler.EMPTY, handler(false, content))
        val overlay = UpNextViewModelImpl(handler(true, content), object : VideoPlayerEventBus {
            override fun getEvent(): Observable<VideoPlayerEvent> = events
        })
        // Subscribes to content changes through a TestObserver whose records are not checked.
        content.contentChangeObservable.test()

        position = 30_000L
        events.onNext(OnProgress)
        // At 30 000 ms the credits, which start at 60 000, have not begun, so the overlay stays
        // hidden.
        assertEquals(false, overlay.visible.value)

        position = 60_000L
        events.onNext(OnProgress)
        // At exactly the credits time the overlay shows.
        assertEquals(true, overlay.visible.value)

        position = 70_000L
        events.onNext(OnProgress)
        // Ten seconds past the credits the countdown has ended: the overlay hides and the content
        // has moved on to ep2.
        assertEquals(false, overlay.visible.value)
        assertEquals("mgid:ep2", content.currentVideoItem?.mgid)
    }
}
