package com.ralleria.android.neutron.subscription.commons.ui.internal

import androidx.annotation.LayoutRes
import com.sybenia.shared.android.databinding.BR
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem

/** The tier header row of a plan list, bound to its [bindableItem] through the layout's variable. */
class SKUHeaderItem(
    override val bindableItem: SkuHeaderItemViewModel,
    override val bindingId: Int = BR.viewModel,
    @LayoutRes override val layoutId: Int,
) : SkuCommonAdapterItem
