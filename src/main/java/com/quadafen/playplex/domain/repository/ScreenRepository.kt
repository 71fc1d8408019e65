package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.model.Module

/**
 * Screens of the app (home, series, movies...): their rows. Failures are thrown as
 * DataSourceException.
 */
interface ScreenRepository {
    /** The rows (modules) of the screen whose feed is at [url], in screen order. */
    suspend fun getScreenModules(url: String): List<Module>
}
