/*
 * Builds the view model for one brand row from a Module, wiring together item mapping, paging,
 * diffing and See All behaviour. Each create call pairs a per-module item mapper and paged list
 * refresher with the shared recycled view pool and injected services. The refresher wraps a
 * PagedList whose data source depends on the module template: continue-watching rows read from the
 * watched-items use case, and every other template fetches module items through the repository.
 * Diffing compares brand items by model and playback info, and a See All click is reported before
 * navigation.
 */
package com.ralleria.android.neutron.brand.module

import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.sybenia.playplex.paging.PagedListRefresher
import com.ralleria.android.neutron.ThemeInfo
import com.ralleria.android.neutron.brand.module.items.BrandModuleItemAdapterItem
import com.ralleria.android.neutron.brand.module.items.BrandModuleItemFactory
import com.ralleria.android.neutron.brand.module.strategy.BrandModuleStrategy
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.main.reporting.reporter.SeeAllClickReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.ralleria.android.neutron.moduleui.items.ContinueWatchingItemsDataSource
import com.ralleria.android.neutron.moduleui.items.FetchModuleItemsDataSource
import com.ralleria.android.neutron.moduleui.items.FetchWatchedItemsUseCase
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.ralleria.android.neutron.navigation.Navigator
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType

// Item width and row height resources are not used by brand rows
private const val ITEM_WIDTH_RES_UNUSED = -1

private const val ROW_HEIGHT_RES_UNUSED = -1

class BrandModuleViewModelFactory(
    private val repository: StaticEndpointRepository,
    private val paginationConfigProvider: NeutronPaginationConfigProvider,
    private val moduleItemFactory: BrandModuleItemFactory,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val navigator: Navigator,
    private val watchedItemsUseCase: FetchWatchedItemsUseCase,
    private val seeAllClickReporter: SeeAllClickReporter,
    private val appConfiguration: ReferenceHolder<AppConfiguration>,
) {

    /**
     * Each call builds a new mapper and paged list, so rows for different modules never share
     * paging state; only the recycled view pool and the constructor's services are shared between
     * them.
     */
    fun create(
        module: Module,
        positionInfo: PositionInfo,
        brandModuleStrategy: BrandModuleStrategy,
        themeInfo: ThemeInfo
    ): ModuleViewModel {
        // The mapper is bound to this module, position and strategy; the itemMapper lambda below
        // passes it only the coreModel of each indexed entry.
        val itemMapper = BrandModuleItemMapper(module, moduleItemFactory, positionInfo, brandModuleStrategy)

        // See All shows when upsell is enabled. Otherwise it shows only when the row holds a
        // non-promo brand item, and stays hidden for other item types.
        return ModuleViewModel(
            module = module,
            binder = BindingRecyclerViewBinder(
                areContentsTheSame = areContentsTheSame
            ),
            recycledViewPool = recycledViewPool,
            itemWidthRes = ITEM_WIDTH_RES_UNUSED,
            rowHeightRes = ROW_HEIGHT_RES_UNUSED,
            pagedListRefresher = createPagedListRefresher(module),
            itemMapper = { itemList -> itemList.map { itemMapper.map(it.coreModel) } },
            itemFilter = { true },
            isSeeAllVisible = { items -> items.any { item ->
                appConfiguration.get().upsellEnabled ||
                    (item as? BrandModuleItemAdapterItem)?.let { !it.bindableItem.isPromo } ?: false
            } },
            onSeeAllClick = {
                seeAllClickReporter.onSeeAllClick(module)
                navigator.showSeeAllScreen(module, themeInfo)
            }
        )
    }

    private fun createPagedListRefresher(module: Module): PagedListRefresher<IndexedCoreModel> {
        // The page size is looked up per module, and the same value also sets the repository
        // source's initial data count, so the first load and later pages are the same size.
        val pagedList = PagedList(
            dataSource = createDataSource(module),
            pageSize = paginationConfigProvider.getPageSize(module),
            onError = { }
        )
        return PagedListRefresher(pagedList)
    }

    /**
     * For example, a module whose templateType is CONTINUE_WATCHING gets the watched-items source.
     * Any other value, including enum entries added later, falls through to the repository-backed
     * source with the module's pagination setting.
     */
    private fun createDataSource(module: Module): BaseDataSource<IndexedCoreModel> =
        when (module.templateType) {
            TemplateType.CONTINUE_WATCHING -> {
                ContinueWatchingItemsDataSource(
                    module = module,
                    useCase = watchedItemsUseCase
                )
            }
            else -> FetchModuleItemsDataSource.fromDataSource(
                module = module,
                repository = repository,
                initialDataCount = paginationConfigProvider.getPageSize(module),
                paginationEnabled = paginationConfigProvider.getPaginationEnabled(module)
            )
        }

    /**
     * This property is initialized when the factory is constructed, so it is set before any create
     * call even though it is declared after create. The two position arguments are ignored.
     */
    private val areContentsTheSame = { oldItem: BindableAdapterItem, newItem: BindableAdapterItem, _: Int, _: Int ->
        if (oldItem is BrandModuleItemAdapterItem && newItem is BrandModuleItemAdapterItem) {
            oldItem.bindableItem.model == newItem.bindableItem.model && oldItem.bindableItem.playbackInfo == newItem.bindableItem.playbackInfo
        } else {
            // Any pair where either item is not a brand item counts as changed, even if the two
            // are equal, so it is rebound.
            false
        }
    }
}
