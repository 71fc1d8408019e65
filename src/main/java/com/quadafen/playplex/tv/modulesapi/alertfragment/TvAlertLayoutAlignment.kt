package com.quadafen.playplex.tv.modulesapi.alertfragment

/** How an alert lays out its texts and menu. */
enum class TvAlertLayoutAlignment {
    /** Texts on one side, the menu on the other. */
    DEFAULT,

    /** Texts and menu centred together. */
    CENTER_WHOLE_CONTENT
}
