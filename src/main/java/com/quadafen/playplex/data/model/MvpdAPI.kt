package com.quadafen.playplex.data.model

/**
 * TV provider sign-in options. Every field is nullable.
 */
data class MvpdAPI(
    val enabled: Boolean? = null,
    val activationUrl: String? = null,
)
