package com.quadafen.playplex.data.model

/**
 * Where the user stopped watching an item, in milliseconds. Every field is nullable.
 */
data class PlayheadAPI(val position: Long? = null, val completed: Boolean? = null)
