/*
 * Builds the view model for a vertical, six-column search results grid from a data source string
 * and a row id. The config value and feature flag are read once, when the factory is built. The
 * top padding is chosen on each call, from whether the search service is enabled. The layout spec,
 * flags and data source go into a ContentGrid, which the injected view model factory turns into
 * the returned view model.
 */
package com.quadafen.playplex.tv.ui.search.internal.util

import android.content.res.Resources
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGrid
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridFlags
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModelFactory
import com.quadafen.playplex.tv.ui.search.R
import javax.inject.Inject

internal class ContentGridFactory @Inject constructor(
    private val tvFeaturesConfig: TvFeaturesConfig,
    private val resources: Resources,
    private val contentGridViewModelFactory: ContentGridViewModelFactory,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) {

    companion object {
        const val SPAN_COUNT = 6
    }

    /**
     * Both values are captured at construction, so a later change to the config or the flag does
     * not reach grids made by this instance.
     */
    private val displayMeta = tvFeaturesConfig.posterCardMetaVisible
    private val enhancedNavigationEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)

    fun create(dataSource: String, rowId: Int): ContentGridViewModel {

        val focusSpec = ContentGridLayoutSpec.FocusSpec(
            fadingEdgeEnabled = true,
            clipped = true
        )

        // When the search service is enabled, the padding resource for a grid shown with a search
        // input is used; otherwise the resource for a grid without input is used.
        val paddingTop = resources.getDimensionPixelSize(
            if (tvFeaturesConfig.isSearchServiceEnabled)
                R.dimen.tv_search_grid_with_input_padding_top
            else
                R.dimen.tv_search_grid_without_input_padding_top
        )

        val paddingBottom = resources.getDimensionPixelSize(R.dimen.tv_search_results_padding_bottom)

        // Six columns with vertical orientation, and a focus spec that turns on fading edges and
        // clipping.
        val layoutSpec = ContentGridLayoutSpec(
            spanCount = SPAN_COUNT,
            orientation = ContentGridLayoutSpec.Orientation.VERTICAL,
            focusSpec = focusSpec,
            paddingTop = paddingTop,
            paddingBottom = paddingBottom
        )

        val gridConfig = ContentGridFlags(
            displayMeta,
            false,
            enhancedNavigationEnabled = enhancedNavigationEnabled
        )

        val gridModel = ContentGrid(
            layoutSpec = layoutSpec,
            flags = gridConfig,
            dataSource = dataSource
        )

        // The row id is passed through unchanged to the view model factory together with the
        // assembled grid.
        return contentGridViewModelFactory.create(gridModel, rowId)
    }
}
