/*
 * Fetches all the modules of one brand in a single request and turns them into adapter items. All
 * the items share the same view-model factory and theme.
 */
package com.ralleria.android.neutron.brand.module

import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.domain.usecases.FetchScreenModulesUseCase
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import io.reactivex.Maybe

/** A brand page's rows, all in one page, each at its row index, drawn in the brand's theme. */
class BrandModulesDataSource(
    private val fetchScreenModulesUseCase: FetchScreenModulesUseCase,
    private val brandName: String,
    private val brandModuleViewModelFactory: BrandModuleViewModelFactory,
    private val themeInfo: ThemeInfo
) : BaseDataSource<BrandModuleAdapterItem>() {

    /**
     * Every call fetches again. For example, the third module gets moduleIndex 2. doAfterSuccess
     * publishes the module count only after the built page has gone downstream. An empty list
     * still builds an empty page. If the Maybe completes with no value, nothing is mapped or
     * published.
     */
    override fun loadPage(
        pageBuilder: PagedList.DataSource.Page.Builder<BrandModuleAdapterItem>
    ): Maybe<PagedList.DataSource.Page<BrandModuleAdapterItem>> =
        fetchScreenModulesUseCase.execute(brandName)
            .doAfterSuccess { publishDataCount(it.size) }
            .map { modules ->
                pageBuilder.build(modules.mapIndexed { index, module ->
                    BrandModuleAdapterItem(
                        model = module,
                        positionInfo = PositionInfo(moduleIndex = index),
                        brandModuleViewModelFactory = brandModuleViewModelFactory,
                        themeInfo = themeInfo
                    )
                })
            }
}
