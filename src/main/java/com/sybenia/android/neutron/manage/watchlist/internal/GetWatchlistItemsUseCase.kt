package com.sybenia.android.neutron.manage.watchlist.internal

import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.ContentRepository
import com.quadafen.playplex.domain.watchlist.WatchlistRepository
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

/** The items on the user's watchlist, the latest added first. */
interface GetWatchlistItemsUseCase {
    fun execute(): Single<List<UniversalItem>>
}

/**
 * Loads each watchlisted mgid's item from the configuration's property feed; a failed load fails
 * the whole list.
 */
class GetWatchlistItemsUseCaseImpl @Inject constructor(
    private val watchlistRepository: WatchlistRepository,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
    private val contentRepository: ContentRepository,
) : GetWatchlistItemsUseCase {
    override fun execute(): Single<List<UniversalItem>> = rxSingle {
        val propertyFeedUrl = getAppConfigurationUseCase.execute().endpointUrls.propertyFeedUrl
        watchlistRepository.mgids().asReversed().map { contentRepository.getItem(propertyFeedUrl, it) }
    }
}
