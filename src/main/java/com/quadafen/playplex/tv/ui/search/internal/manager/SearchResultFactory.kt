/*
 * Builds the content grids for the search screen. createDefault loads the search screen's modules
 * and turns the first module's data source into the grid at row 0. createResults builds one grid
 * per entity type from a formatted search URL. It reads each grid's first size value and drops the
 * grids that have no results. When more than one grid remains, it adds a combined grid keyed by
 * EntityType.Undefined.
 */
package com.quadafen.playplex.tv.ui.search.internal.manager

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel
import com.quadafen.playplex.tv.ui.search.internal.util.ContentGridFactory
import com.quadafen.playplex.tv.ui.search.internal.util.DataSourceFormatter
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class SearchResultFactory @Inject constructor(
        appConfigurationHolder: ReferenceHolder<AppConfiguration>,
        private val getScreenModulesUseCase: GetScreenModulesUseCase,
        private val contentGridFactory: ContentGridFactory,
        private val dataSourceFormatter: DataSourceFormatter,
        private val featureFlagValueProvider: FeatureFlagValueProvider,
        private val tvFeaturesConfig: TvFeaturesConfig
) {

    /**
     * Read once at construction, so later changes held by appConfigurationHolder are not seen
     * here.
     */
    val searchUrl = appConfigurationHolder.get().endpointUrls.searchServiceUrl

    companion object {
        internal const val DEFAULT_ROW_INDEX = 0
        /**
         * Result rows start right after the default row. With three entity types, they take rows
         * 1, 2 and 3, and the combined grid takes row 4.
         */
        internal const val RESULT_ROW_INDEX = DEFAULT_ROW_INDEX + 1
    }

    /**
     * If the screen has no modules, first() throws and the returned Single fails.
     */
    fun createDefault(): Single<ContentGridViewModel> = getScreenModulesUseCase
            .executeRx(ScreenType.SEARCH)
            .map {
                // An Error result is rethrown, so the Single fails with its errorData.
                when (it) {
                    is OperationResult.Success -> it.data
                    is OperationResult.Error -> throw it.errorData
                }
            }
            .map { modules ->
                contentGridFactory
                        .create(modules.first().dataSource, DEFAULT_ROW_INDEX)
                        .also {
                            // The first item is focused only when enhanced navigation is enabled
                            // and the search service is disabled.
                            it.shouldFocusFirstItem = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION) &&
                                    tvFeaturesConfig.isSearchServiceEnabled.not()
                        }
            }

    fun createResults(query: String, searchTypesMap: Map<EntityType, String>): Single<Map<EntityType, ContentGridViewModel>> {
        // With no types there is nothing to query, so the result is empty at once.
        if (searchTypesMap.isEmpty()) {
            return Single.just(emptyMap<EntityType, ContentGridViewModel>())
        } else {

            val searchGridItemList = searchTypesMap.map { (entityType, termApiKey) ->
                val searchUrl = dataSourceFormatter.format(searchUrl, query, termApiKey)
                // The row follows the key's position in the map's iteration order, so the second
                // key gets row 2.
                val contentGridVM = contentGridFactory.create(searchUrl, searchTypesMap.keys.indexOf(entityType) + RESULT_ROW_INDEX)
                SearchGridData(contentGridVM, entityType)
            }

            // Each size stream is cut to its first value, which lets toList complete once every
            // grid has reported.
            return Observable
                    .fromIterable(searchGridItemList)
                    .flatMap { searchGridItem ->
                        searchGridItem
                                .contentGrid
                                .size
                                .take(1)
                                .map { searchGridItem.copy(size = it) }
                    }
                    // Rows without results are dropped
                    .filter { it.size > 0 }
                    .toList()
                    .map { searchGridItems ->
                        val totalResultsContentGrid: Map<EntityType, ContentGridViewModel> = if (searchGridItems.size > 1) {
                            // The combined query joins the term keys of all requested types,
                            // including those whose grids were dropped.
                            val searchUrl = dataSourceFormatter.format(searchUrl, query, searchTypesMap.values.joinToString(","))
                            // The combined row comes after every type row, so two types give row
                            // 3.
                            val totalResultContentGrid = contentGridFactory.create(searchUrl, searchTypesMap.keys.size + RESULT_ROW_INDEX)
                            mapOf(EntityType.Undefined to totalResultContentGrid)
                        } else {
                            emptyMap()
                        }

                        // Per-type entries are added last, so an Undefined key in the input would
                        // replace the combined grid.
                        totalResultsContentGrid + searchGridItems.associate { it.entityType to it.contentGrid }
                    }
        }
    }

    /**
     * size stays 0 until it is filled from the grid's first size value.
     */
    private data class SearchGridData(val contentGrid: ContentGridViewModel, val entityType: EntityType, val size: Int = 0)
}
