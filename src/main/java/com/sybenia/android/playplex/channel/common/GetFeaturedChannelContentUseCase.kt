/*
 * Loads the featured channel's items as an Rx Single, bridged from the suspending item repository.
 */
package com.sybenia.android.playplex.channel.common

import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.isFeaturedCarousel
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.ralleria.android.neutron.modulesapi.channel.ChannelDataSource
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

/**
 * The featured channel's content: the items of the home screen's featured row (its first row when
 * it has none).
 */
class GetFeaturedChannelContentUseCase @Inject constructor(
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val universalItemRepository: UniversalItemRepository
) : ChannelDataSource {

    /**
     * An empty module list ends as an empty item list, not an error: the filter drops it and
     * toSingle supplies the default, though a failing step still errors. With modules [grid,
     * featured, shelf] the featured carousel is chosen; with [grid, shelf] the grid is.
     */
    override fun getItems(): Single<List<UniversalItem>> =
        getScreenModulesUseCase.execute(ScreenType.HOME)
            .filter { modules -> modules.isNotEmpty() }
            .map { modules -> modules.firstOrNull { it.templateType.isFeaturedCarousel } ?: modules.first() }
            .flatMapSingleElement { module -> loadItems(module) }
            .toSingle(emptyList())

    /**
     * A feed with null items becomes an empty list.
     */
    private fun loadItems(module: Module): Single<List<UniversalItem>> =
        rxSingle { universalItemRepository.getUniversalItemsFeed(module.dataSource).items.orEmpty() }
}
