/*
 * Builds GetAlexaContentUseCaseImpl by hand over the real repositories, all pointed at a
 * BackendServer, then sends SearchAndPlay JSON through AlexaEventReceiver and checks the episode
 * id or error message the lookup gives back. The series, season-number, episode-number and
 * combined lookups share the season and episode use cases and one VideoSessionStore. The first
 * test runs with no sessions; the second first records playback through the position saver, so the
 * last session steers where a series or episode number goes. The server is started once for the
 * class and stopped after all tests.
 */
package com.quadafen.playplex.alexa.strategy.internal

import com.quadafen.android.player.events.data.content.Episode
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.PlaybackPosition
import com.quadafen.android.player.events.data.event.SystemTimeStamp
import com.quadafen.android.player.events.data.session.AuthRequired
import com.quadafen.android.player.events.data.session.ClientId
import com.quadafen.android.player.events.data.session.SessionData
import com.quadafen.android.player.events.data.session.TveProvider
import com.quadafen.android.player.playback.position.saver.config.PlayerPlaybackPositionSaverConfig
import com.quadafen.android.player.playback.position.saver.config.SessionSupportingType
import com.quadafen.android.player.playback.position.saver.internal.InitializePlaybackPositionSaverImpl
import com.quadafen.playplex.alexa.strategy.internal.session.GetLastSessionEpisode
import com.quadafen.playplex.alexa.strategy.internal.session.LoadEpisodeSessionsUseCase
import com.quadafen.playplex.data.network.ApiFactory
import com.quadafen.playplex.data.repository.AppConfigurationRepositoryImpl
import com.quadafen.playplex.data.repository.ContentRepositoryImpl
import com.quadafen.playplex.data.repository.UniversalItemRepositoryImpl
import com.quadafen.playplex.domain.config.AppConfigurationHolder
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.config.MGIDFormatterProviderImpl
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.session.internal.VideoSessionStore
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndPlayEvent
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodeByNumberUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodeFromLastSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodeUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodesFromSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetNextEpisodeUseCaseProviderImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetOldestSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetSeasonsUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetSeriesUseCaseImpl
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.playplex.tv.player.internal.playercontent.TvNeutronVideoItemCreator
import com.ralleria.playplex.amazon.alexa.internal.AlexaEventReceiver
import com.ralleria.playplex.amazon.alexa.internal.bus.AlexaEventBus
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * Alexa's "play" directives, through the ADM directive receiver, resolve to the backend stand-in's
 * episodes: the lookup is wired as its Dagger factories wire it (nothing in the app runs the
 * initializer that asks the graph for it yet), over the app's data layer and session store.
 */
@RunWith(RobolectricTestRunner::class)
class AlexaContentLookupTest {

    /**
     * Read by the lookup's session use cases and written by the saver in watched; JUnit makes a
     * new test instance for each test, so it starts empty each time.
     */
    private val sessions = VideoSessionStore()
    /**
     * Set while lookup is built, so watched can fetch catalogue episodes through the same use
     * case.
     */
    private lateinit var episodes: GetEpisodeUseCaseImpl

    private val lookup: GetAlexaContentUseCaseImpl = run {
        val urls = object : ConfigurationUrlProvider {
            // Every API call goes to the server the companion object started.
            override val configurationUrl = server.configurationUrl()
        }
        val api = ApiFactory(urls).create()
        val configuration = AppConfigurationRepositoryImpl(api, urls)
        val items = UniversalItemRepositoryImpl(api)
        // The season and season-episode use cases are built once and handed to several lookups, so
        // all of them read the same catalogue.
        val seasons = GetSeasonsUseCaseImpl(items)
        val seasonEpisodes = GetEpisodesFromSeasonUseCaseImpl(items)
        val episode = GetEpisodeUseCaseImpl(GetAppConfigurationUseCase(configuration), ContentRepositoryImpl(api))
        episodes = episode
        val next = GetNextEpisodeUseCaseProviderImpl(seasons, seasonEpisodes)
        val byNumber = GetEpisodeByNumberUseCaseImpl(seasonEpisodes)
        // Error messages come from the app's resources; the texts asserted below are theirs.
        val errors = AlexaExceptionFactory(AlexaErrorMessagesProvider(RuntimeEnvironment.getApplication().resources))
        // One lookup strategy per kind of directive: series name, season number, episode number,
        // season and episode together, and series alone.
        GetAlexaContentUseCaseImpl(
            AlexaGetSeriesUseCase(
                GetSeriesUseCaseImpl(GetAppConfigurationUseCase(configuration), ContentRepositoryImpl(api)),
                MGIDFormatterProviderImpl(AppConfigurationHolder(configuration)),
                errors,
            ),
            GetContentBySeasonNumberUseCase(LoadEpisodeSessionsUseCase(sessions), seasonEpisodes, next, errors),
            GetContentByEpisodeNumberUseCase(
                byNumber, GetEpisodeFromLastSeasonUseCaseImpl(seasons, byNumber), GetLastSessionEpisode(sessions, episode), errors,
            ),
            GetContentBySeasonAndEpisodeNumberUseCase(seasonEpisodes, errors),
            GetContentBySeriesUseCase(AlexaGetEpisodeForSessionUseCase(sessions, episode, next), GetOldestSeasonUseCaseImpl(seasons), seasonEpisodes, errors),
        )
    }

