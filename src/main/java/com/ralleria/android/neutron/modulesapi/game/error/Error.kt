/*
 * Describes an error by type and title, with optional description and action message.
 */
package com.ralleria.android.neutron.modulesapi.game.error

data class Error(
    val type: Type,
    val title: String,
    val description: String?,
    val actionMessage: String? = null
) {
    enum class Type {
        CRITICAL, SILENT, LOADING
    }
}
