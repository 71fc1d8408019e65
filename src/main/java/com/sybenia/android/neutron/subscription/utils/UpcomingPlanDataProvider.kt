package com.sybenia.android.neutron.subscription.utils

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import javax.inject.Inject
import javax.inject.Singleton

/** A plan change that takes effect when the current plan ([currentProductId]) renews. */
data class UpcomingPlanData(val currentProductId: String, val upcomingPlan: NeutronSubscriptionDetailsEntity)

/** Keeps the plan changes the user made that wait for the current plan's renewal. */
@Singleton
class UpcomingPlanDataProvider @Inject constructor() {
    private val upcomingPlans = mutableMapOf<String, UpcomingPlanData>()

    fun getUpcomingPlanData(currentProductId: String): UpcomingPlanData? = upcomingPlans[currentProductId]

    fun onPlanChangeScheduled(currentProductId: String, upcomingPlan: NeutronSubscriptionDetailsEntity) {
        upcomingPlans[currentProductId] = UpcomingPlanData(currentProductId, upcomingPlan)
    }
}
