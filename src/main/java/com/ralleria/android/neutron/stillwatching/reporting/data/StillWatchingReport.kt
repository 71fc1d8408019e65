/*
 * Models the four still-watching prompt events as report types that all carry the same video
 * title, video type and mgid.
 */
package com.ralleria.android.neutron.stillwatching.reporting.data

/**
 * The class is sealed so that the reporters' when expressions can cover every subtype without an
 * else branch, and the subtypes differ only by class, which alone picks the event that is
 * reported.
 */
sealed class StillWatchingReport(
    open val videoTitle: String,
    open val videoType: StillWatchingVideoType,
    open val mgid: String,
) {
    class Show(
        override val videoTitle: String,
        override val videoType: StillWatchingVideoType,
        override val mgid: String,
    ) : StillWatchingReport(videoTitle, videoType, mgid)

    class Yes(
        override val videoTitle: String,
        override val videoType: StillWatchingVideoType,
        override val mgid: String,
    ) : StillWatchingReport(videoTitle, videoType, mgid)

    class YesDoNotAskAgain(
        override val videoTitle: String,
        override val videoType: StillWatchingVideoType,
        override val mgid: String,
    ) : StillWatchingReport(videoTitle, videoType, mgid)

    class NoGoBack(
        override val videoTitle: String,
        override val videoType: StillWatchingVideoType,
        override val mgid: String,
    ) : StillWatchingReport(videoTitle, videoType, mgid)
}
