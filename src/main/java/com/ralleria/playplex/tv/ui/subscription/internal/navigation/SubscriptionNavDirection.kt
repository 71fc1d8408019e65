package com.ralleria.playplex.tv.ui.subscription.internal.navigation

import com.quadafen.playplex.domain.model.PolicyType

/** Where the plan screen goes next. */
sealed class SubscriptionNavDirection {
    /** The user left the plans without buying. */
    object Back : SubscriptionNavDirection()

    /** Close the plan screen. */
    object Finish : SubscriptionNavDirection()

    /** The user chose to subscribe later: the app goes on without a subscription. */
    object MaybeLaterSuccess : SubscriptionNavDirection()

    /** A purchase or restore gave access. */
    object SubscriptionSuccess : SubscriptionNavDirection()

    object GenericErrorScreen : SubscriptionNavDirection()

    object RestoreErrorScreen : SubscriptionNavDirection()

    /** The store needs an update of the device's services. */
    object ServicesUpdateErrorScreen : SubscriptionNavDirection()

    data class PolicyScreen(val policyType: PolicyType) : SubscriptionNavDirection()
}
