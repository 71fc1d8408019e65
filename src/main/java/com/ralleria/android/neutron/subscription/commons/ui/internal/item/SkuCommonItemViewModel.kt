package com.ralleria.android.neutron.subscription.commons.ui.internal.item

/** A plan row of a plan list: the row's button hands its plan to the screen. */
interface SkuCommonItemViewModel {
    fun onItemClicked()
}
