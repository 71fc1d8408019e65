/*
 * Describes one product's periods, button and offer texts; every field defaults to null, so it can
 * be built without arguments.
 */
package com.quadafen.playplex.data.model

data class InAppPurchaseProductAPI(
    val productId: String? = null,
    val subscriptionPeriod: Int? = null,
    val trialPeriod: Int? = null,
    val buttonText: String? = null,
    val buttonStyle: ButtonStyleAPI? = null,
    val descriptionText: String? = null,
    val limitedOfferText: String? = null
)
