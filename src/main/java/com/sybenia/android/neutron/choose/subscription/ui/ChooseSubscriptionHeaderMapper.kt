/*
 * Copies a tier header's title, subtitle and content description field by field into the header
 * entry used by the subscription item list.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import com.sybenia.android.neutron.choose.subscription.TierHeader
import javax.inject.Inject

class ChooseSubscriptionHeaderMapper @Inject constructor() {

    fun mapToSubscriptionHeader(header: TierHeader): ChooseSubscriptionHeaderViewModel {
        return ChooseSubscriptionHeaderViewModel(
            title = header.title,
            subTitle = header.subtitle,
            contentDescription = header.contentDescription
        )
    }
}
