/*
 * Flattens one SKU item into the ordered list that the binding adapter consumes. The header entry
 * comes first, followed by whatever entries the button mapper builds from the clickable items.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import com.sybenia.android.neutron.choose.subscription.CtvSkuItemViewModel
import javax.inject.Inject

class ChooseSubscriptionItemMapper @Inject constructor(
    private val buttonMapper: ChooseSubscriptionButtonMapper,
    private val headerMapper: ChooseSubscriptionHeaderMapper
) {
    /**
     * Exactly one header per call, always at index zero.
     */
    fun map(ctvSkuItemViewModel: CtvSkuItemViewModel): List<ChooseSubscriptionItemViewModel> =
        listOf(headerMapper.mapToSubscriptionHeader(ctvSkuItemViewModel.header)) +
            buttonMapper.mapToSubscriptionButtons(ctvSkuItemViewModel.clickableItems)
}
