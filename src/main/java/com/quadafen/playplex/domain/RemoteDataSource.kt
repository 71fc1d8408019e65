package com.quadafen.playplex.domain

import com.quadafen.playplex.domain.model.Policy

/** Texts the backend serves by address. Failures are thrown as DataSourceException. */
interface RemoteDataSource {
    suspend fun getPolicy(url: String): Policy
}
