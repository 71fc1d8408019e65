package com.quadafen.playplex.data.model

/**
 * Asks users of older versions to update: below [minimumVersion] the update is forced, below
 * [recommendedVersion] it is suggested. Every field is nullable.
 */
data class AppUpdateAPI(
    val minimumVersion: String? = null,
    val recommendedVersion: String? = null,
    val storeUrl: String? = null,
)
