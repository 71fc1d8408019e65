package com.sybenia.playplex.tv.modulesapi.subscriptioncard

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

/** Makes the cards of the subscription plans. */
interface SubscriptionCardViewModelFactory {
    fun create(subscriptionItems: List<NeutronSubscriptionDetailsEntity>): List<SubscriptionCardViewModel>
}
