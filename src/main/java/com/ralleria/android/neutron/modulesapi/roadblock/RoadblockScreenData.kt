package com.ralleria.android.neutron.modulesapi.roadblock

/**
 * The copy and look of the onboarding roadblock as the configuration gives them.
 */
data class NeutronRoadblockScreen(
    val mgid: String? = null,
    val header: String? = null,
    val subheader: String? = null,
    val subheaderTwo: String? = null,
    val backgroundUrl: String? = null,
    val subscriptions: Subscriptions? = null,
) {
    /** What the roadblock offers to subscribe to. */
    data class Subscriptions(
        /** The user can start a free trial. */
        val isEligibleForTrial: Boolean = false,
    )
}
