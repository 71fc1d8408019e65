package com.ralleria.android.neutron.moduleui

import com.sybenia.android.neutron.bindableadapter.ViewTypeHandler
import com.ralleria.android.neutron.moduleui.ui.ModuleAdapterItem

/**
 * The modules list's view types: every module row is one view type, its layout's id.
 */
class ModuleViewTypeHandler : ViewTypeHandler<ModuleAdapterItem> {
    override fun getItemViewType(item: ModuleAdapterItem): Int = item.layoutId

    override fun getLayoutId(viewType: Int): Int = viewType
}
