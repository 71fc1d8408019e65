package com.sybenia.android.neutron.subscription.utils

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.quadafen.playplex.reporting.eden.SubscriptionMetadata
import javax.inject.Inject

/** The reporting metadata of a plan the user picked. */
class SubscriptionMetadataFactory @Inject constructor() {
    fun create(subscription: NeutronSubscriptionDetailsEntity): SubscriptionMetadata = SubscriptionMetadata(subscription.id)
}
