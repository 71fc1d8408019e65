package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * One live channel entry: the channel's stream item and the programme on air now, each missing
 * when the feed does not give it.
 */
data class LiveTVItem(
    val videoItem: UniversalItem? = null,
    val scheduleItem: UniversalItem? = null,
)
