/*
 * Wraps a SKU item's view model with a click action: onItemClicked passes this item's own
 * subscription details to the supplied onClick callback.
 */
package com.sybenia.android.neutron.choose.subscription

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

class ClickableSkuItemViewModel(
    private val sku: NeutronSubscriptionDetailsEntity,
    private val onClick: (NeutronSubscriptionDetailsEntity) -> Unit,
    factory: SkuItemDataFactory
) : SkuItemViewModel(sku, factory) {

    fun onItemClicked() = onClick(sku)
}
