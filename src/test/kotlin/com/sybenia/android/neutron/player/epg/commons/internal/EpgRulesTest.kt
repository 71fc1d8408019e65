/*
 * Builds the live-guide chain by hand over a running BackendServer: API factory, feed and
 * configuration repositories, the live TV list use case, player content and the EPG view model.
 * The test starts with a live Pluto item playing, foregrounds the player screen and polls the main
 * looper until the guide's LiveData has rows. It then checks the channel titles and visibility,
 * clicks the first row and expects that channel to become the current video.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import android.os.Looper
import com.quadafen.playplex.data.network.ApiFactory
import com.quadafen.playplex.data.repository.AppConfigurationRepositoryImpl
import com.quadafen.playplex.data.repository.FeedRepositoryImpl
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.ralleria.android.neutron.domain.usecase.internal.GetLiveTvListUseCaseImpl
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.playplex.tv.player.internal.playercontent.PlayerContentImpl
import com.ralleria.playplex.tv.player.internal.playercontent.TvNeutronVideoItemCreator
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** The live guide lists the live channels of the schedule while a Pluto TV stream plays; a click plays one. */
@RunWith(RobolectricTestRunner::class)
class EpgRulesTest {

    @Test
    fun theGuideListsTheScheduleChannelsAndPlaysTheOneClicked() {
        // The configuration URL is passed in directly, so this test needs no system property.
        val urls = object : ConfigurationUrlProvider {
            override val configurationUrl = server.configurationUrl()
        }
        val api = ApiFactory(urls).create()
        val feeds = FeedRepositoryImpl(api)
        // Identity mapper: the video service URL is used unchanged.
        val creator = TvNeutronVideoItemCreator(object : TopazDpCheckMapper {
            override fun mappedTopazDpCheck(videoServiceUrl: String) = videoServiceUrl
        })
        // A live item with the pluto descriptor is the starting video, which is the case in which
        // the guide lists channels.
        val live = VideoItem(mgid = "mgid:stub:live:pluto", title = "Pluto Stream", isLive = true, videoDescriptor = "pluto")
        // The initial item is emitted once, and up-next always yields UniversalItem.EMPTY.
        val content = PlayerContentImpl(
            object : InitialVideoItemProvider {
                override val initialVideoItem = Single.just(live)
            },
            object : UpNextUseCase {
                override fun execute(videoItem: VideoItem) = Observable.just(UniversalItem.EMPTY)
            },
            creator,
        )
        // One visibility publisher, shared by the refresher and the view model.
        val visibility = EpgVisibilityPublisherImpl()
        // The same api and urls feed both configuration and channel loading, so all data comes
        // from the same server.
        val refresh = EpgRefreshItems(
            GetLiveTvListUseCaseImpl(GetAppConfigurationUseCase(AppConfigurationRepositoryImpl(api, urls)), feeds, feeds),
            creator, content, visibility,
        )
        val guide = EpgViewModelImpl(
            object : ReferenceHolder<AppConfiguration> {
                // Pluto TV EPG is forced on regardless of what the server's configuration says.
                override fun get() = AppConfiguration(plutoTvEpgEnabled = true)
            },
            visibility, refresh, content,
        )
        var rows: List<EpgAdapterItem> = emptyList()
        // observeForever needs no lifecycle owner, and keeps the latest list in rows.
        guide.items.observeForever { rows = it }
        // Subscribes to content changes; the returned test observer is not kept.
        content.contentChangeObservable.test()
        guide.playerScreenForegrounded()
        // Always runs 100 rounds. Each round idles the main looper and, while no rows have
        // arrived, sleeps 50 ms, which gives background loads about 5 seconds in all.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (rows.isEmpty()) Thread.sleep(50)
        }

        // Rows keep the schedule's channel order.
        assertEquals(listOf("Channel One", "Channel Two"), rows.map { it.videoItem.title })
        assertEquals(true, guide.visible.value)

        // Clicking a row is expected to switch the player content synchronously, with no further
        // idling.
        rows.first().onClicked()
        assertEquals("Channel One", content.currentVideoItem?.title)
    }

    companion object {
        /**
         * One server per class, started on any free port when the companion is initialised.
         */
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            server.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
