/*
 * Checks the series details' building blocks against a BackendServer that starts when the class
 * loads. Its base URL feeds both the repository's configuration and the item links. The Rx io and
 * main schedulers are swapped for trampoline, and the arch task executor runs everything inline,
 * so each load finishes on the calling thread before the next assertion. item fetches a universal
 * item by URL, strategy builds a quick access strategy and waits for its data, and clicks are
 * collected in clicked. The focus test needs no server and checks the predicates against grid
 * geometry alone.
 */
package com.sybenia.playplex.tv.containerdetail.internal

import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.MutableLiveData
import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessContent
import com.sybenia.android.neutron.details.common.quickaccess.RegularQuickAccessStrategy
import com.sybenia.android.neutron.details.common.viewmodel.WatchlistButtonViewModel
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData
import com.sybenia.playplex.tv.containerdetail.internal.header.HeaderViewModel
import com.sybenia.shared.android.util.accessibility.AccessibilityUtils
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.quadafen.playplex.AccessibilityTextUtils
import com.ralleria.android.neutron.domain.usecase.internal.GetEpisodesFromSeasonUseCaseImpl
import com.ralleria.android.neutron.domain.usecase.internal.GetSeasonsUseCaseImpl
import com.quadafen.playplex.data.network.ApiFactory
import com.quadafen.playplex.data.repository.UniversalItemRepositoryImpl
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider
import com.quadafen.playplex.domain.model.universalitem.Links
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.contentgrid.FocusInterceptorPredicateFactory
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendServer

/** The rules the series details rest on: seasons and the quick access button from the stand-in, and the grids' focus edges. */
@RunWith(RobolectricTestRunner::class)
class DetailsRulesTest {
    /**
     * Instance fields read the companion's server, which is already started because the companion
     * is initialised with the class.
     */
    private val repository = UniversalItemRepositoryImpl(
        ApiFactory(object : ConfigurationUrlProvider {
            override val configurationUrl = server.configurationUrl()
        }).create()
    )
    private val getSeasons = GetSeasonsUseCaseImpl(repository)
    /**
     * JUnit creates a new instance for each test, so this list is new each time and single() sees
     * only that test's click.
     */
    private val clicked = mutableListOf<QuickAccessContent>()

