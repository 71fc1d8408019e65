/*
 * Carries one image's identifiers, address and size; every field is nullable, and only title has a
 * default.
 */
package com.quadafen.playplex.data.model

data class ImageAPI(
    val id: String?,
    val url: String?,
    val imageUsageType: String?,
    val title: String? = null,
    val aspectRatio: String?,
    val shortId: String?,
    val width: Int?,
    val height: Int?,
    val resizable: Boolean?
)
