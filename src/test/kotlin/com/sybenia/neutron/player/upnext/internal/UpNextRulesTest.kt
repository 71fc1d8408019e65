/*
 * Builds the up-next use case from real repositories that talk to a local BackendServer, started
 * once for the class, and turns items fetched by URL into video items. One check goes through
 * PlayerContentImpl's queue: it waits for the background lookup of the next item, then advances to
 * it. The other checks call the use case directly for an episode's successor. Ids are compared by
 * the part of each mgid after its last colon.
 */
package com.sybenia.neutron.player.upnext.internal

import com.quadafen.playplex.data.network.ApiFactory
import com.quadafen.playplex.data.repository.AppConfigurationRepositoryImpl
import com.quadafen.playplex.data.repository.ContentRepositoryImpl
import com.quadafen.playplex.data.repository.UniversalItemRepositoryImpl
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodesFromSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetSeriesUseCaseImpl
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent.NextItemResult
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.playplex.tv.player.internal.playercontent.PlayerContentImpl
import com.ralleria.playplex.tv.player.internal.playercontent.TvNeutronVideoItemCreator
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.server.BackendServer

/** What plays next on the player screen: the series' next episode from the stand-in's catalogue. */
class UpNextRulesTest {
    private val urls = object : ConfigurationUrlProvider {
        override val configurationUrl = server.configurationUrl()
    }
    /**
     * One API instance backs both the item repository and the configuration used by the series
     * lookup.
     */
    private val api = ApiFactory(urls).create()
    private val repository = UniversalItemRepositoryImpl(api)
    private val upNext = UpNextUseCaseImpl(
        GetSeriesUseCaseImpl(GetAppConfigurationUseCase(AppConfigurationRepositoryImpl(api, urls)), ContentRepositoryImpl(api)),
        GetEpisodesFromSeasonUseCaseImpl(repository),
    )
    private val creator = TvNeutronVideoItemCreator(object : TopazDpCheckMapper {
        override fun mappedTopazDpCheck(videoServiceUrl: String) = videoServiceUrl
    })

    /**
     * runBlocking waits for the suspending fetch; each item is addressed by its URL on the local
     * server.
     */
    private fun episode(id: String): VideoItem = creator.create(runBlocking { repository.getUniversalItem("$base/api/v1/items/$id") })

    private fun queueFrom(first: VideoItem) = PlayerContentImpl(object : InitialVideoItemProvider {
        override val initialVideoItem = Single.just(first)
    }, upNext, creator).apply { contentChangeObservable.test() }

    /**
     * blockingFirst takes the use case's first answer; when there is no successor, the mgid has
     * nothing after its last colon, and the result compares as an empty string.
     */
    private fun next(id: String) = upNext.execute(episode(id)).blockingFirst().mgid.substringAfterLast(':')

    @Test
    fun theNextEpisodeOfTheSeasonThenOfTheNextSeasonPlaysNext() {
        val queue = queueFrom(episode("harbour-lights-s1e1"))
        // The lookup answers on a background thread.
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, because nextVideoItem stays null until the lookup lands.
        while (queue.nextVideoItem == null && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals("harbour-lights-s1e2", queue.nextVideoItem?.mgid?.substringAfterLast(':'))
        // loadNextItem advances the queue: its Next result carries e2, and e2 then becomes the
        // current item as well.
        assertEquals("harbour-lights-s1e2", (queue.loadNextItem(true).blockingGet() as NextItemResult.Next).videoItem.mgid.substringAfterLast(':'))
        assertEquals("harbour-lights-s1e2", queue.currentVideoItem?.mgid?.substringAfterLast(':'))

        // After the last episode of season one comes the first episode of season two.
        assertEquals("harbour-lights-s2e1", next("harbour-lights-s1e3"))
        // The series' last episode and a movie have none.
        assertEquals("", next("harbour-lights-s2e2"))
        assertEquals("", next("paper-planes"))
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())
        private val base = server.start(0)

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
