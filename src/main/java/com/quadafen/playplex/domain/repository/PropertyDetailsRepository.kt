package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** A property (series, movie, event) with its details. Failures are thrown as DataSourceException. */
interface PropertyDetailsRepository {
    suspend fun getPropertyDetails(url: String): UniversalItem
}
