package com.ralleria.android.neutron.modulesapi.contentblocks.ui

import androidx.annotation.DimenRes

/**
 * The size of a module row's items: the width of one item and the height of the row.
 */
data class RowUiAttributes(
    @DimenRes val itemWidthRes: Int,
    @DimenRes val rowHeightRes: Int
)
