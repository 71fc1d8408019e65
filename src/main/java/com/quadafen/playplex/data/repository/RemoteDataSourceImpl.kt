package com.quadafen.playplex.data.repository

import com.quadafen.playplex.data.API
import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.model.Policy
import javax.inject.Inject

/** Fetches legal texts from the backend. A feed without a text counts as not found. */
class RemoteDataSourceImpl @Inject constructor(
    private val api: API,
) : RemoteDataSource {

    override suspend fun getPolicy(url: String): Policy {
        val data = backendCall { api.getPolicy(url) }.data ?: notFound(url)
        return Policy(title = data.title.orEmpty(), content = data.text.orEmpty())
    }
}
