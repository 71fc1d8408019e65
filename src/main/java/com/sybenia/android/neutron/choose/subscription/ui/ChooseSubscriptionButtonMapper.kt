/*
 * Turns each clickable SKU item into one subscription button view model, keeping the same order
 * and count.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import com.sybenia.android.neutron.choose.subscription.ClickableSkuItemViewModel
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject

class ChooseSubscriptionButtonMapper @Inject constructor() {
    fun mapToSubscriptionButtons(skuItemsViewModels: List<ClickableSkuItemViewModel>) = skuItemsViewModels
        .map {
            // A null description or best-value text becomes Text.empty(), so the button never
            // receives null for these. The click lambda captures the item and calls onItemClicked
            // on it.
            ChooseSubscriptionButtonViewModel(
                title = it.title,
                subTitle = it.description ?: Text.empty(),
                isDiscountLabelVisible = it.isBestValueVisible,
                discountLabelText = it.bestValueText ?: Text.empty(),
                contentDescription = it.contentDescription,
                clickAction = { it.onItemClicked() },
            )
        }
}
