package com.ralleria.android.neutron.modulesapi.home

/**
 * Where a clicked or shown item sits on a screen of rows: its row and its place in the row.
 */
data class PositionInfo(
    val moduleIndex: Int = 0,
    val itemIndex: Int = 0,
)
