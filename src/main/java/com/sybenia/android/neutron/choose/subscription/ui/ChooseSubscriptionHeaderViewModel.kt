/*
 * Display data for the header entry that starts each mapped item list.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import com.sybenia.shared.android.util.text.IText

data class ChooseSubscriptionHeaderViewModel(
    val title: IText,
    val subTitle: IText,
    val contentDescription: IText
) : ChooseSubscriptionItemViewModel