    /** What the "play" directive for [entities] resolves to: the episode's catalogue id, or the error's message. */
    private fun play(vararg entities: String): String {
        // The bus only records what the receiver sends.
        val events = mutableListOf<AlexaEvent>()
        // The receiver parses the raw message and turns it into events on the bus.
        AlexaEventReceiver(object : AlexaEventBus {
            override fun send(event: AlexaEvent) {
                events += event
            }
        }).onMessageReceived(
            """{"directive":{"header":{"namespace":"Alexa.RemoteVideoPlayer","name":"SearchAndPlay"},""" +
                """"payload":{"entities":[${entities.joinToString(",")}]}}}"""
        )
        // Each directive must give exactly one event; every success must name the same series, the
        // episode id loses its mgid prefix, and any failure becomes its message, or an empty
        // string when it has none.
        return lookup.execute(events.single() as AlexaSearchAndPlayEvent)
            .doOnSuccess { (_, series) -> assertEquals("mgid:stub:series:harbour-lights", series.mgid) }
            .map { (episode, _) -> episode.mgid.removePrefix("mgid:stub:episode:") }
            .onErrorReturn { it.message.orEmpty() }
            .blockingGet()
    }

    /**
     * The series entity carries its catalogue id under ENTITY_ID; season and episode entities
     * carry their numbers as text.
     */
    private val harbourLights = """{"type":"Video","value":"Harbour Lights","externalIds":{"ENTITY_ID":"harbour-lights"}}"""
    private fun season(number: Int) = """{"type":"Season","value":"$number"}"""
    private fun episode(number: Int) = """{"type":"Episode","value":"$number"}"""

    @Test
    fun aPlayDirectiveResolvesToTheCatalogueEpisodeOrItsErrorMessage() {
        // Season and episode together pick that exact episode.
        assertEquals("harbour-lights-s2e2", play(harbourLights, season(2), episode(2)))
        // The series alone, with nothing watched, starts at the first episode of the oldest
        // season.
        assertEquals("harbour-lights-s1e1", play(harbourLights))
        // A season alone starts at that season's first episode.
        assertEquals("harbour-lights-s2e1", play(harbourLights, season(2)))
        // An episode number alone, with nothing watched, is looked up in the last season.
        assertEquals("harbour-lights-s2e2", play(harbourLights, episode(2)))

        // A missing episode and a missing season give different messages; the season one names the
        // number and the series.
        assertEquals("This episode is not available.", play(harbourLights, season(2), episode(5)))
        assertEquals("Season 3 of Harbour Lights is not available.", play(harbourLights, season(3)))
        // A series the catalogue lacks is named in its own message.
        assertEquals(
            "Lighthouse Tales is not available.",
            play("""{"type":"Video","value":"Lighthouse Tales","externalIds":{"ENTITY_ID":"lighthouse-tales"}}"""),
        )
    }

    @Test
    fun theLastSessionDecidesWhereASeriesOrEpisodeNumberGoesOn() {
        // The player's saver, on the catalogue episode the player screen stands at: a tick, or the end.
        fun watched(episodeId: String, date: Long, toTheEnd: Boolean) {
            // The mapper returns the URL unchanged, so the VideoItem is built straight from the
            // catalogue episode fetched by id.
            val item = TvNeutronVideoItemCreator(object : TopazDpCheckMapper {
                override fun mappedTopazDpCheck(videoServiceUrl: String) = videoServiceUrl
            }).create(episodes.execute("mgid:stub:episode:$episodeId").blockingGet())
            // The saver keeps sessions only for episodes, takes the current item from Playing and
            // writes into the shared store.
            val saver = InitializePlaybackPositionSaverImpl(
                PlayerPlaybackPositionSaverConfig(listOf(SessionSupportingType.Episode)), Playing(item), sessions,
            )
            val content = Episode(item.mgid)
            // A tick is at position 60_000 ms with date as its timestamp; the end event carries no
            // position.
            val event = if (toTheEnd) ContentEvent.End(content) else ContentEvent.Tick(
                content, SessionData(ClientId(""), null, TveProvider(""), AuthRequired(false), null),
                PlaybackPosition(60_000L), SystemTimeStamp(date),
            )
            // Only events the saver turns into a session are stored, and blockingAwait makes the
            // write finish before the next play reads the store.
            saver.toSession(event)?.let { sessions.save(it).blockingAwait() }
        }

        // A tick on s1e2 makes it the last session, so the series alone resumes there.
        watched("harbour-lights-s1e2", date = 1, toTheEnd = false)
        assertEquals("harbour-lights-s1e2", play(harbourLights))
        // An episode number goes to the season of the last session.
        assertEquals("harbour-lights-s1e3", play(harbourLights, episode(3)))
        // A number that season lacks falls back to the last season, and without it there to the error.
        assertEquals("This episode is not available.", play(harbourLights, episode(4)))

        // A later date than the first session makes this end the last session; the answer s2e1
        // means s1e3 is season one's last episode.
        watched("harbour-lights-s1e3", date = 2, toTheEnd = true)
        // After the season's last episode comes the next season's first.
        assertEquals("harbour-lights-s2e1", play(harbourLights))
    }

    /** The player screen's content, standing at [item]. */
    private class Playing(private val item: VideoItem) : PlayerContent {
        /**
         * The screen always stands at the same item and never moves on.
         */
        override fun getCurrentVideoItem(): VideoItem = item
        override fun getNextVideoItem(): VideoItem? = null
        override fun getCurrentContentResult() = PlayerContent.ContentResult(item)
        override fun getContentChangeObservable(): Observable<VideoItem> = Observable.just(item)
        override fun getContentResultChangeObservable() = Observable.just(PlayerContent.ContentResult(item))
        override fun loadNextItem(fromUser: Boolean): Single<PlayerContent.NextItemResult> = Single.never()
        override fun playNextItem(fromUser: Boolean, item: VideoItem) = Unit
        override fun dispose() = Unit
    }

    companion object {
        /**
         * One server for every test in the class, started when the companion object is first used.
         */
        private val server = BackendServer(BackendServer.loadCatalogue()).also { it.start(0) }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
