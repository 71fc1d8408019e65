/*
 * Chooses a dimension resource from the row's cell size and whether its ratio is 16:9, and returns
 * it in pixels; rows of any other cell size get WRAP_CONTENT.
 */
package com.sybenia.android.neutron.enhancedcards.module

import android.content.res.Resources
import android.view.ViewGroup
import com.sybenia.android.neutron.enhancedcards.R
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

/**
 * The height of an enhanced row's card list, by its cards' size and aspect ratio; other rows wrap
 * their content.
 */
class ModuleCarouselViewHeightProvider @Inject constructor(private val resources: Resources) {

    fun provideHeightFor(module: Module): Int {
        // Any ratio other than 16:9, including null, selects the 2:3 heights.
        val is16x9 = module.parameters.aspectRatio == AspectRatio.ASPECT_RATIO_16X9
        val dimen = when (module.parameters.cellSize) {
            CellSize.Standard -> if (is16x9) R.dimen.enhanced_carousel_height_standard_16x9 else R.dimen.enhanced_carousel_height_standard_2x3
            CellSize.Large -> if (is16x9) R.dimen.enhanced_carousel_height_large_16x9 else R.dimen.enhanced_carousel_height_large_2x3
            else -> return ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // getDimensionPixelSize rounds to whole pixels and gives at least 1 for a non-zero size.
        return resources.getDimensionPixelSize(dimen)
    }
}
