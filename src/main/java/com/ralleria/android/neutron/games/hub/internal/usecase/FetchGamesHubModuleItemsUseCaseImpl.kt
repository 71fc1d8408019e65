/*
 * Loads the feed for a module's data source and keeps only the items whose entity type is Game,
 * returning an empty list when the feed has no item list.
 */
package com.ralleria.android.neutron.games.hub.internal.usecase

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.repository.UniversalItemRepository

import javax.inject.Inject

class FetchGamesHubModuleItemsUseCaseImpl @Inject constructor(
    private val universalItemRepository: UniversalItemRepository,
) {
    suspend fun execute(module: Module): List<UniversalItem> {
        val dataSource = module.dataSource
        // Filtering runs before orEmpty, so a feed with items but no games also yields an empty
        // list.
        return universalItemRepository.getUniversalItemsFeed(dataSource)
            .items
            ?.filter { it.entityType == EntityType.Game }
            .orEmpty()
    }
}
