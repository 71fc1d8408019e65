package com.quadafen.playplex.data.repository

import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.mapper.toDomain
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.repository.ScreenRepository
import javax.inject.Inject

/** Fetches screen feeds from the backend. A feed without a screen counts as not found. */
class ScreenRepositoryImpl @Inject constructor(
    private val api: API,
) : ScreenRepository {

    override suspend fun getScreenModules(url: String): List<Module> {
        val screen = backendCall { api.getScreen(url) }.data?.screen ?: notFound(url)
        return screen.modules.toDomain()
    }
}
