package com.quadafen.playplex.domain.configuration.model.auth

/** The subscription plans the store sells. */
enum class SubscriptionTier { ESSENTIAL, PREMIUM }
