package com.sybenia.android.neutron.choose.subscription

import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

/** The heading of a tier of plans. */
data class TierHeader(
    val title: IText,
    val subtitle: IText,
    val contentDescription: IText,
)

/** A tier's heading and its plans, in the store's order. */
data class SubscriptionTierItems(
    val tierHeader: TierHeader,
    val skus: List<NeutronSubscriptionDetailsEntity>,
)
