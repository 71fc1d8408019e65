package com.quadafen.playplex.data.model

/**
 * A point in time: seconds since the epoch, and the same as an ISO string. Both are nullable.
 */
data class UniversalDateAPI(val timestamp: Long? = null, val dateString: String? = null)
