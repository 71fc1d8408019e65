/*
 * Wraps a single template zone under a non-null data property.
 */
package com.quadafen.playplex.data.model

data class TemplateZoneFeedApi(
    val data: TemplateZoneApi
)
