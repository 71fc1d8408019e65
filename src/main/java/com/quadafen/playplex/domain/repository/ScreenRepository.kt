package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.model.ScreenWithAbTest

/**
 * Screens of the app (home, series, movies...): their rows and navigation. Failures are thrown as
 * DataSourceException.
 */
interface ScreenRepository {
    /** The screen whose feed is at [url], with its rows (modules) in screen order and its A/B test. */
    suspend fun getScreen(url: String): ScreenWithAbTest
}
