package com.quadafen.playplex.domain.repository

import com.quadafen.playplex.domain.model.TemplateZone

/** Template zones by the name the configuration keys them with. Failures are thrown as DataSourceException. */
interface TemplateZoneRepository {
    /** The zone [name]; NotFound when the configuration names no such zone. */
    suspend fun getTemplateZone(name: String): TemplateZone
}
