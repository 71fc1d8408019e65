/*
 * Describes one promo link by its type, url, display copy and popup flag, all nullable.
 */
package com.quadafen.playplex.data.model

data class PromoResourceLinkAPI(
    val type: String?,
    val url: String?,
    val copy: String?,
    val popup: Boolean?
)
