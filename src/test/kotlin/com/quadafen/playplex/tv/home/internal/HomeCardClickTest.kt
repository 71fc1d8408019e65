/*
 * Checks, under Robolectric, where a click on a home card leads by running the real network,
 * repository and paged-source classes against a local BackendServer that the companion starts once
 * for the whole class. rows() fetches the home screen's modules, items() drives one row's paged
 * source and returns what it has emitted, and clickOn() turns an item into a HomeNavDirection. The
 * featured test instead feeds card actions to the carousel delegate and records the directions it
 * reports. The continue-watching test seeds a VideoSessionStore, then reads the row again through
 * the source its content grid would choose.
 */
package com.quadafen.playplex.tv.home.internal

import com.sybenia.android.neutron.home.grownups.commons.CardClickActionToNavDirectionMapper
import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.EnhancedFeaturedModuleViewModelDelegate
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCarouselOperations
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import com.ralleria.android.neutron.domain.usecase.internal.pagination.ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl
import com.ralleria.android.neutron.domain.usecase.internal.pagination.UniversalItemPagedSourceFactoryImpl
import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx
import com.ralleria.playplex.tv.contentgrid.internal.PagedListFactory
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.data.network.ApiFactory
import com.quadafen.playplex.data.repository.AppConfigurationRepositoryImpl
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.data.repository.ScreenRepositoryImpl
import com.quadafen.playplex.data.repository.UniversalItemRepositoryImpl
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.isContinueWatching
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.utils.isPlayable
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import com.quadafen.playplex.session.internal.VideoSessionStore
import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.util.OperationResult
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/**
 * Where a click on a home card leads, for the rows the backend stand-in serves and the cards their
 * paged sources load (a page at a time): the regular rows through HomeViewModel's mapping, the
 * featured carousel through its card buttons.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCardClickTest {

    /**
     * The companion is initialised with the class, before any instance, so the server is already
     * running when this URL is read.
     */
    private val urls = object : ConfigurationUrlProvider {
        override val configurationUrl = server.configurationUrl()
    }
    private val api = ApiFactory(urls).create()
    private val configuration = GetAppConfigurationUseCase(AppConfigurationRepositoryImpl(api, urls))
    /**
     * Builds the regular paged sources; the continue-watching test builds its own factory beside
     * this one.
     */
    private val pagedSources = UniversalItemPagedSourceFactoryImpl(UniversalItemRepositoryImpl(api), configuration, CoroutineDispatcherProvider())

    /**
     * Each call requests the screen again and blocks the test thread until the modules arrive.
     */
    private fun rows(): List<Module> = runBlocking { ScreenRepositoryImpl(api).getScreen("$base/api/v1/screens/home").screen.modules }

    /** A row's cards as its content grid loads them: the first page, and the next ones when [pages] asks. */
    private fun items(row: Module, pages: Int = 1, source: PagedItemsSourceRx = pagedSources.createRx(row.dataSource, false)): List<UniversalItem> {
        // Subscribes before the first fetch so that the first page's emission is not missed.
        val loaded = source.items.test()
        // A failed fetch throws here and fails the test instead of being ignored.
        source.fetchFirstPage { throw it }
        // Waits for the previous page's emission before asking for the next, so fetches never
        // overlap; for pages = 2 it waits for one value, then fetches page two.
        repeat(pages - 1) { loaded.awaitCount(it + 1); source.fetchNextPage { throw it } }
        // Emissions hold every card loaded so far, so the last one is the whole result: for pages
        // = 2 this is values()[1].
        return loaded.awaitCount(pages).values()[pages - 1]
    }

    /** As HomeViewModel.onItemClicked maps a click. */
    private fun clickOn(item: UniversalItem, row: Module): HomeNavDirection {
        val coreModel = item.toOldCoreModel()
        // The flag is true for a continue-watching row or a playable item.
        return CardClickActionToNavDirectionMapper()(coreModel, row.templateType.isContinueWatching || coreModel.isPlayable, row)
    }

    @Test
    fun episodesAndMoviesPlaySeriesOpenTheirDetails() {
        val newEpisodes = rows().single { it.title == "New Episodes" }
        val firstPage = items(newEpisodes)
        val served = items(newEpisodes, pages = 2)
        // The first page must be non-empty and smaller than two pages, which shows the second
        // fetch really added cards.
        assertTrue(firstPage.size in 1 until served.size)
        assertEquals(12, served.size)
        served.forEach { item ->
            val direction = clickOn(item, newEpisodes)
            assertTrue("${item.mgid} plays", direction is HomeNavDirection.VideoPlayerScreen)
            assertEquals(item.mgid, (direction as HomeNavDirection.VideoPlayerScreen).universalItem.mgid)
        }

        val popularSeries = rows().single { it.title == "Popular Series" }
        items(popularSeries).forEach { series ->
            val direction = clickOn(series, popularSeries) as HomeNavDirection.DetailsScreen
            // The details model is a SeriesItem, and the helper at the bottom casts to it to read
            // the mgid.
            assertEquals(series.mgid, direction.model.toUniversalItemMgid())
            assertEquals(popularSeries, direction.module)
        }
    }

    @Test
    fun featuredCardButtonsPlayOrShowDetails() {
        val featured = rows().first()
        val directions = mutableListOf<HomeNavDirection>()
        // The zone lookup never completes, so only the card actions below produce navigation.
        val noZones = object : GetTemplateZoneUseCase {
            override fun execute(templateZoneName: String) = Single.never<OperationResult<TemplateZone, Unit>>()
        }
        // The third argument records each direction the delegate reports; directions is later read
        // by index, so the order of the three actions matters.
        val delegate = EnhancedFeaturedModuleViewModelDelegate(featured, noZones, { directions += it }, {})
        val actions = FeaturedCardActionFactory(FeaturedCarouselOperations())

        // Needs at least one playable and one non-playable card on the first page, or first()
        // throws.
        val (movie, series) = items(featured).partition { it.toOldCoreModel().isPlayable }
        delegate.onCardActionReceived(actions.createPrimaryAction(movie.first()))
        delegate.onCardActionReceived(actions.createPrimaryAction(series.first()))
        delegate.onCardActionReceived(actions.createSecondaryAction(movie.first()))

        assertEquals(movie.first().mgid, (directions[0] as HomeNavDirection.VideoPlayerScreen).universalItem.mgid)
        assertEquals(featured, (directions[1] as HomeNavDirection.DetailsScreen).module)
        // The secondary action opens details even for a playable item.
        assertTrue(directions[2] is HomeNavDirection.DetailsScreen)
    }

    @Test
    fun continueWatchingKeepsThisDevicesSessionsAndDropsWhatWasWatchedToTheEnd() {
        val row = rows().single { it.templateType == TemplateType.CONTINUE_WATCHING }
        // The same store fills both session parameters, so the sessions saved here are the ones
        // the source reads and adds to.
        val sessions = VideoSessionStore()
        val continueWatching = ContinueWatchingUniversalItemPagedItemsSourceFactoryImpl(
            sessions, sessions, configuration, UniversalItemRepositoryImpl(api), CoroutineDispatcherProvider()
        )
        // As the row's content grid asks for its source: the template picks the continue-watching one.
        val source = { PagedListFactory(continueWatching, pagedSources).create(row.templateType, row.dataSource, true) }
        // Read through the regular source first, with no session filtering, to get the full list.
        val served = items(row)
        val watched = served.first()
        // The !! require the first item to have a parent entity with an mgid; its session is
        // stored under that parent's mgid.
        sessions.save(SessionModel(watched.parentEntity!!.mgid!!, watched.mgid, SessionType.EPISODE, isWatched = true)).blockingAwait()

        // source() builds a fresh continue-watching source on each call.
        val shown = items(row, source = source())
        // Only the watched item is dropped, and the rest keep their order.
        assertEquals(served.drop(1).map { it.mgid }, shown.map { it.mgid })
        // An item this device had no session of gets one, not started; the watched one stays watched.
        shown.forEach { assertEquals(it.parentEntity?.mgid ?: it.mgid, sessions.getSessionForMgId(it.mgid).seriesId) }
        // Sessions created for the other items leave this one still marked watched.
        assertTrue(sessions.getSessionForMgId(watched.mgid).isWatched)
    }

    private fun com.quadafen.playplex.main.model.CoreModel.toUniversalItemMgid() =
        (this as com.quadafen.playplex.domain.model.SeriesItem).mgid

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())
        /**
         * Port 0 lets the server pick a free port; the returned base prefixes the screen path in
         * rows().
         */
        private val base = server.start(0)

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }
}
