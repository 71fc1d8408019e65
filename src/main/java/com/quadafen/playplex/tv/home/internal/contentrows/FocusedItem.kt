/*
 * Describes a focused item: its position, its item view model, the grid background for it and an
 * optional display type.
 */
package com.quadafen.playplex.tv.home.internal.contentrows

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.domain.model.DisplayType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridBackground

/**
 * displayType defaults to null, so callers may leave it out.
 */
data class FocusedItem(
    val position: Int,
    val itemViewModel: ItemViewModel,
    val gridBackground: ContentGridBackground,
    val displayType: DisplayType? = null,
)
