package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** The content suggested for a profile, from the profile feed's address. Failures are thrown as DataSourceException. */
interface NogginProfileRepository {
    suspend fun getProfileItems(url: String): List<UniversalItem>
}
