package com.quadafen.playplex.data.model

/**
 * A length of time in milliseconds, with its display form such as "00:22:10". Both nullable.
 */
data class DurationAPI(val milliseconds: Long? = null, val timecode: String? = null)
