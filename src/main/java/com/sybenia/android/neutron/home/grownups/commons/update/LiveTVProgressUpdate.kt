package com.sybenia.android.neutron.home.grownups.commons.update

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** The clock live cards follow: the time now (epoch seconds), then again every [PERIOD_SECONDS]. */
class LiveTVProgressUpdate @Inject constructor() {
    val currentTimeSeconds: Observable<Long> =
        Observable.interval(0, PERIOD_SECONDS, TimeUnit.SECONDS).map { TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) }

    private companion object {
        const val PERIOD_SECONDS = 30L
    }
}
