package com.quadafen.playplex.domain.config

/**
 * The subscription tier of the signed-in user, as the store names it (such as "premium"); null
 * when the user has no subscription.
 */
interface SubscriptionTierProvider {
    fun getSubscriptionTier(): String?
}
