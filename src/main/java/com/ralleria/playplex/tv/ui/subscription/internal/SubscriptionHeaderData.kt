/*
 * Carries the title, subtitle and accessibility description for one subscription tier header.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import com.sybenia.shared.android.util.text.IText

data class SubscriptionHeaderData(
    val title: IText,
    val subTitle: IText,
    val contentDescription: IText
) : SubscriptionItemData()
