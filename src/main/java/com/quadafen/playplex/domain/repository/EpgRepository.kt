package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * The programme guide: what a channel airs, each entry with its start and end time. Failures are
 * thrown as DataSourceException.
 */
interface EpgRepository {
    suspend fun getSchedule(url: String): List<UniversalItem>
}
