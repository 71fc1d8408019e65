/*
 * Groups an enabled flag, which defaults to false, with product and promotion lists and a default
 * product id.
 */
package com.quadafen.playplex.data.model

data class InAppPurchaseAPI(
    val enabled: Boolean? = false,
    val products: List<InAppPurchaseProductAPI>? = null,
    val promotions: List<InAppPurchaseProductAPI>? = null,
    val defaultProductId: String? = null
)
