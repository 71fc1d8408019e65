/*
 * Holds the labels, discount badge state and click callback for one subscription option button.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.isNotEmpty

data class ChooseSubscriptionButtonViewModel(
    val title: IText,
    val subTitle: IText,
    val isDiscountLabelVisible: Boolean,
    val discountLabelText: IText,
    val contentDescription: IText,
    val clickAction: () -> Unit
) : ChooseSubscriptionItemViewModel {
    /**
     * Recomputed from subTitle on every read, so it stays consistent with the data.
     */
    val isSubtitleVisible: Boolean
        get() = subTitle.isNotEmpty()
}
