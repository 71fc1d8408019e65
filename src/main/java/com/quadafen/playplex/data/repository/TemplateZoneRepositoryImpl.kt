/*
 * Looks up a template zone's address by name in the kept app configuration, then fetches and maps
 * that zone's feed.
 */
package com.quadafen.playplex.data.repository

import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.mapper.toDomain
import com.quadafen.playplex.domain.model.TemplateZone
import com.quadafen.playplex.domain.repository.AppConfigurationRepository
import com.quadafen.playplex.domain.repository.TemplateZoneRepository
import javax.inject.Inject

/** Fetches a template zone from the address the configuration gives for its name. */
class TemplateZoneRepositoryImpl @Inject constructor(
    private val api: API,
    private val appConfigurationRepository: AppConfigurationRepository,
) : TemplateZoneRepository {

    override suspend fun getTemplateZone(name: String): TemplateZone {
        // A name missing from the configuration throws NotFound before any request, and its
        // message carries the zone name in place of an address.
        val url = appConfigurationRepository.getAppConfiguration().templateZones[name] ?: notFound("template zone $name")
        return backendCall { api.getTemplateZone(url) }.toDomain()
    }
}
