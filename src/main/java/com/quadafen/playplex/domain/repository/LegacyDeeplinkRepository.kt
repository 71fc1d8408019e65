package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** Resolves an older deep link's content address to its item. Failures are thrown as DataSourceException. */
interface LegacyDeeplinkRepository {
    suspend fun resolve(url: String): UniversalItem
}
