package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** The live channels of the feed at a channels address. Failures are thrown as DataSourceException. */
interface LiveTvRepository {
    suspend fun getLiveChannels(url: String): List<UniversalItem>
}
