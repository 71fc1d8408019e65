package com.ralleria.android.neutron.brand.module.strategy

import androidx.annotation.LayoutRes
import com.ralleria.android.neutron.R
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.isContinueWatching

/**
 * How a brand row draws its items: the item layout, the share of the screen's width an item's
 * image takes, and whether the texts beside the image show.
 */
sealed class BrandModuleStrategy(
    @LayoutRes val itemLayoutId: Int,
    val widthPercent: Float,
    val showsTexts: Boolean,
) {
    /** Featured rows: a wide card with header, title and description. */
    object Large : BrandModuleStrategy(R.layout.brand_module_item_l, 0.85f, true)

    /** Regular rows: an image with the title below. */
    object Medium : BrandModuleStrategy(R.layout.brand_module_item_m, 0.6f, true)

    /** Continue watching rows: a small image with the play icon and progress. */
    object Small : BrandModuleStrategy(R.layout.brand_module_item_s, 0.4f, true)

    /** See All: a grid cell of one of its four columns, the logo or title below the image. */
    object Grid : BrandModuleStrategy(R.layout.brand_module_item_grid, 0.25f, true)
}

/** The strategy of a row in a brand page, by the row's template. */
fun Module.asCarouselStrategy(): BrandModuleStrategy = when {
    templateType.isContinueWatching -> BrandModuleStrategy.Small
    templateType == TemplateType.FEATURED_CAROUSEL || templateType == TemplateType.SPOTLIGHT_SINGLE -> BrandModuleStrategy.Large
    else -> BrandModuleStrategy.Medium
}

/** The strategy of a row shown whole on the See All screen. */
fun Module.asGridStrategy(): BrandModuleStrategy = BrandModuleStrategy.Grid
