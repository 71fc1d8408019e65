/*
 * Picks the paged item source that feeds a content grid, based on its template type.
 * Continue-watching grids get their own source factory; every other template uses the general
 * factory, which also receives the caching flag.
 */
package com.ralleria.playplex.tv.contentgrid.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.PagedItemsSourceRx
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.ContinueWatchingPagedItemsSourceFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.pagination.PagedItemsSourceFactory
import com.quadafen.playplex.domain.model.TemplateType

import javax.inject.Inject

class PagedListFactory @Inject constructor(
    private val cwPagedItemsSourceFactory: ContinueWatchingPagedItemsSourceFactory,
    private val pagedItemsSourceFactory: PagedItemsSourceFactory
) {

    fun create(templateType: TemplateType, dataSource: String, cached: Boolean): PagedItemsSourceRx {
        return when (templateType) {
            // The cached flag is not passed on this branch, so continue-watching sources are built
            // the same way whether or not caching is requested.
            TemplateType.CONTINUE_WATCHING -> cwPagedItemsSourceFactory.createRx(dataSource = dataSource)
            else -> pagedItemsSourceFactory.createRx(dataSource = dataSource, cached = cached)
        }
    }
}