    @Before
    fun runRxInline() {
        // Trampoline runs scheduled work on the calling thread, so blockingGet and blockingAwait
        // return with their results already set.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The use cases answer on a coroutine thread; live data takes their values there as if on main.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    /**
     * runBlocking waits for the suspending fetch; the id becomes a path under the server's items
     * endpoint.
     */
    private fun item(id: String) = runBlocking { repository.getUniversalItem("$base/api/v1/items/$id") }

    /**
     * The click callback appends whatever the strategy hands out, so tests can see what a button
     * press would play.
     */
    private fun strategy(item: UniversalItem) =
        RegularQuickAccessStrategy(item, { clicked += it }, getSeasons, GetEpisodesFromSeasonUseCaseImpl(repository))
            .apply { loadQuickAccessData().blockingAwait() }

    @Test
    fun seriesSeasonsAndItsQuickAccessEpisodeComeFromItsFeeds() {
        val series = item("harbour-lights")
        val seasons = getSeasons.execute(series).blockingGet()
        // Season numbers come back in feed order, 1 and then 2.
        assertEquals(listOf(1, 2), seasons.map { it.seasonNumber })
        // The second season's longform link must point at that season's episodes feed.
        assertTrue(seasons[1].longformLink!!.endsWith("/series/harbour-lights/seasons/2/episodes"))

        val quickAccess = strategy(series)
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals(true, quickAccess.buttonVisible.value)
        // Text resolves against resources, so the label is compared as a plain string.
        assertEquals("Watch S1 E1", quickAccess.buttonText.value!!.get(resources).toString())
        quickAccess.onButtonClick()
        // For a series, the button plays the first episode of the first season, not the series
        // item.
        assertEquals("The Last Ferry", (clicked.single() as QuickAccessContent.Video).modelToPlay.title)
    }

    @Test
    fun movieIsPlayedItselfAndAFailedLoadHidesTheButtonButEndsLoading() {
        val movie = strategy(item("paper-planes"))
        // A movie gets the plain label, with no season or episode.
        assertEquals("Watch", movie.buttonText.value!!.get(RuntimeEnvironment.getApplication().resources).toString())
        movie.onButtonClick()
        assertEquals("paper-planes", (clicked.single() as QuickAccessContent.Video).modelToPlay.id)

        // An item whose season link is the server's status/500 path takes the failed-load branch.
        val broken = strategy(UniversalItem(mgid = "x", links = Links(season = "$base/api/v1/status/500")))
        assertFalse(broken.buttonVisible.value!!)
        // Content stays visible even with the button hidden, so a failed load still ends loading.
        assertTrue(broken.contentVisible.value!!)
        // An item with no links gives an empty season list, not an error.
        assertEquals(emptyList<Any>(), getSeasons.execute(UniversalItem(mgid = "no-seasons")).blockingGet())
    }

    @Test
    fun theWatchlistButtonGivesUpTheFocusOnceTheQuickAccessButtonLoads() {
        val app = RuntimeEnvironment.getApplication()
        // The header builds its quick access strategy through the factory lambda; with the
        // trampoline schedulers, it has finished loading by the time the constructor returns.
        val header = HeaderViewModel(
            AccessibilityUtils(app),
            { item, onClick -> RegularQuickAccessStrategy(item, onClick, getSeasons, GetEpisodesFromSeasonUseCaseImpl(repository)) },
            object : FeatureFlagValueProvider {
                // Only WATCHLIST counts as enabled; the suspend variants delegate to the same
                // check.
                override fun isEnabled(featureFlag: FeatureFlag) = featureFlag == FeatureFlag.WATCHLIST
                override suspend fun isEnabledKt(featureFlag: FeatureFlag) = isEnabled(featureFlag)
                override suspend fun areEnabledKt(vararg featureFlags: FeatureFlag) = featureFlags.all(::isEnabled)
            },
            item("paper-planes"),
            0,
            object : CustomItemTagProvider {
                override fun provide(item: UniversalItem) = null
            },
            accessibilityTextUtils = AccessibilityTextUtils(app.resources),
            onQuickAccessButtonClick = { },
            watchlistButtonViewModel = object : WatchlistButtonViewModel {
                // The watchlist button starts visible, so only the quick access button becoming
                // visible can take the focus from it.
                override val watchlistButtonVisible = MutableLiveData(true)
                override val watchlistButtonData = MutableLiveData<IconButtonData>()
                override fun onWatchlistClicked() {}
                override fun clearWatchlistButtonViewModel() {}
            },
        )
        assertEquals(true, header.quickAccessStrategy.buttonVisible.value)
        // Once the quick access button is visible, the watchlist button is no longer asked to take
        // the focus.
        assertEquals(false, header.shouldFocusWatchlistButton.value)
    }

    @Test
    fun focusLeavesAGridOnlyWhereItsSpecAllows() {
        // For this row spec, the assertions expect left to be kept at the first item but not at
        // the second, right to be kept at the last, up to be let through and down to be kept.
        val row = FocusInterceptorPredicateFactory.create(ContentGridLayoutSpec(focusSpec = ContentGridLayoutSpec.FocusSpec(focusOutSideStart = true)))
        assertTrue(row.keepsFocus(0, 4, 1, View.FOCUS_LEFT))
        assertFalse(row.keepsFocus(1, 4, 1, View.FOCUS_LEFT))
        assertTrue(row.keepsFocus(3, 4, 1, View.FOCUS_RIGHT))
        assertFalse(row.keepsFocus(2, 4, 1, View.FOCUS_UP))
        assertTrue(row.keepsFocus(2, 4, 1, View.FOCUS_DOWN))

        val grid = FocusInterceptorPredicateFactory.create(
            ContentGridLayoutSpec(spanCount = 5, orientation = ContentGridLayoutSpec.Orientation.VERTICAL)
        )
        // With 12 items in 5 columns, the rows are 0–4, 5–9 and 10–11. Up from 3, in the top row,
        // is kept, while up from 7 moves to 2. Right from 11, the last item, is kept, and down
        // from 6 reaches 11.
        assertTrue(grid.keepsFocus(3, 12, 5, View.FOCUS_UP))
        assertFalse(grid.keepsFocus(7, 12, 5, View.FOCUS_UP))
        assertTrue(grid.keepsFocus(11, 12, 5, View.FOCUS_RIGHT))
        assertFalse(grid.keepsFocus(6, 12, 5, View.FOCUS_DOWN))
    }

    companion object {
        private val server = BackendServer(BackendServer.loadCatalogue())
        /**
         * Started at class load, before any instance field reads it; base is the root for the item
         * and status URLs.
         */
        private val base = server.start(0)

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            // Resets the global Rx and arch state so other classes run with their normal
            // schedulers.
            RxJavaPlugins.reset()
            RxAndroidPlugins.reset()
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }
}
