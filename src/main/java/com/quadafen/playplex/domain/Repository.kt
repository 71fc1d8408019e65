package com.quadafen.playplex.domain

import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Screen
import io.reactivex.Single

/**
 * The configuration and screens in the older content model, as Rx singles. A failure fails the
 * single with a DataSourceException.
 */
interface Repository {
    /** The configuration loaded at start; loaded now when it isn't yet. */
    val cachedConfiguration: Single<AppConfiguration>

    /** The screen at [url] with its modules. */
    fun getScreen(url: String): Single<Screen>
}
