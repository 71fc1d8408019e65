package com.ralleria.playplex.tv.ui.subscription.internal

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.isNotEmpty

/**
 * A plan's button in the grid: its texts, the reduced-price badge, and [clickAction], called with
 * [subscriptionId] when the button is clicked.
 */
data class SubscriptionButtonData(
    val subscriptionTitle: IText,
    val subscriptionSubtitle: IText,
    val showReduceBadge: Boolean,
    val discount: IText,
    val contentDescription: IText,
    val subscriptionId: String,
    val clickAction: (String) -> Unit,
) : SubscriptionItemData() {
    /** The names the button's layout binds. */
    val title: IText get() = subscriptionTitle
    val subTitle: IText get() = subscriptionSubtitle
    val isSubtitleVisible: Boolean get() = subscriptionSubtitle.isNotEmpty()
    val isDiscountLabelVisible: Boolean get() = showReduceBadge
    val discountLabelText: IText get() = discount
}
