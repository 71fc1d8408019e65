package com.ralleria.android.neutron.subscription.commons.ui.internal.item

import com.sybenia.android.neutron.subscription.utils.CancellationStateData
import com.sybenia.android.neutron.subscription.utils.UpcomingPlanData

/**
 * What the user may do with the current plan: on Amazon devices the store manages it, a plan
 * change waiting for the renewal or a cancelled plan (running until [HasCanceledSubscription.data]'s
 * date) block changing it again, otherwise ([Default]) any other plan can be picked.
 */
sealed class SubscriptionsState {
    object AmazonDevice : SubscriptionsState()
    data class HasCanceledSubscription(val data: CancellationStateData) : SubscriptionsState()
    data class HasUpcomingChange(val data: UpcomingPlanData) : SubscriptionsState()
    object Default : SubscriptionsState()
}
