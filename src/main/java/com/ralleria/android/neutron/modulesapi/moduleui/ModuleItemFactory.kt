package com.ralleria.android.neutron.modulesapi.moduleui

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/**
 * Makes the list item (layout, variable and view model) a module row shows for one of its items.
 */
interface ModuleItemFactory {
    fun createAdapterItem(config: ModuleItemConfig): BindableAdapterItem
}
