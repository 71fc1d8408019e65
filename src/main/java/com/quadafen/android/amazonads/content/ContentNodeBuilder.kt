/*
 * Shared base for builders that turn a source item into an A9ContentRequest. It holds the fallback
 * values and picks a break pattern from the content type plus the duration in seconds.
 */
package com.quadafen.android.amazonads.content

import com.quadafen.android.amazonads.AmazonA9BreakPatterns
import java.util.concurrent.TimeUnit

private const val MOVIE_TIME_MINS: Long = 60

private const val SHORT_EPISODE_TIME_MINS: Long = 30

internal abstract class ContentNodeBuilder<T>(
    private val breakPatters: AmazonA9BreakPatterns
) {

    protected val defaultRating = "TV-14"
    protected val defaultGenre = "Entertainment"

    /**
     * VIDEO, MOVIE and LIVE map straight to their patterns, so only EPISODE reaches the inner
     * rules. For example, 1500 s gives shortEpisode, 2700 s gives longEpisode and 4000 s gives
     * movie. A duration of 0 or less gives longEpisode.
     */
    protected fun breakPattern(contentType: ContentType, totalDurationInSeconds: Double): String = when (contentType) {
        ContentType.VIDEO -> breakPatters.shortForm()
        ContentType.MOVIE -> breakPatters.movie()
        ContentType.LIVE -> breakPatters.live()
        else -> when {
            totalDurationInSeconds > 0.0 &&
                    totalDurationInSeconds <= secondsFrom(SHORT_EPISODE_TIME_MINS) -> breakPatters.shortEpisode()
            contentType == ContentType.EPISODE &&
                    totalDurationInSeconds > secondsFrom(MOVIE_TIME_MINS) -> breakPatters.movie()
            else -> breakPatters.longEpisode()
        }
    }

    /**
     * For example, 30 minutes gives 1800 seconds.
     */
    private fun secondsFrom(timeInMinutes: Long) = TimeUnit.MINUTES.toSeconds(timeInMinutes)

    abstract fun contentNodeFrom(metadata: T): A9ContentRequest

    enum class ContentType {
        LIVE, VIDEO, EPISODE, MOVIE
    }
}
