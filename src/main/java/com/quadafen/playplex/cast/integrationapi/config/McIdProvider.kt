package com.quadafen.playplex.cast.integrationapi.config

/**
 * The marketing cloud visitor id sent to the cast receiver; empty when there is none.
 */
interface McIdProvider {
    fun getMcId(): String
}
