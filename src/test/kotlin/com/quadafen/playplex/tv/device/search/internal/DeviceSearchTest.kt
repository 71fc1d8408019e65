/*
 * Tests the device search path in two ways. Directly, it builds EpisodeSearchUseCase on
 * ApiFactory's client for the BackendServer and turns results into suggestion rows with toArray.
 * Through the framework, it follows the launcher activity's searchable metadata to the provider's
 * authority, creates that provider and queries it through the content resolver. The server starts
 * once for the class in the companion's init block.
 */
package com.quadafen.playplex.tv.device.search.internal

import android.app.SearchManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.Uri
import com.quadafen.playplex.data.network.ApiFactory
import com.quadafen.playplex.data.repository.AppConfigurationRepositoryImpl
import com.quadafen.playplex.data.repository.UniversalItemRepositoryImpl
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.tv.device.search.internal.usecase.EpisodeSearchUseCase
import com.ralleria.android.neutron.commons.deeplink.NeutronDeeplinkFactory
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodesFromUrlUseCaseImpl
import com.ralleria.android.neutron.grownups.tv.config.NeutronTvLocalConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/**
 * Android TV's global search asks the app: the episode search finds the backend stand-in's
 * episodes and movies for a term, and each result becomes a row that deep-links into the app. The
 * launcher finds the app's provider as the manifest registers it (the searchable configuration's
 * authority) and queries it through the app's component.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceSearchTest {

    /**
     * The configuration URL comes from the running server, and the same urls object feeds both the
     * client and the configuration repository.
     */
    private val urls = object : ConfigurationUrlProvider { override val configurationUrl = server.configurationUrl() }
    private val api = ApiFactory(urls).create()
    /**
     * The search needs the app configuration from the configuration use case and the episodes at a
     * URL from the item repository; both reach the same server.
     */
    private val search = EpisodeSearchUseCase(
        GetAppConfigurationUseCase(AppConfigurationRepositoryImpl(api, urls)),
        GetEpisodesFromUrlUseCaseImpl(UniversalItemRepositoryImpl(api))
    )

    @Test
    fun aQueryGivesTheStandInsEpisodesAndMoviesAsDeepLinkedRows() {
        // blockingGet waits for the single result; a term that matches nothing gives an empty
        // list, not an error.
        assertEquals(listOf("Fog Warning"), search.execute("fog").blockingGet().map { it.title })
        assertEquals(emptyList<String>(), search.execute("nothing+like+this").blockingGet().map { it.title })

        val movie = search.execute("paper").blockingGet().single()
        // toArray builds the suggestion row: the title sits at index 1 and the deep link is the
        // last element.
        val row = movie.toArray(NeutronDeeplinkFactory(NeutronTvLocalConfig()))
        assertEquals("Paper Planes", row[1])
        val link = Uri.parse(row.last() as String)
        assertEquals("com.ralleria.android.neutron.grownups.tv", link.scheme)
        assertEquals("android tv device search", link.getQueryParameter("source"))
    }

    @Test
    fun anEpisodeWithoutImagesGivesALandscapeRow() {
        // An Episode built with only an id and a title has no images, and its row then carries
        // width 1280 and height 720 at indices 4 and 5.
        val row = Episode(id = "harbour-lights-s1e3", title = "Night Crossing").toArray(NeutronDeeplinkFactory(NeutronTvLocalConfig()))
        assertEquals(listOf<Any>(1280, 720), listOf(row[4], row[5]))
    }

    @Test
    fun theLauncherQueriesTheManifestsProviderByTheSearchableAuthority() {
        // This path goes through the app's own component, which takes its configuration URL from
        // this property; the property is cleared once the query has returned.
        System.setProperty("playplex.configuration.url", server.configurationUrl())
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getActivityInfo(
            ComponentName(app, "com.quadafen.playplex.tv.ui.splash.TvSplashActivity"), PackageManager.GET_META_DATA
        )
        // The parser is advanced with next() to the searchable start tag, which holds
        // searchSuggestAuthority in the Android namespace.
        val searchable = app.resources.getXml(launcher.metaData.getInt("android.app.searchable")).apply { while (name != "searchable") next() }
        val authority = searchable.getAttributeValue("http://schemas.android.com/apk/res/android", "searchSuggestAuthority")
        // The authority must resolve to a provider declared in the manifest; !! fails otherwise.
        // The class named there is created and attached with that provider info.
        val provider = app.packageManager.resolveContentProvider(authority, 0)!!
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)

        // The term goes in the selection arguments, with " ?" as the selection.
        val rows = app.contentResolver.query(Uri.parse("content://$authority/search_suggest_query"), null, " ?", arrayOf("Paper"), null)!!
        System.clearProperty("playplex.configuration.url")
        // Reads SUGGEST_COLUMN_TEXT_1 from each row until moveToNext returns false.
        val titles = generateSequence { rows.takeIf { it.moveToNext() }?.let { it.getString(it.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)) } }
        assertEquals(listOf("Paper Planes"), titles.toList())
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())

        init {
            // Started when the companion is initialized; the test instances' fields read its
            // configuration URL.
            server.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
