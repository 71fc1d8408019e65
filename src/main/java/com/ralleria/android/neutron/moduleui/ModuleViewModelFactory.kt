/*
 * Builds the view model for one content row from a Module. create wires a paged list, an item
 * mapper, a recycler binder and see-all behaviour into ModuleViewModel. Subclasses supply the
 * adapter, the item-equality check and row sizing through three abstract function properties,
 * which create reads on every call. The template type chooses the data source, the paging size and
 * whether see-all is shown, and the continue-watching variants differ from all other rows.
 */
package com.ralleria.android.neutron.moduleui

import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewAdapter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.sybenia.playplex.paging.PagedListRefresher
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.contentblocks.ui.RowUiAttributes
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase
import com.ralleria.android.neutron.modulesapi.moduleui.ModuleItemConfig
import com.ralleria.android.neutron.modulesapi.moduleui.ModuleItemFactory
import com.ralleria.android.neutron.modulesapi.moduleui.ModulesNavigator
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.ralleria.android.neutron.moduleui.items.ContinueWatchingItemsDataSource
import com.ralleria.android.neutron.moduleui.items.FetchModuleItemsDataSource
import com.ralleria.android.neutron.moduleui.items.FetchWatchedItemsUseCase
import com.ralleria.android.neutron.moduleui.navId.ItemNavIdFactory
import com.ralleria.android.neutron.moduleui.navId.SimpleRowItemNavIdFactory
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter

/**
 * Page size that getPageSize returns for CONTINUE_WATCHING rows in place of the configured page
 * size.
 */
private const val CONTINUE_WATCHING_PAGE_SIZE = 10

/**
 * Keeps every item, so each mapped item reaches the row.
 */
private val DO_NOT_FILTER: (BindableAdapterItem) -> Boolean = { true }

abstract class ModuleViewModelFactory(
    protected val repository: StaticEndpointRepository,
    private val paginationConfigProvider: NeutronPaginationConfigProvider,
    protected val brandModuleItemFactory: ModuleItemFactory,
    private val recycledViewPool: RecyclerView.RecycledViewPool,
    private val modulesNavigator: ModulesNavigator,
    private val sessionRepoReader: VideoSessionRepository,
    private val sessionRepoWriter: VideoSessionRepositoryWriter,
    private val getFirstEpisodeUseCase: GetFirstEpisodeUseCase,
    private val navIdParamUpdater: NavIdParamUpdater,
) {
    /**
     * Builds a new paged list, data source and mapper on each call, so view models never share
     * paging state. The adapter and sizes come from the subclass properties, applied to this
     * model.
     */
    open fun create(
        model: Module,
        moduleNavId: String,
        itemNavIdFactory: ItemNavIdFactory = SimpleRowItemNavIdFactory,
    ): ModuleViewModel {
        // Row sizing is read once here and passed to the view model as width and height resources.
        val rowUiAttributes = rowUiAttributesFactory(model)
        // See-all is hidden only for CROSS_PLATFORM_CONTINUE_WATCHING. Its click first sets the
        // nav id built from moduleNavId and then opens the module screen, in that order.
        return ModuleViewModel(
            module = model,
            binder = BindingRecyclerViewBinder(
                areContentsTheSame = areContentsTheSame,
                adapterFactory = adapterFactory(model)
            ),
            recycledViewPool = recycledViewPool,
            itemWidthRes = rowUiAttributes.itemWidthRes,
            rowHeightRes = rowUiAttributes.rowHeightRes,
            pagedListRefresher = PagedListRefresher(model.createPagedList()),
            itemMapper = createItemMapper(itemNavIdFactory, moduleNavId, model),
            itemFilter = DO_NOT_FILTER,
            isSeeAllVisible = { _ -> model.templateType != TemplateType.CROSS_PLATFORM_CONTINUE_WATCHING },
            onSeeAllClick = {
                navIdParamUpdater.setNavId("$moduleNavId see all button:1E:Total 1")
                modulesNavigator.showModuleScreen(model)
            },
        )
    }

    /**
     * Given a module, returns the builder block that configures and builds the row's adapter.
     */
    abstract val adapterFactory: (Module) -> BindingRecyclerViewAdapter.Builder<BindableAdapterItem>.() -> BindingRecyclerViewAdapter<BindableAdapterItem>

    /**
     * Equality check the binder uses to decide whether two items' contents match. The two Int
     * arguments are passed through from the binder.
     */
    abstract val areContentsTheSame: (BindableAdapterItem, BindableAdapterItem, Int, Int) -> Boolean

    abstract val rowUiAttributesFactory: (Module) -> RowUiAttributes

    /**
     * CONTINUE_WATCHING rows load from watch sessions through FetchWatchedItemsUseCase. Every
     * other template fetches module items from the repository.
     */
    protected open fun createDataSource(module: Module): BaseDataSource<IndexedCoreModel> =
        when (module.templateType) {
            TemplateType.CONTINUE_WATCHING -> {
                ContinueWatchingItemsDataSource(
                    module,
                    FetchWatchedItemsUseCase(
                        repository = repository,
                        sessionRepository = sessionRepoReader
                    )
                )
            }

            else -> {
                // The first load asks for getPageSize items. Pagination is turned off for
                // cross-platform continue watching, matching the single unbounded page in
                // createPagedList.
                FetchModuleItemsDataSource.fromDataSource(
                    module = module,
                    repository = repository,
                    initialDataCount = getPageSize(module),
                    paginationEnabled = module.templateType != TemplateType.CROSS_PLATFORM_CONTINUE_WATCHING
                )
            }
        }

    /**
     * For example, a CONTINUE_WATCHING module gets 10, while any other module gets the provider's
     * pageSize. It is protected, so subclasses that override createDataSource can reuse it.
     */
    protected fun getPageSize(module: Module): Int =
        when (module.templateType) {
            TemplateType.CONTINUE_WATCHING -> {
                CONTINUE_WATCHING_PAGE_SIZE
            }

            else -> {
                paginationConfigProvider.pageSize
            }
        }

    private fun Module.createPagedList(): PagedList<IndexedCoreModel> {
        val pageSize = if (templateType == TemplateType.CROSS_PLATFORM_CONTINUE_WATCHING) {
            Int.MAX_VALUE // make all data to go as 1st page, disable pagination
        } else {
            paginationConfigProvider.pageSize
        }
        // Items pass through unchanged, because mapping to adapter items happens later in the item
        // mapper.
        return PagedList(
            createDataSource(this),
            pageSize,
            1,
            transform = { it }
        )
    }

    /**
     * Entries without a coreModel are dropped before indexing, so nav ids count only the items
     * that are kept. For example, with three entries where the second is null, the other two get
     * indexes 0 and 1 with a total of 2.
     */
    private fun createItemMapper(
        itemNavIdFactory: ItemNavIdFactory,
        moduleNavId: String,
        model: Module
    ): (List<IndexedCoreModel>) -> List<BindableAdapterItem> =
        { itemList ->
            val coreModels = itemList.mapNotNull { it.coreModel }
            coreModels.mapIndexed { index, coreModel ->
                val moduleItemConfig = ModuleItemConfig(
                    coreModel = coreModel,
                    navId = itemNavIdFactory.createNavId(
                        coreModel,
                        moduleNavId,
                        index,
                        coreModels.size
                    ),
                    module = model
                )
                // The brand factory turns each config into the adapter item shown in the row.
                brandModuleItemFactory.createAdapterItem(moduleItemConfig)
            }
        }
}
