package com.quadafen.playplex.domain.usecase

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.NavEntry
import com.quadafen.playplex.domain.model.Screen

import io.reactivex.Single

import javax.inject.Inject

/**
 * Fetch a list of nav entries for [screen]. If the screen doesn’t have a navigation URL,
 * the returned single is failed with a [NoNavDataSource] exception.
 */
class FetchScreenNavEntriesUseCase @Inject constructor(
    private val repository: StaticEndpointRepository
) {
    fun execute(screen: Screen): Single<List<NavEntry>> {
        // Copied to a local so the null check smart-casts it to a non-null String.
        val navigationUrl = screen.navigationUrl
        return if (navigationUrl.isNullOrEmpty()) {
            // An empty URL fails like null; the error is emitted to subscribers, not thrown.
            Single.error(NoNavDataSource)
        } else {
            repository.getNavEntries(navigationUrl)
        }
    }
}
