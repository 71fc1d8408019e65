package com.quadafen.playplex.domain

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.NavEntry
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.ScreenWithAbTest
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single

/**
 * The backend's feeds by address, in the older content model and as Rx singles. A failure (an
 * unknown address, a server error) fails the single with a DataSourceException.
 */
interface StaticEndpointRepository {
    /** The screen at [url], with its modules and A/B test. */
    fun getScreenWithAbTest(url: String): Single<ScreenWithAbTest>

    /** One page of the feed at [url]; items of unknown kinds are left out. */
    fun getUniversalItemsFeed(url: String): Single<UniversalItemsFeed>

    /** The items of the feed page at [url]. */
    fun getCompositeItems(url: String): Single<List<CoreModel>>

    /** The promo at [url]. */
    fun getPromotedContent(url: String): Single<Promo>

    /** The episode at [url]. */
    fun getEpisode(url: String): Single<Episode>

    /** The navigation entries of the feed at [url]. */
    fun getNavEntries(url: String): Single<List<NavEntry>>
}
