package com.quadafen.playplex.data.model

/**
 * All fields are nullable and have defaults, which also gives the class a no-argument constructor.
 */
data class AuthOptionsAPI(
    val mvpd: MvpdAPI? = null,
    val inAppPurchase: InAppPurchaseAPI? = null,
    val isUserAccountEnabled: Boolean? = null,
    val userProfilesEnabled: Boolean? = true,
    val euDsmEnabled: Boolean? = true,
    val displayLocksEnabled: Boolean? = false,
    val deviceConcurrencyCheck: Boolean? = false,
    val canSkipSubscriptionScreen: Boolean? = false,
)
