/*
 * An injectable helper that FilterItemsFactory uses to build FilterItemViewModel instances.
 */
package com.quadafen.playplex.tv.ui.search.internal.filters

import com.quadafen.playplex.domain.model.universalitem.EntityType
import javax.inject.Inject

internal class FilterItemMapper @Inject constructor() {
    /**
     * variableId and layoutId keep the view model's own defaults.
     */
    fun toFilterItemViewModel(type: EntityType, text: String, focusable: Boolean = true, initiallyActive: Boolean = false, sideBarEnabled: Boolean = false) =
        FilterItemViewModel(type, text, focusable, initiallyActive, sideBarEnabled)
}
