package com.quadafen.playplex.tv.reporting

import com.quadafen.playplex.domain.model.SeriesItem

/** Reports the series details screen: its entry and exit, and the nav id of the way out. */
interface TvSeriesDetailScreenTracker {
    fun trackEnterSeriesDetail(seriesItem: SeriesItem)
    fun trackLeaveSeriesDetails(seriesItem: SeriesItem)
    fun trackNavId(seriesItem: SeriesItem, isOnBackPressed: Boolean)
}
