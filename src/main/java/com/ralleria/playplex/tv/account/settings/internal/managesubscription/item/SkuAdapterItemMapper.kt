/*
 * Wraps SKU row and header view models into adapter items. Each layout id defaults to the TV
 * subscription layout, but a caller can pass another one.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription.item

import androidx.annotation.LayoutRes
import com.ralleria.android.neutron.subscription.commons.ui.internal.SKUHeaderItem
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuHeaderItemViewModel
import com.ralleria.playplex.tv.account.settings.R
import javax.inject.Inject

class SkuAdapterItemMapper @Inject constructor() {

    fun toSkuAdapterItem(
        viewModel: SkuItemViewModel,
        @LayoutRes layoutId: Int = R.layout.tv_account_subscription_item,
    ): TvSkuAdapterItem {
        // The binding id is left to TvSkuAdapterItem's default, so this call only chooses the
        // layout.
        return TvSkuAdapterItem(viewModel, layoutId = layoutId)
    }

    fun toSkuAdapterHeaderItem(
        viewModel: SkuHeaderItemViewModel,
        @LayoutRes layoutId: Int = R.layout.tv_subscription_sku_header_item
    ): SKUHeaderItem {
        return SKUHeaderItem(viewModel, layoutId = layoutId)
    }
}
