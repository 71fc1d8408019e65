package com.ralleria.android.neutron.brand.module

import com.sybenia.android.neutron.bindableadapter.ViewTypeHandler

/**
 * The brand page's view types: every row is one view type, its layout's id.
 */
class BrandModuleViewTypeHandler : ViewTypeHandler<BrandModuleAdapterItem> {
    override fun getItemViewType(item: BrandModuleAdapterItem): Int = item.layoutId

    override fun getLayoutId(viewType: Int): Int = viewType
}
