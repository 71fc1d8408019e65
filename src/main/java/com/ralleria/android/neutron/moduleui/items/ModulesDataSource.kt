/*
 * Loads the screen's modules as one page: the use case's modules are each wrapped in a
 * ModuleAdapterItem with a nav id from ModuleNavIdFactory and the shared view model factory, then
 * built into a page, and the module count is published.
 */
package com.ralleria.android.neutron.moduleui.items

import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.moduleui.ModuleViewModelFactory
import com.ralleria.android.neutron.moduleui.navId.ModuleNavIdFactory
import com.ralleria.android.neutron.moduleui.ui.ModuleAdapterItem
import io.reactivex.Maybe
import javax.inject.Inject

internal class ModulesDataSource @Inject constructor(
    private val useCase: FetchScreenModulesUseCase,
    private val moduleNavIdFactory: ModuleNavIdFactory,
    private val moduleViewModelFactory: ModuleViewModelFactory
) :
    BaseDataSource<ModuleAdapterItem>() {

    override fun loadPage(
        pageBuilder: PagedList.DataSource.Page.Builder<ModuleAdapterItem>
    ): Maybe<PagedList.DataSource.Page<ModuleAdapterItem>> {
        // doAfterSuccess fires only after the mapped page has been delivered downstream, so the
        // count is published after the page, and it equals the page size.
        return useCase.execute()
            .doAfterSuccess { items -> publishDataCount(items.size) }
            .map { items ->
                val paginatedModules = items.map { module ->
                    ModuleAdapterItem(
                        module,
                        moduleNavIdFactory.createNavId(module),
                        moduleViewModelFactory
                    )
                }
                pageBuilder.build(paginatedModules)
            }
    }
}
