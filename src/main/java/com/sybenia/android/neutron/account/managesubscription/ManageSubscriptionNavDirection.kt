package com.sybenia.android.neutron.account.managesubscription

/** Where the manage-subscription screen goes next. */
sealed class ManageSubscriptionNavDirection {
    /** Loading or a store operation failed. */
    object ErrorScreen : ManageSubscriptionNavDirection()

    /** The user leaves the screen. */
    object PreviousScreen : ManageSubscriptionNavDirection()

    /** The user is now on the plan named [planName]. */
    data class SuccessScreen(val planName: String) : ManageSubscriptionNavDirection()
}
