/*
 * Unit tests under Robolectric for the multichannel selector. A helper builds PlayerContentImpl
 * around a single video item and wires it, with a fresh tray state, into the selector view model,
 * then idles the main looper so the content is loaded. The test checks visibility, D-pad down and
 * back handling on a live item, then the same input on a video on demand.
 */
package com.sybenia.android.neutron.player.multichannel.internal

import android.os.Looper
import android.view.KeyEvent
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.playplex.tv.player.internal.playercontent.PlayerContentImpl
import com.ralleria.playplex.tv.player.internal.playercontent.TvNeutronVideoItemCreator
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** On a live stream a press down opens the channel tray and a back press closes it; a video on demand has no selector. */
@RunWith(RobolectricTestRunner::class)
class MultiChannelSelectorRulesTest {

    /**
     * Returns the view model together with its tray state, so the test can read the tray directly.
     */
    private fun selector(video: VideoItem): Pair<MultiChannelSelectorViewModelImpl, MultichannelSelectorTrayStateImpl> {
        val content = PlayerContentImpl(
            object : InitialVideoItemProvider {
                // The given video is the only content emitted; up-next always yields
                // UniversalItem.EMPTY.
                override val initialVideoItem = Single.just(video)
            },
            object : UpNextUseCase {
                override fun execute(videoItem: VideoItem) = Observable.just(UniversalItem.EMPTY)
            },
            TvNeutronVideoItemCreator(object : TopazDpCheckMapper {
                // Identity mapper: the video service URL is used unchanged.
                override fun mappedTopazDpCheck(videoServiceUrl: String) = videoServiceUrl
            }),
        )
        // A fresh tray per call, so the live and on-demand selectors share no state.
        val tray = MultichannelSelectorTrayStateImpl()
        return MultiChannelSelectorViewModelImpl(tray, content).also {
            // Subscribes to content changes and then idles the main looper, so the selector has
            // seen the initial item before the helper returns.
            content.contentChangeObservable.test()
            shadowOf(Looper.getMainLooper()).idle()
        } to tray
    }

    /**
     * A single D-pad down press event, reused by both selectors.
     */
    private val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)

    @Test
    fun aPressDownOpensTheTrayOfALiveStreamAndBackClosesIt() {
        val (live, tray) = selector(VideoItem(mgid = "mgid:live:one", title = "Channel One", isLive = true))
        assertEquals(true, live.visible.value)
        // With the tray closed, back is not consumed, so this returns false.
        assertEquals(false, live.onBackPressed())

        // The live selector consumes the down press and expands the tray.
        assertEquals(true, live.dispatchKeyEvent(down))
        assertEquals(true, tray.isTrayExpanded.value)
        // With the tray open, back is consumed and collapses the tray.
        assertEquals(true, live.onBackPressed())
        assertEquals(false, tray.isTrayExpanded.value)

        // isLive keeps its default here, which makes this an on-demand item.
        val (onDemand, _) = selector(VideoItem(mgid = "mgid:ep1", title = "Pilot"))
        assertEquals(false, onDemand.visible.value)
        // The on-demand selector is hidden and lets the down press pass through.
        assertEquals(false, onDemand.dispatchKeyEvent(down))
    }
}
