package com.quadafen.playplex.reporting.bento.constants

/** Fixed values and formats of Bento event fields. */
object ReportingValues {

    /** The values of the activity type field. */
    object ActivityType {
        const val PAGE_VIEW = "trackState"
        const val ACTION = "trackAction"
        const val SEARCH = "search"
        const val SEARCH_EVENT = "searchEvent"
        const val CLICK_SHOW = "clickShow"
        const val TVE_ACTIVATE = "tveActivate"
        const val TVE_ERROR = "tveError"
        const val CLOSE_BUTTON_ON_PROMOTED = "closeButtonOnPromoted"
        const val CLICK_OUTSIDE_ON_PROMOTED = "clickOutsideOnPromoted"
        const val PLAY_BUTTON_ON_PROMOTED = "playButtonOnPromoted"
    }

    /** A nav id names the control clicked on a page: "Page:Button". */
    object NavId {
        fun from(pageName: String?, buttonName: String) = "$pageName:$buttonName"
    }

    /** A 0-based row and column as a 1-based position: (0, 2) gives "row1:column3". */
    fun formatPositionInfo(row: Int, column: Int) = "row${row + 1}:column${column + 1}"
}
