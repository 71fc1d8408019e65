/*
 * Describes one external UVP component by type, with optional parameters and configuration that
 * default to null.
 */
package com.melvezo.android.player.components

import com.galsavio.android.uvp.player.dao.CustomData
import com.galsavio.android.uvp.player.dao.ExternalComponentType

data class UvpComponent(
    val componentType: ExternalComponentType,
    val parameters: Map<String, CustomData<*>>? = null,
    val configuration: Any? = null
)
