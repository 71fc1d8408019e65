package com.sybenia.playplex.storage.integrationapi

import com.quadafen.playplex.session.SeriesSession
import io.reactivex.Observable

/** Loads the saved watch session of a series: the progress of each of its items. */
interface LoadSeriesSessionUseCase {
    fun execute(seriesId: String): Observable<SeriesSession>
}
