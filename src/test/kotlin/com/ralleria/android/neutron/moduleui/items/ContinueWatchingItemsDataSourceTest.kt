/*
 * Loads one page of a continue watching row from a fixed feed and checks that each item's index
 * continues from the rows before the page. The repository serves getUniversalItemsFeed with two
 * series items, and every other endpoint throws. The main thread scheduler is swapped for
 * trampoline during the test and reset afterwards.
 */
package com.ralleria.android.neutron.moduleui.items

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.PaginationMetadata
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.session.internal.VideoSessionStore
import com.sybenia.playplex.paging.PagedList.DataSource.Page
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A continue watching row's pages: each item keeps its position in the whole row. */
@RunWith(RobolectricTestRunner::class)
class ContinueWatchingItemsDataSourceTest {

    @After
    fun resetRx() = RxAndroidPlugins.reset()

    @Test
    fun aLaterPagesItemsFollowThePagesBeforeIt() {
        // Trampoline runs main-thread work on the calling thread, so blockingGet never waits on a
        // looper this test does not drive.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val feed = UniversalItemsFeed(listOf(SeriesItem(id = "c"), SeriesItem(id = "d")), PaginationMetadata(hasMore = true))
        val repository = object : StaticEndpointRepository {
            override fun getUniversalItemsFeed(url: String) = Single.just(feed)
            override fun getScreenWithAbTest(url: String) = TODO()
            override fun getCompositeItems(url: String) = TODO()
            override fun getPromotedContent(url: String) = TODO()
            override fun getEpisode(url: String) = TODO()
            override fun getNavEntries(url: String) = TODO()
        }
        // A fresh VideoSessionStore starts with no session data, so the result depends only on the
        // feed.
        val source = ContinueWatchingItemsDataSource(Module(moduleApiUrl = "feed"), FetchWatchedItemsUseCase(repository, VideoSessionStore()))

        // With the page arguments (2, 2) and the two feed items c and d, the expected indexes are
        // 2 and 3, not 0 and 1.
        val page = source.loadPage(Page.Builder(2, 2)).blockingGet()

        assertEquals(listOf(2, 3), page.items.map { it.itemIndex })
    }
}
