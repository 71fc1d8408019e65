package com.ralleria.android.neutron.modulesapi.domain.usecase.pagination

import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx

/** Builds the paged source of a continue-watching feed, which is never read from the cache. */
interface ContinueWatchingPagedItemsSourceFactory {
    fun createRx(dataSource: String): PagedItemsSourceRx
}
