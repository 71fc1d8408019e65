package com.ralleria.android.neutron.domain.usecase.internal

import com.quadafen.playplex.data.network.ApiFactory
import com.quadafen.playplex.data.repository.AppConfigurationRepositoryImpl
import com.quadafen.playplex.data.repository.FeedRepositoryImpl
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.server.BackendServer
import java.util.Calendar
import java.util.TimeZone

/**
 * The live TV list the Live TV screen shows: the backend stand-in's channels from the
 * configuration's channel feed, each with the programme its guide has on air now.
 */
class LiveTvListTest {

    @Test
    fun channelsComeWithWhatTheirGuideAirsNow() {
        val urls = object : ConfigurationUrlProvider {
            override val configurationUrl = server.configurationUrl()
        }
        val api = ApiFactory(urls).create()
        val feeds = FeedRepositoryImpl(api)
        val useCase = GetLiveTvListUseCaseImpl(GetAppConfigurationUseCase(AppConfigurationRepositoryImpl(api, urls)), feeds, feeds)

        val channels = useCase.execute().blockingGet()

        assertEquals(listOf("Channel One", "Channel Two"), channels.map { it.videoItem?.title })
        assertEquals(listOf(false, true), channels.map { it.videoItem?.authRequired })
        // The catalogue's guide: morning classics until noon (UTC), then the evening matinee.
        val afternoon = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) >= 12
        assertEquals(if (afternoon) "Evening Matinee" else "Morning Classics", channels.first().scheduleItem?.title)
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            server.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
