package com.quadafen.playplex.tv.modulesapi.contentgrid

import com.quadafen.playplex.domain.model.Module

/** Everything needed to build one content grid row: what it loads ([dataSource]) and how it shows it. */
data class ContentGrid(
    val header: ContentGridHeader = ContentGridHeader(),
    val layoutSpec: ContentGridLayoutSpec = ContentGridLayoutSpec(),
    val itemSpec: ContentGridItemSpec = ContentGridItemSpec(),
    val flags: ContentGridFlags = ContentGridFlags(),
    val dataSource: String,
    val cardType: ContentGridCardType = ContentGridCardType.DETAIL,
    val module: Module = Module.NONE
)
