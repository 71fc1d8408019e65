package com.quadafen.playplex.tv.modulesapi.contentgrid

/** The kind of cards a content grid row shows, which also picks the row's view model. */
enum class ContentGridCardType {
    FEATURED,
    POSTER,
    DETAIL,
    CHARACTER,
    ENHANCED_FEATURED,
    ENHANCED_HOME,
    SPOTLIGHT_SINGLE,
    SPOTLIGHT_MULTIPLE
}
