package com.ralleria.android.neutron.modulesapi.domain.usecase.pagination

import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx

/** Builds the paged source of a feed address; [cached] lets the repository answer from its cache. */
interface PagedItemsSourceFactory {
    fun createRx(dataSource: String, cached: Boolean = true): PagedItemsSourceRx
}
