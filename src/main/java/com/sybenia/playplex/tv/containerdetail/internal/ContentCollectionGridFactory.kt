/*
 * Builds the vertical, multi-column content grid for the collection screen. Layout, flags and data
 * source go into a ContentGrid, which ContentGridViewModelFactory turns into the view model. The
 * enhanced-navigation flag is read once per factory instance and copied into each grid.
 */
package com.sybenia.playplex.tv.containerdetail.internal

import android.content.res.Resources
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.playplex.tv.containerdetail.R
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGrid
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridFlags
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModelFactory
import javax.inject.Inject

class ContentCollectionGridFactory @Inject constructor(
    private val resources: Resources,
    private val contentGridViewModelFactory: ContentGridViewModelFactory,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) {
    private val enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)

    fun create(
        dataSource: String?,
        rowId: Int,
        spanCount: Int
    ): ContentGridViewModel {
        // Cards flow vertically over spanCount columns. Paddings come from the collection
        // dimensions, while the minimum height is shared with the detail content rows.
        val layout = ContentGridLayoutSpec(
            spanCount = spanCount,
            orientation = ContentGridLayoutSpec.Orientation.VERTICAL,
            focusSpec = ContentGridLayoutSpec.FocusSpec(scrollContainer = true, horizontalCyclingEnabled = true),
            minHeight = resources.getDimensionPixelSize(R.dimen.tv_container_detail_content_row_min_height),
            paddingTop = resources.getDimensionPixelSize(R.dimen.tv_content_collection_padding_top),
            paddingBottom = resources.getDimensionPixelSize(R.dimen.tv_content_collection_padding_bottom)
        )
        // Looping and paging are both switched off for this grid.
        val gridFlags = ContentGridFlags(
            isLoopingEnabled = false,
            isPagingEnabled = false,
            restoreFocus = true,
            enhancedNavigationEnabled = enhancedNavigationEnabled
        )

        // A null data source becomes an empty string.
        val grid = ContentGrid(layoutSpec = layout, flags = gridFlags, dataSource = dataSource ?: "")

        // Unlike the detail content rows, no scroll state holder or parent item is passed.
        return contentGridViewModelFactory.create(grid, rowId)
    }
}
