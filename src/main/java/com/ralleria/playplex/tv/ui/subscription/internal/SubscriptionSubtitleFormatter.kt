/*
 * Chooses the subtitle string for one subscription. It uses the limited-offer text when that text
 * exists and the product has a promo offer. Otherwise it uses the product's description when that
 * description came from configuration, and otherwise returns an empty string.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.SubscriptionDetailsInfoSource
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasPromoOffer
import javax.inject.Inject

class SubscriptionSubtitleFormatter @Inject constructor() {

    fun execute(subscription: NeutronSubscriptionDetailsEntity): String {
        return when {
            subscription.limitedOfferText.isNotNullOrEmpty() && subscription.hasPromoOffer() ->
                subscription.limitedOfferText!!

            subscription.descriptionSource == SubscriptionDetailsInfoSource.CONFIG ->
                subscription.description

            else -> ""
        }
    }
}
