/*
 * Binds a SKU view model to a row layout under BR.viewModel. The default layout is the same TV
 * subscription item that SkuAdapterItemMapper.toSkuAdapterItem uses.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription.item

import androidx.annotation.LayoutRes
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonItemViewModel
import com.ralleria.playplex.tv.account.settings.BR
import com.ralleria.playplex.tv.account.settings.R

class TvSkuAdapterItem(
    override val bindableItem: SkuCommonItemViewModel,
    override val bindingId: Int = BR.viewModel,
    @LayoutRes override val layoutId: Int = R.layout.tv_account_subscription_item,
) : SkuCommonAdapterItem
