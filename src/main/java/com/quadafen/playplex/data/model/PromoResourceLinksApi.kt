/*
 * Has the same four nullable fields as PromoResourceLinkAPI: type, url, copy and popup flag.
 */
package com.quadafen.playplex.data.model

data class PromoResourceLinksApi(
    val type: String?,
    val url: String?,
    val copy: String?,
    val popup: Boolean?
)
