/*
 * Pairs one tier header with the clickable SKU items grouped under it.
 */
package com.sybenia.android.neutron.choose.subscription

data class CtvSkuItemViewModel(
    val header: TierHeader,
    val clickableItems: List<ClickableSkuItemViewModel>,
)
